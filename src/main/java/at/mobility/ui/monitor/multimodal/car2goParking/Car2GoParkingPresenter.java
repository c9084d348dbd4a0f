/*
 * At construction, looks up the parking blip by id in the stations model's radar items and, if it
 * is found with the expected type, shows it on the view. A tapped car blip ends the activity with
 * RESULT_OK, with both ids in the result intent. start and stop do nothing.
 */
package at.mobility.ui.monitor.multimodal.car2goParking;

import android.app.Activity;
import android.content.Intent;

import at.mobility.data.api.model.multimodal.RadarItemBlipJson;
import at.mobility.ui.monitor.stations.MvpStationsModel;

import timber.log.Timber;

class Car2GoParkingPresenter implements Car2GoParkingContract.Presenter {

   private Car2GoParkingActivity activity;
   private String parkingBlipId;

   Car2GoParkingPresenter(Car2GoParkingActivity activity, Car2GoParkingContract.View view, MvpStationsModel stationsModel, String parkingBlipId) {
      this.activity = activity;
      this.parkingBlipId = parkingBlipId;

      RadarItemBlipJson parkingBlip = stationsModel.getRadarItems().findBlip(parkingBlipId);
      // A missing blip, or one of a different type, is only logged, and the view is given no blip.
      if (parkingBlip == null || !parkingBlip.mType.equals("car2go-parking")) {
         Timber.d("Parking blip %s not found", parkingBlipId);
      } else {
         view.showBlip(parkingBlip);
      }
   }

   @Override
   public void onItemClick(RadarItemBlipJson carBlip) {
      Intent intent = new Intent();
      intent.putExtra("parkingBlipId", parkingBlipId);
      intent.putExtra("carBlipId", carBlip.mId);

      // The result is set before finish so that the finishing activity delivers it to the caller.
      activity.setResult(Activity.RESULT_OK, intent);

      activity.finish();
   }

   @Override
   public void stop() {

   }

   @Override
   public void start() {

   }
}
