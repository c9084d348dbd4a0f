/*
 * Hosts the Google map for the monitor screen and forwards its events to MvpMapView. Once the map
 * is ready, the fragment registers itself for clicks, long clicks, marker clicks and camera
 * movement, looks up the view in the parent MonitorFragment and attaches the map to it. Pause,
 * resume and destroy are passed on to the view's presenter. The parent must be a MonitorFragment
 * that contains that view.
 */
package at.mobility.ui.monitor;

import at.nextstop.graz.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import timber.log.Timber;

public class MvpMapGoogleFragment extends SupportMapFragment implements GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener, GoogleMap.OnMapLongClickListener, GoogleMap.OnMarkerClickListener, OnMapReadyCallback {

	MvpMapView mapView;

	/**
	 * Called from onMapReady and onResume; the cast fails if the parent fragment is not a
	 * MonitorFragment.
	 */
	private void findMapView() {
		mapView = (MvpMapView) ((MonitorFragment) getParentFragment()).getAndroidViewById(R.id.mvp_station_map_view);
	}

	@Override
	public void onCameraIdle() {
		mapView.consumeTracking();
	}

	@Override
	public void onCameraMoveStarted(int reason) {
		// reason is the map's move-start reason constant, passed through unchanged.
		mapView.setTrackingMode(reason);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		mapView.getTypedPresenter().onDestroy();
	}

	@Override
	public void onMapClick(LatLng position) {
		mapView.notifyCameraIdle();
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		googleMap.setOnMapClickListener((GoogleMap.OnMapClickListener) this);
		googleMap.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) this);
		googleMap.setOnCameraMoveStartedListener((GoogleMap.OnCameraMoveStartedListener) this);
		googleMap.setOnCameraIdleListener((GoogleMap.OnCameraIdleListener) this);
		googleMap.setOnMapLongClickListener((GoogleMap.OnMapLongClickListener) this);
		findMapView();
		mapView.attachMap(googleMap);
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Returning true tells the map the click was handled, which suppresses its default marker
		// behavior.
		return mapView.handleMarkerClick(marker);
	}

	@Override
	public void onMapLongClick(LatLng position) {
		mapView.centerOn(position);
	}

	@Override
	public void onPause() {
		Timber.i("MvpMapGoogleFragment.onPause");

		super.onPause();

		mapView.getTypedPresenter().onPause();
	}

	@Override
	public void onResume() {
		Timber.i("MvpMapGoogleFragment.onResume");

		super.onResume();

		// mapView is looked up again before the presenter resumes.
		findMapView();

		mapView.getTypedPresenter().onResume();
	}
}
