/*
 * Maps the Archive model onto rows of the "class_Archive" table so that its getters and setters
 * read and write table columns instead of Java fields. ArchiveColumnInfo holds the column index of
 * each of the four fields; the accessors take those indices from it and go through a ProxyState
 * that init() fills from the context object stored in BaseRealm.h. The static methods build the
 * schema and table, check an existing table against four expected columns, and copy or update
 * plain Archive objects into a Realm. A proxy made by copyOrUpdate depends on that context being
 * filled before its constructor runs.
 */
package io.realm;

import at.mobility.data.realm.model.Archive;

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

public class ArchiveRealmProxy extends Archive
    implements RealmObjectProxy, ArchiveRealmProxyInterface {

    /**
     * Column indices of the four Archive fields for one table, kept both as fields for direct
     * access and in a name-to-index map passed to the inherited a(Map).
     */
    static final class ArchiveColumnInfo extends ColumnInfo
        implements Cloneable {

        public long idIndex;
        public long laterUrlIndex;
        public long earlierUrlIndex;
        public long createdAtIndex;

        /**
         * Looks up each field's index in the given table, storing the result in its field and in
         * the map under the field name; the map is sized for the four entries.
         */
        ArchiveColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            idIndex = a(path, table, "Archive", "id");
            indicesMap.put("id", idIndex);
            laterUrlIndex = a(path, table, "Archive", "laterUrl");
            indicesMap.put("laterUrl", laterUrlIndex);
            earlierUrlIndex = a(path, table, "Archive", "earlierUrl");
            indicesMap.put("earlierUrl", earlierUrlIndex);
            createdAtIndex = a(path, table, "Archive", "createdAt");
            indicesMap.put("createdAt", createdAtIndex);

            a(indicesMap);
        }

        @Override
        public ColumnInfo b() {
            return copy();
        }

        /**
         * Overwrites all four indices and the map with those of another instance; the cast throws
         * ClassCastException if the source is a different ColumnInfo subclass.
         */
        @Override
        public final void a(ColumnInfo rawSrcColumnInfo) {
            ArchiveColumnInfo src = (ArchiveColumnInfo) rawSrcColumnInfo;
            idIndex = src.idIndex;
            laterUrlIndex = src.laterUrlIndex;
            earlierUrlIndex = src.earlierUrlIndex;
            createdAtIndex = src.createdAtIndex;

            a(src.c());
        }

        /**
         * Calls super.b() rather than the local b(), which itself delegates here; calling b()
         * instead would loop forever.
         */
        @SuppressWarnings("unchecked")
        public final ArchiveColumnInfo copy() {
            return (ArchiveColumnInfo) super.b();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }
    }

    /**
     * Set only by init(); every accessor checks proxyState for null first, so both fields are
     * filled before any column read or write.
     */
    private ArchiveColumnInfo columnInfo;
    private ProxyState<Archive> proxyState;
    /**
     * The four persisted field names in the order the columns are declared in
     * createRealmObjectSchema and createTable; the wrapper rejects later changes.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("laterUrl");
        fieldNames.add("earlierUrl");
        fieldNames.add("createdAt");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The null check keeps init() from running twice if an accessor already ran it; on return
     * proxyState is always set.
     */
    ArchiveRealmProxy() {
        if (proxyState == null) {
            init();
        }
        proxyState.h();
    }

    /**
     * Pulls the column info and four more values from the context held in BaseRealm.h into a fresh
     * ProxyState; the cast fails if that context holds column info for another class.
     */
    private void init() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        columnInfo = (ArchiveColumnInfo) context.c();
        proxyState = new ProxyState<Archive>(Archive.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Reads the "id" column, the table's primary key, after the proxyState.a().e() call that every
     * getter makes first.
     */
    @Override
    @SuppressWarnings("cast")
    public String getKey() {
        if (proxyState == null) {
            init();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
    }

    /**
     * Reads the "laterUrl" column as a String.
     */
    @Override
    @SuppressWarnings("cast")
    public String getName() {
        if (proxyState == null) {
            init();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.laterUrlIndex);
    }

    /**
     * Writes "laterUrl". When proxyState.g() is true the call returns early unless proxyState.c()
     * is true, and otherwise writes through the row's table with the row index; in the other
     * branch it calls proxyState.a().e() first. In both branches a null value goes through a call
     * that takes no value, so null is stored without being passed as a String.
     */
    @Override
    public void setName(String value) {
        if (proxyState == null) {
            init();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.v_().a(columnInfo.laterUrlIndex, row.c(), true);
            } else {
                row.v_().a(columnInfo.laterUrlIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.laterUrlIndex);
            } else {
                proxyState.b().a(columnInfo.laterUrlIndex, value);
            }
        }
    }

    /**
     * Reads the "earlierUrl" column as a String.
     */
    @Override
    @SuppressWarnings("cast")
    public String getNote() {
        if (proxyState == null) {
            init();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.earlierUrlIndex);
    }

    /**
     * Writes "earlierUrl" by the same two-branch, null-or-value routing as setName.
     */
    @Override
    public void setNote(String value) {
        if (proxyState == null) {
            init();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.v_().a(columnInfo.earlierUrlIndex, row.c(), true);
            } else {
                row.v_().a(columnInfo.earlierUrlIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.earlierUrlIndex);
            } else {
                proxyState.b().a(columnInfo.earlierUrlIndex, value);
            }
        }
    }

    /**
     * Returns null when proxyState.b().b() reports true for "createdAt", so the Date read through
     * j() is only reached for the other case.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getDate() {
        if (proxyState == null) {
            init();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.createdAtIndex);
    }

    /**
     * Writes "createdAt" by the same two-branch routing as setName, with a Date value.
     */
    @Override
    public void setDate2(Date value) {
        if (proxyState == null) {
            init();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.v_().a(columnInfo.createdAtIndex, row.c(), true);
            } else {
                row.v_().a(columnInfo.createdAtIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.createdAtIndex);
            } else {
                proxyState.b().a(columnInfo.createdAtIndex, value);
            }
        }
    }

    /**
     * Returns the existing "Archive" schema when the realm schema already has one, otherwise
     * creates it with four properties; only "id" gets the first two flags set, matching the
     * primary-key and index checks in validateTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("Archive")) {
            realmObjectSchema = realmSchema.b("Archive");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.a(new Property("laterUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("earlierUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
        } else {
            realmObjectSchema = realmSchema.a("Archive");
        }
        return realmObjectSchema;
    }

    /**
     * Creates "class_Archive" with the four columns and marks "id" through l() and b() only when
     * the table is absent; when it exists, the same b() call returns it unchanged.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        // Check if Table exists
        Table table;
        if (!sharedRealm.a("class_Archive")) {
            // Create Table
            table = sharedRealm.b("class_Archive");
            table.a(RealmFieldType.STRING, "id", true);
            table.a(RealmFieldType.STRING, "laterUrl", true);
            table.a(RealmFieldType.STRING, "earlierUrl", true);
            table.a(RealmFieldType.DATE, "createdAt", true);
            table.l(table.a("id"));
            table.b("id");
        } else {
            table = sharedRealm.b("class_Archive");
        }
        return table;
    }

    /**
     * Checks the stored table against the four expected columns and returns their indices,
     * throwing RealmMigrationNeededException with the text of the first failing check. A column
     * count below 4 always throws; above 4 it only logs when allowExtraColumns is true, so a table
     * with 5 columns passes this step and still needs the four named ones.
     */
    public static ArchiveColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Check if Table exists
        if (!sharedRealm.a("class_Archive")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'Archive' class is missing from the schema for this Realm.");
        } else {
            Table table = sharedRealm.b("class_Archive");
            final long columnCount = table.f();
            if (columnCount != 4) {
                if (columnCount < 4) {
                    throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 4 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 4 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 4 but was " + columnCount);
                }
            }
            // Records the type of every column, extra ones included, so each field below can be
            // checked for presence and type by name.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.e(i), table.f(i));
            }

            final ArchiveColumnInfo columnInfo = new ArchiveColumnInfo(sharedRealm.i(), table);

            // The primary-key checks come before the per-field checks, so a table whose key sits
            // on another column fails here even if "id" exists with the right type.
            if (!table.i()) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            }
            if (table.h() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key annotation definition was changed, from field " + table.e(table.h()) + " to field id");
            }
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'id' in existing Realm file.");
            }
            // Each field then passes three checks in a fixed order: present, of the expected type,
            // and accepted by table.b() at its index.
            if (!table.b(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            if (!table.n(table.a("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("laterUrl")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'laterUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("laterUrl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'laterUrl' in existing Realm file.");
            }
            if (!table.b(columnInfo.laterUrlIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'laterUrl' is required. Either set @Required to field 'laterUrl' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("earlierUrl")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'earlierUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("earlierUrl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'earlierUrl' in existing Realm file.");
            }
            if (!table.b(columnInfo.earlierUrlIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'earlierUrl' is required. Either set @Required to field 'earlierUrl' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("createdAt")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
            }
            if (!table.b(columnInfo.createdAtIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        }
    }

    /**
     * Same name that createTable and validateTable use for this table.
     */
    public static String getTableName() {
        return "class_Archive";
    }

    /**
     * Returns a managed Archive for object, reusing a managed one where possible. An object whose
     * realm has a different c value than this realm is rejected, and one whose realm has the same
     * g() value is returned as is. An object already in cache is returned from there. With update
     * true, the row whose key matches is refreshed; otherwise, or when no row matches, a new one
     * is made by copy().
     */
    public static Archive copyOrUpdate(Realm realm, Archive object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Archive) cachedRealmObject;
        }

        // canUpdate starts as the caller's update flag and turns false when the key lookup finds
        // no row, sending the call to copy().
        Archive realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(Archive.class);
            long pkColumnIndex = table.h();
            String value = ((ArchiveRealmProxyInterface) object).getKey();
            // -1 means no row matched the primary key
            long rowIndex = -1L;
            // A null key is looked up through p() and a non-null one through b(); both return -1
            // when no row matches.
            if (value == null) {
                rowIndex = table.p(pkColumnIndex);
            } else {
                rowIndex = table.b(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                // The context must be filled before new ArchiveRealmProxy(), since its init()
                // reads this same context object from BaseRealm.h; the finally block calls f() on
                // it even if construction throws.
                try {
                    realmObjectContext.a(realm, table.i(rowIndex), realm.f.a(Archive.class), false, Collections.<String> emptyList());
                    realmObject = new ArchiveRealmProxy();
                    // The proxy is cached before its fields are updated, so a later lookup of the
                    // same source object returns it instead of making another.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return updateArchive(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed Archive with the source's key passed at creation, caches it against the
     * source, then copies the three other fields through the setters; the key is never set through
     * a setter. A source already in cache returns the cached result with nothing written.
     */
    public static Archive copy(Realm realm, Archive newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Archive) cachedRealmObject;
        } else {
            Archive realmObject = realm.a(Archive.class, ((ArchiveRealmProxyInterface) newObject).getKey(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((ArchiveRealmProxyInterface) realmObject).setName(((ArchiveRealmProxyInterface) newObject).getName());

            ((ArchiveRealmProxyInterface) realmObject).setNote(((ArchiveRealmProxyInterface) newObject).getNote());

            ((ArchiveRealmProxyInterface) realmObject).setDate2(((ArchiveRealmProxyInterface) newObject).getDate());
            return realmObject;
        }
    }

    /**
     * Copies only the three non-key fields onto an existing managed object; the key is left alone
     * because the row was found by that same key.
     */
    static Archive updateArchive(Realm realm, Archive realmObject, Archive newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ArchiveRealmProxyInterface) realmObject).setName(((ArchiveRealmProxyInterface) newObject).getName());
        ((ArchiveRealmProxyInterface) realmObject).setNote(((ArchiveRealmProxyInterface) newObject).getNote());
        ((ArchiveRealmProxyInterface) realmObject).setDate2(((ArchiveRealmProxyInterface) newObject).getDate());
        return realmObject;
    }

    /**
     * Gives "Invalid object" when RealmObject.b(this) is false; otherwise builds, for example,
     * Archive = [{id:a1},{laterUrl:null},{earlierUrl:x},{createdAt:null}], with null written as
     * the text "null" and each getter called twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Archive = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getKey() != null ? getKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{laterUrl:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{earlierUrl:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getDate() != null ? getDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state; copyOrUpdate reads it to decide whether an incoming object is
     * already bound to a realm.
     */
    @Override
    public ProxyState t_() {
        return proxyState;
    }

    /**
     * Hashes the same three values equals compares: realm name, table name and row index, each
     * null name adding 0. The long row index is folded by XOR of its two halves, so row 5 adds 5
     * and row 2^32 adds 1.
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

    /**
     * Two proxies are equal only when they are the same class and point to the same realm name,
     * table name and row index; the field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ArchiveRealmProxy aArchive = (ArchiveRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aArchive.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().v_().m();
        String otherTableName = aArchive.proxyState.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aArchive.proxyState.b().c()) return false;

        return true;
    }
}
