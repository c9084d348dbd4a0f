/*
 * Connects Car2GoParkingView's header text and vehicle list fields to their views in the bound
 * layout. unbind clears both references.
 */
package at.mobility.ui.monitor.multimodal.car2goParking;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class Car2GoParkingView$$ViewBinder<T extends Car2GoParkingView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, so the bound layout must contain both
        // ids. castView then casts each view to its field's type.
        view = finder.findRequiredView(source, R.id.textView_parking_header, "field 'mTextViewHeader'");
        target.mTextViewHeader = finder.castView(view, R.id.textView_parking_header, "field 'mTextViewHeader'");
        view = finder.findRequiredView(source, R.id.recyclerView_vehicles, "field 'mRecyclerViewVehicles'");
        target.mRecyclerViewVehicles = finder.castView(view, R.id.recyclerView_vehicles, "field 'mRecyclerViewVehicles'");
    }

    @Override
    public void unbind(T target) {
        target.mTextViewHeader = null;
        target.mRecyclerViewVehicles = null;
    }
}
