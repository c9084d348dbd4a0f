/*
 * Maps the RouteSegmentBookableCar2GoData model onto a Realm table named
 * "class_RouteSegmentBookableCar2GoData" with six columns: id, fuel, numberPlate, vin, a location
 * link to the Location table, and createdAt. Each proxy instance reads and writes one table row
 * through its proxyState, and finds columns by the indices held in the nested ColumnInfo. Both of
 * these fields are filled lazily by initContext from the context returned by BaseRealm.h.get(), so
 * that context must be loaded before a proxy is constructed, as copyOrUpdate does. The static
 * methods build the schema and table, check an existing table against the six expected columns,
 * and copy or update plain model objects into a Realm, recursing into LocationRealmProxy for the
 * location link. Equality and hashing depend on realm path, table name and row index, not on field
 * values.
 */
package io.realm;

import at.mobility.data.realm.model.RouteSegmentBookableCar2GoData;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The accessors override the model's getters and setters, so code holding a plain
 * RouteSegmentBookableCar2GoData reference reaches the stored row without knowing it holds a
 * proxy.
 */
public class RouteSegmentBookableCar2GoDataRealmProxy extends RouteSegmentBookableCar2GoData
        implements RealmObjectProxy, RouteSegmentBookableCar2GoDataRealmProxyInterface {

    /**
     * Holds the column index of each of the six fields for one table, so accessors address columns
     * by a long index instead of by name on every call.
     */
    static final class RouteSegmentBookableCar2GoDataColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index is set once in the constructor and replaced only when a(ColumnInfo) copies
         * another instance.
         */
        public long idColumn;
        public long fuelColumn;
        public long numberPlateColumn;
        public long vinColumn;
        public long locationColumn;
        public long createdAtColumn;

        /**
         * Resolves the six indices in column order through the inherited a(path, table, className,
         * fieldName) and records each under its field name in a map, which is then handed to
         * a(indicesMap).
         */
        RouteSegmentBookableCar2GoDataColumnInfo(String path, Table table) {
            // A capacity of 6 gives an internal table of 8 buckets with a resize threshold of 8 ×
            // 0.75 = 6, so the six puts below never trigger a resize.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.idColumn = a(path, table, "RouteSegmentBookableCar2GoData", "id");
            indicesMap.put("id", this.idColumn);

            this.fuelColumn = a(path, table, "RouteSegmentBookableCar2GoData", "fuel");
            indicesMap.put("fuel", this.fuelColumn);

            this.numberPlateColumn = a(path, table, "RouteSegmentBookableCar2GoData", "numberPlate");
            indicesMap.put("numberPlate", this.numberPlateColumn);

            this.vinColumn = a(path, table, "RouteSegmentBookableCar2GoData", "vin");
            indicesMap.put("vin", this.vinColumn);

            this.locationColumn = a(path, table, "RouteSegmentBookableCar2GoData", "location");
            indicesMap.put("location", this.locationColumn);

            this.createdAtColumn = a(path, table, "RouteSegmentBookableCar2GoData", "createdAt");
            indicesMap.put("createdAt", this.createdAtColumn);

            a(indicesMap);
        }

        /**
         * Copies all six indices from another instance. The cast throws ClassCastException if the
         * argument is a ColumnInfo for a different model, and src.c() is handed to a(...) just as
         * the constructor hands over its map.
         */
        @Override
        public final void a(ColumnInfo columnInfo) {
            final RouteSegmentBookableCar2GoDataColumnInfo src = (RouteSegmentBookableCar2GoDataColumnInfo) columnInfo;
            this.idColumn = src.idColumn;
            this.fuelColumn = src.fuelColumn;
            this.numberPlateColumn = src.numberPlateColumn;
            this.vinColumn = src.vinColumn;
            this.locationColumn = src.locationColumn;
            this.createdAtColumn = src.createdAtColumn;

            a(src.c());
        }

        /**
         * b() and clone() both return copy(), so either route yields the same typed duplicate.
         */
        @Override
        public ColumnInfo b() {
            return copy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        /**
         * This must call super.b() and not b(): b() is overridden to call copy(), so calling it
         * here would recurse until the stack overflows. The cast succeeds only if super.b()
         * returns an instance of this class.
         */
        public final RouteSegmentBookableCar2GoDataColumnInfo copy() {
            return (RouteSegmentBookableCar2GoDataColumnInfo) super.b();
        }

    }
    /**
     * Null until initContext runs; the cast there decides which indices every accessor uses.
     */
    private RouteSegmentBookableCar2GoDataColumnInfo columnInfo;
    /**
     * Every accessor below goes through this state. It is also returned by t_() and read by equals
     * and hashCode, including on the other proxy.
     */
    private ProxyState<RouteSegmentBookableCar2GoData> proxyState;
    /**
     * The six field names in table column order, wrapped as unmodifiable so any add or remove on
     * the shared list throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("fuel");
        fieldNames.add("numberPlate");
        fieldNames.add("vin");
        fieldNames.add("location");
        fieldNames.add("createdAt");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor runs first, and any overridden accessor it calls will already
     * have run initContext; the null check keeps a second ProxyState from replacing that one.
     */
    RouteSegmentBookableCar2GoDataRealmProxy() {
        if (proxyState == null) {
            initContext();
        }
        proxyState.h();
    }

    /**
     * Takes the context prepared before construction, as copyOrUpdate does, and copies its column
     * info and four further values into a new ProxyState. If that context holds another model's
     * column info, the cast below fails with ClassCastException.
     */
    private void initContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (RouteSegmentBookableCar2GoDataColumnInfo) context.c();
        this.proxyState = new ProxyState<RouteSegmentBookableCar2GoData>(RouteSegmentBookableCar2GoData.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Unlike getFuel and getCreatedAt, this does no column null check first and returns whatever
     * k(idColumn) yields, cast to String.
     */
    @Override
    @SuppressWarnings("cast")
    public String getId() {
        if (proxyState == null) {
            initContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.idColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getFuel() {
        if (proxyState == null) {
            initContext();
        }
        proxyState.a().e();
        // A true result from b(fuelColumn) returns null, so the numeric read below runs only when
        // that check is false.
        if (proxyState.b().b(columnInfo.fuelColumn)) {
            return null;
        }

        // The raw value is narrowed with an int cast and then autoboxed to Integer for the return.
        return (int) proxyState.b().f(columnInfo.fuelColumn);
    }

    /**
     * There are two write paths, chosen by proxyState.g(). In the first, the write happens only
     * while proxyState.c() is true and is otherwise dropped silently; it goes through the row's
     * table, using the row index from row.c() and a trailing true. In the second,
     * proxyState.a().e() runs first and the write goes to the row directly. Every setter below
     * follows the same split.
     */
    @Override
    public void setFuel(Integer value) {
        if (proxyState == null) {
            initContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()){
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.fuelColumn, row.c(), true);
                } else {
                    row.v_().a(columnInfo.fuelColumn, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            // Returning right after the null write means the unboxing cast below never sees null,
            // which would throw NullPointerException.
            if (value == null) {
                proxyState.b().c(columnInfo.fuelColumn);
                return;
            }
            proxyState.b().a(columnInfo.fuelColumn, (int) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getNumberPlate() {
        if (proxyState == null) {
            initContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.numberPlateColumn);
    }

    @Override
    public void setNumberPlate(String value) {
        if (proxyState == null) {
            initContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()){
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.numberPlateColumn, row.c(), true);
                } else {
                    row.v_().a(columnInfo.numberPlateColumn, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.numberPlateColumn);
                return;
            }
            proxyState.b().a(columnInfo.numberPlateColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getVin() {
        if (proxyState == null) {
            initContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.vinColumn);
    }

    @Override
    public void setVin(String value) {
        if (proxyState == null) {
            initContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()){
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.vinColumn, row.c(), true);
                } else {
                    row.v_().a(columnInfo.vinColumn, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.vinColumn);
                return;
            }
            proxyState.b().a(columnInfo.vinColumn, value);
        }
    }

    /**
     * A true result from a(locationColumn) returns null without touching the Location table.
     * Otherwise the linked row index from m(locationColumn) is used to fetch a Location object
     * from the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public at.mobility.data.realm.model.Location getLocation() {
        if (proxyState == null) {
            initContext();
        }
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.locationColumn)) {
            return null;
        }
        return (at.mobility.data.realm.model.Location) proxyState.a().a(at.mobility.data.realm.model.Location.class, proxyState.b().m(columnInfo.locationColumn), false, Collections.<String>emptyList());
    }

    /**
     * The two paths treat an unmanaged value differently: the first copies it into the realm
     * before linking, while the second rejects it with IllegalArgumentException.
     */
    @Override
    public void setLocation(at.mobility.data.realm.model.Location value) {
        if (proxyState == null) {
            initContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                // The link is left unchanged whenever the list from proxyState.d() names
                // "location".
                if (!proxyState.d().contains("location")) {
                    at.mobility.data.realm.model.Location locationObj = value;
                    // A value that RealmObject.c reports as false is first copied through
                    // Realm.a(value), and the link then points to that copy rather than to the
                    // caller's object.
                    if (value != null && !RealmObject.c(value)) {
                        locationObj = ((Realm) proxyState.a()).a(value);
                    }
                    final Row row = proxyState.b();
                    if (locationObj == null) {
                        // A null target clears the link with o(locationColumn) instead of writing
                        // a row index.
                        row.o(columnInfo.locationColumn);
                    } else {
                        if (!RealmObject.b(locationObj)) {
                            throw new IllegalArgumentException("'value' is not a valid managed object.");
                        }
                        // This is an identity comparison: the target's realm instance must be the
                        // very same object as this proxy's, not merely an equal one.
                        if (((RealmObjectProxy)locationObj).t_().a() != proxyState.a()) {
                            throw new IllegalArgumentException("'value' belongs to a different Realm.");
                        }
                        // The link stores the target's row index, read from the row in the
                        // target's own proxy state.
                        row.v_().b(columnInfo.locationColumn, row.c(), ((RealmObjectProxy) locationObj).t_().b().c(), true);
                    }
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.locationColumn);
                return;
            }
            // The value must pass both RealmObject.c and RealmObject.b; failing either one raises
            // the same IllegalArgumentException.
            if (!RealmObject.c(value) || !RealmObject.b(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).t_().a() != proxyState.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // As in the first path, the stored link is the target row's index.
            proxyState.b().b(columnInfo.locationColumn, ((RealmObjectProxy)value).t_().b().c());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date getCreatedAt() {
        if (proxyState == null) {
            initContext();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.createdAtColumn)) {
            return null;
        }

        return (java.util.Date) proxyState.b().j(columnInfo.createdAtColumn);
    }

    @Override
    public void setCreatedAt(java.util.Date value) {
        if (proxyState == null) {
            initContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()){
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
                return;
            }
            proxyState.b().a(columnInfo.createdAtColumn, value);
        }
    }

    /**
     * If the schema already has the class, the existing object schema is returned and nothing is
     * added. Only id is built with all three Property flags set to true; the other scalar fields
     * pass false for all three.
     */
    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("RouteSegmentBookableCar2GoData")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("RouteSegmentBookableCar2GoData");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.a(new Property("fuel", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.a(new Property("numberPlate", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("vin", RealmFieldType.STRING, false, false, false));
            // The Location schema must exist before the location property is added, because that
            // property is built from realmSchema.a("Location").
            if (!realmSchema.d("Location")) {
                LocationRealmProxy.createSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("location", RealmFieldType.OBJECT, realmSchema.a("Location")));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.a("RouteSegmentBookableCar2GoData");
    }

    /**
     * An existing table is returned as is. Columns are added in the order id, fuel, numberPlate,
     * vin, location, createdAt, which is also the order in which ColumnInfo resolves them.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_RouteSegmentBookableCar2GoData")) {
            Table table = sharedRealm.b("class_RouteSegmentBookableCar2GoData");
            // The third argument is false only for id. validateTable later requires table.b to
            // report true for fuel, numberPlate, vin and createdAt.
            table.a(RealmFieldType.STRING, "id", false);
            table.a(RealmFieldType.INTEGER, "fuel", true);
            table.a(RealmFieldType.STRING, "numberPlate", true);
            table.a(RealmFieldType.STRING, "vin", true);
            // The Location table has to exist first so that the link column can point at it.
            if (!sharedRealm.a("class_Location")) {
                LocationRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "location", sharedRealm.b("class_Location"));
            table.a(RealmFieldType.DATE, "createdAt", true);
            // Both calls act on the id column. validateTable later requires id to pass the
            // table.i()/table.h() primary-key checks and the table.n(...) index check.
            table.l(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_RouteSegmentBookableCar2GoData");
    }

    /**
     * Throws at the first mismatch, checking in this order: table presence, column count, primary
     * key, then each field's presence, type and nullability, plus the link target for location.
     * The returned ColumnInfo carries the indices that accessors use.
     */
    public static RouteSegmentBookableCar2GoDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RouteSegmentBookableCar2GoData")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'RouteSegmentBookableCar2GoData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RouteSegmentBookableCar2GoData");
        final long columnCount = table.f();
        // Fewer than six columns always fails. More than six fails unless allowExtraColumns is
        // set, in which case it is only logged. Example: 7 columns with allowExtraColumns true
        // logs "expected 6 but was 7", and validation continues.
        if (columnCount != 6) {
            if (columnCount < 6) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 6 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 6 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 6 but was " + columnCount);
            }
        }
        // The map covers every column, extras included, keyed by name, so each field check below
        // finds its column whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before the per-field checks, so the primary-key comparison below already uses the
        // resolved id index.
        final RouteSegmentBookableCar2GoDataColumnInfo columnInfo = new RouteSegmentBookableCar2GoDataColumnInfo(sharedRealm.i(), table);

        // check primary key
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
        // This check throws IllegalStateException rather than RealmMigrationNeededException. It
        // fires when table.b reports true for id and p(idColumn) is not -1.
        if (table.b(columnInfo.idColumn) && table.p(columnInfo.idColumn) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        if (!table.n(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("fuel")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'fuel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fuel") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Integer' for field 'fuel' in existing Realm file.");
        }
        if (!table.b(columnInfo.fuelColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'fuel' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'fuel' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("numberPlate")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'numberPlate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numberPlate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'numberPlate' in existing Realm file.");
        }
        if (!table.b(columnInfo.numberPlateColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'numberPlate' is required. Either set @Required to field 'numberPlate' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("vin")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'vin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'vin' in existing Realm file.");
        }
        if (!table.b(columnInfo.vinColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'vin' is required. Either set @Required to field 'vin' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("location")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("location") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Location' for field 'location'");
        }
        if (!sharedRealm.a("class_Location")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Location' for field 'location'");
        }
        Table locationTable = sharedRealm.b("class_Location");
        // The link column must target exactly the Location table; otherwise the message names both
        // tables.
        if (!table.h(columnInfo.locationColumn).a(locationTable)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'location': '" + table.h(columnInfo.locationColumn).m() + "' expected - was '" + locationTable.m() + "'");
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

    /**
     * Must match the name used in createTable and validateTable; the "class_" prefix is part of
     * the stored table name.
     */
    public static String getTableName() {
        return "class_RouteSegmentBookableCar2GoData";
    }

    /**
     * Proxies from a realm whose c field differs are rejected, and a proxy already in a realm with
     * the same path g() is returned unchanged. Otherwise the cache is checked, and with update set
     * an existing row with the same id is overwritten; if none is found, a fresh copy is made.
     * Example: update true but no row holds the object's id gives rowIndex -1, so canUpdate
     * becomes false and the call goes to copy(realm, object, true, cache).
     */
    @SuppressWarnings("cast")
    public static RouteSegmentBookableCar2GoData copyOrUpdate(Realm realm, RouteSegmentBookableCar2GoData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The cache maps each source object to its proxy, so an object reached twice during one
        // pass maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RouteSegmentBookableCar2GoData) cachedRealmObject;
        } else {
            RouteSegmentBookableCar2GoData realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(RouteSegmentBookableCar2GoData.class);
                long pkColumnIndex = table.h();
                // The source object's id is the lookup value in the primary-key column; -1 means
                // no row holds it.
                long rowIndex = table.b(pkColumnIndex, ((RouteSegmentBookableCar2GoDataRealmProxyInterface) object).getId());
                if (rowIndex != -1L) {
                    try {
                        // The context is filled before construction because the new proxy's
                        // initContext reads it. The finally block runs objectContext.f() even if
                        // construction throws.
                        objectContext.a(realm, table.i(rowIndex), realm.f.a(RouteSegmentBookableCar2GoData.class), false, Collections.<String> emptyList());
                        realmObject = new RouteSegmentBookableCar2GoDataRealmProxy();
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
                // This passes the caller's update flag, not canUpdate, so nested Location objects
                // still get update handling after a primary-key miss.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the row with its primary key in one step through realm.a, then copies every other
     * field through the setters.
     */
    public static RouteSegmentBookableCar2GoData copy(Realm realm, RouteSegmentBookableCar2GoData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RouteSegmentBookableCar2GoData) cachedRealmObject;
        } else {
            RouteSegmentBookableCar2GoData realmObject = realm.a(RouteSegmentBookableCar2GoData.class, ((RouteSegmentBookableCar2GoDataRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
            // The proxy is cached right after creation and before the location recursion. If that
            // recursion meets newObject again, it gets this same proxy instead of creating a
            // second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RouteSegmentBookableCar2GoDataRealmProxyInterface) realmObject).setFuel(((RouteSegmentBookableCar2GoDataRealmProxyInterface) newObject).getFuel());
            ((RouteSegmentBookableCar2GoDataRealmProxyInterface) realmObject).setNumberPlate(((RouteSegmentBookableCar2GoDataRealmProxyInterface) newObject).getNumberPlate());
            ((RouteSegmentBookableCar2GoDataRealmProxyInterface) realmObject).setVin(((RouteSegmentBookableCar2GoDataRealmProxyInterface) newObject).getVin());

            at.mobility.data.realm.model.Location locationObj = ((RouteSegmentBookableCar2GoDataRealmProxyInterface) newObject).getLocation();
            if (locationObj != null) {
                // A Location already copied in this pass is reused; otherwise
                // LocationRealmProxy.copyOrUpdate handles it with the same update flag.
                at.mobility.data.realm.model.Location cachelocation = (at.mobility.data.realm.model.Location) cache.get(locationObj);
                if (cachelocation != null) {
                    ((RouteSegmentBookableCar2GoDataRealmProxyInterface) realmObject).setLocation(cachelocation);
                } else {
                    ((RouteSegmentBookableCar2GoDataRealmProxyInterface) realmObject).setLocation(LocationRealmProxy.copyOrUpdate(realm, locationObj, update, cache));
                }
            } else {
                ((RouteSegmentBookableCar2GoDataRealmProxyInterface) realmObject).setLocation(null);
            }
            ((RouteSegmentBookableCar2GoDataRealmProxyInterface) realmObject).setCreatedAt(((RouteSegmentBookableCar2GoDataRealmProxyInterface) newObject).getCreatedAt());
            return realmObject;
        }
    }

    /**
     * Overwrites every field except id, which already matched the row found by primary key. The
     * location link is always copied with update true, and a null location clears the link.
     */
    static RouteSegmentBookableCar2GoData update(Realm realm, RouteSegmentBookableCar2GoData realmObject, RouteSegmentBookableCar2GoData newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RouteSegmentBookableCar2GoDataRealmProxyInterface) realmObject).setFuel(((RouteSegmentBookableCar2GoDataRealmProxyInterface) newObject).getFuel());
        ((RouteSegmentBookableCar2GoDataRealmProxyInterface) realmObject).setNumberPlate(((RouteSegmentBookableCar2GoDataRealmProxyInterface) newObject).getNumberPlate());
        ((RouteSegmentBookableCar2GoDataRealmProxyInterface) realmObject).setVin(((RouteSegmentBookableCar2GoDataRealmProxyInterface) newObject).getVin());
        at.mobility.data.realm.model.Location locationObj = ((RouteSegmentBookableCar2GoDataRealmProxyInterface) newObject).getLocation();
        if (locationObj != null) {
            at.mobility.data.realm.model.Location cachelocation = (at.mobility.data.realm.model.Location) cache.get(locationObj);
            if (cachelocation != null) {
                ((RouteSegmentBookableCar2GoDataRealmProxyInterface) realmObject).setLocation(cachelocation);
            } else {
                ((RouteSegmentBookableCar2GoDataRealmProxyInterface) realmObject).setLocation(LocationRealmProxy.copyOrUpdate(realm, locationObj, true, cache));
            }
        } else {
            ((RouteSegmentBookableCar2GoDataRealmProxyInterface) realmObject).setLocation(null);
        }
        ((RouteSegmentBookableCar2GoDataRealmProxyInterface) realmObject).setCreatedAt(((RouteSegmentBookableCar2GoDataRealmProxyInterface) newObject).getCreatedAt());
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy that fails RealmObject.b. Otherwise each field is
     * printed with null values as "null" and location as the literal word "Location". Example with
     * all fields null except id "a": RouteSegmentBookableCar2GoData =
     * [{id:a},{fuel:null},{numberPlate:null},{vin:null},{location:null},{createdAt:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RouteSegmentBookableCar2GoData = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuel:");
        stringBuilder.append(getFuel() != null ? getFuel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberPlate:");
        stringBuilder.append(getNumberPlate() != null ? getNumberPlate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vin:");
        stringBuilder.append(getVin() != null ? getVin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(getLocation() != null ? "Location" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the same proxyState instance, through which copyOrUpdate and setLocation compare
     * realms and read other proxies' row indices.
     */
    @Override
    public ProxyState t_() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, so two proxies on the same row hash alike
     * whatever their field values; this matches equals below.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().v_().m();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its two halves; for rowIndex 5 the term is
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class and share realm path, table name
     * and row index. A null path or table name counts as equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RouteSegmentBookableCar2GoDataRealmProxy aRouteSegmentBookableCar2GoData = (RouteSegmentBookableCar2GoDataRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aRouteSegmentBookableCar2GoData.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().v_().m();
        String otherTableName = aRouteSegmentBookableCar2GoData.proxyState.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aRouteSegmentBookableCar2GoData.proxyState.b().c()) return false;

        return true;
    }

}
