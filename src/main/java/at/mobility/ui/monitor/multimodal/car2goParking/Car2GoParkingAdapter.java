/*
 * Lists car blips in a RecyclerView. setBlips stores the list and redraws every row, and each row
 * shows a blip's name, model and fuel percentage. Tapping a row passes that blip to the Callback
 * given at construction. onBindViewHolder and onCreateViewHolder delegate to bindItem and
 * createItemViewHolder, which use a single row type, ItemViewHolder.
 */
package at.mobility.ui.monitor.multimodal.car2goParking;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.data.api.model.multimodal.BlipTypeCar2GoJson;
import at.mobility.data.api.model.multimodal.RadarItemBlipJson;
import at.mobility.ui.adapter.BaseRecyclerViewAdapter;
import at.mobility.ui.adapter.BaseRecyclerViewHolder;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.List;

import timber.log.Timber;

class Car2GoParkingAdapter extends BaseRecyclerViewAdapter {

   interface Callback {
      void onBlipSelected(RadarItemBlipJson blip);
   }

   /**
    * This stays null until setBlips is called, and getItemCount dereferences it, so setBlips must
    * run before the RecyclerView asks for a count.
    */
   private List<RadarItemBlipJson> blips;
   private Callback callback;

   @Override
   @SuppressLint("SetTextI18n")
   public void onBindViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
      bindItem((BaseRecyclerViewHolder) viewHolder, position);
   }

   @Override
   public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createItemViewHolder(parent, viewType);
   }

   Car2GoParkingAdapter(Callback callback){
      this.callback = callback;
   }

   @Override
   public int getItemCount() {
      return blips.size();
   }

   @SuppressLint("SetTextI18n")
   public void bindItem(BaseRecyclerViewHolder viewHolder, int position) {
      // A position past the end is logged, and the row is left as it was.
      if (position >= getItemCount()) {
         Timber.d("Invalid position");
      } else {
         ItemViewHolder holder = (ItemViewHolder) viewHolder;
         RadarItemBlipJson blip = blips.get(position);
         // Each blip's mData must be of the type cast here, or this line throws
         // ClassCastException.
         BlipTypeCar2GoJson car2go = (BlipTypeCar2GoJson) blip.mData;

         holder.mTextViewCarId.setText(blip.mName);
         holder.mTextViewCarModel.setText(car2go.mModel);
         // Fuel is shown as the number followed by a percent sign, so 75 becomes "75%".
         holder.mTextViewFuel.setText(String.valueOf(car2go.mFuel) + "%");
      }
   }

   public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
      return new ItemViewHolder(parent);
   }

   void setBlips(List<RadarItemBlipJson> list) {
      blips = list;
      // The list is kept by reference, and notifyDataSetChanged rebinds every visible row.
      notifyDataSetChanged();
   }

   public class ItemViewHolder extends BaseRecyclerViewHolder {

      @Bind(R.id.car2go_parking_car_id)
      TextView mTextViewCarId;

      @Bind(R.id.car2go_parking_car_model)
      TextView mTextViewCarModel;

      @Bind(R.id.car2go_parking_fuel_image)
      ImageView mImageViewFuel;

      @Bind(R.id.car2go_parking_fuel_text)
      TextView mTextViewFuel;

      public ItemViewHolder(ViewGroup parent) {
         super(parent, R.layout.view_car2go_parking_item);
      }

      @OnClick(R.id.car2go_parking_item)
      void onQuickLinkClick() {
         int position = getAdapterPosition();
         // NO_POSITION is returned while a row is being removed, or before layout has caught up
         // after a data change. The click is ignored in that case.
         if (position == RecyclerView.NO_POSITION) {
            return;
         }
         RadarItemBlipJson blip = blips.get(position);
         callback.onBlipSelected(blip);
      }
   }
}
