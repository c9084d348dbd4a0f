/*
 * Displays one city-bike station's address, distance, free bikes and free slots in TextViews bound
 * by the @Bind ids. The values are pushed in by MvpCityBikePresenter through package-private
 * setters. The constructor registers this view as the parent view's touch listener, and onTouch
 * consumes every touch it receives.
 */
package at.mobility.ui.monitor.multimodal;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import at.mobility.core.MvpAndroidView;
import at.mobility.ui.util.DistanceFormatter;
import at.nextstop.graz.R;

import butterknife.Bind;

class MvpCityBikeView extends MvpAndroidView<MvpCityBikePresenter> implements View.OnTouchListener {

   @Bind(R.id.cityBikeInfo_textView_address)
   TextView mTextViewAddress;

   @Bind(R.id.cityBikeInfo_textView_distance)
   TextView mTextViewDistance;

   @Bind(R.id.cityBikeInfo_textView_freeBikes)
   TextView mTextViewFreeBikes;

   @Bind(R.id.cityBikeInfo_textView_freeSlots)
   TextView mTextViewFreeSlots;

   MvpCityBikeView(MvpCityBikePresenter presenter, View parentView, int rootViewId) {
      super(presenter, parentView, rootViewId);

      // Because onTouch returns true, touches on the panel's own area stop here instead of passing
      // on to views beneath it.
      parentView.setOnTouchListener(this);
   }

   void setAddress(String address) {
      mTextViewAddress.setText(address);
   }

   // Negative distances are shown as empty text
   void setDistance(int meters) {
      String distanceText = "";
      if (meters >= 0)
         distanceText = DistanceFormatter.formatDistance(meters);

      mTextViewDistance.setText(distanceText);
   }

   void setFreeBikes(int bikeCount) {
      // Counts are shown as plain numbers, for example 7 becomes "7", with no units or formatting.
      mTextViewFreeBikes.setText(String.valueOf(bikeCount));
   }

   void setFreeSlots(int slotCount) {
      mTextViewFreeSlots.setText(String.valueOf(slotCount));
   }

   @Override
   public boolean onTouch(View view, MotionEvent motionEvent) {
      return true;
   }
}
