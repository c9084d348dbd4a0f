/*
 * Maps the Bookable model onto a table named class_Bookable with two string columns, direction and
 * provider; the setters also accept null for either column. Static methods create the object
 * schema and the table, check an existing table against that shape and return its column indices,
 * and copy a plain Bookable into a Realm. Each proxy binds a ProxyState from the current thread's
 * object context on first use. Every accessor then reaches its row through that state, using the
 * column indices held in BookableColumnInfo.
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

public class BookableRealmProxy extends at.mobility.data.realm.model.Bookable
        implements RealmObjectProxy, BookableRealmProxyInterface {

    /**
     * Holds the table column index of each field; field a is the direction column and field b is
     * the provider column.
     */
    static final class BookableColumnInfo extends ColumnInfo implements Cloneable {

        public long a;
        public long b;

        /**
         * Both this override and clone() return the typed copy from a(), so callers of either get
         * a BookableColumnInfo.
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
         * the same indices by name in a map sized for the two entries.
         */
        BookableColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.a = a(path, table, "Bookable", "direction");
            indicesMap.put("direction", this.a);
            this.b = a(path, table, "Bookable", "provider");
            indicesMap.put("provider", this.b);

            // Hands the name-to-index map to the base class, so the indices can also be looked up
            // by field name.
            a(indicesMap);
        }

        /**
         * Takes both indices and the base class's map from another instance; passing any other
         * ColumnInfo subclass fails the cast with a ClassCastException.
         */
        @Override
        public final void a(ColumnInfo columnInfo) {
            final BookableColumnInfo src = (BookableColumnInfo) columnInfo;
            this.a = src.a;
            this.b = src.b;

            a(src.c());
        }

        /**
         * Narrows the base class's b() result to this subclass.
         */
        public final BookableColumnInfo a() {
            return (BookableColumnInfo) super.b();
        }
    }
    private BookableColumnInfo a;
    private ProxyState<at.mobility.data.realm.model.Bookable> b;
    /**
     * Field names in column order, direction then provider, wrapped so the list cannot be
     * modified.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("direction");
        fieldNames.add("provider");
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If an overridden accessor ran during the superclass constructor, it has already bound the
     * state through d(). The null check keeps that state instead of replacing it.
     */
    BookableRealmProxy() {
        if (b == null) {
            d();
        }
        this.b.h();
    }

    // Binds this proxy to the object context of the current thread.
    private void d() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.a = (BookableColumnInfo) context.c();
        this.b = new ProxyState<at.mobility.data.realm.model.Bookable>(at.mobility.data.realm.model.Bookable.class, this);

        this.b.a(context.a());
        this.b.a(context.b());
        this.b.a(context.d());
        this.b.a(context.e());
    }

    /**
     * Getter for the direction column. Every accessor binds the state lazily through d(), because
     * it may run before the constructor body does.
     */
    @Override
    public String a() {
        if (this.b == null) {
            d();
        }
        // The realm returned by the state gets its e() call before every row read or write on the
        // state's own row.
        this.b.a().e();
        return this.b.b().k(a.a);
    }

    /**
     * Setter for the direction column; a null value clears the column instead of storing a string.
     */
    @Override
    public void c(String value) {
        if (this.b == null) {
            d();
        }
        // When g() holds, the write goes through the row's table with a trailing true flag, and
        // only if c() also holds; otherwise nothing is written. The other branch writes straight
        // to the row after the realm's e() call.
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();
                if (value == null) {
                    row.v_().a(a.a, row.c(), true);
                } else {
                    row.v_().a(a.a, row.c(), value, true);
                }
            }
        } else {
            this.b.a().e();
            if (value == null) {
                this.b.b().c(a.a);
            } else {
                this.b.b().a(a.a, value);
            }
        }
    }

    @Override
    public String b() {
        if (this.b == null) {
            d();
        }
        this.b.a().e();
        return this.b.b().k(a.b);
    }

    /**
     * Setter for the provider column; it follows the same branches as c(String), using column b.
     */
    @Override
    public void d(String value) {
        if (this.b == null) {
            d();
        }
        if (this.b.g()) {
            if (this.b.c()) {
                final Row row = this.b.b();
                if (value == null) {
                    row.v_().a(a.b, row.c(), true);
                } else {
                    row.v_().a(a.b, row.c(), value, true);
                }
            }
        } else {
            this.b.a().e();
            if (value == null) {
                this.b.b().c(a.b);
            } else {
                this.b.b().a(a.b, value);
            }
        }
    }

    /**
     * Creates the Bookable object schema with two string properties when it is absent. Otherwise
     * it returns the existing schema without checking its properties.
     */
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("Bookable")) {
            realmObjectSchema = realmSchema.b("Bookable");

            realmObjectSchema.a(new Property("direction", RealmFieldType.STRING, false, false, false));

            realmObjectSchema.a(new Property("provider", RealmFieldType.STRING, false, false, false));

        } else {
            realmObjectSchema = realmSchema.a("Bookable");
        }
        return realmObjectSchema;
    }

    /**
     * Creates class_Bookable with both string columns when it is missing. Later calls return the
     * existing table unchanged.
     */
    public static Table a(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Bookable")) {
            Table table = sharedRealm.b("class_Bookable");

            // The true flag matches the validator below, which requires table.b(index) to hold for
            // both columns.
            table.a(RealmFieldType.STRING, "direction", true);

            table.a(RealmFieldType.STRING, "provider", true);

            table.b("");

            return table;
        }
        return sharedRealm.b("class_Bookable");
    }

    /**
     * Checks the stored table against the model and returns its column indices. A missing table,
     * too few columns, a primary key, or a missing or wrongly typed field each throw
     * RealmMigrationNeededException.
     */
    public static BookableColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Bookable")) {
            throw new RealmMigrationNeededException(sharedRealm.i(),
                    "The 'Bookable' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Bookable");
        final long columnCount = table.f();
        // Exactly two columns pass straight through. For example, three columns with
        // allowExtraColumns true only log a warning and go on; three with it false throw; one
        // column always throws.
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
        // Maps each column name to its type across all columns, extra ones included, so fields are
        // found by name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // The column info is built before the field checks, so its indices are what the table.b
        // checks below test.
        final BookableColumnInfo columnInfo = new BookableColumnInfo(sharedRealm.i(), table);

        // The model declares no primary key, so a table that has one fails, and the message names
        // the key column.
        if (table.i()) {
            throw new RealmMigrationNeededException(sharedRealm.i(),
                    "Primary Key defined for field " + table.e(table.h()) + " was removed.");
        }

        if (!columnTypes.containsKey("direction")) {
            throw new RealmMigrationNeededException(sharedRealm.i(),
                    "Missing field 'direction' in existing Realm file. "
                            + "Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("direction") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(),
                    "Invalid type 'String' for field 'direction' in existing Realm file.");
        }
        // A string column for which table.b returns false fails here, for direction and likewise
        // for provider below.
        if (!table.b(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.i(),
                    "Field 'direction' is required. Either set @Required to field 'direction' "
                            + "or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("provider")) {
            throw new RealmMigrationNeededException(sharedRealm.i(),
                    "Missing field 'provider' in existing Realm file. "
                            + "Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("provider") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(),
                    "Invalid type 'String' for field 'provider' in existing Realm file.");
        }
        if (!table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.i(),
                    "Field 'provider' is required. Either set @Required to field 'provider' "
                            + "or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String c() {
        return "class_Bookable";
    }

    /**
     * Copies a Bookable into the given realm, or returns an existing equivalent. The cache maps
     * source objects to their copies, so an object reached twice yields a single copy.
     */
    public static at.mobility.data.realm.model.Bookable a(Realm realm, at.mobility.data.realm.model.Bookable object, boolean update,
                                                          Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm's c value differs from this realm's c is rejected with
        // IllegalArgumentException before any copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null
                && ((RealmObjectProxy)object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        // A proxy that already belongs to a realm with an equal g() value is returned as it is,
        // with no copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null
                && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (at.mobility.data.realm.model.Bookable) cachedRealmObject;
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row object and copies both string fields into it through the accessor
     * interface, so a plain object and a proxy are read the same way.
     */
    public static at.mobility.data.realm.model.Bookable b(Realm realm, at.mobility.data.realm.model.Bookable newObject, boolean update,
                                                          Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (at.mobility.data.realm.model.Bookable) cachedRealmObject;
        } else {
            at.mobility.data.realm.model.Bookable realmObject = realm.a(at.mobility.data.realm.model.Bookable.class, false, Collections.<String>emptyList());
            // The new object is cached before its fields are set, so later lookups of the same
            // source find it.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((BookableRealmProxyInterface) realmObject).c(((BookableRealmProxyInterface) newObject).a());

            ((BookableRealmProxyInterface) realmObject).d(((BookableRealmProxyInterface) newObject).b());

            return realmObject;
        }
    }

    /**
     * Uses the getters, so the output shows stored values; an invalid object prints only "Invalid
     * object".
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Bookable = [");
        stringBuilder.append("{direction:");
        // Null fields print as the word null. For example, direction "in" with no provider gives
        // "Bookable = [{direction:in},{provider:null}]".
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provider:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState t_() {
        return b;
    }

    /**
     * Combines the realm name, the table name and the row index with the usual 17/31 scheme. These
     * are the same three values equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = b.a().g();
        String tableName = b.b().v_().m();
        long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int; for row 5 the high half is 0, so it adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same named
     * realm; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.BookableRealmProxy aBookable = (io.realm.BookableRealmProxy)o;

        String realmName = b.a().g();
        String otherRealmName = aBookable.b.a().g();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = b.b().v_().m();
        String otherTableName = aBookable.b.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (b.b().c() != aBookable.b.b().c()) return false;

        return true;
    }

}
