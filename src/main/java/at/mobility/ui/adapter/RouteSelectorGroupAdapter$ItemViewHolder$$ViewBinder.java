/*
 * Connects a RouteSelectorGroupAdapter group row holder to its views. bind finds the container,
 * name text and nested list by id and casts each into the matching holder field, failing if any is
 * missing. unbind nulls the same three fields. Group rows get no click listeners.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class RouteSelectorGroupAdapter$ItemViewHolder$$ViewBinder<T extends RouteSelectorGroupAdapter.ItemViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.routeSelectorGroupItem_container, "field 'vgContainer'");
    target.vgContainer = finder.castView(view, R.id.routeSelectorGroupItem_container, "field 'vgContainer'");
    view = finder.findRequiredView(source, R.id.routeSelectorGroupItem_textView_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.routeSelectorGroupItem_textView_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.routeSelectorGroupItem_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.routeSelectorGroupItem_recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.vgContainer = null;
    target.tvName = null;
    target.recyclerView = null;
  }
}
