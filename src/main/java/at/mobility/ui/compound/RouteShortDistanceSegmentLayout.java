/*
 * Lays out one transit segment by hand. onMeasure stacks the children's heights from the duration
 * label down to the line name and reserves width for visible start and end times. onLayout
 * positions each child upward from the bottom padding edge and relative to the icon already
 * placed. The setters change only text, colours and visibility, while onMeasure and onLayout
 * supply all geometry and expect every child to carry MarginLayoutParams. XML attributes are
 * applied through the same setters that code uses.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import at.mobility.ui.widget.ImageViewWithCircle;
import at.mobility.util.Strings;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import timber.log.Timber;

/**
 * Custom ViewGroup which arranges the transport icon with the line name, a coloured line with the duration
 * above it and optional start and end times along the x-axis.
 */
public class RouteShortDistanceSegmentLayout extends ViewGroup {
    @Bind(R.id.line_segment_starttime) TextView tvStartTime;
    @Bind(R.id.line_segment_endtime) TextView tvEndTime;
    @Bind(R.id.line_segment_transport_icon) ImageViewWithCircle ivTransportIcon;
    @Bind(R.id.line_segment_duration) TextView tvDuration;
    @Bind(R.id.line_segment_name) TextView tvLineName;
    @Bind(R.id.line_segment_line) View vLine;

    public RouteShortDistanceSegmentLayout(Context context) {
        super(context);

        initViews(context);
    }

    public RouteShortDistanceSegmentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);

        // Styleable indices used: 3 is the line name, 2 the icon and 1 the colour resource, 0 the
        // duration text, and 4 and 5 the start and end times.
        TypedArray array = context.obtainStyledAttributes(attrs, at.mobility.R.styleable.RouteShortDistanceSegmentLayout);
        try {
            setLineName(array.getString(3));
            setTransport(array.getResourceId(2, 0), array.getResourceId(1, 0));
            setTime(array.getString(0));

            setStartTime(array.getString(4));
            setEndTime(array.getString(5));
        } finally {
            // Recycled in finally, so the TypedArray is released even when a setter throws.
            array.recycle();
        }

        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.view_route_short_distance_segment_layout, this);
        // Binding follows inflation because the fields are looked up among the children just
        // added.
        ButterKnife.bind(this);
    }

    public void setLineName(String lineName) {
        tvLineName.setText(lineName);
    }

    public void setStartTime(String startTime) {
        // This only ever shows the label. A value Strings.isNotEmpty rejects leaves the previous
        // visibility and text as they were.
        if(Strings.isNotEmpty(startTime)) {
            tvStartTime.setVisibility(VISIBLE);
            tvStartTime.setText(startTime);
        }
    }


    public void setEndTime(String endTime) {
        if(Strings.isNotEmpty(endTime)) {
            tvEndTime.setVisibility(VISIBLE);
            tvEndTime.setText(endTime);
        }
    }

    public void setTime(String time) {
        tvDuration.setText(time);
    }

    public void setTransport(int iconResId, int colorResId) {
        // colorResId must name a colour resource, because getColor throws
        // Resources.NotFoundException for an unknown id. One colour tints the icon circle, the
        // line and both labels.
        int color = ContextCompat.getColor(getContext(), colorResId);
        ivTransportIcon.setCircleColor(color);
        ivTransportIcon.setImageResource(iconResId);
        vLine.setBackgroundColor(color);

        tvDuration.setTextColor(color);
        tvLineName.setTextColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Logs both measure specs on every measure pass.
        Timber.d("width %s height %s", MeasureSpec.toString(widthMeasureSpec), MeasureSpec.toString(heightMeasureSpec));

        int maxHeight = 0;
        int xRef = 0;

        // xRef sums the horizontal space of the visible time labels. It is passed as widthUsed, so
        // the remaining children are measured against the width that is left.
        if(tvStartTime.getVisibility() == VISIBLE) {
            measureChildWithMargins(tvStartTime, widthMeasureSpec, xRef, heightMeasureSpec, 0);
            xRef += getHorizontalSpace(tvStartTime);
        }
        if(tvEndTime.getVisibility() == VISIBLE) {
            measureChildWithMargins(tvEndTime, widthMeasureSpec, xRef, heightMeasureSpec, 0);
            xRef += getHorizontalSpace(tvEndTime);
        }
        // Heights are stacked in top-to-bottom order, and each running total is passed as
        // heightUsed for the next child.
        measureChildWithMargins(tvDuration, widthMeasureSpec, xRef, heightMeasureSpec, maxHeight);
        maxHeight += getVerticalSpace(tvDuration);
        measureChildWithMargins(vLine, widthMeasureSpec, xRef, heightMeasureSpec, maxHeight);
        maxHeight += getVerticalSpace(vLine);
        measureChildWithMargins(ivTransportIcon, widthMeasureSpec, xRef, heightMeasureSpec, maxHeight);
        maxHeight += getVerticalSpace(ivTransportIcon) / 2;
        measureChildWithMargins(tvLineName, widthMeasureSpec, xRef, heightMeasureSpec, maxHeight);
        maxHeight += getVerticalSpace(tvLineName);
        // Width is the wider of duration plus icon and the line name, plus the time labels and
        // padding. For example, start time 50, duration 30, icon 40 and name 60 give max(70, 60) +
        // 50 = 120.
        int maxWidth = Math.max(getHorizontalSpace(tvDuration) + getHorizontalSpace(ivTransportIcon), getHorizontalSpace(tvLineName)) + xRef + (getPaddingLeft() + getPaddingRight());
        maxHeight += getPaddingTop() + getPaddingBottom();

        int measuredHeight;
        int measuredWidth;

        // Only an exact width spec overrides the computed width. The height is always the stacked
        // total, whatever the height spec says.
        if(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            measuredWidth = maxWidth;
        }
        measuredHeight = maxHeight;

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // maxHeight is the bottom content edge in local coordinates, and the rest is placed upward
        // from it.
        int maxHeight = b - t - getPaddingBottom();
        int xRef = getPaddingLeft();

        if(tvStartTime.getVisibility() == VISIBLE) {
            // Centres the start time on the icon's middle, which sits half an icon above the line
            // name.
            int yTop = maxHeight - tvLineName.getMeasuredHeight() - ivTransportIcon.getMeasuredHeight()/2 - tvStartTime.getMeasuredHeight() / 2;
            layoutChild(tvStartTime, xRef, yTop, tvStartTime.getMeasuredWidth(), tvStartTime.getMeasuredHeight());
            xRef += getHorizontalSpace(tvStartTime);
        }

        int nameLineWidth = tvLineName.getMeasuredWidth();
        int nameLineXOffset = xRef;
        // A name narrower than the icon's space is centred under the icon. For example, icon space
        // 40 and name 20 shift it right by 20 - 10 = 10.
        if(nameLineWidth < getHorizontalSpace(ivTransportIcon)) {
            nameLineXOffset += getHorizontalSpace(ivTransportIcon)/2 - nameLineWidth/2;
        }

        int nameLineYOffset = maxHeight - getVerticalSpace(tvLineName);

        layoutChild(tvLineName, nameLineXOffset, nameLineYOffset, nameLineWidth, tvLineName.getMeasuredHeight());

        // getTop already includes the name's top margin from layoutChild. The icon, with its
        // margins, therefore ends exactly where the name's top edge begins.
        int iconYOffset = tvLineName.getTop() - getVerticalSpace(ivTransportIcon);

        layoutChild(ivTransportIcon, xRef, iconYOffset, ivTransportIcon.getMeasuredWidth(), ivTransportIcon.getMeasuredHeight());

        int lineXOffset = xRef + getHorizontalSpace(ivTransportIcon);
        // Centres the line vertically on the icon's middle.
        int lineYOffset = ivTransportIcon.getTop() + getVerticalSpace(ivTransportIcon) / 2 - getVerticalSpace(vLine) / 2;
        // The line stretches from the icon to the end-time space and right padding. For example,
        // width 300, offset 90, end-time space 50 and no padding give 160.
        int lineWidth = r - l - lineXOffset - getHorizontalSpace(tvEndTime) - getPaddingRight();

        layoutChild(vLine, lineXOffset, lineYOffset, lineWidth, vLine.getMeasuredHeight());

        // Centres the duration horizontally over the line and places it directly above the line's
        // top.
        int durationOffsetX = lineWidth / 2 + lineXOffset - getHorizontalSpace(tvDuration) / 2;
        int durationYOffset = lineYOffset - getVerticalSpace(tvDuration);

        layoutChild(tvDuration, durationOffsetX, durationYOffset, tvDuration.getMeasuredWidth(), tvDuration.getMeasuredHeight());

        if (tvEndTime.getVisibility() == View.VISIBLE) {
            // The end time starts at the line's right edge and, like the start time, is centred
            // vertically on the icon.
            int remainderXOffset = vLine.getLeft() + vLine.getWidth();
            int remainderYOffset = ivTransportIcon.getTop() + getVerticalSpace(ivTransportIcon) / 2 - getVerticalSpace(tvEndTime) / 2;

            layoutChild(tvEndTime, remainderXOffset, remainderYOffset, tvEndTime.getMeasuredWidth(), tvEndTime.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get MarginLayoutParams, which the casts in
        // getHorizontalSpace, getVerticalSpace and layoutChild depend on.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Default for children added without params: wrap content on both axes, with zero margins.
        return new MarginLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Measured width plus left and right margins, which is meaningful only after the child has
     * been measured.
     */
    private int getHorizontalSpace(View v) {
        MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();

        return lp.leftMargin + v.getMeasuredWidth() + lp.rightMargin;
    }

    /**
     * Measured height plus top and bottom margins, with the same measuring precondition.
     */
    private int getVerticalSpace(View v) {
        MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();

        return lp.topMargin + v.getMeasuredHeight() + lp.bottomMargin;
    }

    /**
     * Offsets by the child's left and top margins. Width and height are used as given, so callers
     * pass measured sizes.
     */
    private void layoutChild(View v, int x, int y, int width, int height) {
        MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();

        int left = lp.leftMargin + x;
        int top = lp.topMargin + y;

        v.layout(left, top, left + width, top + height);
    }
}
