/*
 * Shows one parking blip's contents in a Car2GoParkingView and returns the user's choice to the
 * calling fragment. Callers go through startParkingActivity, which puts the parking blip id in the
 * intent extras and starts the activity for a result. onCreate sets the content view, sets up the
 * toolbar, reads the id and, if the id is present, builds the presenter that loads the blip from
 * the injected MvpStationsModel. onResume and onPause start and stop that presenter when it
 * exists.
 */
package at.mobility.ui.monitor.multimodal.car2goParking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import at.mobility.presenter.BaseActivity;
import at.mobility.ui.monitor.stations.MvpStationsModel;
import at.nextstop.graz.R;

import butterknife.Bind;

import javax.inject.Inject;

import timber.log.Timber;

public class Car2GoParkingActivity extends BaseActivity {
   private static final String PARKING_BLIP_ID = "parkingBlipId";

   private Car2GoParkingPresenter presenter;

   private static Intent createIntent(Context context, String parkingBlipId) {
      Intent intent = new Intent(context, Car2GoParkingActivity.class);
      intent.putExtra(PARKING_BLIP_ID, parkingBlipId);
      return intent;
   }

   @Inject
   MvpStationsModel stationsModel;

   @Bind(R.id.multimodal_parking_view)
   Car2GoParkingView mCar2GoParkingView;

   @Bind(R.id.multimodal_car2go_parking_toolbar)
   Toolbar mToolbar;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // The layout must be set before the code below uses mToolbar and mCar2GoParkingView, since
      // both are bound from it.
      setContentView(R.layout.activity_car2go_parking);

      mToolbar.setTitle(R.string.multimodal_car2go_parking_activity_title);
      mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            finish();
         }
      });

      Intent intent = getIntent();
      final String parkingBlipId = intent.getStringExtra(PARKING_BLIP_ID);
      // A missing or empty id leaves presenter null. The view is still handed that null presenter,
      // and the start and stop calls are skipped.
      if (parkingBlipId == null || parkingBlipId.isEmpty()) {
         Timber.d("Need a parking blip ID");
      } else {
         presenter = new Car2GoParkingPresenter(this, mCar2GoParkingView, stationsModel, parkingBlipId);
      }

      mCar2GoParkingView.setPresenter(presenter);
   }

   @Override
   public void onResume() {
      super.onResume();

      if (presenter != null) {
         presenter.start();
      }
   }

   @Override
   protected void onPause() {
      super.onPause();

      if (presenter != null) {
         presenter.stop();
      }
   }

   public static void startParkingActivity(Fragment caller, String parkingBlipId, int requestCode) {
      // requestCode comes back in the caller's onActivityResult, together with the intent the
      // presenter sets when an item is clicked.
      caller.startActivityForResult(createIntent(caller.getContext(), parkingBlipId), requestCode);
   }
}
