/*
 * Wires the mobility group row holder to its views. Four fields are looked up as required views
 * and cast. The image button also gets a click listener calling onTransportGroupIconClick, and the
 * row container gets one calling onContainerClick. unbind clears the four fields but leaves both
 * listeners in place.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MobilityProfileAdapter$MobilityGroupViewHolder$$ViewBinder<T extends MobilityProfileAdapter.MobilityGroupViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mobilityprofile_item_icon_expand, "field 'ivMobilityGroupAvailable'");
    target.ivMobilityGroupAvailable = finder.castView(view, R.id.mobilityprofile_item_icon_expand, "field 'ivMobilityGroupAvailable'");
    view = finder.findRequiredView(source, R.id.mobilityprofile_item_textview, "field 'tvMobilityLabel'");
    target.tvMobilityLabel = finder.castView(view, R.id.mobilityprofile_item_textview, "field 'tvMobilityLabel'");
    view = finder.findRequiredView(source, R.id.mobilityprofile_item_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.mobilityprofile_item_recyclerview, "field 'recyclerView'");
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.mobilityprofile_item_imagebutton, "field 'ibMobilityGroupImageButton' and method 'onTransportGroupIconClick'");
    target.ibMobilityGroupImageButton = finder.castView(view, R.id.mobilityprofile_item_imagebutton, "field 'ibMobilityGroupImageButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransportGroupIconClick();
      }
    });
    // The container is not stored in a field; it only receives the listener that toggles the
    // nested type list.
    view = finder.findRequiredView(source, R.id.mobilityprofile_item_container, "method 'onContainerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivMobilityGroupAvailable = null;
    target.tvMobilityLabel = null;
    target.recyclerView = null;
    target.ibMobilityGroupImageButton = null;
  }
}
