/*
 * Draws a journey as a horizontal row of child segment views, each weighted by its share of travel
 * time. Callers hand a list of Segment values to one of two setters. The short-distance setter
 * builds compact views and weights every segment. The long-distance setter treats the first and
 * last segments as fixed-width endpoints with first-mile and destination icons, and only the
 * middle segments share the weight. Both setters store the accepted list in one shared field and
 * skip the rebuild when an equal list arrives, so Segment's value equality decides whether
 * anything is redrawn.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import at.mobility.data.TransportationResourceMapping;
import at.mobility.ui.util.DateTimeFormatterUtil;
import at.mobility.ui.widget.HorizontalWeightLayout;
import at.mobility.util.ObjectUtil;
import at.nextstop.graz.R;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

public class RouteDistanceLayout extends HorizontalWeightLayout {

	/**
	 * Value holder for one leg of a route; equals and hashCode cover the same six fields, so two
	 * separately built segments with equal data compare equal.
	 */
	public static final class Segment {

		/**
		 * Passed to formatMinutesShort for display; the short-distance setter unboxes it and would
		 * throw on null, while the long-distance setter treats null as no duration.
		 */
		public Integer duration          = null;
		public String  transportType     = null;
		public String  transportSubtype  = null;
		public LocalDateTime startTime;
		public LocalDateTime endTime;
		public String  lineName = null;

		public boolean hasStartTime() {
			return this.startTime != null;
		}

		public boolean hasEndTime() {
			return this.endTime != null;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (o == null || getClass() != o.getClass()) {
				return false;
			}

			Segment segment = (Segment) o;

			return ObjectUtil.equalsNullSafe(duration, segment.duration)
					&& ObjectUtil.equalsNullSafe(transportType, segment.transportType)
					&& ObjectUtil.equalsNullSafe(transportSubtype, segment.transportSubtype)
					&& ObjectUtil.equalsNullSafe(startTime, segment.startTime)
					&& ObjectUtil.equalsNullSafe(endTime, segment.endTime)
					&& ObjectUtil.equalsNullSafe(lineName, segment.lineName);
		}

		/**
		 * Compares only transport type and subtype and ignores duration, times and line name;
		 * returns false for null or a non-Segment, which matters for the first long-distance
		 * segment whose predecessor is null.
		 */
		public boolean hasSameTransport(Object o) {
			if (this == o) {
				return true;
			}
			if (o == null || getClass() != o.getClass()) {
				return false;
			}

			Segment segment = (Segment) o;

			return ObjectUtil.equalsNullSafe(transportType, segment.transportType)
					&& ObjectUtil.equalsNullSafe(transportSubtype, segment.transportSubtype);
		}

		@Override
		public int hashCode() {
			return ObjectUtil.hashOf(duration, transportType, transportSubtype, startTime, endTime, lineName);
		}

		/**
		 * Mutates a single Segment instance, and build returns that same instance every time, so
		 * setter calls after build also change segments already handed out.
		 */
		public static final class Builder {

			private Segment segment = new Segment();

			public Builder setDuration(Integer duration) {
				segment.duration = duration;
				return this;
			}

			public Builder setTransportType(String transportType) {
				segment.transportType = transportType;
				return this;
			}

			public Builder setTransportSubtype(String transportSubtype) {
				segment.transportSubtype = transportSubtype;
				return this;
			}

			public Builder setStartTime(LocalDateTime startTime) {
				segment.startTime = startTime;
				return this;
			}

			public Builder setEndTime(LocalDateTime endTime) {
				segment.endTime = endTime;
				return this;
			}
			
			public Builder setLineName(String lineName) {
				segment.lineName = lineName;
				return this;
			}

			public Segment build() {
				return segment;
			}

		}

	}

	/**
	 * Last accepted list; it starts empty, so passing an empty list before any other list is
	 * ignored as unchanged.
	 */
	private List<Segment> segments = new ArrayList<>();

	@BindColor(R.color.grey_liver)
	int colorGreyLiver;

	@BindColor(R.color.transparent)
	int colorTransparent;

	@BindDrawable(R.drawable.ic_routing_first_mile)
	Drawable drawableFirstMile;

	@BindDrawable(R.drawable.ic_routing_detail_destination)
	Drawable drawableLastMile;

	@BindDrawable(R.drawable.background_transfer_circle)
	Drawable drawableTransfer;

	public RouteDistanceLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Binds the resource fields before any setter runs; the long-distance setter reads them.
		ButterKnife.bind(this);
	}

	public void setShortDistanceSegments(List<Segment> segments) {
		// A null list, or one equal to the last accepted list from either setter, leaves the
		// current child views untouched.
		if(segments == null || this.segments.equals(segments)) {
			return;
		}

		this.segments = segments;

		removeAllViews();

		int totalDuration = 0;

		// Unboxes each duration, so a null duration throws a NullPointerException here.
		for (Segment segment : segments) {
			totalDuration += segment.duration;
		}

		// With a zero total the old views are already removed, so the row stays empty and no
		// layout is requested.
		if (totalDuration > 0) {
			for (Segment segment : segments) {
				RouteShortDistanceSegmentLayout segmentLayout =
						new RouteShortDistanceSegmentLayout(getContext());

				segmentLayout.setLineName(segment.lineName);
				segmentLayout.setTime(DateTimeFormatterUtil.formatMinutesShort(segment.duration));

				if(segment.hasStartTime()){
					segmentLayout.setStartTime(segment.startTime.format(DateTimeFormatterUtil.shortTimeFormatter));
				}

				if(segment.hasEndTime()) {
					segmentLayout.setEndTime(segment.endTime.format(DateTimeFormatterUtil.shortTimeFormatter));
				}

				segmentLayout.setTransport(
						TransportationResourceMapping.getIcon(
								segment.transportType, segment.transportSubtype),
						TransportationResourceMapping.getColorForCategories(
								segment.transportType, segment.transportSubtype));

				// Integer division truncates before the float conversion: durations 10 and 20 give
				// 1000/30 = 33 and 2000/30 = 66, so the weights are whole percents and may sum
				// below 100.
				float part = segment.duration * 100 / totalDuration;

				LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, part);

				// Index -1 appends the child, and true suppresses a layout request per child; a
				// single requestLayout follows the loop.
				addViewInLayout(segmentLayout, -1, layoutParams, true);
			}
			requestLayout();
		}
	}

	public void setLongDistanceSegments(List<Segment> segments) {
		if(segments == null || this.segments.equals(segments)) {
			return;
		}

		this.segments = segments;

		removeAllViews();

		int totalDuration = 0;
		// Last index; an empty list gives -1, so both loops skip and only the clearing and
		// requestLayout happen.
		int max = segments.size() - 1;
		for (int i = 0; i <= max; i++) {
			Segment segment = segments.get(i);

			// Endpoints are left out of the total because they are sized by a minimum width with
			// zero weight, not by duration.
			boolean isNotEdgeSegment = i != 0 && i != max;

			if(segment.duration != null && isNotEdgeSegment){
				totalDuration += segment.duration;
			}
		}

		max = segments.size() - 1;
		// Previous segment, used to detect consecutive legs on the same transport.
		Segment oldSegment = null;
		for (int i = 0; i <= max; i++) {
			boolean isFirstSegment = i == 0;
			boolean isSecondSegment = i == 1;
			boolean isLastSegment = i == max;
			boolean isNotEdgeSegment = !isFirstSegment && !isLastSegment;

			Segment segment = segments.get(i);

			RouteLongDistanceSegmentLayout segmentLayout =
					new RouteLongDistanceSegmentLayout(getContext());

			// Falls back to the grey_liver resource when the transport has no mapped color.
			int segmentColor = ContextCompat.getColor(getContext(),
					TransportationResourceMapping.getColorOrDefault(
							segment.transportType, segment.transportSubtype, R.color.grey_liver));

			// Endpoints draw their time text in the segment color; middle segments use grey.
			int lineColor = isFirstSegment || isLastSegment ? segmentColor : colorGreyLiver;

			segmentLayout.setColor(segmentColor);

			// A start time wins and is left-aligned; only without one is the end time shown,
			// right-aligned.
			if(segment.hasStartTime()) {
				segmentLayout.setTimeStyle(segment.startTime.format(DateTimeFormatterUtil.shortTimeFormatter), lineColor, Gravity.LEFT);
			} else if (segment.hasEndTime()) {
				segmentLayout.setTimeStyle(segment.endTime.format(DateTimeFormatterUtil.shortTimeFormatter), lineColor, Gravity.RIGHT);
			}

			// Order matters: a one-element list counts as first, and the second segment always
			// shows its own transport icon, even when it matches the first. For example, with
			// walk, tram, tram, walk, index 2 matches index 1 and gets the transfer circle.
			if(isFirstSegment) {
				segmentLayout.setIconWithGravity(drawableFirstMile, segmentColor, colorTransparent, Gravity.LEFT);
				// Both endpoints get the same minimum width, which the child's onMeasure honors
				// when its width spec isn't exact.
				segmentLayout.setMinimumWidth((int) getResources().getDimension(R.dimen.route_results_left));
			} else if(isLastSegment) {
				segmentLayout.setIconWithGravity(drawableLastMile, segmentColor, colorTransparent, Gravity.RIGHT);
				segmentLayout.setMinimumWidth((int) getResources().getDimension(R.dimen.route_results_left));
			} else if(isSecondSegment) {
				segmentLayout.setIconAndCircleColor(
						ContextCompat.getDrawable(getContext(),
								TransportationResourceMapping.getIcon(segment.transportType, segment.transportSubtype)),
						segmentColor);
			} else if(segment.hasSameTransport(oldSegment)) {
				segmentLayout.setIconWithColors(drawableTransfer, segmentColor, colorTransparent);
			} else {
				segmentLayout.setIconAndCircleColor(
						ContextCompat.getDrawable(getContext(),
								TransportationResourceMapping.getIcon(segment.transportType, segment.transportSubtype)),
						segmentColor);
			}

			// Weight stays 0 for endpoints and for null durations, so those children take no share
			// of the extra space.
			float part = 0;
			if(segment.duration != null) {
				segmentLayout.setDuration(DateTimeFormatterUtil.formatMinutesShort(ObjectUtil.intOrZero(segment.duration)));
				if(isNotEdgeSegment && totalDuration > 0){
					// Middle durations 25 and 50 give a total of 75 and weights 2500/75 = 33 and
					// 5000/75 = 66.
					part = segment.duration * 100 / totalDuration;
				}
			}

			LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, part);
			addViewInLayout(segmentLayout, -1, layoutParams, true);
			oldSegment = segment;
		}

		// Unlike the short-distance setter, a layout is requested even when no weight was
		// assigned.
		requestLayout();
	}
}
