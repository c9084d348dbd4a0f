/*
 * Shows one car-sharing parking blip: a header with the blip's name and a vertical list of its
 * vehicles. The attribute-set constructor inflates the layout, binds the fields and installs the
 * adapter. Taps on list items go to the presenter given through setPresenter. That presenter is
 * stopped when the view leaves the window. showBlip expects the blip's data to be parking data.
 */
package at.mobility.ui.monitor.multimodal.car2goParking;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import at.mobility.data.api.model.multimodal.BlipTypeCar2GoParkingJson;
import at.mobility.data.api.model.multimodal.RadarItemBlipJson;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class Car2GoParkingView extends FrameLayout implements Car2GoParkingAdapter.Callback, Car2GoParkingContract.View {

    private Car2GoParkingContract.Presenter presenter;
    @Bind(R.id.recyclerView_vehicles)
    RecyclerView mRecyclerViewVehicles;
    @Bind(R.id.textView_parking_header)
    TextView mTextViewHeader;

    public Car2GoParkingView(Context context) {
        super(context);
    }

    public Car2GoParkingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to come before ButterKnife.bind, which looks up the list and header inside
        // this view. Binding has to come before initAdapter, which uses the list.
        inflate(getContext(), R.layout.view_car2go_parking, this);
        ButterKnife.bind(this);
        initAdapter();
    }

    @Override
    public void onBlipSelected(RadarItemBlipJson blip) {
        // Requires setPresenter to have been called before any item is tapped.
        presenter.onItemClick(blip);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The presenter stays null until setPresenter runs, so a view detached before that skips
        // the stop call.
        if (presenter != null)
            presenter.stop();
    }

    void initAdapter() {
        Car2GoParkingAdapter adapter = new Car2GoParkingAdapter(this);
        mRecyclerViewVehicles.setAdapter(adapter);
        mRecyclerViewVehicles.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void setPresenter(Car2GoParkingContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showBlip(RadarItemBlipJson blip) {
        // The cast throws ClassCastException for any other blip data type. The adapter cast below
        // relies on initAdapter having installed a Car2GoParkingAdapter.
        final BlipTypeCar2GoParkingJson data = (BlipTypeCar2GoParkingJson) blip.mData;
        mTextViewHeader.setText(blip.mName);
        ((Car2GoParkingAdapter) mRecyclerViewVehicles.getAdapter()).setBlips(data.mCar2GoVehicles);
    }
}
