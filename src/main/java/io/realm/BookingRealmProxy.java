/*
 * Backs a Booking with a row of the "class_Booking" table: each overridden getter and setter reads
 * or writes one of ten columns through proxyState's row, at indices held in a BookingColumnInfo.
 * Static methods define, create and check that table, and validateTable returns the column
 * indices. initialize takes the column info and proxyState inputs from BaseRealm.h, so that
 * context must be filled before construction, as copyOrUpdate does. copyOrUpdate sends a Booking
 * to update when update is requested and a row with its id exists, and to copy otherwise; a shared
 * cache maps each source object to one proxy.
 */
package io.realm;

import at.mobility.data.realm.model.Booking;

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

/**
 * The overriding accessors never touch the fields inherited from Booking. Values live only in the
 * row reached through proxyState, so a proxy is usable wherever a Booking is expected.
 */
public class BookingRealmProxy extends Booking
    implements RealmObjectProxy, BookingRealmProxyInterface {

    /**
     * Holds one column index per persisted field. The indices are resolved by column name, so they
     * stay correct whatever order the columns have in the stored table.
     */
    static final class BookingColumnInfo extends ColumnInfo
        implements Cloneable {

        public long idIndex;
        public long externalIdIndex;
        public long startIndex;
        public long expiresIndex;
        public long routeIdIndex;
        public long locationNameIndex;
        public long tripIdIndex;
        public long providerIndex;
        public long deletedIndex;
        public long createdAtIndex;

        /**
         * Each index is looked up by the field's name and also recorded in a name-to-index map
         * sized for the ten columns. The map is then handed to the inherited a(Map) together with
         * the same values as the public fields.
         */
        BookingColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.idIndex = a(path, table, "Booking", "id");
            indicesMap.put("id", this.idIndex);
            this.externalIdIndex = a(path, table, "Booking", "externalId");
            indicesMap.put("externalId", this.externalIdIndex);
            this.startIndex = a(path, table, "Booking", "start");
            indicesMap.put("start", this.startIndex);
            this.expiresIndex = a(path, table, "Booking", "expires");
            indicesMap.put("expires", this.expiresIndex);
            this.routeIdIndex = a(path, table, "Booking", "routeId");
            indicesMap.put("routeId", this.routeIdIndex);
            this.locationNameIndex = a(path, table, "Booking", "locationName");
            indicesMap.put("locationName", this.locationNameIndex);
            this.tripIdIndex = a(path, table, "Booking", "tripId");
            indicesMap.put("tripId", this.tripIdIndex);
            this.providerIndex = a(path, table, "Booking", "provider");
            indicesMap.put("provider", this.providerIndex);
            this.deletedIndex = a(path, table, "Booking", "deleted");
            indicesMap.put("deleted", this.deletedIndex);
            this.createdAtIndex = a(path, table, "Booking", "createdAt");
            indicesMap.put("createdAt", this.createdAtIndex);

            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo src) {
            final BookingColumnInfo srcInfo = (BookingColumnInfo) src;
            this.idIndex = srcInfo.idIndex;
            this.externalIdIndex = srcInfo.externalIdIndex;
            this.startIndex = srcInfo.startIndex;
            this.expiresIndex = srcInfo.expiresIndex;
            this.routeIdIndex = srcInfo.routeIdIndex;
            this.locationNameIndex = srcInfo.locationNameIndex;
            this.tripIdIndex = srcInfo.tripIdIndex;
            this.providerIndex = srcInfo.providerIndex;
            this.deletedIndex = srcInfo.deletedIndex;
            this.createdAtIndex = srcInfo.createdAtIndex;

            a(srcInfo.c());
        }

        @Override
        public ColumnInfo b() {
            return copy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        public final BookingColumnInfo copy() {
            return (BookingColumnInfo) super.b();
        }
    }
    /**
     * Stays null until initialize runs. Every accessor checks it first, so a proxy only reaches a
     * row after initialize has copied its inputs from the context.
     */
    private ProxyState<Booking> proxyState;
    /**
     * Set together with proxyState in initialize and read by every accessor to pick its column.
     */
    private BookingColumnInfo columnInfo;

    /**
     * Lists the ten field names in the same order as createObjectSchema and createTable. The
     * wrapper makes any attempt to change the list throw UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> tmp = new ArrayList<String>();
        tmp.add("id");
        tmp.add("externalId");
        tmp.add("start");
        tmp.add("expires");
        tmp.add("routeId");
        tmp.add("locationName");
        tmp.add("tripId");
        tmp.add("provider");
        tmp.add("deleted");
        tmp.add("createdAt");
        FIELD_NAMES = Collections.unmodifiableList(tmp);
    }

    /**
     * The null check keeps an earlier initialize in place: if the Booking constructor calls an
     * overridden accessor, that accessor runs initialize first, and a field without an initializer
     * keeps the value. After this constructor, proxyState is never null.
     */
    BookingRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.h();
    }

    /**
     * Reads the context from BaseRealm.h at construction time, so that context must already be
     * filled. copyOrUpdate calls realmObjectContext.a with the realm, row and column info before
     * new BookingRealmProxy(), and calls f() afterwards. The cast throws ClassCastException if the
     * context holds another model's column info.
     */
    private void initialize() {
        BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (BookingColumnInfo) context.c();
        // The proxyState is built for Booking with this proxy as its object. It then receives four
        // values from the context, in the order a, b, d, e.
        this.proxyState = new ProxyState<Booking>(Booking.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Returns the same proxyState the accessors use. copyOrUpdate calls it on a source object to
     * reach that object's realm before deciding whether to copy.
     */
    @Override
    public ProxyState t_() {
        return proxyState;
    }

    @Override
    public java.lang.String getId() {
        if (proxyState == null) {
            initialize();
        }
        // Every getter calls proxyState.a().e() before touching the row, and each setter's else
        // branch calls it before writing. Getters then read the String columns with k.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
    }

    @Override
    public java.lang.String getExternalId() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.externalIdIndex);
    }

    @Override
    public void setExternalId(java.lang.String value) {
        if (proxyState == null) {
            initialize();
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
    public java.util.Date getStart() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.startIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.startIndex);
    }

    @Override
    public void setStart(java.util.Date value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.startIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.startIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.startIndex);
            } else {
                proxyState.b().a(columnInfo.startIndex, value);
            }
        }
    }

    @Override
    public java.util.Date getExpires() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.expiresIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.expiresIndex);
    }

    @Override
    public void setExpires(java.util.Date value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.expiresIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.expiresIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.expiresIndex);
            } else {
                proxyState.b().a(columnInfo.expiresIndex, value);
            }
        }
    }

    @Override
    public java.lang.String getRouteId() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.routeIdIndex);
    }

    @Override
    public void setRouteId(java.lang.String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.routeIdIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.routeIdIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.routeIdIndex);
            } else {
                proxyState.b().a(columnInfo.routeIdIndex, value);
            }
        }
    }

    @Override
    public java.lang.String getLocationName() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.locationNameIndex);
    }

    @Override
    public void setLocationName(java.lang.String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.locationNameIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.locationNameIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.locationNameIndex);
            } else {
                proxyState.b().a(columnInfo.locationNameIndex, value);
            }
        }
    }

    @Override
    public java.lang.String getTripId() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.tripIdIndex);
    }

    @Override
    public void setTripId(java.lang.String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.tripIdIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.tripIdIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.tripIdIndex);
            } else {
                proxyState.b().a(columnInfo.tripIdIndex, value);
            }
        }
    }

    @Override
    public java.lang.String getProvider() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.providerIndex);
    }

    @Override
    public void setProvider(java.lang.String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.providerIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.providerIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.providerIndex);
            } else {
                proxyState.b().a(columnInfo.providerIndex, value);
            }
        }
    }

    @Override
    public boolean isDeleted() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (boolean) proxyState.b().g(columnInfo.deletedIndex);
    }

    @Override
    public void setDeleted(boolean value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.v_().a(columnInfo.deletedIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.deletedIndex, value);
        }
    }

    @Override
    public java.util.Date getCreatedAt() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.createdAtIndex);
    }

    @Override
    public void setCreatedAt(java.util.Date value) {
        if (proxyState == null) {
            initialize();
        }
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

    /**
     * Adds the ten properties only when realmSchema.d("Booking") is false. Otherwise the existing
     * entry from realmSchema.a("Booking") is returned without comparing its properties. id has
     * three true flags, deleted has only its last flag true, and the other eight have all three
     * false.
     */
    public static RealmObjectSchema createObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("Booking")) {
            realmObjectSchema = realmSchema.b("Booking");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.a(new Property("externalId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("start", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.a(new Property("expires", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.a(new Property("routeId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("locationName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("tripId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("provider", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("deleted", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
        } else {
            realmObjectSchema = realmSchema.a("Booking");
        }
        return realmObjectSchema;
    }

    public static Table createTable(SharedRealm sharedRealm) {
        // An existing table is returned as it stands, without adding or checking columns; checking
        // is left to validateTable. A new table gets ten columns, in the order of FIELD_NAMES. id
        // and deleted get false as the third argument and the other eight get true. The id column
        // then gets two more calls, l with its index and b with its name.
        if (!sharedRealm.a("class_Booking")) {
            Table table = sharedRealm.b("class_Booking");
            table.a(RealmFieldType.STRING, "id", false);
            table.a(RealmFieldType.STRING, "externalId", true);
            table.a(RealmFieldType.DATE, "start", true);
            table.a(RealmFieldType.DATE, "expires", true);
            table.a(RealmFieldType.STRING, "routeId", true);
            table.a(RealmFieldType.STRING, "locationName", true);
            table.a(RealmFieldType.STRING, "tripId", true);
            table.a(RealmFieldType.STRING, "provider", true);
            table.a(RealmFieldType.BOOLEAN, "deleted", false);
            table.a(RealmFieldType.DATE, "createdAt", true);
            table.l(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_Booking");
    }

    /**
     * Checks run in a fixed order: the table exists, the column count, the name-to-type map, then
     * the id rules, then each of the nine other fields for presence, type and the b() flag. With
     * 11 columns and allowExtraColumns true, it logs and checks only the ten names. With 9 it
     * throws at once. With 10 where one is renamed, the count passes but containsKey fails.
     */
    public static BookingColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Booking")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'Booking' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Booking");
        final long columnCount = table.f();
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 10 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 10 but was " + columnCount);
            }
        }
        // Built from every column, including extras. e(i) supplies the key that is compared with
        // field names, and f(i) the RealmFieldType compared below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // The indices are resolved here, before the per-field checks below read idIndex and the
        // others.
        final BookingColumnInfo columnInfo = new BookingColumnInfo(sharedRealm.i(), table);

        if (!table.i()) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // Compares the table's h() column with the resolved id index. The message names the
        // current column through e(h()), the same call that supplies names for the map above.
        if (table.h() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key annotation definition was changed, from field " + table.e(table.h()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // Unlike the other failures, this throws IllegalStateException rather than
        // RealmMigrationNeededException. It fires only when b(idIndex) holds and p(idIndex) is not
        // -1.
        if (table.b(columnInfo.idIndex) && table.p(columnInfo.idIndex) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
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
        // For the eight optional fields, the check fails when b(index) is false. For deleted, at
        // 592, it fails when b is true. This mirrors createTable, which passes true for those
        // eight columns and false for deleted.
        if (!table.b(columnInfo.externalIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'externalId' is required. Either set @Required to field 'externalId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("start")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'start' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("start") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'start' in existing Realm file.");
        }
        if (!table.b(columnInfo.startIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'start' is required. Either set @Required to field 'start' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("expires")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'expires' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("expires") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'expires' in existing Realm file.");
        }
        if (!table.b(columnInfo.expiresIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'expires' is required. Either set @Required to field 'expires' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("routeId")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'routeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("routeId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'routeId' in existing Realm file.");
        }
        if (!table.b(columnInfo.routeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'routeId' is required. Either set @Required to field 'routeId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("locationName")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'locationName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("locationName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'locationName' in existing Realm file.");
        }
        if (!table.b(columnInfo.locationNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'locationName' is required. Either set @Required to field 'locationName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tripId")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'tripId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tripId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'tripId' in existing Realm file.");
        }
        if (!table.b(columnInfo.tripIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'tripId' is required. Either set @Required to field 'tripId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("provider")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'provider' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("provider") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'provider' in existing Realm file.");
        }
        if (!table.b(columnInfo.providerIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'provider' is required. Either set @Required to field 'provider' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deleted")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'deleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deleted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'boolean' for field 'deleted' in existing Realm file.");
        }
        // This is the inverse of the optional-field checks. A true b(deletedIndex) is rejected
        // because isDeleted casts the value straight to a primitive boolean.
        if (table.b(columnInfo.deletedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'deleted' does support null values in the existing Realm file. Use corresponding boxed type for field 'deleted' or migrate using RealmObjectSchema.setNullable().");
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
        // Reached only after all ten fields pass, so every index in the returned info refers to a
        // column of the expected type.
        return columnInfo;
    }

    /**
     * Must match the literal used in createTable and validateTable; these three are the only
     * places the name appears.
     */
    public static String getTableName() {
        return "class_Booking";
    }

    /**
     * The order matters. First it rejects a source whose realm's c differs from this realm's c,
     * with the other-thread message. Then it returns the source unchanged when both realms report
     * the same g(). Then a cache hit returns the proxy already made for that source. Only after
     * these does it look for an existing row.
     */
    public static Booking copyOrUpdate(Realm realm, Booking object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Booking) cachedRealmObject;
        } else {
            Booking realmObject = null;
            boolean canUpdate = update;
            // The row lookup uses the table's h() column and the source's id. For example, with
            // update true, an id found at row 5 binds a new proxy to row 5, and update copies nine
            // fields into it; an absent id gives -1 and falls back to copy.
            if (canUpdate) {
                Table table = realm.c(Booking.class);
                long pkColumnIndex = table.h();
                long rowIndex = table.b(pkColumnIndex, ((BookingRealmProxyInterface) object).getId());
                // -1 means no row with this primary key exists
                if (rowIndex != -1) {
                    try {
                        // The context is filled before construction because the proxy's initialize
                        // reads it. f() runs in finally, so it still runs when construction
                        // throws. The new proxy is cached under the source object.
                        realmObjectContext.a(realm, table.i(rowIndex), realm.f.a(Booking.class), false, Collections.<String> emptyList());
                        realmObject = new BookingRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        realmObjectContext.f();
                    }
                } else {
                    // The copy branch still receives the caller's update flag, even though no
                    // existing row was found.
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
     * Repeats the cache check because copy can be called directly as well as from copyOrUpdate.
     * The new proxy comes from realm.a keyed by the source's id. It is cached before the fields
     * are copied, so any later lookup of the same source in this pass returns it.
     */
    public static Booking copy(Realm realm, Booking newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Booking) cachedRealmObject;
        } else {
            Booking realmObject = realm.a(Booking.class, ((BookingRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((BookingRealmProxyInterface) realmObject).setExternalId(((BookingRealmProxyInterface) newObject).getExternalId());
            ((BookingRealmProxyInterface) realmObject).setStart(((BookingRealmProxyInterface) newObject).getStart());
            ((BookingRealmProxyInterface) realmObject).setExpires(((BookingRealmProxyInterface) newObject).getExpires());
            ((BookingRealmProxyInterface) realmObject).setRouteId(((BookingRealmProxyInterface) newObject).getRouteId());
            ((BookingRealmProxyInterface) realmObject).setLocationName(((BookingRealmProxyInterface) newObject).getLocationName());
            ((BookingRealmProxyInterface) realmObject).setTripId(((BookingRealmProxyInterface) newObject).getTripId());
            ((BookingRealmProxyInterface) realmObject).setProvider(((BookingRealmProxyInterface) newObject).getProvider());
            ((BookingRealmProxyInterface) realmObject).setDeleted(((BookingRealmProxyInterface) newObject).isDeleted());
            ((BookingRealmProxyInterface) realmObject).setCreatedAt(((BookingRealmProxyInterface) newObject).getCreatedAt());
            return realmObject;
        }
    }

    /**
     * Copies the nine non-key fields in the same order as copy, and each setter runs its two-way
     * pattern. id is not written because the row was located by it.
     */
    static Booking update(Realm realm, Booking realmObject, Booking newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((BookingRealmProxyInterface) realmObject).setExternalId(((BookingRealmProxyInterface) newObject).getExternalId());
        ((BookingRealmProxyInterface) realmObject).setStart(((BookingRealmProxyInterface) newObject).getStart());
        ((BookingRealmProxyInterface) realmObject).setExpires(((BookingRealmProxyInterface) newObject).getExpires());
        ((BookingRealmProxyInterface) realmObject).setRouteId(((BookingRealmProxyInterface) newObject).getRouteId());
        ((BookingRealmProxyInterface) realmObject).setLocationName(((BookingRealmProxyInterface) newObject).getLocationName());
        ((BookingRealmProxyInterface) realmObject).setTripId(((BookingRealmProxyInterface) newObject).getTripId());
        ((BookingRealmProxyInterface) realmObject).setProvider(((BookingRealmProxyInterface) newObject).getProvider());
        ((BookingRealmProxyInterface) realmObject).setDeleted(((BookingRealmProxyInterface) newObject).isDeleted());
        ((BookingRealmProxyInterface) realmObject).setCreatedAt(((BookingRealmProxyInterface) newObject).getCreatedAt());
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns the fixed text when RealmObject.b(this) is false, so none of the getters below
        // run. Otherwise the result looks like Booking =
        // [{id:b1},{externalId:null},...,{deleted:false},{createdAt:null}].
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Booking = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalId:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // the row is read twice per field.
        stringBuilder.append(getExternalId() != null ? getExternalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start:");
        stringBuilder.append(getStart() != null ? getStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expires:");
        stringBuilder.append(getExpires() != null ? getExpires() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routeId:");
        stringBuilder.append(getRouteId() != null ? getRouteId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationName:");
        stringBuilder.append(getLocationName() != null ? getLocationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tripId:");
        stringBuilder.append(getTripId() != null ? getTripId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provider:");
        stringBuilder.append(getProvider() != null ? getProvider() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so equal proxies always get equal
        // hashes. It reads proxyState without a null check, which is safe to do because the
        // constructor always runs initialize.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().v_().m();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR of its high and low halves. Row 5 gives 5,
        // and row 4294967296 gives (int)(4294967296 ^ 1) = 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, so a plain Booking never equals a proxy, even one with
        // the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        BookingRealmProxy aBooking = (BookingRealmProxy)o;

        // Two proxies are equal only when their realm g() values, table names and row indices all
        // match. Null names compare equal only to null.
        String path = proxyState.a().g();
        String otherPath = aBooking.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().v_().m();
        String otherTableName = aBooking.proxyState.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the two name checks have already passed.
        if (proxyState.b().c() != aBooking.proxyState.b().c()) return false;

        return true;
    }

}
