/*
 * Maps the Traveler model onto a Realm table with a single string column "name". The static
 * methods create the schema and table, check an existing table against that layout, and copy
 * unmanaged objects into a Realm. Each proxy instance reads and writes its own row through the
 * column index held in TravelerColumnInfo. It gets its Realm, row and column info from the object
 * context on BaseRealm, and its accessors run that setup lazily if it is still missing. Equality
 * and hashing use the Realm path, table name and row index, not the stored name.
 */
package io.realm;

import at.mobility.data.realm.model.Traveler;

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

public class TravelerRealmProxy extends Traveler
    implements RealmObjectProxy, TravelerRealmProxyInterface {

    /**
     * Holds the index of the "name" column, resolved once per table so accessors do not look it up
     * by name on each read or write.
     */
    static final class TravelerColumnInfo extends ColumnInfo
        implements Cloneable {

        // column index of "name"
        public long a;

        @Override
        public ColumnInfo b() {
            return a();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return a();
        }

        /**
         * Resolves the index of "name" in the "Traveler" table and also records it in a one-entry
         * map keyed by field name, which the base class keeps.
         */
        TravelerColumnInfo(String realmPath, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            this.a = a(realmPath, table, "Traveler", "name");
            indicesMap.put("name", Long.valueOf(this.a));
            a(indicesMap);
        }

        /**
         * Overwrites this info with another one's index and map; passing a ColumnInfo of any other
         * subclass fails the cast with ClassCastException.
         */
        @Override
        public final void a(ColumnInfo src) {
            TravelerColumnInfo src2 = (TravelerColumnInfo)src;
            this.a = src2.a;
            a(src2.c());
        }

        // copy of this column info
        public final TravelerColumnInfo a() {
            return (TravelerColumnInfo) super.b();
        }
    }

    /**
     * Both fields stay null until initialize runs, which is why every accessor checks proxyState
     * before touching columnInfo.
     */
    private TravelerColumnInfo columnInfo;
    private ProxyState<Traveler> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("name");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The null check skips setup when an accessor has already run initialize before this
     * constructor body.
     */
    TravelerRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.h();
    }

    private void initialize() {
        // The column info and the state's Realm and row come from the current object context, so
        // that context must be set before a proxy is created or first used.
        BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        columnInfo = (TravelerColumnInfo) context.c();
        proxyState = new ProxyState<Traveler>(Traveler.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String b() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // Reads the string stored at the "name" column index of this proxy's row.
        return (java.lang.String) proxyState.b().k(columnInfo.a);
    }

    @Override
    public void b(String value) {
        if (proxyState == null) {
            initialize();
        }
        // When g() holds, the write goes through the row's table by row index and happens only if
        // c() is also true; otherwise the value is not written.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                // Null goes through a separate call because the value-taking overload receives a
                // String.
                if (value == null) {
                    row.v_().a(columnInfo.a, row.c(), true);
                } else {
                    row.v_().a(columnInfo.a, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            // Null clears the cell and returns early, so the string setter below only ever gets a
            // non-null value.
            if (value == null) {
                proxyState.b().c(columnInfo.a);
                return;
            }
            proxyState.b().a(columnInfo.a, value);
        }
    }

    // Returns the "Traveler" object schema, creating it if it does not exist yet.
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        if (!realmSchema.d("Traveler")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("Traveler");
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.a("Traveler");
    }

    // Returns the "class_Traveler" table, creating it if it does not exist yet.
    public static Table a(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_Traveler")) {
            table = sharedRealm.b("class_Traveler");
            // The third argument is true here, and the validation below requires table.b to be
            // true for this column.
            table.a(RealmFieldType.STRING, "name", true);
            table.b("");
            return table;
        }
        table = sharedRealm.b("class_Traveler");
        return table;
    }

    // Checks the stored table against the Traveler schema and returns its column indices.
    public static TravelerColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Traveler")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'Traveler' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Traveler");
        long columnCount = table.f();
        // Exactly one column is expected: fewer always throws, while more is only logged when
        // allowExtraColumns is set, e.g. 3 columns then logs "expected 1 but was 3" and continues.
        if (columnCount != 1) {
            if (columnCount < 1) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 1 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 1 but was %1$d", Long.valueOf(columnCount));
            } else {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 1 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Records every column's type, extra ones included, though only "name" is checked
        // afterwards.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        final TravelerColumnInfo columnInfo = new TravelerColumnInfo(sharedRealm.i(), table);

        // Traveler declares no primary key, so a table that has one is rejected.
        if (table.i()) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key defined for field " + table.e(table.h()) + " was removed.");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // The "name" column must pass table.b, otherwise the error asks for @Required or a
        // nullability migration.
        if (!table.b(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String c() {
        return "class_Traveler";
    }

    // Returns the object itself if it already belongs to this Realm, else a cached or new managed copy.
    public static Traveler a(Realm realm, Traveler object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose Realm has a different c from the target Realm is refused rather than
        // copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path is returned unchanged, with no
        // copy made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The cache makes an object reached twice during one copy map to a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Traveler) cachedRealmObject;
        } else {
            return b(realm, object, update, cache);
        }
    }

    // Creates a managed copy of the given object, or returns the cached one.
    public static Traveler b(Realm realm, Traveler newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again because callers may enter here directly without going through the method
        // above.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Traveler) cachedRealmObject;
        }
        Traveler realmObject = realm.a(Traveler.class, false, Collections.<String>emptyList());
        // The new copy is cached before its field is set, so any later lookup of the same source
        // finds it.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((TravelerRealmProxyInterface) realmObject).b(((TravelerRealmProxyInterface) newObject).b());
        return realmObject;
    }

    @Override
    public String toString() {
        // Invalid objects never touch their row, because reading a row that is no longer valid is
        // not possible.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Traveler = [");
        stringBuilder.append("{name:");
        // A name of "abc" yields "Traveler = [{name:abc}]", and a null name yields "Traveler =
        // [{name:null}]".
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState t_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().v_().m();
        long rowIndex = proxyState.b().c();

        // Classic 17/31 hash over path, table and row; the row index is folded by XORing its high
        // 32 bits into the low ones, so row 5 contributes 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact TravelerRealmProxy instances compare equal, so a plain Traveler never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        TravelerRealmProxy aTraveler = (TravelerRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aTraveler.proxyState.a().g();
        // Null-safe path comparison: two null paths match, but a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().v_().m();
        String otherTableName = aTraveler.proxyState.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aTraveler.proxyState.b().c()) return false;

        return true;
    }

}
