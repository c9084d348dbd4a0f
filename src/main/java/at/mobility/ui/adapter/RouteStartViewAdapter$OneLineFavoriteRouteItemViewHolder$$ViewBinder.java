/*
 * Connects a one-line favorite-route row to a OneLineFavoriteRouteItemViewHolder. bind finds the
 * description text, the value text and the favorite icon by id, and sends taps on the container to
 * onContainerClick. It then loads the set and unset favorite drawables through the context of the
 * source. unbind clears the three view fields.
 */
package at.mobility.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RouteStartViewAdapter$OneLineFavoriteRouteItemViewHolder$$ViewBinder<T extends RouteStartViewAdapter.OneLineFavoriteRouteItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field text, so the one-line layout
    // must contain every id looked up here.
    view = finder.findRequiredView(source, R.id.myRouteOneLineItem_textView, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.myRouteOneLineItem_textView, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.myRouteOneLineItem_textView_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.myRouteOneLineItem_textView_value, "field 'tvValue'");
    view = finder.findRequiredView(source, R.id.myRouteOneLineItem_imageView_favorite, "field 'ivFavorite'");
    target.ivFavorite = finder.castView(view, R.id.myRouteOneLineItem_imageView_favorite, "field 'ivFavorite'");
    view = finder.findRequiredView(source, R.id.myRouteOneLineItem_relativeLayout_container, "method 'onContainerClick'");
    // Clicks that arrive before the previous one has been handled are dropped, so a double tap
    // produces a single onContainerClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onContainerClick();
      }
    });
    // The drawables come from the resources of the source's context and are loaded after the view
    // fields, independent of them.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.drawableSet = res.getDrawable(R.drawable.ic_navbar_fav_set);
    target.drawableUnSet = res.getDrawable(R.drawable.ic_navbar_fav_unset);
  }

  /**
   * The drawable fields keep their loaded values; only the view references are nulled.
   */
  @Override public void unbind(T target) {
    target.tvDescription = null;
    target.tvValue = null;
    target.ivFavorite = null;
  }
}
