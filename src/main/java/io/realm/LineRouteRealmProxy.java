/*
 * Backs LineRoute model objects with rows of a Realm table. Each accessor reads or writes one of
 * seven columns (id, arrivalDateTime, departureDateTime, station, index, line, createdAt) of the
 * row held in the proxy's ProxyState, using column positions kept in LineRouteColumnInfo. Static
 * methods build the schema and the table, check an existing table against the seven expected
 * fields, and copy a plain LineRoute into a Realm. That copy either adds a new row or overwrites
 * the row with the same id, following the station and line links. A proxy takes its column info
 * and state from the object returned by BaseRealm.h.get(), so that object must be filled before a
 * proxy is constructed, as the copy-or-update method does.
 */
package io.realm;

import at.mobility.data.realm.model.Line;
import at.mobility.data.realm.model.LineRoute;
import at.mobility.data.realm.model.Station;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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
 * Each instance stands for one table row; the two instance fields stay null until m() fills them.
 */
public class LineRouteRealmProxy extends LineRoute
        implements RealmObjectProxy, LineRouteRealmProxyInterface {

    /**
     * Holds one column position per LineRoute field, in the same order as the name list c: a=id,
     * b=arrivalDateTime, c=departureDateTime, d=station, e=index, f=line, g=createdAt.
     */
    static final class LineRouteColumnInfo extends ColumnInfo
            implements Cloneable {

        public long a;
        public long b;
        public long c;
        public long d;
        public long e;
        public long f;
        public long g;

        /**
         * Copies all seven positions from another instance; the cast throws ClassCastException if
         * other is a different ColumnInfo subclass.
         */
        @Override
        public final void a(ColumnInfo other) {
            final LineRouteColumnInfo src = (LineRouteColumnInfo) other;
            this.a = src.a;
            this.b = src.b;
            this.c = src.c;
            this.d = src.d;
            this.e = src.e;
            this.f = src.f;
            this.g = src.g;

            a(src.c());
        }

        @Override
        public ColumnInfo b() {
            return a();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return a();
        }

        /**
         * Looks up each field's column for class "LineRoute" in the given table. The position is
         * stored both in its field and in a name-to-position map sized for exactly seven entries,
         * and the map is handed to the inherited a(Map) once all seven are filled.
         */
        LineRouteColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.a = a(path, table, "LineRoute", "id");
            indicesMap.put("id", this.a);
            this.b = a(path, table, "LineRoute", "arrivalDateTime");
            indicesMap.put("arrivalDateTime", this.b);
            this.c = a(path, table, "LineRoute", "departureDateTime");
            indicesMap.put("departureDateTime", this.c);
            this.d = a(path, table, "LineRoute", "station");
            indicesMap.put("station", this.d);
            this.e = a(path, table, "LineRoute", "index");
            indicesMap.put("index", this.e);
            this.f = a(path, table, "LineRoute", "line");
            indicesMap.put("line", this.f);
            this.g = a(path, table, "LineRoute", "createdAt");
            indicesMap.put("createdAt", this.g);

            a(indicesMap);
        }

        /**
         * Casts the result of super.b() to this type; b() and clone() both return through here, so
         * all three give a LineRouteColumnInfo.
         */
        public final LineRouteColumnInfo a() {
            return (LineRouteColumnInfo) super.b();
        }
    }
    /**
     * Column positions for this proxy, taken from the context in m(); every accessor indexes the
     * row with these.
     */
    private LineRouteColumnInfo a;
    /**
     * Row state of this proxy; null until m() runs, and every accessor checks it first.
     */
    private ProxyState<LineRoute> b;
    /**
     * Unmodifiable list of the seven field names, built once in the static block below in the same
     * order as the column info fields.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("arrivalDateTime");
        fieldNames.add("departureDateTime");
        fieldNames.add("station");
        fieldNames.add("index");
        fieldNames.add("line");
        fieldNames.add("createdAt");
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The field b has no initializer, so it is always null here and m() always runs during
     * construction.
     */
    LineRouteRealmProxy() {
        if (b == null) {
            m();
        }
        b.h();
    }

    // Binds this proxy to the current realm object context.
    private void m() {
        // The context's c() is cast to LineRouteColumnInfo, so it must have been filled for this
        // class; any other column info type throws ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.a = (LineRouteColumnInfo) context.c();
        // The new ProxyState is owned by this proxy; the four calls that follow copy the context's
        // values into it before any field is read.
        this.b = new ProxyState<LineRoute>(LineRoute.class, this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    /**
     * Returns the string in the id column; like every accessor it first binds the proxy through
     * m() if state was never set.
     */
    @Override
    @SuppressWarnings("cast")
    public String e() {
        if (b == null) {
            m();
        }
        // Every getter calls e() on the state's realm before reading, and every setter does the
        // same on its non-deferred path.
        b.a().e();
        return b.b().k(a.a);
    }

    /**
     * Returns null when the row's b(...) test holds for the arrivalDateTime column, otherwise the
     * Date read with j(...).
     */
    @Override
    public Date f() {
        if (b == null) {
            m();
        }
        b.a().e();
        if (b.b().b(a.b)) {
            return null;
        }
        return (java.util.Date) b.b().j(a.b);
    }

    /**
     * Writes arrivalDateTime. When b.g() holds, the write goes through the table from row.v_()
     * with the row index from row.c(); if b.c() is false in that mode the call returns without
     * writing anything. Otherwise null is written with c(...) and a date with a(...).
     */
    @Override
    public void c(Date value) {
        if (b == null) {
            m();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            if (value == null) {
                row.v_().a(a.b, row.c(), true);
                return;
            }
            row.v_().a(a.b, row.c(), (java.util.Date) value, true);
            return;
        }
        b.a().e();
        if (value == null) {
            b.b().c(a.b);
            return;
        }
        b.b().a(a.b, (java.util.Date) value);
    }

    /**
     * Same as f() but for the departureDateTime column.
     */
    @Override
    public Date g() {
        if (b == null) {
            m();
        }
        b.a().e();
        if (b.b().b(a.c)) {
            return null;
        }
        return (java.util.Date) b.b().j(a.c);
    }

    /**
     * Same two write paths as c(Date), for the departureDateTime column.
     */
    @Override
    public void d(Date value) {
        if (b == null) {
            m();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            if (value == null) {
                row.v_().a(a.c, row.c(), true);
                return;
            }
            row.v_().a(a.c, row.c(), (java.util.Date) value, true);
            return;
        }
        b.a().e();
        if (value == null) {
            b.b().c(a.c);
            return;
        }
        b.b().a(a.c, (java.util.Date) value);
    }

    /**
     * Returns null when the row's a(...) test holds for the station column; otherwise the realm
     * builds a Station from the link value m(...) holds for that column.
     */
    @Override
    public Station h() {
        if (b == null) {
            m();
        }
        b.a().e();
        if (b.b().a(a.d)) {
            return null;
        }
        return b.a().a(Station.class, b.b().m(a.d), false, Collections.<String>emptyList());
    }

    /**
     * Links a Station. On the b.g() path the call returns early when b.c() is false or when
     * "station" appears in b.d(), so that name list can shield the field from this write.
     */
    @Override
    public void b(Station value) {
        if (b == null) {
            m();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            if (b.d().contains("station")) {
                return;
            }
            if (value != null) {
                // A value for which RealmObject.c is false is replaced by the result of the
                // realm's a(...) before being linked, so the row only ever points at the object
                // that call returns.
                final boolean isManaged = RealmObject.c(value);
                if (!isManaged) {
                    value = ((Realm) b.a()).a((Station) value);
                }
            }
            final Row row = b.b();
            if (value == null) {
                row.o(a.d);
                return;
            }
            // The link is stored as the target's row index, so the target must pass RealmObject.b
            // and must belong to the identical realm instance (compared with !=, not equals);
            // either failure throws IllegalArgumentException.
            if (!RealmObject.b(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).t_().a() != b.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.v_().b(a.d, row.c(), ((RealmObjectProxy)value).t_().b().c(), true);
            return;
        }
        b.a().e();
        if (value == null) {
            b.b().o(a.d);
            return;
        }
        // Unlike the other path, this one does not convert the value: an object failing
        // RealmObject.c or RealmObject.b is rejected with IllegalArgumentException.
        if (!(RealmObject.c(value) && RealmObject.b(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).t_().a() != b.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index from its own ProxyState as the station link.
        b.b().b(a.d, ((RealmObjectProxy)value).t_().b().c());
    }

    @Override
    @SuppressWarnings("cast")
    public int i() {
        if (b == null) {
            m();
        }
        b.a().e();
        return (int) b.b().f(a.e);
    }

    /**
     * Writes index; there is no null branch because the field is a primitive int.
     */
    @Override
    public void b(int value) {
        if (b == null) {
            m();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.v_().a(a.e, row.c(), value, true);
            return;
        }
        b.a().e();
        b.b().a(a.e, value);
    }

    /**
     * Same as h() but for the line column and the Line class.
     */
    @Override
    public Line j() {
        if (b == null) {
            m();
        }
        b.a().e();
        if (b.b().a(a.f)) {
            return null;
        }
        return b.a().a(Line.class, b.b().m(a.f), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors b(Station) with the line column and the excluded name "line", including the same
     * realm-identity checks and exceptions.
     */
    @Override
    public void b(Line value) {
        if (b == null) {
            m();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            if (b.d().contains("line")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.c(value);
                if (!isManaged) {
                    value = ((Realm) b.a()).a((Line) value);
                }
            }
            final Row row = b.b();
            if (value == null) {
                row.o(a.f);
                return;
            }
            if (!RealmObject.b(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).t_().a() != b.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.v_().b(a.f, row.c(), ((RealmObjectProxy)value).t_().b().c(), true);
            return;
        }
        b.a().e();
        if (value == null) {
            b.b().o(a.f);
            return;
        }
        if (!(RealmObject.c(value) && RealmObject.b(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).t_().a() != b.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        b.b().b(a.f, ((RealmObjectProxy)value).t_().b().c());
    }

    /**
     * Same as f() but for the createdAt column.
     */
    @Override
    public Date k() {
        if (b == null) {
            m();
        }
        b.a().e();
        if (b.b().b(a.g)) {
            return null;
        }
        return (java.util.Date) b.b().j(a.g);
    }

    /**
     * Same two write paths as c(Date), for the createdAt column.
     */
    @Override
    public void e(Date value) {
        if (b == null) {
            m();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            if (value == null) {
                row.v_().a(a.g, row.c(), true);
                return;
            }
            row.v_().a(a.g, row.c(), (java.util.Date) value, true);
            return;
        }
        b.a().e();
        if (value == null) {
            b.b().c(a.g);
            return;
        }
        b.b().a(a.g, (java.util.Date) value);
    }

    // Builds the LineRoute object schema, adding Station and Line first when missing.
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // When LineRoute already exists in the schema it is returned unchanged, with no check of
        // its properties.
        if (!realmSchema.d("LineRoute")) {
            realmObjectSchema = realmSchema.b("LineRoute");
            // Only id is built with all three flags set to true; index has only the third flag,
            // and the date fields have none.
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.a(new Property("arrivalDateTime", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.a(new Property("departureDateTime", RealmFieldType.DATE, false, false, false));
            // Station must be in the schema before the link property is added, because the
            // property takes the Station schema looked up by name.
            if (!realmSchema.d("Station")) {
                StationRealmProxy.a(realmSchema);
            }
            realmObjectSchema.a(new Property("station", RealmFieldType.OBJECT, realmSchema.a("Station")));
            // Line is added the same way before the line link property is created.
            realmObjectSchema.a(new Property("index", RealmFieldType.INTEGER, false, false, true));
            if (!realmSchema.d("Line")) {
                LineRealmProxy.a(realmSchema);
            }
            realmObjectSchema.a(new Property("line", RealmFieldType.OBJECT, realmSchema.a("Line")));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
        }
        else {
            realmObjectSchema = realmSchema.a("LineRoute");
        }
        return realmObjectSchema;
    }

    // Creates the LineRoute table with its columns and the primary key on "id".
    public static Table a(SharedRealm sharedRealm) {
        // The table is only built when class_LineRoute is absent; an existing table is returned as
        // is and is checked only by the separate validation method.
        if (!sharedRealm.a("class_LineRoute")) {
            Table table = sharedRealm.b("class_LineRoute");
            table.a(RealmFieldType.STRING, "id", false);
            // The date columns are added with true as the third argument, id and index with false.
            table.a(RealmFieldType.DATE, "arrivalDateTime", true);
            table.a(RealmFieldType.DATE, "departureDateTime", true);
            // The Station and Line tables are created before their link columns, since each link
            // column is given its target table.
            if (!sharedRealm.a("class_Station")) {
                StationRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "station", sharedRealm.b("class_Station"));
            table.a(RealmFieldType.INTEGER, "index", false);
            if (!sharedRealm.a("class_Line")) {
                LineRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "line", sharedRealm.b("class_Line"));
            table.a(RealmFieldType.DATE, "createdAt", true);
            table.l(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_LineRoute");
    }

    // Checks the existing LineRoute table against the expected columns.
    public static LineRouteColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks the existing table and stops at the first mismatch, so the exception reports only
        // one problem. Fewer than seven columns always fails. More than seven fails unless
        // allowExtraColumns is set, in which case it is only logged; for example eight columns
        // with the flag set logs "expected 7 but was 8" and the checks go on.
        if (!sharedRealm.a("class_LineRoute")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'LineRoute' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_LineRoute");
        final long columnCount = table.f();
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included; names outside the seven
        // fields are never looked at.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // The column info must be built before the primary-key checks, because the key column from
        // table.h() is compared with its id position.
        final LineRouteColumnInfo columnInfo = new LineRouteColumnInfo(sharedRealm.i(), table);

        if (!table.i()) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.h() != columnInfo.a) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key annotation definition was changed, from field " + table.e(table.h()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // The only check that throws IllegalStateException instead of
        // RealmMigrationNeededException; it fires when the id column passes table.b(...) and
        // p(...) on it returns something other than -1.
        if (table.b(columnInfo.a) && table.p(columnInfo.a) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        if (!table.n(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("arrivalDateTime")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'arrivalDateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("arrivalDateTime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'arrivalDateTime' in existing Realm file.");
        }
        // The three date columns must pass table.b(...), while index must fail it, so these two
        // kinds of field carry opposite expectations.
        if (!table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'arrivalDateTime' is required. Either set @Required to field 'arrivalDateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("departureDateTime")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'departureDateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("departureDateTime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'departureDateTime' in existing Realm file.");
        }
        if (!table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'departureDateTime' is required. Either set @Required to field 'departureDateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("station")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'station' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("station") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Station' for field 'station'");
        }
        // A link field needs both its target table to exist and the column's target from
        // table.h(...) to equal that table; the message quotes both table names.
        if (!sharedRealm.a("class_Station")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Station' for field 'station'");
        }
        Table stationTable = sharedRealm.b("class_Station");
        if (!table.h(columnInfo.d).a(stationTable)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'station': '" + table.h(columnInfo.d).m() + "' expected - was '" + stationTable.m() + "'");
        }
        if (!columnTypes.containsKey("index")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("index") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'index' in existing Realm file.");
        }
        if (table.b(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'index' does support null values in the existing Realm file. Use corresponding boxed type for field 'index' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("line")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'line' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("line") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Line' for field 'line'");
        }
        if (!sharedRealm.a("class_Line")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Line' for field 'line'");
        }
        Table lineTable = sharedRealm.b("class_Line");
        if (!table.h(columnInfo.f).a(lineTable)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'line': '" + table.h(columnInfo.f).m() + "' expected - was '" + lineTable.m() + "'");
        }
        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
        }
        if (!table.b(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Returns the table name used throughout this class for LineRoute rows.
     */
    public static String l() {
        return "class_LineRoute";
    }

    // Copies the object into the realm, or updates the stored row with the same id when requested.
    public static LineRoute a(Realm realm, LineRoute object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object whose realm has a different c than the target realm is rejected before
        // anything is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm with the same g() path is returned as is, without a
        // copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // An object already handled earlier in the same copy pass returns its earlier result, so
        // repeated references to it yield one row.
        Object realmObj = cache.get(object);
        if (realmObj != null) {
            return (LineRoute) realmObj;
        } else {
            LineRoute realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                // With update set, the row is looked up by the object's id in the primary-key
                // column; -1 means no such row, and the call falls back to creating one. For
                // example, id "R1" found at row 5 binds a proxy to row 5 and overwrites its
                // fields; a missing "R1" goes to b(...) instead.
                Table table = realm.c(LineRoute.class);
                long pkColumnIndex = table.h();
                long rowIndex = table.b(pkColumnIndex, ((LineRouteRealmProxyInterface) object).e());
                if (rowIndex != -1L) {
                    try {
                        // The context is filled just before the proxy is constructed so that its
                        // constructor's m() binds to the found row, and objectContext.f() runs in
                        // finally even if construction throws.
                        objectContext.a(realm, table.i(rowIndex), realm.f.a(LineRoute.class), false, Collections.<String> emptyList());
                        realmObject = new LineRouteRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    // Creates a managed copy of the object and its linked station and line.
    public static LineRoute b(Realm realm, LineRoute newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Creates the row with the object's id and puts it into the cache before following any
        // links, so a link chain that leads back to newObject reuses this row instead of creating
        // another.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LineRoute) cachedRealmObject;
        } else {
            LineRoute realmObject = realm.a(LineRoute.class, ((LineRouteRealmProxyInterface) newObject).e(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((LineRouteRealmProxyInterface) realmObject).c(((LineRouteRealmProxyInterface) newObject).f());
            ((LineRouteRealmProxyInterface) realmObject).d(((LineRouteRealmProxyInterface) newObject).g());
            // A station already copied in this pass is reused; otherwise it is copied through
            // StationRealmProxy with the same update flag, and a null station clears the link.
            Station stationObj = ((LineRouteRealmProxyInterface) newObject).h();
            if (stationObj != null) {
                Station cachestation = (Station) cache.get(stationObj);
                if (cachestation != null) {
                    ((LineRouteRealmProxyInterface) realmObject).b(cachestation);
                } else {
                    ((LineRouteRealmProxyInterface) realmObject).b(StationRealmProxy.a(realm, stationObj, update, cache));
                }
            } else {
                ((LineRouteRealmProxyInterface) realmObject).b((Station) null);
            }
            ((LineRouteRealmProxyInterface) realmObject).b(((LineRouteRealmProxyInterface) newObject).i());
            // The line link is handled the same way through LineRealmProxy.
            Line lineObj = ((LineRouteRealmProxyInterface) newObject).j();
            if (lineObj != null) {
                Line cacheline = (Line) cache.get(lineObj);
                if (cacheline != null) {
                    ((LineRouteRealmProxyInterface) realmObject).b(cacheline);
                } else {
                    ((LineRouteRealmProxyInterface) realmObject).b(LineRealmProxy.a(realm, lineObj, update, cache));
                }
            } else {
                ((LineRouteRealmProxyInterface) realmObject).b((Line) null);
            }
            ((LineRouteRealmProxyInterface) realmObject).e(((LineRouteRealmProxyInterface) newObject).k());
            return realmObject;
        }
    }

    // Overwrites the managed object's fields with the values of the new object.
    static LineRoute a(Realm realm, LineRoute realmObject, LineRoute newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((LineRouteRealmProxyInterface) realmObject).c(((LineRouteRealmProxyInterface) newObject).f());
        ((LineRouteRealmProxyInterface) realmObject).d(((LineRouteRealmProxyInterface) newObject).g());
        Station stationObj = ((LineRouteRealmProxyInterface) newObject).h();
        if (stationObj != null) {
            Station cachestation = (Station) cache.get(stationObj);
            if (cachestation != null) {
                ((LineRouteRealmProxyInterface) realmObject).b(cachestation);
            } else {
                ((LineRouteRealmProxyInterface) realmObject).b(StationRealmProxy.a(realm, stationObj, true, cache));
            }
        } else {
            ((LineRouteRealmProxyInterface) realmObject).b((Station) null);
        }
        ((LineRouteRealmProxyInterface) realmObject).b(((LineRouteRealmProxyInterface) newObject).i());
        Line lineObj = ((LineRouteRealmProxyInterface) newObject).j();
        if (lineObj != null) {
            Line cacheline = (Line) cache.get(lineObj);
            if (cacheline != null) {
                ((LineRouteRealmProxyInterface) realmObject).b(cacheline);
            } else {
                ((LineRouteRealmProxyInterface) realmObject).b(LineRealmProxy.a(realm, lineObj, true, cache));
            }
        } else {
            ((LineRouteRealmProxyInterface) realmObject).b((Line) null);
        }
        ((LineRouteRealmProxyInterface) realmObject).e(((LineRouteRealmProxyInterface) newObject).k());
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy failing RealmObject.b prints a fixed marker and reads no columns.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LineRoute = [");
        stringBuilder.append("{id:");
        stringBuilder.append(e());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalDateTime:");
        stringBuilder.append(f() != null ? f() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureDateTime:");
        stringBuilder.append(g() != null ? g() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // Links are printed only as their class name or "null", never with their contents.
        stringBuilder.append("{station:");
        stringBuilder.append(h() != null ? "Station" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(i());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{line:");
        stringBuilder.append(j() != null ? "Line" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(k() != null ? k() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState t_() {
        return b;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row index, so proxies for the same row in the same
        // file hash alike. The long index is folded into an int by XOR of its two halves; for row
        // 5 the upper half is 0 and the term is 5.
        String realmName = b.a().g();
        String tableName = b.b().v_().m();
        long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, realm path, table name and row index, even if
     * they are separate instances; this matches the fields used by hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LineRouteRealmProxy aLineRoute = (LineRouteRealmProxy)o;

        String path = b.a().g();
        String otherPath = aLineRoute.b.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().v_().m();
        String otherTableName = aLineRoute.b.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().c() != aLineRoute.b.b().c()) return false;

        return true;
    }

}
