/*
 * Backs the RouteSearch model with one row of the class_RouteSearch table: each getter and setter
 * reads or writes one column of the row held in proxyState, using column indexes from a
 * RouteSearchColumnInfo. proxyState and columnInfo are filled by initProxy from the context object
 * returned by BaseRealm.h.get(), so that context must be set up before a proxy is constructed, as
 * copyOrUpdate does. copyOrUpdate either returns the object unchanged, updates an existing row
 * found by id through updateEmbedded, or builds a new row through copy; both paths copy the
 * resolved list element by element through RouteGroupRealmProxy. validateTable, createSchema and
 * createTable check or build the four-field shape of the table. equals and hashCode identify an
 * object by the string from proxyState.a().g(), the table name and the row index.
 */
package io.realm;

import at.mobility.data.realm.model.RouteGroup;
import at.mobility.data.realm.model.RouteSearch;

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

@SuppressWarnings("all")
public class RouteSearchRealmProxy extends RouteSearch implements RouteSearchRealmProxyInterface, RealmObjectProxy {

    /**
     * Null until initProxy runs. Every accessor checks it first, so the first call on any path
     * fills it.
     */
    private ProxyState<RouteSearch> proxyState;
    /**
     * Holds the column indexes that every accessor passes to the row. It is assigned only in
     * initProxy, from the context.
     */
    private RouteSearchColumnInfo columnInfo;
    /**
     * Caches the RealmList that getResolved builds, so repeated calls return the same list
     * instance for this proxy.
     */
    private RealmList<RouteGroup> routeGroups;

    /**
     * Lists the four model fields in column order: id, travelType, resolved, createdAt. This
     * matches the four columns that validateTable requires. The list is wrapped as unmodifiable,
     * so it cannot change after class loading.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("travelType");
        fieldNames.add("resolved");
        fieldNames.add("createdAt");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    @Override
    public String getId() {
        if (proxyState == null) {
            initProxy();
        }
        // proxyState.a().e() runs before every read and in the non-g() branch of the setters, so
        // it always comes before any row access.
        proxyState.a().e();
        return proxyState.b().k(columnInfo.idIndex);
    }

    @Override
    public String getTravelType() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return proxyState.b().k(columnInfo.travelTypeIndex);
    }

    /**
     * Builds the list once, from the LinkView at resolvedIndex, and stores it in routeGroups.
     * Later calls skip the LinkView lookup entirely.
     */
    @Override
    public RealmList<RouteGroup> getResolved() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        // use the cached value if available
        if (routeGroups != null) {
            return routeGroups;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.resolvedIndex);
            routeGroups = new RealmList<RouteGroup>(RouteGroup.class, linkView, proxyState.a());
            return routeGroups;
        }
    }

    @Override
    public Date getCreatedAt() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        // When proxyState.b().b(createdAtIndex) is true, the method returns null without reading
        // the column. Otherwise it casts the value from j() to Date.
        if (proxyState.b().b(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.createdAtIndex);
    }

    @Override
    public void setTravelType(String value) {
        if (proxyState == null) {
            initProxy();
        }
        // Has two write paths. When proxyState.g() holds, the write goes through the row's table,
        // passing the row's c() value, and happens only if proxyState.c() is also true; otherwise
        // the call does nothing. When g() is false, the value is written to the row directly. In
        // both paths a null value uses a separate overload that takes no value.
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.travelTypeIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.travelTypeIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.travelTypeIndex);
            } else {
                proxyState.b().a(columnInfo.travelTypeIndex, value);
            }
        }
    }

    @Override
    public void setCreatedAt(Date value) {
        if (proxyState == null) {
            initProxy();
        }
        // Uses the same two-path write as setTravelType, here for the createdAt column.
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.createdAtIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.createdAtIndex, row.c(), value, true);
                }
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
     * Reads the column info and four more values from the context object returned by
     * BaseRealm.h.get(). It must run only after that context has been set, as copyOrUpdate does
     * just before constructing a proxy.
     */
    private void initProxy() {
        BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        columnInfo = (RouteSearchColumnInfo) context.c();
        proxyState = new ProxyState<RouteSearch>(RouteSearch.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Package-private, so new proxies are created by the copyOrUpdate path here, after the context
     * is in place. proxyState.h() is called only after initProxy has filled proxyState.
     */
    RouteSearchRealmProxy() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.h();
    }

    /**
     * Returns the cached proxy when newObject was already copied in this run. Otherwise it creates
     * a row keyed by newObject's id and copies travelType, each resolved element and createdAt
     * into it, in that order.
     */
    public static RouteSearch copy(Realm realm, RouteSearch newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        @SuppressWarnings("cast")
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RouteSearch) cachedRealmObject;
        } else {
            RouteSearch realmObject = realm.a(RouteSearch.class, ((RouteSearchRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
            // The new object is cached before the resolved list is walked. Any later lookup of
            // newObject in the same cache therefore returns this row instead of creating a second
            // one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RouteSearchRealmProxyInterface) realmObject).setTravelType(((RouteSearchRealmProxyInterface) newObject).getTravelType());

            RealmList<RouteGroup> resolvedList = ((RouteSearchRealmProxyInterface) newObject).getResolved();
            if (resolvedList != null) {
                RealmList<RouteGroup> resolvedRealmList = ((RouteSearchRealmProxyInterface) realmObject).getResolved();
                for (int i = 0; i < resolvedList.size(); i++) {
                    // Each element is first looked up in the cache, so a RouteGroup already copied
                    // in this run is linked again rather than copied twice. Elements not in the
                    // cache go through RouteGroupRealmProxy.copyOrUpdate with the caller's update
                    // flag.
                    RouteGroup routeGroup = (RouteGroup) cache.get( resolvedList.b(i));
                    if (routeGroup != null) {
                        resolvedRealmList.a(routeGroup);
                    } else {
                        resolvedRealmList.a(RouteGroupRealmProxy.copyOrUpdate(realm, resolvedList.b(i), update, cache));
                    }
                }
            }
            ((RouteSearchRealmProxyInterface) realmObject).setCreatedAt(((RouteSearchRealmProxyInterface) newObject).getCreatedAt());
            return realmObject;
        }
    }

    /**
     * Overwrites the fields of the existing row from newRealmObject. The target list is cleared
     * first, so resolved ends as an ordered copy of the new list rather than a merge. A null
     * source list leaves the target empty. Elements not in the cache are passed on with update
     * fixed to true.
     */
    static RouteSearch updateEmbedded(Realm realm, RouteSearch realmObject, RouteSearch newRealmObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RouteSearchRealmProxyInterface) realmObject).setTravelType(((RouteSearchRealmProxyInterface) newRealmObject).getTravelType());
        RealmList<RouteGroup> resolvedList = ((RouteSearchRealmProxyInterface) newRealmObject).getResolved();
        RealmList<RouteGroup> resolvedRealmList = ((RouteSearchRealmProxyInterface) realmObject).getResolved();
        resolvedRealmList.clear();
        if (resolvedList != null) {
            for (int i = 0; i < resolvedList.size(); i++) {
                RouteGroup routeGroup = (RouteGroup) cache.get( resolvedList.b(i));
                if (routeGroup != null) {
                    resolvedRealmList.a(routeGroup);
                } else {
                    resolvedRealmList.a(RouteGroupRealmProxy.copyOrUpdate(realm, resolvedList.b(i), true, cache));
                }
            }
        }
        ((RouteSearchRealmProxyInterface) realmObject).setCreatedAt(((RouteSearchRealmProxyInterface) newRealmObject).getCreatedAt());
        return realmObject;
    }

    /**
     * Checks run in this order. An object with a non-null t_().a() whose c field differs from
     * realm.c is rejected. An object whose t_().a().g() equals realm.g() is returned unchanged. A
     * cached object is returned from the cache. Only then does the method update or copy.
     */
    public static RouteSearch copyOrUpdate(Realm realm, RouteSearch object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).t_().a() != null
                && ((RealmObjectProxy) object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }

        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).t_().a() != null
                && ((RealmObjectProxy) object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RouteSearch) cachedRealmObject;
        }

        RouteSearch realmObject = null;
        boolean canUpdate = update;
        // With update set, the id is searched in the table's h() column. A result of -1 means no
        // row matched, so canUpdate becomes false and the object is copied into a new row instead.
        if (canUpdate) {
            // look up an existing row by primary key so it can be updated in place
            Table table = realm.c(RouteSearch.class);
            long pkColumnIndex = table.h();
            long rowIndex = table.b(pkColumnIndex, ((RouteSearchRealmProxyInterface) object).getId());
            if (rowIndex != -1L) {
                try {
                    // The context is set right before new RouteSearchRealmProxy(), because the
                    // constructor's initProxy reads from it. context.f() sits in finally, so it
                    // runs even if construction throws.
                    context.a(realm, table.i(rowIndex), realm.f.a(RouteSearch.class), false, Collections.<String>emptyList());
                    realmObject = new RouteSearchRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return updateEmbedded(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Checks the stored table against this model and returns the column indexes for it. The column
     * count must be exactly 4 unless allowExtraColumns is set. For example, a count of 3 always
     * throws. A count of 5 continues to the field checks when allowExtraColumns is true, and
     * throws when it is false.
     */
    public static RouteSearchColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RouteSearch")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'RouteSearch' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RouteSearch");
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
        // Maps each stored column name to its type, so every later field check is a lookup by
        // name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        final RouteSearchColumnInfo columnInfo = new RouteSearchColumnInfo(sharedRealm.i(), table);

        // The primary-key checks run before the field checks. A table with no key, or with a key
        // on a column other than idIndex, throws a migration exception.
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
        // This case throws IllegalStateException rather than RealmMigrationNeededException. It
        // applies when table.b on the id column is true and table.p on that column returns
        // something other than -1.
        if (table.b(columnInfo.idIndex) && table.p(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        if (!table.n(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("travelType")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'travelType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("travelType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'travelType' in existing Realm file.");
        }
        if (!table.b(columnInfo.travelTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'travelType' is required. Either set @Required to field 'travelType' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("resolved")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'resolved'");
        }
        if (columnTypes.get("resolved") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'RouteGroup' for field 'resolved'");
        }
        // The resolved column must be a LIST, the class_RouteGroup table must pass the
        // sharedRealm.a check, and the list's target table must match that table by a(). The error
        // message shows both table names.
        if (!sharedRealm.a("class_RouteGroup")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_RouteGroup' for field 'resolved'");
        }
        Table routeGroupTable = sharedRealm.b("class_RouteGroup");
        if (!table.h(columnInfo.resolvedIndex).a(routeGroupTable)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmList type for field 'resolved': '" + table.h(columnInfo.resolvedIndex).m() + "' expected - was '" + routeGroupTable.m() + "'");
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

    public static String getTableName() {
        return "class_RouteSearch";
    }

    /**
     * Defines RouteSearch only when realmSchema.d("RouteSearch") is false; otherwise it returns
     * the existing schema. id is declared with three true flags and the other scalar fields with
     * three false ones. RouteGroup is defined first when needed, because the resolved property is
     * built from realmSchema.a("RouteGroup").
     */
    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("RouteSearch")) {
            realmObjectSchema = realmSchema.b("RouteSearch");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.a(new Property("travelType", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.d("RouteGroup")) {
                RouteGroupRealmProxy.createSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("resolved", RealmFieldType.LIST, realmSchema.a("RouteGroup")));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
        } else {
            realmObjectSchema = realmSchema.a("RouteSearch");
        }
        return realmObjectSchema;
    }

    /**
     * Builds the table only when sharedRealm.a("class_RouteSearch") is false. When the same check
     * fails for class_RouteGroup, RouteGroupRealmProxy.createTable runs before the resolved list
     * column is added, because that column is given the class_RouteGroup table. The two calls that
     * take the id column run after all four columns exist.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_RouteSearch")) {
            table = sharedRealm.b("class_RouteSearch");
            table.a(RealmFieldType.STRING, "id", false);
            table.a(RealmFieldType.STRING, "travelType", true);
            if (!sharedRealm.a("class_RouteGroup")) {
                RouteGroupRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "resolved", sharedRealm.b("class_RouteGroup"));
            table.a(RealmFieldType.DATE, "createdAt", true);
            table.l(table.a("id"));
            table.b("id");
        } else {
            table = sharedRealm.b("class_RouteSearch");
        }
        return table;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // When RealmObject.b(this) is false, only "Invalid object" is returned and no column is
        // read. For a valid row, resolved prints only its size, for example RouteSearch =
        // [{id:x},{travelType:null},{resolved:RealmList<RouteGroup>[0]},{createdAt:null}].
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RouteSearch = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{travelType:");
        stringBuilder.append(getTravelType() != null ? getTravelType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resolved:");
        stringBuilder.append("RealmList<RouteGroup>[").append(getResolved().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState t_() {
        return proxyState;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash equally. The row
     * index is folded as rowIndex ^ (rowIndex >>> 32). For example, with both names null and row
     * 5: 17 → 527 → 16337 → 506452. Row 2^32 + 1 folds to 0 after the int cast.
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
        // Only another RouteSearchRealmProxy of the exact same class can match. Two null names
        // compare as equal, and a null on just one side does not.
        if (o == null || getClass() != o.getClass()) return false;

        RouteSearchRealmProxy aRouteSearch = (RouteSearchRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aRouteSearch.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().v_().m();
        String otherTableName = aRouteSearch.proxyState.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aRouteSearch.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Holds the four column indexes, resolved by name for a given table. Copies of this class come
     * from ColumnInfo's b(), cast back to this type, and are reached through both b() and clone().
     */
    static final class RouteSearchColumnInfo extends ColumnInfo implements Cloneable {

        public long idIndex;
        public long travelTypeIndex;
        public long resolvedIndex;
        public long createdAtIndex;

        /**
         * Looks up each index with a(path, table, "RouteSearch", name) and records it under its
         * field name. The four-entry map is then passed to a(indicesMap).
         */
        RouteSearchColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);

            this.idIndex = a(path, table, "RouteSearch", "id");
            indicesMap.put("id", this.idIndex);

            this.travelTypeIndex = a(path, table, "RouteSearch", "travelType");
            indicesMap.put("travelType", this.travelTypeIndex);

            this.resolvedIndex = a(path, table, "RouteSearch", "resolved");
            indicesMap.put("resolved", this.resolvedIndex);

            this.createdAtIndex = a(path, table, "RouteSearch", "createdAt");
            indicesMap.put("createdAt", this.createdAtIndex);

            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo src) {
            final RouteSearchColumnInfo src1 = (RouteSearchColumnInfo) src;
            this.idIndex = src1.idIndex;
            this.travelTypeIndex = src1.travelTypeIndex;
            this.resolvedIndex = src1.resolvedIndex;
            this.createdAtIndex = src1.createdAtIndex;

            a(src1.c());
        }

        @Override
        public ColumnInfo b() {
            return copy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        public final RouteSearchColumnInfo copy() {
            return (RouteSearchColumnInfo) super.b();
        }
    }
}
