/*
 * Wires an IntermediateStopViewHolder's two line views and its stop text to views looked up by id
 * in the given source, and unbind clears them again. Every lookup is required, so a layout without
 * one of the ids fails during bind instead of leaving a field null.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class RouteDetailAdapter$IntermediateStopViewHolder$$ViewBinder<T extends RouteDetailAdapter.IntermediateStopViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.routeDetailIntermediateStop_view_lineVertical, "field 'vLineVertical'");
        target.vLineVertical = view;
        view = finder.findRequiredView(source, R.id.routeDetailIntermediateStop_view_lineHorizontal, "field 'vLineHorizontal'");
        target.vLineHorizontal = view;
        view = finder.findRequiredView(source, R.id.routeDetailIntermediateStop_textView_stop, "field 'tvStop'");
        // Only the stop view is cast to the field's TextView type; the two line views are stored
        // as plain View.
        target.tvStop = finder.castView(view, R.id.routeDetailIntermediateStop_textView_stop, "field 'tvStop'");
    }

    /**
     * Nulls every field that bind set, so the holder keeps no view references once unbound.
     */
    @Override public void unbind(T target) {
        target.vLineVertical = null;
        target.vLineHorizontal = null;
        target.tvStop = null;
    }
}
