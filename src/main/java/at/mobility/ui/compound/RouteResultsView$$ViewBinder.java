/*
 * Wires a RouteResultsView to its inflated layout for ButterKnife. bind looks up each required
 * child by id and casts it into the matching field. It attaches debounced click listeners that
 * call the view's earlier and later handlers, and reads the today string from resources. unbind
 * nulls the same view fields, so the target no longer refers to the layout's children. bind needs
 * a source whose hierarchy already contains every id used here.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RouteResultsView$$ViewBinder<T extends RouteResultsView> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when an id is absent. A layout
   * missing any of these children therefore breaks binding instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.routeResults_routeHeaderView, "field 'routeHeaderView'");
    target.routeHeaderView = finder.castView(view, R.id.routeResults_routeHeaderView, "field 'routeHeaderView'");
    view = finder.findRequiredView(source, R.id.routeResults_swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.routeResults_swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.routeResults_textView_earlier, "field 'tvEarlier' and method 'onEarlierClick'");
    target.tvEarlier = finder.castView(view, R.id.routeResults_textView_earlier, "field 'tvEarlier'");
    // ButterKnife's debouncing listener collapses clicks that arrive in quick succession, so a
    // burst of taps reaches onEarlierClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onEarlierClick();
      }
    });
    view = finder.findRequiredView(source, R.id.routeResults_textView_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.routeResults_textView_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.routeResults_textView_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.routeResults_textView_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.routeResults_textView_later, "field 'tvLater' and method 'onLaterClick'");
    target.tvLater = finder.castView(view, R.id.routeResults_textView_later, "field 'tvLater'");
    // The later label gets the same debouncing and forwards to onLaterClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onLaterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.routeResults_textView_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.routeResults_textView_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.routeResults_textView_extended, "field 'tvExtended'");
    target.tvExtended = finder.castView(view, R.id.routeResults_textView_extended, "field 'tvExtended'");
    view = finder.findRequiredView(source, R.id.routeResults_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.routeResults_recyclerView, "field 'recyclerView'");
    // The today label is resolved once here from the source's resources, not looked up on each
    // date update.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.stringToday = res.getString(R.string.route_results_today);
  }

  /**
   * Only the view fields are cleared; stringToday holds no view and keeps its value.
   */
  @Override public void unbind(T target) {
    target.routeHeaderView = null;
    target.swipeRefreshLayout = null;
    target.tvEarlier = null;
    target.tvTime = null;
    target.tvDate = null;
    target.tvLater = null;
    target.tvHint = null;
    target.tvExtended = null;
    target.recyclerView = null;
  }
}
