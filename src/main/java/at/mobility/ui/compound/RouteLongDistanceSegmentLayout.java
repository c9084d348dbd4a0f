/*
 * A custom ViewGroup that draws one leg of a long-distance route. It stacks a duration text on
 * top, a colored line below it, a transport icon centered vertically on the line at the left or
 * right end, and an optional time text at the bottom. The setters change content and write a
 * gravity into the children's own LayoutParams; onMeasure stacks the child heights and onLayout
 * positions the children from those gravities. Every child must carry this class's LayoutParams,
 * since the measuring helpers cast to it.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import at.mobility.ui.widget.ImageViewWithCircle;
import at.mobility.util.Strings;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import timber.log.Timber;

public class RouteLongDistanceSegmentLayout extends ViewGroup {

	/**
	 * Adds a gravity that onLayout reads for the icon and the time text; only Gravity.RIGHT is
	 * distinguished, and any other value places the child at the left.
	 */
	public static class LayoutParams extends MarginLayoutParams {

		public int gravity = Gravity.LEFT;

		public LayoutParams(int width, int height) {
			super(width, height);
		}

		public LayoutParams(final Context context, final AttributeSet attrs) {
			super(context, attrs);

			final TypedArray array = context.obtainStyledAttributes(attrs, at.mobility.R.styleable.HorizontalWeightLayout);

			// Index 0 of the HorizontalWeightLayout styleable; when the attribute is absent the
			// gravity becomes -1, which onLayout treats as left.
			this.gravity = array.getInt(0, -1);

			array.recycle();
		}

		public LayoutParams(final LayoutParams source) {
			super(source);
			this.gravity = source.gravity;
		}
	}

	@Bind(R.id.route_long_distance_segment_time)
	TextView tvTime;

	@Bind(R.id.route_long_distance_segment_transport_icon)
	ImageViewWithCircle ivTransportIcon;

	@Bind(R.id.route_long_distance_segment_duration)
	TextView tvDuration;

	@Bind(R.id.route_long_distance_segment_segment_line)
	View vLine;

	public RouteLongDistanceSegmentLayout(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		// Inflating into this makes the inflater call generateLayoutParams(attrs), so the inflated
		// children get this class's LayoutParams, which the casts below rely on.
		inflate(context, R.layout.view_route_long_distance_segment_layout, this);
		ButterKnife.bind(this);
	}

	public void setTimeStyle(String time, @ColorInt int color, int gravity) {
		// An empty time or a gravity of 0 leaves the time view unchanged.
		if(!Strings.isNotEmpty(time) || gravity == 0) {
			return;
		}
		RouteLongDistanceSegmentLayout.LayoutParams layoutParams = (RouteLongDistanceSegmentLayout.LayoutParams) tvTime.getLayoutParams();
		layoutParams.gravity = gravity;
		tvTime.setLayoutParams(layoutParams);
		tvTime.setTextColor(color);
		setTime(time);
	}

	private void setTime(String time) {
		if(Strings.isNotEmpty(time)) {
			// Visibility decides whether onMeasure and onLayout include the time text at all.
			tvTime.setVisibility(VISIBLE);
			tvTime.setText(time);
		}
	}

	public void setDuration(String duration) {
		if(Strings.isNotEmpty(duration)) {
			tvDuration.setText(duration);
		}
	}

	/**
	 * Sets the icon's horizontal side, then its colors; used for the route endpoints.
	 */
	public void setIconWithGravity(Drawable drawable, @ColorInt int iconColor, @ColorInt int circleColor, int gravity) {
		RouteLongDistanceSegmentLayout.LayoutParams layoutParams = (RouteLongDistanceSegmentLayout.LayoutParams) ivTransportIcon.getLayoutParams();
		layoutParams.gravity = gravity;
		ivTransportIcon.setLayoutParams(layoutParams);
		setIconWithColors(drawable, iconColor, circleColor);
	}

	public void setIconWithColors(Drawable drawable, @ColorInt int iconColor, @ColorInt int circleColor) {
		// Tints the icon itself; setIconAndCircleColor alone leaves any earlier filter in place.
		ivTransportIcon.setColorFilter(iconColor);
		setIconAndCircleColor(drawable, circleColor);
	}

	public void setIconAndCircleColor(Drawable drawable, @ColorInt int circleColor) {
		ivTransportIcon.setCircleColor(circleColor);
		ivTransportIcon.setImageDrawable(drawable);
	}

	public void setColor(@ColorInt int color) {
		// Line and duration text share one color.
		vLine.setBackgroundColor(color);
		tvDuration.setTextColor(color);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		Timber.d("width %s height %s", View.MeasureSpec.toString(widthMeasureSpec),
				View.MeasureSpec.toString(heightMeasureSpec));

		// duration top layout
		measureChildWithMargins(tvDuration, widthMeasureSpec, 0, heightMeasureSpec, 0);
		int offsetHeight = 0;
		offsetHeight += getOuterHeight(tvDuration);

		//line layout
		measureChildWithMargins(vLine, widthMeasureSpec, 0, heightMeasureSpec, offsetHeight);
		offsetHeight += getOuterHeight(vLine) / 2;

		// icon layout
		measureChildWithMargins(ivTransportIcon, widthMeasureSpec, 0, heightMeasureSpec, offsetHeight);
		offsetHeight += getOuterHeight(ivTransportIcon) / 2;

		// time layout
		if(tvTime.getVisibility() == VISIBLE) {
			measureChildWithMargins(tvTime, widthMeasureSpec, 0, heightMeasureSpec, offsetHeight);
			offsetHeight += getOuterHeight(tvTime);
		}

		int prefHeight = 0;
		int prefWidth = 0;

		// Icon and duration sit side by side, the time text is alone, and the wider row sets the
		// preferred width.
		prefWidth += Math.max(getOuterWidth(ivTransportIcon) + getOuterWidth(tvDuration), getOuterWidth(tvTime));
		prefWidth += getPaddingLeft() + getPaddingRight();

		prefHeight += offsetHeight;
		prefHeight += getPaddingTop() + getPaddingBottom();

		// An exact width spec is taken as given; otherwise the preferred width is used, raised to
		// the minimum width. The height ignores the height spec.
		int w = Math.max(prefWidth, getSuggestedMinimumWidth());
		setMeasuredDimension(View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY
				? View.MeasureSpec.getSize(widthMeasureSpec) : w, prefHeight);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		Timber.d("left %s, top %s, right %s, bottom %s", left, top, right, bottom);
		// Content-box edges in this view's own coordinates, derived from the bounds and padding.
		final int bottomEnd = bottom - top - getPaddingBottom();
		final int topStart = getPaddingTop();
		final int leftStart = getPaddingLeft();
		final int rightEnd = right - left - getPaddingRight();
		int iconLeftStart;
		int lineLeftStart;

		// the icon sits at the right end or the left start; the line leaves room for it on the left
		LayoutParams iconLayoutParams = (LayoutParams) ivTransportIcon.getLayoutParams();
		if(iconLayoutParams.gravity == Gravity.RIGHT) {
			iconLeftStart = rightEnd - getOuterWidth(ivTransportIcon);
			lineLeftStart = leftStart;
		} else {
			lineLeftStart = leftStart + getOuterHeight(ivTransportIcon);
			iconLeftStart = leftStart;
		}

		// The line spans the content width minus the icon's outer height, with either gravity.
		int lineWidth = rightEnd - leftStart - getOuterHeight(ivTransportIcon);

		// duration
		int durationStart = halve(lineWidth) + lineLeftStart - halve(getOuterWidth(tvDuration));
		layoutChild(tvDuration, durationStart, topStart,
				tvDuration.getMeasuredWidth(), tvDuration.getMeasuredHeight());
		// Read after layout, so it includes the duration's top margin.
		int durationBottom = tvDuration.getBottom();

		// line
		layoutChild(vLine, lineLeftStart, durationBottom,
				lineWidth, vLine.getMeasuredHeight());

		// icon, vertically centered on the line
		int iconTop = halve(getOuterHeight(vLine)) + durationBottom - halve(getOuterHeight(ivTransportIcon));
		layoutChild(ivTransportIcon, iconLeftStart, iconTop,
				ivTransportIcon.getMeasuredWidth(), ivTransportIcon.getMeasuredHeight());

		// time
		if(tvTime.getVisibility() == VISIBLE) {
			LayoutParams layoutParams = (LayoutParams) tvTime.getLayoutParams();
			int timeLeftStart = leftStart;
			if(layoutParams.gravity == Gravity.RIGHT) {
				timeLeftStart = rightEnd - getOuterWidth(tvTime);
			}
			// The time text is anchored to the bottom padding edge.
			layoutChild(tvTime, timeLeftStart, bottomEnd - tvTime.getMeasuredHeight(),
					tvTime.getMeasuredWidth(), tvTime.getMeasuredHeight());
		}
	}

	/**
	 * Integer division truncates, so 5 halves to 2.
	 */
	private int halve(int width) {
		return width / 2;
	}

	public RouteLongDistanceSegmentLayout.LayoutParams createLayoutParams(AttributeSet attrs) {
		return new RouteLongDistanceSegmentLayout.LayoutParams(getContext(), attrs);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return createDefaultParams();
	}

	protected RouteLongDistanceSegmentLayout.LayoutParams createDefaultParams() {
		// Wraps the params in a copy, keeping the default LEFT gravity.
		return new RouteLongDistanceSegmentLayout.LayoutParams(new RouteLongDistanceSegmentLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return createLayoutParams(attrs);
	}

	/**
	 * The cast throws ClassCastException for a child whose params are not this class's.
	 */
	private int getOuterWidth(View child) {
		final RouteLongDistanceSegmentLayout.LayoutParams lp = (RouteLongDistanceSegmentLayout.LayoutParams) child.getLayoutParams();
		return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
	}

	private int getOuterHeight(View child) {
		final RouteLongDistanceSegmentLayout.LayoutParams lp = (RouteLongDistanceSegmentLayout.LayoutParams) child.getLayoutParams();
		return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
	}

	/**
	 * Shifts the position by the leading margins only; width and height are used as passed.
	 */
	private void layoutChild(View child, int l, int t, int w, int h) {
		final RouteLongDistanceSegmentLayout.LayoutParams lp = (RouteLongDistanceSegmentLayout.LayoutParams) child.getLayoutParams();
		l += lp.leftMargin;
		t += lp.topMargin;
		child.layout(l, t, l+w, t+h);
	}
}
