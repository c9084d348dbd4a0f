/*
 * Connects the support modal dialog to its inflated layout. bind finds the toolbar, the image, the
 * title, the markdown message and the positive button by id, then stores each of them in the
 * dialog's fields. It also routes positive-button clicks to onPositiveButtonClick and reads two
 * colours from resources. unbind clears the five view fields again. Each lookup is required, so a
 * layout that lacks any of these ids fails during binding.
 */
package at.mobility.ui.support;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.feras.mdv.MarkdownView;

public class SupportModalDialog$$ViewBinder<T extends SupportModalDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.support_modal_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.support_modal_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.support_modal_image, "field 'ivSupportModalImage'");
    target.ivSupportModalImage = finder.castView(view, R.id.support_modal_image, "field 'ivSupportModalImage'");
    view = finder.findRequiredView(source, R.id.support_modal_title, "field 'tvSupportModalTitle'");
    target.tvSupportModalTitle = finder.castView(view, R.id.support_modal_title, "field 'tvSupportModalTitle'");
    view = finder.findRequiredView(source, R.id.support_modal_message, "field 'mdvSupportModalMessage'");
    target.mdvSupportModalMessage = finder.castView(view, R.id.support_modal_message, "field 'mdvSupportModalMessage'");
    // A single lookup serves both jobs: the button is stored in btPositiveButton and is also given
    // the click listener below.
    view = finder.findRequiredView(source, R.id.support_modal_Positive, "field 'btPositiveButton' and method 'onPositiveButtonClick'");
    target.btPositiveButton = finder.castView(view, R.id.support_modal_Positive, "field 'btPositiveButton'");
    // The debouncing listener passes clicks on to onPositiveButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onPositiveButtonClick();
      }
    });
    // The colours are read from the resources of the context behind source. They are stored as
    // plain ints, so unbind has nothing to clear for them.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.colorTransparent = res.getColor(R.color.transparent);
    target.colorPrimary = res.getColor(R.color.colorPrimary);
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivSupportModalImage = null;
    target.tvSupportModalTitle = null;
    target.mdvSupportModalMessage = null;
    target.btPositiveButton = null;
  }
}
