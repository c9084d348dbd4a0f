/*
 * Passive view for the car2go detail panel: it holds the bound widgets, forwards clicks to
 * Car2GoPresenter and exposes setters and show/hide methods that only the presenter drives. Hidden
 * sections use GONE, so they take no space in the layout. Cancelling a reservation needs a
 * confirmation: the cancel click opens a dialog, and only its positive button calls the
 * presenter's cancelReservation.
 */
package at.mobility.ui.monitor.multimodal;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import at.mobility.core.MvpAndroidView;
import at.mobility.util.Car2GoUtil;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnClick;

import timber.log.Timber;

/**
 * Package-private, so only the presenter and binder in this package create and fill it.
 */
class Car2GoView extends MvpAndroidView<Car2GoPresenter> {

    /** Detail view overview */
    @Bind(R.id.car2go_detail_plate)
    TextView tvCar2GoDescription;

    @Bind(R.id.car2go_detail_park_info)
    TextView tvCar2GoParkInfo;

    @Bind(R.id.car2go_detail_distance)
    TextView tvCar2GoDistance;

    @Bind(R.id.car2go_detail_fuel)
    TextView tvCar2GoFuel;

    @Bind(R.id.car2go_detail_model_description)
    TextView tvcar2GoModelDescription;

    @Bind(R.id.car2go_detail_image)
    ImageView ivCar2GoImage;

    /** Link to car2go account */
    @Bind(R.id.car2go_detail_link_to_app)
    LinearLayout llLinkToAccount;

    /** Reserve car2go layout */
    @Bind(R.id.car2go_detail_reserve_parent)
    LinearLayout llReserve;

    /**
     * The reserve image inside llReserve; its own visibility gates onReserveClick.
     */
    @Bind(R.id.car2go_detail_reserve)
    ImageView ivReserve;

    @Bind(R.id.car2go_detail_reservation_progress)
    ProgressBar pbReservationProgress;

    /** Reservation layout fields */
    @Bind(R.id.car2go_detail_counting_minutes)
    TextView tvReservationMinutes;

    @Bind(R.id.car2go_detail_time_unit)
    TextView tvReservationTimeUnit;

    /**
     * Section with the minutes countdown, cancel and go-to-app controls, shown while a booking
     * exists.
     */
    @Bind(R.id.car2go_detail_handle_reservation)
    LinearLayout llHandelReservation;

    @Bind(R.id.car2go_detail_unavailable)
    LinearLayout llUnavailable;

    @Bind(R.id.car2go_detail_cancel_progress)
    ProgressBar pbCancelProgress;

    /**
     * Filled once at bind time and used as the text of every error toast.
     */
    @BindString(R.string.car2go_detail_generic_error_message)
    String stringCar2GoGenericErrorMessage;

    Car2GoView(Car2GoPresenter presenter, View rootView, @LayoutRes int layoutResourceId) {
        super(presenter, rootView, layoutResourceId);
    }

    @OnClick(R.id.car2go_detail_link_to_app)
    void onLinkToAccountClick() {
        // The presenter starts the login only while this view is attached.
        getTypedPresenter().openCar2GoLogin();
    }

    @OnClick(R.id.car2go_detail_reserve)
    void onReserveClick() {
        // reserve the car2go
        if (ivReserve.getVisibility() == View.VISIBLE) {
            getTypedPresenter().reserveCar2Go();
        }
    }

    @OnClick(R.id.car2go_detail_go_to_app)
    void onGoToAppClick() {
        getTypedPresenter().openCar2GoApp();
    }

    @OnClick(R.id.car2go_detail_cancel)
    void onCar2GoReservationCancel() {
        // Asks for confirmation first instead of cancelling immediately.
        getTypedPresenter().showCancelDialog();
    }

    @OnClick(R.id.car2go_detail_unavailable)
    void onCar2GoUnavailableClick() {
        getTypedPresenter().showUnavailableDialog();
    }

    void setDescription(String description) {
        tvCar2GoDescription.setText(description);
    }

    void setParkInfo(String parkInfo) {
        tvCar2GoParkInfo.setText(parkInfo);
    }

    void setDistance(String distance) {
        tvCar2GoDistance.setText(distance);
    }

    void setFuel(String fuel) {
        tvCar2GoFuel.setText(fuel);
    }

    void setModelDescription(String modelDescription) {
        tvcar2GoModelDescription.setText(modelDescription);
    }

    void setImage(@DrawableRes int drawableRes) {
        ivCar2GoImage.setImageResource(drawableRes);
    }

    public void setReservationMinutes(int remainingMinutes) {
        // Negative counts are logged and clamped to 0 so the plural lookup and the text never see
        // a negative number.
        if (remainingMinutes < 0) {
            Timber.w("Should not have negative remainingMinutes");
            remainingMinutes = 0;
        }

        final Resources res = tvReservationMinutes.getContext().getResources();
        tvReservationMinutes.setText(String.valueOf(remainingMinutes));
        // The unit text is chosen by count under the locale's plural rules, e.g. 1 selects the
        // singular form of time_minute and 5 the plural form.
        tvReservationTimeUnit.setText(
                res.getQuantityString(R.plurals.time_minute, remainingMinutes)
        );
    }

    void setLinkToAccountVisible(boolean visible) {
        // GONE instead of INVISIBLE, so a hidden section also frees its layout space.
        llLinkToAccount.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    void setReserveVisible(boolean visible) {
        llReserve.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    void showReservationProgress() {
        pbReservationProgress.setVisibility(View.VISIBLE);
    }

    void hideReservationProgress() {
        pbReservationProgress.setVisibility(View.GONE);
    }

    void hideUnavailable() {
        llUnavailable.setVisibility(View.GONE);
    }

    /**
     * Hides link, reserve and reservation spinner here as well, so the presenter's reservation
     * success path needs only this one call to switch sections.
     */
    void showHandleReservation() {
        llLinkToAccount.setVisibility(View.GONE);
        llReserve.setVisibility(View.GONE);
        pbReservationProgress.setVisibility(View.GONE);

        llHandelReservation.setVisibility(View.VISIBLE);
    }

    void hideHandleReservation() {
        llHandelReservation.setVisibility(View.GONE);
    }

    void showErrorToast() {
        // Uses the root view's context and a long duration for the bound generic error message.
        final Toast errorToast = Toast.makeText(getRootView().getContext(), stringCar2GoGenericErrorMessage, Toast.LENGTH_LONG);
        errorToast.show();
    }

    void showUnavailable() {
        llUnavailable.setVisibility(View.VISIBLE);
    }

    void hideCancelProgress() {
        pbCancelProgress.setVisibility(View.GONE);
    }

    void openCar2GoVehicle(String vin, String latitude, String longitude) {
        // Car2GoUtil performs the actual launch from the root view's context, with the VIN and the
        // coordinates as strings.
        Car2GoUtil.openCar2GoVehicle(getRootView().getContext(), vin, latitude, longitude);
    }

    void showCancelProgress() {
        pbCancelProgress.setVisibility(View.VISIBLE);
    }

    void showCancelDialog() {
        new AlertDialog.Builder(getRootView().getContext())
                .setTitle(R.string.car2go_reservation_cancel_confirmation_dialog_title)
                .setMessage(R.string.car2go_reservation_cancel_confirmation_dialog_message)
                .setPositiveButton(R.string.car2go_reservation_cancel_confirmation_dialog_button_yes,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The presenter runs the deletion use case; the dialog is
                                // dismissed right after it has been started.
                                getTypedPresenter().cancelReservation();
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(R.string.car2go_reservation_cancel_confirmation_dialog_button_no,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining only closes the dialog and leaves the reservation as
                                // it is.
                                dialog.dismiss();
                            }
                        })
                .create()
                .show();

    }

    void showUnavailableDialog() {
        // A single neutral button that only dismisses; nothing is sent back to the presenter.
        new AlertDialog.Builder(getRootView().getContext())
                .setTitle(R.string.car2go_reservation_unavailable_title)
                .setMessage(R.string.car2go_reservation_unavailable_message)
                .setNeutralButton(R.string.car2go_reservation_unavailable_confirm_button,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }
                )
                .create()
                .show();
    }
}
