/*
 * Connects the Line model to its Realm table: LineColumnInfo records one long per field, the
 * proxy's getters and setters read and write those columns on the row held by its ProxyState, and
 * the static methods build the schema and the table, check an existing table against the ten
 * expected columns, and copy plain Line objects into a Realm. Every accessor first runs w() when b
 * is still null, which fills the column info and ProxyState from BaseRealm.h.get(), so that
 * context must be set before a proxy is constructed. Copying recurses into the TransportationType,
 * LineRoute and Bookable proxies and shares one cache map, so each source object is copied once.
 * equals and hashCode both use the b.a().g() string, the table name and the row index, so they
 * agree.
 */
package io.realm;

import at.mobility.data.realm.model.Bookable;
import at.mobility.data.realm.model.Line;
import at.mobility.data.realm.model.LineRoute;
import at.mobility.data.realm.model.TransportationType;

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
 * Managed form of Line: it overrides the Line accessors so they read and write table columns
 * instead of Java fields, and it exposes its ProxyState through t_().
 */
public class LineRealmProxy extends Line
    implements RealmObjectProxy, LineRealmProxyInterface {

    /**
     * Holds one long per Line field, filled in the constructor from the table; each value is what
     * every accessor passes to the row as its column argument.
     */
    static final class LineColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * The ten fields follow the field order of f: a is id, b name, c isFavorite, d externalId,
         * e transportationType, f lineRoutes, g availableChanges, h bookables, i
         * favoriteExternalId and j createdAt.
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

        /**
         * Each field gets the value that a(path, table, "Line", name) returns for its field name,
         * and that same value is also put in the map under the name. The map is sized for the ten
         * entries and is handed to a(indicesMap) only after all ten are in.
         */
        LineColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.a = a(path, table, "Line", "id");
            indicesMap.put("id", this.a);
            this.b = a(path, table, "Line", "name");
            indicesMap.put("name", this.b);
            this.c = a(path, table, "Line", "isFavorite");
            indicesMap.put("isFavorite", this.c);
            this.d = a(path, table, "Line", "externalId");
            indicesMap.put("externalId", this.d);
            this.e = a(path, table, "Line", "transportationType");
            indicesMap.put("transportationType", this.e);
            this.f = a(path, table, "Line", "lineRoutes");
            indicesMap.put("lineRoutes", this.f);
            this.g = a(path, table, "Line", "availableChanges");
            indicesMap.put("availableChanges", this.g);
            this.h = a(path, table, "Line", "bookables");
            indicesMap.put("bookables", this.h);
            this.i = a(path, table, "Line", "favoriteExternalId");
            indicesMap.put("favoriteExternalId", this.i);
            this.j = a(path, table, "Line", "createdAt");
            indicesMap.put("createdAt", this.j);

            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo src) {
            final LineColumnInfo src1 = (LineColumnInfo) src;
            this.a = src1.a;
            this.b = src1.b;
            this.c = src1.c;
            this.d = src1.d;
            this.e = src1.e;
            this.f = src1.f;
            this.g = src1.g;
            this.h = src1.h;
            this.i = src1.i;
            this.j = src1.j;

            a(src1.c());
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return a();
        }

        @Override
        public ColumnInfo b() {
            return a();
        }

        public final LineColumnInfo a() {
            return (LineColumnInfo) super.b();
        }
    }
    /**
     * a and b are set together by w(); c, d and e start null and each caches the RealmList built
     * on the first call of q(), r() or s(), so later calls return the same list object.
     */
    private LineColumnInfo a;
    private ProxyState<Line> b;
    private RealmList<LineRoute> c;
    private RealmList<TransportationType> d;
    private RealmList<Bookable> e;

    /**
     * The ten field names in the same order as the columns of LineColumnInfo; the list is
     * unmodifiable, so add or remove calls on it throw UnsupportedOperationException.
     */
    private static final List<String> f;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("isFavorite");
        fieldNames.add("externalId");
        fieldNames.add("transportationType");
        fieldNames.add("lineRoutes");
        fieldNames.add("availableChanges");
        fieldNames.add("bookables");
        fieldNames.add("favoriteExternalId");
        fieldNames.add("createdAt");
        f = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The null check matters because the Line constructor runs first: if it calls an overridden
     * accessor, that accessor has already run w(), and running w() again would replace the
     * ProxyState. b.h() is only called once b is set.
     */
    LineRealmProxy() {
        if (b == null) {
            w();
        }
        b.h();
    }

    /**
     * Reads the context object from BaseRealm.h.get(), takes the column info from context.c() and
     * builds a ProxyState for Line.class around this proxy, then hands it the four values
     * context.a(), b(), d() and e(). a is set before any accessor uses a column value from it.
     */
    private void w() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.a = (LineColumnInfo) context.c();
        this.b = new ProxyState<Line>(Line.class, this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String l() {
        if (b == null) {
            w();
        }
        // The id getter; b.a().e() runs before every read and every write outside the b.g()
        // branch, and the string is then read from column a.a. There is no id setter here, since
        // the copy methods pass id when the row is created.
        b.a().e();
        return b.b().k(a.a);
    }

    @Override
    public String m() {
        if (b == null) {
            w();
        }
        b.a().e();
        return b.b().k(a.b);
    }

    /**
     * Setter for name, and the model for d, e, f and b(Date). When b.g() is true the write only
     * happens if b.c() also holds, and it goes through the row's table, row.v_(), at row index
     * row.c() with a trailing true; otherwise nothing is written. When b.g() is false, b.a().e()
     * runs first and the row is written directly. A null value takes a separate call in each
     * branch: the three-argument table call, or c(column) on the row.
     */
    @Override
    public void d(String value) {
        if (b == null) {
            w();
        }
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.v_().a(a.b, row.c(), true);
                } else {
                    row.v_().a(a.b, row.c(), value, true);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.b);
            } else {
                b.b().a(a.b, value);
            }
        }
    }

    @Override
    public boolean n() {
        if (b == null) {
            w();
        }
        b.a().e();
        // isFavorite is read with g(a.c) and has no null case; the table builder adds this column
        // with false and the validator rejects a table where table.b reports true for it.
        return b.b().g(a.c);
    }

    /**
     * Same two branches as d(String), without a null case because a primitive boolean can't be
     * null.
     */
    @Override
    public void b(boolean value) {
        if (b == null) {
            w();
        }
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();
                row.v_().a(a.c, row.c(), value, true);
            }
        } else {
            b.a().e();
            b.b().a(a.c, value);
        }
    }

    @Override
    public String o() {
        if (b == null) {
            w();
        }
        b.a().e();
        return b.b().k(a.d);
    }

    /**
     * Setter for externalId, following d(String) with column a.d.
     */
    @Override
    public void e(String value) {
        if (b == null) {
            w();
        }
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.v_().a(a.d, row.c(), true);
                } else {
                    row.v_().a(a.d, row.c(), value, true);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.d);
            } else {
                b.b().a(a.d, value);
            }
        }
    }

    @Override
    public TransportationType p() {
        if (b == null) {
            w();
        }
        b.a().e();
        // When b.b().a(a.e) is true the getter returns null; otherwise it takes the row index
        // m(a.e) and has b.a().a(...) build a TransportationType for it, so each call returns a
        // new object rather than a cached one.
        if (b.b().a(a.e)) {
            return null;
        }
        return b.a().a(TransportationType.class, b.b().m(a.e), false, Collections.<String>emptyList());
    }

    /**
     * Links a TransportationType via column a.e. In the b.g() branch the write is skipped unless
     * b.c() holds and b.d() does not list "transportationType"; an object for which RealmObject.c
     * is false is first passed through ((Realm) b.a()).a(value) and replaced by the result. In the
     * other branch the value must already pass both RealmObject.c and RealmObject.b. In both
     * branches null clears the link with o(a.e), and otherwise the link stores the row index of
     * the value's own row.
     */
    @Override
    public void b(TransportationType value) {
        if (b == null) {
            w();
        }
        if (b.g()) {
            if (b.c()) {
                if (!b.d().contains("transportationType")) {
                    if (value != null && !RealmObject.c(value)) {
                        value = ((Realm) b.a()).a(value);
                    }
                    final Row row = b.b();
                    if (value == null) {
                        row.o(a.e);
                    } else {
                        if (!RealmObject.b(value))
                            throw new IllegalArgumentException("'value' is not a valid managed object.");
                        // The != compares references, so the value's ProxyState must return the
                        // very same b.a() object as this proxy's; a separate instance of the same
                        // kind fails with the "different Realm" message.
                        if (((RealmObjectProxy) value).t_().a() != b.a())
                            throw new IllegalArgumentException("'value' belongs to a different Realm.");

                        row.v_().b(a.e, row.c(), ((RealmObjectProxy) value).t_().b().c(), true);
                    }
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().o(a.e);
            } else {
                if (!RealmObject.c(value) || !RealmObject.b(value))
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                if (((RealmObjectProxy) value).t_().a() != b.a())
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");

                b.b().b(a.e, ((RealmObjectProxy) value).t_().b().c());
            }
        }
    }

    @Override
    public RealmList<LineRoute> q() {
        if (b == null) {
            w();
        }
        // b.a().e() runs on every call, even when the cached list is returned. The first call
        // wraps the LinkView from n(a.f) in a RealmList tied to b.a() and keeps it in c.
        b.a().e();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            LinkView linkView = b.b().n(a.f);
            c = new RealmList<LineRoute>(LineRoute.class, linkView, b.a());
            return c;
        }
    }

    /**
     * Same caching as q(), for column a.g, with the list kept in d.
     */
    @Override
    public RealmList<TransportationType> r() {
        if (b == null) {
            w();
        }
        b.a().e();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            LinkView linkView = b.b().n(a.g);
            d = new RealmList<TransportationType>(TransportationType.class, linkView, b.a());
            return d;
        }
    }

    /**
     * Same caching as q(), for column a.h, with the list kept in e.
     */
    @Override
    public RealmList<Bookable> s() {
        if (b == null) {
            w();
        }
        b.a().e();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            LinkView linkView = b.b().n(a.h);
            e = new RealmList<Bookable>(Bookable.class, linkView, b.a());
            return e;
        }
    }

    @Override
    public String t() {
        if (b == null) {
            w();
        }
        b.a().e();
        // Reads favoriteExternalId from column a.i; its setter f(String) follows d(String).
        return b.b().k(a.i);
    }

    /**
     * Setter for favoriteExternalId, following d(String) with column a.i.
     */
    @Override
    public void f(String value) {
        if (b == null) {
            w();
        }
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.v_().a(a.i, row.c(), true);
                } else {
                    row.v_().a(a.i, row.c(), value, true);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.i);
            } else {
                b.b().a(a.i, value);
            }
        }
    }

    @Override
    public Date u() {
        if (b == null) {
            w();
        }
        b.a().e();
        // A true result from b.b().b(a.j) gives null without reading the value; otherwise j(a.j)
        // is read and cast to Date.
        if (b.b().b(a.j)) {
            return null;
        }
        return (java.util.Date) b.b().j(a.j);
    }

    /**
     * Setter for createdAt, following d(String) with column a.j.
     */
    @Override
    public void b(Date value) {
        if (b == null) {
            w();
        }
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.v_().a(a.j, row.c(), true);
                } else {
                    row.v_().a(a.j, row.c(), value, true);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.j);
            } else {
                b.b().a(a.j, value);
            }
        }
    }

    /**
     * Builds the "Line" schema only when schema.d("Line") is false, and otherwise returns the
     * existing one. Each linked class is created through its own proxy before the property that
     * points at it, because schema.a(name) must find the target class. The TransportationType
     * check appears twice; the second one finds the class already present and does nothing.
     */
    public static RealmObjectSchema a(RealmSchema schema) {
        if (!schema.d("Line")) {
            RealmObjectSchema realmObjectSchema = schema.b("Line");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("isFavorite", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("externalId", RealmFieldType.STRING, false, true, false));
            if (!schema.d("TransportationType")) {
                TransportationTypeRealmProxy.a(schema);
            }
            realmObjectSchema.a(new Property("transportationType", RealmFieldType.OBJECT, schema.a("TransportationType")));
            if (!schema.d("LineRoute")) {
                LineRouteRealmProxy.a(schema);
            }
            realmObjectSchema.a(new Property("lineRoutes", RealmFieldType.LIST, schema.a("LineRoute")));
            if (!schema.d("TransportationType")) {
                TransportationTypeRealmProxy.a(schema);
            }
            realmObjectSchema.a(new Property("availableChanges", RealmFieldType.LIST, schema.a("TransportationType")));
            if (!schema.d("Bookable")) {
                BookableRealmProxy.a(schema);
            }
            realmObjectSchema.a(new Property("bookables", RealmFieldType.LIST, schema.a("Bookable")));
            realmObjectSchema.a(new Property("favoriteExternalId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
            return realmObjectSchema;
        }
        return schema.a("Line");
    }

    @SuppressWarnings("cast")
    public static Table a(io.realm.internal.SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Line")) {
            Table table = sharedRealm.b("class_Line");
            table.a(RealmFieldType.STRING, "id", false);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.BOOLEAN, "isFavorite", false);
            table.a(RealmFieldType.STRING, "externalId", true);
            if (!sharedRealm.a("class_TransportationType")) {
                TransportationTypeRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "transportationType", sharedRealm.b("class_TransportationType"));
            if (!sharedRealm.a("class_LineRoute")) {
                LineRouteRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "lineRoutes", sharedRealm.b("class_LineRoute"));
            if (!sharedRealm.a("class_TransportationType")) {
                TransportationTypeRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "availableChanges", sharedRealm.b("class_TransportationType"));
            if (!sharedRealm.a("class_Bookable")) {
                BookableRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "bookables", sharedRealm.b("class_Bookable"));
            table.a(RealmFieldType.STRING, "favoriteExternalId", true);
            table.a(RealmFieldType.DATE, "createdAt", true);
            table.l(table.a("id"));
            table.l(table.a("externalId"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_Line");
    }

    /**
     * Checks an existing "class_Line" table and returns column info for it, or throws. Fewer than
     * 10 columns always throws; more than 10 is logged and accepted only when allowExtraColumns is
     * true. With 12 columns and allowExtraColumns true, the log reads "expected 10 but was 12" and
     * checking goes on. The name-to-type map covers every column, but only the ten known names are
     * looked up, so extra columns are never checked.
     */
    public static LineColumnInfo a(io.realm.internal.SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_Line")) {
            Table table = sharedRealm.b("class_Line");
            final long columnCount = table.f();
            if (columnCount != 10) {
                if (columnCount < 10) {
                    throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 10 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 10 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 10 but was " + columnCount);
                }
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.e(i), table.f(i));
            }

            // Column info is built before the field checks because the primary key, nullability
            // and link checks below all use its values.
            final LineColumnInfo columnInfo = new LineColumnInfo(sharedRealm.i(), table);

            // The table must report a key with table.i(), and table.h() must equal columnInfo.a;
            // otherwise the message names the column that table.h() points to.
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
            // The only check that throws IllegalStateException rather than
            // RealmMigrationNeededException: it fails when table.b(columnInfo.a) is true and
            // p(columnInfo.a) returns anything other than -1.
            if (table.b(columnInfo.a) && table.p(columnInfo.a) != -1) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            }
            if (!table.n(table.a("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("name")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'name' in existing Realm file.");
            }
            // For name, externalId, favoriteExternalId and createdAt a false table.b result
            // throws, while for isFavorite a true result throws; this matches the true and false
            // flags given to those columns when the table is built.
            if (!table.b(columnInfo.b)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isFavorite")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'isFavorite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isFavorite") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'boolean' for field 'isFavorite' in existing Realm file.");
            }
            if (table.b(columnInfo.c)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'isFavorite' does support null values in the existing Realm file. Use corresponding boxed type for field 'isFavorite' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("externalId")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'externalId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("externalId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'externalId' in existing Realm file.");
            }
            if (!table.b(columnInfo.d)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'externalId' is required. Either set @Required to field 'externalId' or migrate using RealmObjectSchema.setNullable().");
            }
            // externalId is the second column that must pass n(...), matching the l(...) call the
            // table builder makes for it.
            if (!table.n(table.a("externalId"))) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'externalId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("transportationType")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'transportationType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("transportationType") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'TransportationType' for field 'transportationType'");
            }
            // Each link column needs its target table to exist, and table.h(column).a(target) must
            // hold, or the message names both tables' m() strings. The same check repeats for
            // transportationType, lineRoutes, availableChanges and bookables.
            if (!sharedRealm.a("class_TransportationType")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_TransportationType' for field 'transportationType'");
            }
            Table table_1 = sharedRealm.b("class_TransportationType");
            if (!table.h(columnInfo.e).a(table_1)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'transportationType': '" + table.h(columnInfo.e).m() + "' expected - was '" + table_1.m() + "'");
            }
            if (!columnTypes.containsKey("lineRoutes")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'lineRoutes'");
            }
            if (columnTypes.get("lineRoutes") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'LineRoute' for field 'lineRoutes'");
            }
            if (!sharedRealm.a("class_LineRoute")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_LineRoute' for field 'lineRoutes'");
            }
            Table table_2 = sharedRealm.b("class_LineRoute");
            if (!table.h(columnInfo.f).a(table_2)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmList type for field 'lineRoutes': '" + table.h(columnInfo.f).m() + "' expected - was '" + table_2.m() + "'");
            }
            if (!columnTypes.containsKey("availableChanges")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'availableChanges'");
            }
            if (columnTypes.get("availableChanges") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'TransportationType' for field 'availableChanges'");
            }
            if (!sharedRealm.a("class_TransportationType")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_TransportationType' for field 'availableChanges'");
            }
            Table table_3 = sharedRealm.b("class_TransportationType");
            if (!table.h(columnInfo.g).a(table_3)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmList type for field 'availableChanges': '" + table.h(columnInfo.g).m() + "' expected - was '" + table_3.m() + "'");
            }
            if (!columnTypes.containsKey("bookables")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'bookables'");
            }
            if (columnTypes.get("bookables") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Bookable' for field 'bookables'");
            }
            if (!sharedRealm.a("class_Bookable")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Bookable' for field 'bookables'");
            }
            Table table_4 = sharedRealm.b("class_Bookable");
            if (!table.h(columnInfo.h).a(table_4)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmList type for field 'bookables': '" + table.h(columnInfo.h).m() + "' expected - was '" + table_4.m() + "'");
            }
            if (!columnTypes.containsKey("favoriteExternalId")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'favoriteExternalId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("favoriteExternalId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'favoriteExternalId' in existing Realm file.");
            }
            if (!table.b(columnInfo.i)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'favoriteExternalId' is required. Either set @Required to field 'favoriteExternalId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("createdAt")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
            }
            if (!table.b(columnInfo.j)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'Line' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The table name used by the table builder and by the validator; all three must stay the same
     * string.
     */
    public static String v() {
        return "class_Line";
    }

    /**
     * Copies or updates a Line in realm. It throws if the object already has a non-null b.a()
     * whose c differs from realm.c, and returns the object unchanged when b.a().g() equals
     * realm.g(). A cache hit returns the earlier copy. With update true, the id from l() is looked
     * up in the primary key column; a found row is wrapped and overwritten by a(realm,
     * realmObject, object, cache). For example, if update is true but no row has that id, rowIndex
     * is -1, canUpdate turns false and b(realm, object, true, cache) creates a new row.
     */
    public static Line a(Realm realm, Line object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Line) cachedRealmObject;
        } else {
            Line realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(Line.class);
                long pkColumnIndex = table.h();
                long rowIndex = table.b(pkColumnIndex, ((LineRealmProxyInterface) object).l());
                if (rowIndex != -1) {
                    try {
                        // The context must be set before new LineRealmProxy(), because the
                        // constructor's w() reads it from BaseRealm.h.get(); the finally makes
                        // sure objectContext.f() runs even when construction throws.
                        objectContext.a(realm, table.i(rowIndex), realm.f.a(Line.class), false, Collections.<String> emptyList());
                        realmObject = new LineRealmProxy();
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

    public static Line b(Realm realm, Line newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Line) cachedRealmObject;
        } else {
            // The row is created with the id from l(), which is why the field copies below never
            // set id. The new object goes into the cache before any link is copied, so a nested
            // object that points back to this Line finds it there instead of copying it again.
            Line realmObject = realm.a(Line.class, ((LineRealmProxyInterface) newObject).l(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((LineRealmProxyInterface) realmObject).d(((LineRealmProxyInterface) newObject).m());
            ((LineRealmProxyInterface) realmObject).b(((LineRealmProxyInterface) newObject).n());
            ((LineRealmProxyInterface) realmObject).e(((LineRealmProxyInterface) newObject).o());
            // A linked TransportationType already in the cache is reused; otherwise it is copied
            // through its proxy with the same update flag, and a null source link clears the link.
            TransportationType transportationTypeObj = ((LineRealmProxyInterface) newObject).p();
            if (transportationTypeObj != null) {
                TransportationType cachetransportationType = (TransportationType) cache.get(transportationTypeObj);
                if (cachetransportationType != null) {
                    ((LineRealmProxyInterface) realmObject).b(cachetransportationType);
                } else {
                    ((LineRealmProxyInterface) realmObject).b(TransportationTypeRealmProxy.a(realm, transportationTypeObj, update, cache));
                }
            } else {
                ((LineRealmProxyInterface) realmObject).b((TransportationType) null);
            }
            // List items are appended in source order to the new object's list, each taken from
            // the cache or copied through LineRouteRealmProxy; a null source list leaves the list
            // empty.
            RealmList<LineRoute> linesObj = ((LineRealmProxyInterface) newObject).q();
            if (linesObj != null) {
                RealmList<LineRoute> linesRealmList = ((LineRealmProxyInterface) realmObject).q();
                for (int i = 0; i < linesObj.size(); i++) {
                    LineRoute linesItem = linesObj.b(i);
                    LineRoute cachelines = (LineRoute) cache.get(linesItem);
                    if (cachelines != null) {
                        linesRealmList.a(cachelines);
                    } else {
                        linesRealmList.a(LineRouteRealmProxy.a(realm, linesObj.b(i), update, cache));
                    }
                }
            }
            // Same as lineRoutes: cached TransportationType items are reused and others are copied
            // with the caller's update flag.
            RealmList<TransportationType> availableChangesObj = ((LineRealmProxyInterface) newObject).r();
            if (availableChangesObj != null) {
                RealmList<TransportationType> availableChangesRealmList = ((LineRealmProxyInterface) realmObject).r();
                for (int i = 0; i < availableChangesObj.size(); i++) {
                    TransportationType availableChangesItem = availableChangesObj.b(i);
                    TransportationType cacheavailableChanges = (TransportationType) cache.get(availableChangesItem);
                    if (cacheavailableChanges != null) {
                        availableChangesRealmList.a(cacheavailableChanges);
                    } else {
                        availableChangesRealmList.a(TransportationTypeRealmProxy.a(realm, availableChangesObj.b(i), update, cache));
                    }
                }
            }
            // Same for bookables, through BookableRealmProxy.
            RealmList<Bookable> bookablesObj = ((LineRealmProxyInterface) newObject).s();
            if (bookablesObj != null) {
                RealmList<Bookable> bookablesRealmList = ((LineRealmProxyInterface) realmObject).s();
                for (int i = 0; i < bookablesObj.size(); i++) {
                    Bookable bookablesItem = bookablesObj.b(i);
                    Bookable cachebookables = (Bookable) cache.get(bookablesItem);
                    if (cachebookables != null) {
                        bookablesRealmList.a(cachebookables);
                    } else {
                        bookablesRealmList.a(BookableRealmProxy.a(realm, bookablesObj.b(i), update, cache));
                    }
                }
            }
            ((LineRealmProxyInterface) realmObject).f(((LineRealmProxyInterface) newObject).t());
            ((LineRealmProxyInterface) realmObject).b(((LineRealmProxyInterface) newObject).u());
            return realmObject;
        }
    }

    /**
     * Overwrites every field of an existing managed Line from newObject, except id, which was used
     * to find the row. Nested objects are always copied with update true, so existing rows behind
     * links are also overwritten.
     */
    static Line a(Realm realm, Line realmObject, Line newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((LineRealmProxyInterface) realmObject).d(((LineRealmProxyInterface) newObject).m());
        ((LineRealmProxyInterface) realmObject).b(((LineRealmProxyInterface) newObject).n());
        ((LineRealmProxyInterface) realmObject).e(((LineRealmProxyInterface) newObject).o());
        TransportationType transportationTypeObj = ((LineRealmProxyInterface) newObject).p();
        if (transportationTypeObj != null) {
            TransportationType cachetransportationType = (TransportationType) cache.get(transportationTypeObj);
            if (cachetransportationType != null) {
                ((LineRealmProxyInterface) realmObject).b(cachetransportationType);
            } else {
                ((LineRealmProxyInterface) realmObject).b(TransportationTypeRealmProxy.a(realm, transportationTypeObj, true, cache));
            }
        } else {
            ((LineRealmProxyInterface) realmObject).b((TransportationType) null);
        }
        RealmList<LineRoute> linesObj = ((LineRealmProxyInterface) newObject).q();
        RealmList<LineRoute> linesRealmList = ((LineRealmProxyInterface) realmObject).q();
        // Each list is cleared before appending, so the managed list ends up with exactly the
        // source items: with 3 stored routes and a source list of 1, the result holds 1. A null
        // source list leaves the list empty.
        linesRealmList.clear();
        if (linesObj != null) {
            for (int i = 0; i < linesObj.size(); i++) {
                LineRoute linesItem = linesObj.b(i);
                LineRoute cachelines = (LineRoute) cache.get(linesItem);
                if (cachelines != null) {
                    linesRealmList.a(cachelines);
                } else {
                    linesRealmList.a(LineRouteRealmProxy.a(realm, linesObj.b(i), true, cache));
                }
            }
        }
        // Same clear-then-append as lineRoutes, for availableChanges.
        RealmList<TransportationType> availableChangesObj = ((LineRealmProxyInterface) newObject).r();
        RealmList<TransportationType> availableChangesRealmList = ((LineRealmProxyInterface) realmObject).r();
        availableChangesRealmList.clear();
        if (availableChangesObj != null) {
            for (int i = 0; i < availableChangesObj.size(); i++) {
                TransportationType availableChangesItem = availableChangesObj.b(i);
                TransportationType cacheavailableChanges = (TransportationType) cache.get(availableChangesItem);
                if (cacheavailableChanges != null) {
                    availableChangesRealmList.a(cacheavailableChanges);
                } else {
                    availableChangesRealmList.a(TransportationTypeRealmProxy.a(realm, availableChangesObj.b(i), true, cache));
                }
            }
        }
        // Same clear-then-append as lineRoutes, for bookables.
        RealmList<Bookable> bookablesObj = ((LineRealmProxyInterface) newObject).s();
        RealmList<Bookable> bookablesRealmList = ((LineRealmProxyInterface) realmObject).s();
        bookablesRealmList.clear();
        if (bookablesObj != null) {
            for (int i = 0; i < bookablesObj.size(); i++) {
                Bookable bookablesItem = bookablesObj.b(i);
                Bookable cachebookables = (Bookable) cache.get(bookablesItem);
                if (cachebookables != null) {
                    bookablesRealmList.a(cachebookables);
                } else {
                    bookablesRealmList.a(BookableRealmProxy.a(realm, bookablesObj.b(i), true, cache));
                }
            }
        }
        ((LineRealmProxyInterface) realmObject).f(((LineRealmProxyInterface) newObject).t());
        ((LineRealmProxyInterface) realmObject).b(((LineRealmProxyInterface) newObject).u());
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.b(this) is false, no column is read and "Invalid object" is returned.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Line = [");
        stringBuilder.append("{id:");
        stringBuilder.append(l());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(m() != null ? m() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFavorite:");
        stringBuilder.append(n());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalId:");
        stringBuilder.append(o() != null ? o() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transportationType:");
        // A linked object appears only as its type name or "null", and each list only as its size,
        // for example "RealmList<LineRoute>[2]", so linked rows are never printed in full.
        stringBuilder.append(p() != null ? "TransportationType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lineRoutes:");
        stringBuilder.append("RealmList<LineRoute>[").append(q().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableChanges:");
        stringBuilder.append("RealmList<TransportationType>[").append(r().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookables:");
        stringBuilder.append("RealmList<Bookable>[").append(s().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favoriteExternalId:");
        stringBuilder.append(t() != null ? t() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(u() != null ? (java.util.Date)u() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The copy methods read this to compare realms and to get the row index of a linked value; it
     * returns b as it is, without running w().
     */
    @Override
    public ProxyState t_() {
        return b;
    }

    /**
     * Standard 17/31 fold over the b.a().g() string, the table name from the row's v_().m() and
     * the row index. The long index is folded into an int by xoring its high and low halves: row 5
     * gives 5 ^ 0 = 5. A null string adds 0.
     */
    @Override
    public int hashCode() {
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
     * Two proxies are equal only if they have the same class and their b.a().g() strings, table
     * names and row indices all match, the same inputs hashCode uses; two null strings count as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LineRealmProxy aLine = (LineRealmProxy)o;

        String path = b.a().g();
        String otherPath = aLine.b.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().v_().m();
        String otherTableName = aLine.b.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().c() != aLine.b.b().c()) return false;

        return true;
    }

}
