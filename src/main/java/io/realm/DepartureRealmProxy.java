/*
 * Maps the Departure model onto one Realm table row with eleven columns. It declares the schema
 * and the table, checks an existing table against the expected layout, and reads and writes each
 * field through a ProxyState. DepartureColumnInfo keeps the column index of each field: the
 * validator returns one, and each proxy instance takes its own from the context object that x()
 * reads through BaseRealm.h. Every getter and setter runs x() first while the state field is still
 * null. The static copy methods make a managed Departure either by writing onto the row found by
 * id or by creating a new row, recursing into LineRealmProxy and StationRealmProxy through one
 * shared cache.
 */
package io.realm;

import at.mobility.data.realm.model.Departure;
import at.mobility.data.realm.model.Line;
import at.mobility.data.realm.model.Station;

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
 * Realm-managed proxy for {@link Departure}; its accessors read and write the backing table row.
 */
public class DepartureRealmProxy extends Departure
        implements RealmObjectProxy, DepartureRealmProxyInterface {

    /**
     * Caches one long per Departure field, resolved in the constructor against the table by field
     * name and also recorded in a name-keyed map. The accessors pass these values to Row calls to
     * pick the column, so they must match the table this info was built from.
     */
    static final class DepartureColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Field a is the "id" column. Fields b through k follow the constructor's order: line,
         * departureDateTime, live, deleted, direction, station, delayInMinutes, directionName,
         * createdAt, routeRequestUrl.
         */
        public long a;
        public long b;
        public long c;
        public long d;
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;

        /**
         * Returns a(), which calls super.b(). Going through super keeps b() and a() from calling
         * each other forever, and callers get the Departure-specific type.
         */
        @Override
        public ColumnInfo b() {
            return a();
        }

        /**
         * Copies all eleven indices from another instance, then passes src2.c() to the inherited
         * a(...) as the last step. src must be a DepartureColumnInfo, or the cast throws
         * ClassCastException before anything is copied.
         */
        @Override
        public final void a(ColumnInfo src) {
            DepartureColumnInfo src2 = (DepartureColumnInfo) src;
            this.a = src2.a;
            this.b = src2.b;
            this.c = src2.c;
            this.d = src2.d;
            this.e = src2.e;
            this.f = src2.f;
            this.g = src2.g;
            this.h = src2.h;
            this.i = src2.i;
            this.j = src2.j;
            this.k = src2.k;
            a(src2.c());
        }

        /**
         * Casts the inherited b() result. The cast holds only when that result is an instance of
         * this class; otherwise it throws ClassCastException.
         */
        public final DepartureColumnInfo a() {
            return (DepartureColumnInfo) super.b();
        }

        /**
         * Delegates to a() instead of Object.clone. Because a() declares no checked exception,
         * this method cannot actually throw CloneNotSupportedException.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return a();
        }

        /**
         * Each field name is resolved in turn for the "Departure" table and stored both in its
         * field and in indicesMap under the same name. The map is presized to 11 entries, one per
         * field, and is handed to the inherited a(map) only after all entries are in.
         */
        DepartureColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<>(11);
            this.a = a(path, table, "Departure", "id");
            indicesMap.put("id", Long.valueOf(this.a));
            this.b = a(path, table, "Departure", "line");
            indicesMap.put("line", Long.valueOf(this.b));
            this.c = a(path, table, "Departure", "departureDateTime");
            indicesMap.put("departureDateTime", Long.valueOf(this.c));
            this.d = a(path, table, "Departure", "live");
            indicesMap.put("live", Long.valueOf(this.d));
            this.e = a(path, table, "Departure", "deleted");
            indicesMap.put("deleted", Long.valueOf(this.e));
            this.f = a(path, table, "Departure", "direction");
            indicesMap.put("direction", Long.valueOf(this.f));
            this.g = a(path, table, "Departure", "station");
            indicesMap.put("station", Long.valueOf(this.g));
            this.h = a(path, table, "Departure", "delayInMinutes");
            indicesMap.put("delayInMinutes", Long.valueOf(this.h));
            this.i = a(path, table, "Departure", "directionName");
            indicesMap.put("directionName", Long.valueOf(this.i));
            this.j = a(path, table, "Departure", "createdAt");
            indicesMap.put("createdAt", Long.valueOf(this.j));
            this.k = a(path, table, "Departure", "routeRequestUrl");
            indicesMap.put("routeRequestUrl", Long.valueOf(this.k));
            a(indicesMap);
        }
    }

    /**
     * Column indices for this proxy, taken in x() from the context object. The field is unset
     * until x() runs.
     */
    private DepartureColumnInfo a;
    /**
     * Has no initializer on purpose. Field initializers run after the superclass constructor, so
     * an "= null" here would wipe a state that x() built when an accessor was called during
     * Departure's constructor.
     */
    private ProxyState<Departure> b;
    /**
     * The eleven field names, in column order. The list is wrapped unmodifiable because it is a
     * shared static.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("line");
        fieldNames.add("departureDateTime");
        fieldNames.add("live");
        fieldNames.add("deleted");
        fieldNames.add("direction");
        fieldNames.add("station");
        fieldNames.add("delayInMinutes");
        fieldNames.add("directionName");
        fieldNames.add("createdAt");
        fieldNames.add("routeRequestUrl");
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If an accessor already ran x() during super construction, the null check keeps that state.
     * Otherwise x() runs here, and b.h() is called only once a state exists.
     */
    DepartureRealmProxy() {
        if (b == null) {
            x();
        }
        b.h();
    }

    /**
     * Casts the context object's c() to this proxy's column info and copies the context's a(),
     * b(), d() and e() into a new ProxyState. The copy method below calls objectContext.a(...) on
     * the same context right before constructing a proxy, and objectContext.f() right after.
     */
    private void x() {
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        this.a = (DepartureColumnInfo) context.c();
        this.b = new ProxyState<>(Departure.class, this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    /**
     * Reads the "id" column (a.a) as a String. Like every getter here, it calls b.a().e() before
     * touching the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String l() {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        b.a().e();
        return (java.lang.String) this.b.b().k(a.a);
    }

    /**
     * Returns null when the row's a(...) test on the "line" column is true. Otherwise it builds a
     * Line for the row index from m(...) through b.a().a(...), passing false and an empty list.
     */
    @Override
    public Line m() {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        b.a().e();
        if (b.b().a(a.b)) {
            return null;
        }
        return b.a().a(Line.class, b.b().m(a.b), false, Collections.<String>emptyList());
    }

    @Override
    public void b(Line value) {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        // In the b.g() branch the setter returns without writing anything when b.c() is false or
        // when b.d() contains "line".
        if (b.g()) {
            if (!b.c() || b.d().contains("line")) {
                return;
            }
            Line line = value;
            // A Line that fails RealmObject.c is first passed through the Realm's a(value). The
            // checks below then apply to the returned object, not to the argument.
            if (value != null && !RealmObject.c(value)) {
                line = ((Realm) b.a()).a(value);
            }
            final Row row = b.b();
            // A null link is cleared directly on the row with o(...), not through the table.
            if (line == null) {
                row.o(a.b);
            } else {
                if (!RealmObject.b(line)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Identity comparison: the Line's Realm must be the very same instance as this
                // object's, not merely an equal one.
                if (((RealmObjectProxy)line).t_().a() != b.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Writes the link through the row's table, using this row's c() and the target
                // row's c(), with a trailing true flag.
                row.v_().b(a.b, row.c(), ((RealmObjectProxy)line).t_().b().c(), true);
            }
            return;
        }
        // Outside the b.g() branch, null clears the link. A non-null Line is never converted here,
        // unlike the branch above.
        b.a().e();
        if (value == null) {
            b.b().o(a.b);
            return;
        }
        // The checks run in order: RealmObject.c, then RealmObject.b, then the same-Realm test.
        // Each failure throws IllegalArgumentException and leaves the column untouched.
        if (!RealmObject.c(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (!RealmObject.b(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).t_().a() != b.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target row's c() value in the "line" column of this row.
        b.b().b(a.b, ((RealmObjectProxy) value).t_().b().c());
    }

    /**
     * Returns null when the row's b(...) test on "departureDateTime" is true; otherwise it returns
     * the Date read with j(...).
     */
    @Override
    @SuppressWarnings("cast")
    public Date n() {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        b.a().e();
        if (this.b.b().b(a.c)) {
            return null;
        }
        return (java.util.Date) this.b.b().j(a.c);
    }

    /**
     * Both paths split on null. In the b.g() path, null uses the table call without a value
     * argument and returns early when b.c() is false. In the other path, null goes to the row's
     * c(...) and non-null goes to a(column, Date).
     */
    @Override
    public void c(Date value) {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.b();
            if (value == null) {
                row.v_().a(a.c, row.c(), true);
            } else {
                row.v_().a(a.c, row.c(), value, true);
            }
            return;
        }
        b.a().e();
        if (value == null) {
            b.b().c(a.c);
        } else {
            b.b().a(a.c, (Date) value);
        }
    }

    /**
     * Reads "live" with g(...). No null test is made, since the field is a primitive boolean.
     */
    @Override
    public boolean o() {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        b.a().e();
        return (boolean) this.b.b().g(a.d);
    }

    /**
     * Same two-path pattern as the Date setter, but without a null branch because a primitive
     * cannot be null.
     */
    @Override
    public void c(boolean value) {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.b();
            row.v_().a(a.d, row.c(), value, true);
            return;
        }
        b.a().e();
        b.b().a(a.d, (boolean) value);
    }

    /**
     * Reads "deleted" with g(...), the same way as the "live" getter.
     */
    @Override
    public boolean p() {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        b.a().e();
        return (boolean) this.b.b().g(a.e);
    }

    /**
     * Writes "deleted" through the same two paths as the "live" setter.
     */
    @Override
    public void d(boolean value) {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.b();
            row.v_().a(a.e, row.c(), value, true);
            return;
        }
        b.a().e();
        b.b().a(a.e, (boolean) value);
    }

    /**
     * Returns whatever k(...) gives for "direction", with no separate null test, unlike the Date
     * getters.
     */
    @Override
    @SuppressWarnings("cast")
    public String q() {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        b.a().e();
        return (java.lang.String) this.b.b().k(a.f);
    }

    /**
     * Null goes to the clearing calls and non-null to the String writes, in both paths.
     */
    @Override
    public void d(String value) {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.b();
            if (value == null) {
                row.v_().a(a.f, row.c(), true);
            } else {
                row.v_().a(a.f, row.c(), value, true);
            }
            return;
        }
        b.a().e();
        if (value == null) {
            b.b().c(a.f);
        } else {
            b.b().a(a.f, (String) value);
        }
    }

    /**
     * Same as the Line getter, for the "station" column (a.g) and the Station class.
     */
    @Override
    public Station r() {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        b.a().e();
        if (b.b().a(a.g)) {
            return null;
        }
        return b.a().a(Station.class, b.b().m(a.g), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors the Line setter for the "station" column. Here "station" is the name looked up in
     * b.d(), and the same three checks guard the non-b.g() path.
     */
    @Override
    public void b(Station value) {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        if (b.g()) {
            if (!b.c() || b.d().contains("station")) {
                return;
            }
            Station station = value;
            if (value != null && !RealmObject.c(value)) {
                station = ((Realm) b.a()).a(value);
            }
            final Row row = b.b();
            if (station == null) {
                row.o(a.g);
            } else {
                if (!RealmObject.b(station)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)station).t_().a() != b.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.v_().b(a.g, row.c(), ((RealmObjectProxy)station).t_().b().c(), true);
            }
            return;
        }
        b.a().e();
        if (value == null) {
            b.b().o(a.g);
            return;
        }
        if (!RealmObject.c(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (!RealmObject.b(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).t_().a() != b.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        b.b().b(a.g, ((RealmObjectProxy) value).t_().b().c());
    }

    /**
     * Reads "delayInMinutes" with f(...) and casts to int. The setter widens to long, so any value
     * written through b(int) fits back into an int.
     */
    @Override
    public int s() {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        b.a().e();
        return (int) this.b.b().f(a.h);
    }

    /**
     * The b.g() path passes the int unchanged. The other path widens it to long before writing.
     */
    @Override
    public void b(int value) {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.b();
            row.v_().a(a.h, row.c(), value, true);
            return;
        }
        b.a().e();
        b.b().a(a.h, (long) value);
    }

    /**
     * Reads "directionName" with k(...), with no null test.
     */
    @Override
    @SuppressWarnings("cast")
    public String t() {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        b.a().e();
        return (java.lang.String) this.b.b().k(a.i);
    }

    /**
     * Same null and non-null split as the other String setters, for "directionName".
     */
    @Override
    public void e(String value) {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.b();
            if (value == null) {
                row.v_().a(a.i, row.c(), true);
            } else {
                row.v_().a(a.i, row.c(), value, true);
            }
            return;
        }
        b.a().e();
        if (value == null) {
            b.b().c(a.i);
        } else {
            b.b().a(a.i, (String) value);
        }
    }

    /**
     * Returns null when b(...) is true for "createdAt"; otherwise it returns the Date from j(...).
     */
    @Override
    @SuppressWarnings("cast")
    public Date u() {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        b.a().e();
        if (this.b.b().b(a.j)) {
            return null;
        }
        return (java.util.Date) this.b.b().j(a.j);
    }

    /**
     * Same pattern as the "departureDateTime" setter, for "createdAt".
     */
    @Override
    public void d(Date value) {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.b();
            if (value == null) {
                row.v_().a(a.j, row.c(), true);
            } else {
                row.v_().a(a.j, row.c(), value, true);
            }
            return;
        }
        b.a().e();
        if (value == null) {
            b.b().c(a.j);
        } else {
            b.b().a(a.j, (Date) value);
        }
    }

    /**
     * Reads "routeRequestUrl" with k(...), with no null test.
     */
    @Override
    @SuppressWarnings("cast")
    public String v() {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        b.a().e();
        return (java.lang.String) this.b.b().k(a.k);
    }

    /**
     * Same null and non-null split as the other String setters, for "routeRequestUrl".
     */
    @Override
    public void f(String value) {
        if (b == null) {
            // Called from base class constructor
            x();
        }
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.b();
            if (value == null) {
                row.v_().a(a.k, row.c(), true);
            } else {
                row.v_().a(a.k, row.c(), value, true);
            }
            return;
        }
        b.a().e();
        if (value == null) {
            b.b().c(a.k);
        } else {
            b.b().a(a.k, (String) value);
        }
    }

    /**
     * Returns the existing "Departure" object schema untouched, or creates it and adds the eleven
     * properties in column order. The last Property flag is true for id, live, deleted and
     * delayInMinutes, and false for every Date and String field.
     */
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("Departure")) {
            realmObjectSchema = realmSchema.b("Departure");
            // id is the only property whose first two flags are also true.
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            // The Line schema is created first when absent, because the link property on the next
            // line looks it up with realmSchema.a("Line"). The Station check further down exists
            // for the same reason.
            if (!realmSchema.d("Line")) {
                LineRealmProxy.a(realmSchema);
            }
            realmObjectSchema.a(new Property("line", RealmFieldType.OBJECT, realmSchema.a("Line")));
            realmObjectSchema.a(new Property("departureDateTime", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.a(new Property("live", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("deleted", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("direction", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.d("Station")) {
                StationRealmProxy.a(realmSchema);
            }
            realmObjectSchema.a(new Property("station", RealmFieldType.OBJECT, realmSchema.a("Station")));
            realmObjectSchema.a(new Property("delayInMinutes", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("directionName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.a(new Property("routeRequestUrl", RealmFieldType.STRING, false, false, false));
        } else {
            realmObjectSchema = realmSchema.a("Departure");
        }
        return realmObjectSchema;
    }

    /**
     * Creates "class_Departure" with its eleven columns in the same order as DepartureColumnInfo,
     * or fetches it if it already exists. Fetching and creating both use sharedRealm.b; only the
     * column setup is skipped when the table exists.
     */
    @SuppressWarnings("cast")
    public static Table a(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_Departure")) {
            table = sharedRealm.b("class_Departure");
            table.a(RealmFieldType.STRING, "id", false);
            // The Line table must exist before the link column is added, since that column is
            // built from sharedRealm.b("class_Line"). Station is handled the same way below.
            if (!sharedRealm.a("class_Line")) {
                LineRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "line", sharedRealm.b("class_Line"));
            // The third argument is true for the Date and String columns and false for id, the
            // booleans and the int. This is the reverse of the last Property flag in the schema
            // method.
            table.a(RealmFieldType.DATE, "departureDateTime", true);
            table.a(RealmFieldType.BOOLEAN, "live", false);
            table.a(RealmFieldType.BOOLEAN, "deleted", false);
            table.a(RealmFieldType.STRING, "direction", true);
            if (!sharedRealm.a("class_Station")) {
                StationRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "station", sharedRealm.b("class_Station"));
            table.a(RealmFieldType.INTEGER, "delayInMinutes", false);
            table.a(RealmFieldType.STRING, "directionName", true);
            table.a(RealmFieldType.DATE, "createdAt", true);
            table.a(RealmFieldType.STRING, "routeRequestUrl", true);
            // Runs only after all columns exist, because it resolves "id" to its index with
            // table.a("id").
            table.l(table.a("id"));
            table.b("id");
        } else {
            table = sharedRealm.b("class_Departure");
        }
        return table;
    }

    /**
     * Checks an existing class_Departure table and returns its DepartureColumnInfo only if every
     * check passes. Checks stop at the first failure, which throws RealmMigrationNeededException
     * with the path from sharedRealm.i(), or IllegalStateException in one case.
     */
    public static DepartureColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_Departure")) {
            Table table = sharedRealm.b("class_Departure");
            long columnCount = table.f();
            // Fewer than 11 columns always throws. More than 11 only logs when allowExtraColumns
            // is true. For example, 12 columns with true logs and continues, 12 with false throws,
            // and 10 throws either way.
            if (columnCount != 11) {
                if (columnCount < 11) {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 11 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 11 but was %1$d", Long.valueOf(columnCount));
                } else {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 11 but was " + columnCount);
                }
            }
            // Maps every column name to its type, extra columns included, so the checks below find
            // fields by name rather than by position.
            Map<String, RealmFieldType> columnTypes = new HashMap<>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.e(i), table.f(i));
            }
            // Built before the key checks, because they compare the table's primary key index h()
            // against columnInfo.a.
            DepartureColumnInfo columnInfo = new DepartureColumnInfo(sharedRealm.i(), table);
            // A primary key must exist and must be the "id" column. Otherwise the message names
            // the column currently set as key.
            if (!table.i()) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            } else if (table.h() != columnInfo.a) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Primary Key annotation definition was changed, from field " + table.e(table.h()) + " to field id");
            }
            if (!columnTypes.containsKey("id")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'id' in existing Realm file.");
            } else if (!table.b(columnInfo.a) || table.p(columnInfo.a) == -1) {
                if (!table.n(table.a("id"))) {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
                } else if (!columnTypes.containsKey("line")) {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Missing field 'line' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("line") != RealmFieldType.OBJECT) {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Line' for field 'line'");
                } else if (!sharedRealm.a("class_Line")) {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Line' for field 'line'");
                } else {
                    Table lineTable = sharedRealm.b("class_Line");
                    // The link column's target, from h(...), must match class_Line by a(...). The
                    // message uses both tables' m() values.
                    if (!table.h(columnInfo.b).a(lineTable)) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'line': '" + table.h(columnInfo.b).m() + "' expected - was '" + lineTable.m() + "'");
                    } else if (!columnTypes.containsKey("departureDateTime")) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Missing field 'departureDateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                    } else if (columnTypes.get("departureDateTime") != RealmFieldType.DATE) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'departureDateTime' in existing Realm file.");
                    } else if (!table.b(columnInfo.c)) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Field 'departureDateTime' is required. Either set @Required to field 'departureDateTime' or migrate using RealmObjectSchema.setNullable().");
                    } else if (!columnTypes.containsKey("live")) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Missing field 'live' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                    } else if (columnTypes.get("live") != RealmFieldType.BOOLEAN) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'boolean' for field 'live' in existing Realm file.");
                    } else if (table.b(columnInfo.d)) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Field 'live' does support null values in the existing Realm file. Use corresponding boxed type for field 'live' or migrate using RealmObjectSchema.setNullable().");
                    } else if (!columnTypes.containsKey("deleted")) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Missing field 'deleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                    } else if (columnTypes.get("deleted") != RealmFieldType.BOOLEAN) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'boolean' for field 'deleted' in existing Realm file.");
                    } else if (table.b(columnInfo.e)) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Field 'deleted' does support null values in the existing Realm file. Use corresponding boxed type for field 'deleted' or migrate using RealmObjectSchema.setNullable().");
                    } else if (!columnTypes.containsKey("direction")) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Missing field 'direction' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                    } else if (columnTypes.get("direction") != RealmFieldType.STRING) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'direction' in existing Realm file.");
                    } else if (!table.b(columnInfo.f)) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Field 'direction' is required. Either set @Required to field 'direction' or migrate using RealmObjectSchema.setNullable().");
                    } else if (!columnTypes.containsKey("station")) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Missing field 'station' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                    } else if (columnTypes.get("station") != RealmFieldType.OBJECT) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Station' for field 'station'");
                    } else if (!sharedRealm.a("class_Station")) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Station' for field 'station'");
                    } else {
                        Table stationTable = sharedRealm.b("class_Station");
                        // Same target-table comparison as for "line", here against class_Station.
                        if (!table.h(columnInfo.g).a(stationTable)) {
                            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'station': '" + table.h(columnInfo.g).m() + "' expected - was '" + stationTable.m() + "'");
                        } else if (!columnTypes.containsKey("delayInMinutes")) {
                            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Missing field 'delayInMinutes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else if (columnTypes.get("delayInMinutes") != RealmFieldType.INTEGER) {
                            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'delayInMinutes' in existing Realm file.");
                        } else if (table.b(columnInfo.h)) {
                            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Field 'delayInMinutes' does support null values in the existing Realm file. Use corresponding boxed type for field 'delayInMinutes' or migrate using RealmObjectSchema.setNullable().");
                        } else if (!columnTypes.containsKey("directionName")) {
                            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Missing field 'directionName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else if (columnTypes.get("directionName") != RealmFieldType.STRING) {
                            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'directionName' in existing Realm file.");
                        } else if (!table.b(columnInfo.i)) {
                            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Field 'directionName' is required. Either set @Required to field 'directionName' or migrate using RealmObjectSchema.setNullable().");
                        } else if (!columnTypes.containsKey("createdAt")) {
                            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
                            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
                        } else if (!table.b(columnInfo.j)) {
                            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
                        } else if (!columnTypes.containsKey("routeRequestUrl")) {
                            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Missing field 'routeRequestUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else if (columnTypes.get("routeRequestUrl") != RealmFieldType.STRING) {
                            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'routeRequestUrl' in existing Realm file.");
                        } else if (!table.b(columnInfo.k)) {
                            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "Field 'routeRequestUrl' is required. Either set @Required to field 'routeRequestUrl' or migrate using RealmObjectSchema.setNullable().");
                        } else {
                            // Reached only after the count, key and all eleven field checks have
                            // passed.
                            return columnInfo;
                        }
                    }
                }
            } else {
                // Thrown when "id" passes table.b(...) and its p(...) is not -1.
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            }
        }  else {
            // Thrown when the class_Departure table does not exist at all.
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.i(), "The 'Departure' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The table name used by table creation and validation above.
     */
    public static String w() {
        return "class_Departure";
    }

    /**
     * Returns a managed Departure for object. Objects already in a Realm with the same g() come
     * back unchanged, cached copies are reused, and otherwise an existing row with the same id is
     * updated when update is true, or a new row is created.
     */
    public static Departure a(Realm realm, Departure object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares the c field of the two Realms. A mismatch throws before any cache or table
        // access.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same g() on both Realms means the object is already managed there, so it is returned as
        // is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // A cache hit returns the copy made earlier in this same copy run, so a shared object is
        // copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Departure)cachedRealmObject;
        } else {
            Departure realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(Departure.class);
                long pkColumnIndex = table.h();
                // Looks up the row by the primary key column and the object's l() value. For
                // example, an id with no row gives -1, so canUpdate turns false and a new row is
                // created.
                long rowIndex = table.b(pkColumnIndex, ((DepartureRealmProxyInterface)object).l());
                if (rowIndex != -1L) {
                    try {
                        // The context is filled right before construction, because the proxy's x()
                        // reads it. f() runs in finally, so it also runs if construction throws.
                        objectContext.a(realm, table.i(rowIndex), realm.f.a(Departure.class), false, Collections.<String> emptyList());
                        realmObject = new DepartureRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // The update path only rewrites fields on the found row; the create path below inserts
            // a new one.
            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by newObject's id and copies every other field onto it. A cache hit
     * returns the earlier copy instead.
     */
    public static Departure b(Realm realm, Departure newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Departure)cachedRealmObject;
        } else {
            // The id is given when the row is created, so it is not set again among the field
            // copies below.
            Departure realmObject = realm.a(Departure.class, ((DepartureRealmProxyInterface)newObject).l(), false, Collections.<String>emptyList());
            // Cached before the linked objects are copied, so a nested copy that looks up
            // newObject in the same cache gets this object instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // A null Line clears the link. A cached Line is reused, and otherwise LineRealmProxy
            // copies it with the caller's update flag.
            Line lineObj = ((DepartureRealmProxyInterface) newObject).m();
            if (lineObj != null) {
                Line cachelineObj = (Line) cache.get(lineObj);
                if (cachelineObj != null) {
                    ((DepartureRealmProxyInterface) realmObject).b(cachelineObj);
                } else {
                    ((DepartureRealmProxyInterface) realmObject).b(LineRealmProxy.a(realm, lineObj, update, cache));
                }
            } else {
                ((DepartureRealmProxyInterface) realmObject).b((Line) null);
            }
            ((DepartureRealmProxyInterface) realmObject).c(((DepartureRealmProxyInterface) newObject).n());
            ((DepartureRealmProxyInterface) realmObject).c(((DepartureRealmProxyInterface) newObject).o());
            ((DepartureRealmProxyInterface) realmObject).d(((DepartureRealmProxyInterface) newObject).p());
            ((DepartureRealmProxyInterface) realmObject).d(((DepartureRealmProxyInterface) newObject).q());
            // Same handling as for the Line link, delegated to StationRealmProxy.
            Station stationObj = ((DepartureRealmProxyInterface) newObject).r();
            if (stationObj != null) {
                Station cachestationObj = (Station) cache.get(stationObj);
                if (cachestationObj != null) {
                    ((DepartureRealmProxyInterface) realmObject).b(cachestationObj);
                } else {
                    ((DepartureRealmProxyInterface) realmObject).b(StationRealmProxy.a(realm, stationObj, update, cache));
                }
            } else {
                ((DepartureRealmProxyInterface) realmObject).b((Station) null);
            }
            ((DepartureRealmProxyInterface) realmObject).b(((DepartureRealmProxyInterface) newObject).s());
            ((DepartureRealmProxyInterface) realmObject).e(((DepartureRealmProxyInterface) newObject).t());
            ((DepartureRealmProxyInterface) realmObject).d(((DepartureRealmProxyInterface) newObject).u());
            ((DepartureRealmProxyInterface) realmObject).f(((DepartureRealmProxyInterface) newObject).v());
            // Returns the new managed object; newObject itself is only read.
            return realmObject;
        }
    }

    /**
     * Writes every field except id from newObject onto the existing realmObject. Nested Line and
     * Station copies always pass true for update, whatever flag the caller used.
     */
    static Departure a(Realm realm, Departure realmObject, Departure newObject, Map<RealmModel, RealmObjectProxy> cache) {
        Line lineObj = ((DepartureRealmProxyInterface) newObject).m();
        if (lineObj != null) {
            Line cachelineObj = (Line) cache.get(lineObj);
            if (cachelineObj != null) {
                ((DepartureRealmProxyInterface) realmObject).b(cachelineObj);
            } else {
                ((DepartureRealmProxyInterface) realmObject).b(LineRealmProxy.a(realm, lineObj, true, cache));
            }
        } else {
            ((DepartureRealmProxyInterface) realmObject).b((Line) null);
        }
        ((DepartureRealmProxyInterface) realmObject).c(((DepartureRealmProxyInterface) newObject).n());
        ((DepartureRealmProxyInterface) realmObject).c(((DepartureRealmProxyInterface) newObject).o());
        ((DepartureRealmProxyInterface) realmObject).d(((DepartureRealmProxyInterface) newObject).p());
        ((DepartureRealmProxyInterface) realmObject).d(((DepartureRealmProxyInterface) newObject).q());
        // Reuses a cached Station when present; otherwise StationRealmProxy copies it with update
        // set to true.
        Station stationObj = ((DepartureRealmProxyInterface) newObject).r();
        if (stationObj != null) {
            Station cachestationObj = (Station) cache.get(stationObj);
            if (cachestationObj != null) {
                ((DepartureRealmProxyInterface) realmObject).b(cachestationObj);
            } else {
                ((DepartureRealmProxyInterface) realmObject).b(StationRealmProxy.a(realm, stationObj, true, cache));
            }
        } else {
            ((DepartureRealmProxyInterface) realmObject).b((Station) null);
        }
        ((DepartureRealmProxyInterface) realmObject).b(((DepartureRealmProxyInterface) newObject).s());
        ((DepartureRealmProxyInterface) realmObject).e(((DepartureRealmProxyInterface) newObject).t());
        ((DepartureRealmProxyInterface) realmObject).d(((DepartureRealmProxyInterface) newObject).u());
        ((DepartureRealmProxyInterface) realmObject).f(((DepartureRealmProxyInterface) newObject).v());
        // Returns the same realmObject it was given, now updated.
        return realmObject;
    }

    /**
     * Builds a one-line text view of every field. For a valid object with no links it looks like
     * "Departure = [{id:x},{line:null},...,{routeRequestUrl:null}]".
     */
    @Override
    public String toString() {
        // Any object failing RealmObject.b prints as "Invalid object" without reading a single
        // column.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Departure = [");
        stringBuilder.append("{id:");
        stringBuilder.append(l());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{line:");
        // Links print only as "Line" or "null", never as the linked object's contents.
        stringBuilder.append(m() != null ? "Line" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureDateTime:");
        // Nullable fields are read twice, once for the null test and once for the value.
        stringBuilder.append(n() != null ? n() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{live:");
        stringBuilder.append(o());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(p());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{direction:");
        stringBuilder.append(q() != null ? q() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{station:");
        stringBuilder.append(r() != null ? "Station" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delayInMinutes:");
        stringBuilder.append(s());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directionName:");
        stringBuilder.append(t() != null ? t() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(u() != null ? u() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routeRequestUrl:");
        stringBuilder.append(v() != null ? v() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state, which x() or the constructor always sets before this can be called
     * on a constructed proxy.
     */
    @Override
    public ProxyState t_() {
        return b;
    }

    /**
     * Combines realmName, tableName and rowIndex with the 17/31 scheme, using 0 for a null name.
     * For example, two null names and rowIndex 5 give 17, then 527, then 16337, then 506447 + 5 =
     * 506452.
     */
    @Override
    public int hashCode() {
        String realmName = b.a().g();
        String tableName = b.b().v_().m();
        long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long into an int, so row indices differing only in
        // high bits still change the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their realm names, table names and row index values all match,
     * using the same three values as hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain Departure never equals a proxy even if its
        // fields match.
        if (o == null || getClass() != o.getClass()) return false;

        DepartureRealmProxy aDeparture = (DepartureRealmProxy)o;

        String realmName = b.a().g();
        String otherRealmName = aDeparture.b.a().g();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = b.b().v_().m();
        String otherTableName = aDeparture.b.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compares the two rows' c() values, the same value hashCode uses as rowIndex.
        if (b.b().c() != aDeparture.b.b().c()) return false;

        return true;
    }
}
