/*
 * Binds the line detail layout's views to the fields of a LineDetailView and connects its favorite
 * icon to the view. bind looks up each id in source with findRequiredView, which fails with the
 * quoted description if the id is missing, then casts the result to the field's type. unbind sets
 * the same seven fields back to null so the target no longer holds the views.
 */
package at.mobility.ui.compound;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LineDetailView$$ViewBinder<T extends LineDetailView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lineDetail_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.lineDetail_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lineDetail_swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.lineDetail_swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.lineDetail_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.lineDetail_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.lineDetail_imageView_transpType, "field 'ivTranspType'");
    target.ivTranspType = finder.castView(view, R.id.lineDetail_imageView_transpType, "field 'ivTranspType'");
    // The description names both the field and the click method because this single view supplies
    // ivFavorite and also triggers onFavoriteClick.
    view = finder.findRequiredView(source, R.id.lineDetail_imageView_favorite, "field 'ivFavorite' and method 'onFavoriteClick'");
    target.ivFavorite = finder.castView(view, R.id.lineDetail_imageView_favorite, "field 'ivFavorite'");
    // The listener is set on the view that was found, which is the same object just stored in
    // ivFavorite. ButterKnife's DebouncingOnClickListener ignores further clicks until the first
    // one has been handled, so a quick double tap calls onFavoriteClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onFavoriteClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lineDetail_textView_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.lineDetail_textView_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.lineDetail_textView_destination, "field 'tvDestination'");
    target.tvDestination = finder.castView(view, R.id.lineDetail_textView_destination, "field 'tvDestination'");
  }

  /**
   * Only drops the field references. The favorite click listener stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.ivTranspType = null;
    target.ivFavorite = null;
    target.tvNumber = null;
    target.tvDestination = null;
  }
}
