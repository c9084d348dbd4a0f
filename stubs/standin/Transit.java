// Stand-in for the app's backend: the places, lines and timetable of data.json and the routing answers computed from them.
package standin;

import static java.util.Comparator.comparing;
import static java.util.Comparator.comparingDouble;
import static java.util.stream.Collectors.toList;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

class Transit {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    static final ZoneId ZONE = ZoneId.of("Europe/Vienna");
    private static final DateTimeFormatter OFFSET = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    /** A station, address or point of interest (type "station", "address", "poi"). */
    static class Place {
        String id, name, type;
        double lat, lng;
    }

    /** Runs start at the first stop at each of times, or every headway minutes from first to last. */
    static class Line {
        String id, name, transportType, first, last;
        int headway, liveDelay;
        List<String> stops, times;
        List<Integer> minutes;
        JsonElement bookable;
    }

    /** One run of a line in one direction (0 along stops, 1 back) at its index-th stop. */
    static class Stop {
        Line line;
        int dir, index;
        ZonedDateTime start, time;
    }

    final JsonObject data;
    final Map<String, Place> places = new LinkedHashMap<>();
    final Map<String, Line> lines = new LinkedHashMap<>();

    Transit(JsonObject data) {
        this.data = data;
        for (String[] kind : new String[][] {{"stations", "station"}, {"addresses", "address"}, {"pois", "poi"}}) {
            for (Place p : GSON.fromJson(data.get(kind[0]), Place[].class)) {
                p.type = kind[1];
                places.put(p.id, p);
            }
        }
        for (Line l : GSON.fromJson(data.get("lines"), Line[].class)) {
            lines.put(l.id, l);
        }
    }

    static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static String time(ZonedDateTime t) {
        return OFFSET.format(t);
    }

    static JsonObject copy(JsonElement e) {
        return new JsonParser().parse(e.toString()).getAsJsonObject();
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    static double meters(Place a, Place b) {
        return meters(a.lat, a.lng, b.lat, b.lng);
    }

    List<Place> nearest(double lat, double lng, String type, int limit) {
        return places.values().stream().filter(p -> type == null || p.type.equals(type))
                .sorted(comparingDouble(p -> meters(lat, lng, p.lat, p.lng))).limit(limit).collect(toList());
    }

    /** A point given by coordinates, named after a known place within 100 m. */
    Place at(double lat, double lng) {
        Place near = nearest(lat, lng, null, 1).get(0), p = new Place();
        p.type = "address";
        p.lat = lat;
        p.lng = lng;
        p.name = meters(lat, lng, near.lat, near.lng) < 100 ? near.name : String.format(Locale.ROOT, "%.5f, %.5f", lat, lng);
        return p;
    }

    static Map<String, Object> coordinate(double lat, double lng) {
        return m("latitude", lat, "longitude", lng);
    }

    static Map<String, Object> location(Place p) {
        return m("id", p.id, "name", p.name, "type", p.type, "coordinate", coordinate(p.lat, p.lng));
    }

    static Map<String, Object> line(Line l, Map<String, String> favorites) {
        return m("id", l.id, "name", l.name, "transport_type", l.transportType, "favorite_id", favorites.get(l.id), "bookable", l.bookable);
    }

    List<Line> linesAt(String stationId) {
        return lines.values().stream().filter(l -> l.stops.contains(stationId)).collect(toList());
    }

    /** A place as StationJson; favorites maps station and line ids to the user's favourite ids. */
    Map<String, Object> station(Place p, Map<String, String> favorites) {
        Map<String, Object> s = location(p);
        if ("station".equals(p.type)) {
            s.put("transport_types", linesAt(p.id).stream().map(l -> l.transportType).distinct().collect(toList()));
            s.put("provided_lines", linesAt(p.id).stream().map(l -> line(l, favorites)).collect(toList()));
        }
        s.put("favorite_id", favorites.get(p.id));
        return s;
    }

    List<Map<String, Object>> nearbyStations(double lat, double lng, int limit, Map<String, String> favorites) {
        return nearest(lat, lng, "station", limit).stream().map(p -> m("station", station(p, favorites),
                "air_distance", (int) Math.round(meters(lat, lng, p.lat, p.lng)))).collect(toList());
    }

    /** Places of the given types whose name contains the query, nearest first. */
    List<Map<String, Object>> search(String query, double lat, double lng, Set<String> types, Map<String, String> favorites) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        return places.values().stream().filter(p -> types.contains(p.type) && p.name.toLowerCase(Locale.ROOT).contains(q))
                .sorted(comparingDouble(p -> meters(lat, lng, p.lat, p.lng))).limit(10)
                .map(p -> station(p, favorites)).collect(toList());
    }

    static List<String> stops(Line l, int dir) {
        List<String> stops = new ArrayList<>(l.stops);
        if (dir == 1) {
            Collections.reverse(stops);
        }
        return stops;
    }

    /** Minutes from the first stop of a run to its i-th stop. */
    static int offset(Line l, int dir, int i) {
        int n = l.minutes.size() - 1;
        return dir == 0 ? l.minutes.get(i) : l.minutes.get(n) - l.minutes.get(n - i);
    }

    static Stop stop(Line l, int dir, int index, ZonedDateTime start) {
        Stop s = new Stop();
        s.line = l;
        s.dir = dir;
        s.index = index;
        s.start = start;
        s.time = start.plusMinutes(offset(l, dir, index));
        return s;
    }

    /** The start times of a line's runs on the day of t and the days before and after it. */
    static List<ZonedDateTime> runs(Line l, ZonedDateTime t) {
        List<ZonedDateTime> runs = new ArrayList<>();
        for (int day = -1; day <= 1; day++) {
            LocalDate date = t.withZoneSameInstant(ZONE).toLocalDate().plusDays(day);
            if (l.times != null) {
                l.times.forEach(s -> runs.add(date.atTime(LocalTime.parse(s)).atZone(ZONE)));
            } else {
                for (int min = LocalTime.parse(l.first).toSecondOfDay() / 60; min <= LocalTime.parse(l.last).toSecondOfDay() / 60; min += l.headway) {
                    runs.add(date.atTime(min / 60, min % 60).atZone(ZONE));
                }
            }
        }
        return runs;
    }

    /** Every run around t that stops at the station and goes on from there. */
    List<Stop> passing(String stationId, ZonedDateTime t) {
        List<Stop> result = new ArrayList<>();
        for (Line l : linesAt(stationId)) {
            for (int dir = 0; dir < 2; dir++) {
                int index = stops(l, dir).indexOf(stationId);
                if (index < l.stops.size() - 1) {
                    for (ZonedDateTime start : runs(l, t)) {
                        result.add(stop(l, dir, index, start));
                    }
                }
            }
        }
        return result;
    }

    /** The next departures after now in time order: three per line and direction, six for the lines named in extend. */
    Map<String, Object> departures(String stationId, Set<String> extend, ZonedDateTime now, String base, Map<String, String> favorites) {
        Map<String, Integer> counts = new HashMap<>();
        List<Map<String, Object>> list = new ArrayList<>();
        passing(stationId, now).stream().filter(s -> !s.time.isBefore(now)).sorted(comparing(s -> s.time)).forEach(s -> {
            int n = counts.merge(s.line.id + s.dir, 1, Integer::sum);
            if (n <= (extend.contains(s.line.id) || extend.contains(s.line.name) ? 6 : 3)) {
                Place end = places.get(stops(s.line, s.dir).get(s.line.stops.size() - 1));
                String route = base + "routing/api/v1/lines/" + s.line.id + "/route?direction=" + s.dir + "&start=" + s.start.toEpochSecond();
                list.add(m("direction", end.id, "direction_name", end.name, "line", line(s.line, favorites),
                        "departure_time", time(s.time), "live", live(s.line, s.time), "route_request_url", route));
            }
        });
        return m("station", stationId, "departures", list);
    }

    static Map<String, Object> live(Line l, ZonedDateTime scheduled) {
        return l.liveDelay == 0 ? null : m("departure_time", time(scheduled.plusMinutes(l.liveDelay)));
    }

    /** The stops of one run with their arrival times. */
    List<Map<String, Object>> lineRoute(Line l, int dir, ZonedDateTime start, Map<String, String> favorites) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<String> stops = stops(l, dir);
        for (int i = 0; i < stops.size(); i++) {
            list.add(m("arrival", time(start.plusMinutes(offset(l, dir, i))), "index", i, "station", station(places.get(stops.get(i)), favorites)));
        }
        return list;
    }

    /**
     * Blips inside the box (longitudes at 0 and 2, latitudes at 1 and 3, either way round), the limit of
     * them nearest its centre (all for 0); bookingOf gives the booking of a car by its vin.
     */
    Map<String, Object> radar(double[] box, int limit, Function<String, Map<String, Object>> bookingOf) {
        double minLng = Math.min(box[0], box[2]), maxLng = Math.max(box[0], box[2]);
        double minLat = Math.min(box[1], box[3]), maxLat = Math.max(box[1], box[3]);
        List<JsonObject> blips = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("radar").getAsJsonArray("blips")) {
            JsonObject c = e.getAsJsonObject().getAsJsonObject("coordinate");
            double lat = c.get("latitude").getAsDouble(), lng = c.get("longitude").getAsDouble();
            if (lat >= minLat && lat <= maxLat && lng >= minLng && lng <= maxLng) {
                blips.add(book(copy(e), bookingOf));
            }
        }
        blips.sort(comparingDouble(b -> meters((minLat + maxLat) / 2, (minLng + maxLng) / 2,
                b.getAsJsonObject("coordinate").get("latitude").getAsDouble(), b.getAsJsonObject("coordinate").get("longitude").getAsDouble())));
        return m("blips", limit > 0 && limit < blips.size() ? blips.subList(0, limit) : blips,
                "services", data.getAsJsonObject("radar").get("services"));
    }

    /** Adds the car2go bookable (with its booking, if any) to a car and to the cars of a parking. */
    private static JsonObject book(JsonObject blip, Function<String, Map<String, Object>> bookingOf) {
        String type = blip.get("type").getAsString();
        if (type.equals("car2go")) {
            Map<String, Object> booking = bookingOf.apply(blip.getAsJsonObject("data").get("vin").getAsString());
            JsonObject data = blip.getAsJsonObject("data"), c = blip.getAsJsonObject("coordinate");
            blip.add("bookable", GSON.toJsonTree(m("provider", "car2go", "status", booking == null ? "available" : "reserved",
                    "membership_required", true, "booking", booking, "data", m("fuel", data.get("fuel"), "number_plate", blip.get("name"),
                            "vin", data.get("vin"), "location", m("name", data.get("address"), "type", "address", "coordinate", c)))));
        } else if (type.equals("car2go-parking")) {
            blip.getAsJsonObject("data").getAsJsonArray("vehicles").forEach(v -> book(v.getAsJsonObject(), bookingOf));
        }
        return blip;
    }

    /** Encodes points (latitude, longitude) in Google's encoded polyline format. */
    static String encode(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long v : new long[] {lat - lastLat, lng - lastLng}) {
                v = v < 0 ? ~(v << 1) : v << 1;
                for (; v >= 0x20; v >>= 5) {
                    sb.append((char) ((0x20 | (v & 0x1f)) + 63));
                }
                sb.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }
}
