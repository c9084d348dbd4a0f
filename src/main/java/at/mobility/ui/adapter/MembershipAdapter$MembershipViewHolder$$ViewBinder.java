/*
 * Fills the six view fields of the membership row holder by looking each id up as a required view
 * and casting it. It also attaches a click listener to the row's parent view that calls
 * onMembershipClicked on the holder. unbind clears the fields only.
 */
package at.mobility.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MembershipAdapter$MembershipViewHolder$$ViewBinder<T extends MembershipAdapter.MembershipViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.membership_item_imageview_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.membership_item_imageview_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.membership_item_imageview_checkmark, "field 'ivCheckMark'");
    target.ivCheckMark = finder.castView(view, R.id.membership_item_imageview_checkmark, "field 'ivCheckMark'");
    view = finder.findRequiredView(source, R.id.membership_item_imageview_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.membership_item_imageview_add, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.membership_item_textview, "field 'tvConnectOrDisconnect'");
    target.tvConnectOrDisconnect = finder.castView(view, R.id.membership_item_textview, "field 'tvConnectOrDisconnect'");
    view = finder.findRequiredView(source, R.id.membership_item_username_textview, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.membership_item_username_textview, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.membership_item_progressbar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.membership_item_progressbar, "field 'progressBar'");
    // The parent view is not kept in a field; it only receives the listener.
    view = finder.findRequiredView(source, R.id.membership_item_parent, "method 'onMembershipClicked'");
    // DebouncingOnClickListener drops taps that arrive right after one it has just handled, so a
    // quick double tap does not run onMembershipClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMembershipClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listener set in bind stays on the parent view and keeps its reference to target
    // after these fields are cleared.
    target.ivLogo = null;
    target.ivCheckMark = null;
    target.ivAdd = null;
    target.tvConnectOrDisconnect = null;
    target.tvUserName = null;
    target.progressBar = null;
  }
}
