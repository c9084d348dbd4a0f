/*
 * Stores RouteSegment objects in a Realm table of 15 columns. The static methods declare the
 * schema, create or check the table, and copy plain or foreign objects in. Each proxy instance
 * reads and writes one row through its accessors. A proxy takes its column indices, row and Realm
 * from the thread-local BaseRealm.h context when first used, so copyOrUpdate fills that context
 * before it constructs one. Accessor names differ from column names (getDuration reads
 * distanceInMeters, for example), and copy and update pair the accessors so that each column moves
 * into itself. List columns are wrapped once per proxy and cached.
 */
package io.realm;

import at.mobility.data.realm.model.ArrivalDeparture;
import at.mobility.data.realm.model.Coordinate;
import at.mobility.data.realm.model.LineRoute;
import at.mobility.data.realm.model.RouteSegment;
import at.mobility.data.realm.model.RouteSegmentBookable;
import at.mobility.data.realm.model.RouteSegmentLine;
import at.mobility.data.realm.model.TurnByTurn;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends RouteSegment so a proxy can be used wherever the model is expected. Every overridden
 * accessor goes to the row held by proxyState and never touches the superclass's own fields, so a
 * value exists only in the stored row.
 */
public class RouteSegmentRealmProxy extends RouteSegment
        implements RealmObjectProxy, RouteSegmentRealmProxyInterface {

    /**
     * Holds the column index of each of the 15 RouteSegment fields, looked up by name in one given
     * table. Accessors then address columns by number. The indices belong to the table they were
     * read from, so an instance built for one file's table must not be used with another's.
     */
    static final class RouteSegmentColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * One index per stored column, named after the column and not after the accessor that uses
         * it. For example, getDuration and setIndex both use distanceInMetersIndex, and getLabel
         * and setDescription both use meansIndex.
         */
        public long idIndex;
        public long distanceInMetersIndex;
        public long durationInMinutesIndex;
        public long meansIndex;
        public long subMeansIndex;
        public long arrivalIndex;
        public long departureIndex;
        public long routeSegmentLineIndex;
        public long turnByTurnIndex;
        public long intermediateStopsIndex;
        public long polylineIndex;
        public long directionIndex;
        public long createdAtIndex;
        public long routeSegmentBookableIndex;
        public long encodedPolyLineIndex;

        /**
         * Looks up each column through a(path, table, "RouteSegment", name) in the same order as
         * fieldNames and the table columns. Each name-to-index pair also goes into a map presized
         * for the 15 entries; the map then goes to a(indicesMap).
         */
        RouteSegmentColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.idIndex = a(path, table, "RouteSegment", "id");
            indicesMap.put("id", Long.valueOf(this.idIndex));
            this.distanceInMetersIndex = a(path, table, "RouteSegment", "distanceInMeters");
            indicesMap.put("distanceInMeters", Long.valueOf(this.distanceInMetersIndex));
            this.durationInMinutesIndex = a(path, table, "RouteSegment", "durationInMinutes");
            indicesMap.put("durationInMinutes", Long.valueOf(this.durationInMinutesIndex));
            this.meansIndex = a(path, table, "RouteSegment", "means");
            indicesMap.put("means", Long.valueOf(this.meansIndex));
            this.subMeansIndex = a(path, table, "RouteSegment", "subMeans");
            indicesMap.put("subMeans", Long.valueOf(this.subMeansIndex));
            this.arrivalIndex = a(path, table, "RouteSegment", "arrival");
            indicesMap.put("arrival", Long.valueOf(this.arrivalIndex));
            this.departureIndex = a(path, table, "RouteSegment", "departure");
            indicesMap.put("departure", Long.valueOf(this.departureIndex));
            this.routeSegmentLineIndex = a(path, table, "RouteSegment", "routeSegmentLine");
            indicesMap.put("routeSegmentLine", Long.valueOf(this.routeSegmentLineIndex));
            this.turnByTurnIndex = a(path, table, "RouteSegment", "turnByTurn");
            indicesMap.put("turnByTurn", Long.valueOf(this.turnByTurnIndex));
            this.intermediateStopsIndex = a(path, table, "RouteSegment", "intermediateStops");
            indicesMap.put("intermediateStops", Long.valueOf(this.intermediateStopsIndex));
            this.polylineIndex = a(path, table, "RouteSegment", "polyline");
            indicesMap.put("polyline", Long.valueOf(this.polylineIndex));
            this.directionIndex = a(path, table, "RouteSegment", "direction");
            indicesMap.put("direction", Long.valueOf(this.directionIndex));
            this.createdAtIndex = a(path, table, "RouteSegment", "createdAt");
            indicesMap.put("createdAt", Long.valueOf(this.createdAtIndex));
            this.routeSegmentBookableIndex = a(path, table, "RouteSegment", "routeSegmentBookable");
            indicesMap.put("routeSegmentBookable", Long.valueOf(this.routeSegmentBookableIndex));
            this.encodedPolyLineIndex = a(path, table, "RouteSegment", "encodedPolyLine");
            indicesMap.put("encodedPolyLine", Long.valueOf(this.encodedPolyLineIndex));

            // Called only after all 15 pairs are in the map, so it receives the complete set,
            // never a partial one.
            a(indicesMap);
        }

        /**
         * Overwrites every index with those of src, then passes src's c() result on to a(...), as
         * the constructor passes its own map. src must be a RouteSegmentColumnInfo, or the cast
         * throws ClassCastException before any field changes.
         */
        @Override
        public final void a(ColumnInfo src) {
            final RouteSegmentColumnInfo src1 = (RouteSegmentColumnInfo) src;
            this.idIndex = src1.idIndex;
            this.distanceInMetersIndex = src1.distanceInMetersIndex;
            this.durationInMinutesIndex = src1.durationInMinutesIndex;
            this.meansIndex = src1.meansIndex;
            this.subMeansIndex = src1.subMeansIndex;
            this.arrivalIndex = src1.arrivalIndex;
            this.departureIndex = src1.departureIndex;
            this.routeSegmentLineIndex = src1.routeSegmentLineIndex;
            this.turnByTurnIndex = src1.turnByTurnIndex;
            this.intermediateStopsIndex = src1.intermediateStopsIndex;
            this.polylineIndex = src1.polylineIndex;
            this.directionIndex = src1.directionIndex;
            this.createdAtIndex = src1.createdAtIndex;
            this.routeSegmentBookableIndex = src1.routeSegmentBookableIndex;
            this.encodedPolyLineIndex = src1.encodedPolyLineIndex;

            a(src1.c());
        }

        /**
         * b() and clone() both delegate to copy(), so both return the same kind of
         * RouteSegmentColumnInfo. clone() declares CloneNotSupportedException, but nothing on this
         * path throws it.
         */
        @Override
        public final ColumnInfo b() {
            return copy();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return copy();
        }

        /**
         * Must call super.b() and not this.b(): this class's b() calls copy(), so going through it
         * would recurse until the stack overflows. The cast relies on the parent producing an
         * object of this runtime class.
         */
        public final RouteSegmentColumnInfo copy() {
            return (RouteSegmentColumnInfo) super.b();
        }

    }

    /**
     * Both are set by initProxy from the thread's context. They stay null until the constructor or
     * the first accessor runs on this instance.
     */
    private RouteSegmentColumnInfo columnInfo;
    private ProxyState<RouteSegment> proxyState;
    /**
     * Lazily built list wrappers, one per list column. The matching getter sets each one on its
     * first call and returns that same object afterwards.
     */
    private RealmList<TurnByTurn> turnByTurns2;
    private RealmList<LineRoute> intermediateStops;
    private RealmList<Coordinate> polyline;

    /**
     * The 15 field names in the order used by the ColumnInfo lookups, createObjectSchema and
     * createTable. The list is wrapped unmodifiable, so code that receives it cannot change it.
     */
    private static final List<String> fieldNames;
    static {
        List<String> fieldNameList = new ArrayList<String>();
        fieldNameList.add("id");
        fieldNameList.add("distanceInMeters");
        fieldNameList.add("durationInMinutes");
        fieldNameList.add("means");
        fieldNameList.add("subMeans");
        fieldNameList.add("arrival");
        fieldNameList.add("departure");
        fieldNameList.add("routeSegmentLine");
        fieldNameList.add("turnByTurn");
        fieldNameList.add("intermediateStops");
        fieldNameList.add("polyline");
        fieldNameList.add("direction");
        fieldNameList.add("createdAt");
        fieldNameList.add("routeSegmentBookable");
        fieldNameList.add("encodedPolyLine");
        fieldNames = Collections.unmodifiableList(fieldNameList);
    }

    /**
     * Package-private. copyOrUpdate constructs a proxy only after loading the BaseRealm.h context,
     * and initProxy takes all state from there. Every accessor repeats the same null guard, so
     * whichever runs first does the setup once. proxyState.h() is then called on the ready state.
     */
    RouteSegmentRealmProxy() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.h();
    }

    /**
     * Reads the thread-local context from BaseRealm.h. c() is cast to RouteSegmentColumnInfo and
     * a() to BaseRealm; b(), d() and e() go to proxyState in that order. There are no checks here,
     * so the context must already describe a RouteSegment row when this runs.
     */
    private void initProxy() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (RouteSegmentColumnInfo) context.c();
        this.proxyState = new ProxyState<RouteSegment>(RouteSegment.class, this);
        proxyState.a((BaseRealm) context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Returns the id column as stored, null included. copy and copyOrUpdate use this value to look
     * up or key the row, since id is the primary-key column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getExternalId() {
        if (proxyState == null) {
            initProxy();
        }
        // Every getter calls e() on proxyState.a() before it touches the row; setters do so only
        // in their direct-write branch.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
    }

    /**
     * Reads the distanceInMeters column. It returns null when the row's b() holds for that column;
     * otherwise it returns the stored value cast to int. setIndex writes the same column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer getDuration() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.distanceInMetersIndex)) {
            return null;
        }
        return (int) proxyState.b().f(columnInfo.distanceInMetersIndex);
    }

    /**
     * Writes distanceInMeters, the column getDuration reads. When proxyState.g() holds, the write
     * happens only if c() also holds. It then goes through the row's table v_() with the row index
     * c() and a trailing true; if c() is false the value is silently dropped. Otherwise e() is
     * called on proxyState.a(), and the row is written directly: null goes to c(index) and a
     * number to a(index, int).
     */
    @Override
    public void setIndex(Integer value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.distanceInMetersIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.distanceInMetersIndex, row.c(), value.intValue(), true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.distanceInMetersIndex);
            } else {
                proxyState.b().a(columnInfo.distanceInMetersIndex, value.intValue());
            }
        }
    }

    /**
     * Reads durationInMinutes with the same null rule as getDuration; setDuration writes this
     * column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer getIndex() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.durationInMinutesIndex)) {
            return null;
        }
        return (int) proxyState.b().f(columnInfo.durationInMinutesIndex);
    }

    /**
     * Same two-branch write as setIndex, aimed at durationInMinutes, the column getIndex reads.
     */
    @Override
    public void setDuration(Integer value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.durationInMinutesIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.durationInMinutesIndex, row.c(), value.intValue(), true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.durationInMinutesIndex);
            } else {
                proxyState.b().a(columnInfo.durationInMinutesIndex, value.intValue());
            }
        }
    }

    /**
     * Returns the means column as stored. No separate null test is needed because the String
     * result already carries null. setDescription writes this column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getLabel() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.meansIndex);
    }

    /**
     * Writes the means column, pairing with getLabel. A null value takes the c(index) path and a
     * String takes a(index, String), under the same g()/c() branching as setIndex.
     */
    @Override
    public void setDescription(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.meansIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.meansIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.meansIndex);
            } else {
                proxyState.b().a(columnInfo.meansIndex, value);
            }
        }
    }

    /**
     * Reads subMeans; setLabel writes the same column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getDescription() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.subMeansIndex);
    }

    /**
     * Same write pattern as setDescription, on subMeans.
     */
    @Override
    public void setLabel(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.subMeansIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.subMeansIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.subMeansIndex);
            } else {
                proxyState.b().a(columnInfo.subMeansIndex, value);
            }
        }
    }

    /**
     * Reads the arrival link. The row's a(index) decides the null case; otherwise the linked row
     * index from m(index) is turned into an ArrivalDeparture by proxyState.a().a(...), with false
     * and an empty string list.
     */
    @Override
    @SuppressWarnings("cast")
    public ArrivalDeparture getDeparture() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.arrivalIndex)) {
            return null;
        }
        return (ArrivalDeparture) proxyState.a().a(ArrivalDeparture.class, proxyState.b().m(columnInfo.arrivalIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the arrival link, the one getDeparture reads. Under g() and c(), the call returns
     * without writing when proxyState.d() contains "arrival". A value that fails RealmObject.c is
     * first passed through ((Realm) proxyState.a()).a(value), and the result is linked. In the
     * direct branch, such a value is refused instead. Both branches clear the link on null and
     * throw IllegalArgumentException when the target fails RealmObject.b or belongs to another
     * Realm.
     */
    @Override
    public void setArrival(ArrivalDeparture value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                if (proxyState.d().contains("arrival")) {
                    return;
                }
                ArrivalDeparture realmModel = value;
                if (value != null && !RealmObject.c(value)) {
                    realmModel = ((Realm) proxyState.a()).a(value);
                }

                final Row row = proxyState.b();
                if (realmModel == null) {
                    row.o(columnInfo.arrivalIndex);
                } else {
                    if (!RealmObject.b(realmModel)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // Compared by reference with !=, so it passes only when the target's t_().a()
                    // is the very same object this proxy holds.
                    if (((RealmObjectProxy) realmModel).t_().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // Links to the target's row index, taken from its own row's c(), through the
                    // table with the trailing true, as the scalar setters do.
                    row.v_().b(columnInfo.arrivalIndex, row.c(), ((RealmObjectProxy) realmModel).t_().b().c(), true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.arrivalIndex);
            } else {
                // Nothing is converted in this branch: the value must already pass both
                // RealmObject.c and RealmObject.b, so an unmanaged object raises the exception
                // here.
                if (!RealmObject.c(value) || !RealmObject.b(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).t_().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.b().b(columnInfo.arrivalIndex, ((RealmObjectProxy) value).t_().b().c());
            }
        }
    }

    /**
     * Reads the departure link column with the same null rule and conversion as getDeparture.
     */
    @Override
    @SuppressWarnings("cast")
    public ArrivalDeparture getArrival() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.departureIndex)) {
            return null;
        }
        return (ArrivalDeparture) proxyState.a().a(ArrivalDeparture.class, proxyState.b().m(columnInfo.departureIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as setArrival, for the departure column; the skip check looks for "departure" in
     * proxyState.d().
     */
    @Override
    public void setDeparture(ArrivalDeparture value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                if (proxyState.d().contains("departure")) {
                    return;
                }
                ArrivalDeparture realmModel = value;
                if (value != null && !RealmObject.c(value)) {
                    realmModel = ((Realm) proxyState.a()).a(value);
                }

                final Row row = proxyState.b();
                if (realmModel == null) {
                    row.o(columnInfo.departureIndex);
                } else {
                    if (!RealmObject.b(realmModel)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) realmModel).t_().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.v_().b(columnInfo.departureIndex, row.c(), ((RealmObjectProxy) realmModel).t_().b().c(), true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.departureIndex);
            } else {
                if (!RealmObject.c(value) || !RealmObject.b(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).t_().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.b().b(columnInfo.departureIndex, ((RealmObjectProxy) value).t_().b().c());
            }
        }
    }

    /**
     * Same link read as getDeparture, on routeSegmentLine, yielding a RouteSegmentLine.
     */
    @Override
    @SuppressWarnings("cast")
    public RouteSegmentLine getLine() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.routeSegmentLineIndex)) {
            return null;
        }
        return (RouteSegmentLine) proxyState.a().a(RouteSegmentLine.class, proxyState.b().m(columnInfo.routeSegmentLineIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as setArrival, on routeSegmentLine. The skip check uses the column name
     * "routeSegmentLine", not the accessor's name.
     */
    @Override
    public void setLine(RouteSegmentLine value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                if (proxyState.d().contains("routeSegmentLine")) {
                    return;
                }
                RouteSegmentLine realmModel = value;
                if (value != null && !RealmObject.c(value)) {
                    realmModel = ((Realm) proxyState.a()).a(value);
                }

                final Row row = proxyState.b();
                if (realmModel == null) {
                    row.o(columnInfo.routeSegmentLineIndex);
                } else {
                    if (!RealmObject.b(realmModel)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) realmModel).t_().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.v_().b(columnInfo.routeSegmentLineIndex, row.c(), ((RealmObjectProxy) realmModel).t_().b().c(), true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.routeSegmentLineIndex);
            } else {
                if (!RealmObject.c(value) || !RealmObject.b(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).t_().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.b().b(columnInfo.routeSegmentLineIndex, ((RealmObjectProxy) value).t_().b().c());
            }
        }
    }

    /**
     * Builds the RealmList once, from the row's LinkView for the turnByTurn column, and keeps it
     * in turnByTurns2, so repeated calls return one list object. e() still runs on every call,
     * before the cache is consulted.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<TurnByTurn> getTurnByTurns() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        // use the cached value if available
        if (turnByTurns2 != null) {
            return turnByTurns2;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.turnByTurnIndex);
            turnByTurns2 = new RealmList<TurnByTurn>(TurnByTurn.class, linkView, proxyState.a());
            return turnByTurns2;
        }
    }

    /**
     * Same caching as getTurnByTurns for the intermediateStops column; the list holds LineRoute
     * items and lives in the field of that name.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<LineRoute> getLineRoutes() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        // use the cached value if available
        if (intermediateStops != null) {
            return intermediateStops;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.intermediateStopsIndex);
            intermediateStops = new RealmList<LineRoute>(LineRoute.class, linkView, proxyState.a());
            return intermediateStops;
        }
    }

    /**
     * Same caching for the polyline column, with Coordinate items kept in the polyline field.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Coordinate> getCoordinates() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        // use the cached value if available
        if (polyline != null) {
            return polyline;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.polylineIndex);
            polyline = new RealmList<Coordinate>(Coordinate.class, linkView, proxyState.a());
            return polyline;
        }
    }

    /**
     * Reads the direction column as stored; setSummary writes it.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSummary() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.directionIndex);
    }

    /**
     * Same two-branch string write as setDescription, on direction.
     */
    @Override
    public void setSummary(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.directionIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.directionIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.directionIndex);
            } else {
                proxyState.b().a(columnInfo.directionIndex, value);
            }
        }
    }

    /**
     * Reads createdAt as a Date, returning null when the row's b() holds for that column.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getTimestamp() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.createdAtIndex);
    }

    /**
     * Same pattern as the string setters; the Date object itself is passed to the row or the
     * table.
     */
    @Override
    public void setTimestamp(Date value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.createdAtIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.createdAtIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.createdAtIndex);
            } else {
                proxyState.b().a(columnInfo.createdAtIndex, value);
            }
        }
    }

    /**
     * Same link read as getDeparture, on routeSegmentBookable.
     */
    @Override
    @SuppressWarnings("cast")
    public RouteSegmentBookable getBookable() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.routeSegmentBookableIndex)) {
            return null;
        }
        return (RouteSegmentBookable) proxyState.a().a(RouteSegmentBookable.class, proxyState.b().m(columnInfo.routeSegmentBookableIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as setArrival for routeSegmentBookable; the skip check uses that column name.
     */
    @Override
    public void setBookable(RouteSegmentBookable value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                if (proxyState.d().contains("routeSegmentBookable")) {
                    return;
                }
                RouteSegmentBookable realmModel = value;
                if (value != null && !RealmObject.c(value)) {
                    realmModel = ((Realm) proxyState.a()).a(value);
                }

                final Row row = proxyState.b();
                if (realmModel == null) {
                    row.o(columnInfo.routeSegmentBookableIndex);
                } else {
                    if (!RealmObject.b(realmModel)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) realmModel).t_().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.v_().b(columnInfo.routeSegmentBookableIndex, row.c(), ((RealmObjectProxy) realmModel).t_().b().c(), true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.routeSegmentBookableIndex);
            } else {
                if (!RealmObject.c(value) || !RealmObject.b(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).t_().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.b().b(columnInfo.routeSegmentBookableIndex, ((RealmObjectProxy) value).t_().b().c());
            }
        }
    }

    /**
     * Reads the encodedPolyLine column; setType writes it.
     */
    @Override
    @SuppressWarnings("cast")
    public String getType() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.encodedPolyLineIndex);
    }

    /**
     * Same string write as setDescription, on encodedPolyLine.
     */
    @Override
    public void setType(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.encodedPolyLineIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.encodedPolyLineIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.encodedPolyLineIndex);
            } else {
                proxyState.b().a(columnInfo.encodedPolyLineIndex, value);
            }
        }
    }

    /**
     * Returns the existing RouteSegment schema when realmSchema.d reports it. Otherwise it
     * declares all 15 properties in column order. Before each link property, it creates the linked
     * class whenever d says that class is absent, so that realmSchema.a can supply it as the link
     * target.
     */
    public static RealmObjectSchema createObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("RouteSegment")) {
            realmObjectSchema = realmSchema.b("RouteSegment");
            // id is the only property built with all three flags true; every other scalar property
            // has all three false. This matches validateTable, which demands a primary key and an
            // index on id and lets every other column hold null.
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.a(new Property("distanceInMeters", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.a(new Property("durationInMinutes", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.a(new Property("means", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("subMeans", RealmFieldType.STRING, false, false, false));
            // arrival and departure both link to ArrivalDeparture, and each link is preceded by
            // its own existence check.
            if (!realmSchema.d("ArrivalDeparture")) {
                ArrivalDepartureRealmProxy.createSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("arrival", RealmFieldType.OBJECT, realmSchema.a("ArrivalDeparture")));
            if (!realmSchema.d("ArrivalDeparture")) {
                ArrivalDepartureRealmProxy.createSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("departure", RealmFieldType.OBJECT, realmSchema.a("ArrivalDeparture")));
            if (!realmSchema.d("RouteSegmentLine")) {
                RouteSegmentLineRealmProxy.createSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("routeSegmentLine", RealmFieldType.OBJECT, realmSchema.a("RouteSegmentLine")));
            // TurnByTurn, LineRoute and RouteSegmentBookable are created through
            // createRealmObjectSchema, while the other linked classes use createSchema.
            if (!realmSchema.d("TurnByTurn")) {
                TurnByTurnRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("turnByTurn", RealmFieldType.LIST, realmSchema.a("TurnByTurn")));
            if (!realmSchema.d("LineRoute")) {
                LineRouteRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("intermediateStops", RealmFieldType.LIST, realmSchema.a("LineRoute")));
            if (!realmSchema.d("Coordinate")) {
                CoordinateRealmProxy.createSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("polyline", RealmFieldType.LIST, realmSchema.a("Coordinate")));
            realmObjectSchema.a(new Property("direction", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
            if (!realmSchema.d("RouteSegmentBookable")) {
                RouteSegmentBookableRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("routeSegmentBookable", RealmFieldType.OBJECT, realmSchema.a("RouteSegmentBookable")));
            realmObjectSchema.a(new Property("encodedPolyLine", RealmFieldType.STRING, false, false, false));
        } else {
            realmObjectSchema = realmSchema.a("RouteSegment");
        }
        return realmObjectSchema;
    }

    /**
     * Creates class_RouteSegment only when sharedRealm.a reports it missing. Columns are added in
     * the same order as the ColumnInfo lookups, id with the flag false and every other scalar
     * column with true. A linked table is created on demand before each link column. An existing
     * table is returned untouched, so checking its layout is left to validateTable.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_RouteSegment")) {
            Table table = sharedRealm.b("class_RouteSegment");
            table.a(RealmFieldType.STRING, "id", false);
            table.a(RealmFieldType.INTEGER, "distanceInMeters", true);
            table.a(RealmFieldType.INTEGER, "durationInMinutes", true);
            table.a(RealmFieldType.STRING, "means", true);
            table.a(RealmFieldType.STRING, "subMeans", true);
            if (!sharedRealm.a("class_ArrivalDeparture")) {
                ArrivalDepartureRealmProxy.createTable(sharedRealm);
            }
            // The link target comes from sharedRealm.b only after the check above has had the
            // chance to create that table.
            table.a(RealmFieldType.OBJECT, "arrival", sharedRealm.b("class_ArrivalDeparture"));
            if (!sharedRealm.a("class_ArrivalDeparture")) {
                ArrivalDepartureRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "departure", sharedRealm.b("class_ArrivalDeparture"));
            if (!sharedRealm.a("class_RouteSegmentLine")) {
                RouteSegmentLineRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "routeSegmentLine", sharedRealm.b("class_RouteSegmentLine"));
            if (!sharedRealm.a("class_TurnByTurn")) {
                TurnByTurnRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "turnByTurn", sharedRealm.b("class_TurnByTurn"));
            if (!sharedRealm.a("class_LineRoute")) {
                LineRouteRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "intermediateStops", sharedRealm.b("class_LineRoute"));
            if (!sharedRealm.a("class_Coordinate")) {
                CoordinateRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "polyline", sharedRealm.b("class_Coordinate"));
            table.a(RealmFieldType.STRING, "direction", true);
            table.a(RealmFieldType.DATE, "createdAt", true);
            if (!sharedRealm.a("class_RouteSegmentBookable")) {
                RouteSegmentBookableRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "routeSegmentBookable", sharedRealm.b("class_RouteSegmentBookable"));
            table.a(RealmFieldType.STRING, "encodedPolyLine", true);
            // Both calls take the id column. validateTable later requires an index on it, checked
            // through n, and a primary key on it, checked through i and h.
            table.l(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_RouteSegment");
    }

    /**
     * Checks an existing class_RouteSegment against the model and returns its column indices.
     * Mismatches throw RealmMigrationNeededException carrying sharedRealm.i(), except the id value
     * check, which throws IllegalStateException. Fields are checked one by one in column order, so
     * the first bad field decides the message.
     */
    public static RouteSegmentColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_RouteSegment")) {
            Table table = sharedRealm.b("class_RouteSegment");
            final long columnCount = table.f();
            // Fewer than 15 columns always fails. More than 15 fails unless allowExtraColumns is
            // true; then the count goes to RealmLog.b in place of %1$d and checking continues. For
            // example, 17 columns give "expected 15 but was 17".
            if (columnCount != 15) {
                if (columnCount < 15) {
                    throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 15 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 15 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 15 but was " + columnCount);
                }
            }
            // Maps every column name to its type, extra columns included, so the checks below find
            // fields by name and do not depend on column position.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.e(i), table.f(i));
            }

            // The indices are read from this table before any field check runs, so the link and
            // null checks use this table's own positions.
            final RouteSegmentColumnInfo columnInfo = new RouteSegmentColumnInfo(sharedRealm.i(), table);

            // A primary key must exist and must sit on id's column. If it sits elsewhere, the
            // message names that column through table.e(table.h()).
            if (!table.i()) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            }
            if (table.h() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key annotation definition was changed, from field " + table.e(table.h()) + " to field id");
            }
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'id' in existing Realm file.");
            }
            // Unlike every other check, this one throws IllegalStateException, and only when both
            // table.b and table.p(...) != -1 hold for the id column.
            if (table.b(columnInfo.idIndex) && table.p(columnInfo.idIndex) != -1L) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            }
            if (!table.n(table.a("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            // Each Integer, String and Date field needs three passes in turn: name present,
            // expected type, and table.b true for its index; failing the last gives the
            // null-values message.
            if (!columnTypes.containsKey("distanceInMeters")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'distanceInMeters' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("distanceInMeters") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Integer' for field 'distanceInMeters' in existing Realm file.");
            }
            if (!table.b(columnInfo.distanceInMetersIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'distanceInMeters' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'distanceInMeters' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("durationInMinutes")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'durationInMinutes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("durationInMinutes") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Integer' for field 'durationInMinutes' in existing Realm file.");
            }
            if (!table.b(columnInfo.durationInMinutesIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'durationInMinutes' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'durationInMinutes' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("means")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'means' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("means") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'means' in existing Realm file.");
            }
            if (!table.b(columnInfo.meansIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'means' is required. Either set @Required to field 'means' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("subMeans")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'subMeans' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("subMeans") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'subMeans' in existing Realm file.");
            }
            if (!table.b(columnInfo.subMeansIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'subMeans' is required. Either set @Required to field 'subMeans' or migrate using RealmObjectSchema.setNullable().");
            }
            // Each link column must have type OBJECT, its target class table must exist, and
            // table.h(index).a(target) must hold. The error message puts table.h(index).m() first
            // and the target's m() second.
            if (!columnTypes.containsKey("arrival")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'arrival' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("arrival") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'ArrivalDeparture' for field 'arrival'");
            }
            if (!sharedRealm.a("class_ArrivalDeparture")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_ArrivalDeparture' for field 'arrival'");
            }
            Table table_2 = sharedRealm.b("class_ArrivalDeparture");
            if (!table.h(columnInfo.arrivalIndex).a(table_2)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'arrival': '" + table.h(columnInfo.arrivalIndex).m() + "' expected - was '" + table_2.m() + "'");
            }
            if (!columnTypes.containsKey("departure")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'departure' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("departure") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'ArrivalDeparture' for field 'departure'");
            }
            if (!sharedRealm.a("class_ArrivalDeparture")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_ArrivalDeparture' for field 'departure'");
            }
            Table table_3 = sharedRealm.b("class_ArrivalDeparture");
            if (!table.h(columnInfo.departureIndex).a(table_3)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'departure': '" + table.h(columnInfo.departureIndex).m() + "' expected - was '" + table_3.m() + "'");
            }
            if (!columnTypes.containsKey("routeSegmentLine")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'routeSegmentLine' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("routeSegmentLine") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'RouteSegmentLine' for field 'routeSegmentLine'");
            }
            if (!sharedRealm.a("class_RouteSegmentLine")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_RouteSegmentLine' for field 'routeSegmentLine'");
            }
            Table table_4 = sharedRealm.b("class_RouteSegmentLine");
            if (!table.h(columnInfo.routeSegmentLineIndex).a(table_4)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'routeSegmentLine': '" + table.h(columnInfo.routeSegmentLineIndex).m() + "' expected - was '" + table_4.m() + "'");
            }
            // List columns follow the same three steps with type LIST and the target tables of
            // TurnByTurn, LineRoute and Coordinate.
            if (!columnTypes.containsKey("turnByTurn")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'turnByTurn'");
            }
            if (columnTypes.get("turnByTurn") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'TurnByTurn' for field 'turnByTurn'");
            }
            if (!sharedRealm.a("class_TurnByTurn")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_TurnByTurn' for field 'turnByTurn'");
            }
            Table table_5 = sharedRealm.b("class_TurnByTurn");
            if (!table.h(columnInfo.turnByTurnIndex).a(table_5)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmList type for field 'turnByTurn': '" + table.h(columnInfo.turnByTurnIndex).m() + "' expected - was '" + table_5.m() + "'");
            }
            if (!columnTypes.containsKey("intermediateStops")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'intermediateStops'");
            }
            if (columnTypes.get("intermediateStops") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'LineRoute' for field 'intermediateStops'");
            }
            if (!sharedRealm.a("class_LineRoute")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_LineRoute' for field 'intermediateStops'");
            }
            Table table_6 = sharedRealm.b("class_LineRoute");
            if (!table.h(columnInfo.intermediateStopsIndex).a(table_6)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmList type for field 'intermediateStops': '" + table.h(columnInfo.intermediateStopsIndex).m() + "' expected - was '" + table_6.m() + "'");
            }
            if (!columnTypes.containsKey("polyline")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'polyline'");
            }
            if (columnTypes.get("polyline") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Coordinate' for field 'polyline'");
            }
            if (!sharedRealm.a("class_Coordinate")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Coordinate' for field 'polyline'");
            }
            Table table_7 = sharedRealm.b("class_Coordinate");
            if (!table.h(columnInfo.polylineIndex).a(table_7)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmList type for field 'polyline': '" + table.h(columnInfo.polylineIndex).m() + "' expected - was '" + table_7.m() + "'");
            }
            if (!columnTypes.containsKey("direction")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'direction' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("direction") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'direction' in existing Realm file.");
            }
            if (!table.b(columnInfo.directionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'direction' is required. Either set @Required to field 'direction' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("createdAt")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
            }
            if (!table.b(columnInfo.createdAtIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("routeSegmentBookable")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'routeSegmentBookable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("routeSegmentBookable") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'RouteSegmentBookable' for field 'routeSegmentBookable'");
            }
            if (!sharedRealm.a("class_RouteSegmentBookable")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_RouteSegmentBookable' for field 'routeSegmentBookable'");
            }
            Table table_8 = sharedRealm.b("class_RouteSegmentBookable");
            if (!table.h(columnInfo.routeSegmentBookableIndex).a(table_8)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'routeSegmentBookable': '" + table.h(columnInfo.routeSegmentBookableIndex).m() + "' expected - was '" + table_8.m() + "'");
            }
            if (!columnTypes.containsKey("encodedPolyLine")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'encodedPolyLine' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("encodedPolyLine") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'encodedPolyLine' in existing Realm file.");
            }
            if (!table.b(columnInfo.encodedPolyLineIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'encodedPolyLine' is required. Either set @Required to field 'encodedPolyLine' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reached only when all 15 fields have passed; the indices were fixed before any check
            // ran.
            return columnInfo;
        } else {
            // A missing table throws at once, whatever allowExtraColumns says.
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'RouteSegment' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The class name with the class_ prefix, the same string createTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RouteSegment";
    }

    /**
     * Returns a managed RouteSegment in realm for object. A proxy from a Realm on another thread
     * is refused. A proxy in a Realm with an equal g() value is returned as it is. A source
     * already in cache returns its earlier result. With update true, a row whose id matches is
     * wrapped and overwritten by update; otherwise, or when no id matches, copy creates a new row.
     */
    public static RouteSegment copyOrUpdate(Realm realm, RouteSegment object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares the c fields of the two Realms; any difference is rejected with a message about
        // other threads.
        if (object instanceof RealmObjectProxy &&
                ((RealmObjectProxy)object).t_().a() != null &&
                ((RealmObjectProxy)object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        // Uses equals on g(), not identity, so a proxy from another Realm instance with an equal
        // value counts as already in place and is returned without copying.
        if (object instanceof RealmObjectProxy &&
                ((RealmObjectProxy)object).t_().a() != null &&
                ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RouteSegment) cachedRealmObject;
        } else {
            RouteSegment realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(RouteSegment.class);
                long pkColumnIndex = table.h();
                // Searches the primary-key column given by table.h() for the getExternalId value;
                // -1 means no row has that id.
                long rowIndex = table.b(pkColumnIndex, ((RouteSegmentRealmProxyInterface) object).getExternalId());
                if (rowIndex != -1L) {
                    try {
                        // Fills the thread's context with this realm, the found row and the
                        // RouteSegment column info before the constructor runs, because initProxy
                        // reads exactly these from the same context. The f() call in finally runs
                        // even if construction throws.
                        objectContext.a(realm, table.i(rowIndex), realm.f.a(RouteSegment.class), false, Collections.<String> emptyList());
                        realmObject = new RouteSegmentRealmProxy();
                        // Cached before update runs, so nested objects that lead back to object
                        // reuse this proxy rather than looking it up again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    // No matching id, so the code falls back to creating the row; update is still
                    // passed on, so linked objects may be updated.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new RouteSegment row keyed by the source's id and copies every field, link and
     * list into it. If newObject is already in cache, the cached copy is returned and nothing is
     * created.
     */
    public static RouteSegment copy(Realm realm, RouteSegment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RouteSegment) cachedRealmObject;
        } else {
            RouteSegment realmObject = realm.a(RouteSegment.class, ((RouteSegmentRealmProxyInterface) newObject).getExternalId(), false, Collections.<String>emptyList());
            // Recorded in cache before any link is followed, so a linked object that refers back
            // to newObject gets this row and not a second copy. The four calls that follow pair
            // accessors so each column copies into itself: getDuration and setIndex both use
            // distanceInMeters, getIndex and setDuration durationInMinutes, getLabel and
            // setDescription means, getDescription and setLabel subMeans.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RouteSegmentRealmProxyInterface) realmObject).setIndex(((RouteSegmentRealmProxyInterface) newObject).getDuration());
            ((RouteSegmentRealmProxyInterface) realmObject).setDuration(((RouteSegmentRealmProxyInterface) newObject).getIndex());
            ((RouteSegmentRealmProxyInterface) realmObject).setDescription(((RouteSegmentRealmProxyInterface) newObject).getLabel());
            ((RouteSegmentRealmProxyInterface) realmObject).setLabel(((RouteSegmentRealmProxyInterface) newObject).getDescription());

            // getDeparture reads the arrival link and setArrival writes it. A cached target is
            // linked directly. Otherwise ArrivalDepartureRealmProxy.copyOrUpdate brings it into
            // realm with the same update flag and cache. A null source clears the link.
            ArrivalDeparture arrivalObj = ((RouteSegmentRealmProxyInterface) newObject).getDeparture();
            if (arrivalObj != null) {
                ArrivalDeparture cacheArrival = (ArrivalDeparture) cache.get(arrivalObj);
                if (cacheArrival != null) {
                    ((RouteSegmentRealmProxyInterface) realmObject).setArrival(cacheArrival);
                } else {
                    ((RouteSegmentRealmProxyInterface) realmObject).setArrival(ArrivalDepartureRealmProxy.copyOrUpdate(realm, arrivalObj, update, cache));
                }
            } else {
                ((RouteSegmentRealmProxyInterface) realmObject).setArrival(null);
            }

            // Same steps for the departure link, read by getArrival and written by setDeparture.
            ArrivalDeparture departureObj = ((RouteSegmentRealmProxyInterface) newObject).getArrival();
            if (departureObj != null) {
                ArrivalDeparture cacheDeparture = (ArrivalDeparture) cache.get(departureObj);
                if (cacheDeparture != null) {
                    ((RouteSegmentRealmProxyInterface) realmObject).setDeparture(cacheDeparture);
                } else {
                    ((RouteSegmentRealmProxyInterface) realmObject).setDeparture(ArrivalDepartureRealmProxy.copyOrUpdate(realm, departureObj, update, cache));
                }
            } else {
                ((RouteSegmentRealmProxyInterface) realmObject).setDeparture(null);
            }

            // Same steps for routeSegmentLine, through RouteSegmentLineRealmProxy.copyOrUpdate.
            RouteSegmentLine lineObj = ((RouteSegmentRealmProxyInterface) newObject).getLine();
            if (lineObj != null) {
                RouteSegmentLine cacheLine = (RouteSegmentLine) cache.get(lineObj);
                if (cacheLine != null) {
                    ((RouteSegmentRealmProxyInterface) realmObject).setLine(cacheLine);
                } else {
                    ((RouteSegmentRealmProxyInterface) realmObject).setLine(RouteSegmentLineRealmProxy.copyOrUpdate(realm, lineObj, update, cache));
                }
            } else {
                ((RouteSegmentRealmProxyInterface) realmObject).setLine(null);
            }

            // Appends items in source order to the new row's list, each replaced by its cached
            // copy or copied with copyOrUpdate. The list is not cleared first because the row is
            // new. For example, a source of three items whose second is already cached gives three
            // entries and two copyOrUpdate calls.
            RealmList<TurnByTurn> turnByTurnsList = ((RouteSegmentRealmProxyInterface) newObject).getTurnByTurns();
            if (turnByTurnsList != null) {
                RealmList<TurnByTurn> turnByTurnsRealmList = ((RouteSegmentRealmProxyInterface) realmObject).getTurnByTurns();
                for (int i = 0; i < turnByTurnsList.size(); i++) {
                    TurnByTurn turnByTurnsItem = (TurnByTurn) cache.get((TurnByTurn) turnByTurnsList.b(i));
                    if (turnByTurnsItem != null) {
                        turnByTurnsRealmList.a(turnByTurnsItem);
                    } else {
                        turnByTurnsRealmList.a(TurnByTurnRealmProxy.copyOrUpdate(realm, turnByTurnsList.b(i), update, cache));
                    }
                }
            }

            // Same loop for intermediateStops, using LineRouteRealmProxy.copyOrUpdate for uncached
            // items.
            RealmList<LineRoute> lineRoutesList = ((RouteSegmentRealmProxyInterface) newObject).getLineRoutes();
            if (lineRoutesList != null) {
                RealmList<LineRoute> lineRoutesRealmList = ((RouteSegmentRealmProxyInterface) realmObject).getLineRoutes();
                for (int i = 0; i < lineRoutesList.size(); i++) {
                    LineRoute lineRoutesItem = (LineRoute) cache.get((LineRoute) lineRoutesList.b(i));
                    if (lineRoutesItem != null) {
                        lineRoutesRealmList.a(lineRoutesItem);
                    } else {
                        lineRoutesRealmList.a(LineRouteRealmProxy.copyOrUpdate(realm, lineRoutesList.b(i), update, cache));
                    }
                }
            }

            // Same loop for polyline, using CoordinateRealmProxy.copyOrUpdate for uncached items.
            RealmList<Coordinate> coordinatesList = ((RouteSegmentRealmProxyInterface) newObject).getCoordinates();
            if (coordinatesList != null) {
                RealmList<Coordinate> coordinatesRealmList = ((RouteSegmentRealmProxyInterface) realmObject).getCoordinates();
                for (int i = 0; i < coordinatesList.size(); i++) {
                    Coordinate coordinatesItem = (Coordinate) cache.get((Coordinate) coordinatesList.b(i));
                    if (coordinatesItem != null) {
                        coordinatesRealmList.a(coordinatesItem);
                    } else {
                        coordinatesRealmList.a(CoordinateRealmProxy.copyOrUpdate(realm, coordinatesList.b(i), update, cache));
                    }
                }
            }

            ((RouteSegmentRealmProxyInterface) realmObject).setSummary(((RouteSegmentRealmProxyInterface) newObject).getSummary());
            ((RouteSegmentRealmProxyInterface) realmObject).setTimestamp(((RouteSegmentRealmProxyInterface) newObject).getTimestamp());

            // The bookable link is handled like the arrival link. direction, createdAt and
            // encodedPolyLine are copied as plain values around it through setSummary,
            // setTimestamp and setType.
            RouteSegmentBookable bookableObj = ((RouteSegmentRealmProxyInterface) newObject).getBookable();
            if (bookableObj != null) {
                RouteSegmentBookable cacheBookable = (RouteSegmentBookable) cache.get(bookableObj);
                if (cacheBookable != null) {
                    ((RouteSegmentRealmProxyInterface) realmObject).setBookable(cacheBookable);
                } else {
                    ((RouteSegmentRealmProxyInterface) realmObject).setBookable(RouteSegmentBookableRealmProxy.copyOrUpdate(realm, bookableObj, update, cache));
                }
            } else {
                ((RouteSegmentRealmProxyInterface) realmObject).setBookable(null);
            }

            ((RouteSegmentRealmProxyInterface) realmObject).setType(((RouteSegmentRealmProxyInterface) newObject).getType());
            return realmObject;
        }
    }

    /**
     * Overwrites an existing managed row with newObject's values. It uses the same accessor
     * pairing as copy, but always passes true to the nested copyOrUpdate calls, so linked objects
     * with matching keys are updated as well.
     */
    static RouteSegment update(Realm realm, RouteSegment realmObject, RouteSegment newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RouteSegmentRealmProxyInterface) realmObject).setIndex(((RouteSegmentRealmProxyInterface) newObject).getDuration());
        ((RouteSegmentRealmProxyInterface) realmObject).setDuration(((RouteSegmentRealmProxyInterface) newObject).getIndex());
        ((RouteSegmentRealmProxyInterface) realmObject).setDescription(((RouteSegmentRealmProxyInterface) newObject).getLabel());
        ((RouteSegmentRealmProxyInterface) realmObject).setLabel(((RouteSegmentRealmProxyInterface) newObject).getDescription());

        ArrivalDeparture arrivalObj = ((RouteSegmentRealmProxyInterface) newObject).getDeparture();
        if (arrivalObj != null) {
            ArrivalDeparture cacheArrival = (ArrivalDeparture) cache.get(arrivalObj);
            if (cacheArrival != null) {
                ((RouteSegmentRealmProxyInterface) realmObject).setArrival(cacheArrival);
            } else {
                ((RouteSegmentRealmProxyInterface) realmObject).setArrival(ArrivalDepartureRealmProxy.copyOrUpdate(realm, arrivalObj, true, cache));
            }
        } else {
            ((RouteSegmentRealmProxyInterface) realmObject).setArrival(null);
        }

        ArrivalDeparture departureObj = ((RouteSegmentRealmProxyInterface) newObject).getArrival();
        if (departureObj != null) {
            ArrivalDeparture cacheDeparture = (ArrivalDeparture) cache.get(departureObj);
            if (cacheDeparture != null) {
                ((RouteSegmentRealmProxyInterface) realmObject).setDeparture(cacheDeparture);
            } else {
                ((RouteSegmentRealmProxyInterface) realmObject).setDeparture(ArrivalDepartureRealmProxy.copyOrUpdate(realm, departureObj, true, cache));
            }
        } else {
            ((RouteSegmentRealmProxyInterface) realmObject).setDeparture(null);
        }

        RouteSegmentLine lineObj = ((RouteSegmentRealmProxyInterface) newObject).getLine();
        if (lineObj != null) {
            RouteSegmentLine cacheLine = (RouteSegmentLine) cache.get(lineObj);
            if (cacheLine != null) {
                ((RouteSegmentRealmProxyInterface) realmObject).setLine(cacheLine);
            } else {
                ((RouteSegmentRealmProxyInterface) realmObject).setLine(RouteSegmentLineRealmProxy.copyOrUpdate(realm, lineObj, true, cache));
            }
        } else {
            ((RouteSegmentRealmProxyInterface) realmObject).setLine(null);
        }

        // Unlike copy, this clears the target list before refilling it, so the result mirrors the
        // source: a row holding three items, updated from a source of two, ends with two. The
        // clear runs before the null check, so a null source list leaves the target empty.
        RealmList<TurnByTurn> turnByTurnsList = ((RouteSegmentRealmProxyInterface) newObject).getTurnByTurns();
        RealmList<TurnByTurn> turnByTurnsRealmList = ((RouteSegmentRealmProxyInterface) realmObject).getTurnByTurns();
        turnByTurnsRealmList.clear();
        if (turnByTurnsList != null) {
            for (int i = 0; i < turnByTurnsList.size(); i++) {
                TurnByTurn turnByTurnsItem = (TurnByTurn) cache.get((TurnByTurn) turnByTurnsList.b(i));
                if (turnByTurnsItem != null) {
                    turnByTurnsRealmList.a(turnByTurnsItem);
                } else {
                    turnByTurnsRealmList.a(TurnByTurnRealmProxy.copyOrUpdate(realm, turnByTurnsList.b(i), true, cache));
                }
            }
        }

        // Same clear-and-refill for intermediateStops.
        RealmList<LineRoute> lineRoutesList = ((RouteSegmentRealmProxyInterface) newObject).getLineRoutes();
        RealmList<LineRoute> lineRoutesRealmList = ((RouteSegmentRealmProxyInterface) realmObject).getLineRoutes();
        lineRoutesRealmList.clear();
        if (lineRoutesList != null) {
            for (int i = 0; i < lineRoutesList.size(); i++) {
                LineRoute lineRoutesItem = (LineRoute) cache.get((LineRoute) lineRoutesList.b(i));
                if (lineRoutesItem != null) {
                    lineRoutesRealmList.a(lineRoutesItem);
                } else {
                    lineRoutesRealmList.a(LineRouteRealmProxy.copyOrUpdate(realm, lineRoutesList.b(i), true, cache));
                }
            }
        }

        // Same clear-and-refill for polyline, so the stored coordinates are replaced wholesale,
        // never merged.
        RealmList<Coordinate> coordinatesList = ((RouteSegmentRealmProxyInterface) newObject).getCoordinates();
        RealmList<Coordinate> coordinatesRealmList = ((RouteSegmentRealmProxyInterface) realmObject).getCoordinates();
        coordinatesRealmList.clear();
        if (coordinatesList != null) {
            for (int i = 0; i < coordinatesList.size(); i++) {
                Coordinate coordinatesItem = (Coordinate) cache.get((Coordinate) coordinatesList.b(i));
                if (coordinatesItem != null) {
                    coordinatesRealmList.a(coordinatesItem);
                } else {
                    coordinatesRealmList.a(CoordinateRealmProxy.copyOrUpdate(realm, coordinatesList.b(i), true, cache));
                }
            }
        }

        ((RouteSegmentRealmProxyInterface) realmObject).setSummary(((RouteSegmentRealmProxyInterface) newObject).getSummary());
        ((RouteSegmentRealmProxyInterface) realmObject).setTimestamp(((RouteSegmentRealmProxyInterface) newObject).getTimestamp());

        // The bookable link is replaced or cleared the same way as the other links, with update
        // forced to true.
        RouteSegmentBookable bookableObj = ((RouteSegmentRealmProxyInterface) newObject).getBookable();
        if (bookableObj != null) {
            RouteSegmentBookable cacheBookable = (RouteSegmentBookable) cache.get(bookableObj);
            if (cacheBookable != null) {
                ((RouteSegmentRealmProxyInterface) realmObject).setBookable(cacheBookable);
            } else {
                ((RouteSegmentRealmProxyInterface) realmObject).setBookable(RouteSegmentBookableRealmProxy.copyOrUpdate(realm, bookableObj, true, cache));
            }
        } else {
            ((RouteSegmentRealmProxyInterface) realmObject).setBookable(null);
        }

        ((RouteSegmentRealmProxyInterface) realmObject).setType(((RouteSegmentRealmProxyInterface) newObject).getType());
        // Returns the same realmObject it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.b(this) fails. Otherwise it lists each column
     * under its stored name, using the value from the accessor that reads that column. Links print
     * only the class name or null, and lists print their size: a segment with four coordinates
     * shows {polyline:RealmList<Coordinate>[4]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RouteSegment = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getExternalId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distanceInMeters:");
        // Labels follow column names, so distanceInMeters is filled from getDuration, which reads
        // that column.
        stringBuilder.append(getDuration() != null ? getDuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationInMinutes:");
        stringBuilder.append(getIndex() != null ? getIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{means:");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subMeans:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrival:");
        stringBuilder.append(getDeparture() != null ? "ArrivalDeparture" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departure:");
        stringBuilder.append(getArrival() != null ? "ArrivalDeparture" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routeSegmentLine:");
        stringBuilder.append(getLine() != null ? "RouteSegmentLine" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{turnByTurn:");
        stringBuilder.append("RealmList<TurnByTurn>[").append(getTurnByTurns().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intermediateStops:");
        stringBuilder.append("RealmList<LineRoute>[").append(getLineRoutes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{polyline:");
        stringBuilder.append("RealmList<Coordinate>[").append(getCoordinates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{direction:");
        stringBuilder.append(getSummary() != null ? getSummary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getTimestamp() != null ? getTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routeSegmentBookable:");
        stringBuilder.append(getBookable() != null ? "RouteSegmentBookable" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{encodedPolyLine:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and the static copy code this object's state. The setters compare
     * t_().a() across proxies and take t_().b().c() as the row index of a link target.
     */
    @Override
    public ProxyState t_() {
        return proxyState;
    }

    /**
     * Combines the g() value, the table name and the row index, the same three values equals
     * compares, so equal proxies hash alike. Worked case with both strings null and row 5: 17*31 =
     * 527, then 527*31 = 16337, plus 5 gives 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().v_().m();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Row 2^32+3 gives (2^32+3) ^ 1 = 2^32+2, which casts
        // to 2, the same result as for row 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for another RouteSegmentRealmProxy with an equal g() value, an equal table name
     * and the same row index; null strings match only null. Field values are never compared, so
     * two proxies of one row are equal even when built separately.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain RouteSegment never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        RouteSegmentRealmProxy aRouteSegment = (RouteSegmentRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aRouteSegment.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().v_().m();
        String otherTableName = aRouteSegment.proxyState.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aRouteSegment.proxyState.b().c()) return false;

        return true;
    }

}
