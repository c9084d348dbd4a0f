/*
 * Binds a TurnByTurnViewHolder's point image, connector line, distance text and description text
 * to views looked up by id in the given source, and unbind nulls all four fields. Each lookup is
 * required. Every field except the plain line View is cast to its declared type, so a layout with
 * the wrong view type at one of these ids fails during bind.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class RouteDetailAdapter$TurnByTurnViewHolder$$ViewBinder<T extends RouteDetailAdapter.TurnByTurnViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.routeDetailTurnByTurn_imageView_point, "field 'ivPoint'");
        // The cast target is the field's declared type, ImageViewWithCircle, which is what gives
        // the adapter access to setCircleColor.
        target.ivPoint = finder.castView(view, R.id.routeDetailTurnByTurn_imageView_point, "field 'ivPoint'");
        view = finder.findRequiredView(source, R.id.routeDetailTurnByTurn_view_line, "field 'vLine'");
        target.vLine = view;
        view = finder.findRequiredView(source, R.id.routeDetailTurnByTurn_textView_distance, "field 'tvDistance'");
        target.tvDistance = finder.castView(view, R.id.routeDetailTurnByTurn_textView_distance, "field 'tvDistance'");
        view = finder.findRequiredView(source, R.id.routeDetailTurnByTurn_textView_description, "field 'tvDescription'");
        target.tvDescription = finder.castView(view, R.id.routeDetailTurnByTurn_textView_description, "field 'tvDescription'");
    }

    /**
     * Clears the same four fields that bind sets, in the same order.
     */
    @Override public void unbind(T target) {
        target.ivPoint = null;
        target.vLine = null;
        target.tvDistance = null;
        target.tvDescription = null;
    }
}
