/*
 * Connects a full favorite-route row to a FavoriteRouteItemViewHolder. bind resolves the start
 * text, end text and favorite icon by id and sends container taps to onContainerClick. Afterwards
 * it loads the set and unset favorite drawables through the context that the source belongs to.
 * unbind releases the three view fields again.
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

public class RouteStartViewAdapter$FavoriteRouteItemViewHolder$$ViewBinder<T extends RouteStartViewAdapter.FavoriteRouteItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted field name if the id is missing from the layout,
    // so the favorite-route layout must define all four ids used below.
    view = finder.findRequiredView(source, R.id.myRouteItem_textView_from_value, "field 'tvMyRouteStart'");
    target.tvMyRouteStart = finder.castView(view, R.id.myRouteItem_textView_from_value, "field 'tvMyRouteStart'");
    view = finder.findRequiredView(source, R.id.myRouteItem_textView_to_value, "field 'tvMyRouteTo'");
    target.tvMyRouteTo = finder.castView(view, R.id.myRouteItem_textView_to_value, "field 'tvMyRouteTo'");
    view = finder.findRequiredView(source, R.id.myRouteItem_imageView_favorite, "field 'ivFavorite'");
    target.ivFavorite = finder.castView(view, R.id.myRouteItem_imageView_favorite, "field 'ivFavorite'");
    view = finder.findRequiredView(source, R.id.myRouteItem_relativeLayout_container, "method 'onContainerClick'");
    // The debouncing listener drops repeat clicks until the first one is handled, which keeps a
    // double tap from calling onContainerClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onContainerClick();
      }
    });
    // The drawables are read from the resources of the same context the views came from, after all
    // view fields are already set.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.drawableSet = res.getDrawable(R.drawable.ic_navbar_fav_set);
    target.drawableUnSet = res.getDrawable(R.drawable.ic_navbar_fav_unset);
  }

  /**
   * Only view references are cleared; drawableSet and drawableUnSet keep the values loaded in
   * bind.
   */
  @Override public void unbind(T target) {
    target.tvMyRouteStart = null;
    target.tvMyRouteTo = null;
    target.ivFavorite = null;
  }
}
