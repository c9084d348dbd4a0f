/*
 * Connects a Car2goLoginWebView to its layout. bind looks up the toolbar, web view and progress
 * bar by id, throwing if any is missing, and loads the title string from the context's resources.
 * unbind clears the three view references but keeps the title.
 */
package at.mobility.ui.compound;

import android.content.res.Resources;
import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class Car2goLoginWebView$$ViewBinder<T extends Car2goLoginWebView> implements ViewBinder<T> {
  @Override 
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.car2go_webview_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.car2go_webview_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.car2go_webView_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.car2go_webView_webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.car2go_webview_progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.car2go_webview_progressBar, "field 'progressBar'");
    // Only one string is resolved; it serves as the toolbar title for both the login and the
    // registration page.
    Resources res = finder.getContext(source).getResources();
    target.title = res.getString(R.string.membership_car2go_not_connected_title);
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.webView = null;
    target.progressBar = null;
  }
}
