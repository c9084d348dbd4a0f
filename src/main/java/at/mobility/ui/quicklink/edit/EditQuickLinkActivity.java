/*
 * Screen for creating or editing one quick link. onCreate reads the intent built by createIntent:
 * an external id loads the stored link through QuickLinkGetterSingle, otherwise a new link is
 * built from the icon and label extras, and either way an EditQuickLinkPresenter drives
 * EditQuickLinkView. A LocationSearchPresenter runs the autocompletion view and, while the
 * activity is resumed, receives device positions if location permission is granted. As the view's
 * callback, the activity collapses the app bar while search is open and asks for permission.
 */
package at.mobility.ui.quicklink.edit;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import at.mobility.coreClean.UseCase;
import at.mobility.data.model.QuickLink;
import at.mobility.data.rx.LocationService;
import at.mobility.presenter.BaseActivity;
import at.mobility.ui.locationSearch.LocationSearchPresenter;
import at.mobility.ui.locationSearch.LocationSearchView;
import at.mobility.ui.locationSearch.domain.usecase.GetResultsForEmptyLocation;
import at.mobility.ui.locationSearch.domain.usecase.LocationResolver;
import at.mobility.ui.locationSearch.domain.usecase.LocationSearch;
import at.mobility.ui.locationSearch.domain.usecase.SaveLocationToStation;
import at.mobility.ui.locationSearch.domain.usecase.SaveSearchResult;
import at.mobility.ui.quicklink.usecase.QuickLinkCreator;
import at.mobility.ui.quicklink.usecase.QuickLinkDeleter;
import at.mobility.ui.quicklink.usecase.QuickLinkGetter;
import at.mobility.ui.quicklink.usecase.QuickLinkGetterSingle;
import at.mobility.ui.quicklink.usecase.QuickLinkUpdater;
import at.mobility.ui.widget.ScrollAppBarLayout;
import at.mobility.ui.widget.ScrollCoordinatorLayout;
import at.mobility.util.GeolocationUtil;
import at.mobility.util.PermissionUtil;
import at.nextstop.graz.R;

import butterknife.Bind;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

public class EditQuickLinkActivity extends BaseActivity implements EditQuickLinkView.Callback {
    /**
     * Intent extra keys written by createIntent and read back in onCreate; both sides must use the
     * same strings.
     */
    private static final String EXTERNAL_ID = "externalId";
    private static final String ICON_TYPE = "iconType";
    private static final String LABEL = "label";

    /**
     * Request code shared by requestPermissions in onFinishRequested and the check in
     * onRequestPermissionsResult.
     */
    private static final int INITIAL_REQUEST_CODE = 0;

    @Inject LocationSearch locationSearch;
    @Inject GetResultsForEmptyLocation getResultsForEmptyLocation;
    @Inject SaveSearchResult saveSearchResult;
    @Inject QuickLinkGetter quickLinkGetter;
    @Inject SaveLocationToStation saveLocationToStation;
    @Inject LocationResolver locationResolver;
    @Inject QuickLinkCreator quickLinkCreator;
    @Inject QuickLinkUpdater quickLinkUpdater;
    @Inject QuickLinkGetterSingle quickLinkGetterSingle;
    @Inject QuickLinkDeleter quickLinkDeleter;

    @Inject LocationService locationService;
    /**
     * Current location updates, or null before the first request; replaced on each
     * requestLocation.
     */
    @Nullable private Subscription locationSubscription;

    @Bind(R.id.quickLink_view)
    EditQuickLinkView mEditQuickLinkView;
    @Bind(R.id.edit_quicklink_toolbar)
    Toolbar mToolbar;

    @Bind(R.id.quickLink_coordinator)
    ScrollCoordinatorLayout scrollCoordinatorLayout;
    @Bind(R.id.quickLink_appBarLayout)
    ScrollAppBarLayout appBarLayout;

    private EditQuickLinkPresenter presenter;
    private LocationSearchPresenter locationSearchPresenter;

    /* lifecycle */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quicklink_edit);

        mToolbar.setTitle(R.string.quicklink_edit_activity_title);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final Intent intent = getIntent();
        String externalId = intent.getStringExtra(EXTERNAL_ID);
        // A null or empty id means a new link. Example: a HOME link with empty title and
        // description Home gets externalId empty, iconType HOME and label Home, so this branch
        // builds a HOME link described Home.
        if (externalId == null || externalId.isEmpty()) {
            QuickLink.IconType iconType = (QuickLink.IconType) intent.getSerializableExtra(ICON_TYPE);
            String label = intent.getStringExtra(LABEL);

            QuickLink link = new QuickLink();
            link.setIcon(iconType);
            link.setDescription(label == null ? "" : label);
            presenter = new EditQuickLinkPresenter(mEditQuickLinkView, quickLinkCreator, quickLinkUpdater, quickLinkDeleter, link);

        } else {
            // Here presenter is assigned only inside onSuccess, so the calls after the if need
            // this callback to have run before they read the field.
            quickLinkGetterSingle.execute(new QuickLinkGetterSingle.RequestValues(externalId), new UseCase.UseCaseCallback<QuickLinkGetterSingle.ResponseValues>() {
                @Override
                public void onFinished() { /* No-Op */ }

                @Override
                public void onSuccess(QuickLinkGetterSingle.ResponseValues response) {
                    QuickLink link = response.getLink();
                    presenter = new EditQuickLinkPresenter(mEditQuickLinkView, quickLinkCreator, quickLinkUpdater, quickLinkDeleter, link);
                }
            });
        }

        mEditQuickLinkView.setPresenter(presenter);
        mEditQuickLinkView.setCallback(this);
        presenter.refreshLocation();
        presenter.refreshLabel();

        LocationSearchView linkSearchView = (LocationSearchView) findViewById(R.id.quickLink_autocompletion);
        // Created only if the layout has the autocompletion view; quick links are disabled in it
        // and results are not limited to stations.
        if (linkSearchView != null) {
            locationSearchPresenter = new LocationSearchPresenter(linkSearchView, locationSearch, getResultsForEmptyLocation, saveSearchResult, quickLinkGetter, saveLocationToStation, locationResolver);
            locationSearchPresenter.disableQuickLinks();
            locationSearchPresenter.setStationsOnly(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Started here and stopped in onPause, so presenters are active only while the activity is
        // resumed.
        presenter.start();
        locationSearchPresenter.start();

        requestLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();

        presenter.stop();
        locationSearchPresenter.stop();

        if (locationSubscription != null) {
            locationSubscription.unsubscribe();
        }
    }

    private void requestLocation() {
        // Without permission nothing is requested; onRequestPermissionsResult calls this again
        // once access is granted.
        if (PermissionUtil.hasLocationPermission(this)) {
            // Dropping the earlier subscription first keeps a single stream of updates feeding the
            // search presenter.
            if (locationSubscription != null) {
                locationSubscription.unsubscribe();
            }
            locationSubscription = locationService.requestLocations(new Subscriber<Location>() {
                @Override
                public void onCompleted() { /* No-Op */ }

                @Override
                public void onError(Throwable e) {
                    Timber.e(e, "Location service error");
                }

                @Override
                public void onNext(Location location) {
                    onLocationFound(location);
                }

                public void onLocationFound(Location location) {
                    Timber.i("Found %s", location);
                    locationSearchPresenter.updateLocation(location);
                }
            }, 15);
        }
    }

    /* intents */

    public static void startForResult(Fragment fragment, QuickLink link, int requestCode) {
        fragment.startActivityForResult(createIntent(fragment.getContext(), link), requestCode);
    }

    public static void start(Context context, QuickLink link) {
        if (context != null) {
            context.startActivity(createIntent(context, link));
        }
    }

    private static Intent createIntent(Context context, QuickLink link) {
        Intent intent = new Intent(context, EditQuickLinkActivity.class);

        // The title is always put as the external id; when isTitleEmpty is true, onCreate falls
        // back to the icon and label extras.
        intent.putExtra(EXTERNAL_ID, link.getTitle());
        if (link.isTitleEmpty()) {
            QuickLink.IconType iconType = link.getIcon();
            intent.putExtra(ICON_TYPE, iconType);
            // Only HOME and WORK pass their description as a label; other new links start with an
            // empty description.
            if (iconType.equals(QuickLink.IconType.HOME) || iconType.equals(QuickLink.IconType.WORK)) {
                intent.putExtra(LABEL, link.getDescription());
            }
        }

        return intent;
    }

    /* backpress */

    @Override
    public void onBackPressed() {
        // The view handles back first; only when it returns true does the superclass handling run.
        boolean canceled = mEditQuickLinkView.onBackPressed();
        if (canceled) {
            super.onBackPressed();
        }
    }

    /* permissions */

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Accepts only the answer to the single-permission request made with code 0, and only if
        // granted; locations are then requested only when location is switched on.
        if (requestCode == INITIAL_REQUEST_CODE && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Timber.i("Location permission granted!");
            if (GeolocationUtil.isLocationEnabled(this)) {
                requestLocation();
            }
        }
    }

    /* callbacks */

    @Override
    public void onFinishRequested() {
        // Runtime permission requests exist from API 23; below that no request is made here.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, INITIAL_REQUEST_CODE);
        }
    }

    @Override
    public void onSearchOpened() {
        // Opening search collapses the app bar with animation, then blocks scrolling; closing
        // undoes both in reverse order.
        appBarLayout.setExpanded(false, true);
        scrollCoordinatorLayout.setAllowForScroll(false);
    }

    @Override
    public void onSearchClosed() {
        scrollCoordinatorLayout.setAllowForScroll(true);
        appBarLayout.setExpanded(true, true);
    }
}
