/*
 * Maps the RouteSegmentBookableWestbahnData model onto a Realm table with the three columns id,
 * url and createdAt, with id serving as the primary key. Static methods build the schema and the
 * table, check an existing table and return its column indices, and copy plain objects into a
 * realm. Each instance binds to the thread-local object context through i(), then reads and writes
 * its row through the ProxyState b, using the indices held in the column info a. Equality and
 * hashing go by realm path, table name and row index, not by field values.
 */
package io.realm;

import at.mobility.data.realm.model.RouteSegmentBookableWestbahnData;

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

public class RouteSegmentBookableWestbahnDataRealmProxy extends RouteSegmentBookableWestbahnData
        implements RouteSegmentBookableWestbahnDataRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds one resolved column index per field, resolved against a single table: a for id, b for
     * url and c for createdAt.
     */
    static final class RouteSegmentBookableWestbahnDataColumnInfo extends ColumnInfo
            implements Cloneable {

        public long a;
        public long b;
        public long c;

        RouteSegmentBookableWestbahnDataColumnInfo(String path, Table table) {
            // Records the same three indices by field name and hands that map to the base class
            // through a(indicesMap); the capacity of 3 matches the field count.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.a = a(path, table, "RouteSegmentBookableWestbahnData", "id");
            indicesMap.put("id", this.a);
            this.b = a(path, table, "RouteSegmentBookableWestbahnData", "url");
            indicesMap.put("url", this.b);
            this.c = a(path, table, "RouteSegmentBookableWestbahnData", "createdAt");
            indicesMap.put("createdAt", this.c);

            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo otherInfo) {
            // The cast assumes otherInfo is this same subclass; any other ColumnInfo throws
            // ClassCastException here, before any index is copied.
            final RouteSegmentBookableWestbahnDataColumnInfo src = (RouteSegmentBookableWestbahnDataColumnInfo) otherInfo;
            this.a = src.a;
            this.b = src.b;
            this.c = src.c;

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
         * Shared by b() and clone(), so both return this subclass by casting the result of the
         * base class's b().
         */
        public final RouteSegmentBookableWestbahnDataColumnInfo a() {
            return (RouteSegmentBookableWestbahnDataColumnInfo) super.b();
        }

    }
    /**
     * Field names in column order; the list is unmodifiable, so any add or remove on it throws
     * UnsupportedOperationException.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("url");
        fieldNames.add("createdAt");
        c = Collections.unmodifiableList(fieldNames);
    }

    private RouteSegmentBookableWestbahnDataColumnInfo a;
    private ProxyState<RouteSegmentBookableWestbahnData> b;

    /**
     * Binding through i() must come before b.h(), because only i() sets b; it reads the context
     * that the copy code fills in just before it calls this constructor.
     */
    RouteSegmentBookableWestbahnDataRealmProxy() {
        if (this.b == null) {
            this.i();
        }
        this.b.h();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    private void i() {
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        this.a = (RouteSegmentBookableWestbahnDataColumnInfo) context.c();
        this.b = new ProxyState<RouteSegmentBookableWestbahnData>(RouteSegmentBookableWestbahnData.class, this);
        this.b.a(context.a());
        this.b.a(context.b());
        this.b.a(context.d());
        this.b.a(context.e());
    }

    @Override
    public String d() {
        // The null check lets each accessor bind the proxy on first use if b is still unset.
        if (this.b == null) {
            this.i();
        }
        this.b.a().e();
        // Reads id from the row at column index a.a, which the column info resolved against the
        // table.
        return this.b.b().k(this.a.a);
    }

    @Override
    public String e() {
        if (this.b == null) {
            this.i();
        }
        this.b.a().e();
        return this.b.b().k(this.a.b);
    }

    /**
     * Writes url at column a.b. In the g() branch, the write happens only when c() also holds, and
     * it goes through the row's v_() with the row index c(); otherwise nothing is written. In the
     * other branch, e() runs first, and then a null value goes to c(column) while a non-null value
     * goes to a(column, value).
     */
    @Override
    public void b(String value) {
        if (this.b == null) {
            this.i();
        }
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();
                if (value == null) {
                    row.v_().a(this.a.b, row.c(), true);
                } else {
                    row.v_().a(this.a.b, row.c(), value, true);
                }
            }
        } else {
            this.b.a().e();
            if (value == null) {
                this.b.b().c(this.a.b);
            } else {
                this.b.b().a(this.a.b, value);
            }
        }
    }

    @Override
    public Date f() {
        if (this.b == null) {
            this.i();
        }
        this.b.a().e();
        if (this.b.b().b(this.a.c)) {
            return null;
        }
        return this.b.b().j(this.a.c);
    }

    @Override
    public void b(Date value) {
        if (this.b == null) {
            this.i();
        }
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();
                if (value == null) {
                    row.v_().a(this.a.c, row.c(), true);
                } else {
                    row.v_().a(this.a.c, row.c(), value, true);
                }
            }
        } else {
            this.b.a().e();
            if (value == null) {
                this.b.b().c(this.a.c);
            } else {
                this.b.b().a(this.a.c, value);
            }
        }
    }

    // Creates the object schema for this class, or returns the existing one.
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        // Adds the object schema only when d(name) is false; id is declared with all three
        // Property flags true and the other two fields with all three false, while an existing
        // schema is returned with no check of its properties.
        if (!realmSchema.d("RouteSegmentBookableWestbahnData")) {
            final RealmObjectSchema realmObjectSchema = realmSchema.b("RouteSegmentBookableWestbahnData");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.a(new Property("url", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.a("RouteSegmentBookableWestbahnData");
    }

    // Creates the backing table for this class, or returns the existing one.
    public static Table a(SharedRealm sharedRealm) {
        // The table name is the class name prefixed with class_, the same string that g() returns.
        if (!sharedRealm.a("class_RouteSegmentBookableWestbahnData")) {
            final Table table = sharedRealm.b("class_RouteSegmentBookableWestbahnData");
            // Adding the columns in the order id, url, createdAt fixes the indices that the column
            // info later resolves; id gets false as its last flag, and the other two get true.
            table.a(RealmFieldType.STRING, "id", false);
            table.a(RealmFieldType.STRING, "url", true);
            table.a(RealmFieldType.DATE, "createdAt", true);
            // Both follow-up calls name the id column, once by the index that a("id") returns and
            // once by name.
            table.l(table.a("id"));
            table.b("id");
            return table;
        }
        // An existing table is returned as it is; only the validation method checks its columns.
        return sharedRealm.b("class_RouteSegmentBookableWestbahnData");
    }

    // Checks the existing table against the expected columns and returns their indices.
    @SuppressWarnings("cast")
    public static RouteSegmentBookableWestbahnDataColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // When the table is absent, this throws RealmMigrationNeededException carrying the realm's
        // i().
        if (!sharedRealm.a("class_RouteSegmentBookableWestbahnData")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'RouteSegmentBookableWestbahnData' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.b("class_RouteSegmentBookableWestbahnData");
        final long columnCount = table.f();
        // Exactly 3 columns is the normal case. For example, 2 columns always throws, while 4
        // columns logs a warning and continues when allowExtraColumns is true, and throws when it
        // is false.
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
        // Maps each column name to its type so the per-field checks below can test presence and
        // type by name; if two columns shared a name, only the last type would be kept.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Column indices are resolved before any field check, so the primary key and nullability
        // checks can use them.
        final RouteSegmentBookableWestbahnDataColumnInfo columnInfo = new RouteSegmentBookableWestbahnDataColumnInfo(sharedRealm.i(), table);

        // The primary key checks come first: the table must report a key, per the message, and
        // that key's column must be the index resolved for id.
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
        // This case throws IllegalStateException rather than a migration exception; per its
        // message, it signals a null id that is present in the table.
        if (table.b(columnInfo.a) && table.p(columnInfo.a) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The id column must then pass n() on its index, which the message ties to a search index.
        if (!table.n(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // url and createdAt each go through the same three checks: present, of the expected type,
        // and passing b() on their resolved index.
        if (!columnTypes.containsKey("url")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'url' in existing Realm file.");
        }
        if (!table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'url' is required. Either set @Required to field 'url' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
        }
        if (!table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only after every check has passed, giving callers the indices for the existing
        // table.
        return columnInfo;
    }

    /**
     * Returns the internal table name, the same string used when the table is created and checked.
     */
    public static String g() {
        return "class_RouteSegmentBookableWestbahnData";
    }

    // Copies the object into the realm, updating the row with the same primary key when requested.
    public static RouteSegmentBookableWestbahnData a(Realm realm, RouteSegmentBookableWestbahnData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Rejects a managed object whose realm's c differs from this realm's c; the message ties
        // this case to realms on other threads.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm with the same g() path is returned as it is,
        // without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // A copy made earlier in the same operation is returned from the cache, so one source
        // object maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RouteSegmentBookableWestbahnData) cachedRealmObject;
        }

        RouteSegmentBookableWestbahnData realmObject = null;
        boolean canUpdate = update;
        // With update, the source's id is looked up in the key column. For example, if "w1" is
        // already stored, the lookup yields its row index and that row's url and createdAt are
        // overwritten; -1 means no match, and the code falls back to creating a new object.
        if (canUpdate) {
            Table table = realm.c(RouteSegmentBookableWestbahnData.class);
            long pkColumnIndex = table.h();
            String value = ((RouteSegmentBookableWestbahnDataRealmProxyInterface) object).d();
            long rowIndex = table.b(pkColumnIndex, value);
            if (rowIndex != -1L) {
                try {
                    // The context must be set before the constructor runs, because the new proxy
                    // binds to it through i(); the finally block calls f() on the context whether
                    // or not construction throws.
                    objectContext.a(realm, table.i(rowIndex), realm.f.a(RouteSegmentBookableWestbahnData.class), false, Collections.<String>emptyList());
                    realmObject = new RouteSegmentBookableWestbahnDataRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        // canUpdate stays true only when an existing row was found and wrapped.
        if (canUpdate) {
            return a(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    // Creates a new managed object with the same primary key and copies the fields over.
    public static RouteSegmentBookableWestbahnData b(Realm realm, RouteSegmentBookableWestbahnData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // b() checks the cache itself, so it also holds when called directly rather than through
        // a().
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RouteSegmentBookableWestbahnData) cachedRealmObject;
        }

        // The new row is created with the source's id as its key, and the result is cached before
        // its url and createdAt are set.
        RouteSegmentBookableWestbahnData realmObject = realm.a(RouteSegmentBookableWestbahnData.class, ((RouteSegmentBookableWestbahnDataRealmProxyInterface) newObject).d(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RouteSegmentBookableWestbahnDataRealmProxyInterface) realmObject).b(((RouteSegmentBookableWestbahnDataRealmProxyInterface) newObject).e());
        ((RouteSegmentBookableWestbahnDataRealmProxyInterface) realmObject).b(((RouteSegmentBookableWestbahnDataRealmProxyInterface) newObject).f());
        return realmObject;
    }

    // Overwrites the non-key fields of a managed object with those of another object.
    static RouteSegmentBookableWestbahnData a(Realm realm, RouteSegmentBookableWestbahnData realmObject, RouteSegmentBookableWestbahnData newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RouteSegmentBookableWestbahnDataRealmProxyInterface) realmObject).b(((RouteSegmentBookableWestbahnDataRealmProxyInterface) newObject).e());
        ((RouteSegmentBookableWestbahnDataRealmProxyInterface) realmObject).b(((RouteSegmentBookableWestbahnDataRealmProxyInterface) newObject).f());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" when RealmObject.b(this) is false, before any field is read.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // Produces output such as RouteSegmentBookableWestbahnData =
        // [{id:w1},{url:null},{createdAt:...}]; when url and createdAt are non-null, each is read
        // twice, once for the test and once to append.
        StringBuilder stringBuilder = new StringBuilder("RouteSegmentBookableWestbahnData = [");
        stringBuilder.append("{id:");
        stringBuilder.append(d());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(e() != null ? e() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(f() != null ? f() : "null");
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
        // Hashes the same three values that equals compares, so equal proxies get equal hashes.
        String realmName = b.a().g();
        String tableName = b.b().v_().m();
        long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. For rowIndex 5 the term is 5; for 4294967297 the
        // xor gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when both are this exact class and point at the same realm
        // path, table name and row index; field values are not compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RouteSegmentBookableWestbahnDataRealmProxy aRouteSegmentBookableWestbahnData = (RouteSegmentBookableWestbahnDataRealmProxy)o;

        String path = b.a().g();
        String otherPath = aRouteSegmentBookableWestbahnData.b.a().g();
        // The comparison is null-safe: two null paths count as equal, while one null path and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().v_().m();
        String otherTableName = aRouteSegmentBookableWestbahnData.b.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().c() != aRouteSegmentBookableWestbahnData.b.b().c()) return false;

        return true;
    }

}
