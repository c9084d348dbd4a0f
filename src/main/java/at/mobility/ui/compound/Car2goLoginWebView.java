/*
 * Shows a login or registration page in a WebView and reports every URL the page navigates to
 * through Callback.onTokenReceived. loadLogin clears cookies and opens the authorize address built
 * from baseUrl plus a token. showRegistration opens a fixed registration page without touching
 * cookies. Each load enables JavaScript and installs a fresh client before loading.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.util.BuildConfiguration;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.BindString;

public class Car2goLoginWebView extends BaseView<Car2goLoginWebView.Callback> {

	@Bind(R.id.car2go_webview_toolbar) Toolbar toolbar;
	@Bind(R.id.car2go_webView_webview) WebView webView;
	@Bind(R.id.car2go_webview_progressBar) ProgressBar progressBar;
	@BindString(R.string.membership_car2go_not_connected_title) String title;
	private final String baseUrl;

	public Car2goLoginWebView(Context context, BuildConfiguration buildConfiguration) {
		super(context);
		// Built once per view. loadLogin appends the token as is, so token abc yields the
		// configured API URL followed by authorize?oauth_token=abc.
		this.baseUrl = buildConfiguration.getCar2GoApiUrl() + "authorize?oauth_token=";
		inflate(context, R.layout.view_car2go_login_web, this);
	}

	@Override
	public void setNavigationListener() {
		super.setNavigationListener();
		toolbar.setNavigationOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				((Callback) callback).onBackPressedByView();
			}
		});
	}


	public void loadLogin(String token) {
		toolbar.setTitle(title);
		setWebViewForLogin(token);

	}

	public void showRegistration() {
		toolbar.setTitle(title);
		loadRegistrationPage();
	}


	/**
	 * No method of this class makes the web view visible again or hides the progress bar.
	 */
	public void showLoading() {
		webView.setVisibility(GONE);
		progressBar.setVisibility(VISIBLE);
	}

	private void setWebViewForLogin(String token) {
		CookieManager cookieManager = CookieManager.getInstance();
		// Cookies from an earlier session are removed before loading, so the authorize page starts
		// without them.
		cookieManager.removeAllCookie();
		cookieManager.setAcceptCookie(true);
		enableJavaScript();
		webView.setWebViewClient(new Car2GoWebViewClient());
		webView.loadUrl(baseUrl + token);
	}

	private void loadRegistrationPage() {
		enableJavaScript();
		webView.setWebViewClient(new Car2GoWebViewClient());
		webView.loadUrl("https://www.car2go.com/de/wien/registration");
	}

	private void enableJavaScript() {
		webView.getSettings().setJavaScriptEnabled(true);
	}

	public interface Callback extends BaseViewCallback {

		void onTokenReceived(String url);
	}

	private class Car2GoWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			callback.onTokenReceived(url);

			// The default super call returns false, so the WebView still loads the URL itself
			// after the callback has seen it.
			return super.shouldOverrideUrlLoading(view, url);
		}
	}
}
