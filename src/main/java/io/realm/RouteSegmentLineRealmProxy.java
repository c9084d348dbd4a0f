/*
 * Backs the RouteSegmentLine model with a stored row. The getters and setters read and write six
 * columns through a ProxyState, and initialize builds that state from the context held in
 * BaseRealm.h. The static methods create or check the schema and the table for the class.
 * copyOrUpdate, copy and update move an object's values into a Realm, and they share one cache map
 * so each source object maps to a single result. The nested column-info class holds the column
 * indexes that every accessor uses; validateTable builds one, and initialize takes one from
 * context.c(). Equality and hashing go by the g() value, the table's m() name and the row index.
 */
package io.realm;

import at.mobility.data.realm.model.Bookable;
import at.mobility.data.realm.model.RouteSegmentLine;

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

public class RouteSegmentLineRealmProxy extends RouteSegmentLine
    implements RealmObjectProxy, RouteSegmentLineRealmProxyInterface {

    /**
     * Keeps one long column index per field, filled in the constructor and copied across in
     * a(ColumnInfo). The accessors read these fields directly, so a wrong index here sends reads
     * and writes to another column.
     */
    static final class RouteSegmentLineColumnInfo extends ColumnInfo
        implements Cloneable {

        public long idIndex;
        public long externalIdIndex;
        public long nameIndex;
        public long transportationTypeIndex;
        public long bookablesIndex;
        public long createdAtIndex;

        /**
         * Looks up each index with a(path, table, "RouteSegmentLine", field), in the same order as
         * FIELD_NAMES, and records it in indicesMap under the field name. The map is passed to
         * a(indicesMap) only after all six entries are in.
         */
        RouteSegmentLineColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.idIndex = a(path, table, "RouteSegmentLine", "id");
            indicesMap.put("id", this.idIndex);
            this.externalIdIndex = a(path, table, "RouteSegmentLine", "externalId");
            indicesMap.put("externalId", this.externalIdIndex);
            this.nameIndex = a(path, table, "RouteSegmentLine", "name");
            indicesMap.put("name", this.nameIndex);
            this.transportationTypeIndex = a(path, table, "RouteSegmentLine", "transportationType");
            indicesMap.put("transportationType", this.transportationTypeIndex);
            this.bookablesIndex = a(path, table, "RouteSegmentLine", "bookables");
            indicesMap.put("bookables", this.bookablesIndex);
            this.createdAtIndex = a(path, table, "RouteSegmentLine", "createdAt");
            indicesMap.put("createdAt", this.createdAtIndex);

            a(indicesMap);
        }

        /**
         * Overwrites all six indexes from another instance, then passes the source's c() value to
         * a(...). The source must be a RouteSegmentLineColumnInfo, or the cast throws
         * ClassCastException.
         */
        @Override
        public final void a(ColumnInfo src) {
            final RouteSegmentLineColumnInfo srcInfo = (RouteSegmentLineColumnInfo) src;
            this.idIndex = srcInfo.idIndex;
            this.externalIdIndex = srcInfo.externalIdIndex;
            this.nameIndex = srcInfo.nameIndex;
            this.transportationTypeIndex = srcInfo.transportationTypeIndex;
            this.bookablesIndex = srcInfo.bookablesIndex;
            this.createdAtIndex = srcInfo.createdAtIndex;

            a(srcInfo.c());
        }

        /**
         * Typed wrapper over super.b(). Both b() and clone() route here, so all three copy entry
         * points give the same kind of result. Calling super.b() rather than b() is what keeps the
         * chain b() -> copy() from recursing.
         */
        public final RouteSegmentLineColumnInfo copy() {
            return (RouteSegmentLineColumnInfo) super.b();
        }

        @Override
        public ColumnInfo b() {
            return copy();
        }
        
        /**
         * Delegates to copy(), so it gives the same result as copy() and b().
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }
    }
    /**
     * Column indexes used by every accessor. Only initialize assigns it, taking it from
     * context.c().
     */
    private RouteSegmentLineColumnInfo columnInfo;
    /**
     * Each accessor and the constructor call initialize while this is null, so it is set before
     * any row access.
     */
    private ProxyState<RouteSegmentLine> proxyState;
    /**
     * RealmList over the bookables link view. It is created on the first getBookables call and
     * returned as is on later calls.
     */
    private RealmList<Bookable> bookables3;
    /**
     * The six persisted field names, in the same order as the ColumnInfo fields and the columns
     * that initTable creates. The list is wrapped unmodifiable, so callers cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("externalId");
        fieldNames.add("name");
        fieldNames.add("transportationType");
        fieldNames.add("bookables");
        fieldNames.add("createdAt");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * State comes from the context in BaseRealm.h, so that context must be filled before
     * construction. copyOrUpdate does this by calling objectContext.a(...) before new
     * RouteSegmentLineRealmProxy() and objectContext.f() in a finally block after it.
     */
    RouteSegmentLineRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.h();
    }

    /**
     * Builds a ProxyState for this object from five parts of the current context. columnInfo comes
     * from c(), then the values of a(), b(), d() and e() are set on the new state in that order.
     * The casts to BaseRealm, Row and List<String> throw ClassCastException if the context holds
     * other types.
     */
    @SuppressWarnings("cast")
    private void initialize() {
        BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (RouteSegmentLineColumnInfo) context.c();
        this.proxyState = new ProxyState<RouteSegmentLine>(RouteSegmentLine.class, this);
        proxyState.a((BaseRealm) context.a());
        proxyState.a((Row) context.b());
        proxyState.a(context.d());
        proxyState.a((List<String>) context.e());
    }

    /**
     * This class has no setter for id. Its value is given only when copy creates the object
     * through realm.a(...).
     */
    @Override
    @SuppressWarnings("cast")
    public String getId() {
        if (proxyState == null) {
            initialize();
        }
        // Every getter in this class runs proxyState.a().e() before it touches the row.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getExternalId() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.externalIdIndex);
    }

    /**
     * There are two paths. When proxyState.g() is true, the value is written through the row's
     * table v_() at row index c(), but only if proxyState.c() is also true; otherwise nothing is
     * written. When g() is false, proxyState.a().e() runs first and the row is changed directly.
     * On both paths a null value takes the overload that has no value argument.
     */
    @Override
    public void setExternalId(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.externalIdIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.externalIdIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            // Example with g() false: setExternalId(null) calls proxyState.b().c(externalIdIndex),
            // while setExternalId("X") calls proxyState.b().a(externalIdIndex, "X").
            if (value == null) {
                proxyState.b().c(columnInfo.externalIdIndex);
            } else {
                proxyState.b().a(columnInfo.externalIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.nameIndex);
    }

    /**
     * Same two-path write as setExternalId, on the name column.
     */
    @Override
    public void setName(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.nameIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.nameIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.nameIndex);
            } else {
                proxyState.b().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTransportationType() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.transportationTypeIndex);
    }

    /**
     * Same two-path write as setExternalId, on the transportationType column.
     */
    @Override
    public void setTransportationType(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.transportationTypeIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.transportationTypeIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.transportationTypeIndex);
            } else {
                proxyState.b().a(columnInfo.transportationTypeIndex, value);
            }
        }
    }

    /**
     * Hands out one shared list per proxy. Every caller gets the same RealmList instance, so a
     * change made through one reference is seen through all of them.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Bookable> getBookables() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // use the cached value if available
        if (bookables3 != null) {
            return bookables3;
        } else {
            // The first call wraps the link view from n(bookablesIndex) in a RealmList tied to
            // proxyState.a().
            LinkView linkView = proxyState.b().n(columnInfo.bookablesIndex);
            bookables3 = new RealmList<Bookable>(Bookable.class, linkView, proxyState.a());
            return bookables3;
        }
    }

    /**
     * Unlike the string getters, this one tests b(createdAtIndex) before reading. It returns null
     * when that test is true and reads with j(...) only otherwise.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getCreatedAt() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.createdAtIndex);
    }

    /**
     * Same two-path write as setExternalId, with a Date value.
     */
    @Override
    public void setCreatedAt(Date value) {
        if (proxyState == null) {
            initialize();
        }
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
     * Adds the RouteSegmentLine schema only once. A later call finds it through
     * d("RouteSegmentLine") and returns the existing entry from a(...) without changing it.
     */
    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("RouteSegmentLine")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("RouteSegmentLine");
            // id is the only property built with all three boolean flags true. The other scalar
            // properties use false for all three.
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.a(new Property("externalId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("transportationType", RealmFieldType.STRING, false, false, false));
            // The bookables list property is built with realmSchema.a("Bookable"), so Bookable's
            // schema must already exist. Creating it here keeps that order whichever class is set
            // up first.
            if (!realmSchema.d("Bookable")) {
                BookableRealmProxy.createSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("bookables", RealmFieldType.LIST, realmSchema.a("Bookable")));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.a("RouteSegmentLine");
    }

    /**
     * Creates the class_RouteSegmentLine table with six columns in FIELD_NAMES order, or returns
     * the existing table unchanged.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_RouteSegmentLine")) {
            Table table = sharedRealm.b("class_RouteSegmentLine");
            // The trailing flag is false only for id. externalId, name, transportationType and
            // createdAt get true.
            table.a(RealmFieldType.STRING, "id", false);
            table.a(RealmFieldType.STRING, "externalId", true);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "transportationType", true);
            // The Bookable table is made first because the list column is added with a reference
            // to sharedRealm.b("class_Bookable").
            if (!sharedRealm.a("class_Bookable")) {
                BookableRealmProxy.initTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "bookables", sharedRealm.b("class_Bookable"));
            table.a(RealmFieldType.DATE, "createdAt", true);
            // Once all columns exist, id's column index is looked up by name and passed to l(...),
            // then b("id") is called. Both steps run only when the table is new.
            table.l(table.a("id"));
            table.b("id");
            return table;
        }
        // The existing table is returned without any column checks; validateTable does those.
        return sharedRealm.b("class_RouteSegmentLine");
    }

    /**
     * Checks an existing table against the six expected fields and returns a fresh set of column
     * indexes for it. Any mismatch throws, in most cases a RealmMigrationNeededException. The
     * checks run in a fixed order, so only the first failure is reported.
     */
    public static RouteSegmentLineColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RouteSegmentLine")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'RouteSegmentLine' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RouteSegmentLine");
        final long columnCount = table.f();
        // Exactly 6 columns passes, and fewer always throws. Example: with 7 columns and
        // allowExtraColumns true, the method only logs through RealmLog.b and carries on; with
        // allowExtraColumns false it throws.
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
        // Filled for every column index and then looked up by field name. A missing field shows up
        // as containsKey returning false, and a wrong type as a failed comparison.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built only after the count check, and needed by every later check that uses a column
        // index.
        final RouteSegmentLineColumnInfo columnInfo = new RouteSegmentLineColumnInfo(sharedRealm.i(), table);

        // The table.i() test and the match of table.h() against idIndex must both pass before id's
        // name and type are checked.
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
        // Unlike the other failures, this one throws IllegalStateException. It fires when
        // table.b(idIndex) is true and p(idIndex) is not -1.
        if (table.b(columnInfo.idIndex) && table.p(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // n(...) is called on the index looked up by name, not on columnInfo.idIndex, though both
        // come from the same table.
        if (!table.n(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("externalId")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'externalId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("externalId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'externalId' in existing Realm file.");
        }
        // For externalId, name, transportationType and createdAt, table.b on the column must be
        // true. For id, the same b test being true is part of a failure case above.
        if (!table.b(columnInfo.externalIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'externalId' is required. Either set @Required to field 'externalId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.b(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("transportationType")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'transportationType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("transportationType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'transportationType' in existing Realm file.");
        }
        if (!table.b(columnInfo.transportationTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'transportationType' is required. Either set @Required to field 'transportationType' or migrate using RealmObjectSchema.setNullable().");
        }
        // The bookables checks use shorter messages and add two steps: class_Bookable must exist,
        // and the table from h(bookablesIndex) must pass a(bookableTable).
        if (!columnTypes.containsKey("bookables")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'bookables'");
        }
        if (columnTypes.get("bookables") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Bookable' for field 'bookables'");
        }
        if (!sharedRealm.a("class_Bookable")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Bookable' for field 'bookables'");
        }
        Table bookableTable = sharedRealm.b("class_Bookable");
        if (!table.h(columnInfo.bookablesIndex).a(bookableTable)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmList type for field 'bookables': '" + table.h(columnInfo.bookablesIndex).m() + "' expected - was '" + bookableTable.m() + "'");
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
        // Reaching here means all six fields passed, with extra columns allowed only when
        // allowExtraColumns is true.
        return columnInfo;
    }

    /**
     * Must stay equal to the table name literals used in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_RouteSegmentLine";
    }

    /**
     * Returns a managed RouteSegmentLine for object in realm. The checks run in this order. An
     * object from another instance whose c differs throws. One whose g() equals realm.g() is
     * returned as is. A cached result is reused. With update true, a row with the same id is
     * wrapped and updated in place. Anything else goes to copy.
     */
    @SuppressWarnings("cast")
    public static RouteSegmentLine copyOrUpdate(Realm realm, RouteSegmentLine object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Both tests need t_().a() to be non-null, so an object whose state has no a() value skips
        // them. A plain RouteSegmentLine that is not a proxy skips them too.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RouteSegmentLine) cachedRealmObject;
        } else {
            RouteSegmentLine realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(RouteSegmentLine.class);
                long pkColumnIndex = table.h();
                String value = ((RouteSegmentLineRealmProxyInterface) object).getId();
                // Looks up the id in the column given by table.h(). A result of -1 means no row
                // holds that value.
                long rowIndex = table.b(pkColumnIndex, value);
                if (rowIndex != -1L) {
                    try {
                        // The context is filled just before construction because the proxy
                        // constructor reads it through initialize. The finally block runs f() even
                        // if construction throws.
                        objectContext.a(realm, table.i(rowIndex), realm.f.a(RouteSegmentLine.class), false, Collections.<String> emptyList());
                        realmObject = new RouteSegmentLineRealmProxy();
                        // Cached before update runs, so nested calls that reach the same source
                        // object get this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    // Example: update is true but id "L7" is not in the table, so rowIndex is -1
                    // and canUpdate turns false. copy then runs, still receiving update true for
                    // its nested Bookable copies.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new object in realm with newObject's id, then copies the other fields onto it
     * through the setters.
     */
    @SuppressWarnings("cast")
    public static RouteSegmentLine copy(Realm realm, RouteSegmentLine newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RouteSegmentLine) cachedRealmObject;
        } else {
            RouteSegmentLine realmObject = realm.a(RouteSegmentLine.class, ((RouteSegmentLineRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
            // Cached before the list is copied. Any later call in this run that is given the same
            // cache and source object then returns this object instead of creating a second row
            // with the same id.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RouteSegmentLineRealmProxyInterface) realmObject).setExternalId(((RouteSegmentLineRealmProxyInterface) newObject).getExternalId());
            ((RouteSegmentLineRealmProxyInterface) realmObject).setName(((RouteSegmentLineRealmProxyInterface) newObject).getName());
            ((RouteSegmentLineRealmProxyInterface) realmObject).setTransportationType(((RouteSegmentLineRealmProxyInterface) newObject).getTransportationType());

            RealmList<Bookable> bookablesList = ((RouteSegmentLineRealmProxyInterface) newObject).getBookables();
            // A null source list leaves the new list untouched. Otherwise the items are appended
            // in source order.
            if (bookablesList != null) {
                RealmList<Bookable> bookablesRealmList = ((RouteSegmentLineRealmProxyInterface) realmObject).getBookables();
                for (int i = 0; i < bookablesList.size(); i++) {
                    Bookable bookablesItem = bookablesList.b(i);
                    // Items already copied in this run are reused from the cache. The others go
                    // through BookableRealmProxy.copyOrUpdate with the caller's update flag.
                    Bookable cachebookables = (Bookable) cache.get(bookablesItem);
                    if (cachebookables != null) {
                        bookablesRealmList.a(cachebookables);
                    } else {
                        bookablesRealmList.a(BookableRealmProxy.copyOrUpdate(realm, bookablesList.b(i), update, cache));
                    }
                }
            }

            ((RouteSegmentLineRealmProxyInterface) realmObject).setCreatedAt(((RouteSegmentLineRealmProxyInterface) newObject).getCreatedAt());
            return realmObject;
        }
    }

    /**
     * Overwrites every field except id on an existing managed object, taking the values from
     * newObject.
     */
    @SuppressWarnings("cast")
    static RouteSegmentLine update(Realm realm, RouteSegmentLine realmObject, RouteSegmentLine newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RouteSegmentLineRealmProxyInterface) realmObject).setExternalId(((RouteSegmentLineRealmProxyInterface) newObject).getExternalId());
        ((RouteSegmentLineRealmProxyInterface) realmObject).setName(((RouteSegmentLineRealmProxyInterface) newObject).getName());
        ((RouteSegmentLineRealmProxyInterface) realmObject).setTransportationType(((RouteSegmentLineRealmProxyInterface) newObject).getTransportationType());
        RealmList<Bookable> bookablesList = ((RouteSegmentLineRealmProxyInterface) newObject).getBookables();
        RealmList<Bookable> bookablesRealmList = ((RouteSegmentLineRealmProxyInterface) realmObject).getBookables();
        // Clearing first means the target list ends with exactly the source items, in source
        // order; with a null source list it ends empty. Example: target [A, B] and source [C]
        // gives [C].
        bookablesRealmList.clear();
        if (bookablesList != null) {
            for (int i = 0; i < bookablesList.size(); i++) {
                Bookable bookablesItem = bookablesList.b(i);
                Bookable cachebookables = (Bookable) cache.get(bookablesItem);
                if (cachebookables != null) {
                    bookablesRealmList.a(cachebookables);
                } else {
                    // Always passes true here, unlike copy, which passes its own update flag.
                    bookablesRealmList.a(BookableRealmProxy.copyOrUpdate(realm, bookablesList.b(i), true, cache));
                }
            }
        }
        ((RouteSegmentLineRealmProxyInterface) realmObject).setCreatedAt(((RouteSegmentLineRealmProxyInterface) newObject).getCreatedAt());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" before any getter runs. Otherwise the output looks like
        // RouteSegmentLine =
        // [{id:L1},{externalId:null},{name:U1},{transportationType:null},{bookables:RealmList<Bookable>[2]},{createdAt:null}].
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RouteSegmentLine = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalId:");
        stringBuilder.append(getExternalId() != null ? getExternalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transportationType:");
        stringBuilder.append(getTransportationType() != null ? getTransportationType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookables:");
        // Only the list's size is printed, never its items.
        stringBuilder.append("RealmList<Bookable>[").append(getBookables().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState. copyOrUpdate reads it through this method on the objects passed in.
     */
    @Override
    public ProxyState<?> t_() {
        return proxyState;
    }

    /**
     * Combines the g() value of proxyState.a(), the table's m() name and the row index with the
     * usual 17/31 scheme. These are the same three values that equals compares.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().v_().m();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high half into the low half. Row 5
        // gives 5, and row 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two objects are equal only if both are RouteSegmentLineRealmProxy objects with the same g()
     * value, table name and row index. For the two strings, null on both sides counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a subclass or a plain model object never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RouteSegmentLineRealmProxy aRouteSegmentLine = (RouteSegmentLineRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aRouteSegmentLine.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().v_().m();
        String otherTableName = aRouteSegmentLine.proxyState.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aRouteSegmentLine.proxyState.b().c()) return false;

        return true;
    }

}
