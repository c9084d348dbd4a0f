/*
 * A Realm proxy for the KeyValue model: it stores two string columns, "key" and "value", in the
 * table "class_KeyValue". KeyValueColumnInfo resolves each column's index once by name, and every
 * accessor then reads or writes the proxy's Row at those indices. The static helpers do three
 * jobs: they declare the schema entry and create the table, they check an existing table's layout
 * and throw RealmMigrationNeededException on a mismatch, and they copy outside objects into a
 * Realm through an identity cache. The proxy state and column info are filled lazily from the
 * object context held in BaseRealm.h, so each accessor first makes sure they exist.
 */
package io.realm;

import at.mobility.data.realm.model.KeyValue;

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

public class KeyValueRealmProxy extends KeyValue
    implements RealmObjectProxy, KeyValueRealmProxyInterface {

    /**
     * Holds the table's column indices for the two fields. The accessors read keyIndex and
     * valueIndex on every call, so updating them here changes which columns later reads and writes
     * use.
     */
    static final class KeyValueColumnInfo extends ColumnInfo
        implements Cloneable {

        public long keyIndex;
        public long valueIndex;

        @Override
        public ColumnInfo b() {
            return copy();
        }

        @Override
        public final void a(ColumnInfo other) {
            final KeyValueColumnInfo otherInfo = (KeyValueColumnInfo) other;
            this.keyIndex = otherInfo.keyIndex;
            this.valueIndex = otherInfo.valueIndex;
            a(otherInfo.c());
        }

        public final KeyValueColumnInfo copy() {
            return (KeyValueColumnInfo) super.b();
        }
        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        /**
         * Looks up each column by name in the given table and records both indices in a two-entry
         * name-to-index map, which is passed to the base class.
         */
        KeyValueColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.keyIndex = a(path, table, "KeyValue", "key");
            indicesMap.put("key", this.keyIndex);

            this.valueIndex = a(path, table, "KeyValue", "value");
            indicesMap.put("value", this.valueIndex);

            a(indicesMap);
        }
    }

    /**
     * The field names in declaration order, wrapped so that callers cannot modify the list.
     */
    private static final List<String> FIELDS;
static {
    List<String> fields = new ArrayList<>();
    fields.add("key");
    fields.add("value");
    FIELDS = Collections.unmodifiableList(fields);
}

    private KeyValueColumnInfo columnInfo;
    private ProxyState<KeyValue> proxyState;

    KeyValueRealmProxy() {
            if (proxyState == null) {
                initProxy();
            }
            proxyState.h();
    }

    /**
     * Copies the column info and four pieces of state from the current object context. The
     * context's c() is cast to KeyValueColumnInfo, so it must hold info for this model.
     */
    private void initProxy() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (KeyValueColumnInfo) context.c();
        this.proxyState = new ProxyState<>(KeyValue.class, this);
        this.proxyState.a(context.a());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
        this.proxyState.a(context.e());
    }

    @Override
    public String a() {
        if (proxyState == null) {
            // Proxy state may not be initialized yet
            initProxy();
        }
        proxyState.a().e();
        // The value comes from the Row returned by proxyState.b(), at the column resolved for
        // "key".
        return proxyState.b().k(columnInfo.keyIndex);
    }

    @Override
    public void a(String value) {
        if (proxyState == null) {
            // Proxy state may not be initialized yet
            initProxy();
        }

        // When g() is true, the write goes to the row's table through v_(), addressed by the row's
        // c() value with a trailing true flag. It happens only if c() also holds; otherwise
        // nothing is written. In both cases the method returns without the e() call below.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.keyIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.keyIndex, row.c(), value, true);
                }
            }
            return;
        }
        proxyState.a().e();
        // A null value takes a separate call, c(index), rather than a(index, value).
        if (value == null) {
            proxyState.b().c(columnInfo.keyIndex);
        } else {
            proxyState.b().a(columnInfo.keyIndex, value);
        }
    }

    @Override
    public String b() {
        if (proxyState == null) {
            // Proxy state may not be initialized yet
            initProxy();
        }
        proxyState.a().e();
        return proxyState.b().k(columnInfo.valueIndex);
    }

    @Override
    public void b(String value) {
        if (proxyState == null) {
            // Proxy state may not be initialized yet
            initProxy();
        }

        // Same two-path write as the key setter, aimed at the "value" column.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.valueIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.valueIndex, row.c(), value, true);
                }
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.valueIndex);
        } else {
            proxyState.b().a(columnInfo.valueIndex, value);
        }
    }

    /**
     * Returns the existing "KeyValue" schema entry, or creates it with two STRING properties. When
     * the entry already exists, its properties are left as they are.
     */
    public static RealmObjectSchema a(RealmSchema schema) {
        final RealmObjectSchema objectRealmSchema;
        if (schema.d("KeyValue")) {
            objectRealmSchema = schema.a("KeyValue");
        } else {
            objectRealmSchema = schema.b("KeyValue");
            objectRealmSchema.a(new Property("key", RealmFieldType.STRING, false, false, false));
            objectRealmSchema.a(new Property("value", RealmFieldType.STRING, false, false, false));
        }
        return objectRealmSchema;
    }

    /**
     * Opens the table "class_KeyValue", or creates it with two STRING columns added with the flag
     * true. Calling b("") happens only when the table is new.
     */
    public static Table a(SharedRealm sharedRealm) {
        final Table table;
        if (sharedRealm.a("class_KeyValue")) {
            table = sharedRealm.b("class_KeyValue");
        } else {
            table = sharedRealm.b("class_KeyValue");
            table.a(RealmFieldType.STRING, "key", true);
            table.a(RealmFieldType.STRING, "value", true);
            table.b("");
        }
        return table;
    }

    /**
     * Validates an existing table against the two-string layout. Example: with 3 columns,
     * allowExtraColumns=true logs a warning and carries on, while false throws; 1 column always
     * throws. The checks then run in order: i() on the table, presence of each name, STRING type,
     * and table.b(index) for each column. The first failure throws, and a missing table throws as
     * well.
     */
    public static KeyValueColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_KeyValue")) {
            final Table table = sharedRealm.b("class_KeyValue");
            final long columnCount = table.f();
            if (columnCount != 2) {
                if (columnCount < 2) {
                    throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 2 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 2 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 2 but was " + columnCount);
                }
            }
            final Map<String, RealmFieldType> columnTypes = new HashMap<>();
            // Every column, including any extra ones allowed above, is mapped from name to type.
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.e(i), table.f(i));
            }

            final KeyValueColumnInfo columnInfo = new KeyValueColumnInfo(sharedRealm.i(), table);

            if (table.i()) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key defined for field " + table.e(table.h()) + " was removed.");
            }

            if (!columnTypes.containsKey("key")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("key") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'key' in existing Realm file.");
            }
            if (!table.b(columnInfo.keyIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("value")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("value") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'value' in existing Realm file.");
            }
            if (!table.b(columnInfo.valueIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        }
        throw new RealmMigrationNeededException(sharedRealm.i(), "The 'KeyValue' class is missing from the schema for this Realm.");
    }

    public static String c() {
        return "class_KeyValue";
    }

    public static KeyValue a(Realm realm, KeyValue object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Rejects a source proxy whose state's a() differs from this realm in the field c.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A source proxy whose realm's g() equals this realm's g() is returned as is, with no copy
        // made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (KeyValue) cachedRealmObject;
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * The copy is cached under its source before the fields are set, so a repeated source returns
     * the same copy. The source is read through KeyValueRealmProxyInterface, so it must implement
     * that interface.
     */
    public static KeyValue b(Realm realm, KeyValue newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (KeyValue) cachedRealmObject;
        } else {
            // Creates an empty managed KeyValue in the target realm, then copies both strings
            // through the setters.
            KeyValue realmObject = realm.a(KeyValue.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            KeyValueRealmProxyInterface realmObjectSource = (KeyValueRealmProxyInterface) newObject;
            KeyValueRealmProxyInterface realmObjectCopy = (KeyValueRealmProxyInterface) realmObject;

            realmObjectCopy.a(realmObjectSource.a());
            realmObjectCopy.b(realmObjectSource.b());
            return realmObject;
        }
    }

    @Override
    public String toString() {
        // Example output: key "lang" and a null value give "KeyValue = [{key:lang},{value:null}]".
        // Each getter is called twice.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("KeyValue = [");
        stringBuilder.append("{key:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> t_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares. Example: with both strings null and
        // row index 5, the result goes 17 → 527 → 16337 → 506447 + 5 = 506452. The long index is
        // folded into an int by XOR-ing its high half into its low half.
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
        // Only other KeyValueRealmProxy instances can be equal. They must match on the a().g()
        // string, the table's m() name and the row index c(); field contents are not compared.
        if (o == null || getClass() != o.getClass()) return false;

        KeyValueRealmProxy aKeyValue = (KeyValueRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aKeyValue.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().v_().m();
        String otherTableName = aKeyValue.proxyState.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aKeyValue.proxyState.b().c()) return false;

        return true;
    }

}
