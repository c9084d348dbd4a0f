/*
 * Info header on the route detail screen. It shows a transportation label, an info line, a
 * vgCar2Go panel and a taxi row. The vgCar2Go panel switches between two states: a reserve button
 * tinted with a given colour, or a progress ring with cancel text, either counting down from given
 * milliseconds or reset. Every constructor inflates the layout and binds through ButterKnife, so
 * the views are ready right after construction. The ButterKnife click handlers forward to the
 * RouteDetailView.Callback stored by setCallback, which therefore has to be set before any tap.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import at.mobility.ui.widget.CircularProgressBar;
import at.mobility.ui.widget.ImageViewWithCircle;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class RouteDetailViewHeader extends FrameLayout
{
    /**
     * Null until setCallback is called; each click handler dereferences it directly.
     */
    private RouteDetailView.Callback callback;

    @Bind(R.id.routeDetail_textView_transportationLabel)
    TextView tvTransportationLabel;

    @Bind(R.id.routeDetail_textView_info)
    TextView tvInfo;

    @Bind(R.id.routeDetail_viewGroup_car2go)
    ViewGroup vgCar2Go;

    @Bind(R.id.routeDetail_circularProgressBar)
    CircularProgressBar car2GoCircularProgressBar;

    @Bind(R.id.routeDetail_imageView_car2goReserve)
    ImageViewWithCircle ivCar2goReserve;

    @Bind(R.id.routeDetail_textView_car2goReserveOrCancel)
    TextView tvCar2GoReserveOrCancel;

    @Bind(R.id.routeDetail_viewGroup_taxi)
    ViewGroup vgTaxi;

    public RouteDetailViewHeader(Context context)
    {
        super(context);
        initView();
    }

    public RouteDetailViewHeader(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public RouteDetailViewHeader(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called by all three constructors. It inflates the layout into this frame and binds the
     * annotated fields and click handlers.
     */
    public void initView()
    {
        inflate(getContext(), R.layout.view_route_detail_info_header, this);
        ButterKnife.bind(this);
    }

    public void setCallback(RouteDetailView.Callback callback)
    {
        this.callback = callback;
    }

    /**
     * Tapping the reserve image asks the callback to reserve. showCar2GoReserveButton decides
     * whether the image is clickable.
     */
    @OnClick(R.id.routeDetail_imageView_car2goReserve)
    void onCar2goReserveClick()
    {
        callback.onCar2goReserve();
    }

    /**
     * The rent image has no field here; its click is bound by id only.
     */
    @OnClick(R.id.routeDetail_imageView_car2goRent)
    void onCar2goRentClick()
    {
        callback.onCar2goRent();
    }

    /**
     * The progress ring doubles as the cancel control while a reservation is shown.
     */
    @OnClick(R.id.routeDetail_circularProgressBar)
    void onCar2GoCancelClick()
    {
        callback.onCar2goCancel();
    }

    @OnClick(R.id.routeDetail_viewGroup_taxi)
    void onTaxiClick()
    {
        // The taxi row reports through onTaxiClick2 on the callback.
        callback.onTaxiClick2();
    }

    public void setTransportationLabel(String transportationLabel)
    {
        tvTransportationLabel.setText(transportationLabel);
    }

    /**
     * The int is taken as a string resource id by TextView.setText, unlike the int passed to
     * setTransportationLabelTextColor.
     */
    public void setTransportationLabel(int resId)
    {
        tvTransportationLabel.setText(resId);
    }

    /**
     * Expects a resolved colour value, not a resource id. showCar2GoReserveButton, by contrast,
     * resolves its colour through ContextCompat.
     */
    public void setTransportationLabelTextColor(int color)
    {
        tvTransportationLabel.setTextColor(color);
    }

    public void setInfo(String info)
    {
        tvInfo.setText(info);
    }

    public void hideCar2Go()
    {
        // GONE also removes the panel's space from the layout. Every show method for the panel
        // sets it back to VISIBLE.
        vgCar2Go.setVisibility(GONE);
    }

    public void hideTaxi()
    {
        vgTaxi.setVisibility(GONE);
    }

    public void showTaxi()
    {
        vgTaxi.setVisibility(VISIBLE);
    }

    /**
     * Here color is a colour resource id and is resolved once for both the circle and the label.
     * For example, passing R.color.blue_car2go tints both with that resolved value. The enable
     * flag only changes clickability; the image stays visible when enable is false.
     */
    public void showCar2GoReserveButton(boolean enable, int color)
    {
        int colorResolvedToInt = ContextCompat.getColor(getContext(), color);

        vgCar2Go.setVisibility(VISIBLE);
        // The progress ring is hidden so the reserve image takes its place and receives the taps.
        car2GoCircularProgressBar.setVisibility(GONE);

        ivCar2goReserve.setVisibility(VISIBLE);
        ivCar2goReserve.setCircleColor(colorResolvedToInt);
        ivCar2goReserve.setClickable(enable);

        tvCar2GoReserveOrCancel.setText(R.string.route_detail_car2go_reservation);
        tvCar2GoReserveOrCancel.setTextColor(colorResolvedToInt);
    }

    /**
     * Shows the countdown state: the reserve image is removed and the ring starts from
     * currentMillis out of totalMillis. The label switches to cancel text in blue_car2go.
     */
    public void showCar2GoProgress(int currentMillis, int totalMillis)
    {
        vgCar2Go.setVisibility(VISIBLE);

        ivCar2goReserve.setVisibility(GONE);
        car2GoCircularProgressBar.setVisibility(VISIBLE);
        // The elapsed and total millisecond values are passed to the progress bar as given.
        car2GoCircularProgressBar.beginProgress(currentMillis, totalMillis);

        tvCar2GoReserveOrCancel.setText(R.string.route_detail_cancel);
        tvCar2GoReserveOrCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_car2go));
    }

    /**
     * Same layout as the countdown state, but the ring is reset instead of started, and the cancel
     * text is grey rather than blue.
     */
    public void showCar2GoIndeterminateProgress()
    {
        vgCar2Go.setVisibility(VISIBLE);

        ivCar2goReserve.setVisibility(GONE);
        car2GoCircularProgressBar.setVisibility(VISIBLE);
        car2GoCircularProgressBar.resetProgress();

        tvCar2GoReserveOrCancel.setText(R.string.route_detail_cancel);
        tvCar2GoReserveOrCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
    }


}
