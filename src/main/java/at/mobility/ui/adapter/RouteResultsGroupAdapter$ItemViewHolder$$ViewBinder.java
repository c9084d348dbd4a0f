/*
 * Connects a RouteResultsGroupAdapter group row holder to its views. bind finds each required view
 * by id and casts it into the matching holder field. It also sets a debouncing click listener on
 * the "other" text that calls onOtherClick. unbind nulls all six fields that bind set.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RouteResultsGroupAdapter$ItemViewHolder$$ViewBinder<T extends RouteResultsGroupAdapter.ItemViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.routeResultsGroupItem_container, "field 'vgContainer'");
    target.vgContainer = finder.castView(view, R.id.routeResultsGroupItem_container, "field 'vgContainer'");
    view = finder.findRequiredView(source, R.id.routeResultsGroupItem_textView_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.routeResultsGroupItem_textView_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.routeResultsGroupItem_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.routeResultsGroupItem_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.routeResultsGroupItem_viewGroup_other, "field 'vgOther'");
    target.vgOther = finder.castView(view, R.id.routeResultsGroupItem_viewGroup_other, "field 'vgOther'");
    // This one view serves both as the tvOther field and as the click target, so the lookup's
    // description names both uses for its error message.
    view = finder.findRequiredView(source, R.id.routeResultsGroupItem_textView_other, "field 'tvOther' and method 'onOtherClick'");
    target.tvOther = finder.castView(view, R.id.routeResultsGroupItem_textView_other, "field 'tvOther'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOtherClick();
      }
    });
    // The local view variable is reassigned here, so the listener above has to be attached before
    // this lookup replaces it.
    view = finder.findRequiredView(source, R.id.routeResultsGroupItem_progressBar_other, "field 'pbOther'");
    target.pbOther = finder.castView(view, R.id.routeResultsGroupItem_progressBar_other, "field 'pbOther'");
  }

  @Override
  public void unbind(T target) {
    target.vgContainer = null;
    target.tvName = null;
    target.recyclerView = null;
    target.vgOther = null;
    target.tvOther = null;
    target.pbOther = null;
  }
}
