/*
 * Pairs the parking screen's view and presenter: the view shows one parking blip, and the
 * presenter reacts to a tapped item blip.
 */
package at.mobility.ui.monitor.multimodal.car2goParking;

import at.mobility.coreClean.IBasePresenter;
import at.mobility.coreClean.IBaseView;
import at.mobility.data.api.model.multimodal.RadarItemBlipJson;

class Car2GoParkingContract {

   interface View extends IBaseView<Presenter> {
      void showBlip(RadarItemBlipJson blip);

   }

   interface Presenter extends IBasePresenter{
      void onItemClick(RadarItemBlipJson blip);
   }
}
