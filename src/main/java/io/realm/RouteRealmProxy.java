/*
 * Binds the Route model to a stored table of eleven columns. Getters and setters read and write
 * the current row through proxyState, using the column indices held in RouteColumnInfo. Static
 * helpers create the table or schema, check an existing table against the expected layout, and
 * copy plain Route objects into a Realm. Accessor names do not match the stored column names:
 * getOrigin reads the id primary-key column and setOrigin writes externalId, so copy and update
 * pair each getter with the setter of the same column. A proxy takes its realm, row and column
 * info from the context returned by BaseRealm.h.get() when it is constructed, so copyOrUpdate
 * fills that context before creating one and calls f() on it in a finally block.
 */
package io.realm;

import at.mobility.data.realm.model.Pricing;
import at.mobility.data.realm.model.Route;
import at.mobility.data.realm.model.RouteSegment;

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

/**
 * Every getter and setter starts by calling injectObjectContext if proxyState is null. Getters
 * then call e() on the realm from proxyState.a() and read the row from proxyState.b() at the
 * column index cached in columnInfo.
 */
public class RouteRealmProxy extends Route implements RealmObjectProxy, RouteRealmProxyInterface {

    /**
     * Holds one long index per stored column, each obtained in the constructor from a(path, table,
     * "Route", name) and read by every accessor and by validateTable.
     */
    static final class RouteColumnInfo extends ColumnInfo
        implements Cloneable {

        public long idIndex;
        public long externalIdIndex;
        public long distanceIndex;
        public long transportLabelIndex;
        public long transportLabelNameIndex;
        public long transfersIndex;
        public long durationIndex;
        public long routeSegmentsIndex;
        public long journeyExternalIdIndex;
        public long createdAtIndex;
        public long pricingIndex;

        /**
         * Both b() and clone() return unlockedCopy(), which calls the superclass's b() explicitly
         * and casts the result, so this override does not recurse into itself and Object.clone is
         * never reached.
         */
        @Override
        public ColumnInfo b() {
            return unlockedCopy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return unlockedCopy();    
        }

        /**
         * Fills each index field from a(path, table, "Route", name) and records the same value
         * under the column name in indicesMap, then hands the completed map to a(Map). The map is
         * sized for the eleven entries.
         */
        RouteColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            this.idIndex = a(path, table, "Route", "id");
            indicesMap.put("id", this.idIndex);
            this.externalIdIndex = a(path, table, "Route", "externalId");
            indicesMap.put("externalId", this.externalIdIndex);
            this.distanceIndex = a(path, table, "Route", "distance");
            indicesMap.put("distance", this.distanceIndex);
            this.transportLabelIndex = a(path, table, "Route", "transportLabel");
            indicesMap.put("transportLabel", this.transportLabelIndex);
            this.transportLabelNameIndex = a(path, table, "Route", "transportLabelName");
            indicesMap.put("transportLabelName", this.transportLabelNameIndex);
            this.transfersIndex = a(path, table, "Route", "transfers");
            indicesMap.put("transfers", this.transfersIndex);
            this.durationIndex = a(path, table, "Route", "duration");
            indicesMap.put("duration", this.durationIndex);
            this.routeSegmentsIndex = a(path, table, "Route", "routeSegments");
            indicesMap.put("routeSegments", this.routeSegmentsIndex);
            this.journeyExternalIdIndex = a(path, table, "Route", "journeyExternalId");
            indicesMap.put("journeyExternalId", this.journeyExternalIdIndex);
            this.createdAtIndex = a(path, table, "Route", "createdAt");
            indicesMap.put("createdAt", this.createdAtIndex);
            this.pricingIndex = a(path, table, "Route", "pricing");
            indicesMap.put("pricing", this.pricingIndex);

            a(indicesMap);
        }

        /**
         * Copies all eleven indices from another instance, then passes src.c() to a(Map). The cast
         * throws ClassCastException if rawSrc is any other ColumnInfo subtype.
         */
        @Override
        public final void a(ColumnInfo rawSrc) {
            final RouteColumnInfo src = (RouteColumnInfo) rawSrc;
            this.idIndex = src.idIndex;
            this.externalIdIndex = src.externalIdIndex;
            this.distanceIndex = src.distanceIndex;
            this.transportLabelIndex = src.transportLabelIndex;
            this.transportLabelNameIndex = src.transportLabelNameIndex;
            this.transfersIndex = src.transfersIndex;
            this.durationIndex = src.durationIndex;
            this.routeSegmentsIndex = src.routeSegmentsIndex;
            this.journeyExternalIdIndex = src.journeyExternalIdIndex;
            this.createdAtIndex = src.createdAtIndex;
            this.pricingIndex = src.pricingIndex;

            a(src.c());
        }

        public final RouteColumnInfo unlockedCopy() {
            return (RouteColumnInfo) super.b();
        }
    }

    /**
     * Column positions for this proxy's table, taken from the object context in
     * injectObjectContext and shared by every getter and setter.
     */
    private RouteColumnInfo columnInfo;
    /**
     * Gives the BaseRealm through a() and the Row through b(), as the assignments in copyOrUpdate
     * and the setters show; it is null until injectObjectContext runs.
     */
    private ProxyState<Route> proxyState;
    /**
     * Wrapper over the routeSegments link list, built by getSegments on its first call and
     * returned unchanged afterwards.
     */
    private RealmList<RouteSegment> routeSegmentsList;

    /**
     * Stored column names in the same order that createTable adds them, wrapped unmodifiable so
     * callers cannot change the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("externalId");
        fieldNames.add("distance");
        fieldNames.add("transportLabel");
        fieldNames.add("transportLabelName");
        fieldNames.add("transfers");
        fieldNames.add("duration");
        fieldNames.add("routeSegments");
        fieldNames.add("journeyExternalId");
        fieldNames.add("createdAt");
        fieldNames.add("pricing");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * copyOrUpdate fills the object context through objectContext.a(...) just before calling this,
     * because injectObjectContext reads its realm, row and column info from that context.
     * proxyState.h() is called only once proxyState has been set.
     */
    RouteRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.h();
    }

    /**
     * Copies the context's c() into columnInfo and its a(), b(), d() and e() values into a new
     * ProxyState for Route bound to this object. The cast fails if the context carries another
     * class's column info.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (RouteColumnInfo) context.c();
        this.proxyState = new ProxyState<Route>(Route.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Returns the value of the id column, the primary key, which copyOrUpdate searches by and copy
     * passes when creating a row.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOrigin() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
    }

    /**
     * Reads the externalId column, which setOrigin writes.
     */
    @Override
    @SuppressWarnings("cast")
    public String getDestination() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.externalIdIndex);
    }

    /**
     * Reads the distance column, which setDuration writes, and casts the value to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int getDuration() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.distanceIndex);
    }

    /**
     * Reads the transportLabel column, which setDestination writes.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTitle() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.transportLabelIndex);
    }

    /**
     * Reads the transportLabelName column, which setTitle writes.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSubtitle() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.transportLabelNameIndex);
    }

    /**
     * Reads the transfers column, which setCount writes.
     */
    @Override
    @SuppressWarnings("cast")
    public int getCount() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.transfersIndex);
    }

    /**
     * Reads the stored duration column, which setIndex writes; getDuration reads distance instead.
     */
    @Override
    @SuppressWarnings("cast")
    public int getIndex() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.durationIndex);
    }

    /**
     * On the first call, wraps the LinkView from n(routeSegmentsIndex) in a RealmList and caches
     * it in routeSegmentsList. Later calls skip n() and return that same list, although e() is
     * still called each time.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RouteSegment> getSegments() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // use the cached value if available
        if (routeSegmentsList != null) {
            return routeSegmentsList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.routeSegmentsIndex);
            routeSegmentsList = new RealmList<RouteSegment>(RouteSegment.class, linkView, proxyState.a());
            return routeSegmentsList;
        }
    }

    /**
     * Reads the journeyExternalId column, which setSubtitle writes.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCode() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.journeyExternalIdIndex);
    }

    /**
     * Returns null when b(createdAtIndex) is true on the row; otherwise returns the value from j()
     * cast to Date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getDate() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.createdAtIndex);
    }

    /**
     * Returns null when a(pricingIndex) is true on the row. Otherwise asks the realm for a Pricing
     * at the row index from m(pricingIndex); unlike getSegments, nothing is cached.
     */
    @Override
    @SuppressWarnings("cast")
    public Pricing getPricing() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.pricingIndex)) {
            return null;
        }
        return proxyState.a().a(Pricing.class, proxyState.b().m(columnInfo.pricingIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes externalId, not id; the id column has no setter here and gets its value only through
     * copy's realm.a call. When g() is true, the write happens only if c() is also true, and it
     * goes through the row's table v_() with row.c() as the row argument and a trailing true.
     * Otherwise e() is called and the row is written directly, with c(index) used for null.
     */
    @Override
    public void setOrigin(String value) {
        if (proxyState == null) {
            injectObjectContext();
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
            if (value == null) {
                proxyState.b().c(columnInfo.externalIdIndex);
            } else {
                proxyState.b().a(columnInfo.externalIdIndex, value);
            }
        }
    }

    /**
     * Writes transportLabel, using the same two-branch pattern as setOrigin.
     */
    @Override
    public void setDestination(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.transportLabelIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.transportLabelIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.transportLabelIndex);
            } else {
                proxyState.b().a(columnInfo.transportLabelIndex, value);
            }
        }
    }

    /**
     * Writes distance. There is no null branch because an int cannot be null.
     */
    @Override
    public void setDuration(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.v_().a(columnInfo.distanceIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.distanceIndex, value);
        }
    }

    /**
     * Writes transportLabelName; copy and update feed it from getSubtitle.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.transportLabelNameIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.transportLabelNameIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.transportLabelNameIndex);
            } else {
                proxyState.b().a(columnInfo.transportLabelNameIndex, value);
            }
        }
    }

    /**
     * Writes transfers, following the same pattern as setDuration.
     */
    @Override
    public void setCount(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.v_().a(columnInfo.transfersIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.transfersIndex, value);
        }
    }

    /**
     * Writes the stored duration column; copy and update feed it from getIndex.
     */
    @Override
    public void setIndex(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.v_().a(columnInfo.durationIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.durationIndex, value);
        }
    }

    /**
     * Writes journeyExternalId; copy and update feed it from getCode.
     */
    @Override
    public void setSubtitle(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.journeyExternalIdIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.journeyExternalIdIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.journeyExternalIdIndex);
            } else {
                proxyState.b().a(columnInfo.journeyExternalIdIndex, value);
            }
        }
    }

    /**
     * Writes createdAt. Null takes c(index) in the direct branch and the three-argument a(...) in
     * the table branch.
     */
    @Override
    public void setDate(Date value) {
        if (proxyState == null) {
            injectObjectContext();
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
     * Links pricing to another object's row. The target must pass RealmObject.b and belong to the
     * same realm instance as this proxy, compared by reference; otherwise IllegalArgumentException
     * is thrown.
     */
    @Override
    public void setPricing(Pricing value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                // In the table branch, the write is skipped entirely when d() contains "pricing".
                if (!proxyState.d().contains("pricing")) {

                    // A value for which RealmObject.c is false is first handed to the realm's
                    // a(value) and replaced by the result, so the link targets that returned
                    // object.
                    if (value != null && !RealmObject.c(value)) {
                        value = ((Realm) proxyState.a()).a(value);
                    }

                    Row row = proxyState.b();
                    if (value == null) {
                        // Null calls o(index) on the row instead of writing a link.
                        row.o(columnInfo.pricingIndex);
                    } else {
                        if (!RealmObject.b(value)) {
                            throw new IllegalArgumentException("'value' is not a valid managed object.");
                        }
                        if (((RealmObjectProxy) value).t_().a() != proxyState.a()) {
                            throw new IllegalArgumentException("'value' belongs to a different Realm.");
                        }
                        // Stores the target's row index, taken from c() on the row in its own
                        // proxy state.
                        row.v_().b(columnInfo.pricingIndex, row.c(), ((RealmObjectProxy)value).t_().b().c(), true);
                    }
                }
            }
        } else {
            // No conversion is attempted here. Null is written with o(index) and returns early,
            // and a value failing either RealmObject.c or RealmObject.b is rejected.
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.pricingIndex);
                return;
            }
            if (!RealmObject.c(value) || !RealmObject.b(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).t_().a() != proxyState.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.b().b(columnInfo.pricingIndex, ((RealmObjectProxy)value).t_().b().c());
        }
    }

    /**
     * Returns the existing "Route" schema when d("Route") is true; otherwise builds it with the
     * eleven properties in column order. The three booleans are all true for id, all false for the
     * strings and the date, and only the last is true for the three int columns. RouteSegment and
     * Pricing are created first when absent, so realmSchema.a(name) can supply them to the LIST
     * and OBJECT properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("Route")) {
            realmObjectSchema = realmSchema.b("Route");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.a(new Property("externalId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("distance", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("transportLabel", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("transportLabelName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("transfers", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("duration", RealmFieldType.INTEGER, false, false, true));
            if (!realmSchema.d("RouteSegment")) {
                RouteSegmentRealmProxy.createObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("routeSegments", RealmFieldType.LIST, realmSchema.a("RouteSegment")));
            realmObjectSchema.a(new Property("journeyExternalId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
            if (!realmSchema.d("Pricing")) {
                PricingRealmProxy.createSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("pricing", RealmFieldType.OBJECT, realmSchema.a("Pricing")));
        } else {
            realmObjectSchema = realmSchema.a("Route");
        }
        return realmObjectSchema;
    }

    /**
     * Adds the columns in the same order as FIELD_NAMES. The third flag is false for id and the
     * int columns and true for the other strings and the date. RouteSegment and Pricing tables are
     * created first if missing, because the LIST and OBJECT columns take the target table. Finally
     * l() and b() are called for the id column. An existing class_Route table is returned as it
     * is.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Route")) {
            Table table = sharedRealm.b("class_Route");
            table.a(RealmFieldType.STRING, "id", false);
            table.a(RealmFieldType.STRING, "externalId", true);
            table.a(RealmFieldType.INTEGER, "distance", false);
            table.a(RealmFieldType.STRING, "transportLabel", true);
            table.a(RealmFieldType.STRING, "transportLabelName", true);
            table.a(RealmFieldType.INTEGER, "transfers", false);
            table.a(RealmFieldType.INTEGER, "duration", false);
            if (!sharedRealm.a("class_RouteSegment")) {
                RouteSegmentRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "routeSegments", sharedRealm.b("class_RouteSegment"));
            table.a(RealmFieldType.STRING, "journeyExternalId", true);
            table.a(RealmFieldType.DATE, "createdAt", true);
            if (!sharedRealm.a("class_Pricing")) {
                PricingRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "pricing", sharedRealm.b("class_Pricing"));
            table.l(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_Route");
    }

    /**
     * Checks an existing class_Route table field by field and returns its column info, throwing
     * RealmMigrationNeededException at the first mismatch; a missing table also throws. The count
     * must be exactly 11, except that extra columns are only logged when allowExtraColumns is
     * true. For example, 12 columns with the flag set logs and continues, 12 without it throws,
     * and 10 always throws.
     */
    public static RouteColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_Route")) {
            Table table = sharedRealm.b("class_Route");
            final long columnCount = table.f();
            if (columnCount != 11) {
                if (columnCount < 11) {
                    throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 11 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 11 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 11 but was " + columnCount);
                }
            }
            // Maps every column name to its type, so each expected field is tested by name
            // regardless of position. With extra columns allowed, unknown names stay in the map
            // unchecked.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.e(i), table.f(i));
            }

            // Built before the per-field checks because they use its indices.
            final RouteColumnInfo columnInfo = new RouteColumnInfo(sharedRealm.i(), table);

            // The primary key must be defined, and h() must equal the index found for id; the
            // second message names the column the key currently points to.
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
            // If b(idIndex) is true, p(idIndex) must also return -1. Otherwise an
            // IllegalStateException is thrown, not a migration exception.
            if (table.b(columnInfo.idIndex)) {
                if (table.p(columnInfo.idIndex) != -1L) {
                    throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
                }
            }
            if (!table.n(table.a("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("externalId")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'externalId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("externalId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'externalId' in existing Realm file.");
            }
            // From here, each string column other than id, and createdAt, fails when
            // table.b(index) is false, while distance, transfers and duration fail when it is
            // true, as their messages describe.
            if (!table.b(columnInfo.externalIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'externalId' is required. Either set @Required to field 'externalId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("distance")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'distance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("distance") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'distance' in existing Realm file.");
            }
            if (table.b(columnInfo.distanceIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'distance' does support null values in the existing Realm file. Use corresponding boxed type for field 'distance' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("transportLabel")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'transportLabel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("transportLabel") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'transportLabel' in existing Realm file.");
            }
            if (!table.b(columnInfo.transportLabelIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'transportLabel' is required. Either set @Required to field 'transportLabel' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("transportLabelName")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'transportLabelName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("transportLabelName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'transportLabelName' in existing Realm file.");
            }
            if (!table.b(columnInfo.transportLabelNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'transportLabelName' is required. Either set @Required to field 'transportLabelName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("transfers")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'transfers' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("transfers") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'transfers' in existing Realm file.");
            }
            if (table.b(columnInfo.transfersIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'transfers' does support null values in the existing Realm file. Use corresponding boxed type for field 'transfers' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("duration")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("duration") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'duration' in existing Realm file.");
            }
            if (table.b(columnInfo.durationIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'duration' does support null values in the existing Realm file. Use corresponding boxed type for field 'duration' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("routeSegments")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'routeSegments'");
            }
            if (columnTypes.get("routeSegments") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'RouteSegment' for field 'routeSegments'");
            }
            // For the list column, class_RouteSegment must exist and the column's link target
            // h(index) must pass a(...) against it. The error message prints both table names via
            // m().
            if (!sharedRealm.a("class_RouteSegment")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_RouteSegment' for field 'routeSegments'");
            }
            Table routeSegmentTable = sharedRealm.b("class_RouteSegment");
            if (!table.h(columnInfo.routeSegmentsIndex).a(routeSegmentTable)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmList type for field 'routeSegments': '" + table.h(columnInfo.routeSegmentsIndex).m() + "' expected - was '" + routeSegmentTable.m() + "'");
            }
            if (!columnTypes.containsKey("journeyExternalId")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'journeyExternalId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("journeyExternalId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'journeyExternalId' in existing Realm file.");
            }
            if (!table.b(columnInfo.journeyExternalIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'journeyExternalId' is required. Either set @Required to field 'journeyExternalId' or migrate using RealmObjectSchema.setNullable().");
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
            if (!columnTypes.containsKey("pricing")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'pricing' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("pricing") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Pricing' for field 'pricing'");
            }
            // The same two checks apply to pricing against class_Pricing.
            if (!sharedRealm.a("class_Pricing")) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Pricing' for field 'pricing'");
            }
            Table pricingTable = sharedRealm.b("class_Pricing");
            if (!table.h(columnInfo.pricingIndex).a(pricingTable)) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'pricing': '" + table.h(columnInfo.pricingIndex).m() + "' expected - was '" + pricingTable.m() + "'");
            }
            return columnInfo;
        }
        throw new RealmMigrationNeededException(sharedRealm.i(), "The 'Route' class is missing from the schema for this Realm.");
    }

    /**
     * Matches the table name that createTable and validateTable use.
     */
    public static String getTableName() {
        return "class_Route";
    }

    /**
     * A proxy whose realm field c differs from realm.c throws, per its message about other
     * threads, and one whose realm g() equals realm.g() is returned unchanged. An object already
     * in cache is returned next. With update true, the id from getOrigin is searched by
     * table.b(pkColumnIndex, value). A hit wraps that row in a new proxy and passes it to update;
     * -1 falls back to copy, still passing update on.
     */
    public static Route copyOrUpdate(Realm realm, Route object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.t_().a() != null) {
                final BaseRealm otherRealm = proxy.t_().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Route) cachedRealmObject;
        } else {
            Route realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(Route.class);
                long pkColumnIndex = table.h();
                String value = ((RouteRealmProxyInterface) object).getOrigin();
                long rowIndex = table.b(pkColumnIndex, value);
                if (rowIndex != -1L) {
                    try {
                        // The context must be filled before the constructor runs, because
                        // injectObjectContext reads it. f() in the finally block runs even if
                        // construction throws.
                        objectContext.a(realm, table.i(rowIndex), realm.f.a(Route.class), false, Collections.<String> emptyList());
                        realmObject = new RouteRealmProxy();
                        // Cached under the source object, so later lookups in the same cache
                        // return this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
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
     * Creates a new row keyed by newObject's id. Nested segments and pricing go through
     * copyOrUpdate with the caller's update flag.
     */
    public static Route copy(Realm realm, Route newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Route) cachedRealmObject;
        } else {
            Route realmObject = realm.a(Route.class, ((RouteRealmProxyInterface) newObject).getOrigin(), false, Collections.<String>emptyList());
            // Cached before any field is copied, so any nested copyOrUpdate sharing this cache
            // finds the new row. The setter calls that follow each pair with the getter of the
            // same stored column; for example, setOrigin(getDestination()) copies externalId into
            // externalId.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RouteRealmProxyInterface) realmObject).setOrigin(((RouteRealmProxyInterface) newObject).getDestination());
            ((RouteRealmProxyInterface) realmObject).setDuration(((RouteRealmProxyInterface) newObject).getDuration());
            ((RouteRealmProxyInterface) realmObject).setDestination(((RouteRealmProxyInterface) newObject).getTitle());
            ((RouteRealmProxyInterface) realmObject).setTitle(((RouteRealmProxyInterface) newObject).getSubtitle());
            ((RouteRealmProxyInterface) realmObject).setCount(((RouteRealmProxyInterface) newObject).getCount());
            ((RouteRealmProxyInterface) realmObject).setIndex(((RouteRealmProxyInterface) newObject).getIndex());
            // A null source list leaves the new row's list as created. Otherwise each item is
            // appended in order, reusing a cached managed segment when one exists.
            RealmList<RouteSegment> segments = ((RouteRealmProxyInterface) newObject).getSegments();
            if (segments != null) {
                RealmList<RouteSegment> segmentsRealmList = ((RouteRealmProxyInterface) realmObject).getSegments();
                for (int i = 0; i < segments.size(); i++) {
                    RouteSegment segmentsItem = segments.b(i);
                    RouteSegment cachesegment = (RouteSegment) cache.get(segmentsItem);
                    if (cachesegment != null) {
                        segmentsRealmList.a((RouteSegment) cachesegment);
                    } else {
                        segmentsRealmList.a(RouteSegmentRealmProxy.copyOrUpdate(realm, segmentsItem, update, cache));
                    }
                }
            }
            ((RouteRealmProxyInterface) realmObject).setSubtitle(((RouteRealmProxyInterface) newObject).getCode());
            ((RouteRealmProxyInterface) realmObject).setDate(((RouteRealmProxyInterface) newObject).getDate());
            // Pricing is linked the same way, and a null source clears the link through
            // setPricing(null).
            Pricing  pricingobj = ((RouteRealmProxyInterface) newObject).getPricing();
            if (pricingobj != null) {
                Pricing cachepricing = (Pricing) cache.get(pricingobj);
                if (cachepricing != null) {
                    ((RouteRealmProxyInterface) realmObject).setPricing(cachepricing);
                } else {
                    ((RouteRealmProxyInterface) realmObject).setPricing(PricingRealmProxy.copyOrUpdate(realm, pricingobj, update, cache));
                }
            } else {
                ((RouteRealmProxyInterface) realmObject).setPricing(null);
            }
            return realmObject;
        }
    }

    /**
     * Overwrites every column except id on an existing managed row, pairing getters and setters by
     * stored column as copy does. Nested objects go through copyOrUpdate with update forced to
     * true.
     */
    static Route update(Realm realm, Route realmObject, Route newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RouteRealmProxyInterface) realmObject).setOrigin(((RouteRealmProxyInterface) newObject).getDestination());
        ((RouteRealmProxyInterface) realmObject).setDuration(((RouteRealmProxyInterface) newObject).getDuration());
        ((RouteRealmProxyInterface) realmObject).setDestination(((RouteRealmProxyInterface) newObject).getTitle());
        ((RouteRealmProxyInterface) realmObject).setTitle(((RouteRealmProxyInterface) newObject).getSubtitle());
        ((RouteRealmProxyInterface) realmObject).setCount(((RouteRealmProxyInterface) newObject).getCount());
        ((RouteRealmProxyInterface) realmObject).setIndex(((RouteRealmProxyInterface) newObject).getIndex());
        RealmList<RouteSegment> segmentsList = ((RouteRealmProxyInterface) newObject).getSegments();
        RealmList<RouteSegment> segmentsRealmList = ((RouteRealmProxyInterface) realmObject).getSegments();
        // Cleared before refilling, so the row ends with exactly the source items. A row with
        // three segments updated from a source of two ends with those two, and a null source list
        // leaves it empty.
        segmentsRealmList.clear();
        if (segmentsList != null) {
            for (int i = 0; i < segmentsList.size(); i++) {
                RouteSegment segmentsItem = segmentsList.b(i);
                RouteSegment cachesegment = (RouteSegment) cache.get(segmentsItem);
                if (cachesegment != null) {
                    segmentsRealmList.a((RouteSegment) cachesegment);
                } else {
                    segmentsRealmList.a(RouteSegmentRealmProxy.copyOrUpdate(realm, segmentsItem, true, cache));
                }
            }
        }
        ((RouteRealmProxyInterface) realmObject).setSubtitle(((RouteRealmProxyInterface) newObject).getCode());
        ((RouteRealmProxyInterface) realmObject).setDate(((RouteRealmProxyInterface) newObject).getDate());
        // Pricing follows copy's rule: a cached target is reused, a new one goes through
        // copyOrUpdate, and null unlinks.
        Pricing  pricingobj = ((RouteRealmProxyInterface) newObject).getPricing();
        if (pricingobj != null) {
            Pricing cachepricing = (Pricing) cache.get(pricingobj);
            if (cachepricing != null) {
                ((RouteRealmProxyInterface) realmObject).setPricing(cachepricing);
            } else {
                ((RouteRealmProxyInterface) realmObject).setPricing(PricingRealmProxy.copyOrUpdate(realm, pricingobj, true, cache));
            }
        } else {
            ((RouteRealmProxyInterface) realmObject).setPricing(null);
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.b(this) is false. Otherwise each value is labelled
     * with its stored column name, so {distance:...} shows getDuration(). The segment list prints
     * only its size, as RealmList<RouteSegment>[3], and pricing prints only "Pricing" or "null".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Route = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getOrigin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalId:");
        stringBuilder.append(getDestination() != null ? getDestination() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(getDuration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transportLabel:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transportLabelName:");
        stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transfers:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(getIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routeSegments:");
        stringBuilder.append("RealmList<RouteSegment>[").append(getSegments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{journeyExternalId:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getDate() != null ? getDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pricing:");
        stringBuilder.append(getPricing() != null ? "Pricing" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState; copyOrUpdate and setPricing read other objects' realm and row through
     * it.
     */
    @Override
    public ProxyState t_() {
        return proxyState;
    }

    /**
     * Combines realm g(), table name and row index, starting from 17 with multiplier 31; these are
     * the same three values equals compares. The long row index is folded as high half xor low
     * half: 5 gives 5, while 4294967297 (2^32 + 1) gives (int) 4294967296, which is 0.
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
     * Equal only for the exact same class with matching realm g(), table name and row index; two
     * null names count as matching.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RouteRealmProxy aRoute = (RouteRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aRoute.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().v_().m();
        String otherTableName = aRoute.proxyState.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aRoute.proxyState.b().c()) return false;

        return true;
    }

}
