/*
 * Binds the TurnByTurn model to a Realm table of eight columns: id, distance, name,
 * polylineStartIndex, polylineEndIndex, duration, description and createdAt. Static methods define
 * the schema entry and table, check an existing table against that shape and return its resolved
 * column indices, and copy plain objects into a Realm, either creating a row keyed by id or
 * overwriting the row that already holds that id. Each instance reaches its row through the
 * ProxyState in b and the indices in a, both filled by n() from the context object in BaseRealm.h,
 * so that context must be set before a proxy is constructed. Equality and hashing rest on Realm
 * path, table name and row index.
 */
package io.realm;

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

public class TurnByTurnRealmProxy extends at.mobility.data.realm.model.TurnByTurn
    implements RealmObjectProxy, TurnByTurnRealmProxyInterface {

    /**
     * Holds one column index per field, resolved by name from a table; copies are made field by
     * field through a(ColumnInfo) or through the inherited b().
     */
    static final class TurnByTurnColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Index of the id column; the validator requires table.h() to equal it.
         */
        public long a;
        /**
         * b through h follow field order: distance, name, polylineStartIndex, polylineEndIndex,
         * duration, description, createdAt.
         */
        public long b;
        public long c;
        public long d;
        public long e;
        public long f;
        public long g;
        public long h;

        @Override
        public ColumnInfo b() {
            return a();
        }

        @Override
        public final void a(ColumnInfo src) {
            TurnByTurnColumnInfo src1 = (TurnByTurnColumnInfo) src;
            a = src1.a;
            b = src1.b;
            c = src1.c;
            d = src1.d;
            e = src1.e;
            f = src1.f;
            g = src1.g;
            h = src1.h;

            a(src1.c());
        }

        /**
         * Resolves each column by field name in the same order the schema methods define them, and
         * records name to index in a map sized for the eight entries before handing it to the
         * inherited a(Map).
         */
        TurnByTurnColumnInfo(String path, Table table) {

            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.a = a(path, table, "TurnByTurn", "id");
            indicesMap.put("id", this.a);

            this.b = a(path, table, "TurnByTurn", "distance");
            indicesMap.put("distance", this.b);

            this.c = a(path, table, "TurnByTurn", "name");
            indicesMap.put("name", this.c);

            this.d = a(path, table, "TurnByTurn", "polylineStartIndex");
            indicesMap.put("polylineStartIndex", this.d);

            this.e = a(path, table, "TurnByTurn", "polylineEndIndex");
            indicesMap.put("polylineEndIndex", this.e);

            this.f = a(path, table, "TurnByTurn", "duration");
            indicesMap.put("duration", this.f);

            this.g = a(path, table, "TurnByTurn", "description");
            indicesMap.put("description", this.g);

            this.h = a(path, table, "TurnByTurn", "createdAt");
            indicesMap.put("createdAt", this.h);

            a(indicesMap);
        }

        public final TurnByTurnColumnInfo a() {
            return (TurnByTurnColumnInfo) super.b();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return a();
        }
    }

    /**
     * Column indices for this object's table, taken from the context by n().
     */
    private TurnByTurnColumnInfo a;
    /**
     * Links this proxy to its Realm and row; null until n() runs.
     */
    private ProxyState<at.mobility.data.realm.model.TurnByTurn> b;
    /**
     * The eight field names in column order, read-only once the static block has run.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("distance");
        fieldNames.add("name");
        fieldNames.add("polylineStartIndex");
        fieldNames.add("polylineEndIndex");
        fieldNames.add("duration");
        fieldNames.add("description");
        fieldNames.add("createdAt");
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Fields have no initializers, so b is null here and n() always runs before b.h().
     */
    TurnByTurnRealmProxy() {
        if (b == null) {
            n();
        }
        b.h();
    }

    /**
     * Reads the column info and four further values from the context object in BaseRealm.h and
     * passes them to a new ProxyState. The context must already be filled, as the copy method does
     * with objectContext.a before calling new and objectContext.f afterwards.
     */
    private void n() {
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        this.a = (TurnByTurnColumnInfo) context.c();
        this.b = new ProxyState<at.mobility.data.realm.model.TurnByTurn>(at.mobility.data.realm.model.TurnByTurn.class, this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String e() {
        if (b == null) {
            n();
        }
        // Every getter, and the direct write path of every setter, calls b.a().e() before touching
        // the row; keep that call first when adding fields.
        b.a().e();
        return (java.lang.String) b.b().k(a.a);
    }

    @Override
    @SuppressWarnings("cast")
    public int f() {
        if (b == null) {
            n();
        }
        b.a().e();
        // The column is read as a long and narrowed, so a stored value outside int range wraps,
        // e.g. 2147483648 comes back as -2147483648.
        return (int) b.b().f(a.b);
    }

    @Override
    public void e(int value) {
        if (b == null) {
            n();
        }
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                row.v_().a(a.b, row.c(), value, true);
            }
        } else {
            b.a().e();
            b.b().a(a.b, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String g() {
        if (b == null) {
            n();
        }
        b.a().e();
        // Reads name (a.c); may return null, since the column is created nullable.
        return (java.lang.String) b.b().k(a.c);
    }

    @Override
    public void c(String value) {
        if (b == null) {
            n();
        }
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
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
    public int h() {
        if (b == null) {
            n();
        }
        b.a().e();
        // Reads polylineStartIndex (a.d), narrowed to int as in f().
        return (int) b.b().f(a.d);
    }

    @Override
    public void f(int value) {
        if (b == null) {
            n();
        }
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                row.v_().a(a.d, row.c(), value, true);
            }
        } else {
            b.a().e();
            b.b().a(a.d, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int i() {
        if (b == null) {
            n();
        }
        b.a().e();
        // Reads polylineEndIndex (a.e), narrowed to int as in f().
        return (int) b.b().f(a.e);
    }

    @Override
    public void g(int value) {
        if (b == null) {
            n();
        }
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                row.v_().a(a.e, row.c(), value, true);
            }
        } else {
            b.a().e();
            b.b().a(a.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int j() {
        if (b == null) {
            n();
        }
        b.a().e();
        // Reads duration (a.f), narrowed to int as in f().
        return (int) b.b().f(a.f);
    }

    @Override
    public void h(int value) {
        if (b == null) {
            n();
        }
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                row.v_().a(a.f, row.c(), value, true);
            }
        } else {
            b.a().e();
            b.b().a(a.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String k() {
        if (b == null) {
            n();
        }
        b.a().e();
        // Reads description (a.g); may return null like name.
        return (java.lang.String) b.b().k(a.g);
    }

    @Override
    public void d(String value) {
        if (b == null) {
            n();
        }
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                if (value == null) {
                    row.v_().a(a.g, row.c(), true);
                } else {
                    row.v_().a(a.g, row.c(), value, true);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.g);
            } else {
                b.b().a(a.g, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date l() {
        if (b == null) {
            n();
        }
        b.a().e();
        // The only getter with a guard: when the row's b(a.h) test holds, it returns null without
        // calling j.
        if (b.b().b(a.h)) {
            return null;
        }
        return (java.util.Date) b.b().j(a.h);
    }

    @Override
    public void b(Date value) {
        if (b == null) {
            n();
        }
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                if (value == null) {
                    row.v_().a(a.h, row.c(), true);
                } else {
                    row.v_().a(a.h, row.c(), value, true);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.h);
            } else {
                b.b().a(a.h, value);
            }
        }
    }

    /**
     * Defines the TurnByTurn entry with eight properties only when realmSchema.d reports it
     * absent; an existing entry is returned as is, without checking its properties. All three
     * flags are set for id, only the last for the int fields, and none for name, description and
     * createdAt, the same grouping the validator uses.
     */
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("TurnByTurn")) {
            realmObjectSchema = realmSchema.b("TurnByTurn");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.a(new Property("distance", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("polylineStartIndex", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("polylineEndIndex", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("duration", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("description", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
        } else {
            realmObjectSchema = realmSchema.a("TurnByTurn");
        }
        return realmObjectSchema;
    }

    /**
     * Both branches fetch the table through sharedRealm.b, so the branch only decides whether
     * columns are added. The third argument is true for exactly the three columns the validator
     * later requires table.b to accept: name, description and createdAt.
     */
    public static Table a(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_TurnByTurn")) {
            table = sharedRealm.b("class_TurnByTurn");
            table.a(RealmFieldType.STRING, "id", false);
            table.a(RealmFieldType.INTEGER, "distance", false);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.INTEGER, "polylineStartIndex", false);
            table.a(RealmFieldType.INTEGER, "polylineEndIndex", false);
            table.a(RealmFieldType.INTEGER, "duration", false);
            table.a(RealmFieldType.STRING, "description", true);
            table.a(RealmFieldType.DATE, "createdAt", true);
            // Both calls take id; the validator later demands that table.h() equal the id index
            // and that table.n hold for it.
            table.l(table.a("id"));
            table.b("id");
        } else {
            table = sharedRealm.b("class_TurnByTurn");
        }
        return table;
    }

    /**
     * Checks an existing table against this model and returns its column indices, throwing
     * RealmMigrationNeededException at the first mismatch. The count must be exactly 8: 7 columns
     * always throw, while 9 only log when allowExtraColumns is true. Extra columns are then
     * ignored, because every later check looks fields up by name.
     */
    public static TurnByTurnColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_TurnByTurn")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'TurnByTurn' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_TurnByTurn");
        final long columnCount = table.f();
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Maps each column name to its type across all columnCount columns, extras included.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before the key checks, because they compare table.h() against columnInfo.a.
        final TurnByTurnColumnInfo columnInfo = new TurnByTurnColumnInfo(sharedRealm.i(), table);

        // A table with no primary key, or with the key on another column, fails before any field
        // check.
        if (!table.i()) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.h() != columnInfo.a) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key annotation definition was changed, from field " + table.e(table.h()) + " to field id");
        }
        // Each field then passes the same three steps in order: present by name, expected type,
        // then the table.b test on its index.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // The only check that throws IllegalStateException rather than a migration exception: a
        // nullable id column where table.p(columnInfo.a) is not -1.
        if (table.b(columnInfo.a) && table.p(columnInfo.a) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        if (!table.n(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("distance")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'distance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("distance") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'distance' in existing Realm file.");
        }
        // The int fields must fail table.b, while name, description and createdAt must pass it;
        // keep both groups in step with the third argument in a(SharedRealm).
        if (table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'distance' does support null values in the existing Realm file. Use corresponding boxed type for field 'distance' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("polylineStartIndex")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'polylineStartIndex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("polylineStartIndex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'polylineStartIndex' in existing Realm file.");
        }
        if (table.b(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'polylineStartIndex' does support null values in the existing Realm file. Use corresponding boxed type for field 'polylineStartIndex' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("polylineEndIndex")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'polylineEndIndex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("polylineEndIndex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'polylineEndIndex' in existing Realm file.");
        }
        if (table.b(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'polylineEndIndex' does support null values in the existing Realm file. Use corresponding boxed type for field 'polylineEndIndex' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("duration")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("duration") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'duration' in existing Realm file.");
        }
        if (table.b(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'duration' does support null values in the existing Realm file. Use corresponding boxed type for field 'duration' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.b(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
        }
        if (!table.b(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Same table name that a(SharedRealm) creates and the validator looks up.
     */
    public static String m() {
        return "class_TurnByTurn";
    }

    @SuppressWarnings("cast")
    public static at.mobility.data.realm.model.TurnByTurn a(Realm realm, at.mobility.data.realm.model.TurnByTurn object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (at.mobility.data.realm.model.TurnByTurn) cachedRealmObject;
        } else {
            at.mobility.data.realm.model.TurnByTurn realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                // Look for an existing row with the same primary key to update in place
                Table table = realm.c(at.mobility.data.realm.model.TurnByTurn.class);
                long pkColumnIndex = table.h();
                // Searches the primary-key column for the source's id; -1 means no row holds it.
                long rowIndex = table.b(pkColumnIndex, ((TurnByTurnRealmProxyInterface) object).e());
                if (rowIndex != -1L) {
                    try {
                        // The proxy constructor reads this context through n(), so it is filled
                        // first, and the finally clears it even if construction throws.
                        objectContext.a(realm, table.i(rowIndex), realm.f.a(at.mobility.data.realm.model.TurnByTurn.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.TurnByTurnRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    // With update true and an unknown id, this falls through to b, which creates
                    // the row.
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
     * Creates a row keyed by the source's id through realm.a, caches it, then copies the seven
     * other fields into it; id is set only by that creation call.
     */
    public static at.mobility.data.realm.model.TurnByTurn b(Realm realm, at.mobility.data.realm.model.TurnByTurn newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (at.mobility.data.realm.model.TurnByTurn) cachedRealmObject;
        } else {
            at.mobility.data.realm.model.TurnByTurn realmObject = realm.a(at.mobility.data.realm.model.TurnByTurn.class, ((TurnByTurnRealmProxyInterface) newObject).e(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            TurnByTurnRealmProxyInterface realmObjectSource = (TurnByTurnRealmProxyInterface) newObject;
            TurnByTurnRealmProxyInterface realmObjectCopy = (TurnByTurnRealmProxyInterface) realmObject;

            // Setter and getter names differ: e(int) takes f() for distance, c/g name, f/h
            // polylineStartIndex, g/i polylineEndIndex, h/j duration, d/k description, b/l
            // createdAt.
            realmObjectCopy.e(realmObjectSource.f());
            realmObjectCopy.c(realmObjectSource.g());
            realmObjectCopy.f(realmObjectSource.h());
            realmObjectCopy.g(realmObjectSource.i());
            realmObjectCopy.h(realmObjectSource.j());
            realmObjectCopy.d(realmObjectSource.k());
            realmObjectCopy.b(realmObjectSource.l());
            return realmObject;
        }
    }

    /**
     * Overwrites the seven non-key fields of a found row, in the same pairing as b; id stays as it
     * is because the row was found by it, and cache is not used.
     */
    static at.mobility.data.realm.model.TurnByTurn a(Realm realm, at.mobility.data.realm.model.TurnByTurn realmObject, at.mobility.data.realm.model.TurnByTurn newObject, Map<RealmModel, RealmObjectProxy> cache) {
        TurnByTurnRealmProxyInterface realmObjectTarget = (TurnByTurnRealmProxyInterface) realmObject;
        TurnByTurnRealmProxyInterface realmObjectSource = (TurnByTurnRealmProxyInterface) newObject;
        realmObjectTarget.e(realmObjectSource.f());
        realmObjectTarget.c(realmObjectSource.g());
        realmObjectTarget.f(realmObjectSource.h());
        realmObjectTarget.g(realmObjectSource.i());
        realmObjectTarget.h(realmObjectSource.j());
        realmObjectTarget.d(realmObjectSource.k());
        realmObjectTarget.b(realmObjectSource.l());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that fails RealmObject.b prints fixed text instead of reading its row.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // Output has the form TurnByTurn =
        // [{id:a1},{distance:120},{name:null},...,{createdAt:null}]; each nullable getter runs
        // twice, once for the test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("TurnByTurn = [");
        stringBuilder.append("{id:");
        stringBuilder.append(e());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(f());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(g() != null ? g() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{polylineStartIndex:");
        stringBuilder.append(h());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{polylineEndIndex:");
        stringBuilder.append(i());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(j());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(k() != null ? k() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(l() != null ? (Object) l() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState t_() {
        // Copy methods read this to tell which Realm a proxy belongs to.
        return b;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TurnByTurnRealmProxy aTurnByTurn = (TurnByTurnRealmProxy)o;

        String path = b.a().g();
        String otherPath = aTurnByTurn.b.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().v_().m();
        String otherTableName = aTurnByTurn.b.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().c() != aTurnByTurn.b.b().c()) return false;

        return true;
    }

}
