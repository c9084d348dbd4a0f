/*
 * Renders one journey or route as a row: a colored transport icon and label, a summary text and a
 * RouteDistanceLayout strip. bindJourney and bindRoute share one path: they pick a color from the
 * journey's start name or the route's departure, fill label, icon and summary, tag the strip and
 * pass it entries from buildShortSegments. bindJourneyWithSegments builds a long entry list
 * itself, placing the optional first and third routes around the second route's segments.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import at.mobility.data.TransportationResourceMapping;
import at.mobility.data.realm.model.Journey;
import at.mobility.data.realm.model.Route;
import at.mobility.data.realm.model.RouteSegment;
import at.mobility.ui.widget.ImageViewWithCircle;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

public class JourneyItemView extends FrameLayout {

	@Bind(R.id.journeyItem_ImageViewWithCircle_transportLabel) public ImageViewWithCircle ivTransportLabel;
	@Bind(R.id.journeyItem_radioButton) public RadioButton radioButton;
	@Bind(R.id.journeyItem_textView_info) public TextView tvInfo;
	@Bind(R.id.journeyItem_textView_transportLabel) public TextView tvTransportLabel;
	@Bind(R.id.journeyItem_routeDistanceLayout) public RouteDistanceLayout routeDistanceLayout;
	@Bind(R.id.journeyItem_imageView_arrow) public ImageView ivArrow;

	public JourneyItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// onFinishInflate, and with it the field binding, runs only when this view is itself
		// inflated from XML; a view built directly through this constructor keeps null fields.
		inflate(context, R.layout.view_journey_item, this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.bind(this);
	}

	public void bindJourney(Journey journey) {
		// getColor maps the start name to a color resource id, and ContextCompat resolves it to a
		// color int that tints both the label text and the icon circle.
		int color = ContextCompat.getColor(getContext(), TransportationResourceMapping.getColor(journey.getStartName()));
		updateJourneyLabel(journey, color);
		updateJourneyIcon(journey, color);
		tvInfo.setText(journey.buildSummary(getContext()));
		// The prefixes keep journey tags and route tags apart when their keys match.
		routeDistanceLayout.setTag("journey-" + journey.getLabel2());
		routeDistanceLayout.setShortDistanceSegments(buildShortSegments(journey.getSecondRoute().getSegments2()));
	}

	public void bindRoute(Route route) {
		int color = ContextCompat.getColor(getContext(), TransportationResourceMapping.getColor(route.getDeparture()));
		updateRouteLabel(route, color);
		updateRouteIcon(route, color);
		tvInfo.setText(route.buildSummary(getContext()));
		routeDistanceLayout.setTag("route-" + route.getRouteKey());
		routeDistanceLayout.setShortDistanceSegments(buildShortSegments(route.getSegments2()));
	}

	public void bindJourneyWithSegments(Journey journey) {
		int color = ContextCompat.getColor(getContext(), TransportationResourceMapping.getColor(journey.getStartName()));
		updateJourneyLabel(journey, color);
		updateJourneyIcon(journey, color);
		tvInfo.setText(journey.buildSummary(getContext()));

		List<RouteDistanceLayout.Segment> segments = new ArrayList<>();
		// Walks the second route. Only index 0 can add the first route's entry, and transfers
		// after index 0 add nothing.
		for (int i = 0; i < journey.getSecondRoute().getSegments2().size(); i++) {
			RouteSegment segment = journey.getSecondRoute().getSegments2().getItem(i);
			if (!segment.isTransfer()) {
				// Start-time segments are added only when index 0 is not a transfer. A leading
				// transfer leaves the strip without a start marker unless a first route exists.
				if (i == 0) {
					if (journey.hasFirstRoute()) {
						segments.add(
								new RouteDistanceLayout.Segment.Builder()
										.setDuration(journey.getFirstRoute().getDuration2())
										.setStartTime(journey.getFirstRoute().getSegments2().first().getArrivalDetails().getLocalDateTime())
										.build());
						segments.add(
								new RouteDistanceLayout.Segment.Builder()
										.setDuration(segment.getDuration3())
										.setStartTime(segment.getArrivalDetails().getLocalDateTime())
										.setTransportType(segment.getLabel2())
										.setTransportSubtype(segment.getProvider())
										.build());
					} else {
						// Without a first route, the leading segment is split into a marker
						// holding its type and start time, followed by an entry holding its
						// duration.
						segments.add(
								new RouteDistanceLayout.Segment.Builder()
										.setTransportType(segment.getLabel2())
										.setTransportSubtype(segment.getProvider())
										.setStartTime(segment.getArrivalDetails().getLocalDateTime())
										.build());
						segments.add(
								new RouteDistanceLayout.Segment.Builder()
										.setDuration(segment.getDuration3())
										.setTransportType(segment.getLabel2())
										.setTransportSubtype(segment.getProvider())
										.build());
					}
				} else {
					segments.add(
							new RouteDistanceLayout.Segment.Builder()
									.setDuration(segment.getDuration3())
									.setTransportType(segment.getLabel2())
									.setTransportSubtype(segment.getProvider())
									.build());
				}
			} else if (i == 0 && journey.hasFirstRoute()) {
				segments.add(
						new RouteDistanceLayout.Segment.Builder()
								.setDuration(journey.getFirstRoute().getDuration2())
								.setStartTime(journey.getFirstRoute().getSegments2().first().getArrivalDetails().getLocalDateTime())
								.build());
			}
		}
		// The end entry uses the third route's duration and end time if that route exists.
		// Otherwise it is a duration-less entry with the last second-route segment's type and end
		// time. Example: a second route of [bus, train] with no first or third route gives start
		// marker (bus), bus, train, end marker (train), four entries.
		if (journey.hasThirdRoute()) {
			segments.add(
					new RouteDistanceLayout.Segment.Builder()
							.setDuration(journey.getThirdRoute().getDuration2())
							.setEndTime(journey.getThirdRoute().getSegments2().last().getDepartureDetails().getLocalDateTime())
							.build());
		} else {
			RouteSegment segment = journey.getSecondRoute().getSegments2().last();
			segments.add(
					new RouteDistanceLayout.Segment.Builder()
							.setTransportType(segment.getLabel2())
							.setTransportSubtype(segment.getProvider())
							.setEndTime(segment.getDepartureDetails().getLocalDateTime())
							.build());
		}

		routeDistanceLayout.setTag("journey-" + journey.getLabel2());
		routeDistanceLayout.setLongDistanceSegments(segments);
	}

	/**
	 * Turns route segments into strip entries, drawing no entry for a transfer when the list has
	 * more than one segment; middle transfers are dropped outright, and a lone transfer is drawn
	 * as a normal entry. Example [transfer, walk, bus, transfer]: walk takes the first transfer's
	 * start time, and bus gets a line name and the last transfer's time as its end, giving two
	 * entries.
	 */
	private List<RouteDistanceLayout.Segment> buildShortSegments(List<RouteSegment> routeSegments) {
		List<RouteDistanceLayout.Segment> segments = new ArrayList<>();
		for (int i = 0; i < routeSegments.size(); i++) {
			RouteSegment routeSegment = routeSegments.get(i);
			RouteDistanceLayout.Segment.Builder builder = new RouteDistanceLayout.Segment.Builder();
			// A leading transfer only supplies the start time, a trailing one the end time of the previous segment
			if (routeSegment.isTransfer() && routeSegments.size() > 1) {
				if (i == 0) {
					builder = builder.setStartTime(routeSegment.getArrivalDetails().getLocalDateTime());
					// ++i consumes the next segment in this pass, so the loop's own i++ moves past
					// it. With i now 1, the start-time check below cannot overwrite the transfer's
					// time.
					routeSegment = routeSegments.get(++i);
				} else if (i == routeSegments.size() - 1) {
					// The previous entry was not the last, so it has no end time yet; it is
					// changed in place.
					segments.get(segments.size() - 1).endTime = routeSegment.getArrivalDetails().getLocalDateTime();
					continue;
				} else {
					continue;
				}
			}

			builder.setDuration(routeSegment.getDuration3())
					.setTransportType(routeSegment.getLabel2())
					.setTransportSubtype(routeSegment.getProvider());

			LocalDateTime arrivalTime = routeSegment.getArrivalDetails().getLocalDateTime();
			// Null times are skipped, so a missing value leaves the builder's field unset.
			if (i == 0 && arrivalTime != null) {
				builder = builder.setStartTime(arrivalTime);
			}

			LocalDateTime endTime = routeSegment.getDepartureDetails().getLocalDateTime();
			if (i == routeSegments.size() - 1 && endTime != null) {
				builder = builder.setEndTime(endTime);
			}
			// Only public segments carry a line name, taken from their direction text.
			if (routeSegment.isPublic()) {
				builder = builder.setLineName(routeSegment.getLineInfo().getDirectionText());
			}
			segments.add(builder.build());
		}
		return segments;
	}

	private void updateJourneyLabel(Journey journey, int color) {
		// The label is the transfer count first, then the end name, then the mapped label for the
		// start name. With 2 transfers, the count picks the plural form and also fills its
		// placeholder.
		if (journey.hasTransfers()) {
			tvTransportLabel.setText(
					getContext().getResources().getQuantityString(R.plurals.route_results_transfers, journey.getTransferCount(),
							journey.getTransferCount()));
		} else if (journey.hasEndName()) {
			tvTransportLabel.setText(journey.getEndName());
		} else {
			tvTransportLabel.setText(TransportationResourceMapping.getLabel(journey.getStartName()));
		}
		tvTransportLabel.setTextColor(color);
	}

	private void updateJourneyIcon(Journey journey, int color) {
		ivTransportLabel.setCircleColor(color);
		ivTransportLabel.setImageResource(TransportationResourceMapping.getIconForType(journey.getStartName()));
	}

	private void updateRouteLabel(Route route, int color) {
		// Same order for routes, with the note in place of the end name and the departure used for
		// the fallback label.
		if (route.hasTransfers()) {
			tvTransportLabel.setText(
					getContext().getResources().getQuantityString(R.plurals.route_results_transfers, route.getTransfers(),
							route.getTransfers()));
		} else if (route.hasNote()) {
			tvTransportLabel.setText(route.getNote());
		} else {
			tvTransportLabel.setText(TransportationResourceMapping.getLabel(route.getDeparture()));
		}
		tvTransportLabel.setTextColor(color);
	}

	private void updateRouteIcon(Route route, int color) {
		ivTransportLabel.setCircleColor(color);
		ivTransportLabel.setImageResource(TransportationResourceMapping.getIconForType(route.getDeparture()));
	}
}
