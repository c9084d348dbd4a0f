/*
 * Binds the four TextViews of a MvpCityBikeView from a source view with ButterKnife's Finder, and
 * unbind clears them again. Each lookup is required, so bind fails if the layout lacks any of the
 * four ids, and the quoted field name appears in that failure message.
 */
package at.mobility.ui.monitor.multimodal;

import android.view.View;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class MvpCityBikeView$$ViewBinder<T extends MvpCityBikeView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cityBikeInfo_textView_address, "field 'mTextViewAddress'");
    target.mTextViewAddress = finder.castView(view, R.id.cityBikeInfo_textView_address, "field 'mTextViewAddress'");
    view = finder.findRequiredView(source, R.id.cityBikeInfo_textView_distance, "field 'mTextViewDistance'");
    target.mTextViewDistance = finder.castView(view, R.id.cityBikeInfo_textView_distance, "field 'mTextViewDistance'");
    view = finder.findRequiredView(source, R.id.cityBikeInfo_textView_freeBikes, "field 'mTextViewFreeBikes'");
    target.mTextViewFreeBikes = finder.castView(view, R.id.cityBikeInfo_textView_freeBikes, "field 'mTextViewFreeBikes'");
    view = finder.findRequiredView(source, R.id.cityBikeInfo_textView_freeSlots, "field 'mTextViewFreeSlots'");
    target.mTextViewFreeSlots = finder.castView(view, R.id.cityBikeInfo_textView_freeSlots, "field 'mTextViewFreeSlots'");
  }

  @Override public void unbind(T target) {
    // Once the fields are cleared, the MvpCityBikeView setters would throw NullPointerException
    // until bind runs again.
    target.mTextViewAddress = null;
    target.mTextViewDistance = null;
    target.mTextViewFreeBikes = null;
    target.mTextViewFreeSlots = null;
  }
}
