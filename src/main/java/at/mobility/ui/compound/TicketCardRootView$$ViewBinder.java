/*
 * Binds the front and back card views of TicketCardRootView and routes six clicks to its handlers.
 * The info container flips the card, both close containers close, and the two terms texts and the
 * aztec image each call their own handler. Each listener is a DebouncingOnClickListener, which
 * drops further clicks for a short time after one is handled.
 */
package at.mobility.ui.compound;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings("unchecked") public class TicketCardRootView$$ViewBinder<T extends at.mobility.ui.compound.TicketCardRootView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ticketCard_faceView, "field 'faceView'");
    target.faceView = finder.castView(view, R.id.ticketCard_faceView, "field 'faceView'");
    view = finder.findRequiredView(source, R.id.ticketCard_backView, "field 'backView'");
    target.backView = finder.castView(view, R.id.ticketCard_backView, "field 'backView'");
    // These ids belong to views inside the face and back layouts; they can be found from this root
    // because the lookup searches the source's whole subtree.
    view = finder.findRequiredView(source, R.id.ticketCardFace_container_info, "method 'onFlipClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onFlipClick();
      }
    });
    // Both close buttons, one on each side, go to the same handler, which decides what to do by
    // the visible side.
    view = finder.findRequiredView(source, R.id.ticketCardFace_container_close, "method 'onCloseClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onCloseClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ticketCardBack_container_close, "method 'onCloseClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onCloseClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ticketCardBack_textView_agbVal, "method 'onAbgValClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onAbgValClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ticketCardBack_textView_agbMobility, "method 'onAbgMobilityClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onAbgMobilityClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ticketCardFace_imageView_aztec, "method 'onAztecCodeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onAztecCodeClick();
      }
    });
  }

  /**
   * Only the two fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.faceView = null;
    target.backView = null;
  }
}
