/*
 * Hosts the detail panel for one selected multimodal item. The "multi_model_type" argument chooses
 * between the city-bike layout with MvpCityBikePresenter and a second layout with the other
 * injected presenter. onCreateView inflates the chosen layout, wraps it in its view, calls the
 * presenter's onCreate with that view and keeps the presenter in a field. onResume, onPause and
 * onDestroy forward to that one presenter after the fragment's own super call. For the second
 * layout, the panel's measured height is passed to the monitor once, after the first layout pass.
 */
package at.mobility.ui.monitor.multimodal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import at.mobility.core.MvpAndroidPresenter;
import at.mobility.core.MvpBaseFragment;
import at.mobility.ui.monitor.MonitorFragment;
import at.mobility.ui.monitor.stations.MvpStationsModel;
import at.nextstop.graz.R;

import javax.inject.Inject;

import timber.log.Timber;

public class MvpMultimodalDetailsFragment extends MvpBaseFragment {

   @Inject
   MvpCityBikePresenter cityBikePresenter;

   @Inject
   Car2GoPresenter car2GoPresenter;

   MvpCityBikeView cityBikeView;
   Car2GoView car2GoView;

   /**
    * This is set in onCreateView and used by the lifecycle forwards below, so those forwards rely
    * on onCreateView having already run.
    */
   private MvpAndroidPresenter presenter;
   private MvpStationsModel.MultimodalType multimodalType;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      Timber.i("MvpMultimodalDetailsFragment.onCreate");
      super.onCreate(savedInstanceState);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Timber.i("MvpMultimodalDetailFragment.onCreateView");

      View view;
      // The arguments are required. Without them the fragment cannot choose a layout and throws
      // straight away.
      if (getArguments() == null) {
         throw new IllegalStateException("The MultiModalType must be provided");
      }

      multimodalType = (MvpStationsModel.MultimodalType) getArguments().getSerializable("multi_model_type");
      // Any type other than CITY_BIKE takes the second branch, and so does a missing argument
      // value, which reads as null.
      if (multimodalType == MvpStationsModel.MultimodalType.CITY_BIKE) {
         view = inflater.inflate(R.layout.view_mvp_citybike_detail, container, false);
         cityBikeView = new MvpCityBikeView(cityBikePresenter, view, R.id.multimodal_citybike_root);
         cityBikePresenter.onCreate(cityBikeView);

         presenter = cityBikePresenter;
      } else {
         view = inflater.inflate(R.layout.view_multimodal_car2go, container, false);
         car2GoView = new Car2GoView(car2GoPresenter, view, R.id.car2go_detail_parent);
         car2GoPresenter.onCreate(car2GoView);

         presenter = car2GoPresenter;

         // Once laid out, hand the detail panel's height to the monitor.
         final View detailView = view;
         view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
               // Removing the listener first means the height is reported only once, on the first
               // layout pass, and not on every later layout change.
               detailView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

               // The height is read inside the callback because before layout it is still 0.
               MonitorFragment.getMonitorPresenter().setBottomPadding(detailView.getHeight());
            }
         });
      }

      return view;
   }

   @Override
   public void onDestroy() {
      Timber.i("MvpMultimodalDetailFragment.onDestroy");
      super.onDestroy();

      presenter.onDestroy();
   }

   @Override
   public void onPause() {
      Timber.i("MvpMultimodalDetailFragment.onPause");
      super.onPause();
      presenter.onPause();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Timber.i("MvpMultimodalDetailFragment.onViewCreated");
      super.onViewCreated(view, savedInstanceState);
   }

   @Override
   public void onResume() {
      Timber.i("MvpMultimodalDetailFragment.onResume");
      super.onResume();
      presenter.onResume();
   }
}
