/*
 * Hosts the stations monitor screen. It holds a map, a location search box and one container,
 * whose child fragments switch between a station list, a station detail and a multimodal detail.
 * Lifecycle callbacks are forwarded to the two static presenters and to the shared stations model.
 * The fragment also registers itself with the model so the model can call back into it. It owns a
 * single location-update subscription, started from onResume or from permission grants and stopped
 * in onPause. Permission results arrive through request codes 0 and 1, and a vehicle chosen in
 * another activity arrives with request code 2.
 */
package at.mobility.ui.monitor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import at.mobility.LocationProviderChangedEvent;
import at.mobility.analytics.Analytics;
import at.mobility.core.IsNotifyAllowedCallback;
import at.mobility.core.MvpAndroidView;
import at.mobility.core.MvpBaseFragment;
import at.mobility.data.api.model.multimodal.BlipTypeCar2GoParkingJson;
import at.mobility.data.api.model.multimodal.RadarItemBlipJson;
import at.mobility.data.rx.LocationService;
import at.mobility.data.rx.RxBus;
import at.mobility.data.rx.RxLovely;
import at.mobility.presenter.BaseActivity;
import at.mobility.presenter.activity.MvpMainActivity;
import at.mobility.ui.adapter.SearchResultAdapter;
import at.mobility.ui.locationSearch.LocationSearchPresenter;
import at.mobility.ui.locationSearch.LocationSearchView;
import at.mobility.ui.locationSearch.domain.usecase.GetResultsForEmptyLocation;
import at.mobility.ui.locationSearch.domain.usecase.LocationResolver;
import at.mobility.ui.locationSearch.domain.usecase.LocationSearch;
import at.mobility.ui.locationSearch.domain.usecase.SaveLocationToStation;
import at.mobility.ui.locationSearch.domain.usecase.SaveSearchResult;
import at.mobility.ui.monitor.multimodal.MvpMultimodalDetailsFragment;
import at.mobility.ui.monitor.stations.MvpStationDetailFragment;
import at.mobility.ui.monitor.stations.MvpStationListFragment;
import at.mobility.ui.monitor.stations.MvpStationListPresenter;
import at.mobility.ui.monitor.stations.MvpStationsModel;
import at.mobility.ui.quicklink.usecase.QuickLinkGetter;
import at.mobility.ui.util.PhoneUtil;
import at.mobility.util.AndroidUtil;
import at.mobility.util.GeolocationUtil;
import at.nextstop.graz.R;

import butterknife.ButterKnife;

import java.util.Arrays;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

import timber.log.Timber;

public class MonitorFragment extends MvpBaseFragment implements IsNotifyAllowedCallback {

    /**
     * Filled by static injection, so the presenters outlive any single fragment and the static
     * getters can reach them.
     */
    @Inject static MonitorPresenter monitorPresenter;
    @Inject static MvpMapPresenter mvpMapPresenter;
    @Inject LocationService locationService;
    @Inject MvpStationsModel stationsModel;
    @Inject MvpStationListPresenter stationListPresenter;
    @Inject RxBus rxBus;
    @Inject RxLovely rxLovely;
    @Inject Analytics analytics;
    @Inject LocationSearch locationSearch;
    @Inject GetResultsForEmptyLocation getResultsForEmptyLocation;
    @Inject SaveSearchResult saveSearchResult;
    @Inject QuickLinkGetter quickLinkGetter;
    @Inject SaveLocationToStation saveLocationToStation;
    @Inject LocationResolver locationResolver;

    private LocationSearchPresenter locationSearchPresenter;
    private Subscription subscription;
    MonitorView monitorView;
    MvpMapView mapView;
    /**
     * Set in onActivityResult and consumed in onResume, because selection has to wait until the
     * fragment is resumed.
     */
    RadarItemBlipJson pendingBlip;

    public static MonitorPresenter getMonitorPresenter() {
        return monitorPresenter;
    }

    public static MvpMapPresenter getMvpMapPresenter() {
        return mvpMapPresenter;
    }

    /**
     * Back handling goes in priority order: first a selected station, then a selected multimodal
     * item, then the presenter. The first two branches return false; only the presenter's answer
     * can make the result true.
     */
    public boolean handleBackPressed() {
        boolean superHandled=false;

        if(stationsModel.hasSelectedStation()) {
            stationsModel.deselectStation();
            // After deselecting, the map zooms to the last location only if the bottom sheet is
            // expanded.
            if(((MonitorView)monitorPresenter.getView()).isSheetExpanded()){
                getMvpMapPresenter().zoomToLastLocation();
            }
            return superHandled;
        } else if(stationsModel.hasSelectedBlip()){
            removeMultimodalDetail();
            stationsModel.deselectMultimodalItem();
            return superHandled;
        } else {
            superHandled = monitorPresenter.handleBack();
        }

        return superHandled;
    }

    boolean isMultimodalDetailShown() {
        return (getChildFragmentManager().findFragmentByTag("multimodalDetail") != null);
    }

    /**
     * Restores model state from the bundle before opening the Realm. It then hands this fragment
     * and its notify callback to the model and the presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Timber.i("MvpStationsFragment.onCreate");
        super.onCreate(savedInstanceState);
        stationsModel.restoreState(savedInstanceState);
        stationsModel.openRealm();
        stationsModel.setStationsFragment(this);
        stationsModel.setNotifyAllowedCallback(this);
        monitorPresenter.setMonitorFragment(this);
    }

    /**
     * The selected address is saved under "last_search", which initViews reads back on recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stationsModel.saveState(outState);
        if (this.locationSearchPresenter != null &&
                this.locationSearchPresenter.getSelectedAddress() != null) {
            outState.putSerializable(
                    "last_search", this.locationSearchPresenter.getSelectedAddress());
        }
    }

    /**
     * The detail fragment wins over the list; the result is null when neither tag is attached.
     */
    public MvpBaseFragment getCurrentDetailFragment(){
        MvpBaseFragment fragment = (MvpBaseFragment) getChildFragmentManager().findFragmentByTag("stationDetail");
        if(fragment == null){
            fragment = (MvpBaseFragment) getChildFragmentManager().findFragmentByTag("stationList");
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.i("MvpStationsFragment.onCreateView");
        View root = inflater.inflate(R.layout.fragment_mvp_stations, container, false);
        ButterKnife.bind(this, root);
        initViews(root, savedInstanceState);
        // initViews must run first, because it creates the monitorView passed here.
        monitorPresenter.onCreate(monitorView);

        if (!root.getViewTreeObserver().isAlive()) {
            Timber.d("The view tree observer is not alive");
        } else {
            // Posts MONITOR_VIEW_STARTUP once, after the first layout pass, so the model starts
            // with measured views.
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    stationsModel.postEvent(MvpStationsModel.EventType.MONITOR_VIEW_STARTUP);
                    // only the first layout pass is needed; no need to listen further
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Timber.i("MvpStationsFragment.onViewCreated");

        super.onViewCreated(view, savedInstanceState);
        // The subscription goes into destroySubscriptions, so it lives from view creation until
        // teardown. When a provider becomes enabled, location is subscribed with fromUserTriggered
        // false, so no permission dialog is shown.
        destroySubscriptions.add(rxBus
                .observe(LocationProviderChangedEvent.class)
                .subscribe(new Action1() {
                    public void handleProviderChanged(LocationProviderChangedEvent e) {
                        if(e.isEnabled()){
                            subscribeLocation(false);
                        }
                    }

                    @Override
                    public void call(Object o) {
                        handleProviderChanged((LocationProviderChangedEvent)o);
                    }
                }));
    }

    /**
     * Stops location updates and the model's subscriptions while the fragment is not visible.
     */
    @Override
    public void onPause() {
        Timber.i("MvpStationsFragment.onPause");
        super.onPause();
        monitorPresenter.onPause();
        unsubscribeLocation();
        stationsModel.clearSubscriptions();
    }

    @Override
    public void onResume() {
        Timber.i("MvpStationsFragment.onResume");
        super.onResume();

        // Presenter resume and location updates happen only when the activity is on the station
        // screen and Play services are ready.
        if(isAllowed()){
            monitorPresenter.onResume();
            startLocationUpdates(false);
        }

        // The blip is cleared after selection, so it is applied only once.
        if (pendingBlip != null) {
            stationsModel.selectBlip(pendingBlip);
            pendingBlip = null;
        }
    }

    @Override
    public void onDestroy() {
        Timber.i("MvpStationsFragment.onDestroy");
        super.onDestroy();
        // Clears the selection and subscriptions before the Realm is closed. The model's fragment
        // reference is dropped last.
        stationsModel.clearSelection();
        stationsModel.clearSubscriptions();
        monitorPresenter.onDestroy();
        stationsModel.closeRealm();
        stationsModel.setStationsFragment(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 2 with RESULT_OK, the parking blip is looked up by its id. Its type
        // must be "car2go-parking" before its data is cast, and the vehicle is then found inside
        // it. Selection is deferred to onResume through pendingBlip.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            String parkingId = data.getStringExtra("parkingBlipId");
            String vehicleId = data.getStringExtra("carBlipId");
            RadarItemBlipJson parkingBlip = stationsModel.getRadarItems().findBlip(parkingId);
            if (parkingBlip == null || !parkingBlip.mType.equals("car2go-parking")) {
                // Parking station not found
                Timber.d("Parking blip not found");
                return;
            }
            BlipTypeCar2GoParkingJson carParking = (BlipTypeCar2GoParkingJson) parkingBlip.mData;
            RadarItemBlipJson carBlip = carParking.findVehicle(vehicleId);
            if (carBlip == null) {
                Timber.d("Parking blip not found");
                return;
            }
            pendingBlip = carBlip;
        }
    }

    /**
     * Builds the search presenter only when the layout contains a search view. The station list is
     * added only if the fragment manager does not already hold one, for example after recreation.
     * A selected station restored in the model reopens its detail.
     */
    private void initViews(View v, Bundle savedInstanceState) {
        monitorView = new MonitorView(monitorPresenter, v, R.id.mvp_stations_parent);
        LocationSearchView locationSearchView = monitorView.getLocationSearchView();
        if (locationSearchView != null) {
            this.locationSearchPresenter =
                new LocationSearchPresenter(
                    locationSearchView,
                    locationSearch,
                    getResultsForEmptyLocation,
                    saveSearchResult,
                    quickLinkGetter,
                    saveLocationToStation,
                    locationResolver
                );
            // re-select last address, if having one
            if (savedInstanceState != null) {
                // Re-selects the address stored by onSaveInstanceState whenever a saved bundle
                // exists.
                this.locationSearchPresenter.selectAddress(
                        (SearchResultAdapter.Address)
                                savedInstanceState.getSerializable("last_search")
                );
            }

            locationSearchView.setPresenter(this.locationSearchPresenter);
            getMonitorPresenter().setLocationSearchPresenter(this.locationSearchPresenter);
        }

        if (getChildFragmentManager().findFragmentByTag("stationList") == null) {
            showStationList();
        }

        if(stationsModel.getSelectedStation()!=null){
            Timber.i("Selected station \nid: %s \nname: %s", stationsModel.getSelectedStation().getName(), stationsModel.getSelectedStation().getName());
            showStationDetail();
        }

        mapView = new MvpMapView(mvpMapPresenter, v, R.id.mvp_station_map_view);
        mvpMapPresenter.onCreate(mapView);

        MvpMapGoogleFragment mapFragment = (MvpMapGoogleFragment) getChildFragmentManager().findFragmentById(R.id.mvp_station_google_map);
        // The map fragment serves as its own callback for the asynchronous map request.
        mapFragment.getMapAsync(mapFragment);
    }

    /**
     * Nothing happens when the model has no multimodal type. The detail is added on top of the
     * container's contents rather than replacing them, under a named back stack entry.
     */
    public void showMultimodalDetail() {
        if(stationsModel.getMultimodalType()!=null){
            MvpMultimodalDetailsFragment multimodalDetailsFragment = new MvpMultimodalDetailsFragment();

            Bundle multimodalDetailBundle = new Bundle();
            multimodalDetailBundle.putSerializable("multi_model_type", stationsModel.getMultimodalType());
            multimodalDetailsFragment.setArguments(multimodalDetailBundle);

            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.stations_fragment_container, multimodalDetailsFragment, "multimodalDetail")
                    .addToBackStack("multimodalDetail")
                    .commit();
        }

    }

    /**
     * The back stack entry is named "stationDetail" so returnToStationList can pop back to it.
     */
    public void showStationDetail(){
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.stations_fragment_container, new MvpStationDetailFragment(), "stationDetail")
                .addToBackStack("stationDetail")
                .commit();
    }

    /**
     * If no list exists, a new one is placed in the container. If a list exists but is hidden, it
     * is shown and its onResume is called directly, since showing does not trigger that callback.
     */
    public void showStationList() {
        MvpStationListFragment listFragment = (MvpStationListFragment) getChildFragmentManager().findFragmentByTag("stationList");
        if(listFragment == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.stations_fragment_container, new MvpStationListFragment(), "stationList")
                    .addToBackStack(null)
                    .commit();
        } else if(!listFragment.isVisible()){
            getChildFragmentManager()
                    .beginTransaction()
                    .show(listFragment)
                    .commit();
            listFragment.onResume();
        }
    }

    /**
     * Resets the field to null so startLocationUpdates will subscribe again.
     */
    private void unsubscribeLocation(){
        if(subscription!=null){
            subscription.unsubscribe();
            subscription=null;
        }
    }

    /**
     * Returns without subscribing when permission is missing. The previous subscription is removed
     * from pauseSubscriptions before the field is replaced, so the set never holds a stale entry.
     */
    private void subscribeLocation(boolean fromUserTriggered) {
        if(requestLocationPermission(fromUserTriggered)) {
            return;
        }
        pauseSubscriptions.remove(subscription);
        subscription = locationService.requestLocations(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Location updates failed");
                pauseSubscriptions.remove(subscription);
                subscription = null;
            }

            @Override
            public void onNext(Object o) {
                onLocation((Location) o);
            }

            public void onLocation(Location location) {
                stationsModel.setGpsLocation(location);
            }
        }, 15);
        pauseSubscriptions.add(subscription);
    }

    /**
     * Returns true whenever no subscription existed and an attempt was made, even if that attempt
     * stopped for missing permission. Returns false if a subscription already exists.
     */
    public boolean startLocationUpdates(boolean fromUserTriggered) {
        if(subscription==null){
            subscribeLocation(fromUserTriggered);
            return true;
        }
        return false;
    }

    /**
     * Sends analytics only while the host is a BaseActivity that is not paused. With no station
     * selected, the item count is the nearby station count, or 0 when that list is null.
     */
    public void trackStationsAnalytics() {
        if(getActivity() instanceof BaseActivity && !((BaseActivity)getActivity()).isPaused()){
            if(!stationsModel.hasSelectedStation()){
                analytics
                        .screen("stations")
                        .itemCount(stationsModel.getNearbyStations() !=null ? stationsModel.getNearbyStations().size() : 0)
                        .sheetExpanded(monitorPresenter.isSheetExpanded())
                        .send();
            } else {
                analytics
                        .screen("station detail")
                        .itemCount(MvpStationDetailFragment.getPresenter().getDepartureCount())
                        .sheetExpanded(monitorPresenter.isSheetExpanded())
                        .send();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Timber.i("Permission result %s, %s, %s", requestCode, Arrays.toString(permissions), Arrays.toString(grantResults));
        // Only a single granted result counts as granted. An empty array, as when the dialog is
        // dismissed, goes to the denied branch.
        if(grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                // Code 1 was used when location services were off, so a grant opens the location
                // source settings. Code 0 starts updates as user triggered.
                case 1:
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                    break;
                case 0:
                    startLocationUpdates(true);
                    stationsModel.onLocationPermissionGranted();
                    break;
            }
        } else {
            stationsModel.onLocationPermissionDenied();
        }
    }

    /**
     * Only the map view id resolves; any other id is logged and gives null.
     */
    public MvpAndroidView getAndroidViewById(int androidView) {
        switch (androidView) {
            case R.id.mvp_station_map_view:
                return mapView;
        }
        Timber.d("Invalid argument %d", androidView);
        return null;
    }

    /**
     * Returns true whenever permission is missing, but shows the dialog only for user-triggered
     * calls. It picks code 0 when location is enabled and 1 when it is not, for
     * onRequestPermissionsResult.
     */
    public boolean requestLocationPermission(boolean fromUserTriggered){
        if(!AndroidUtil.isLocationPermissionMissing(getContext())) {
            return false;
        }
        if(fromUserTriggered) {
            if(GeolocationUtil.isLocationEnabled(getContext()))
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            else
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }

        return true;
    }

    public void openWirelessSettings() {
        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    public void returnToStationList() {
        // Flag 1 is the inclusive pop, so the "stationDetail" entry and everything above it are
        // removed. A list is added if none remains.
        getChildFragmentManager().popBackStack("stationDetail", 1);
        if (getChildFragmentManager().findFragmentByTag("stationList") == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.stations_fragment_container, new MvpStationListFragment(), "stationList")
                    .addToBackStack(null)
                    .commit();
        }
    }

    public boolean isMainActivityReady(){
        return getMainActivity().getPlayServicesReady();
    }

    /**
     * Throws when the fragment is detached and getActivity returns null.
     */
    public MvpMainActivity getMainActivity(){
        MvpMainActivity activity = (MvpMainActivity) getActivity();
        if(activity==null){
            throw new IllegalStateException("Unexpected parent activity");
        }
        return activity;
    }

    @Override
    public boolean isAllowed() {
        return (getMainActivity().isStationScreen()
                && isMainActivityReady());
    }

    /**
     * Hides rather than removes the list, so showStationList can reveal the same instance again.
     */
    public void hideStationList() {
        MvpStationListFragment fragment =(MvpStationListFragment)getChildFragmentManager().findFragmentByTag("stationList");
        if(fragment!=null){
            getChildFragmentManager()
                    .beginTransaction()
                    .hide(fragment)
                    .commit();
        }
    }

    public void removeMultimodalDetail() {
        MvpMultimodalDetailsFragment fragment =(MvpMultimodalDetailsFragment)getChildFragmentManager().findFragmentByTag("multimodalDetail");
        if(fragment!=null){
            // Removes the fragment and pops one back stack entry, matching the single entry
            // showMultimodalDetail pushed.
            getChildFragmentManager().beginTransaction().remove(fragment).commit();
            getChildFragmentManager().popBackStack();
        }
    }

    public void callPhone(String phoneNumber) {
        startActivity(PhoneUtil.createCallIntent(phoneNumber));
    }
}
