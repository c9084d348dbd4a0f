/*
 * Finds the date-time and transfer text views of a TransferViewHolder by id, casts them to their
 * field types and stores them on the holder; unbind sets both fields back to null.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class RouteDetailGroupAdapter$TransferViewHolder$$ViewBinder<T extends RouteDetailGroupAdapter.TransferViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Fails through the Finder if either id is missing from the transfer layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.routeDetailTransfer_textView_dateTime, "field 'tvDateTime'");
    target.tvDateTime = finder.castView(view, R.id.routeDetailTransfer_textView_dateTime, "field 'tvDateTime'");
    view = finder.findRequiredView(source, R.id.routeDetailTransfer_textView_transfer, "field 'tvTransfer'");
    target.tvTransfer = finder.castView(view, R.id.routeDetailTransfer_textView_transfer, "field 'tvTransfer'");
  }

  @Override public void unbind(T target) {
    target.tvDateTime = null;
    target.tvTransfer = null;
  }
}
