/*
 * Binds a TransportationType to one row of class_TransportationType, which holds a single string
 * column, name, and must have no primary key. createRealmObjectSchema and createTable build that
 * shape, and validateTable checks a stored table against it and returns the resolved index in a
 * TransportationTypeColumnInfo. copyOrUpdate and copy bring an outside object into a Realm through
 * a shared cache. Since there is no key to match, nothing is updated in place: each uncached
 * source object becomes a new row. Instances take proxyState and columnInfo from the object
 * context, and getName and setName go through that row.
 */
package io.realm;

import at.mobility.data.realm.model.TransportationType;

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

public class TransportationTypeRealmProxy extends TransportationType
    implements RealmObjectProxy, TransportationTypeRealmProxyInterface {

    /**
     * Holds the name column's index for one table, plus the one-entry name-to-index map given to
     * the ColumnInfo base.
     */
    static final class TransportationTypeColumnInfo extends ColumnInfo
        implements Cloneable {

        public long nameColumn;

        TransportationTypeColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            this.nameColumn = a(path, table, "TransportationType", "name");
            indicesMap.put("name", this.nameColumn);

            a(indicesMap);
        }

        /**
         * other must be a TransportationTypeColumnInfo or the cast throws; its base-class map from
         * c() is copied across too.
         */
        @Override
        public final void a(ColumnInfo other) {
            final TransportationTypeColumnInfo otherInfo = (TransportationTypeColumnInfo) other;
            this.nameColumn = otherInfo.nameColumn;

            a(otherInfo.c());
        }

        @Override
        public ColumnInfo b() {
            return copy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        public final TransportationTypeColumnInfo copy() {
            return (TransportationTypeColumnInfo) super.b();
        }

    }
    private TransportationTypeColumnInfo columnInfo;
    private ProxyState<TransportationType> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("name");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is already set if a superclass constructor called an overridden accessor;
     * otherwise it is injected here before h() is called.
     */
    TransportationTypeRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.h();
    }

    /**
     * The context's c() must be a TransportationTypeColumnInfo or the cast throws; a(), b(), d()
     * and e() of the context are handed to the new ProxyState in that order.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (TransportationTypeColumnInfo) context.c();
        this.proxyState = new ProxyState<TransportationType>(TransportationType.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.nameColumn);
    }

    /**
     * When proxyState.g() is true, the value goes through row.v_() at row.c(), and only if
     * proxyState.c() also holds; otherwise it is dropped. When g() is false, the row is written in
     * place after proxyState.a().e(). Null uses its own call in both paths.
     */
    @Override
    public void setName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.nameColumn, row.c(), true);
                } else {
                    row.v_().a(columnInfo.nameColumn, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.nameColumn);
            } else {
                proxyState.b().a(columnInfo.nameColumn, (String) value);
            }
        }
    }

    /**
     * Returns the existing schema if present; otherwise adds name as a STRING property with all
     * three flags false.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("TransportationType")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("TransportationType");
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.a("TransportationType");
    }

    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_TransportationType")) {
            Table table = sharedRealm.b("class_TransportationType");
            table.a(RealmFieldType.STRING, "name", true);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_TransportationType");
    }

    /**
     * Fails with RealmMigrationNeededException when the table is absent, has too few columns or
     * has a primary key, or when name is missing, not STRING or fails the table.b test; otherwise
     * it returns the resolved indices.
     */
    public static TransportationTypeColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_TransportationType")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'TransportationType' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_TransportationType");
        final long columnCount = table.f();
        // With 0 columns this always fails. With 2, allowExtraColumns true only logs, and the
        // extra column is ignored since the later checks look up name alone.
        if (columnCount != 1) {
            if (columnCount < 1) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 1 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 1 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 1 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        final TransportationTypeColumnInfo columnInfo = new TransportationTypeColumnInfo(sharedRealm.i(), table);

        // Any primary key fails here, and the message names that column via table.e(table.h()).
        if (table.i()) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key defined for field " + table.e(table.h()) + " was removed.");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.b(columnInfo.nameColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_TransportationType";
    }

    /**
     * A proxy whose t_().a() is set must share c with realm or IllegalArgumentException is thrown,
     * and it is returned unchanged when its g() equals realm.g(). Otherwise a cached copy is
     * returned or copy inserts a new row, so update never leads to an in-place update.
     */
    public static TransportationType copyOrUpdate(Realm realm, TransportationType object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TransportationType) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Inserts a row with no key and caches it under newObject before copying name, so each
     * uncached source object yields one new row per cache.
     */
    public static TransportationType copy(Realm realm, TransportationType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TransportationType) cachedRealmObject;
        } else {
            TransportationType realmObject = realm.a(TransportationType.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((TransportationTypeRealmProxyInterface) realmObject).setName(((TransportationTypeRealmProxyInterface) newObject).getName());
            return realmObject;
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When RealmObject.b(this) is false the result is "Invalid object"; otherwise name "bus"
        // prints as TransportationType = [{name:bus}] and a null name as {name:null}.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TransportationType = [");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState t_() {
        return proxyState;
    }

    /**
     * Combines proxyState.a().g(), the row's v_().m() and row.c() exactly as equals compares them,
     * folding the long index by xor with its upper 32 bits.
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
        // getClass equality excludes plain TransportationType objects; two proxies of one row
        // under the same g() value are equal.
        if (o == null || getClass() != o.getClass()) return false;

        TransportationTypeRealmProxy aTransportationType = (TransportationTypeRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aTransportationType.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().v_().m();
        String otherTableName = aTransportationType.proxyState.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aTransportationType.proxyState.b().c()) return false;

        return true;
    }

}
