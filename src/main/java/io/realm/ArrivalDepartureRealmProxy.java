/*
 * Maps the ArrivalDeparture model onto a table of six columns (id, coordinate, name, type,
 * datetime and createdAt) by overriding its accessors so they read and write a row instead of
 * plain fields. The nested column-info class resolves each column's index once, and the accessors
 * go through the per-object state b at those indices, building a and b from the context returned
 * by BaseRealm.h.get() when b is still null. The static methods add the class to the schema and
 * create its table, creating Coordinate's first when absent because coordinate links to it. They
 * also check an existing table against the six expected typed columns, and copy a source object
 * in, using a cache map so a source already in it is returned rather than copied again. equals and
 * hashCode compare by realm path, table name and row index.
 */
package io.realm;

import at.mobility.data.realm.model.ArrivalDeparture;
import at.mobility.data.realm.model.Coordinate;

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
 * Each accessor begins with the same lazy step: when b is still null it calls m(), so an accessor
 * reached before the constructor body runs, for instance from a superclass constructor, still
 * finds its column info and state.
 */
public class ArrivalDepartureRealmProxy extends at.mobility.data.realm.model.ArrivalDeparture implements
        RealmObjectProxy, ArrivalDepartureRealmProxyInterface {

    /**
     * Resolved from a table once and then copied between instances; a() casts the result of
     * super.b() back to this type, and both b() and clone() return a(), so copies keep the
     * subtype.
     */
    static final class ArrivalDepartureColumnInfo extends ColumnInfo implements Cloneable {

        // Column indices of id, coordinate, name, type, datetime and createdAt
        public long a;
        public long b;
        public long c;
        public long d;
        public long e;
        public long f;

        @Override
        public ColumnInfo b() {
            return a();
        }

        ArrivalDepartureColumnInfo(String path, Table table) {
            // HashMap(6) rounds its table to 8 slots with a threshold of 6 at the default 0.75
            // load factor, so the six puts below never trigger a resize.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            // Each index is looked up by field name under the class name ArrivalDeparture and
            // recorded in the map under the same name, keeping the map's keys in step with fields
            // a through f.
            this.a = a(path, table, "ArrivalDeparture", "id");
            indicesMap.put("id", this.a);
            this.b = a(path, table, "ArrivalDeparture", "coordinate");
            indicesMap.put("coordinate", this.b);
            this.c = a(path, table, "ArrivalDeparture", "name");
            indicesMap.put("name", this.c);
            this.d = a(path, table, "ArrivalDeparture", "type");
            indicesMap.put("type", this.d);
            this.e = a(path, table, "ArrivalDeparture", "datetime");
            indicesMap.put("datetime", this.e);
            this.f = a(path, table, "ArrivalDeparture", "createdAt");
            indicesMap.put("createdAt", this.f);

            // Handed over only after all six entries are in, so the receiving call sees the
            // complete map.
            a(indicesMap);
        }

        /**
         * Copies another instance's six indices and then passes on src_.c(); the cast throws
         * ClassCastException when src is any other ColumnInfo subclass.
         */
        @Override
        public final void a(ColumnInfo src) {
            final ArrivalDepartureColumnInfo src_ = (ArrivalDepartureColumnInfo) src;
            this.a = src_.a;
            this.b = src_.b;
            this.c = src_.c;
            this.d = src_.d;
            this.e = src_.e;
            this.f = src_.f;

            a(src_.c());
        }

        public final ArrivalDepartureColumnInfo a() {
            return (ArrivalDepartureColumnInfo) super.b();
        }

        /**
         * Does not go through Object.clone; a() declares no checked exception, so the
         * CloneNotSupportedException in the signature cannot arise from this body.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return a();
        }
    }

    /**
     * Column indices used by every accessor, taken from the context in m().
     */
    private ArrivalDepartureColumnInfo a;
    /**
     * Per-object state that the accessors read and write through; null until m() runs.
     */
    private ProxyState<ArrivalDeparture> b;
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("coordinate");
        fieldNames.add("name");
        fieldNames.add("type");
        fieldNames.add("datetime");
        fieldNames.add("createdAt");
        // The list is built in the same order as the indices a through f and wrapped unmodifiable,
        // so the shared static list cannot be changed through c.
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The null check keeps state that an accessor may already have built during construction, so
     * m() runs at most once per object; b.h() is then called on whichever state exists.
     */
    ArrivalDepartureRealmProxy() {
        if (b == null) {
            m();
        }
        b.h();
    }

    /**
     * Reads everything from the context returned by BaseRealm.h.get() at call time, so a proxy is
     * only set up correctly while that context holds its values; the copy method calls
     * objectContext.a(...) with the realm, the row and the column info just before the constructor
     * and objectContext.f() in a finally block right after.
     */
    private void m() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        // The cast throws ClassCastException if the context carries column info of another class.
        this.a = (ArrivalDepartureColumnInfo) context.c();
        this.b = new ProxyState<ArrivalDeparture>(ArrivalDeparture.class, this);
        this.b.a(context.a());
        this.b.a(context.b());
        this.b.a(context.d());
        this.b.a(context.e());
    }

    /**
     * Pattern shared by every getter: lazy state, then b.a().e(), then a typed read of the row at
     * this field's column index; h() and i() differ only in reading columns a.c and a.d.
     */
    @Override
    @SuppressWarnings("cast")
    public String f() {
        if (b == null) {
            m();
        }
        b.a().e();
        return b.b().k(a.a);
    }

    /**
     * A link needs one more step than a string: when b.b().a(a.b) is true null is returned without
     * building anything, otherwise the linked row index from m(a.b) is turned into a Coordinate by
     * b.a().a(...), with false and an empty list as the last two arguments.
     */
    @Override
    @SuppressWarnings("cast")
    public Coordinate g() {
        if (b == null) {
            m();
        }
        b.a().e();
        if (b.b().a(a.b)) {
            return null;
        }
        return b.a().a(Coordinate.class, b.b()
                .m(a.b), false, Collections.<String>emptyList());
    }

    /**
     * Two paths chosen by b.g(). On the first, nothing is written unless b.c() is true and b.d()
     * does not contain "coordinate"; on the second, b.a().e() runs first and the value is linked
     * directly.
     */
    @Override
    public void a(at.mobility.data.realm.model.Coordinate value) {
        if (b == null) {
            m();
        }
        if (b.g()) {
            if (b.c() && !b.d().contains("coordinate")) {
                Coordinate Coordinate = value;
                // A value for which RealmObject.c is false is first passed to Realm.a and the
                // object it returns is linked instead; the cast to Realm throws ClassCastException
                // if b.a() is another BaseRealm subtype.
                if (value != null && !RealmObject.c(value)) {
                    Coordinate = ((Realm) b.a()).a(value);
                }

                final Row row = b.b();
                // A null value clears the link through row.o instead of writing a row index.
                if (Coordinate == null) {
                    row.o(a.b);
                } else {
                    if (!RealmObject.b(Coordinate)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // Compared by reference, so a value held by any other realm instance is
                    // rejected before its row is used.
                    if (((RealmObjectProxy) Coordinate).t_().a() != b.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // Passes the link column, this row's index, the target's row index and true
                    // through row.v_().
                    row.v_().b(a.b, row.c(), ((RealmObjectProxy) Coordinate).t_().b().c(), true);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().o(a.b);
            } else {
                // Unlike the first path, a value failing RealmObject.c is not converted here; it
                // is rejected along with values failing RealmObject.b.
                if (!(RealmObject.c(value) && RealmObject.b(value))) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).t_().a() != b.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Stores only the target's row index, so value must be held by this same realm,
                // which the check above enforces.
                b.b().b(a.b, ((RealmObjectProxy) value).t_().b().c());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String h() {
        if (b == null) {
            m();
        }
        b.a().e();
        return b.b().k(a.c);
    }

    /**
     * Shape shared by the name, type, datetime and createdAt setters: on the b.g() path a null
     * goes to the overload of row.v_().a that takes no value and a non-null value to the one that
     * does; on the other path b.a().e() runs first and null goes to c(column) instead of a(column,
     * value).
     */
    @Override
    public void c(String value) {
        if (b == null) {
            m();
        }
        if (b.g()) {
            // Unlike the coordinate setter, b.d() is not consulted, so the value is written
            // whenever b.c() is true and dropped silently otherwise.
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.v_().a(a.c, row.c(), true);
                } else {
                    row.v_().a(a.c, row.c(), value, true);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.c);
            } else {
                b.b().a(a.c, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String i() {
        if (b == null) {
            m();
        }
        b.a().e();
        return b.b().k(a.d);
    }

    @Override
    public void d(String value) {
        if (b == null) {
            m();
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

    /**
     * Dates are tested with b(column) before j(column) is called; when the test is true null is
     * returned and j is not reached. k() does the same on column a.f.
     */
    @Override
    @SuppressWarnings("cast")
    public Date j() {
        if (b == null) {
            m();
        }
        b.a().e();
        return b.b().b(a.e) ? null : b.b().j(a.e);
    }

    @Override
    public void c(Date value) {
        if (b == null) {
            m();
        }
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.v_().a(a.e, row.c(), true);
                } else {
                    row.v_().a(a.e, row.c(), value, true);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.e);
            } else {
                b.b().a(a.e, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date k() {
        if (b == null) {
            m();
        }
        b.a().e();
        return b.b().b(a.f) ? null : b.b().j(a.f);
    }

    @Override
    public void d(Date value) {
        if (b == null) {
            m();
        }
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.v_().a(a.f, row.c(), true);
                } else {
                    row.v_().a(a.f, row.c(), value, true);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.f);
            } else {
                b.b().a(a.f, value);
            }
        }
    }

    /**
     * Adds the ArrivalDeparture class only when realmSchema.d reports none; an existing class is
     * returned unchanged, even if its properties differ from the six below. Coordinate is created
     * first when absent, because the coordinate property is built from
     * realmSchema.a("Coordinate").
     */
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("ArrivalDeparture")) {
            realmObjectSchema = realmSchema.b("ArrivalDeparture");
            // id alone gets true for all three flags; name, type, datetime and createdAt pass
            // false for each.
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            if (!realmSchema.d("Coordinate")) {
                CoordinateRealmProxy.a(realmSchema);
            }
            realmObjectSchema.a(new Property("coordinate", RealmFieldType.OBJECT, realmSchema.a("Coordinate")));
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("type", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("datetime", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
        } else {
            realmObjectSchema = realmSchema.a("ArrivalDeparture");
        }
        return realmObjectSchema;
    }

    /**
     * Table counterpart of the schema method: creates class_ArrivalDeparture with columns in the
     * same order as the list c, passing false for id and true for the four plain columns, then
     * applies table.l to id's column and calls table.b("id"). Both steps run only when the table
     * is new; an existing table is returned unchecked.
     */
    public static Table a(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_ArrivalDeparture")) {
            table = sharedRealm.b("class_ArrivalDeparture");
            table.a(RealmFieldType.STRING, "id", false);
            if (!sharedRealm.a("class_Coordinate")) {
                CoordinateRealmProxy.a(sharedRealm);
            }
            // The link target is fetched by name right after being created if missing, so the
            // coordinate column always has a table to point to.
            table.a(RealmFieldType.OBJECT, "coordinate", sharedRealm.b("class_Coordinate"));
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "type", true);
            table.a(RealmFieldType.DATE, "datetime", true);
            table.a(RealmFieldType.DATE, "createdAt", true);
            table.l(table.a("id"));
            table.b("id");
        } else {
            table = sharedRealm.b("class_ArrivalDeparture");
        }
        return table;
    }

    /**
     * Checks an existing table in a fixed order: table present, column count, primary key, then
     * for each field its presence, its type and one per-field flag. The first mismatch throws
     * RealmMigrationNeededException, except a null id, which throws IllegalStateException; callers
     * catching only the migration exception will not catch that one.
     */
    public static ArrivalDepartureColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_ArrivalDeparture")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'ArrivalDeparture' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ArrivalDeparture");
        final long columnCount = table.f();
        // Worked cases: 5 columns throws at once whatever allowExtraColumns is; 7 columns only
        // logs a message when allowExtraColumns is true and throws when it is false; exactly 6
        // skips both.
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
        // Collects name-to-type pairs by column index so the later checks look fields up by name
        // and do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before the key and flag checks, which need the resolved indices.
        final ArrivalDepartureColumnInfo columnInfo = new ArrivalDepartureColumnInfo(sharedRealm.i(), table);

        if (!table.i()) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // Compares the table's key column with id's resolved index, so a key on any other column
        // fails even though a key exists.
        if (table.h() != columnInfo.a) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key annotation definition was changed, from field " + table.e(table.h()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // Throws only when both table.b on id is true and table.p on id is not -1.
        if (table.b(columnInfo.a) && table.p(columnInfo.a) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // Looks id's column up again by name through table.a rather than using columnInfo.a.
        if (!table.n(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("coordinate")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'coordinate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("coordinate") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Coordinate' for field 'coordinate'");
        }
        if (!sharedRealm.a("class_Coordinate")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Coordinate' for field 'coordinate'");
        }
        Table coordinateTable = sharedRealm.b("class_Coordinate");
        // The coordinate column's target table must match class_Coordinate; a link to any other
        // table fails here.
        if (!table.h(columnInfo.b).a(coordinateTable)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'coordinate': '" + table.h(columnInfo.b).m() + "' expected - was '" + coordinateTable.m() + "'");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // For the four plain fields the flag test is the reverse of id's: table.b on the column
        // must be true, or the field is rejected.
        if (!table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.b(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("datetime")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'datetime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("datetime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'datetime' in existing Realm file.");
        }
        if (!table.b(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'datetime' is required. Either set @Required to field 'datetime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
        }
        if (!table.b(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Name of the table used by the methods above: the class name with a class_ prefix.
     */
    public static String l() {
        return "class_ArrivalDeparture";
    }

    /**
     * Copies object into realm. A proxy whose realm field c differs from realm.c is rejected; one
     * whose realm g() equals realm.g() is returned as is. Otherwise the cache answers first; with
     * update true the id is looked up, and a hit builds a proxy for that row and overwrites it
     * through the four-argument a(...), while a miss, or update false, creates a new row through
     * b(...).
     */
    @SuppressWarnings("cast")
    public static at.mobility.data.realm.model.ArrivalDeparture a(Realm realm, at.mobility.data.realm.model.ArrivalDeparture object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().c != realm.c) {
            throw new java.lang.IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Runs after the check above, so an object with the same g() value but a different c still
        // throws instead of being returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (at.mobility.data.realm.model.ArrivalDeparture) cachedRealmObject;
        } else {
            at.mobility.data.realm.model.ArrivalDeparture realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(at.mobility.data.realm.model.ArrivalDeparture.class);
                long pkColumnIndex = table.h();
                String value = ((ArrivalDepartureRealmProxyInterface) object).f();
                // -1 is taken as no row for this id; canUpdate is then cleared so the new-row path
                // runs, while update still passes true on to b(...).
                long rowIndex = table.b(pkColumnIndex, value);
                if (rowIndex != -1L) {
                    try {
                        // The constructor's m() reads the context set here, and f() in finally
                        // runs even if construction throws, so the context is not left holding
                        // this row.
                        objectContext.a(realm, table.i(rowIndex), realm.f.a(at.mobility.data.realm.model.ArrivalDeparture.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.ArrivalDepartureRealmProxy();
                        // Cached before its fields are overwritten, so any later lookup of object
                        // during the same copy returns this proxy.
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

    /**
     * Creates a new row keyed by the source's id, caches it, then copies coordinate, name, type,
     * datetime and createdAt through the interface setters; a nested Coordinate not in the cache
     * is copied by CoordinateRealmProxy.a with the same update flag.
     */
    public static at.mobility.data.realm.model.ArrivalDeparture b(Realm realm, at.mobility.data.realm.model.ArrivalDeparture newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (at.mobility.data.realm.model.ArrivalDeparture) cachedRealmObject;
        } else {
            // The id goes in at creation because the interface declares no setter for it.
            at.mobility.data.realm.model.ArrivalDeparture realmObject = realm.a(at.mobility.data.realm.model.ArrivalDeparture.class, ((ArrivalDepartureRealmProxyInterface) newObject).f(), false, Collections.<String>emptyList());
            // Cached before the link is copied, so a path back to newObject found while copying
            // coordinate ends at this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // Coordinate coordinate
            at.mobility.data.realm.model.Coordinate coordinateObj = ((ArrivalDepartureRealmProxyInterface) newObject).g();
            // A null source link is written as a(null), which clears any link on the new row.
            if (coordinateObj != null) {
                at.mobility.data.realm.model.Coordinate cachecoordinate = (at.mobility.data.realm.model.Coordinate) cache.get(coordinateObj);
                if (cachecoordinate != null) {
                    ((ArrivalDepartureRealmProxyInterface) realmObject).a(cachecoordinate);
                } else {
                    ((ArrivalDepartureRealmProxyInterface) realmObject).a(CoordinateRealmProxy.a(realm, coordinateObj, update, cache));
                }
            } else {
                ((ArrivalDepartureRealmProxyInterface) realmObject).a(null);
            }

            // String name
            ((ArrivalDepartureRealmProxyInterface) realmObject).c(((ArrivalDepartureRealmProxyInterface) newObject).h());
            // String type
            ((ArrivalDepartureRealmProxyInterface) realmObject).d(((ArrivalDepartureRealmProxyInterface) newObject).i());
            // Date datetime
            ((ArrivalDepartureRealmProxyInterface) realmObject).c(((ArrivalDepartureRealmProxyInterface) newObject).j());
            // Date createdAt
            ((ArrivalDepartureRealmProxyInterface) realmObject).d(((ArrivalDepartureRealmProxyInterface) newObject).k());
            return realmObject;
        }
    }

    /**
     * Overwrites every field except id on a row already found by that id, so id needs no write.
     * Unlike b(...), a nested Coordinate not in the cache is always copied with update true.
     */
    static at.mobility.data.realm.model.ArrivalDeparture a(Realm realm, at.mobility.data.realm.model.ArrivalDeparture realmObject, at.mobility.data.realm.model.ArrivalDeparture newObject, Map<RealmModel,RealmObjectProxy> cache) {
        // Coordinate coordinate
        at.mobility.data.realm.model.Coordinate coordinateObj = ((ArrivalDepartureRealmProxyInterface) newObject).g();
        if (coordinateObj != null) {
            at.mobility.data.realm.model.Coordinate cachecoordinate = (at.mobility.data.realm.model.Coordinate) cache.get(coordinateObj);
            if (cachecoordinate != null) {
                ((ArrivalDepartureRealmProxyInterface) realmObject).a(cachecoordinate);
            } else {
                ((ArrivalDepartureRealmProxyInterface) realmObject).a(CoordinateRealmProxy.a(realm, coordinateObj, true, cache));
            }
        } else {
            ((ArrivalDepartureRealmProxyInterface) realmObject).a(null);
        }
        // String name
        ((ArrivalDepartureRealmProxyInterface) realmObject).c(((ArrivalDepartureRealmProxyInterface) newObject).h());
        // String type
        ((ArrivalDepartureRealmProxyInterface) realmObject).d(((ArrivalDepartureRealmProxyInterface) newObject).i());
        // Date datetime
        ((ArrivalDepartureRealmProxyInterface) realmObject).c(((ArrivalDepartureRealmProxyInterface) newObject).j());
        // Date createdAt
        ((ArrivalDepartureRealmProxyInterface) realmObject).d(((ArrivalDepartureRealmProxyInterface) newObject).k());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.b(this) is false, before any getter runs.
     * Coordinate appears only as the word Coordinate or null, and each nullable getter runs twice,
     * once for the test and once for the value; with every field null except id "x" the result is
     * ArrivalDeparture =
     * [{id:x},{coordinate:null},{name:null},{type:null},{datetime:null},{createdAt:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ArrivalDeparture = [");
        stringBuilder.append("{id:");
        stringBuilder.append(f());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coordinate:");
        stringBuilder.append(g() != null ? "Coordinate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(h() != null ? h() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(i() != null ? i() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{datetime:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(k() != null ? k() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns b without the lazy m() step the accessors use.
     */
    @Override
    public ProxyState<?> t_() {
        return b;
    }

    /**
     * Uses the same three values as equals with the 17/31 scheme, folding the 64-bit row index
     * into an int by xoring its halves: row 5 contributes 5, while row 2^32 contributes 1.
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
     * Requires the exact same class, so a plain ArrivalDeparture never equals a proxy; two proxies
     * are equal when realm g(), table name and row index all match, with a null path or name
     * matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ArrivalDepartureRealmProxy aArrivalDeparture = (ArrivalDepartureRealmProxy)o;

        String path = b.a().g();
        String otherPath = aArrivalDeparture.b.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().v_().m();
        String otherTableName = aArrivalDeparture.b.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.b().c() == aArrivalDeparture.b.b().c();
    }

}
