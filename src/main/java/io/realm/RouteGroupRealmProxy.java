/*
 * Maps the RouteGroup model onto a Realm table with four columns: id, group, routes and createdAt.
 * Static methods build the schema and the table, creating the Route ones first when they are
 * absent. They also check an existing table against that shape and copy objects in, either into a
 * new managed object keyed by id or onto the row that already has that id. Instances read their
 * setup from the context in BaseRealm.h through initProxy, which every accessor runs lazily when
 * proxyState is still null. Equality and hashing use the same three values: the realm string, the
 * table name and the row index, all read through proxyState.
 */
package io.realm;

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

public class RouteGroupRealmProxy extends at.mobility.data.realm.model.RouteGroup
    implements RealmObjectProxy, RouteGroupRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields. Each index is stored both in its own
     * field and under its field name in the map given to the base class.
     */
    static final class RouteGroupColumnInfo extends ColumnInfo
        implements Cloneable {

        public long idIndex;
        public long groupIndex;
        public long routesIndex;
        public long createdAtIndex;

        /**
         * Each index comes from a(path, table, "RouteGroup", name), and the same value is put into
         * indicesMap under that name. a(indicesMap) registers the map only after all four are
         * found. A new field needs both an index field here and a matching map entry, or the two
         * views drift apart.
         */
        RouteGroupColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.idIndex = a(path, table, "RouteGroup", "id");
            indicesMap.put("id", this.idIndex);
            this.groupIndex = a(path, table, "RouteGroup", "group");
            indicesMap.put("group", this.groupIndex);
            this.routesIndex = a(path, table, "RouteGroup", "routes");
            indicesMap.put("routes", this.routesIndex);
            this.createdAtIndex = a(path, table, "RouteGroup", "createdAt");
            indicesMap.put("createdAt", this.createdAtIndex);

            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo src) {
            // The cast is unchecked, so src must be a RouteGroupColumnInfo or a ClassCastException
            // is thrown. The indices are copied first and then the source's map from src1.c().
            final RouteGroupColumnInfo src1 = (RouteGroupColumnInfo) src;
            this.idIndex = src1.idIndex;
            this.groupIndex = src1.groupIndex;
            this.routesIndex = src1.routesIndex;
            this.createdAtIndex = src1.createdAtIndex;

            a(src1.c());
        }

        @Override
        public final ColumnInfo b() {
            // b() and clone() both delegate to copyTyped. clone() never actually throws
            // CloneNotSupportedException despite declaring it.
            return copyTyped();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return copyTyped();
        }

        public final RouteGroupColumnInfo copyTyped() {
            return (RouteGroupColumnInfo) super.b();
        }
    }
    /**
     * Both fields stay null until initProxy runs, which is why every accessor checks proxyState
     * first.
     */
    private RouteGroupColumnInfo columnInfo;
    private ProxyState<at.mobility.data.realm.model.RouteGroup> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("group");
        fieldNames.add("routes");
        fieldNames.add("createdAt");
        // Wrapped so callers cannot change the list; add or remove throws
        // UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RouteGroupRealmProxy() {
        // The null check is needed because Java runs the superclass constructor before this body.
        // If the model's constructor calls an overridden accessor, that accessor has already run
        // initProxy, and a second run would replace the state.
        if (proxyState == null) {
            initProxy();
        }
        proxyState.h();
    }

    @SuppressWarnings("cast")
    private void initProxy() {
        // context.c() is cast without checking, so the context must already hold a
        // RouteGroupColumnInfo. copyOrUpdate fills it through objectContext.a(...) just before it
        // constructs a proxy.
        final BaseRealm.RealmObjectContext context =
            BaseRealm.h.get();
        this.columnInfo =
            (RouteGroupColumnInfo)
                    context.c();
        this.proxyState = new ProxyState<at.mobility.data.realm.model.RouteGroup>(at.mobility.data.realm.model.RouteGroup.class, this);
        // The four values the context holds are copied into the new state, so later changes to the
        // shared context do not affect this proxy.
        this.proxyState.a((BaseRealm) context.a());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
        this.proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getGroup() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.groupIndex);
    }

    @Override
    public void setGroup(String value) {
        if (proxyState == null) {
            initProxy();
        }
        // When proxyState.g() is true, the value is written only if c() is also true; otherwise
        // the call does nothing. When g() is false, proxyState.a().e() runs first and the write
        // goes straight to the row.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                // A null value uses the overload without a value argument. The else branch makes
                // the same split between c(index) and a(index, value), and setCreatedAt repeats
                // the pattern.
                if (value == null) {
                    row.v_().a(columnInfo.groupIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.groupIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.groupIndex);
            } else {
                proxyState.b().a(columnInfo.groupIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<at.mobility.data.realm.model.Route> getRoutes() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        // use the cached value if available
        if (routes != null) {
            return routes;
        } else {
            // Only the first call wraps the LinkView for routesIndex in a RealmList. It is cached
            // in routes, so every later call returns that same list instance.
            LinkView linkView = proxyState.b().n(columnInfo.routesIndex);
            routes = new RealmList<at.mobility.data.realm.model.Route>(at.mobility.data.realm.model.Route.class, linkView, proxyState.a());
            return routes;
        }
    }

    /**
     * Null until the first getRoutes call fills it; nothing else here assigns it.
     */
    private RealmList<at.mobility.data.realm.model.Route> routes;
    @Override
    @SuppressWarnings("cast")
    public Date getCreatedAt() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.createdAtIndex);
    }

    @Override
    public void setCreatedAt(Date value) {
        if (proxyState == null) {
            initProxy();
        }
        // Same branch structure as setGroup, with createdAtIndex as the column.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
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

    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        // The schema is built only when realmSchema.d("RouteGroup") is false; otherwise the
        // existing one is returned, so repeated calls are idempotent.
        if (!realmSchema.d("RouteGroup")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("RouteGroup");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.a(new Property("group", RealmFieldType.STRING, false, false, false));
            // The Route schema must exist before the routes LIST property, because that property
            // takes realmSchema.a("Route") as its target.
            if (!realmSchema.d("Route")) {
                RouteRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("routes", RealmFieldType.LIST, realmSchema.a("Route")));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.a("RouteGroup");
    }

    public static Table createTable(SharedRealm sharedRealm) {
        // Follows the same create-or-return pattern as createSchema, on tables named with the
        // "class_" prefix.
        if (!sharedRealm.a("class_RouteGroup")) {
            Table table = sharedRealm.b("class_RouteGroup");
            table.a(RealmFieldType.STRING, "id", false);
            table.a(RealmFieldType.STRING, "group", true);
            // The routes column links to the Route table, so that table is created first when
            // missing and then passed to the LIST column.
            if (!sharedRealm.a("class_Route")) {
                RouteRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "routes", sharedRealm.b("class_Route"));
            table.a(RealmFieldType.DATE, "createdAt", true);
            table.l(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_RouteGroup");
    }

    /**
     * Checks run in a fixed order, and column info is returned only when all of them pass. Each
     * mismatch throws RealmMigrationNeededException carrying sharedRealm.i(), except the check on
     * existing id values, which throws IllegalStateException.
     */
    public static RouteGroupColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RouteGroup")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'RouteGroup' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RouteGroup");
        final long columnCount = table.f();
        // Fewer than 4 columns always fails. More than 4 fails unless allowExtraColumns is true.
        // For example, 5 columns with allowExtraColumns true only logs "expected 4 but was 5" and
        // validation continues.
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
        // Records the name and type of every column, extras included, for the presence and type
        // checks on each field below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before the field checks because several checks address columns through its indices
        // instead of by name.
        final RouteGroupColumnInfo columnInfo = new RouteGroupColumnInfo(sharedRealm.i(), table);

        if (!table.i()) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // The primary key column must be the id column; otherwise the message names the column
        // that currently holds the key, from table.e(table.h()).
        if (table.h() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key annotation definition was changed, from field " + table.e(table.h()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (table.b(columnInfo.idIndex) && table.p(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        if (!table.n(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("group")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'group' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("group") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'group' in existing Realm file.");
        }
        if (!table.b(columnInfo.groupIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'group' is required. Either set @Required to field 'group' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("routes")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'routes'");
        }
        if (columnTypes.get("routes") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Route' for field 'routes'");
        }
        // Besides the LIST type, the routes column's target must pass a(routeTable) against the
        // current Route table. The error reports both tables' m() values.
        if (!sharedRealm.a("class_Route")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Route' for field 'routes'");
        }
        Table routeTable = sharedRealm.b("class_Route");
        if (!table.h(columnInfo.routesIndex).a(routeTable)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmList type for field 'routes': '" + table.h(columnInfo.routesIndex).m() + "' expected - was '" + routeTable.m() + "'");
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
        // Same "class_" name used by createTable and validateTable.
        return "class_RouteGroup";
    }

    @SuppressWarnings("cast")
    public static at.mobility.data.realm.model.RouteGroup copyOrUpdate(Realm realm, at.mobility.data.realm.model.RouteGroup object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The c comparison runs before the g comparison. An object whose realm matches on g but
        // differs on c still throws instead of being returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The cache maps source objects to the proxies already produced in this copy operation,
        // and it is shared with RouteRealmProxy.copyOrUpdate. An object reached twice therefore
        // resolves to a single result.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (at.mobility.data.realm.model.RouteGroup) realmObject;
        } else {
            at.mobility.data.realm.model.RouteGroup existingObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(at.mobility.data.realm.model.RouteGroup.class);
                long pkColumnIndex = table.h();
                long rowIndex = table.b(pkColumnIndex, ((RouteGroupRealmProxyInterface) object).getId());
                // -1L means no row has this id. canUpdate becomes false and copy runs, still
                // passing the caller's update flag on to nested Route copies.
                if (rowIndex != -1L) {
                    try {
                        // The context must be filled before new RouteGroupRealmProxy(), because
                        // the constructor reads it through initProxy. f() sits in finally so it
                        // runs even when building the proxy throws.
                        objectContext.a(realm, table.i(rowIndex), realm.f.a(at.mobility.data.realm.model.RouteGroup.class), false, Collections.<String> emptyList());
                        existingObject = new RouteGroupRealmProxy();
                        // Cached before update runs, so any nested reference back to this source
                        // object resolves to the existing row instead of being copied again.
                        cache.put(object, (RealmObjectProxy) existingObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, existingObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the managed object from the source id, then copies group, routes and createdAt onto
     * it. A cache hit returns the earlier result without copying anything.
     */
    public static at.mobility.data.realm.model.RouteGroup copy(Realm realm, at.mobility.data.realm.model.RouteGroup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmModel realmObject = (RealmModel) cache.get(newObject);
        if (realmObject != null) {
            return (at.mobility.data.realm.model.RouteGroup) realmObject;
        } else {
            at.mobility.data.realm.model.RouteGroup managedObject = realm.a(at.mobility.data.realm.model.RouteGroup.class, ((RouteGroupRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
            // Cached before the fields are copied, so a Route in the list that leads back to this
            // group finds the managed object already there.
            cache.put(newObject, (RealmObjectProxy) managedObject);
            ((RouteGroupRealmProxyInterface) managedObject).setGroup(((RouteGroupRealmProxyInterface) newObject).getGroup());
            RealmList<at.mobility.data.realm.model.Route> routesList = ((RouteGroupRealmProxyInterface) newObject).getRoutes();
            // A null source list is skipped, leaving the new object's routes empty.
            if (routesList != null) {
                RealmList<at.mobility.data.realm.model.Route> routesRealmList = ((RouteGroupRealmProxyInterface) managedObject).getRoutes();
                // Routes are appended in source order. Each one is either an already cached result
                // or a fresh RouteRealmProxy.copyOrUpdate with the same update flag.
                for (int i = 0; i < routesList.size(); i++) {
                    at.mobility.data.realm.model.Route routesItem = routesList.b(i);
                    at.mobility.data.realm.model.Route cachedroutes = (at.mobility.data.realm.model.Route) cache.get(routesItem);
                    if (cachedroutes != null) {
                        routesRealmList.a(cachedroutes);
                    } else {
                        routesRealmList.a(RouteRealmProxy.copyOrUpdate(realm, (at.mobility.data.realm.model.Route) routesList.b(i), update, cache));
                    }
                }
            }
            ((RouteGroupRealmProxyInterface) managedObject).setCreatedAt(((RouteGroupRealmProxyInterface) newObject).getCreatedAt());
            return managedObject;
        }
    }

    /**
     * Overwrites group and createdAt and replaces the whole routes list; nested Routes are always
     * copied with update true. For example, existing routes [a, b] with source routes [c] end as
     * [c].
     */
    static at.mobility.data.realm.model.RouteGroup update(Realm realm, at.mobility.data.realm.model.RouteGroup realmObject, at.mobility.data.realm.model.RouteGroup newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RouteGroupRealmProxyInterface) realmObject).setGroup(((RouteGroupRealmProxyInterface) newObject).getGroup());
        RealmList<at.mobility.data.realm.model.Route> routesList = ((RouteGroupRealmProxyInterface) newObject).getRoutes();
        RealmList<at.mobility.data.realm.model.Route> routesRealmList = ((RouteGroupRealmProxyInterface) realmObject).getRoutes();
        // The list is cleared before the null check, so a null source list leaves the managed list
        // empty rather than unchanged.
        routesRealmList.clear();
        if (routesList != null) {
            for (int i = 0; i < routesList.size(); i++) {
                at.mobility.data.realm.model.Route routesItem = routesList.b(i);
                at.mobility.data.realm.model.Route cachedroutes = (at.mobility.data.realm.model.Route) cache.get(routesItem);
                if (cachedroutes != null) {
                    routesRealmList.a(cachedroutes);
                } else {
                    routesRealmList.a(RouteRealmProxy.copyOrUpdate(realm, (at.mobility.data.realm.model.Route) routesList.b(i), true, cache));
                }
            }
        }
        ((RouteGroupRealmProxyInterface) realmObject).setCreatedAt(((RouteGroupRealmProxyInterface) newObject).getCreatedAt());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" when RealmObject.b(this) is false. Otherwise routes appear only
        // as a count, for example: RouteGroup =
        // [{id:x},{group:null},{routes:RealmList<Route>[2]},{createdAt:null}].
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RouteGroup = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{group:");
        stringBuilder.append(getGroup() != null ? getGroup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routes:");
        stringBuilder.append("RealmList<Route>[").append(getRoutes().size()).append("]");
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

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so equal proxies get equal hashes.
        // The long row index is folded to an int by XOR of its two halves; for example, row 5
        // contributes 5.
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
        // getClass() must match exactly, so an unmanaged RouteGroup never equals a proxy, even
        // with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        RouteGroupRealmProxy aRouteGroup = (RouteGroupRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aRouteGroup.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().v_().m();
        String otherTableName = aRouteGroup.proxyState.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table name equal, the row index alone decides equality.
        if (proxyState.b().c() != aRouteGroup.proxyState.b().c()) return false;

        return true;
    }

}
