/*
 * Runs step 1 of the ticket purchase on the TicketStepsViewModel held by TicketActivity, which
 * steps 2 and 3 read as well. Toggling the trip type or changing the traveler count clears the
 * offer and requests a new one through rxLovely. The answer stores the offer and shows its total
 * price. Date and station changes only update the model and the view. onNext moves on to step 2
 * only once an offer is present.
 */
package at.mobility.presenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.mobility.data.api.model.ticket.OfferRequestJson;
import at.mobility.data.api.model.ticket.OfferResponseEnvelopeJson;
import at.mobility.data.rx.RxLovely;
import at.mobility.presenter.BaseObserver;
import at.mobility.presenter.BasePresenterFragment;
import at.mobility.presenter.activity.TicketActivity;
import at.mobility.ui.compound.TicketStep1View;
import at.mobility.ui.compound.TicketStepsViewModel;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import retrofit2.Response;

import rx.Subscription;

/**
 * Ticket step 1: travelers, dates and the price of an offer for them.
 */
public class TicketStep1Fragment extends BasePresenterFragment<TicketStep1View>
    implements TicketStep1View.Callback {

  @Inject RxLovely rxLovely;

  /**
   * The pending offer request, kept so the next request can take it out of viewSubscriptions
   * before replacing it.
   */
  private Subscription offerSubscription;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new TicketStep1View(getContext());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getTypedView().bindModel(getViewModel());
    // An offer is requested as soon as the view is bound, so the price shows for the travelers and
    // trip type already in the model.
    requestOffer();
  }

  @Override
  public void onDepartureDateChanged(LocalDate date) {
    getViewModel().setTravelDate(date);
    getTypedView().showDepartureDate(date);
    // A return date before the new departure is dropped, so the return field asks again.
    if (getViewModel().getReturnDate() != null && getViewModel().getReturnDate().isBefore(date)) {
      // Going through onReturnDateChanged clears the model and the view together. For example,
      // with a return on the 3rd and a new departure on the 5th, the return becomes null.
      onReturnDateChanged(null);
    }
  }

  @Override
  public void onReturnToggled(boolean isReturn) {
    TicketStepsViewModel model = getViewModel();
    model.setRoundTrip(isReturn);
    // Checking proposes the departure date; a restored return date is kept.
    if (!isReturn || model.getReturnDate() == null) {
      model.setReturnDate(isReturn ? model.getTravelDate() : null);
    }
    getTypedView().showReturnDate(model.getReturnDate());
    // The trip type is part of the offer request, so a new offer is asked for.
    requestOffer();
  }

  @Override
  public void onReturnDateChanged(LocalDate date) {
    getViewModel().setReturnDate(date);
    getTypedView().showReturnDate(date);
  }

  @Override
  public void onAddTraveler() {
    // The traveler counts are read from the model when the request is built, so every add or
    // remove asks for a fresh offer.
    requestOffer();
  }

  @Override
  public void onRemoveTraveler() {
    requestOffer();
  }

  @Override
  public void onSwitch() {
    // Only the route labels are refreshed; no new offer is requested.
    getViewModel().swapStationTypes();
    getTypedView().showRouteLabels(getViewModel());
  }

  @Override
  public void onNext() {
    // Step 2 shows the offer's price, so it waits for the offer.
    if (getViewModel().getOffer() != null) {
      ((TicketActivity) getActivity()).showStep2();
    }
  }

  private TicketStepsViewModel getViewModel() {
    // The fragment must be hosted by a TicketActivity, because the model is shared with the other
    // steps through it.
    return ((TicketActivity) getActivity()).viewModel;
  }

  /**
   * Asks for a new offer for the current travelers and trip type; a pending request is dropped.
   */
  private void requestOffer() {
    final TicketStepsViewModel model = getViewModel();
    // Clearing first keeps onNext from moving on with an offer for the old input while the new
    // request is pending.
    model.clearOffer();
    getTypedView().togglePriceView();
    // The earlier request is taken out of viewSubscriptions before the new one replaces the field.
    viewSubscriptions.remove(offerSubscription);
    offerSubscription = rxLovely.requestOffer(
        new OfferRequestJson(model.countFullTravelers(), model.countReducedTravelers(),
            model.getRoundTrip() ? OfferRequestJson.TRIP_TYPE_ROUNDTRIP : OfferRequestJson.TRIP_TYPE_SINGLE),
        new BaseObserver<Response<OfferResponseEnvelopeJson>>(getTypedView()) {
          @Override public void onNext(Response<OfferResponseEnvelopeJson> response) {
            model.setOffer(response.body().data);
            // intValue drops any fraction of the total, so a total of 12.9 shows as 12.
            getTypedView().setPrice(response.body().data.price.total.intValue());
          }

          @Override public String getTag() {
            return "Offer failed";
          }
        });
    viewSubscriptions.add(offerSubscription);
  }
}
