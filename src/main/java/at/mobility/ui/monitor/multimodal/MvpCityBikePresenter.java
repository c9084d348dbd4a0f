/*
 * Presents the selected city-bike blip from the shared stations model. Model events arrive through
 * handleEvent, are cast to MvpStationsModel.EventType and are routed by dispatchEvent to handlers
 * that refill the view's address, distance, free bikes and free slots. Each refresh goes through
 * updateBlipView, which reads the model's selected blip and changes nothing unless its data is a
 * BlipTypeCityBikeJson and a view is attached. onCreate and item selection also adjust the monitor
 * screen through MonitorFragment's static presenter. onResume replays the selection handler when a
 * blip is already selected, so a returning view is refilled.
 */
package at.mobility.ui.monitor.multimodal;

import android.content.Context;
import android.location.Location;

import at.mobility.core.IMvpAndroidView;
import at.mobility.core.MvpAndroidPresenter;
import at.mobility.data.api.model.multimodal.BlipTypeCityBikeJson;
import at.mobility.data.api.model.multimodal.RadarItemBlipJson;
import at.mobility.ui.monitor.MonitorFragment;
import at.mobility.ui.monitor.stations.MvpStationsModel;
import at.mobility.util.GeolocationUtil;

import timber.log.Timber;

public class MvpCityBikePresenter extends MvpAndroidPresenter {

   public MvpCityBikePresenter(Context context, MvpStationsModel model) {
      super(context, model);
   }

   @Override
   public void handleEvent(Object event) {
      // Any event that is not an EventType fails here with a ClassCastException.
      MvpStationsModel.EventType type = (MvpStationsModel.EventType) event;
      dispatchEvent(type);
   }

   public void dispatchEvent(final MvpStationsModel.EventType type) {
      MvpCityBikeView view = (MvpCityBikeView) getView();
      // Events that arrive while no view is attached are dropped.
      if (view != null) {
         switch (type) {
            case GPS_LOCATION_CHANGED:
               onGpsLocationChanged();
               break;

            case USER_SELECTED_LOCATION_CHANGED:
               onUserLocationChanged();
               break;

            case USER_SELECTED_LOCATION_CHANGED_VIA_MAP:
               onUserLocationChangedViaMap();
               break;

            case MULTI_MODAL_ITEM_SELECTED:
               onMultiModalItemSelected();
               break;
         }
      }
   }

   private void onUserLocationChanged() {
      updateBlipView();
   }

   @Override
   public void onCreate(IMvpAndroidView view) {
      Timber.i("MvpCityBikePresenter.onCreate");
      super.onCreate(view);

      // This is called after super.onCreate. updateMonitorFragment only does its sizing step when
      // getView returns a view.
      updateMonitorFragment();
   }

   @Override
   public void onDestroy() {
      Timber.i("MvpCityBikePresenter.onDestroy");
      super.onDestroy();
   }

   private void onGpsLocationChanged() {
      updateBlipView();
   }

   private void onMultiModalItemSelected() {
      MvpStationsModel model = (MvpStationsModel) getModel();
      // With no selected blip, only a debug line is logged, but the monitor is still updated
      // below.
      if (!model.hasSelectedBlip()) {
         Timber.d("Expected a blip to be selected");
      } else {
         updateBlipView();
      }

      updateMonitorFragment();
   }

   private void onUserLocationChangedViaMap() {
      updateBlipView();
   }

   @Override
   public void onResume() {
      Timber.i("MvpStationDetailsPresenter.onResume");
      super.onResume();

      // Replaying onMultiModalItemSelected refreshes the panel from the current model state and
      // applies the monitor adjustments again.
      boolean selected = ((MvpStationsModel) getModel()).hasSelectedBlip();
      if (selected) {
         onMultiModalItemSelected();
      }
   }

   private void updateMonitorFragment() {
      // Shows the monitor's detail FABs, then sizes the sheet to this panel. The sizing step is
      // skipped when there is no view.
      MonitorFragment.getMonitorPresenter().hideMonitorMarkers();
      MvpCityBikeView view = (MvpCityBikeView) getView();
      if (view != null) {
         MonitorFragment.getMonitorPresenter().updateBottomPadding(view.getRootView());
      }
   }

   private void updateBlipView() {
      RadarItemBlipJson blip = ((MvpStationsModel) getModel()).getSelectedBlip();
      // Only city-bike data is shown. A null selection or a blip of another type leaves the view
      // unchanged.
      if (blip != null && blip.mData instanceof BlipTypeCityBikeJson) {
         MvpCityBikeView view = (MvpCityBikeView) getView();
         BlipTypeCityBikeJson cityBike = (BlipTypeCityBikeJson) blip.mData;

         if (view != null) {
            view.setAddress(blip.mName);

            // The model supplies the reference location. When it returns null, the distance field
            // keeps whatever it showed before.
            Location location = ((MvpStationsModel) getModel()).resolveLocation(false);
            if (location != null) {
               // distanceMeters takes the reference latitude and longitude first and the blip's
               // coordinate second. The int result goes to setDistance, which blanks negative
               // values.
               int distance = GeolocationUtil.distanceMeters(location.getLatitude(), location.getLongitude(), blip.mCoordinate.latitude, blip.mCoordinate.longitude);
               view.setDistance(distance);
            }

            view.setFreeBikes(cityBike.mFreeBikes);
            // The model's mFreeBoxes value is what the free-slots field shows.
            view.setFreeSlots(cityBike.mFreeBoxes);
         }
      }
   }
}
