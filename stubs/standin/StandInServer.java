// Stand-in for the app's backend and the web services it calls (car2go OAuth, Google directions, legal pages, mpay24): one local HTTP server.
package standin;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;
import static standin.Transit.GSON;
import static standin.Transit.ZONE;
import static standin.Transit.copy;
import static standin.Transit.location;
import static standin.Transit.m;
import static standin.Transit.time;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import standin.Journeys.Route;
import standin.Transit.Place;

/**
 * Serves every path under the base URL of the system property "imobility.server" (default
 * http://127.0.0.1:8089/, the app's default too) from data.json and what it keeps in memory while it
 * runs: accounts and sessions, favourites, quick links, memberships, trips, bookings and tickets.
 */
public class StandInServer {

    private static final String BASE = System.getProperty("imobility.server", "http://127.0.0.1:8089/");
    private static final String JSON = "application/json; charset=utf-8", TEXT = "text/plain; charset=utf-8", HTML = "text/html; charset=utf-8";
    private static final String SUPPORT = "standin.support";
    private static final Pattern COOKIE = Pattern.compile("(?:^|;\\s*)imob_session=([^;]+)");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static StandInServer running;
    /** Whether ticket purchases are paid: false at every start, set only by a test's own call. */
    private static volatile boolean paymentsAccepted;

    /** An answer with an HTTP error status and the body {"error":{"code","description"}}. */
    static class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }
    }

    /** An account; sessions that have not signed in get a device account. */
    static class User {
        String id, email, password, sex, firstName, lastName, phoneNumber, birthday, trackingId;
        Boolean newsletter;
        boolean isConfirmed, isDevice;
        JsonObject mobilityProfile;
        /** favourite id to station or line id */
        transient Map<String, String> favorites = new LinkedHashMap<>();
        transient Map<String, Map<String, Object>> connections = new LinkedHashMap<>(), quickLinks = new LinkedHashMap<>(),
                memberships = new LinkedHashMap<>();
        transient Map<String, Item> trips = new LinkedHashMap<>(), bookings = new LinkedHashMap<>(), tickets = new LinkedHashMap<>();
    }

    /** A trip, booking or ticket and the day it is listed under. */
    static class Item {
        final LocalDate date;
        final Map<String, Object> json;

        Item(LocalDate date, Map<String, Object> json) {
            this.date = date;
            this.json = json;
        }
    }

    private interface Handler {
        Object handle(Request r) throws IOException;
    }

    /** One exchange: the path's parameters, the query, the body, the session, and the status and type of the answer. */
    private class Request {
        final HttpExchange exchange;
        final Map<String, String> query = new HashMap<>();
        final String sid;
        Matcher path;
        int status = 200;
        String type = JSON;
        private JsonObject body;

        Request(HttpExchange exchange) {
            this.exchange = exchange;
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            Matcher matcher = COOKIE.matcher(cookie == null ? "" : cookie);
            sid = matcher.find() ? matcher.group(1) : null;
        }

        String arg(int i) {
            return path.group(i);
        }

        String q(String key) {
            return query.get(key);
        }

        double dbl(String key) {
            try {
                return Double.parseDouble(q(key));
            } catch (NullPointerException | NumberFormatException e) {
                throw new Fail(400, "invalid_parameter", key + " must be a number");
            }
        }

        JsonObject body() throws IOException {
            if (body == null) {
                try {
                    JsonElement e = new JsonParser().parse(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
                    body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (JsonParseException e) {
                    throw new Fail(400, "invalid_json", "The body is no JSON");
                }
            }
            return body;
        }

        String str(String key) throws IOException {
            return StandInServer.str(body(), key);
        }

        User user() {
            User u = sessions.get(sid);
            if (u == null) {
                throw new Fail(401, "not_authenticated", "No session; GET user/api/v1/auth/whoami first");
            }
            return u;
        }

        Map<String, String> favorites() {
            Map<String, String> ids = new HashMap<>();
            if (sessions.containsKey(sid)) {
                sessions.get(sid).favorites.forEach((favorite, target) -> ids.put(target, favorite));
            }
            return ids;
        }

        /** Journey groups the user's mobility profile does not switch off. */
        Predicate<String> allowed() {
            User u = sessions.get(sid);
            return g -> u == null || u.mobilityProfile == null || !u.mobilityProfile.has(g)
                    || u.mobilityProfile.getAsJsonObject(g).get("state").getAsBoolean();
        }

        void cookie(String id) {
            exchange.getResponseHeaders().add("Set-Cookie", "imob_session=" + id + "; Path=/; HttpOnly");
        }
    }

    private final HttpServer server;
    private final String basePath;
    private final JsonObject data;
    private final Transit transit;
    private final Journeys journeys;
    private final List<Object[]> routes = new ArrayList<>();
    private final Map<String, User> users = new LinkedHashMap<>(), sessions = new HashMap<>();
    private final Map<String, String> requestTokens = new HashMap<>(), verifiers = new HashMap<>();
    private final Set<String> paymentTokens = new HashSet<>();
    private int serial = 1000;

    private StandInServer() throws IOException {
        try (Reader in = new InputStreamReader(StandInServer.class.getResourceAsStream("data.json"), UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        }
        transit = new Transit(data);
        journeys = new Journeys(transit);
        for (User u : GSON.fromJson(data.get("users"), User[].class)) {
            u.mobilityProfile = copy(data.get("mobility_profile"));
            users.put(u.email.toLowerCase(Locale.ROOT), u);
        }
        accounts();
        routing();
        services();
        URI uri = URI.create(BASE);
        basePath = uri.getPath();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort() == -1 ? 80 : uri.getPort()), 0);
        server.createContext(basePath, this::handle);
        // The dispatcher thread, which also runs the handlers one at a time, inherits daemon status
        // from the thread that starts the server, so a JVM that forgets to stop it can still exit.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Starts the server, or returns the one this JVM already runs; null when another copy of this class serves the
     * port (Robolectric loads classes anew for each sandbox, and tests of other settings run in another).
     */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer();
            } catch (BindException e) {
                System.out.println("Stand-in server: " + BASE + " is served already");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    /** Stops the running server; the next start begins with data.json's state again. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /** Whether ticket purchases are paid; the card is registered either way, the purchase is declined unless a test says so. */
    public static void setPaymentsAccepted(boolean accepted) {
        paymentsAccepted = accepted;
    }

    /** Which announcement of data.json the app gets at its start: "support" (an alert, the default) or "support_modal". */
    public static void setSupport(String key) {
        System.setProperty(SUPPORT, key);
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Stand-in server at " + BASE);
        Thread.currentThread().join();
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Object[] {method, Pattern.compile(path.replace("*", "([^/]+)")), handler});
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request r = new Request(exchange);
        Object body;
        try {
            body = dispatch(r);
        } catch (Fail f) {
            r.status = f.status;
            r.type = JSON;
            body = m("error", m("code", f.code, "description", f.getMessage()));
        } catch (RuntimeException e) {
            r.status = 500;
            r.type = JSON;
            body = m("error", m("code", "server_error", "description", e.toString()));
        }
        byte[] bytes = (body instanceof String ? (String) body : GSON.toJson(body)).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", r.type);
        exchange.sendResponseHeaders(r.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Request r) throws IOException {
        String method = r.exchange.getRequestMethod(), path = r.exchange.getRequestURI().getPath().substring(basePath.length());
        for (Object[] route : routes) {
            Matcher matcher = ((Pattern) route[1]).matcher(path);
            if (route[0].equals(method) && matcher.matches()) {
                r.path = matcher;
                return ((Handler) route[2]).handle(r);
            }
        }
        throw new Fail(404, "not_found", "No endpoint " + method + " " + basePath + path);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static Set<String> csv(String value) {
        return value == null ? new LinkedHashSet<>() : Arrays.stream(value.split(",")).map(String::trim).filter(s -> !s.isEmpty())
                .collect(java.util.stream.Collectors.toCollection(LinkedHashSet::new));
    }

    private static Map<String, Object> ok() {
        return m("status", "ok");
    }

    private static <T> T found(T value, String what, String id) {
        if (value == null) {
            throw new Fail(404, "unknown_" + what, "No " + what + " " + id);
        }
        return value;
    }

    private String next(String prefix) {
        return prefix + ++serial;
    }

    private String session(User u) {
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, u);
        return sid;
    }

    private Place place(String id) {
        return found(transit.places.get(id), "location", id);
    }

    private static JsonObject userJson(User u) {
        JsonObject json = GSON.toJsonTree(u).getAsJsonObject();
        json.remove("password");
        return json;
    }

    private User newUser(String prefix) {
        User u = new User();
        u.id = next(prefix);
        u.trackingId = "trk-" + UUID.randomUUID();
        u.mobilityProfile = copy(data.get("mobility_profile"));
        return u;
    }

    private void accounts() {
        on("GET", "user/api/v1/auth/whoami", r -> {
            User u = sessions.get(r.sid);
            String sid = r.sid;
            if (u == null) {
                u = newUser("d-");
                u.isDevice = true;
                sid = session(u);
            }
            r.cookie(sid);
            return m("data", userJson(u));
        });
        on("POST", "user/api/v1/auth/login", r -> {
            String email = r.str("email"), password = r.str("password");
            User u = users.get(String.valueOf(email).toLowerCase(Locale.ROOT));
            if (u == null && r.body().has("register") && r.body().get("register").getAsBoolean()) {
                if (email == null || !email.contains("@") || password == null || password.length() < 6) {
                    throw new Fail(422, "invalid_registration", "An email address and a password of six or more characters are needed");
                }
                u = newUser("u-");
                u.email = email;
                u.password = password;
                users.put(email.toLowerCase(Locale.ROOT), u);
                // the app takes a registration as a sign-in: the session is the new account's
                r.cookie(session(u));
                return m("status", "created");
            }
            if (u == null || !u.password.equals(password)) {
                throw new Fail(403, "invalid_credentials", "Wrong email or password");
            }
            if (!u.isConfirmed) {
                throw new Fail(400, "email_not_confirmed", "The email address is not confirmed yet");
            }
            r.cookie(session(u));
            return ok();
        });
        on("POST", "user/api/v1/register/user/resend", r -> {
            User u = found(users.get(String.valueOf(r.str("email")).toLowerCase(Locale.ROOT)), "user", r.str("email"));
            if (u.isConfirmed) {
                throw new Fail(400, "already_confirmed", "The email address is confirmed already");
            }
            return ok();
        });
        on("POST", "user/api/v1/auth/logout", r -> {
            sessions.remove(r.sid);
            r.exchange.getResponseHeaders().add("Set-Cookie", "imob_session=; Path=/; Max-Age=0");
            return ok();
        });
        on("GET", "user/api/v1/me", r -> m("data", userJson(r.user())));
        on("POST", "user/api/v1/me", r -> {
            User u = r.user();
            JsonObject b = r.body();
            u.sex = b.has("sex") ? r.str("sex") : u.sex;
            u.firstName = b.has("first_name") ? r.str("first_name") : u.firstName;
            u.lastName = b.has("last_name") ? r.str("last_name") : u.lastName;
            u.phoneNumber = b.has("phone_number") ? r.str("phone_number") : u.phoneNumber;
            u.birthday = b.has("birthday") ? r.str("birthday") : u.birthday;
            u.newsletter = b.has("newsletter") ? Boolean.valueOf(r.str("newsletter")) : u.newsletter;
            u.mobilityProfile = b.has("mobility_profile") ? obj(b, "mobility_profile") : u.mobilityProfile;
            return m("data", userJson(u));
        });
        on("POST", "user/api/v1/me/password", r -> {
            User u = r.user();
            if (u.isDevice || !u.password.equals(r.str("old_password"))) {
                throw new Fail(403, "wrong_password", "The current password is wrong");
            }
            if (r.str("new_password") == null || r.str("new_password").length() < 6) {
                throw new Fail(422, "password_too_short", "The new password needs six or more characters");
            }
            u.password = r.str("new_password");
            return ok();
        });
        on("GET", "user/api/v1/support", r -> m("data", data.get(System.getProperty(SUPPORT, "support"))));
        on("GET", "user/api/v1/me/memberships", r -> m("data", new ArrayList<>(r.user().memberships.values())));
        on("POST", "user/api/v1/me/memberships/*", r -> {
            if (r.str("token") == null) {
                throw new Fail(422, "missing_token", "The membership needs its token");
            }
            r.user().memberships.put(r.arg(1), m("id", r.arg(1), "label", r.str("label") == null ? r.arg(1) : r.str("label"),
                    "token", r.str("token"), "token_secret", r.str("token_secret")));
            return ok();
        });
        on("DELETE", "user/api/v1/me/memberships/*", r -> {
            found(r.user().memberships.remove(r.arg(1)), "membership", r.arg(1));
            return ok();
        });
        on("GET", "user/api/v2/me/favorites/stations", r -> m("data", m("stations", r.user().favorites.values().stream()
                .filter(id -> transit.places.containsKey(id)).map(id -> transit.station(place(id), r.favorites())).collect(toList()))));
        on("POST", "user/api/v2/me/favorites/stations", r -> {
            Place p = place(r.str("station"));
            if (!p.type.equals("station")) {
                throw new Fail(404, "unknown_station", "No station " + p.id);
            }
            if (!r.favorites().containsKey(p.id)) {
                r.user().favorites.put(next("f-"), p.id);
            }
            return m("data", m("station", transit.station(p, r.favorites())));
        });
        on("POST", "user/api/v1/me/favorites/lines", r -> {
            String line = found(transit.lines.get(r.str("line")), "line", r.str("line")).id;
            if (!r.favorites().containsKey(line)) {
                r.user().favorites.put(next("f-"), line);
            }
            return m("data", m("id", r.favorites().get(line), "line", line));
        });
        on("GET", "user/api/v1/me/favorites/connections", r -> m("data", m("connections", new ArrayList<>(r.user().connections.values()))));
        on("POST", "user/api/v1/me/favorites/connections", r -> {
            JsonObject c = obj(r.body(), "connection");
            if (str(c, "from") == null || str(c, "to") == null) {
                throw new Fail(422, "missing_location", "A connection needs from and to");
            }
            String id = next("f-");
            r.user().connections.put(id, m("id", id, "connection", m("from", str(c, "from"), "to", str(c, "to"))));
            return m("data", r.user().connections.get(id));
        });
        on("DELETE", "user/api/v1/me/favorites/*", r -> {
            String id = r.arg(1);
            if (!r.user().favorites.entrySet().removeIf(e -> e.getKey().equals(id) || e.getValue().equals(id))
                    && r.user().connections.remove(id) == null) {
                throw new Fail(404, "unknown_favorite", "No favourite " + id);
            }
            return ok();
        });
        on("GET", "user/api/v1/me/quicklinks", r -> m("data", new ArrayList<>(r.user().quickLinks.values())));
        on("POST", "user/api/v1/me/quicklinks", r -> quickLink(r, next("q-"), null));
        on("PUT", "user/api/v1/me/quicklinks/*", r -> quickLink(r, r.arg(1), found(r.user().quickLinks.get(r.arg(1)), "quicklink", r.arg(1))));
        on("DELETE", "user/api/v1/me/quicklinks/*", r -> {
            found(r.user().quickLinks.remove(r.arg(1)), "quicklink", r.arg(1));
            return ok();
        });
    }

    private Map<String, Object> quickLink(Request r, String id, Map<String, Object> old) throws IOException {
        Place p = place(r.str("location_id"));
        // A time without offset, which the app reads in its own zone: this JVM's.
        String now = DATE.format(ZonedDateTime.now());
        Map<String, Object> link = m("id", id, "label", r.str("label"), "icon", r.str("icon"),
                "created", old == null ? now : old.get("created"), "updated", now, "location", location(p));
        r.user().quickLinks.put(id, link);
        return m("data", link);
    }

    private Place endpoint(Request r, String prefix) {
        String id = r.q(prefix + "_location_id");
        return id != null ? place(id) : transit.at(r.dbl(prefix + "_latitude"), r.dbl(prefix + "_longitude"));
    }

    private static ZonedDateTime parseTime(String value) {
        try {
            // OkHttp sends "+" of an offset unescaped; decoding made it a space.
            return OffsetDateTime.parse(value.replace(' ', '+')).atZoneSameInstant(ZONE);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "invalid_time", value + " is no ISO date-time with offset");
        }
    }

    /** The car2go booking of a car that has not expired yet, as the radar shows it. */
    private Map<String, Object> bookingOf(String vin) {
        for (User u : Stream.concat(users.values().stream(), sessions.values().stream()).distinct().collect(toList())) {
            for (Item b : u.bookings.values()) {
                if (vin.equals(str((JsonObject) b.json.get("data"), "vin"))
                        && OffsetDateTime.parse((String) b.json.get("expires")).isAfter(OffsetDateTime.now())) {
                    return m("id", b.json.get("id"), "expires", b.json.get("expires"));
                }
            }
        }
        return null;
    }

    private void routing() {
        on("GET", "routing/api/v2/stations", r -> m("data", transit.nearbyStations(r.dbl("latitude"), r.dbl("longitude"),
                r.q("limit") == null ? 10 : (int) r.dbl("limit"), r.favorites())));
        on("GET", "routing/api/v2/departures", r -> {
            ZonedDateTime now = ZonedDateTime.now(ZONE);
            return m("data", csv(r.q("stations")).stream()
                    .map(id -> transit.departures(place(id).id, csv(r.q("extend_lines")), now, BASE, r.favorites())).collect(toList()));
        });
        on("GET", "routing/api/v1/lines/*/route", r -> m("data", transit.lineRoute(found(transit.lines.get(r.arg(1)), "line", r.arg(1)),
                (int) r.dbl("direction"), Instant.ofEpochSecond((long) r.dbl("start")).atZone(ZONE), r.favorites())));
        on("GET", "routing/api/v1/nearby_address", r ->
                m("data", location(transit.nearest(r.dbl("latitude"), r.dbl("longitude"), "address", 1).get(0))));
        on("GET", "routing/api/v2/locations", r -> {
            double[] at = r.q("latitude") != null ? new double[] {r.dbl("latitude"), r.dbl("longitude")}
                    : latLng(String.valueOf(r.exchange.getRequestHeaders().getFirst("Geo-Position")).replace(';', ','));
            JsonObject centre = data.getAsJsonObject("centre");
            if (at == null) {
                at = new double[] {centre.get("lat").getAsDouble(), centre.get("lng").getAsDouble()};
            }
            if (r.q("query") == null) {
                throw new Fail(400, "invalid_parameter", "query is missing");
            }
            Set<String> types = r.q("types") == null ? Set.of("station") : csv(r.q("types"));
            return m("data", transit.search(r.q("query"), at[0], at[1], types, r.favorites()));
        });
        on("GET", "routing/api/v1/locations/*/coordinate", r -> m("data", Transit.coordinate(place(r.arg(1)).lat, place(r.arg(1)).lng)));
        on("GET", "routing/api/v1/batch_locations", r -> m("data", csv(r.q("ids")).stream().map(transit.places::get).filter(Objects::nonNull)
                .map(Transit::location).collect(toList())));
        on("GET", "routing/api/v1/radar", r -> {
            String[] box = String.valueOf(r.q("bbox")).split(",");
            if (box.length != 4) {
                throw new Fail(400, "invalid_bbox", "bbox must be minLongitude,minLatitude,maxLongitude,maxLatitude");
            }
            return m("data", transit.radar(Arrays.stream(box).mapToDouble(Double::parseDouble).toArray(),
                    r.q("precision") == null ? 0 : (int) r.dbl("precision"), this::bookingOf));
        });
        on("GET", "routing/api/v1/journeys", r -> {
            Place from = endpoint(r, "start"), to = endpoint(r, "destination");
            boolean arrive = r.q("arrival") != null;
            ZonedDateTime time = arrive ? parseTime(r.q("arrival"))
                    : r.q("departure") != null ? parseTime(r.q("departure")) : ZonedDateTime.now(ZONE);
            String where = Stream.of("start_location_id", "start_latitude", "start_longitude", "destination_location_id", "destination_latitude",
                    "destination_longitude").filter(k -> r.q(k) != null).map(k -> k + "=" + URLEncoder.encode(r.q(k), UTF_8)).collect(joining("&"));
            return journeys.search(from, to, time, arrive, r.q("group"), r.q("count") == null ? 3 : (int) r.dbl("count"), BASE, where, r.allowed());
        });
        on("GET", "routing/api/v1/journeys/*", r -> m("data", m("journey", journeys.journey(r.arg(1)).json)));
        on("GET", "routing/api/v1/journeys/*/first_miles", r -> journeys.miles(r.arg(1), true, r.allowed(), vin -> bookingOf(vin) != null));
        on("GET", "routing/api/v1/journeys/*/last_miles", r -> journeys.miles(r.arg(1), false, r.allowed(), vin -> bookingOf(vin) != null));
        on("POST", "routing/api/v1/me/trips", r -> m("data", trip(r, next("t-"), new LinkedHashMap<>())));
        on("POST", "routing/api/v1/me/trips/*", r -> {
            @SuppressWarnings("unchecked")
            Map<String, String> ids = (Map<String, String>) found(r.user().trips.get(r.arg(1)), "trip", r.arg(1)).json.get("route_ids");
            return m("data", trip(r, r.arg(1), ids));
        });
        on("DELETE", "routing/api/v1/me/trips/*", r -> {
            found(r.user().trips.remove(r.arg(1)), "trip", r.arg(1));
            return ok();
        });
        on("POST", "routing/api/v1/me/bookings", this::book);
        on("POST", "routing/api/v1/me/bookings/*/delete", r -> {
            Journeys.showBooking(journeys.routes.get(found(r.user().bookings.remove(r.arg(1)), "booking", r.arg(1)).json.get("route_id")), null);
            return ok();
        });
        on("GET", "routing/api/v1/me/bookings/*/route", r -> {
            Item booking = r.user().bookings.get(r.arg(1));
            String routeId = booking == null ? r.arg(1) : (String) booking.json.get("route_id");
            return m("data", found(journeys.routes.get(routeId), "route", routeId).json);
        });
        on("GET", "compose/api/v2/me/trips", this::days);
    }

    /** A trip from the routes named in the body (first_mile_id, main_leg_id, last_mile_id) over those named before. */
    private Map<String, Object> trip(Request r, String id, Map<String, String> before) throws IOException {
        Map<String, String> ids = new LinkedHashMap<>();
        List<Route> parts = new ArrayList<>();
        for (String key : List.of("first_mile_id", "main_leg_id", "last_mile_id")) {
            String routeId = r.str(key) != null ? r.str(key) : before.get(key);
            if (routeId != null) {
                ids.put(key, routeId);
                parts.add(found(journeys.routes.get(routeId), "route", routeId));
            }
        }
        if (parts.isEmpty()) {
            throw new Fail(422, "missing_route", "A trip needs the routes of its journey");
        }
        Route first = parts.get(0), last = parts.get(parts.size() - 1);
        Route main = ids.containsKey("main_leg_id") ? journeys.routes.get(ids.get("main_leg_id")) : first;
        Map<String, Object> trip = m("id", id, "journey_id", main.journeyId, "owner_id", r.user().id,
                "duration", (int) Duration.between(first.dep, last.arr).toMinutes(),
                "route", m("label", main.label, "start", m("name", first.from.name, "datetime", time(first.dep)),
                        "destination", m("name", last.to.name, "datetime", time(last.arr))), "route_ids", ids);
        r.user().trips.put(id, new Item(first.dep.toLocalDate(), trip));
        return trip;
    }

    /** Books the bookable of a route this server planned, or of a car on the radar; a car stays reserved for 20 minutes. */
    private Object book(Request r) throws IOException {
        JsonObject bookable = obj(r.body(), "bookable"), membership = obj(r.body(), "membership"), data = obj(bookable, "data");
        String routeId = str(bookable, "route_id");
        Route route = routeId == null && data.has("location") ? null : found(journeys.routes.get(routeId), "route", routeId);
        if (bookable.has("membership_required") && bookable.get("membership_required").getAsBoolean() && str(membership, "token") == null) {
            throw new Fail(403, "membership_required", "Join " + str(bookable, "provider") + " first");
        }
        if (str(data, "vin") != null && bookingOf(str(data, "vin")) != null) {
            throw new Fail(409, "already_booked", "The car is reserved already");
        }
        User u = r.user();
        ZonedDateTime now = ZonedDateTime.now(ZONE).truncatedTo(ChronoUnit.SECONDS);
        String id = next("b-"), tripId = u.trips.entrySet().stream()
                .filter(e -> ((Map<?, ?>) e.getValue().json.get("route_ids")).containsValue(routeId)).map(Map.Entry::getKey).findFirst().orElse(null);
        Map<String, Object> booking = m("id", id, "trip_id", tripId, "provider", str(bookable, "provider"), "route_id", routeId,
                "location", data.has("location") ? data.get("location") : location(route.from), "start", time(now),
                "expires", time(now.plusMinutes(20)), "data", data);
        u.bookings.put(id, new Item(now.toLocalDate(), booking));
        Journeys.showBooking(route, booking);
        return m("data", booking);
    }

    /** The user's trips, bookings and tickets by day: from today on, or before today when archive is asked for. */
    @SuppressWarnings("unchecked")
    private Object days(Request r) {
        User u = r.user();
        int limit = r.q("days_limit") == null ? 0 : (int) r.dbl("days_limit");
        boolean archive = "true".equals(r.q("archive")), hasArchive = false;
        LocalDate today = LocalDate.now(ZONE);
        Map<LocalDate, List<Object>> days = new TreeMap<>();
        for (Object[] kind : new Object[][] {{"trip", u.trips}, {"booking", u.bookings}, {"ticket", u.tickets}}) {
            for (Map.Entry<String, Item> e : ((Map<String, Item>) kind[1]).entrySet()) {
                LocalDate date = e.getValue().date;
                hasArchive |= date.isBefore(today);
                if (archive == date.isBefore(today) && (limit <= 0 || Math.abs(ChronoUnit.DAYS.between(today, date)) < limit + (archive ? 1 : 0))) {
                    days.computeIfAbsent(date, d -> new ArrayList<>()).add(m("type", kind[0],
                            "data", kind[0].equals("ticket") ? m("id", e.getKey(), "provider", "val") : e.getValue().json));
                }
            }
        }
        return m("data", m("total_days", days.size(), "has_archive", hasArchive, "days", days.entrySet().stream()
                        .map(e -> m("date", e.getKey().toString(), "items", e.getValue())).collect(toList())),
                "list", m("earlier_url", !archive && hasArchive ? BASE + "compose/api/v2/me/trips?days_limit=3&archive=true" : null));
    }

    private String sign(Object... values) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                    .digest((Arrays.toString(values) + data.get("payment_api_key").getAsString()).getBytes(UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void services() {
        on("POST", "ticket/api/v1/val/offer", r -> {
            r.user();
            JsonObject b = r.body(), prices = data.getAsJsonObject("ticket_prices");
            int full = num(b, "amount_full"), reduced = num(b, "amount_reduced");
            String type = r.str("trip_type") == null ? "single" : r.str("trip_type");
            if (full < 0 || reduced < 0 || full + reduced == 0) {
                throw new Fail(422, "invalid_amount", "An offer needs at least one traveller");
            }
            int factor = type.equals("roundtrip") ? 2 : 1;
            int fullPrice = full * factor * num(prices, "full"), reducedPrice = reduced * factor * num(prices, "reduced");
            return m("data", m("price", m("full", fullPrice, "reduced", reducedPrice, "total", fullPrice + reducedPrice),
                    "request", m("amount_full", full, "amount_reduced", reduced, "trip_type", type),
                    "signature", sign(fullPrice, reducedPrice, fullPrice + reducedPrice, full, reduced, type)));
        });
        on("GET", "ticket/api/v1/paymenttoken", r -> {
            r.user();
            String token = UUID.randomUUID().toString();
            paymentTokens.add(token);
            return m("data", m("api_key", data.get("payment_api_key").getAsString(), "token", token));
        });
        on("POST", "ticket/api/v1/val/buy", r -> {
            User u = r.user();
            JsonObject offer = obj(r.body(), "offer"), price = obj(offer, "price"), request = obj(offer, "request"), info = obj(r.body(), "info");
            if (!sign(num(price, "full"), num(price, "reduced"), num(price, "total"), num(request, "amount_full"), num(request, "amount_reduced"),
                    str(request, "trip_type")).equals(str(offer, "signature"))) {
                throw new Fail(400, "invalid_offer", "The offer was not made here or was changed");
            }
            if (!paymentTokens.contains(str(obj(r.body(), "payment"), "token"))) {
                throw new Fail(400, "invalid_payment_token", "Unknown payment token");
            }
            LocalDate date;
            try {
                date = LocalDate.parse(String.valueOf(str(info, "journey_date")));
            } catch (DateTimeParseException e) {
                throw new Fail(422, "invalid_journey_date", "info.journey_date must be a date like 2017-05-01");
            }
            if (!paymentsAccepted) {
                throw new Fail(402, "payment_failed", "The payment was declined");
            }
            if (!info.has("traveler_names")) {
                info.add("traveler_names", new JsonArray());
            }
            String id = next("tk-");
            Map<String, Object> ticket = m("id", id, "info", info, "invoice_nr", "GRZ-" + date.getYear() + "-" + id.substring(3), "offer", offer,
                    "external_ticket_id", "VAL" + date.format(DateTimeFormatter.BASIC_ISO_DATE) + id.substring(3),
                    "owner_id", u.id, "provider", "val");
            String code = String.join(";", "VAL1", id, date.toString(), str(info, "departure") + "", str(info, "destination") + "",
                    info.getAsJsonArray("traveler_names").size() + "", num(price, "total") + "");
            u.tickets.put(id, new Item(date, m("codestring", Base64.getEncoder().encodeToString(code.getBytes(UTF_8)), "ticket", ticket)));
            return m("data", m("ticket_id", id));
        });
        on("GET", "ticket/api/v1/me/tickets/*", r -> m("data", found(r.user().tickets.get(r.arg(1)), "ticket", r.arg(1)).json));
        on("GET", "car2go/reqtoken", r -> {
            r.type = TEXT;
            // Unlike an OAuth 1.0a provider, which verifies oauth_signature with the consumer
            // secret, this only checks that a signature is present. It also ignores any
            // oauth_callback sent with the request.
            if (!data.get("car2go_consumer_key").getAsString().equals(r.q("oauth_consumer_key")) || r.q("oauth_signature") == null) {
                r.status = 401;
                return "oauth_problem=consumer_key_rejected";
            }
            String token = next("rt-"), secret = UUID.randomUUID().toString();
            requestTokens.put(token, secret);
            return "oauth_token=" + token + "&oauth_token_secret=" + secret + "&oauth_callback_confirmed=true";
        });
        on("GET", "car2go/authorize", r -> {
            r.type = HTML;
            String token = r.q("oauth_token"), verifier = UUID.randomUUID().toString().substring(0, 8);
            if (!requestTokens.containsKey(token)) {
                r.status = 400;
                return "<html><body><p>Unknown request token</p></body></html>";
            }
            // Unlike an OAuth 1.0a provider, which asks the user to sign in and approve access,
            // this approves any known request token at once. It then redirects to a fixed callback
            // address instead of the callback the consumer supplied.
            verifiers.put(token, verifier);
            r.status = 302;
            r.exchange.getResponseHeaders().set("Location",
                    "http://oauth.example/oauth_callback?oauth_token=" + token + "&oauth_verifier=" + verifier);
            return "<html><body><p>Signed in to car2go</p></body></html>";
        });
        on("GET", "car2go/accesstoken", r -> {
            r.type = TEXT;
            String token = r.q("oauth_token");
            // As with the request token, oauth_signature only has to be present and is never
            // verified, whereas a real provider would reject a wrong signature.
            if (token == null || r.q("oauth_signature") == null || !Objects.equals(verifiers.get(token), r.q("oauth_verifier"))) {
                r.status = 401;
                return "oauth_problem=verifier_invalid";
            }
            verifiers.remove(token);
            requestTokens.remove(token);
            return "oauth_token=" + next("at-") + "&oauth_token_secret=" + UUID.randomUUID();
        });
        // Unlike the Google Directions API, which follows the road network and gives each step a
        // distance, duration and instructions, this always answers with one route. That route has
        // two straight steps, first along the latitude and then along the longitude, and only the
        // origin and destination parameters are read.
        on("GET", "google/directions/json", r -> {
            double[] a = latLng(r.q("origin")), b = latLng(r.q("destination"));
            if (a == null || b == null) {
                return m("status", "INVALID_REQUEST", "routes", List.of());
            }
            double[] corner = {b[0], a[1]};
            List<Object> steps = List.of(m("polyline", m("points", Transit.encode(List.of(a, corner)))),
                    m("polyline", m("points", Transit.encode(List.of(corner, b)))));
            return m("status", "OK", "routes", List.of(m("legs", List.of(m("steps", steps)))));
        });
        on("GET", "legal/*", r -> {
            r.type = HTML;
            return found(data.getAsJsonObject("legal").get(r.arg(1)), "page", r.arg(1)).getAsString();
        });
        on("POST", "mpay24/cc", r -> {
            String key = r.exchange.getRequestHeaders().getFirst("Api-Key"), number = String.valueOf(r.str("identifier")).replaceAll("\\D", "");
            if (key == null || !paymentTokens.contains(key) && !key.equals(data.get("payment_api_key").getAsString())) {
                throw new Fail(401, "invalid_api_key", "Unknown Api-Key");
            }
            if (number.length() < 12) {
                throw new Fail(422, "invalid_card", "The card number is not valid");
            }
            String brand = r.str("brand") != null ? r.str("brand") : number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MASTERCARD" : "CARD";
            String masked = "*".repeat(number.length() - 4) + number.substring(number.length() - 4);
            return m("brand", brand, "identifier", masked, "expiry", r.str("expiry"));
        });
    }

    private static double[] latLng(String value) {
        try {
            String[] parts = value.split(",");
            return new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
        } catch (RuntimeException e) {
            return null;
        }
    }
}
