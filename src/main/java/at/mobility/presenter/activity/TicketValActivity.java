/*
 * Opens the ticket flow with a start screen that requests an offer on creation and shows its total
 * price. onCreate reads the "direction" extra, which TicketValActivity$$Icepick also saves, and
 * the next button passes it on to TicketActivity.start. The nav icon is tinted on resume and
 * cleared on pause, so the two calls stay paired.
 */
package at.mobility.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import at.mobility.data.api.model.ticket.OfferRequestJson;
import at.mobility.data.api.model.ticket.OfferResponseEnvelopeJson;
import at.mobility.data.rx.RxLovely;
import at.mobility.presenter.BaseObserver;
import at.mobility.presenter.BasePresenterActivity;
import at.mobility.ui.compound.TicketValView;

import javax.inject.Inject;

import retrofit2.Response;

public class TicketValActivity extends BasePresenterActivity<TicketValView>
    implements TicketValView.Callback {

  @Inject RxLovely rxLovely;

  String direction;

  public static void start(Context context, String direction) {
    // Only a null context stops the launch. direction may be null or empty here, and in that case
    // TicketActivity.start returns without starting anything.
    if (context == null) return;
    Intent intent = new Intent(context, TicketValActivity.class);
    intent.putExtra("direction", direction);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(new TicketValView(this));
    direction = getIntent().getStringExtra("direction");
    requestOffer();
  }

  @Override protected void onResume() {
    super.onResume();
    getView().tintNavIcon();
    analytics.screen("ticket creation start").send();
  }

  @Override protected void onPause() {
    super.onPause();
    getView().clearNavIconTint();
  }

  @Override public void onNextClicked() {
    analytics.event("ticket next clicked")
        .category("ticket")
        .section("ticket creation start")
        .source("ticket creation start")
        .send();
    TicketActivity.start(this, direction);
  }

  private void requestOffer() {
    destroySubscriptions.add(
        rxLovely.requestOffer(new OfferRequestJson(1, 0, "single"),
            new BaseObserver<Response<OfferResponseEnvelopeJson>>(getView()) {
          @Override public void onNext(Response<OfferResponseEnvelopeJson> response) {
            super.onNext(response);
            // Reads the total from the response body and passes it as an int, so intValue() drops
            // any fractional part.
            TicketValActivity.this.getView().showPrice(response.body().data.price.total.intValue());
          }

          @Override public String getTag() {
            return "Init. offer failed";
          }
        }));
  }
}
