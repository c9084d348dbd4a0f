/*
 * Binds TicketWestbahnWebView's toolbar, WebView, loading and empty containers and their two text
 * views to its fields by layout id, and unbind nulls all six again. findRequiredView throws if any
 * id is absent, so the layout must contain every one. No click listeners are set, because toolbar
 * navigation is wired in the view itself.
 */
package at.mobility.ui.compound;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class TicketWestbahnWebView$$ViewBinder<T extends TicketWestbahnWebView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ticketWestbahnWeb_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.ticketWestbahnWeb_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ticketWestbahnWeb_webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.ticketWestbahnWeb_webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.ticketWestbahnWeb_viewGroup_loading, "field 'vgLoading'");
    target.vgLoading = finder.castView(view, R.id.ticketWestbahnWeb_viewGroup_loading, "field 'vgLoading'");
    // This id and the empty-text id lack the ticketWestbahnWeb prefix, so the lookup returns the
    // first view with that id anywhere under the source.
    view = finder.findRequiredView(source, R.id.viewType_textView_loading, "field 'tvLoading'");
    target.tvLoading = finder.castView(view, R.id.viewType_textView_loading, "field 'tvLoading'");
    view = finder.findRequiredView(source, R.id.ticketWestbahnWeb_viewGroup_empty, "field 'vgEmpty'");
    target.vgEmpty = finder.castView(view, R.id.ticketWestbahnWeb_viewGroup_empty, "field 'vgEmpty'");
    view = finder.findRequiredView(source, R.id.viewType_textView_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.viewType_textView_empty, "field 'tvEmpty'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.webView = null;
    target.vgLoading = null;
    target.tvLoading = null;
    target.vgEmpty = null;
    target.tvEmpty = null;
  }
}
