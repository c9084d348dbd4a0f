/*
 * Maps the Coordinate model onto a table named class_Coordinate with two non-nullable double
 * columns, latitude and longitude. Static methods create the object schema and the table, check an
 * existing table against that shape, and copy a plain Coordinate into a Realm. Each proxy binds a
 * ProxyState from the current thread's object context on first use. Every accessor then reaches
 * its row through that state, using the column indices held in CoordinateColumnInfo.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoordinateRealmProxy extends at.mobility.data.realm.model.Coordinate
        implements RealmObjectProxy, CoordinateRealmProxyInterface {

    /**
     * Holds the table column index of each field; field a is the latitude column and field b is
     * the longitude column.
     */
    static final class CoordinateColumnInfo extends ColumnInfo implements Cloneable {

        public long a;
        public long b;

        /**
         * Both this override and clone() return the typed copy from a(), so callers of either get
         * a CoordinateColumnInfo.
         */
        @Override
        public final ColumnInfo b() {
            return a();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return a();
        }

        /**
         * Resolves each field's column index from the table by class and field name, and records
         * the same indices by name in a map sized for two entries.
         */
        CoordinateColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.a = a(path, table, "Coordinate", "latitude");
            indicesMap.put("latitude", this.a);
            this.b = a(path, table, "Coordinate", "longitude");
            indicesMap.put("longitude", this.b);

            a(indicesMap);
        }

        /**
         * Takes both indices and the base class's map from another instance; any other ColumnInfo
         * subclass fails the cast.
         */
        @Override
        public final void a(ColumnInfo columnInfo) {
            final CoordinateColumnInfo src = (CoordinateColumnInfo) columnInfo;
            this.a = src.a;
            this.b = src.b;

            a(src.c());
        }

        public final CoordinateColumnInfo a() {
            return (CoordinateColumnInfo) super.b();
        }
    }
    private CoordinateColumnInfo a;
    private ProxyState<at.mobility.data.realm.model.Coordinate> b;
    /**
     * Field names in column order, latitude then longitude, wrapped so the list cannot be
     * modified.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If an overridden accessor ran during the superclass constructor, it has already bound the
     * state through i(). The null check keeps that state instead of replacing it.
     */
    CoordinateRealmProxy() {
        if (b == null) {
            i();
        }
        this.b.h();
    }

    // Binds this proxy to the object context of the current thread.
    private void i() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.a = (CoordinateColumnInfo) context.c();
        this.b = new ProxyState<at.mobility.data.realm.model.Coordinate>(at.mobility.data.realm.model.Coordinate.class, this);

        this.b.a(context.a());
        this.b.a(context.b());
        this.b.a(context.d());
        this.b.a(context.e());
    }

    /**
     * Getter for latitude. It binds the state lazily through i(), because it may run before the
     * constructor body does, then calls the realm's e() before reading the double.
     */
    @Override
    public double d() {
        if (this.b == null) {
            i();
        }
        this.b.a().e();
        return this.b.b().i(a.a);
    }

    /**
     * A primitive double cannot be null, so the setter has no clearing branch. When g() holds, the
     * write goes through the row's table, and only if c() also holds.
     */
    @Override
    public void c(double value) {
        if (this.b == null) {
            i();
        }
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();
                row.v_().a(a.a, row.c(), value, true);
            }
        } else {
            this.b.a().e();
            this.b.b().a(a.a, value);
        }
    }

    @Override
    public double e() {
        if (this.b == null) {
            i();
        }
        this.b.a().e();
        return this.b.b().i(a.b);
    }

    /**
     * Setter for longitude; it follows the same branches as c(double), using column b.
     */
    @Override
    public void d(double value) {
        if (this.b == null) {
            i();
        }
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();
                row.v_().a(a.b, row.c(), value, true);
            }
        } else {
            this.b.a().e();
            this.b.b().a(a.b, value);
        }
    }

    /**
     * Creates the Coordinate object schema with two double properties when it is absent, otherwise
     * returns the existing one unchecked. The last flag is true here, where Bookable's string
     * properties pass false.
     */
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("Coordinate")) {
            realmObjectSchema = realmSchema.b("Coordinate");

            realmObjectSchema.a(new Property("latitude", RealmFieldType.DOUBLE, false, false, true));

            realmObjectSchema.a(new Property("longitude", RealmFieldType.DOUBLE, false, false, true));

        } else {
            realmObjectSchema = realmSchema.a("Coordinate");
        }
        return realmObjectSchema;
    }

    /**
     * Creates class_Coordinate with both double columns when it is missing. The false flag matches
     * the validator, which rejects columns for which table.b returns true.
     */
    public static Table a(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Coordinate")) {
            Table table = sharedRealm.b("class_Coordinate");

            table.a(RealmFieldType.DOUBLE, "latitude", false);

            table.a(RealmFieldType.DOUBLE, "longitude", false);

            table.b("");

            return table;
        }
        return sharedRealm.b("class_Coordinate");
    }

    /**
     * Checks the stored table against the model and returns its column indices. A missing table,
     * too few columns, a primary key, or a missing, wrongly typed or null-accepting field each
     * throw RealmMigrationNeededException.
     */
    public static CoordinateColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Coordinate")) {
            throw new RealmMigrationNeededException(sharedRealm.i(),
                    "The 'Coordinate' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Coordinate");
        final long columnCount = table.f();
        // Exactly two columns pass; more are logged only when allowExtraColumns is true, and fewer
        // always throw.
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.i(),
                        "Field count is less than expected - expected 2 "
                                + "but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected "
                        + "- expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.i(),
                        "Field count is more than expected "
                                + "- expected 2 but was " + columnCount);
            }
        }
        // Column names map to types across all columns, so fields are found by name whatever their
        // position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        final CoordinateColumnInfo columnInfo = new CoordinateColumnInfo(sharedRealm.i(), table);

        // The model declares no primary key, so a table that has one fails, and the message names
        // the key column.
        if (table.i()) {
            throw new RealmMigrationNeededException(sharedRealm.i(),
                    "Primary Key defined for field " + table.e(table.h()) + " was removed.");
        }

        if (!columnTypes.containsKey("latitude")) {
            throw new RealmMigrationNeededException(sharedRealm.i(),
                    "Missing field 'latitude' in existing Realm file. "
                            + "Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.i(),
                    "Invalid type 'double' for field 'latitude' in existing Realm file.");
        }
        // The opposite of Bookable's check: here a column for which table.b holds is rejected,
        // because a primitive double field cannot receive null.
        if (table.b(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.i(),
                    "Field 'latitude' does support null values in the existing Realm file. "
                            + "Use corresponding boxed type for field 'latitude' or migrate using "
                            + "RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("longitude")) {
            throw new RealmMigrationNeededException(sharedRealm.i(),
                    "Missing field 'longitude' in existing Realm file. "
                            + "Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.i(),
                    "Invalid type 'double' for field 'longitude' in existing Realm file.");
        }
        if (table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.i(),
                    "Field 'longitude' does support null values in the existing Realm file. "
                            + "Use corresponding boxed type for field 'longitude' or migrate using "
                            + "RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String f() {
        return "class_Coordinate";
    }

    /**
     * Copies a Coordinate into the given realm, or returns an existing equivalent. A proxy from a
     * realm with a different c value is rejected, one from a realm with an equal g() is returned
     * as is, and the cache keeps one copy per source object.
     */
    public static at.mobility.data.realm.model.Coordinate a(Realm realm, at.mobility.data.realm.model.Coordinate object, boolean update,
                                                            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null
                && ((RealmObjectProxy)object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null
                && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (at.mobility.data.realm.model.Coordinate) cachedRealmObject;
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row object, caches it before setting any field, then copies latitude and
     * longitude through the accessor interface.
     */
    public static at.mobility.data.realm.model.Coordinate b(Realm realm, at.mobility.data.realm.model.Coordinate newObject, boolean update,
                                                            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (at.mobility.data.realm.model.Coordinate) cachedRealmObject;
        } else {
            at.mobility.data.realm.model.Coordinate realmObject = realm.a(at.mobility.data.realm.model.Coordinate.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((CoordinateRealmProxyInterface) realmObject).c(((CoordinateRealmProxyInterface) newObject).d());

            ((CoordinateRealmProxyInterface) realmObject).d(((CoordinateRealmProxyInterface) newObject).e());

            return realmObject;
        }
    }

    /**
     * Doubles are appended in Java's default text form. For example, 48.2 and 16.37 give
     * "Coordinate = [{latitude:48.2},{longitude:16.37}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Coordinate = [");
        stringBuilder.append("{latitude:");
        stringBuilder.append(d());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(e());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState t_() {
        return b;
    }

    /**
     * Hashes the realm name, the table name and the folded row index with the 17/31 scheme; these
     * are the same values equals compares.
     */
    @Override
    public int hashCode() {
        String realmName = b.a().g();
        String tableName = b.b().v_().m();
        long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same named
     * realm; coordinates are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.CoordinateRealmProxy aCoordinate = (io.realm.CoordinateRealmProxy)o;

        String realmName = b.a().g();
        String otherRealmName = aCoordinate.b.a().g();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = b.b().v_().m();
        String otherTableName = aCoordinate.b.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (b.b().c() != aCoordinate.b.b().c()) return false;

        return true;
    }

}
