/*
 * Maps RouteSegmentBookableTaxiData objects onto rows of the "class_RouteSegmentBookableTaxiData"
 * table, which has eight columns and uses id as its primary key column. The nested column-info
 * type resolves each column's index by name once. Every accessor then reads or writes the row held
 * by proxyState through those stored indices. Static methods create or check the schema and table
 * (createRealmObjectSchema, initTable, validateTable) and bring plain objects in (copyOrUpdate,
 * copy, update). A new proxy takes its column info and state from BaseRealm.h, so that context
 * must be filled before the constructor runs and cleared afterwards, as copyOrUpdate does.
 * Accessor names do not match column names: getName reads the id column and setName writes
 * nextChangeEvent.
 */
package io.realm;

import at.mobility.data.realm.model.RouteSegmentBookableTaxiData;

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

/**
 * Overrides the model's accessors so that values come from and go to the row held by proxyState,
 * not fields of this object.
 */
@SuppressWarnings("all")
public class RouteSegmentBookableTaxiDataRealmProxy extends RouteSegmentBookableTaxiData
    implements RealmObjectProxy, RouteSegmentBookableTaxiDataRealmProxyInterface {

    /**
     * Holds the column index of each of the eight fields in one table. Every accessor indexes the
     * row with these values, so they must come from the table that row belongs to.
     */
    static final class RouteSegmentBookableTaxiDataColumnInfo extends ColumnInfo
        implements Cloneable {

        public long idIndex;
        public long nameIndex;
        public long phoneIndex;
        public long createdAtIndex;
        public long preorderTimeMinsIndex;
        public long infoIndex;
        public long nextChangeEventIndex;
        public long nextChangeDateTimeIndex;

        /**
         * Looks up each column by class name "RouteSegmentBookableTaxiData" and field name. Each
         * index is stored both in its own field and in a name-to-index map sized for the eight
         * entries. The map is passed to a(...) only after all eight are filled.
         */
        RouteSegmentBookableTaxiDataColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.idIndex = a(path, table, "RouteSegmentBookableTaxiData", "id");
            indicesMap.put("id", this.idIndex);

            this.nameIndex = a(path, table, "RouteSegmentBookableTaxiData", "name");
            indicesMap.put("name", this.nameIndex);

            this.phoneIndex = a(path, table, "RouteSegmentBookableTaxiData", "phone");
            indicesMap.put("phone", this.phoneIndex);

            this.createdAtIndex = a(path, table, "RouteSegmentBookableTaxiData", "createdAt");
            indicesMap.put("createdAt", this.createdAtIndex);

            this.preorderTimeMinsIndex = a(path, table, "RouteSegmentBookableTaxiData", "preorderTimeMins");
            indicesMap.put("preorderTimeMins", this.preorderTimeMinsIndex);

            this.infoIndex = a(path, table, "RouteSegmentBookableTaxiData", "info");
            indicesMap.put("info", this.infoIndex);

            this.nextChangeEventIndex = a(path, table, "RouteSegmentBookableTaxiData", "nextChangeEvent");
            indicesMap.put("nextChangeEvent", this.nextChangeEventIndex);

            this.nextChangeDateTimeIndex = a(path, table, "RouteSegmentBookableTaxiData", "nextChangeDateTime");
            indicesMap.put("nextChangeDateTime", this.nextChangeDateTimeIndex);

            a(indicesMap);
        }

        /**
         * Copies all eight indices from another instance, then passes that instance's c() value on
         * to a(...). src must be this same type, or the cast throws ClassCastException.
         */
        @Override
        public final void a(ColumnInfo src) {
            final RouteSegmentBookableTaxiDataColumnInfo src1 = (RouteSegmentBookableTaxiDataColumnInfo) src;
            this.idIndex = src1.idIndex;
            this.nameIndex = src1.nameIndex;
            this.phoneIndex = src1.phoneIndex;
            this.createdAtIndex = src1.createdAtIndex;
            this.preorderTimeMinsIndex = src1.preorderTimeMinsIndex;
            this.infoIndex = src1.infoIndex;
            this.nextChangeEventIndex = src1.nextChangeEventIndex;
            this.nextChangeDateTimeIndex = src1.nextChangeDateTimeIndex;

            a(src1.c());
        }

        /**
         * Delegates to copyTyped, so the untyped b() and clone() hand back the same kind of
         * result.
         */
        @Override
        public ColumnInfo b() {
            return copyTyped();
        }

        /**
         * Casts the result of the base class b() to this column-info type, so callers get the
         * typed index fields without casting themselves.
         */
        public final RouteSegmentBookableTaxiDataColumnInfo copyTyped() {
            return (RouteSegmentBookableTaxiDataColumnInfo) super.b();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copyTyped();
        }
    }

    /**
     * Set up lazily by initialize(). Every accessor checks it for null first and initializes
     * before touching the row.
     */
    private ProxyState<RouteSegmentBookableTaxiData> proxyState;
    /**
     * Taken from the context in initialize(). The accessors assume these indices belong to the
     * table of the row in proxyState.
     */
    private RouteSegmentBookableTaxiDataColumnInfo columnInfo;

    /**
     * Names of the eight persisted fields, in the same order as the columns initTable declares.
     * The list is wrapped unmodifiable, so any add or remove throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("phone");
        fieldNames.add("createdAt");
        fieldNames.add("preorderTimeMins");
        fieldNames.add("info");
        fieldNames.add("nextChangeEvent");
        fieldNames.add("nextChangeDateTime");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * In copyOrUpdate an instance is built between objectContext.a(...) and objectContext.f(), so
     * initialize() reads the context that call has just set. proxyState.h() runs on every
     * construction, after initialization.
     */
    RouteSegmentBookableTaxiDataRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.h();
    }

    /**
     * Reads the current context from BaseRealm.h. It copies its a(), b(), d() and e() values into
     * a new ProxyState and its c() value into columnInfo. The cast of c() throws
     * ClassCastException if the context holds column info of another type.
     */
    private void initialize() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (RouteSegmentBookableTaxiDataColumnInfo) context.c();
        this.proxyState = new ProxyState<RouteSegmentBookableTaxiData>(RouteSegmentBookableTaxiData.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public String getName() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // Reads the id column as a String. copyOrUpdate and copy take this value as the primary
        // key when they look up or create a row.
        return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getType() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // Reads the name column, which is the column setCode writes.
        return (java.lang.String) proxyState.b().k(columnInfo.nameIndex);
    }

    /**
     * Writes the name column, the same column getType reads, so copy and update pair getType with
     * setCode.
     */
    @Override
    public void setCode(String value) {
        if (proxyState == null) {
            initialize();
        }
        // When g() is true, the write goes through the row's table v_() at row index c() with a
        // trailing true, and only if proxyState.c() is also true; otherwise nothing is written.
        // When g() is false, a null goes through c(index) and any other value through a(index,
        // value). Every setter below follows this pattern.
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

    @SuppressWarnings("cast")
    @Override
    public String getTitle() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // Reads the phone column, the one setLabel writes.
        return (java.lang.String) proxyState.b().k(columnInfo.phoneIndex);
    }

    /**
     * Writes the phone column, the column getTitle reads.
     */
    @Override
    public void setLabel(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.phoneIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.phoneIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.phoneIndex);
            } else {
                proxyState.b().a(columnInfo.phoneIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date getDeparture() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // Reads createdAt. When b(createdAtIndex) is true the result is null and j() is never
        // called. Otherwise the value from j() is cast to Date.
        return proxyState.b().b(columnInfo.createdAtIndex) ? null : (java.util.Date) proxyState.b().j(columnInfo.createdAtIndex);
    }

    /**
     * Writes createdAt, the column getDeparture reads. A null value takes the separate null path
     * described in setCode.
     */
    @Override
    public void setStartTime(Date value) {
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

    @Override
    public int getCount() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // The value from f() is narrowed to int, which keeps only the low 32 bits: a stored
        // 4294967297 comes back as 1. There is no null check, since initTable creates this column
        // non-nullable.
        return (int) proxyState.b().f(columnInfo.preorderTimeMinsIndex);
    }

    /**
     * Writes preorderTimeMins. An int can never be null, so unlike the other setters each branch
     * has a single write.
     */
    @Override
    public void setPosition(int value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.v_().a(columnInfo.preorderTimeMinsIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.preorderTimeMinsIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getNote() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // Reads the info column, the one setDescription writes.
        return (java.lang.String) proxyState.b().k(columnInfo.infoIndex);
    }

    /**
     * Writes the info column, which getNote reads.
     */
    @Override
    public void setDescription(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.infoIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.infoIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.infoIndex);
            } else {
                proxyState.b().a(columnInfo.infoIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getLink() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // Reads the nextChangeEvent column as a String.
        return (java.lang.String) proxyState.b().k(columnInfo.nextChangeEventIndex);
    }

    /**
     * Writes nextChangeEvent, the column getLink reads, not the id column. None of the setters
     * writes id; id is set only when copy creates the row.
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
                    row.v_().a(columnInfo.nextChangeEventIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.nextChangeEventIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.nextChangeEventIndex);
            } else {
                proxyState.b().a(columnInfo.nextChangeEventIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date getUpdatedAt() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // Reads nextChangeDateTime, returning null without calling j() when b(...) is true, the
        // same as getDeparture.
        return proxyState.b().b(columnInfo.nextChangeDateTimeIndex) ? null : (java.util.Date) proxyState.b().j(columnInfo.nextChangeDateTimeIndex);
    }

    /**
     * Writes nextChangeDateTime, the column getUpdatedAt reads.
     */
    @Override
    public void setEndTime(Date value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.nextChangeDateTimeIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.nextChangeDateTimeIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.nextChangeDateTimeIndex);
            } else {
                proxyState.b().a(columnInfo.nextChangeDateTimeIndex, value);
            }
        }
    }

    /**
     * Adds the class and its eight properties only when d(...) reports it absent. Otherwise the
     * existing schema is returned untouched, so a changed property list is not applied here. The
     * last Property flag is true only for id and preorderTimeMins, the two columns initTable
     * creates non-nullable. Only id also has its second and third flags true.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("RouteSegmentBookableTaxiData")) {
            realmObjectSchema = realmSchema.b("RouteSegmentBookableTaxiData");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("phone", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.a(new Property("preorderTimeMins", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("info", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("nextChangeEvent", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("nextChangeDateTime", RealmFieldType.DATE, false, false, false));
        } else {
            realmObjectSchema = realmSchema.a("RouteSegmentBookableTaxiData");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the table and all eight columns only when a(...) reports it absent. An existing
     * table is returned as is, whatever columns it has; checking those columns is left to
     * validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_RouteSegmentBookableTaxiData")) {
            table = sharedRealm.b("class_RouteSegmentBookableTaxiData");
            // last argument: whether the column is nullable
            table.a(RealmFieldType.STRING, "id", false);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "phone", true);
            table.a(RealmFieldType.DATE, "createdAt", true);
            table.a(RealmFieldType.INTEGER, "preorderTimeMins", false);
            table.a(RealmFieldType.STRING, "info", true);
            table.a(RealmFieldType.STRING, "nextChangeEvent", true);
            table.a(RealmFieldType.DATE, "nextChangeDateTime", true);
            // Both calls refer to the id column by name, so they must come after that column is
            // added above.
            table.l(table.a("id"));
            table.b("id");
        } else {
            table = sharedRealm.b("class_RouteSegmentBookableTaxiData");
        }
        return table;
    }

    /**
     * Compares an existing table with the eight expected columns and throws
     * RealmMigrationNeededException, carrying sharedRealm.i(), at the first mismatch. The order
     * is: table presence, column count, primary key, then each field's presence, type and
     * nullability. On success it returns the column info the accessors will use.
     */
    public static RouteSegmentBookableTaxiDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RouteSegmentBookableTaxiData")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'RouteSegmentBookableTaxiData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RouteSegmentBookableTaxiData");
        final long columnCount = table.f();
        // Fewer than 8 columns always fails. More than 8 fails unless allowExtraColumns is set, in
        // which case it is only logged. For example, with 10 columns and allowExtraColumns true,
        // RealmLog.b logs 10 and checking goes on.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Maps every column name, extras included, to its type. Only names found here pass the
        // presence checks below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before the field checks. Its indices are what the primary-key and nullability
        // checks below test.
        final RouteSegmentBookableTaxiDataColumnInfo columnInfo = new RouteSegmentBookableTaxiDataColumnInfo(sharedRealm.i(), table);

        // The table must report i() true, and its h() column must be the id index. A table keyed
        // on another column fails with that column's name in the message.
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
        // a nullable primary key column must not already hold a null value
        if (table.b(columnInfo.idIndex) && table.p(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The id column, found by name, must also pass n().
        if (!table.n(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // For the six optional columns (name, phone, createdAt, info, nextChangeEvent,
        // nextChangeDateTime), b(index) must be true, matching the nullable flag initTable gives
        // them.
        if (!table.b(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phone")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'phone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'phone' in existing Realm file.");
        }
        if (!table.b(columnInfo.phoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'phone' is required. Either set @Required to field 'phone' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("preorderTimeMins")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'preorderTimeMins' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("preorderTimeMins") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'preorderTimeMins' in existing Realm file.");
        }
        // This is the reverse of the optional-column check: the int column fails if b(index) is
        // true, since getCount and setPosition have no null path.
        if (table.b(columnInfo.preorderTimeMinsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'preorderTimeMins' does support null values in the existing Realm file. Use corresponding boxed type for field 'preorderTimeMins' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("info")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'info' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("info") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'info' in existing Realm file.");
        }
        if (!table.b(columnInfo.infoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'info' is required. Either set @Required to field 'info' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nextChangeEvent")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'nextChangeEvent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nextChangeEvent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'nextChangeEvent' in existing Realm file.");
        }
        if (!table.b(columnInfo.nextChangeEventIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'nextChangeEvent' is required. Either set @Required to field 'nextChangeEvent' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nextChangeDateTime")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'nextChangeDateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nextChangeDateTime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'nextChangeDateTime' in existing Realm file.");
        }
        if (!table.b(columnInfo.nextChangeDateTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'nextChangeDateTime' is required. Either set @Required to field 'nextChangeDateTime' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all eight fields pass their checks.
        return columnInfo;
    }

    /**
     * Same table name that initTable and validateTable use: the class name with a "class_" prefix.
     */
    public static String getTableName() {
        return "class_RouteSegmentBookableTaxiData";
    }

    /**
     * Rejects an object whose proxy belongs to a realm with a different c than realm. It returns
     * the object itself when its realm's g() equals realm's g(), and returns the cached result
     * when the object was already handled in this call. Otherwise it updates the row found by
     * primary key or copies the object into a new row.
     */
    public static RouteSegmentBookableTaxiData copyOrUpdate(Realm realm, RouteSegmentBookableTaxiData object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).t_().a() != null) && ((RealmObjectProxy) object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).t_().a() != null) && ((RealmObjectProxy) object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (RouteSegmentBookableTaxiData) cachedRealmObject;
        } else {
            RouteSegmentBookableTaxiData realmObject = null;
            boolean canUpdate = update;
            // With update true, the id value from getName() is looked up in the primary key
            // column, and -1 means no row holds it. Example: update true and no row with id "a1"
            // gives rowIndex -1 and canUpdate false, so copy(realm, object, true, cache) adds a
            // new row.
            if (canUpdate) {
                // look for an existing row with the same primary key
                Table table = realm.c(RouteSegmentBookableTaxiData.class);
                long pkColumnIndex = table.h();
                long rowIndex = table.b(pkColumnIndex, ((RouteSegmentBookableTaxiDataRealmProxyInterface) object).getName());
                if (rowIndex != -1L) {
                    // The context must be filled before the proxy is built, since its constructor
                    // reads it. f() runs in finally, so the context is cleared even if
                    // construction throws. The proxy is cached before update writes to it.
                    try {
                        objectContext.a(realm, table.i(rowIndex), realm.f.a(RouteSegmentBookableTaxiData.class), false, Collections.<String> emptyList());
                        realmObject = new RouteSegmentBookableTaxiDataRealmProxy();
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
     * Returns the cached object if newObject was already copied in this call. Otherwise it creates
     * the row with the id value from getName() and caches it before the other fields are set, so a
     * repeat of the same newObject gets the same managed object. Each getter/setter pair then
     * moves one column to that same column; for example, getLink and setName both use
     * nextChangeEvent.
     */
    public static RouteSegmentBookableTaxiData copy(Realm realm, RouteSegmentBookableTaxiData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RouteSegmentBookableTaxiData) cachedRealmObject;
        } else {
            // Add all non-"object reference" fields
            RouteSegmentBookableTaxiData realmObject = realm.a(RouteSegmentBookableTaxiData.class, ((RouteSegmentBookableTaxiDataRealmProxyInterface) newObject).getName(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RouteSegmentBookableTaxiDataRealmProxyInterface) realmObject).setCode(((RouteSegmentBookableTaxiDataRealmProxyInterface) newObject).getType());
            ((RouteSegmentBookableTaxiDataRealmProxyInterface) realmObject).setLabel(((RouteSegmentBookableTaxiDataRealmProxyInterface) newObject).getTitle());
            ((RouteSegmentBookableTaxiDataRealmProxyInterface) realmObject).setStartTime(((RouteSegmentBookableTaxiDataRealmProxyInterface) newObject).getDeparture());
            ((RouteSegmentBookableTaxiDataRealmProxyInterface) realmObject).setPosition(((RouteSegmentBookableTaxiDataRealmProxyInterface) newObject).getCount());
            ((RouteSegmentBookableTaxiDataRealmProxyInterface) realmObject).setDescription(((RouteSegmentBookableTaxiDataRealmProxyInterface) newObject).getNote());
            ((RouteSegmentBookableTaxiDataRealmProxyInterface) realmObject).setName(((RouteSegmentBookableTaxiDataRealmProxyInterface) newObject).getLink());
            ((RouteSegmentBookableTaxiDataRealmProxyInterface) realmObject).setEndTime(((RouteSegmentBookableTaxiDataRealmProxyInterface) newObject).getUpdatedAt());
            return realmObject;
        }
    }

    /**
     * Overwrites the seven non-id columns of an existing row with newObject's values, using the
     * same getter/setter pairs as copy. id stays as it is, since the row was found by it. A null
     * from newObject is written through the setter's null path.
     */
    static RouteSegmentBookableTaxiData update(Realm realm, RouteSegmentBookableTaxiData realmObject, RouteSegmentBookableTaxiData newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RouteSegmentBookableTaxiDataRealmProxyInterface) realmObject).setCode(((RouteSegmentBookableTaxiDataRealmProxyInterface) newObject).getType());
        ((RouteSegmentBookableTaxiDataRealmProxyInterface) realmObject).setLabel(((RouteSegmentBookableTaxiDataRealmProxyInterface) newObject).getTitle());
        ((RouteSegmentBookableTaxiDataRealmProxyInterface) realmObject).setStartTime(((RouteSegmentBookableTaxiDataRealmProxyInterface) newObject).getDeparture());
        ((RouteSegmentBookableTaxiDataRealmProxyInterface) realmObject).setPosition(((RouteSegmentBookableTaxiDataRealmProxyInterface) newObject).getCount());
        ((RouteSegmentBookableTaxiDataRealmProxyInterface) realmObject).setDescription(((RouteSegmentBookableTaxiDataRealmProxyInterface) newObject).getNote());
        ((RouteSegmentBookableTaxiDataRealmProxyInterface) realmObject).setName(((RouteSegmentBookableTaxiDataRealmProxyInterface) newObject).getLink());
        ((RouteSegmentBookableTaxiDataRealmProxyInterface) realmObject).setEndTime(((RouteSegmentBookableTaxiDataRealmProxyInterface) newObject).getUpdatedAt());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.b(this) is false, without touching the row.
     * Otherwise it lists every column in table order, for example RouteSegmentBookableTaxiData =
     * [{id:a1},{name:null},...,{preorderTimeMins:15},...]. Null values print as the text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RouteSegmentBookableTaxiData = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getDeparture() != null ? (Object) getDeparture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preorderTimeMins:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{info:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextChangeEvent:");
        stringBuilder.append(getLink() != null ? getLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextChangeDateTime:");
        stringBuilder.append(getUpdatedAt() != null ? (Object) getUpdatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to static code. copyOrUpdate reads its a() value to compare the object's
     * realm with the target realm.
     */
    @Override
    public ProxyState t_() {
        return proxyState;
    }

    /**
     * Built from the same three values equals compares: proxyState.a().g(), the table name m() and
     * the row index c(). Two proxies of one row therefore hash alike. The long index is folded by
     * xoring its high and low halves: index 5 adds 5, while index 4294967296 (2^32) adds 1.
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
        // Only the exact proxy class matches, so a plain RouteSegmentBookableTaxiData is never
        // equal to a proxy, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        RouteSegmentBookableTaxiDataRealmProxy aRouteSegmentBookableTaxiData = (RouteSegmentBookableTaxiDataRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aRouteSegmentBookableTaxiData.proxyState.a().g();
        // The g() strings are compared with null allowed on either side; two nulls count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().v_().m();
        String otherTableName = aRouteSegmentBookableTaxiData.proxyState.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path and table name match, the row index alone decides equality, so two separate
        // proxy objects for the same row are equal.
        if (proxyState.b().c() != aRouteSegmentBookableTaxiData.proxyState.b().c()) return false;

        return true;
    }

}
