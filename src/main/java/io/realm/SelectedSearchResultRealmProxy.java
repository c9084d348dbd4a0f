/*
 * Binds the SelectedSearchResult model to a twelve-column storage table. A column-info type
 * resolves each field's column index by name, and the proxy's getters and setters read and write
 * the current row's cell at those indices. The static methods cover the table's life cycle: they
 * describe it in a schema, create it with id as its key column, and check an existing table field
 * by field, throwing RealmMigrationNeededException on any mismatch. They also copy a plain model
 * object in, either updating the row whose id matches or creating a new one. Proxy state and
 * column info come from BaseRealm.h.get() when a proxy is built, so the copy path fills that
 * context with objectContext.a(...) before constructing a proxy and calls f() afterwards.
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

public class SelectedSearchResultRealmProxy extends at.mobility.data.realm.model.SelectedSearchResult
    implements RealmObjectProxy, SelectedSearchResultRealmProxyInterface {

    /**
     * Holds one column index per model field, so the proxy never looks a column up by name on each
     * access. Instances are built against a concrete table, and can be refreshed from another
     * instance of the same type through a(ColumnInfo).
     */
    static final class SelectedSearchResultColumnInfo extends ColumnInfo implements Cloneable {
        /**
         * Each index field holds the table column position that a(...) returned for the field of
         * the same name. Every accessor and the validator read these values, so they must be
         * filled before any row is touched.
         */
        public long idIndex;
        public long createdAtIndex;
        public long externalIdIndex;
        public long addressTypeIndex;
        public long subAddressTypeIndex;
        public long titleIndex;
        public long subtitleIndex;
        public long distanceIndex;
        public long latitudeIndex;
        public long longitudeIndex;
        public long usedAtIndex;
        public long hasSubTypesIndex;

        /**
         * Resolves all twelve fields in the same order as FIELD_NAMES and table creation. Each
         * call passes the realm path, the table, the class name and the field name, and its return
         * value is stored both in the matching field and in the name map.
         */
        SelectedSearchResultColumnInfo(String path, Table table) {
            // The initial capacity of 12 matches the field count. HashMap rounds it up to a
            // 16-slot table with a resize threshold of 0.75 × 16 = 12, so the twelve puts below
            // never trigger a resize.
            final Map<String, Long> indicesMap = new HashMap<>(12);
            this.idIndex = a(path, table, "SelectedSearchResult", "id");
            indicesMap.put("id", this.idIndex);
            this.createdAtIndex = a(path, table, "SelectedSearchResult", "createdAt");
            indicesMap.put("createdAt", this.createdAtIndex);
            this.externalIdIndex = a(path, table, "SelectedSearchResult", "externalId");
            indicesMap.put("externalId", this.externalIdIndex);
            this.addressTypeIndex = a(path, table, "SelectedSearchResult", "addressType");
            indicesMap.put("addressType", this.addressTypeIndex);
            this.subAddressTypeIndex = a(path, table, "SelectedSearchResult", "subAddressType");
            indicesMap.put("subAddressType", this.subAddressTypeIndex);
            this.titleIndex = a(path, table, "SelectedSearchResult", "title");
            indicesMap.put("title", this.titleIndex);
            this.subtitleIndex = a(path, table, "SelectedSearchResult", "subtitle");
            indicesMap.put("subtitle", this.subtitleIndex);
            this.distanceIndex = a(path, table, "SelectedSearchResult", "distance");
            indicesMap.put("distance", this.distanceIndex);
            this.latitudeIndex = a(path, table, "SelectedSearchResult", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);
            this.longitudeIndex = a(path, table, "SelectedSearchResult", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);
            this.usedAtIndex = a(path, table, "SelectedSearchResult", "usedAt");
            indicesMap.put("usedAt", this.usedAtIndex);
            this.hasSubTypesIndex = a(path, table, "SelectedSearchResult", "hasSubTypes");
            indicesMap.put("hasSubTypes", this.hasSubTypesIndex);

            // Hands the complete name-to-index map, all twelve entries, to the inherited a(Map)
            // once every index is known.
            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo src) {
            final SelectedSearchResultColumnInfo src1 = (SelectedSearchResultColumnInfo) src;
            final SelectedSearchResultColumnInfo dst = this;
            dst.idIndex = src1.idIndex;
            dst.createdAtIndex = src1.createdAtIndex;
            dst.externalIdIndex = src1.externalIdIndex;
            dst.addressTypeIndex = src1.addressTypeIndex;
            dst.subAddressTypeIndex = src1.subAddressTypeIndex;
            dst.titleIndex = src1.titleIndex;
            dst.subtitleIndex = src1.subtitleIndex;
            dst.distanceIndex = src1.distanceIndex;
            dst.latitudeIndex = src1.latitudeIndex;
            dst.longitudeIndex = src1.longitudeIndex;
            dst.usedAtIndex = src1.usedAtIndex;
            dst.hasSubTypesIndex = src1.hasSubTypesIndex;

            // Runs only after all twelve index fields have been copied, forwarding the source's
            // c() result to the inherited a(...).
            a(src1.c());
        }

        @Override
        public ColumnInfo b() {
            return a();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return a();
        }

        public final SelectedSearchResultColumnInfo a() {
            // The cast holds only while the base b() returns an instance of the runtime class,
            // which is this subclass here.
            return (SelectedSearchResultColumnInfo) super.b();
        }

    }

    /**
     * Assigned only in initProxyState from context.c(), and read by every accessor and by nothing
     * else in the proxy.
     */
    private SelectedSearchResultColumnInfo columnInfo;
    /**
     * Created lazily by initProxyState. It carries the row, the owning realm and the flags that
     * the setters branch on.
     */
    private ProxyState<at.mobility.data.realm.model.SelectedSearchResult> proxyState;
    /**
     * Lists the twelve field names in column order, matching the column-info constructor, the
     * schema builder and the table builder.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("id");
        field_names.add("createdAt");
        field_names.add("externalId");
        field_names.add("addressType");
        field_names.add("subAddressType");
        field_names.add("title");
        field_names.add("subtitle");
        field_names.add("distance");
        field_names.add("latitude");
        field_names.add("longitude");
        field_names.add("usedAt");
        field_names.add("hasSubTypes");
        // Wrapped unmodifiable, so any add or remove through FIELD_NAMES throws
        // UnsupportedOperationException and the shared static list cannot drift from the column
        // order.
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * No field initializer sets proxyState, so at this point it is still null and initProxyState
     * always runs before h() is called on the new state.
     */
    SelectedSearchResultRealmProxy() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.h();
    }

    /**
     * Reads whatever the context returned by BaseRealm.h.get() holds at the moment of the call. A
     * proxy built outside the objectContext.a(...)/f() bracket used by the copy path would pick up
     * that context's values instead of those for the intended row.
     */
    private void initProxyState() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (SelectedSearchResultColumnInfo) context.c();
        // The state is bound to the model class and to this proxy instance; the four a(...) calls
        // after it copy the context's a(), b(), d() and e() values into it.
        proxyState = new ProxyState<at.mobility.data.realm.model.SelectedSearchResult>(at.mobility.data.realm.model.SelectedSearchResult.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String l() {
        if (proxyState == null) {
            initProxyState();
        }
        // Every getter calls e() on the realm held by the state before reading the row, in the
        // same order as here.
        proxyState.a().e();
        return proxyState.b().k(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Date m() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.createdAtIndex);
    }

    @Override
    public void b(Date value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    // A null value uses the three-argument table overload, without a value. A
                    // non-null value uses the four-argument one below it.
                    row.v_().a(columnInfo.createdAtIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.createdAtIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                // On the direct path null goes through c(index) and a real value through a(index,
                // value), mirroring the null split above.
                proxyState.b().c(columnInfo.createdAtIndex);
            } else {
                proxyState.b().a(columnInfo.createdAtIndex, value);
            }
        }
    }

    @Override
    public String n() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        // Same read as the id getter, but the externalId column was created with true as its
        // nullable flag, so this may return null.
        return proxyState.b().k(columnInfo.externalIdIndex);
    }

    @Override
    public void d(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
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

    @Override
    public int o() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.addressTypeIndex);
    }

    @Override
    public void b(int value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.v_().a(columnInfo.addressTypeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.addressTypeIndex, value);
        }
    }

    @Override
    public int p() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.subAddressTypeIndex);
    }

    @Override
    public void c(int value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.v_().a(columnInfo.subAddressTypeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.subAddressTypeIndex, value);
        }
    }

    @Override
    public String q() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().k(columnInfo.titleIndex);
    }

    @Override
    public void e(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.titleIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.titleIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.titleIndex);
            } else {
                proxyState.b().a(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public String r() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().k(columnInfo.subtitleIndex);
    }

    @Override
    public void f(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.subtitleIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.subtitleIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.subtitleIndex);
            } else {
                proxyState.b().a(columnInfo.subtitleIndex, value);
            }
        }
    }

    @Override
    public int s() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.distanceIndex);
    }

    @Override
    public void d(int value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.v_().a(columnInfo.distanceIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.distanceIndex, value);
        }
    }

    @Override
    public Double t() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.latitudeIndex)) {
            return null;
        }
        return (double) proxyState.b().i(columnInfo.latitudeIndex);
    }

    @Override
    public void c(Double value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.latitudeIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.latitudeIndex, row.c(), value.doubleValue(), true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.latitudeIndex);
            } else {
                proxyState.b().a(columnInfo.latitudeIndex, value.doubleValue());
            }
        }
    }

    @Override
    public Double u() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.longitudeIndex)) {
            return null;
        }
        return (double) proxyState.b().i(columnInfo.longitudeIndex);
    }

    @Override
    public void d(Double value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.longitudeIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.longitudeIndex, row.c(), value.doubleValue(), true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.longitudeIndex);
            } else {
                proxyState.b().a(columnInfo.longitudeIndex, value.doubleValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date v() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.usedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.usedAtIndex);
    }

    @Override
    public void c(Date value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.usedAtIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.usedAtIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.usedAtIndex);
            } else {
                proxyState.b().a(columnInfo.usedAtIndex, value);
            }
        }
    }

    @Override
    public boolean w() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().g(columnInfo.hasSubTypesIndex);
    }

    @Override
    public void a(boolean value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.v_().a(columnInfo.hasSubTypesIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.hasSubTypesIndex, value);
        }
    }

    /**
     * Returns the existing schema entry when d(...) reports the class, otherwise builds it. Of the
     * three booleans in each Property, the first two are true only for id. The third is true for
     * exactly the five fields the table builder creates with false as its nullable flag: id,
     * addressType, subAddressType, distance and hasSubTypes.
     */
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("SelectedSearchResult")) {
            realmObjectSchema = realmSchema.b("SelectedSearchResult");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.a(new Property("externalId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("addressType", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("subAddressType", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("subtitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("distance", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("latitude", RealmFieldType.DOUBLE, false, false, false));
            realmObjectSchema.a(new Property("longitude", RealmFieldType.DOUBLE, false, false, false));
            realmObjectSchema.a(new Property("usedAt", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.a(new Property("hasSubTypes", RealmFieldType.BOOLEAN, false, false, true));
        } else {
            realmObjectSchema = realmSchema.a("SelectedSearchResult");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the table only when sharedRealm.a(name) is false; both branches end with
     * sharedRealm.b(name). Columns are added in FIELD_NAMES order. The third argument is true for
     * the seven fields whose getters can return null and false for the other five.
     */
    public static Table a(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_SelectedSearchResult")) {
            table = sharedRealm.b("class_SelectedSearchResult");
            table.a(RealmFieldType.STRING, "id", false);
            table.a(RealmFieldType.DATE, "createdAt", true);
            table.a(RealmFieldType.STRING, "externalId", true);
            table.a(RealmFieldType.INTEGER, "addressType", false);
            table.a(RealmFieldType.INTEGER, "subAddressType", false);
            table.a(RealmFieldType.STRING, "title", true);
            table.a(RealmFieldType.STRING, "subtitle", true);
            table.a(RealmFieldType.INTEGER, "distance", false);
            table.a(RealmFieldType.DOUBLE, "latitude", true);
            table.a(RealmFieldType.DOUBLE, "longitude", true);
            table.a(RealmFieldType.DATE, "usedAt", true);
            table.a(RealmFieldType.BOOLEAN, "hasSubTypes", false);
            // The id column is then set up with l(...) on its resolved position and b("id"). The
            // validator later requires h() to equal idIndex and n(a("id")) to be true for an
            // existing table.
            table.l(table.a("id"));
            table.b("id");
        } else {
            table = sharedRealm.b("class_SelectedSearchResult");
        }
        return table;
    }

    /**
     * Checks an existing table against the expected layout and returns the resolved column info,
     * or throws at the first mismatch. The order is table present, column count, name-to-type map,
     * column info, then the id checks. After that, each remaining field is checked for presence,
     * type and nullability in column order.
     */
    public static SelectedSearchResultColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_SelectedSearchResult")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'SelectedSearchResult' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_SelectedSearchResult");
        final long columnCount = table.f();
        // Fewer than 12 columns always fails. More than 12 fails unless allowExtraColumns is true,
        // in which case it is only logged. A table with 13 columns and the flag set logs "expected
        // 12 but was 13" and validation continues.
        if (columnCount != 12) {
            if (columnCount < 12) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 12 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // The %1$d placeholder is filled from the long columnCount argument.
                RealmLog.b("Field count is more than expected - expected 12 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 12 but was " + columnCount);
            }
        }
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a map from the String that e(i) returns to the RealmFieldType that f(i) returns
        // for every column. The containsKey and type checks below use this map rather than the
        // table.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Column info is built before any per-field check, so its index lookups run against the
        // table even when a field will later be reported missing.
        final SelectedSearchResultColumnInfo columnInfo = new SelectedSearchResultColumnInfo(sharedRealm.i(), table);

        // The id checks come first, and the thrown messages name a missing primary key, a key on
        // another field, a missing id column, a wrong id type and a missing id index.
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
        // -1 means no row holds a null primary key
        if (table.b(columnInfo.idIndex) && table.p(columnInfo.idIndex) != -1L) {
            // This case throws IllegalStateException rather than RealmMigrationNeededException,
            // because the cause is a stored null key value and not the column layout.
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        if (!table.n(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
        }
        // For the seven nullable fields a false table.b(index) is an error. For the four primitive
        // fields below, such as addressType, the test is inverted and a true result is the error.
        if (!table.b(columnInfo.createdAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("externalId")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'externalId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("externalId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'externalId' in existing Realm file.");
        }
        if (!table.b(columnInfo.externalIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'externalId' is required. Either set @Required to field 'externalId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("addressType")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'addressType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("addressType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'addressType' in existing Realm file.");
        }
        // Primitive int field: the column must not report b(...) true, matching the non-nullable
        // flag used at creation.
        if (table.b(columnInfo.addressTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'addressType' does support null values in the existing Realm file. Use corresponding boxed type for field 'addressType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("subAddressType")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'subAddressType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("subAddressType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'subAddressType' in existing Realm file.");
        }
        if (table.b(columnInfo.subAddressTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'subAddressType' does support null values in the existing Realm file. Use corresponding boxed type for field 'subAddressType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.b(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("subtitle")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'subtitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("subtitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'subtitle' in existing Realm file.");
        }
        if (!table.b(columnInfo.subtitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'subtitle' is required. Either set @Required to field 'subtitle' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("latitude")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Double' for field 'latitude' in existing Realm file.");
        }
        // Latitude, like longitude, must report b(...) true; a false result throws with the
        // message about null support.
        if (!table.b(columnInfo.latitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'latitude' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'latitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("longitude")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Double' for field 'longitude' in existing Realm file.");
        }
        if (!table.b(columnInfo.longitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'longitude' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'longitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("usedAt")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'usedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("usedAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'usedAt' in existing Realm file.");
        }
        if (!table.b(columnInfo.usedAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'usedAt' is required. Either set @Required to field 'usedAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hasSubTypes")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'hasSubTypes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasSubTypes") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'boolean' for field 'hasSubTypes' in existing Realm file.");
        }
        // Last check. hasSubTypes must be non-nullable, and reaching the return means all twelve
        // fields matched.
        if (table.b(columnInfo.hasSubTypesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'hasSubTypes' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasSubTypes' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Returns the same literal that the table builder and the validator use for the table.
     */
    public static String x() {
        return "class_SelectedSearchResult";
    }

    @SuppressWarnings("cast")
    public static at.mobility.data.realm.model.SelectedSearchResult a(Realm realm, at.mobility.data.realm.model.SelectedSearchResult object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The cache maps source objects to their managed copies, so the same source is copied only
        // once within one call tree.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (at.mobility.data.realm.model.SelectedSearchResult) cachedRealmObject;
        }

        at.mobility.data.realm.model.SelectedSearchResult realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(at.mobility.data.realm.model.SelectedSearchResult.class);
            // Finds the row whose primary-key column holds the source's id string, using the
            // column position h() reports.
            long pkColumnIndex = table.h();
            String value = ((SelectedSearchResultRealmProxyInterface) object).l();
            long rowIndex = table.b(pkColumnIndex, value);
            // -1 means no row with this primary key exists
            if (rowIndex != -1L) {
                try {
                    // The context is filled for the matched row before the proxy is constructed,
                    // because the constructor reads its state from that context. The finally block
                    // calls f() even if construction throws.
                    objectContext.a(realm, table.i(rowIndex), realm.f.a(at.mobility.data.realm.model.SelectedSearchResult.class), false, Collections.<String> emptyList());
                    realmObject = new SelectedSearchResultRealmProxy();
                    // The reused proxy is cached before its fields are overwritten.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // With no matching row there is nothing to update, so control falls through to the
                // create path.
                canUpdate = false;
            }
        }

        // canUpdate is still true only when a row was found and a proxy built for it.
        if (canUpdate) {
            return a(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row keyed by the source's id and copies the other eleven fields into
     * it through the proxy setters.
     */
    public static at.mobility.data.realm.model.SelectedSearchResult b(Realm realm, at.mobility.data.realm.model.SelectedSearchResult newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (at.mobility.data.realm.model.SelectedSearchResult) cachedRealmObject;
        } else {
            // The id is supplied when the object is created and is not set again below, since the
            // setters cover only the eleven non-key fields.
            at.mobility.data.realm.model.SelectedSearchResult realmObject = realm.a(at.mobility.data.realm.model.SelectedSearchResult.class, ((SelectedSearchResultRealmProxyInterface) newObject).l(), false, Collections.<String>emptyList());
            // Caching happens before the field copy, so a lookup for the same source during the
            // copy returns this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((SelectedSearchResultRealmProxyInterface) realmObject).b(((SelectedSearchResultRealmProxyInterface) newObject).m());
            ((SelectedSearchResultRealmProxyInterface) realmObject).d(((SelectedSearchResultRealmProxyInterface) newObject).n());
            ((SelectedSearchResultRealmProxyInterface) realmObject).b(((SelectedSearchResultRealmProxyInterface) newObject).o());
            ((SelectedSearchResultRealmProxyInterface) realmObject).c(((SelectedSearchResultRealmProxyInterface) newObject).p());
            ((SelectedSearchResultRealmProxyInterface) realmObject).e(((SelectedSearchResultRealmProxyInterface) newObject).q());
            ((SelectedSearchResultRealmProxyInterface) realmObject).f(((SelectedSearchResultRealmProxyInterface) newObject).r());
            ((SelectedSearchResultRealmProxyInterface) realmObject).d(((SelectedSearchResultRealmProxyInterface) newObject).s());
            ((SelectedSearchResultRealmProxyInterface) realmObject).c(((SelectedSearchResultRealmProxyInterface) newObject).t());
            ((SelectedSearchResultRealmProxyInterface) realmObject).d(((SelectedSearchResultRealmProxyInterface) newObject).u());
            ((SelectedSearchResultRealmProxyInterface) realmObject).c(((SelectedSearchResultRealmProxyInterface) newObject).v());
            ((SelectedSearchResultRealmProxyInterface) realmObject).a(((SelectedSearchResultRealmProxyInterface) newObject).w());
            // The returned object is the managed proxy, not the source passed in.
            return realmObject;
        }
    }

    /**
     * Overwrites all eleven non-key fields of an existing managed object with the source's values.
     * The id is left untouched because the row was matched on it.
     */
    static at.mobility.data.realm.model.SelectedSearchResult a(Realm realm, at.mobility.data.realm.model.SelectedSearchResult realmObject, at.mobility.data.realm.model.SelectedSearchResult newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((SelectedSearchResultRealmProxyInterface) realmObject).b(((SelectedSearchResultRealmProxyInterface) newObject).m());
        ((SelectedSearchResultRealmProxyInterface) realmObject).d(((SelectedSearchResultRealmProxyInterface) newObject).n());
        ((SelectedSearchResultRealmProxyInterface) realmObject).b(((SelectedSearchResultRealmProxyInterface) newObject).o());
        ((SelectedSearchResultRealmProxyInterface) realmObject).c(((SelectedSearchResultRealmProxyInterface) newObject).p());
        ((SelectedSearchResultRealmProxyInterface) realmObject).e(((SelectedSearchResultRealmProxyInterface) newObject).q());
        ((SelectedSearchResultRealmProxyInterface) realmObject).f(((SelectedSearchResultRealmProxyInterface) newObject).r());
        ((SelectedSearchResultRealmProxyInterface) realmObject).d(((SelectedSearchResultRealmProxyInterface) newObject).s());
        ((SelectedSearchResultRealmProxyInterface) realmObject).c(((SelectedSearchResultRealmProxyInterface) newObject).t());
        ((SelectedSearchResultRealmProxyInterface) realmObject).d(((SelectedSearchResultRealmProxyInterface) newObject).u());
        ((SelectedSearchResultRealmProxyInterface) realmObject).c(((SelectedSearchResultRealmProxyInterface) newObject).v());
        ((SelectedSearchResultRealmProxyInterface) realmObject).a(((SelectedSearchResultRealmProxyInterface) newObject).w());
        // Returns the same managed object it was given, now holding the source's values.
        return realmObject;
    }

    @Override
    public String toString() {
        // RealmObject.b(this) gates every read; when it is false none of the getters are called
        // and the fixed text is returned.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // Produces text such as "SelectedSearchResult =
        // [{id:a1},{createdAt:null},...,{hasSubTypes:false}]". Each nullable getter runs twice,
        // once for the test and once for the append.
        StringBuilder stringBuilder = new StringBuilder("SelectedSearchResult = [");
        stringBuilder.append("{id:");
        stringBuilder.append(l());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(m() != null ? m() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalId:");
        stringBuilder.append(n() != null ? n() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressType:");
        stringBuilder.append(o());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subAddressType:");
        stringBuilder.append(p());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(q() != null ? q() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(r() != null ? r() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(s());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(t() != null ? t() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(u() != null ? u() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usedAt:");
        stringBuilder.append(v() != null ? v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasSubTypes:");
        stringBuilder.append(w());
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
        // Hashes the realm path, the table name and the row index, the same three values equals
        // compares, so equal proxies get equal hashes.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().v_().m();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. Row 5 gives 5, and row 2^32 + 3 gives
        // (int)((2^32 + 3) ^ 1) = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two distinct proxies are equal when they have the same class, the same realm path, the
        // same table name and the same row index. This holds even if they are different instances
        // for one row.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SelectedSearchResultRealmProxy aSelectedSearchResult = (SelectedSearchResultRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aSelectedSearchResult.proxyState.a().g();
        // The realm paths are compared with null on either side treated as a value, so two null
        // paths match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().v_().m();
        String otherTableName = aSelectedSearchResult.proxyState.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, once path and table name agree.
        if (proxyState.b().c() != aSelectedSearchResult.proxyState.b().c()) return false;

        return true;
    }
}
