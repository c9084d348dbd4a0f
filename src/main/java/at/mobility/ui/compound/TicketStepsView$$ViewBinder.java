/*
 * Binds the ticket flow's toolbar and step header by id, casting each to its field type, and nulls
 * both on unbind.
 */
package at.mobility.ui.compound;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class TicketStepsView$$ViewBinder<T extends TicketStepsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ticket_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.ticket_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ticket_header, "field 'header'");
    target.header = finder.castView(view, R.id.ticket_header, "field 'header'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.header = null;
  }
}
