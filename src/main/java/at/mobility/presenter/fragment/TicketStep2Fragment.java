/*
 * Runs step 2 of the ticket purchase. onSubmit reads the card and e-mail from the view and fetches
 * a payment token through rxLovely. pay then sends the token and card to rxPaymentService. Only a
 * successful payment answer fills the shared TicketStepsViewModel and opens step 3. The loading
 * indicator is hidden when either request fails or when the payment answers.
 */
package at.mobility.presenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.mobility.data.api.model.CreditCardJson;
import at.mobility.data.api.model.PaymentTokenEnvelopeJson;
import at.mobility.data.rx.RxLovely;
import at.mobility.data.rx.RxPaymentService;
import at.mobility.presenter.BaseObserver;
import at.mobility.presenter.BasePresenterFragment;
import at.mobility.presenter.activity.TicketActivity;
import at.mobility.ui.compound.TicketStep2View;
import at.mobility.ui.compound.TicketStepsViewModel;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Ticket step 2: the card is registered with the payment service under a payment token.
 */
public class TicketStep2Fragment extends BasePresenterFragment<TicketStep2View>
    implements TicketStep2View.Callback {

  @Inject RxLovely rxLovely;
  @Inject RxPaymentService rxPaymentService;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new TicketStep2View(getContext());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getTypedView().populate(getViewModel());
  }

  @Override
  public void onSubmit() {
    final TicketStep2View view = getTypedView();
    // The card is built before the token request and captured by the observer, so edits made while
    // loading don't change what is paid.
    final CreditCardJson card =
        new CreditCardJson(view.getBrand(), view.getNumber(), view.getExpiry(), view.getCvc());
    // The view model keeps the e-mail as viaStation (TicketStep2View.populate, TicketStep3View).
    getViewModel().setViaStation(view.getEmail());
    // Loading stays on across both requests; pay hides it.
    view.showLoading();
    viewSubscriptions.add(rxLovely.fetchPaymentToken(
        new BaseObserver<Response<PaymentTokenEnvelopeJson>>(view) {
          @Override public void onNext(Response<PaymentTokenEnvelopeJson> response) {
            // The payment starts only once the token has arrived, so the second request is chained
            // inside the first observer.
            pay(response.body().data.token, card);
          }

          @Override public void onError(Throwable error) {
            // Hides the indicator, then leaves the error message to BaseObserver.
            view.hideLoading();
            super.onError(error);
          }

          @Override public String getTag() {
            return "Payment token failed";
          }
        }));
  }

  private void pay(final String token, CreditCardJson card) {
    final TicketStep2View view = getTypedView();
    viewSubscriptions.add(rxPaymentService.pay(token, card,
        new BaseObserver<Response<CreditCardJson>>(view) {
          @Override public void onNext(Response<CreditCardJson> response) {
            view.hideLoading();
            // An answer that is not successful shows the invalid-card notice and keeps the user on
            // step 2.
            if (!response.isSuccessful()) {
              view.showInvalidCardNotice();
              return;
            }
            // Step 3 shows the card as "brand identifier" from destinationStation and
            // originStation; the token pays in step 3.
            TicketStepsViewModel model = getViewModel();
            model.setDestinationStation(response.body().brand);
            model.setOriginStation(response.body().identifier);
            model.setBackupStation(token);
            ((TicketActivity) getActivity()).showStep3();
          }

          @Override public void onError(Throwable error) {
            view.hideLoading();
            super.onError(error);
          }

          @Override public String getTag() {
            return "Card payment failed";
          }
        }));
  }

  private TicketStepsViewModel getViewModel() {
    return ((TicketActivity) getActivity()).viewModel;
  }
}
