/*
 * Lays out the quick-link editor: a horizontal icon picker, a label field, a location field, save
 * and delete controls, and a search panel that slides over the form to pick a location. User input
 * is forwarded to the presenter, which pushes text, enabled states and results back through the
 * contract methods. The view finishes the hosting activity with a result after a save or a
 * successful delete. setPresenter and setCallback must both be called before any input or search
 * animation, because the handlers call these objects directly.
 */
package at.mobility.ui.quicklink.edit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import at.mobility.data.model.Location;
import at.mobility.data.model.QuickLink;
import at.mobility.ui.adapter.SearchResultAdapter;
import at.mobility.ui.locationSearch.LocationSearchView;
import at.mobility.ui.util.ObjectAnimatorUtil;
import at.mobility.ui.widget.DrawableLeftRightTouchListener;
import at.mobility.ui.widget.SlidingFrameLayout;
import at.mobility.util.AndroidUtil;
import at.mobility.util.GeolocationUtil;
import at.mobility.util.KeyboardUtil;
import at.mobility.util.PermissionUtil;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class EditQuickLinkView extends FrameLayout implements LocationSearchView.Callback, EditQuickLinkContract.View, EditQuickLinkIconAdapter.Callback {

    @Bind(R.id.quickLink_parent)
    LinearLayout mLlParent;

    @Bind(R.id.quickLink_iconlist)
    RecyclerView mRecyclerViewQuickLinkIcons;

    @Bind(R.id.quickLink_textView_location)
    TextView mTextViewLocation;

    @Bind(R.id.quickLink_textView_name)
    EditText mEditTextLabel;

    @Bind(R.id.quickLink_button_save)
    Button mSaveButton;

    @Bind(R.id.quicklink_delete)
    TextView mTextViewDelete;

    @Bind(R.id.quickLink_container_search_results)
    SlidingFrameLayout slSearchResults;

    @Bind(R.id.quickLink_edittext_search)
    EditText etSearch;

    @Bind(R.id.quickLink_autocompletion)
    LocationSearchView locationSearchView;

    @Bind(R.id.resolved_location_parent)
    LinearLayout resolvedLocation;

    @Bind(R.id.resolved_location_text)
    TextView tvResolvedLocation;

    /**
     * Host hooks, used when the search opens or closes and when a location is picked without
     * location permission.
     */
    private Callback callback;

    private EditQuickLinkContract.Presenter presenter;
    /**
     * True from the start of the open animation until the start of the close animation;
     * onBackPressed reads it.
     */
    private boolean searchOpen;

    /**
     * This constructor neither inflates nor binds, so every bound field stays null.
     */
    public EditQuickLinkView(Context context) {
        super(context);
    }

    public EditQuickLinkView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates into this FrameLayout, so ButterKnife can bind against this view right after.
        View.inflate(getContext(), R.layout.view_quicklink_edit, this);

        ButterKnife.bind(this);

        initIconList();
        // The search widget types into etSearch, shows the resolved location in
        // tvResolvedLocation, and reports back to this view as its callback.
        locationSearchView.initialize(this, etSearch, tvResolvedLocation);

        // A touch on the right drawable clears the location here and the label text below.
        mTextViewLocation.setOnTouchListener(new DrawableLeftRightTouchListener() {
            @Override
            public void onRightTouch(View v) {
                presenter.onLocationRequested();
            }
        });

        mEditTextLabel.setOnTouchListener(new DrawableLeftRightTouchListener() {
            @Override
            public void onRightTouch(View v) {
                presenter.onDelete();
            }
        });

        // textChanges emits the current text on subscribe as well as on every edit. observeOn
        // posts each value to the main looper, so even the first one arrives after the constructor
        // returns, and setPresenter must have run by then.
        RxTextView.textChanges(mEditTextLabel).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                presenter.setLabel3(charSequence.toString());
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public QuickLink.IconType getSelectedIconType() {
        return presenter.getIconType();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a view detached before a presenter was set; stop cancels the
        // creator, updater and deleter.
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void onIconSelected(QuickLink.IconType iconType) {
        presenter.selectIconType(iconType);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.quickLink_button_save)
    public void onSaveClicked() {
        presenter.onNavigateBack();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.quicklink_delete)
    public void onDeleteClicked() {
        presenter.onSave();
    }

    @Override
    public void showLocationPermissionRequest() {
        Intent returnIntent = new Intent();
        // The context is cast to Activity, so this view must be inflated with an Activity context.
        Activity activity = (Activity) getContext();
        activity.setResult(Activity.RESULT_CANCELED, returnIntent);
        activity.finish();
    }

    @Override
    public void showLink(QuickLink link) {
        Intent returnIntent = new Intent();
        // The caller receives the link's title under the key externalId, together with RESULT_OK.
        returnIntent.putExtra("externalId", link.getTitle());
        Activity activity = (Activity) getContext();
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }

    @Override
    public void hideKeyboard() {
        // Disabling the inputs stops the user from editing while the presenter's save runs.
        mTextViewLocation.setEnabled(false);
        mEditTextLabel.setEnabled(false);
        mSaveButton.setEnabled(false);
    }

    @OnClick(R.id.quickLink_textView_location)
    void onLocationClick() {
        openSearch();
    }

    @OnClick(R.id.quickLink_imageView_search_back)
    void onLocationSearchBack() {
        showLoading();
    }

    private void openSearch() {
        ObjectAnimator alphaAnimator = ObjectAnimatorUtil.fadeOut(mLlParent, true);

        ObjectAnimator slAnimator = ObjectAnimator.ofFloat(slSearchResults, "yFraction", 1f, 0f);
        ObjectAnimator resolvedLocationAlphaAnimator = createResolvedLocationShowAnimator();

        slAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                searchOpen = true;

                // Resets the panel to the animation's start value before it becomes visible, so it
                // does not show at its last position.
                slSearchResults.setYFraction(1f);

                slSearchResults.setVisibility(View.VISIBLE);

                // Pre-fills the search with the current location text, if there is any.
                if (mTextViewLocation.length() > 0) {
                    locationSearchView.resetSearchText(mTextViewLocation.getText().toString());
                }

                callback.onSearchOpened();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Focus and keyboard wait for the slide to finish, so the field is on screen
                // first.
                etSearch.requestFocus();
                KeyboardUtil.showKeyboard(getContext(), etSearch);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // the resolved location is only animated along where supported
        if (AndroidUtil.isAnimationSupported(getContext())) {
            animatorSet.playTogether(alphaAnimator, slAnimator, resolvedLocationAlphaAnimator);
        } else {
            animatorSet.playTogether(alphaAnimator, slAnimator);
        }
        animatorSet.start();
    }

    @Override
    public void showLoading() {
        ObjectAnimator resolvedLocationAlphaAnimator = createResolvedLocationHideAnimator();

        ObjectAnimator slAnimator = ObjectAnimator.ofFloat(slSearchResults, "yFraction", 0f, 1f);
        ObjectAnimator alphaAnimator = ObjectAnimatorUtil.fadeIn(mLlParent);

        slAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator a) {
                // searchOpen is cleared as soon as closing starts, so a back press during the
                // animation returns true to the host.
                KeyboardUtil.hideKeyboard(getContext(), getWindowToken());
                etSearch.clearFocus();
                callback.onSearchClosed();
                searchOpen = false;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                // The search text is cleared and the panel removed only after the slide, so its
                // content stays visible while it moves.
                etSearch.setText("");
                slSearchResults.setVisibility(View.GONE);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(slAnimator, resolvedLocationAlphaAnimator, alphaAnimator);
        animatorSet.start();
    }

    void initIconList() {
        // The adapter asks this view for the selected type through
        // EditQuickLinkIconAdapter.Callback and reports clicks here.
        EditQuickLinkIconAdapter adapter = new EditQuickLinkIconAdapter(this);

        mRecyclerViewQuickLinkIcons.setAdapter(adapter);
        mRecyclerViewQuickLinkIcons.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setDeleteAllowed(boolean deleteAllowed) {
        mTextViewDelete.setVisibility(deleteAllowed ? VISIBLE : GONE);
    }

    @Override
    public void setLabel(String label) {
        mEditTextLabel.setText(label);
    }

    @Override
    public void setLocation(String string) {
        mTextViewLocation.setText(string);
    }

    @Override
    public void setSaveAllowed(boolean saveAllowed) {
        mSaveButton.setEnabled(saveAllowed);
    }

    @Override
    public void setPresenter(EditQuickLinkContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDeleteConfirmation() {
        mRecyclerViewQuickLinkIcons.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onAddressSelected(SearchResultAdapter.Address address) {
        presenter.selectAddress(address);
    }

    @Override
    public void onLocationSelected(Location location) {
        // Without location permission the host is asked to finish instead; with permission, a null
        // location is ignored.
        if (!PermissionUtil.hasLocationPermission(getContext())) {
            callback.onFinishRequested();
        } else if (location != null) {
            presenter.selectLocation(location);
        }
    }

    @Override
    public void onSearchOpened() {
        resolvedLocation.setVisibility(GONE);
    }

    @Override
    public void onSearchClosed() {
        // The resolved location fades back in only when device location is enabled; otherwise it
        // stays hidden from onSearchOpened.
        if (GeolocationUtil.isLocationEnabled(getContext())) {
            createResolvedLocationShowAnimator().start();
        }
    }

    public boolean onBackPressed() {
        // Returns false after it starts closing an open search, and true when the search is not
        // open.
        if (searchOpen) {
            showLoading();
            return false;
        } else {
            return true;
        }
    }

    private ObjectAnimator createResolvedLocationShowAnimator() {
        // Fades in over 400 ms; the hide animator below fades out over 150 ms.
        return ObjectAnimatorUtil.fadeIn(resolvedLocation).setDuration(400);
    }

    private ObjectAnimator createResolvedLocationHideAnimator() {
        return ObjectAnimatorUtil.fadeOut(resolvedLocation, true).setDuration(150);
    }

    public interface Callback {
        void onFinishRequested();

        void onSearchOpened();

        void onSearchClosed();
    }
}
