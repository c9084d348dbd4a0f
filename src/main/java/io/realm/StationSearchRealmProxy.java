/*
 * Binds a StationSearch to one row of the class_StationSearch table, whose columns are id (a
 * string that validateTable requires to be the primary key column), stations (a list linking to
 * class_Station) and createdAt (a date). createRealmObjectSchema and createTable build that shape,
 * creating the Station side first. validateTable checks a stored table against the shape and
 * returns the resolved indices in a StationSearchColumnInfo. copyOrUpdate, copy and update bring
 * an outside StationSearch into a Realm, sharing one cache map so each source object, nested
 * stations included, maps to a single managed object. Instances take their proxy state and column
 * indices from the object context set before construction, and the accessors read and write
 * through that row.
 */
package io.realm;

import at.mobility.data.realm.model.Station;
import at.mobility.data.realm.model.StationSearch;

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
 * Every accessor first injects the object context if proxyState is still null, so a call that
 * arrives before the constructor body, for example from the StationSearch constructor, still finds
 * proxyState and columnInfo set.
 */
public class StationSearchRealmProxy extends StationSearch
    implements RealmObjectProxy, StationSearchRealmProxyInterface {

    static final class StationSearchColumnInfo extends ColumnInfo
        implements Cloneable {

        public long idColumn;
        public long stationsColumn;
        public long createdAtColumn;

        /**
         * Resolves each field's index by name and stores it both in its own field and under the
         * same name in the map handed to the base class, so the two always agree.
         */
        StationSearchColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.idColumn = a(path, table, "StationSearch", "id");
            indicesMap.put("id", this.idColumn);

            this.stationsColumn = a(path, table, "StationSearch", "stations");
            indicesMap.put("stations", this.stationsColumn);

            this.createdAtColumn = a(path, table, "StationSearch", "createdAt");
            indicesMap.put("createdAt", this.createdAtColumn);

            a(indicesMap);
        }

        /**
         * other must be a StationSearchColumnInfo or the cast throws ClassCastException; its
         * base-class map from c() is passed on as well.
         */
        @Override
        public final void a(ColumnInfo other) {
            final StationSearchColumnInfo otherInfo = (StationSearchColumnInfo) other;
            this.idColumn = otherInfo.idColumn;
            this.stationsColumn = otherInfo.stationsColumn;
            this.createdAtColumn = otherInfo.createdAtColumn;

            a(otherInfo.c());
        }

        @Override
        public ColumnInfo b() {
            return copy();
        }

        /**
         * Never throws CloneNotSupportedException despite the declaration, since it returns
         * copy().
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        public final StationSearchColumnInfo copy() {
            return (StationSearchColumnInfo) super.b();
        }

    }
    private StationSearchColumnInfo columnInfo;
    private ProxyState<StationSearch> proxyState;
    /**
     * Built on the first getStations call and returned unchanged afterwards.
     */
    private RealmList<Station> stations;
    /**
     * Same order as the columns are resolved in StationSearchColumnInfo; unmodifiable once the
     * static block ends.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("stations");
        fieldNames.add("createdAt");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is already set here if a superclass constructor called an overridden accessor;
     * otherwise it is injected now, and h() runs in both cases.
     */
    StationSearchRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.h();
    }

    /**
     * The context's c() must be a StationSearchColumnInfo or the cast throws, so whoever sets the
     * context before construction, as copyOrUpdate does through objectContext.a, must supply one.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (StationSearchColumnInfo) context.c();
        this.proxyState = new ProxyState<StationSearch>(StationSearch.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Like every accessor here, calls proxyState.a().e() before reading the row from
     * proxyState.b().
     */
    @Override
    @SuppressWarnings("cast")
    public String getId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.idColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Station> getStations() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // use the cached value if available
        if (stations != null) {
            return stations;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.stationsColumn);
            stations = new RealmList<Station>(Station.class, linkView, proxyState.a());
            return stations;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date getCreatedAt() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // When the row's b test holds for createdAtColumn, null is returned and j is never called.
        if (proxyState.b().b(columnInfo.createdAtColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.createdAtColumn);
    }

    /**
     * proxyState.g() picks the write path. If true, the value is written through row.v_() at
     * row.c(), but only when proxyState.c() also holds; otherwise it is dropped without error. If
     * false, proxyState.a().e() runs and the row is written in place. In both paths null goes
     * through its own call rather than as a null Date.
     */
    @Override
    public void setCreatedAt(Date value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.createdAtColumn, row.c(), true);
                } else {
                    row.v_().a(columnInfo.createdAtColumn, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.createdAtColumn);
            } else {
                proxyState.b().a(columnInfo.createdAtColumn, (java.util.Date) value);
            }
        }
    }

    /**
     * Returns the existing StationSearch schema if one is present. Otherwise the Station schema is
     * ensured first, because the stations property is built with realmSchema.a("Station") as its
     * target.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("StationSearch")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("StationSearch");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            if (!realmSchema.d("Station")) {
                StationRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("stations", RealmFieldType.LIST, realmSchema.a("Station")));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.a("StationSearch");
    }

    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_StationSearch")) {
            Table table = sharedRealm.b("class_StationSearch");
            table.a(RealmFieldType.STRING, "id", false);
            // class_Station must exist before the stations column is added, since that column is
            // given the class_Station table.
            if (!sharedRealm.a("class_Station")) {
                StationRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "stations", sharedRealm.b("class_Station"));
            table.a(RealmFieldType.DATE, "createdAt", true);
            table.l(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_StationSearch");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch, in a fixed order: table
     * presence, column count, primary key, then id, stations and createdAt, each checked for
     * presence before type.
     */
    public static StationSearchColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_StationSearch")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'StationSearch' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_StationSearch");
        final long columnCount = table.f();
        // Fewer than 3 columns always fails. With 4, allowExtraColumns true logs and continues,
        // since the checks below look up only the named fields; false throws.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        final StationSearchColumnInfo columnInfo = new StationSearchColumnInfo(sharedRealm.i(), table);

        if (!table.i()) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.h() != columnInfo.idColumn) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key annotation definition was changed, from field " + table.e(table.h()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // This check throws IllegalStateException rather than RealmMigrationNeededException, so a
        // caller handling only the migration exception does not catch it.
        if (table.b(columnInfo.idColumn) && table.p(columnInfo.idColumn) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        if (!table.n(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("stations")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'stations'");
        }
        if (columnTypes.get("stations") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Station' for field 'stations'");
        }
        if (!sharedRealm.a("class_Station")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Station' for field 'stations'");
        }
        Table table_1 = sharedRealm.b("class_Station");
        // A list column linking to any table other than class_Station fails.
        if (!table.h(columnInfo.stationsColumn).a(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmList type for field 'stations': '" + table.h(columnInfo.stationsColumn).m() + "' expected - was '" + table_1.m() + "'");
        }
        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
        }
        if (!table.b(columnInfo.createdAtColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_StationSearch";
    }

    /**
     * A proxy whose t_().a() is set must share c with realm or IllegalArgumentException is thrown,
     * and it is returned as is when its g() equals realm.g(); plain StationSearch objects skip
     * both checks. After that a cached result wins, then update or copy.
     */
    public static StationSearch copyOrUpdate(Realm realm, StationSearch object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StationSearch) cachedRealmObject;
        }
        StationSearch realmObject = null;
        boolean canUpdate = update;
        // Example: getId() returns "a" and table.b finds row 7, so a proxy for row 7 is cached
        // under object and then overwritten by update. If table.b returns -1, canUpdate turns
        // false and copy inserts a new row, still with update true for the nested stations.
        if (canUpdate) {
            Table table = realm.c(StationSearch.class);
            long pkColumnIndex = table.h();
            String value = ((StationSearchRealmProxyInterface) object).getId();
            long rowIndex = table.b(pkColumnIndex, value);
            if (rowIndex != -1L) {
                try {
                    // The context must be set before the constructor runs, since the constructor
                    // reads it; f() sits in finally so it runs even if construction throws.
                    objectContext.a(realm, table.i(rowIndex), realm.f.a(StationSearch.class), false, Collections.<String>emptyList());
                    realmObject = new StationSearchRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Inserts a row keyed by newObject's id. newObject is cached before the stations are copied,
     * so any lookup of it during the nested Station copies returns this object instead of
     * inserting it again.
     */
    public static StationSearch copy(Realm realm, StationSearch newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StationSearch) cachedRealmObject;
        } else {
            StationSearch realmObject = realm.a(StationSearch.class, ((StationSearchRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RealmList<Station> stationsList = ((StationSearchRealmProxyInterface) newObject).getStations();
            // A null source list is skipped; each element comes from the cache if already copied,
            // else from StationRealmProxy.copyOrUpdate with this call's update flag.
            if (stationsList != null) {
                RealmList<Station> stationsRealmList = ((StationSearchRealmProxyInterface) realmObject).getStations();
                for (int i = 0; i < stationsList.size(); i++) {
                    Station stationsItem = stationsList.b(i);
                    Station cachestationsstation = (Station) cache.get((Station) stationsItem);
                    if (cachestationsstation != null) {
                        stationsRealmList.a(cachestationsstation);
                    } else {
                        stationsRealmList.a(StationRealmProxy.copyOrUpdate(realm, stationsList.b(i), update, cache));
                    }
                }
            }
            ((StationSearchRealmProxyInterface) realmObject).setCreatedAt(((StationSearchRealmProxyInterface) newObject).getCreatedAt());
            return realmObject;
        }
    }

    /**
     * id is left alone, being the key the row was found by. The list is cleared and refilled in
     * source order, so it mirrors newObject, and a null source list leaves it empty. Nested
     * stations always use update true, and createdAt is set even when the source value is null.
     */
    static StationSearch update(Realm realm, StationSearch realmObject, StationSearch newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmList<Station> stationsList = ((StationSearchRealmProxyInterface) newObject).getStations();
        RealmList<Station> stationsRealmList = ((StationSearchRealmProxyInterface) realmObject).getStations();
        stationsRealmList.clear();
        if (stationsList != null) {
            for (int i = 0; i < stationsList.size(); i++) {
                Station stationsItem = stationsList.b(i);
                Station cachestationsstation = (Station) cache.get((Station) stationsItem);
                if (cachestationsstation != null) {
                    stationsRealmList.a(cachestationsstation);
                } else {
                    stationsRealmList.a(StationRealmProxy.copyOrUpdate(realm, stationsList.b(i), true, cache));
                }
            }
        }
        ((StationSearchRealmProxyInterface) realmObject).setCreatedAt(((StationSearchRealmProxyInterface) newObject).getCreatedAt());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // For id "a", two stations and no createdAt the result is StationSearch =
        // [{id:a},{stations:RealmList<Station>[2]},{createdAt:null}]; the list shows only its
        // size.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StationSearch = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stations:");
        stringBuilder.append("RealmList<Station>[").append(getStations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState t_() {
        return proxyState;
    }

    /**
     * Hashes the three values equals compares: proxyState.a().g(), the row's v_().m() and row.c().
     * The long index is folded by xor with its upper 32 bits, so index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().v_().m();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain StationSearch never equals a proxy, while two proxies of
        // one row under the same g() value are equal.
        if (o == null || getClass() != o.getClass()) return false;

        StationSearchRealmProxy aStationSearch = (StationSearchRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aStationSearch.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().v_().m();
        String otherTableName = aStationSearch.proxyState.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aStationSearch.proxyState.b().c()) return false;

        return true;
    }

}
