/*
 * Drives the car2go detail panel by reacting to model events, reading the selected blip from
 * MvpStationsModel and pushing its description, address, distance, fuel, model image and
 * reservation state into Car2GoView. updateReservationView chooses which of the link-to-account,
 * reserve, handle-reservation and unavailable sections are visible from the membership,
 * bookability and booking flags, then calls updateSelectedBlip to refill the fields. While the
 * selected blip carries a booking with minutes left, a one-minute RxJava interval repeats
 * updateSelectedBlip; that subscription is the presenter's only mutable state and is stopped on
 * pause, on deselection, and when the booking is gone or has expired. Reserving and cancelling run
 * through use cases whose success callbacks write the result back into the model and update the
 * view.
 */
package at.mobility.ui.monitor.multimodal;

import android.content.Context;
import android.location.Location;

import at.mobility.core.IMvpAndroidView;
import at.mobility.core.MvpAndroidPresenter;
import at.mobility.coreClean.UseCase;
import at.mobility.data.api.model.me.bookings.BookingJson;
import at.mobility.data.api.model.multimodal.BlipTypeCar2GoJson;
import at.mobility.data.api.model.multimodal.RadarItemBlipJson;
import at.mobility.presenter.activity.Car2GoLoginActivity;
import at.mobility.ui.monitor.MonitorFragment;
import at.mobility.ui.monitor.stations.MvpStationsModel;
import at.mobility.ui.multimodal.usecase.Car2GoReservationDeleter;
import at.mobility.ui.multimodal.usecase.Car2GoReservator;
import at.mobility.ui.util.DistanceFormatter;
import at.mobility.util.GeolocationUtil;
import at.nextstop.graz.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import timber.log.Timber;

public class Car2GoPresenter extends MvpAndroidPresenter {

    /**
     * Use case that creates a booking for the bookable part of a blip; only reserveCar2Go calls
     * it.
     */
    final private Car2GoReservator reservator;

    /**
     * Use case that deletes a booking by its id; only cancelReservation calls it.
     */
    final private Car2GoReservationDeleter reservationDeleter;

    /**
     * Non-null exactly while the one-minute refresh interval is running, so start and stop can
     * test it instead of tracking a separate flag.
     */
    private Subscription refreshSubscription = null;

    public Car2GoPresenter(Context context, MvpStationsModel model, Car2GoReservator reservator, Car2GoReservationDeleter reservationDeleter) {
        super(context, model);
        this.reservator = reservator;
        this.reservationDeleter = reservationDeleter;
    }

    /**
     * Once the base class has attached the view, the monitor shows its detail FABs; the fragment
     * sizes the sheet to this panel once it is laid out.
     */
    @Override
    public void onCreate(IMvpAndroidView view) {
        super.onCreate(view);

        // Runs after the base class has attached the view, and reaches the monitor presenter
        // through MonitorFragment's static accessor to hide its markers.
        refreshMonitorFragment();
    }

    @Override
    public void handleEvent(Object event) {
        // Every event is cast to MvpStationsModel.EventType, so any other event type passed here
        // fails with a ClassCastException.
        handleEvent((MvpStationsModel.EventType)event);
    }

    public void handleEvent(MvpStationsModel.EventType eventType) {
        // Events arriving while no view is attached are dropped entirely, including the timer and
        // model updates the handlers would trigger.
        if (getView() != null) {
            switch (eventType) {
                case MULTI_MODAL_ITEM_SELECTED:
                    updateReservationView();
                    break;
                case MULTI_MODAL_ITEM_DESELECTED:
                    onBlipDeselected();
                    break;
                case GPS_LOCATION_CHANGED:
                    onGpsLocationChanged();
                    break;
                case USER_SELECTED_LOCATION_CHANGED:
                    onUserLocationChanged();
                    break;
                // A location picked on the map is handled the same way as one selected by the user
                // elsewhere: only the distance and reservation fields are refreshed.
                case USER_SELECTED_LOCATION_CHANGED_VIA_MAP:
                    onUserLocationChanged();
                    break;
                case CAR2GO_MEMBERSHIP_CHANGED:
                    onMembershipChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        stopRefreshTimer();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The timer stopped in onPause is restarted here indirectly, because updateReservationView
        // ends in updateSelectedBlip, which starts it again if the booking still has minutes left.
        if (((MvpStationsModel) getModel()).hasSelectedBlip()
                && ((MvpStationsModel) getModel()).getMultimodalType() == MvpStationsModel.MultimodalType.CAR2GO) {
            updateReservationView();
        }
    }

    private void refreshMonitorFragment() {
        MonitorFragment.getMonitorPresenter().hideMonitorMarkers();
    }

    private void startRefreshTimer() {
        // updateSelectedBlip calls this on every tick and every location change, so the null check
        // keeps those repeated calls from stacking extra intervals.
        if (refreshSubscription == null) {
            // tick every minute on the main thread
            refreshSubscription = Observable.interval(1L, 1L, TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            // update blip
                            updateSelectedBlip();
                        }
                    });
        }
    }

    private void stopRefreshTimer() {
        if (refreshSubscription != null) {
            // Unsubscribing and then nulling the field lets a later startRefreshTimer create a
            // fresh interval.
            refreshSubscription.unsubscribe();
            refreshSubscription = null;
        }
    }

    private void onMembershipChanged() {
        final Car2GoView car2GoView = (Car2GoView) getView();
        if (car2GoView != null) {
            // The account link is visible exactly when there is no active membership.
            if (((MvpStationsModel) getModel()).isMembershipActive()) {
                car2GoView.setLinkToAccountVisible(false);
            } else {
                car2GoView.setLinkToAccountVisible(true);
            }
        }

        if (((MvpStationsModel) getModel()).hasSelectedBlip()) {
            updateReservationView();
        }
    }

    private void onGpsLocationChanged() {
        updateSelectedBlip();
    }

    private void onUserLocationChanged() {
        updateSelectedBlip();
    }

    private void updateReservationView() {
        final Car2GoView car2GoView = (Car2GoView) getView();
        if (car2GoView != null) {
            // Decision table: a member with a bookable blip and a booking sees the
            // handle-reservation section; a member with a bookable blip and no booking sees
            // reserve; a member with a non-bookable blip sees unavailable; a non-member sees only
            // the account link.
            if (((MvpStationsModel) getModel()).isMembershipActive()) {
                if (((MvpStationsModel) getModel()).isBlipBookable()) {
                    if (((MvpStationsModel) getModel()).hasBooking()) {
                        car2GoView.showHandleReservation();
                        car2GoView.setLinkToAccountVisible(false);
                        car2GoView.setReserveVisible(false);
                        car2GoView.hideUnavailable();
                    } else {
                        car2GoView.setReserveVisible(true);
                        car2GoView.setLinkToAccountVisible(false);
                        car2GoView.hideHandleReservation();
                        car2GoView.hideUnavailable();
                    }
                } else {
                    car2GoView.hideHandleReservation();
                    car2GoView.showUnavailable();
                    car2GoView.setLinkToAccountVisible(false);
                    car2GoView.setReserveVisible(false);
                }
            } else {
                car2GoView.setLinkToAccountVisible(true);
                car2GoView.setReserveVisible(false);
                car2GoView.hideHandleReservation();
                car2GoView.hideUnavailable();
            }
        }

        // Runs even without a view, because updateSelectedBlip also maintains the timer and clears
        // expired bookings in the model.
        updateSelectedBlip();
    }

    private void onBlipDeselected() {
        stopRefreshTimer();
    }

    private void updateSelectedBlip() {
        final RadarItemBlipJson json = ((MvpStationsModel) getModel()).getSelectedBlip();
        BookingJson booking = null;
        final Car2GoView car2GoView = (Car2GoView) getView();
        if (json != null) {
            // A blip without a bookable part has no booking, which later stops the timer.
            if (json.mBookable != null) {
                booking = json.mBookable.booking;
            }

            // A blip of another multimodal type is only logged; no fields change and the timer is
            // left as it is.
            if (((MvpStationsModel) getModel()).getMultimodalType() != MvpStationsModel.MultimodalType.CAR2GO) {
                Timber.w("Only car2go blips allowed in Car2GoView");
            } else {
                final BlipTypeCar2GoJson typeCar2GoJson = (BlipTypeCar2GoJson) json.mData;
                if (typeCar2GoJson != null) {
                    // update name and park info
                    if (car2GoView != null) {
                        car2GoView.setDescription(json.mName);
                        car2GoView.setParkInfo(typeCar2GoJson.mAddress);
                    }

                    // update reservation
                    if (booking != null) {
                        // Example: 14 minutes left starts the timer (a no-op if it is already
                        // running) and shows 14; 0 or fewer stops the timer and clears the
                        // reservation in the model.
                        int remainingMinutes = booking.getRemainingMinutesFromNow();
                        if (remainingMinutes > 0) {
                            // start refresh timer
                            startRefreshTimer();

                            if (car2GoView != null) {
                                car2GoView.setReservationMinutes(remainingMinutes);
                            }
                        } else {
                            stopRefreshTimer();

                            // the booking has no time left
                            // remove it from model
                            ((MvpStationsModel) getModel()).updateReservation(null, null);
                        }
                    } else {
                        // With no booking there is no countdown to refresh, so the interval is
                        // stopped.
                        stopRefreshTimer();
                    }

                    // update distance
                    final Location location = ((MvpStationsModel) getModel()).resolveLocation(false);
                    // With no resolved location the distance text keeps its previous value.
                    if (location != null) {
                        int distance = GeolocationUtil.distanceMeters(location.getLatitude(),
                                location.getLongitude(),
                                json.mCoordinate.latitude,
                                json.mCoordinate.longitude);
                        if (distance >= 0 && car2GoView != null) {
                            car2GoView.setDistance(distance >= 0? DistanceFormatter.formatDistance(distance) : "");
                        }
                    }

                    // update fuel, model and image
                    if (car2GoView != null) {
                        // The fuel value is shown with a percent sign appended, e.g. 73 becomes
                        // "73%".
                        car2GoView.setFuel(typeCar2GoJson.mFuel + "%");
                        car2GoView.setModelDescription(typeCar2GoJson.mModel);
                        // Only the exact model string "fortwo" gets the old car image; every other
                        // model gets the new one.
                        switch (typeCar2GoJson.mModel) {
                            case "fortwo":
                                car2GoView.setImage(R.drawable.old_car2go);
                                break;
                            default:
                                car2GoView.setImage(R.drawable.new_car2go);
                                break;
                        }
                    }
                }
            }
        }
    }

    void openCar2GoLogin() {
        final Car2GoView car2GoView = (Car2GoView) getView();
        if (car2GoView != null) {
            // The login activity is started with the context of the panel's root view, so nothing
            // happens while no view is attached.
            Car2GoLoginActivity.start(car2GoView.getRootView().getContext());
        }
    }

    void reserveCar2Go() {
        // Reservation acts on the currently selected blip, whereas cancelling and opening the app
        // act on the reserved blip.
        final RadarItemBlipJson json = ((MvpStationsModel) getModel()).getSelectedBlip();

        if (json == null || json.mBookable == null) {
            // should never happen, button is invisible
            return;
        }

        final Car2GoView car2GoView = (Car2GoView) getView();
        if (car2GoView != null) {
            car2GoView.showReservationProgress();
        }

        final Car2GoReservator.RequestValues requestValues =
                new Car2GoReservator.RequestValues(((MvpStationsModel) getModel()).getMembership(), json.mBookable);
        reservator.execute(requestValues, new UseCase.UseCaseCallback<Car2GoReservator.ResponseValues>() {
            @Override
            public void onSuccess(Car2GoReservator.ResponseValues responseValues) {
                // reservation worked fine, store updated blip in model
                ((MvpStationsModel) getModel()).updateReservation(json, responseValues.getBooking());

                // switch to car2go reservation view
                final Car2GoView car2GoView = (Car2GoView) getView();
                if (car2GoView != null) {
                    car2GoView.showHandleReservation();
                    updateSelectedBlip();
                }
            }

            @Override
            public void onFinished() {
                final Car2GoView car2GoView = (Car2GoView) getView();
                if (car2GoView != null) {
                    car2GoView.showErrorToast();
                    car2GoView.hideReservationProgress();
                }
            }
        });
    }

    void cancelReservation() {
        // Uses the reserved blip rather than the selected one, so a reservation can be cancelled
        // while another blip is selected; a booking is required because its id is what gets sent.
        final RadarItemBlipJson json = ((MvpStationsModel) getModel()).getReservedBlip();

        if (json == null || json.mBookable == null || json.mBookable.booking == null) {
            return;
        }

        Car2GoView car2GoView = (Car2GoView) getView();
        if (car2GoView != null) {
            // The cancel spinner is hidden again in both callbacks.
            car2GoView.showCancelProgress();
        }

        final Car2GoReservationDeleter.RequestValues requestValues =
                new Car2GoReservationDeleter.RequestValues(json.mBookable.booking.id,
                        ((MvpStationsModel) getModel()).getMembership()
                );
        reservationDeleter.execute(requestValues, new UseCase.UseCaseCallback<Car2GoReservationDeleter.ResponseValues>() {
            @Override
            public void onSuccess(Car2GoReservationDeleter.ResponseValues responseValues) {
                // reservation cancelled successfully, clean reservation item
                Car2GoView car2GoView = (Car2GoView) getView();
                ((MvpStationsModel) getModel()).updateReservation(null, null);
                if (car2GoView != null) {
                    car2GoView.hideCancelProgress();
                }
            }

            @Override
            public void onFinished() {
                final Car2GoView car2GoView = (Car2GoView) getView();
                if (car2GoView != null) {
                    car2GoView.hideCancelProgress();
                    car2GoView.showErrorToast();
                }
            }
        });
    }

    void openCar2GoApp() {
        final RadarItemBlipJson json = ((MvpStationsModel) getModel()).getReservedBlip();

        if (json != null) {
            BlipTypeCar2GoJson typeCar2GoJson = (BlipTypeCar2GoJson) json.mData;
            if (typeCar2GoJson != null) {
                final Car2GoView car2GoView = (Car2GoView) getView();

                if (car2GoView != null) {
                    // The VIN and the reserved blip's coordinates are handed over as strings via
                    // String.valueOf, e.g. 47.07 becomes "47.07".
                    car2GoView.openCar2GoVehicle(typeCar2GoJson.mVin,
                            String.valueOf(json.mCoordinate.latitude),
                            String.valueOf(json.mCoordinate.longitude));
                }
            }
        }
    }

    void showCancelDialog() {
        Car2GoView car2GoView = (Car2GoView) getView();
        // The dialog's confirm button calls back into cancelReservation.
        car2GoView.showCancelDialog();
    }

    void showUnavailableDialog() {
        Car2GoView car2GoView = (Car2GoView) getView();
        // The unavailable dialog is informational only and calls nothing back.
        car2GoView.showUnavailableDialog();
    }
}
