/*
 * Shows a web page for a ticket inside a WebView and reports each in-page navigation to its
 * Callback. onShow wires the toolbar's navigation icon to onBackPressedByView, clears cookies and
 * loads the URL given to the constructor. The inner WebViewClient shows a loading overlay when a
 * navigation starts and hides it when a page finishes. It swaps the WebView for an offline message
 * whenever no network connection is found, and it remembers the last finished URL so onNavigate
 * receives both the old and the new address. onBackPressed walks back through the WebView history
 * before letting the caller handle the press.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.util.NetworkUtil;
import at.nextstop.graz.R;

import butterknife.Bind;

import timber.log.Timber;

public class TicketWestbahnWebView extends BaseView<TicketWestbahnWebView.Callback> {

    @Bind(R.id.ticketWestbahnWeb_toolbar) Toolbar toolbar;
    @Bind(R.id.ticketWestbahnWeb_webView) WebView webView;
    @Bind(R.id.ticketWestbahnWeb_viewGroup_loading) ViewGroup vgLoading;
    @Bind(R.id.viewType_textView_loading) TextView tvLoading;
    @Bind(R.id.ticketWestbahnWeb_viewGroup_empty) ViewGroup vgEmpty;
    @Bind(R.id.viewType_textView_empty) TextView tvEmpty;
    /**
     * Set once in the constructor and loaded again on every onShow.
     */
    private String url;

    public TicketWestbahnWebView(Context context, String url) {
        super(context);
        this.url = url;
        inflate(context, R.layout.view_ticket_westbahn_web, this);
    }

    @Override
    public void onShow() {
        super.onShow();
        setUpToolbarListener();
        setUpWebView(url);
    }

    @Override
    public boolean onBackPressed() {
        // Goes back one page and returns false while the WebView has history; it returns true only
        // when there is nothing to go back to, leaving the press to the caller.
        if (webView.canGoBack()) {
            webView.goBack();
            return false;
        } else {
            return true;
        }
    }

    private void setUpToolbarListener() {
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onBackPressedByView();
            }
        });
    }

    private void setUpWebView(String url) {
        tvEmpty.setText(R.string.ticket_westbahn_offline);

        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies are cleared before they are accepted again, so every show starts the page
        // without cookies from an earlier visit.
        cookieManager.removeAllCookie();
        cookieManager.setAcceptCookie(true);

        webView.getSettings().setJavaScriptEnabled(true);
        // The client is installed before loadUrl so that the first load already goes through the
        // loading and offline handling.
        webView.setWebViewClient(new MyWebViewClient());

        webView.loadUrl(url);
    }

    public String getWebViewUrl() {
        // WebView.getUrl returns null before any page has started loading.
        return webView.getUrl();
    }

    // callbacks --------------------------------------------------------------------------------------

    public interface Callback extends BaseViewCallback {
        void onNavigate(String oldUrl, String newUrl);
    }

    // inner --------------------------------------------------------------------------------------

    private class MyWebViewClient extends WebViewClient {

        /**
         * URL of the last page that finished loading; it is null until the first onPageFinished,
         * so the first onNavigate can receive a null old URL.
         */
        private String lastUrl;

        @Override
        public void onLoadResource(WebView view, String url) {
            // This check runs on every resource request, so the visible view follows the
            // connection state while a page loads.
            if (NetworkUtil.isNetworkConnected(getContext())) {
                webView.setVisibility(VISIBLE);
                vgEmpty.setVisibility(GONE);
            } else {
                webView.setVisibility(GONE);
                vgEmpty.setVisibility(VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The overlay shown here is hidden only in onPageFinished. Returning true tells the
            // WebView that this client has taken over the navigation, which is why the URL is
            // loaded manually.
            vgLoading.setVisibility(VISIBLE);
            webView.loadUrl(url);
            // The callback can be missing while the view is not attached to a controller; the
            // navigation then goes ahead unreported and only a debug log is written.
            if (callback == null) {
                Timber.d("callback is null");
            } else {
                callback.onNavigate(lastUrl, url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            vgLoading.setVisibility(GONE);
            lastUrl = url;
        }
    }
}
