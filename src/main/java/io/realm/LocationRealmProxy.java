/*
 * Binds a Location object to a stored row and sends each field read and write through that row; it
 * also builds the Location schema, creates or checks the class_Location table, and copies Location
 * objects in. Each accessor first makes sure the proxy state in b and the column indices in a are
 * bound from the context held in BaseRealm.h. Then it reads or writes the row at the index for its
 * field. The static copy methods insert or overwrite rows by id and recurse into the linked
 * Coordinate through CoordinateRealmProxy. The copy path fills that shared context before
 * constructing a proxy and calls its f() afterwards.
 */
package io.realm;

import at.mobility.data.realm.model.Coordinate;
import at.mobility.data.realm.model.Location;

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

public class LocationRealmProxy extends Location
    implements RealmObjectProxy, LocationRealmProxyInterface {

    /**
     * Holds the column index of each Location field for one table, looked up by name when built
     * and also handed to a(Map) as a name-to-index map.
     */
    static final class LocationColumnInfo extends ColumnInfo
        implements Cloneable {

        // column indices: a id, b externalId, c name, d type, e coordinate, f createdAt
        public long a;
        public long b;
        public long c;
        public long d;
        public long e;
        public long f;

        /**
         * Each a(path, table, class, field) call returns a long index that goes both into its
         * field and into the map; the map is sized for the six fields and passed on in one call at
         * the end.
         */
        LocationColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.a = a(path, table, "Location", "id");
            indicesMap.put("id", this.a);
            this.b = a(path, table, "Location", "externalId");
            indicesMap.put("externalId", this.b);
            this.c = a(path, table, "Location", "name");
            indicesMap.put("name", this.c);
            this.d = a(path, table, "Location", "type");
            indicesMap.put("type", this.d);
            this.e = a(path, table, "Location", "coordinate");
            indicesMap.put("coordinate", this.e);
            this.f = a(path, table, "Location", "createdAt");
            indicesMap.put("createdAt", this.f);

            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo other) {
            final LocationColumnInfo src = (LocationColumnInfo) other;
            this.a = src.a;
            this.b = src.b;
            this.c = src.c;
            this.d = src.d;
            this.e = src.e;
            this.f = src.f;

            a(src.c());
        }

        @Override
        public ColumnInfo b() {
            return a();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return a();
        }

        public final LocationColumnInfo a() {
            return (LocationColumnInfo) super.b();
        }

    }
    // column indices of this proxy's table
    private LocationColumnInfo a;
    /**
     * Proxy state for this object; null until o() runs, which the constructor and every field
     * accessor trigger while it is still null.
     */
    private ProxyState<Location> b;

    // names of the persisted fields
    private static final List<String> c;
    static {
        // Listed in the same order the columns are added by the table method below; wrapped as
        // unmodifiable, so adding to c throws UnsupportedOperationException.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("externalId");
        fieldNames.add("name");
        fieldNames.add("type");
        fieldNames.add("coordinate");
        fieldNames.add("createdAt");
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The Location constructor runs before this body and may call an overridden accessor, which
     * would already have run o(); the null check keeps that binding instead of replacing it. b.h()
     * is called only once the state exists.
     */
    LocationRealmProxy() {
        if (b == null) {
            o();
        }
        b.h();
    }

    // binds the column info and proxy state from the current object context
    private void o() {
        // Uses whatever the context in BaseRealm.h holds at this moment, which is why the copy
        // path fills it before calling the constructor. The cast throws ClassCastException if c()
        // carries column info for another class.
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.a = (LocationColumnInfo) context.c();
        this.b = new ProxyState<Location>(Location.class, this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String h() {
        if (b == null) {
            o();
        }
        b.a().e();
        return (java.lang.String) b.b().k(a.a);
    }

    @Override
    @SuppressWarnings("cast")
    public String i() {
        if (b == null) {
            o();
        }
        b.a().e();
        return (java.lang.String) b.b().k(a.b);
    }

    @Override
    public void d(String value) {
        if (b == null) {
            o();
        }
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.v_().a(a.b, row.c(), true);
                } else {
                    row.v_().a(a.b, row.c(), value, true);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.b);
            } else {
                b.b().a(a.b, (String) value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String j() {
        if (b == null) {
            o();
        }
        b.a().e();
        return (java.lang.String) b.b().k(a.c);
    }

    @Override
    public void e(String value) {
        if (b == null) {
            o();
        }
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.v_().a(a.c, row.c(), true);
                } else {
                    row.v_().a(a.c, row.c(), value, true);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.c);
            } else {
                b.b().a(a.c, (String) value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String k() {
        if (b == null) {
            o();
        }
        b.a().e();
        return (java.lang.String) b.b().k(a.d);
    }

    @Override
    public void f(String value) {
        if (b == null) {
            o();
        }
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.v_().a(a.d, row.c(), true);
                } else {
                    row.v_().a(a.d, row.c(), value, true);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.d);
            } else {
                b.b().a(a.d, (String) value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Coordinate l() {
        if (b == null) {
            o();
        }
        b.a().e();
        if (b.b().a(a.e)) {
            return null;
        }
        return (Coordinate) b.a().a(Coordinate.class, b.b().m(a.e), false, Collections.<String>emptyList());
    }

    @Override
    public void b(Coordinate value) {
        if (b == null) {
            o();
        }
        if (b.g()) {
            if (b.c()) {
                if (!b.d().contains("coordinate")) {
                    Coordinate realmValue = value;
                    if (value != null && !RealmObject.c(value)) {
                        realmValue = ((Realm) b.a()).a((Coordinate) value);
                    }

                    Row row = b.b();
                    // Null removes the link through the row's o() and returns before any check.
                    if (realmValue == null) {
                        row.o(a.e);
                        return;
                    }
                    // Only a value that passes RealmObject.b and shares this proxy's realm is
                    // linked, by its own row index; a value from another realm is rejected even
                    // when it is a valid object.
                    if (RealmObject.b(realmValue)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) realmValue;
                        if (proxy.t_().a() != b.a()) {
                            throw new IllegalArgumentException("'value' belongs to a different Realm.");
                        }
                        row.v_().b(a.e, row.c(), proxy.t_().b().c(), true);
                    } else {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                }
            }
        } else {
            // Outside the b.g() branch no copy is made. A value failing either RealmObject.c or
            // RealmObject.b throws the same message, and one whose t_().a() differs from this
            // proxy's realm throws the realm message.
            b.a().e();
            if (value == null) {
                b.b().o(a.e);
                return;
            }
            if (!RealmObject.c(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (!RealmObject.b(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            } else if (((RealmObjectProxy) value).t_().a() != b.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            } else {
                b.b().b(a.e, ((RealmObjectProxy) value).t_().b().c());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date m() {
        if (b == null) {
            o();
        }
        b.a().e();
        if (b.b().b(a.f)) {
            return null;
        }
        return (java.util.Date) b.b().j(a.f);
    }

    @Override
    public void b(Date value) {
        if (b == null) {
            o();
        }
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.v_().a(a.f, row.c(), true);
                } else {
                    row.v_().a(a.f, row.c(), value, true);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.f);
            } else {
                b.b().a(a.f, (Date) value);
            }
        }
    }

    /**
     * Creates the Location schema with its six properties only when d("Location") is false. The
     * Coordinate schema is built first if needed, because the coordinate property takes it from
     * realmSchema.a("Coordinate"). An existing schema comes back unchanged, even if its properties
     * differ.
     */
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        if (!realmSchema.d("Location")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("Location");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.a(new Property("externalId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("type", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.d("Coordinate")) {
                CoordinateRealmProxy.a(realmSchema);
            }
            realmObjectSchema.a(new Property("coordinate", RealmFieldType.OBJECT, realmSchema.a("Coordinate")));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.a("Location");
    }

    /**
     * Creates class_Location with its columns in field order, or returns the existing table
     * untouched; the trailing flag is false only for id.
     */
    public static Table a(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Location")) {
            Table table = sharedRealm.b("class_Location");
            table.a(RealmFieldType.STRING, "id", false);
            table.a(RealmFieldType.STRING, "externalId", true);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "type", true);
            // class_Coordinate must exist before the link column is added, since that column takes
            // the table as its target.
            if (!sharedRealm.a("class_Coordinate")) {
                CoordinateRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "coordinate", sharedRealm.b("class_Coordinate"));
            table.a(RealmFieldType.DATE, "createdAt", true);
            // Both calls act on the id column by name; the validator below expects a primary key
            // and an index on id.
            table.l(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_Location");
    }

    /**
     * Checks an existing class_Location against this class and returns its column indices,
     * throwing RealmMigrationNeededException at the first mismatch. Fields are checked one at a
     * time in declaration order, so only the first problem is reported.
     */
    public static LocationColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Location")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'Location' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Location");
        final long columnCount = table.f();
        // Example: 5 columns always throws. 7 columns throws unless allowExtraColumns is true, in
        // which case the count is only logged and checking goes on with all 7 in the type map
        // below.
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
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before any name or type check, so its by-name lookups run on a table that has
        // passed only the count check.
        final LocationColumnInfo columnInfo = new LocationColumnInfo(sharedRealm.i(), table);

        if (!table.i()) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // The stored primary-key column must be the one the column info found for id; the message
        // names the current key column through e().
        if (table.h() != columnInfo.a) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key annotation definition was changed, from field " + table.e(table.h()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // When b() holds for the id column and p() finds a row (a result other than -1), this
        // raises IllegalStateException instead of a migration exception.
        if (table.b(columnInfo.a) && table.p(columnInfo.a) != -1L) {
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
        // This string field, name, type and createdAt must each pass table.b() on its index, after
        // its presence and type checks.
        if (!table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'externalId' is required. Either set @Required to field 'externalId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.b(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("coordinate")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'coordinate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("coordinate") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Coordinate' for field 'coordinate'");
        }
        // For the link, the target table must exist and must match the table h() reports for the
        // coordinate column; the message prints both names.
        if (!sharedRealm.a("class_Coordinate")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Coordinate' for field 'coordinate'");
        }
        Table coordinateTable = sharedRealm.b("class_Coordinate");
        if (!table.h(columnInfo.e).a(coordinateTable)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'coordinate': '" + table.h(columnInfo.e).m() + "' expected - was '" + coordinateTable.m() + "'");
        }
        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
        }
        if (!table.b(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * The table name used by the create and validate methods above.
     */
    public static String n() {
        return "class_Location";
    }

    @SuppressWarnings("cast")
    public static Location a(Realm realm, Location object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose realm has a different c from realm is refused. One from a realm with the
        // same g() is returned as is, without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // cache maps source objects to their managed copies, so an object reached twice in one
        // copy resolves to the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Location) cachedRealmObject;
        }
        Location realmObject = null;
        boolean canUpdate = update;
        // Example: with update true and id "x" not stored, rowIndex is -1, so canUpdate turns
        // false and b(...) creates a new row. With a matching row, its fields are overwritten by
        // a(...).
        if (canUpdate) {
            Table table = realm.c(Location.class);
            final long pkColumnIndex = table.h();
            long rowIndex = table.b(pkColumnIndex, ((LocationRealmProxyInterface) object).h());
            if (rowIndex != -1L) {
                try {
                    // The context is filled before the constructor because o() reads it there; the
                    // finally block makes f() run even if construction throws.
                    objectContext.a(realm, table.i(rowIndex), realm.f.a(Location.class), false, Collections.<String> emptyList());
                    realmObject = new LocationRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return a(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's id and copies the remaining fields into it; update
     * is passed on to the Coordinate copy.
     */
    public static Location b(Realm realm, Location newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Location) cachedRealmObject;
        }

        Location realmObject = realm.a(Location.class, ((LocationRealmProxyInterface) newObject).h(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so a nested copy that reaches newObject again gets
        // this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        LocationRealmProxyInterface realmObjectSource = (LocationRealmProxyInterface) newObject;
        LocationRealmProxyInterface realmObjectCopy = (LocationRealmProxyInterface) realmObject;

        realmObjectCopy.d(realmObjectSource.i());
        realmObjectCopy.e(realmObjectSource.j());
        realmObjectCopy.f(realmObjectSource.k());

        // A Coordinate already copied in this run is linked from the cache; otherwise it is copied
        // through CoordinateRealmProxy, and null clears the link.
        Coordinate coordinateObj = realmObjectSource.l();
        if (coordinateObj != null) {
            Coordinate cachecoordinate = (Coordinate) cache.get(coordinateObj);
            if (cachecoordinate != null) {
                realmObjectCopy.b(cachecoordinate);
            } else {
                realmObjectCopy.b(CoordinateRealmProxy.a(realm, coordinateObj, update, cache));
            }
        } else {
            realmObjectCopy.b((Coordinate) null);
        }

        realmObjectCopy.b(realmObjectSource.m());
        return realmObject;
    }

    /**
     * Overwrites every non-id field of an existing proxy from newObject; the id stays, since it
     * located the row. Nested Coordinate copies always use update true here.
     */
    static Location a(Realm realm, Location realmObject, Location newObject, Map<RealmModel, RealmObjectProxy> cache) {
        LocationRealmProxyInterface realmObjectTarget = (LocationRealmProxyInterface) realmObject;
        LocationRealmProxyInterface realmObjectSource = (LocationRealmProxyInterface) newObject;

        realmObjectTarget.d(realmObjectSource.i());
        realmObjectTarget.e(realmObjectSource.j());
        realmObjectTarget.f(realmObjectSource.k());

        Coordinate coordinateObj = realmObjectSource.l();
        if (coordinateObj != null) {
            Coordinate cachecoordinate = (Coordinate) cache.get(coordinateObj);
            if (cachecoordinate != null) {
                realmObjectTarget.b(cachecoordinate);
            } else {
                realmObjectTarget.b(CoordinateRealmProxy.a(realm, coordinateObj, true, cache));
            }
        } else {
            realmObjectTarget.b((Coordinate) null);
        }

        realmObjectTarget.b(realmObjectSource.m());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Location = [");
        stringBuilder.append("{id:");
        stringBuilder.append(h());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalId:");
        stringBuilder.append(i() != null ? i() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(k() != null ? k() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coordinate:");
        stringBuilder.append(l() != null ? "Coordinate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(m() != null ? m() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state; other proxies compare t_().a() against their own realm before
     * linking this object.
     */
    @Override
    public ProxyState t_() {
        return b;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocationRealmProxy aLocation = (LocationRealmProxy)o;

        String path = b.a().g();
        String otherPath = aLocation.b.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().v_().m();
        String otherTableName = aLocation.b.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().c() != aLocation.b.b().c()) return false;

        return true;
    }

}
