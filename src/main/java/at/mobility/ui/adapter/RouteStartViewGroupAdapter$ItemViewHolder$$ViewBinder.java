/*
 * Connects a group row of the route start screen to its RouteStartViewGroupAdapter.ItemViewHolder.
 * bind finds the header text and the nested RecyclerView by id and casts them to their field
 * types; unbind drops both references.
 */
package at.mobility.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class RouteStartViewGroupAdapter$ItemViewHolder$$ViewBinder<T extends RouteStartViewGroupAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myTripsGrouItem_textView_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.myTripsGrouItem_textView_date, "field 'tvDate'");
    // This lookup must succeed before the holder's constructor calls setAdapter on recyclerView,
    // or that call would hit a null field.
    view = finder.findRequiredView(source, R.id.myTripsGroupItem_recycleView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.myTripsGroupItem_recycleView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.tvDate = null;
    target.recyclerView = null;
  }
}
