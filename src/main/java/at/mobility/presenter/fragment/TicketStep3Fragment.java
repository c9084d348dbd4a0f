/*
 * Runs the last ticket step. It shows the shared TicketStepsViewModel as a summary. onRetryClick
 * builds a BuyRequestJson from the model and buys the ticket through rxLovelyTicket, together with
 * shownAt. A successful purchase loads the ticket by its id and replaces this activity with
 * TicketCardsActivity. Failures show a message chosen by the server's error code, a no-internet
 * dialog or the BaseObserver default. onError re-enables the buy button. The edit links go back to
 * earlier steps through TicketActivity.
 */
package at.mobility.presenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.mobility.data.api.HttpException;
import at.mobility.data.api.model.ticket.BuyRequestJson;
import at.mobility.data.api.model.ticket.BuyResponseEnvelopeJson;
import at.mobility.data.api.model.ticket.InfoJson;
import at.mobility.data.api.model.ticket.PaymentJson;
import at.mobility.data.rx.RxLovelyTicket;
import at.mobility.presenter.BaseObserver;
import at.mobility.presenter.BasePresenterFragment;
import at.mobility.presenter.activity.TicketActivity;
import at.mobility.presenter.activity.TicketCardsActivity;
import at.mobility.ui.compound.TicketStep3View;
import at.mobility.ui.compound.TicketStepsViewModel;
import at.mobility.ui.dialog.AgbDialog;
import at.mobility.ui.dialog.BuyTicketNoInternetDialog;
import at.mobility.ui.dialog.PrivacyPolicyDialog;

import java.io.IOException;

import javax.inject.Inject;

import org.threeten.bp.LocalTime;

import retrofit2.Response;

/**
 * Ticket step 3: the summary; buying keeps the new ticket and shows it as a card.
 */
public class TicketStep3Fragment extends BasePresenterFragment<TicketStep3View>
    implements TicketStep3View.Callback {

  @Inject RxLovelyTicket rxLovelyTicket;

  /**
   * When the summary was shown; the purchase waits until two seconds have passed since.
   */
  private LocalTime shownAt;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new TicketStep3View(getContext());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getTypedView().bindModel(getViewModel());
    // This is set on every view creation, so coming back to this step resets the time that
    // buyTicket receives.
    shownAt = LocalTime.now();
  }

  @Override
  public void onRetryClick() {
    TicketStepsViewModel model = getViewModel();
    // Step 1's dates, traveler names and station types form the info. The payment is the token
    // that step 2 kept as backupStation, and the e-mail kept as viaStation goes last.
    InfoJson info = new InfoJson(model.getTravelDate(), model.getReturnDate(), model.getTravelerNames(),
        model.getOriginType(), model.getDestinationType());
    BuyRequestJson request = new BuyRequestJson(model.getOffer(), new PaymentJson(model.getBackupStation()),
        info, model.getViaStation());
    viewSubscriptions.add(rxLovelyTicket.buyTicket(request, shownAt,
        new BaseObserver<Response<BuyResponseEnvelopeJson>>(getTypedView()) {
          @Override public void onNext(Response<BuyResponseEnvelopeJson> response) {
            // Only the ticket id is used here; the ticket itself comes from loadTicket.
            loadTicket(response.body().data.ticketId);
          }

          @Override public void onError(Throwable error) {
            // The button is re-enabled after the base handling, so the user can try again.
            super.onError(error);
            getTypedView().enableBuyButton();
          }

          @Override public void handleHttpError(HttpException e) {
            // Error codes in showBuyError get their own message; any other code falls back to the
            // BaseObserver handling.
            if (!showBuyError(e)) super.handleHttpError(e);
          }

          @Override public void handleHttpFailure(HttpException e) {
            if (!showBuyError(e)) super.handleHttpFailure(e);
          }

          @Override public void handleIoError(IOException e) {
            super.handleIoError(e);
            // A dialog is shown in addition to the default connection handling.
            BuyTicketNoInternetDialog.newInstance().show(getChildFragmentManager(), "buy_ticket_no_internet");
          }

          @Override public String getTag() {
            return "Buying the ticket failed";
          }
        }));
  }

  @Override
  public void onEditStep1Click2() {
    ((TicketActivity) getActivity()).showStep1();
  }

  @Override
  public void onEditStep2Click2() {
    ((TicketActivity) getActivity()).goToPreviousStep();
  }

  @Override
  public void onConditionsClick() {
    AgbDialog.newInstance().show(getChildFragmentManager(), "agb_dialog");
  }

  @Override
  public void onPrivacyPolicyClick() {
    PrivacyPolicyDialog.newInstance().show(getChildFragmentManager(), "privacy_policy_dialog");
  }

  @Override
  public void onImobTermsClick() {
    AgbDialog.newInstance().show(getChildFragmentManager(), "agb_dialog");
  }

  /**
   * Loads and keeps the bought ticket, then shows it as a card in place of the steps.
   */
  private void loadTicket(String ticketId) {
    viewSubscriptions.add(rxLovelyTicket.loadTicket(ticketId, new BaseObserver<String>(getTypedView()) {
      @Override public void onNext(String ticketKey) {
        Intent intent = new Intent(getContext(), TicketCardsActivity.class);
        // The extra is the key that loadTicket emits, not the bought id, and it goes under
        // "ticked_id".
        intent.putExtra("ticked_id", ticketKey);
        startActivity(intent);
        // Finishing removes the steps, so pressing back on the card doesn't return to the summary.
        getActivity().finish();
      }

      @Override public String getTag() {
        return "Loading the bought ticket failed";
      }
    }));
  }

  /**
   * Shows the error the server's error code names.
   *
   * @return false for codes without their own message
   */
  private boolean showBuyError(HttpException e) {
    TicketStep3View view = getTypedView();
    // String.valueOf turns a null error code into "null". No case matches that, so the switch
    // can't throw and falls through to default.
    switch (String.valueOf(e.getErrorCode())) {
      case "corrupted_payment": view.showCorruptedPaymentError(); break;
      case "offer_invalid": view.showOfferInvalidError(); break;
      case "offer_expired": view.showOfferExpiredError(); break;
      case "payment_failed_at_psp": view.showPaymentFailedAtPspError(); break;
      case "payment_failed": view.showPaymentFailedError(); break;
      case "invalid_traveler_name": view.showInvalidTravelerNameError(); break;
      case "property_required": view.showPropertyRequiredError(); break;
      case "unauthenticated": view.showUnauthenticatedError(); break;
      case "wrong_number_of_travelers": view.showWrongTravelerCountError(); break;
      default: return false;
    }
    return true;
  }

  private TicketStepsViewModel getViewModel() {
    return ((TicketActivity) getActivity()).viewModel;
  }
}
