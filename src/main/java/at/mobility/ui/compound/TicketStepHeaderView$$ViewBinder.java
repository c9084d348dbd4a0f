/*
 * Binds the step header's four view groups as lists and clears them on unbind. Each list is built
 * in the order its ids are written, and TicketStepHeaderView relies on that order: icons, titles
 * and subtitles use indices 0 to 2 for steps 1 to 3, and the six dividers run left part, middle
 * part, right part. A missing id makes bind fail instead of producing a shorter list.
 */
package at.mobility.ui.compound;

import android.widget.ImageView;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class TicketStepHeaderView$$ViewBinder<T extends TicketStepHeaderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The explicit type argument on findRequiredView sets the element type for each list, so no
    // separate cast step is needed.
    target.icons = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.ticketHeader_imageView_step1, "field 'icons'"),
        finder.<ImageView>findRequiredView(source, R.id.ticketHeader_imageView_step2, "field 'icons'"),
        finder.<ImageView>findRequiredView(source, R.id.ticketHeader_imageView_step3, "field 'icons'")
    );
    target.dividers = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.ticketHeader_divider_leftPart1, "field 'dividers'"),
        finder.<ImageView>findRequiredView(source, R.id.ticketHeader_divider_leftPart2, "field 'dividers'"),
        finder.<ImageView>findRequiredView(source, R.id.ticketHeader_divider_middlePart1, "field 'dividers'"),
        finder.<ImageView>findRequiredView(source, R.id.ticketHeader_divider_middlePart2, "field 'dividers'"),
        finder.<ImageView>findRequiredView(source, R.id.ticketHeader_divider_rightPart1, "field 'dividers'"),
        finder.<ImageView>findRequiredView(source, R.id.ticketHeader_divider_rightPart2, "field 'dividers'")
    );
    target.titles = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.ticketHeader_textView_title1, "field 'titles'"),
        finder.<TextView>findRequiredView(source, R.id.ticketHeader_textView_title2, "field 'titles'"),
        finder.<TextView>findRequiredView(source, R.id.ticketHeader_textView_title3, "field 'titles'")
    );
    target.subtitles = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.ticketHeader_textView_subtitle1, "field 'subtitles'"),
        finder.<TextView>findRequiredView(source, R.id.ticketHeader_textView_subtitle2, "field 'subtitles'"),
        finder.<TextView>findRequiredView(source, R.id.ticketHeader_textView_subtitle3, "field 'subtitles'")
    );
  }

  /**
   * Only the list references are dropped; the header cannot touch its views again until it is
   * rebound.
   */
  @Override public void unbind(T target) {
    target.icons = null;
    target.dividers = null;
    target.titles = null;
    target.subtitles = null;
  }
}
