// Stand-in for the app's backend: journeys between two points (walk, one line, walk) and their first and last mile alternatives.
package standin;

import static java.util.Comparator.comparing;
import static java.util.stream.Collectors.toList;
import static standin.Transit.coordinate;
import static standin.Transit.location;
import static standin.Transit.m;
import static standin.Transit.meters;
import static standin.Transit.time;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;

import standin.Transit.Place;
import standin.Transit.Stop;

/**
 * Builds search answers as nested maps for a JSON reply. publicJourneys scans the runs of lines
 * passing up to three stations near each end, keeps for each run the option no other beats, and
 * publicJourney wraps that ride with walks into a Journey; search may add a walk journey and
 * earlier and later URLs. Every route and journey built is stored in routes and journeys under an
 * id made by a name-based UUID prefix, so repeating a search gives the same ids and miles can
 * later look a journey up. miles builds walk, car2go and taxi alternatives timed by fit, and mile
 * stores each as a new journey that copies the other parts.
 */
class Journeys {

    /** One section with its ends, times and length. */
    static class Leg {
        Map<String, Object> json;
        Place from, to;
        ZonedDateTime dep, arr;
        int distance;
    }

    /** A route as the app reads it, kept for trips and bookings. */
    static class Route {
        Map<String, Object> json;
        Place from, to;
        ZonedDateTime dep, arr;
        String label, journeyId;
    }

    /** A journey; board and alight are the stations of its ride (null when it is a walk). */
    static class Journey {
        Map<String, Object> json;
        Place from, to, board, alight;
        Route first, main, last;
        ZonedDateTime leave, reach, dep, arr;
    }

    private final Transit t;
    private final JsonObject tariffs;
    private final int walkSpeed, maxWalk;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Journey> journeys = new HashMap<>();

    Journeys(Transit t) {
        this.t = t;
        tariffs = t.data.getAsJsonObject("tariffs");
        walkSpeed = t.data.get("walk_meters_per_minute").getAsInt();
        maxWalk = t.data.get("max_walk_meters").getAsInt();
    }

    static String id(Object... parts) {
        return UUID.nameUUIDFromBytes(java.util.Arrays.deepToString(parts).getBytes(StandardCharsets.UTF_8)).toString().substring(0, 13);
    }

    private static double[] point(Place p) {
        return new double[] {p.lat, p.lng};
    }

    private static String price(int cents) {
        return String.format(Locale.ROOT, "%.2f", cents / 100.0);
    }

    private int walkMinutes(Place a, Place b) {
        return meters(a, b) < 30 ? 0 : (int) Math.max(1, Math.ceil(meters(a, b) * 1.25 / walkSpeed));
    }

    private static Leg leg(Place a, ZonedDateTime dep, Place b, ZonedDateTime arr, int distance, Map<String, Object> transport, List<double[]> path) {
        Leg leg = new Leg();
        leg.from = a;
        leg.to = b;
        leg.dep = dep;
        leg.arr = arr;
        leg.distance = distance;
        transport.put("distance", distance);
        leg.json = m("duration", (int) Duration.between(dep, arr).toMinutes(),
                "departure", m("location", location(a), "datetime", time(dep)), "arrival", m("location", location(b), "datetime", time(arr)),
                "transport", transport, "polyline", path.stream().map(p -> coordinate(p[0], p[1])).collect(toList()),
                "encoded_polyline", Transit.encode(path));
        return leg;
    }

    /** A street-like path: first along the latitude, then along the longitude. */
    private static Leg street(Place a, ZonedDateTime dep, Place b, int minutes, double detour, Map<String, Object> transport) {
        return leg(a, dep, b, dep.plusMinutes(minutes), (int) Math.round(meters(a, b) * detour), transport,
                List.of(point(a), new double[] {b.lat, a.lng}, point(b)));
    }

    private Leg walk(Place a, Place b, ZonedDateTime dep) {
        Leg leg = street(a, dep, b, walkMinutes(a, b), 1.25, m("means", "walk", "sub_means", "walk"));
        double along = meters(a.lat, a.lng, b.lat, a.lng) * 1.25, across = meters(b.lat, a.lng, b.lat, b.lng) * 1.25;
        leg.json.put("turn_by_turn", List.of(m("name", a.name, "description", "Walk " + (b.lat > a.lat ? "north" : "south"),
                "distance", (int) Math.round(along), "duration", (int) Math.ceil(along / walkSpeed), "polyline_start_index", 0, "polyline_end_index", 1),
                m("name", b.name, "description", "Turn " + (b.lng > a.lng ? "east" : "west") + " to " + b.name, "distance", (int) Math.round(across),
                        "duration", (int) Math.ceil(across / walkSpeed), "polyline_start_index", 1, "polyline_end_index", 2)));
        return leg;
    }

    private Leg ride(Stop s, int k) {
        List<String> ids = Transit.stops(s.line, s.dir);
        List<Place> stops = ids.subList(s.index, k + 1).stream().map(t.places::get).collect(toList());
        Place end = t.places.get(ids.get(ids.size() - 1));
        int distance = 0;
        for (int i = 1; i < stops.size(); i++) {
            distance += (int) Math.round(meters(stops.get(i - 1), stops.get(i)));
        }
        Leg leg = leg(stops.get(0), s.time, stops.get(stops.size() - 1), s.start.plusMinutes(Transit.offset(s.line, s.dir, k)), distance,
                m("means", "public", "sub_means", s.line.transportType, "direction", end.name, "direction_name", end.name,
                        "line", Transit.line(s.line, Collections.emptyMap()), "live", Transit.live(s.line, s.time)),
                stops.stream().map(Journeys::point).collect(toList()));
        leg.json.put("intermediate_stops", t.lineRoute(s.line, s.dir, s.start, Collections.emptyMap()).subList(s.index + 1, k));
        return leg;
    }

    private Route route(String id, String journeyId, String label, String labelName, Integer cents, List<Leg> legs) {
        Route r = new Route();
        r.from = legs.get(0).from;
        r.to = legs.get(legs.size() - 1).to;
        r.dep = legs.get(0).dep;
        r.arr = legs.get(legs.size() - 1).arr;
        r.label = labelName;
        r.journeyId = journeyId;
        r.json = m("id", id, "distance", legs.stream().mapToInt(l -> l.distance).sum(), "duration", (int) Duration.between(r.dep, r.arr).toMinutes(),
                "transport_label", label, "transport_label_name", labelName, "transfers", 0, "journey_id", journeyId,
                "pricing", cents == null ? null : m("price", price(cents), "estimated", !"public".equals(label), "info", "EUR"),
                "sections", legs.stream().map(l -> l.json).collect(toList()));
        routes.put(id, r);
        return r;
    }

    private Journey journey(String id, Place from, Place to, Route first, Route main, Route last, String label, String labelName) {
        Journey j = new Journey();
        j.from = from;
        j.to = to;
        j.first = first;
        j.main = main;
        j.last = last;
        j.dep = main.dep;
        j.arr = main.arr;
        j.leave = first == null ? main.dep : first.dep;
        j.reach = last == null ? main.arr : last.arr;
        int distance = Stream.of(first, main, last).filter(r -> r != null).mapToInt(r -> (Integer) r.json.get("distance")).sum();
        j.json = m("id", id, "hash", id, "distance", distance, "duration", (int) Duration.between(j.leave, j.reach).toMinutes(),
                "transfers", 0, "transport_label", label, "transport_label_name", labelName, "pricing", main.json.get("pricing"),
                "first_mile", first == null ? null : first.json, "main_leg", main.json, "last_mile", last == null ? null : last.json);
        journeys.put(id, j);
        return j;
    }

    private Journey walkJourney(Place from, Place to, ZonedDateTime time, boolean arrive) {
        ZonedDateTime dep = (arrive ? time.minusMinutes(walkMinutes(from, to)) : time).truncatedTo(ChronoUnit.MINUTES);
        String id = "w" + id(from.lat, from.lng, to.lat, to.lng, dep);
        return journey(id, from, to, null, route(id + "-2", id, "walk", "Walk", null, List.of(walk(from, to, dep))), null, "walk", "Walk");
    }

    private Journey publicJourney(Place from, Place to, Stop s, int k) {
        String id = "j" + id(from.lat, from.lng, to.lat, to.lng, s.line.id, s.dir, s.start, s.index, k);
        String kind = s.line.transportType.substring(s.line.transportType.lastIndexOf('_') + 1);
        Route main = route(id + "-2", id, "public", Character.toUpperCase(kind.charAt(0)) + kind.substring(1) + " " + s.line.name,
                tariffs.get("public").getAsInt(), List.of(ride(s, k)));
        Route first = walkMinutes(from, main.from) == 0 ? null
                : route(id + "-1", id, "walk", "Walk", null, List.of(walk(from, main.from, main.dep.minusMinutes(walkMinutes(from, main.from)))));
        Route last = walkMinutes(main.to, to) == 0 ? null : route(id + "-3", id, "walk", "Walk", null, List.of(walk(main.to, to, main.arr)));
        Journey j = journey(id, from, to, first, main, last, s.line.transportType, s.line.name);
        j.board = main.from;
        j.alight = main.to;
        return j;
    }

    /** A ride on one run from its stop s to its k-th stop, with the walks before and after it. */
    private static class Option {
        final Stop s;
        final int k;
        final ZonedDateTime leave, reach;

        Option(Stop s, int k, ZonedDateTime leave, ZonedDateTime reach) {
            this.s = s;
            this.k = k;
            this.leave = leave;
            this.reach = reach;
        }

        boolean beats(Option o) {
            return !leave.isBefore(o.leave) && !reach.isAfter(o.reach) && (leave.isAfter(o.leave) || reach.isBefore(o.reach));
        }
    }

    /**
     * Rides of one line from one of the three stations nearest the start to one of the three nearest the
     * destination (each within walking distance), none beaten by another: the count earliest arriving that leave after time, or the
     * latest leaving that arrive before it.
     */
    private List<Journey> publicJourneys(Place from, Place to, ZonedDateTime time, boolean arrive, int count) {
        Map<String, Option> best = new HashMap<>();
        for (Place a : stationsNear(from)) {
            for (Place b : stationsNear(to)) {
                for (Stop s : t.passing(a.id, time)) {
                    int k = Transit.stops(s.line, s.dir).indexOf(b.id);
                    Option o = new Option(s, k, s.time.minusMinutes(walkMinutes(from, a)),
                            s.start.plusMinutes(Transit.offset(s.line, s.dir, Math.max(k, 0)) + walkMinutes(b, to)));
                    Option old = best.get(s.line.id + s.dir + s.start);
                    if (k > s.index && (arrive ? !o.reach.isAfter(time) : !o.leave.isBefore(time)) && (old == null || o.beats(old))) {
                        best.put(s.line.id + s.dir + s.start, o);
                    }
                }
            }
        }
        List<Option> options = best.values().stream().filter(o -> best.values().stream().noneMatch(p -> p.beats(o)))
                .sorted(comparing((Option o) -> arrive ? o.leave : o.reach)).collect(toList());
        if (arrive) {
            Collections.reverse(options);
        }
        List<Journey> list = options.stream().limit(count).map(o -> publicJourney(from, to, o.s, o.k)).collect(toList());
        list.sort(comparing(j -> j.leave));
        return list;
    }

    private List<Place> stationsNear(Place p) {
        return t.nearest(p.lat, p.lng, "station", 3).stream().filter(s -> meters(p, s) <= maxWalk).collect(toList());
    }

    private static String url(String base, String where, ZonedDateTime time, boolean arrive) {
        return base + "routing/api/v1/journeys?" + where + (arrive ? "&arrival=" : "&departure=")
                + URLEncoder.encode(time(time), StandardCharsets.UTF_8);
    }

    /** The search answer; where is the query naming start and destination, group and count narrow it to one group. */
    Map<String, Object> search(Place from, Place to, ZonedDateTime time, boolean arrive, String group, int count,
            String base, String where, Predicate<String> allowed) {
        if (meters(from, to) < t.data.get("too_close_meters").getAsInt()) {
            throw new StandInServer.Fail(400, "start_dest_are_too_close", "Start and destination are too close to each other");
        }
        Predicate<String> wanted = g -> allowed.test(g) && (group == null || group.equals(g));
        List<Journey> rides = wanted.test("public") ? publicJourneys(from, to, time, arrive, count) : List.of();
        List<Object> resolved = new ArrayList<>();
        if (!rides.isEmpty()) {
            String more = group == null ? url(base, where, time, arrive) + "&group=public&count=6" : null;
            resolved.add(m("group", "public", "alternatives_url", more, "journeys", rides.stream().map(j -> j.json).collect(toList())));
        }
        if (wanted.test("walk")) {
            resolved.add(m("group", "walk", "journeys", List.of(walkJourney(from, to, time, arrive).json)));
        }
        Journey first = rides.isEmpty() ? null : rides.get(0), last = rides.isEmpty() ? null : rides.get(rides.size() - 1);
        List<Object> unresolved = Stream.of("car_sharing", "taxi").filter(wanted).map(g -> m("group", g)).collect(toList());
        return m("data", m("travel_type", "short_distance", "result_type", arrive ? "arrival" : "departure",
                        "transportation_groups", m("resolved", resolved, "unresolved", unresolved)),
                "list", m("earlier_url", url(base, where, (first == null ? time : first.reach).minusMinutes(1), true),
                        "later_url", url(base, where, (last == null ? time : last.leave).plusMinutes(1), false)),
                "request", m("departure", time(first == null ? time : first.leave), "arrival", time(last == null ? time : last.reach)));
    }

    Journey journey(String id) {
        Journey j = journeys.get(id);
        if (j == null) {
            throw new StandInServer.Fail(404, "unknown_journey", "No journey " + id);
        }
        return j;
    }

    /**
     * Ways from the journey's start to its boarding station (first) or from its alighting station to its
     * destination: walk, a car2go car within 1 km and half the way, a taxi. A walk journey gets ways for the
     * whole distance.
     */
    Map<String, Object> miles(String journeyId, boolean first, Predicate<String> allowed, Predicate<String> reservedVin) {
        Journey j = journey(journeyId);
        boolean whole = j.board == null, arriveBy = first && !whole;
        Place a = first || whole ? j.from : j.alight, b = first && !whole ? j.board : j.to;
        ZonedDateTime anchor = whole ? j.leave : first ? j.dep : j.arr;
        String id = journeyId + (first ? "-f" : "-l");
        List<Object> groups = new ArrayList<>();
        if (allowed.test("walk")) {
            groups.add(mile("walk", fit(dep -> List.of(walk(a, b, dep)), anchor, arriveBy), id + "w", j, first, "walk", "Walk", null));
        }
        JsonObject car = car(a, Math.min(1000, meters(a, b) / 2), reservedVin);
        if (allowed.test("car_sharing") && car != null) {
            Place at = at(car);
            JsonObject data = car.getAsJsonObject("data");
            List<Leg> legs = fit(dep -> {
                Leg walk = walk(a, at, dep), drive = drive(at, b, walk.arr, m("means", "car", "sub_means", "car2go"));
                drive.json.put("bookable", bookable("car2go", id + "c", drive, true, m("fuel", data.get("fuel"),
                        "number_plate", car.get("name"), "vin", data.get("vin"), "location", location(at))));
                return walk.distance == 0 ? List.of(drive) : List.of(walk, drive);
            }, anchor, arriveBy);
            Leg drive = legs.get(legs.size() - 1);
            groups.add(mile("car_sharing", legs, id + "c", j, first, "car2go", "car2go",
                    tariffs.get("car2go_per_minute").getAsInt() * (int) Duration.between(drive.dep, drive.arr).toMinutes()));
        }
        for (JsonElement e : t.data.getAsJsonObject("radar").getAsJsonArray("services")) {
            JsonObject taxi = e.getAsJsonObject(), data = taxi.getAsJsonObject("data");
            if (allowed.test("taxi") && taxi.get("type").getAsString().equals("taxi")) {
                String routeId = id + "t" + taxi.get("id").getAsString();
                List<Leg> legs = fit(dep -> {
                    Leg drive = drive(a, b, dep, m("means", "taxi", "sub_means", "taxi"));
                    drive.json.put("bookable", bookable(taxi.get("id").getAsString(), routeId, drive, false, m("name", taxi.get("name"),
                            "phone", data.get("phone"), "preorder_time", data.get("preorder_time"), "info", data.get("info"))));
                    return List.of(drive);
                }, anchor, arriveBy);
                groups.add(mile("taxi", legs, routeId, j, first, "taxi", taxi.get("name").getAsString(),
                        tariffs.get("taxi_base").getAsInt() + tariffs.get("taxi_per_km").getAsInt() * legs.get(0).distance / 1000));
            }
        }
        return m("data", m("travel_type", "short_distance", "transportation_groups", m("resolved", groups)));
    }

    /**
     * An alternative, named by its route id, and the journey j with it in place of j's first or last mile (or of the
     * whole way for a walk journey); the alternative carries that journey's id, so that picking it loads the journey.
     */
    private Map<String, Object> mile(String group, List<Leg> legs, String id, Journey j, boolean first, String label, String labelName,
            Integer cents) {
        String journeyId = "m" + id(id);
        Route mile = route(id, journeyId, label, labelName, cents, legs);
        Journey k = j.board == null ? journey(journeyId, j.from, j.to, null, mile, null, label, labelName)
                : journey(journeyId, j.from, j.to, first ? mile : copy(j.first, journeyId + "-1", journeyId), copy(j.main, journeyId + "-2", journeyId),
                        first ? copy(j.last, journeyId + "-3", journeyId) : mile, (String) j.json.get("transport_label"), (String) j.json.get("transport_label_name"));
        k.board = j.board;
        k.alight = j.alight;
        return m("group", group, "routes", List.of(mile.json));
    }

    /** A route of another journey kept under a new id for the journey journeyId. */
    private Route copy(Route r, String id, String journeyId) {
        if (r == null) {
            return null;
        }
        Route c = new Route();
        c.from = r.from;
        c.to = r.to;
        c.dep = r.dep;
        c.arr = r.arr;
        c.label = r.label;
        c.journeyId = journeyId;
        c.json = new LinkedHashMap<>(r.json);
        c.json.putAll(m("id", id, "journey_id", journeyId));
        routes.put(id, c);
        return c;
    }

    /** Shows a booking (null for none) on the bookable sections of a route and of the journeys sharing them. */
    static void showBooking(Route r, Map<String, Object> booking) {
        if (r == null) {
            return; // a car booked from the radar has no route
        }
        for (Object section : (List<?>) r.json.get("sections")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> bookable = (Map<String, Object>) ((Map<?, ?>) section).get("bookable");
            if (bookable != null) {
                bookable.putAll(m("status", booking == null ? "bookable" : "booked", "booking", booking));
            }
        }
    }

    /** The legs planned to leave at anchor, or to arrive at it. */
    private static List<Leg> fit(Function<ZonedDateTime, List<Leg>> plan, ZonedDateTime anchor, boolean arriveBy) {
        List<Leg> legs = plan.apply(anchor);
        return arriveBy ? plan.apply(anchor.minus(Duration.between(legs.get(0).dep, legs.get(legs.size() - 1).arr))) : legs;
    }

    /** By car at 24 km/h plus two minutes to park. */
    private static Leg drive(Place a, Place b, ZonedDateTime dep, Map<String, Object> transport) {
        return street(a, dep, b, (int) Math.ceil(meters(a, b) * 1.3 / 400) + 2, 1.3, transport);
    }

    private static Map<String, Object> bookable(String provider, String routeId, Leg leg, boolean membershipRequired, Map<String, Object> data) {
        return m("provider", provider, "status", "bookable", "route_id", routeId, "from", time(leg.dep), "to", time(leg.arr),
                "membership_required", membershipRequired, "data", data);
    }

    /** The free car2go car nearest the place, within range meters. */
    private JsonObject car(Place p, double range, Predicate<String> reservedVin) {
        JsonObject best = null;
        double nearest = range;
        for (JsonElement e : t.data.getAsJsonObject("radar").getAsJsonArray("blips")) {
            JsonObject blip = e.getAsJsonObject();
            if (blip.get("type").getAsString().equals("car2go") && meters(p, at(blip)) < nearest
                    && !reservedVin.test(blip.getAsJsonObject("data").get("vin").getAsString())) {
                best = blip;
                nearest = meters(p, at(blip));
            }
        }
        return best;
    }

    /** A car's place, named by its address. */
    private static Place at(JsonObject car) {
        Place p = new Place();
        p.id = car.get("id").getAsString();
        p.type = "address";
        p.name = car.getAsJsonObject("data").get("address").getAsString();
        p.lat = car.getAsJsonObject("coordinate").get("latitude").getAsDouble();
        p.lng = car.getAsJsonObject("coordinate").get("longitude").getAsDouble();
        return p;
    }
}
