/*
 * Shows a test screen that feeds fixed, hand-built route segments into six RouteDistanceLayout
 * views, three through setShortDistanceSegments and three through setLongDistanceSegments.
 * onCreate inflates the layout and binds the six fields through ButterKnife. It then builds each
 * case with the Segment builder, varying transport type, subtype, line name, duration and which
 * segments carry a start or end time. Every time is an offset from the one departureTime taken
 * when the activity object is created.
 */
package at.mobility.presenter.activity;

import android.os.Bundle;

import at.mobility.presenter.BaseActivity;
import at.mobility.ui.compound.RouteDistanceLayout;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Arrays;

import org.threeten.bp.LocalDateTime;

public class RouteLineTestActivity extends BaseActivity {

  @Bind(R.id.route_line_content1) RouteDistanceLayout routeShortDistanceLayout1;
  @Bind(R.id.route_line_content2) RouteDistanceLayout routeShortDistanceLayout2;
  @Bind(R.id.route_line_content3) RouteDistanceLayout routeShortDistanceLayout3;
  @Bind(R.id.route_line_content4) RouteDistanceLayout routeLongDistanceLayout1;
  @Bind(R.id.route_line_content5) RouteDistanceLayout routeLongDistanceLayout2;
  @Bind(R.id.route_line_content6) RouteDistanceLayout routeLongDistanceLayout3;

  /**
   * Taken once per activity instance, so all cases built in one onCreate share the same base time,
   * and a recreated activity gets a new one.
   */
  private LocalDateTime departureTime = LocalDateTime.now();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_route_line_test);
    // Binding has to follow setContentView because the binder looks the six ids up in the inflated
    // views; until it runs, the fields are null.
    ButterKnife.bind(this);

    // case 1 - walk, bus, tram, metro, car and walk
    RouteDistanceLayout.Segment walkStart = new RouteDistanceLayout.Segment.Builder().setDuration(5).setStartTime(departureTime).setTransportType("walk").build();
    RouteDistanceLayout.Segment cityBus = new RouteDistanceLayout.Segment.Builder().setDuration(12).setTransportType("public").setTransportSubtype("city_bus").setLineName("A").build();
    RouteDistanceLayout.Segment tram = new RouteDistanceLayout.Segment.Builder().setDuration(60).setTransportType("public").setTransportSubtype("tram").setLineName("REX 18").build();
    RouteDistanceLayout.Segment metro = new RouteDistanceLayout.Segment.Builder().setDuration(12).setTransportType("public").setTransportSubtype("metro").setLineName("U4").build();
    RouteDistanceLayout.Segment car = new RouteDistanceLayout.Segment.Builder().setDuration(9).setTransportType("car").build();
    RouteDistanceLayout.Segment walkEnd = new RouteDistanceLayout.Segment.Builder().setDuration(7).setEndTime(departureTime.plusMinutes(90)).setTransportType("walk").build();

    // Durations add up to 5+12+60+12+9+7 = 105 minutes. Only the first segment has a start time,
    // and only the last has an end time, departure plus 90 minutes.
    routeShortDistanceLayout1.setShortDistanceSegments(Arrays.asList(walkStart, cityBus, tram, metro, car, walkEnd));


    // case 2 - long walk + metro
    RouteDistanceLayout.Segment longWalk = new RouteDistanceLayout.Segment.Builder().setDuration(75).setStartTime(departureTime).setTransportType("walk").build();
    RouteDistanceLayout.Segment metroFirst = new RouteDistanceLayout.Segment.Builder().setDuration(7).setTransportType("public").setTransportSubtype("metro").setLineName("U4").build();
    RouteDistanceLayout.Segment metroLast = new RouteDistanceLayout.Segment.Builder().setDuration(6).setEndTime(departureTime.plusMinutes(45)).setTransportType("public").setTransportSubtype("metro").setLineName("U4").build();

    // Two consecutive metro segments share line U4. Durations total 75+7+6 = 88 minutes, with an
    // end time of departure plus 45.
    routeShortDistanceLayout2.setShortDistanceSegments(Arrays.asList(longWalk, metroFirst, metroLast));

    // case 3
    RouteDistanceLayout.Segment walkOnly = new RouteDistanceLayout.Segment.Builder().setDuration(5).setStartTime(departureTime).setEndTime(departureTime.plusMinutes(5)).setTransportType("walk").build();

    // A single segment carries both a start and an end time, five minutes apart, which equals its
    // duration of 5.
    routeShortDistanceLayout3.setShortDistanceSegments(Arrays.asList(walkOnly));

    // BIG DISTANCE

    // case 1 - metro + start and end times
    RouteDistanceLayout.Segment longStart = new RouteDistanceLayout.Segment.Builder().setDuration(15).setStartTime(departureTime).build();
    // This second segment carries its own start time, 20 minutes after departure, while the first
    // segment has no transport type set.
    RouteDistanceLayout.Segment longMetro = new RouteDistanceLayout.Segment.Builder().setDuration(15).setStartTime(departureTime.plusMinutes(20)).setTransportType("public").setTransportSubtype("metro").build();
    RouteDistanceLayout.Segment longMetroNext = new RouteDistanceLayout.Segment.Builder().setDuration(20).setTransportType("public").setTransportSubtype("metro").build();
    // The end time lies 50 hours after departure, while the four durations add up to 15+15+20+15 =
    // 65 minutes.
    RouteDistanceLayout.Segment longEnd = new RouteDistanceLayout.Segment.Builder().setDuration(15).setEndTime(departureTime.plusHours(50)).build();

    routeLongDistanceLayout1.setLongDistanceSegments(Arrays.asList(longStart, longMetro, longMetroNext, longEnd));

    //case 2 - car2go

    RouteDistanceLayout.Segment car2goStart = new RouteDistanceLayout.Segment.Builder().setStartTime(departureTime).setTransportType("car").setTransportSubtype("car2go").build();
    // Only this middle segment has a duration, 270 minutes. The first has just a start time and
    // the last just an end time, departure plus 3 hours.
    RouteDistanceLayout.Segment car2goRide = new RouteDistanceLayout.Segment.Builder().setTransportType("car").setTransportSubtype("car2go").setTransportSubtype("car2go").setDuration(270).build();
    RouteDistanceLayout.Segment car2goEnd = new RouteDistanceLayout.Segment.Builder().setTransportType("car").setTransportSubtype("car2go").setEndTime(departureTime.plusHours(3)).build();

    routeLongDistanceLayout2.setLongDistanceSegments(Arrays.asList(car2goStart, car2goRide, car2goEnd));


    //case 3 - metro + tram
    RouteDistanceLayout.Segment mixedStart = new RouteDistanceLayout.Segment.Builder().setDuration(15).setStartTime(departureTime).build();
    RouteDistanceLayout.Segment mixedMetro = new RouteDistanceLayout.Segment.Builder().setDuration(15).setStartTime(departureTime.plusMinutes(20)).setTransportType("public").setTransportSubtype("metro").build();
    RouteDistanceLayout.Segment mixedTram = new RouteDistanceLayout.Segment.Builder().setDuration(20).setTransportType("public").setTransportSubtype("tram").build();
    // The last segment has a transport type but no subtype or duration, unlike the metro and tram
    // segments before it.
    RouteDistanceLayout.Segment mixedEnd = new RouteDistanceLayout.Segment.Builder().setTransportType("public").setEndTime(departureTime.plusHours(50)).build();

    routeLongDistanceLayout3.setLongDistanceSegments(Arrays.asList(mixedStart, mixedMetro, mixedTram, mixedEnd));
  }

}
