/*
 * ButterKnife view binder for TicketView that binds and clears its RecyclerView field.
 */
package at.mobility.ui.tickets;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class TicketView$$ViewBinder<T extends TicketView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder,
      final T target,
      Object source) {


    // View Bindings

    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.tickets_recyclerView, "field 'recyclerView'"), R.id.tickets_recyclerView, "field 'recyclerView'");

  }

  /**
   * Clearing the reference stops the target from holding a detached view.
   */
  @Override
  public void unbind(final T target) {


    // View Bindings

    target.recyclerView = null;

  }
}
