/*
 * Opens a partner ticket web page inside TicketWestbahnWebView and reports each page change to
 * analytics. The start address comes from a "url" extra when one is given, or else from the device
 * language. The first page is logged at creation as a change from "-".
 */
package at.mobility.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import at.mobility.presenter.BasePresenterActivity;
import at.mobility.ui.compound.TicketWestbahnWebView;
import at.mobility.util.Strings;

import java.util.Locale;

public class TicketWestbahnWebActivity extends BasePresenterActivity<TicketWestbahnWebView>
    implements TicketWestbahnWebView.Callback {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(new TicketWestbahnWebView(this, getStartUrl()));
    onNavigate("-", getView().getWebViewUrl());
  }

  @Override protected void onResume() {
    super.onResume();
    analytics.screen("frame").section("westbahn").send();
  }

  public static void start(Context context) {
    if (context != null) context.startActivity(new Intent(context, TicketWestbahnWebActivity.class));
  }

  public static void startWithUrl(Context context, String url) {
    // A null url returns without launching, while start launches with no extra, so the default
    // address is used.
    if (context == null || url == null) return;
    Intent intent = new Intent(context, TicketWestbahnWebActivity.class);
    intent.putExtra("url", url);
    context.startActivity(intent);
  }

  @Override public void onNavigate(String from, String to) {
    // Ends that Strings.anyEmpty reports as empty are logged as "-", so every event carries both
    // URL values.
    from = Strings.anyEmpty(from) ? "-" : from;
    to = Strings.anyEmpty(to) ? "-" : to;
    analytics.event("frame url changed")
        .category("ticket")
        .section("frame")
        .source("frame")
        .partner("westbahn")
        .changedFromUrl(from)
        .changedToUrl(to)
        .send();
  }

  @Override public void onBackPressedByView() {
    finish();
  }

  private String getStartUrl() {
    // get custom url from bundle if there is one, default url as fallback
    if ((getIntent().getExtras() != null) && (getIntent().getExtras()
        .containsKey("url"))) {
      return getIntent().getStringExtra("url");
    }
    // Only the language code "de" picks the German address; any other language gets the
    // English-path one.
    return Locale.getDefault().getLanguage().equals("de") ? "https://westbahn.at/nextstop"
        : "https://westbahn.at/en/nextstop";
  }
}
