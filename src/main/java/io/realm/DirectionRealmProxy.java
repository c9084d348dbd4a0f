/*
 * Binds the Direction model to a stored table: each instance wraps a ProxyState, and its getters
 * and setters read and write that state's row through the column indexes kept in
 * DirectionColumnInfo. The static methods build the Direction schema and the class_Direction
 * table, creating the JourneySearch ones first when they are absent. They also check an existing
 * table column by column and copy or update plain Direction objects into a Realm. A proxy takes
 * its column info and state from the context in BaseRealm.h when it is constructed, so
 * copyOrUpdate fills that context with objectContext.a(...) just before constructing one and calls
 * f() in a finally block afterwards. Equality and hashing use only the realm path, the table name
 * and the row index, never the field values.
 */
package io.realm;

import at.mobility.data.realm.model.Direction;
import at.mobility.data.realm.model.JourneySearch;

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
 * Every accessor first injects the context if proxyState is still null, then works on one column
 * of the bound row. getJourneySearches2 also caches the list it builds, and the static methods
 * convert between plain and stored Direction objects.
 */
public class DirectionRealmProxy extends Direction
    implements RealmObjectProxy, DirectionRealmProxyInterface {

    /**
     * Holds one column index for each of the 14 Direction fields. Every accessor reads these
     * numbers, so they must describe the same table as the row the proxy is bound to, or a getter
     * reads another column.
     */
    static final class DirectionColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Index of the primary key column. validateTable compares it with the table's h() and
         * fails if they differ.
         */
        public long idIndex;
        public long isFavoriteIndex;
        public long fromNameIndex;
        public long fromLatitudeIndex;
        public long fromLongitudeIndex;
        public long fromPlaceIdIndex;
        public long toNameIndex;
        public long toLatitudeIndex;
        public long toLongitudeIndex;
        public long toPlaceIdIndex;
        /**
         * Index of the LIST column whose link view backs getJourneySearches2.
         */
        public long journeySearchesIndex;
        public long favoriteExternalIdIndex;
        public long createdAtIndex;
        public long deletedIndex;

        /**
         * b() and clone() both return copy(). clone() therefore does not raise
         * CloneNotSupportedException itself, even though its signature declares it.
         */
        @Override
        public ColumnInfo b() {
            return copy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        /**
         * Resolves each index with a(path, table, "Direction", fieldName) and stores the same
         * number under the field name in indicesMap. The fields and the map therefore carry
         * identical values, for example idIndex and the map's "id" entry.
         */
        DirectionColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            this.idIndex = a(path, table, "Direction", "id");
            indicesMap.put("id", this.idIndex);
            this.isFavoriteIndex = a(path, table, "Direction", "isFavorite");
            indicesMap.put("isFavorite", this.isFavoriteIndex);
            this.fromNameIndex = a(path, table, "Direction", "fromName");
            indicesMap.put("fromName", this.fromNameIndex);
            this.fromLatitudeIndex = a(path, table, "Direction", "fromLatitude");
            indicesMap.put("fromLatitude", this.fromLatitudeIndex);
            this.fromLongitudeIndex = a(path, table, "Direction", "fromLongitude");
            indicesMap.put("fromLongitude", this.fromLongitudeIndex);
            this.fromPlaceIdIndex = a(path, table, "Direction", "fromPlaceId");
            indicesMap.put("fromPlaceId", this.fromPlaceIdIndex);
            this.toNameIndex = a(path, table, "Direction", "toName");
            indicesMap.put("toName", this.toNameIndex);
            this.toLatitudeIndex = a(path, table, "Direction", "toLatitude");
            indicesMap.put("toLatitude", this.toLatitudeIndex);
            this.toLongitudeIndex = a(path, table, "Direction", "toLongitude");
            indicesMap.put("toLongitude", this.toLongitudeIndex);
            this.toPlaceIdIndex = a(path, table, "Direction", "toPlaceId");
            indicesMap.put("toPlaceId", this.toPlaceIdIndex);
            this.journeySearchesIndex = a(path, table, "Direction", "journeySearches");
            indicesMap.put("journeySearches", this.journeySearchesIndex);
            this.favoriteExternalIdIndex = a(path, table, "Direction", "favoriteExternalId");
            indicesMap.put("favoriteExternalId", this.favoriteExternalIdIndex);
            this.createdAtIndex = a(path, table, "Direction", "createdAt");
            indicesMap.put("createdAt", this.createdAtIndex);
            this.deletedIndex = a(path, table, "Direction", "deleted");
            indicesMap.put("deleted", this.deletedIndex);

            // Runs only after all 14 puts, so the map handed to a(...) names every field.
            a(indicesMap);
        }

        /**
         * Overwrites all 14 indexes with those of src, then passes src's c() to a(...). src must
         * be a DirectionColumnInfo, or the cast on the next line throws ClassCastException before
         * anything is copied.
         */
        @Override
        public final void a(ColumnInfo src) {
            final DirectionColumnInfo srcInfo = (DirectionColumnInfo) src;
            this.idIndex = srcInfo.idIndex;
            this.isFavoriteIndex = srcInfo.isFavoriteIndex;
            this.fromNameIndex = srcInfo.fromNameIndex;
            this.fromLatitudeIndex = srcInfo.fromLatitudeIndex;
            this.fromLongitudeIndex = srcInfo.fromLongitudeIndex;
            this.fromPlaceIdIndex = srcInfo.fromPlaceIdIndex;
            this.toNameIndex = srcInfo.toNameIndex;
            this.toLatitudeIndex = srcInfo.toLatitudeIndex;
            this.toLongitudeIndex = srcInfo.toLongitudeIndex;
            this.toPlaceIdIndex = srcInfo.toPlaceIdIndex;
            this.journeySearchesIndex = srcInfo.journeySearchesIndex;
            this.favoriteExternalIdIndex = srcInfo.favoriteExternalIdIndex;
            this.createdAtIndex = srcInfo.createdAtIndex;
            this.deletedIndex = srcInfo.deletedIndex;

            a(srcInfo.c());
        }

        // Copy made by the base column info, typed to this class
        public final DirectionColumnInfo copy() {
            // This must stay super.b() and not b(). This class's b() returns copy(), so an
            // unqualified call would bounce between the two methods until the stack overflows.
            return (DirectionColumnInfo) super.b();
        }
    }

    /**
     * Field names in the same order as the schema and table columns. The list is wrapped
     * unmodifiable, so any add or remove on it throws UnsupportedOperationException.
     */
    private static final List<String> fieldNames;

    static {
        List<String> names = new ArrayList<String>();
        names.add("id");
        names.add("isFavorite");
        names.add("fromName");
        names.add("fromLatitude");
        names.add("fromLongitude");
        names.add("fromPlaceId");
        names.add("toName");
        names.add("toLatitude");
        names.add("toLongitude");
        names.add("toPlaceId");
        names.add("journeySearches");
        names.add("favoriteExternalId");
        names.add("createdAt");
        names.add("deleted");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Set only by injectObjectContext, from the context's c(). It stays null until an accessor or
     * the constructor triggers the injection.
     */
    private DirectionColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs, which is why every accessor tests it before use.
     */
    private ProxyState<Direction> proxyState;
    /**
     * Cache for getJourneySearches2: null until its first call, then the same RealmList instance
     * is returned for the rest of this proxy's life.
     */
    private RealmList<JourneySearch> journeySearches2;

    /**
     * The null test matters because the superclass constructor runs before this body. If it calls
     * an overridden accessor, that accessor has already injected the context, and the test stops a
     * second ProxyState from replacing the first. h() is then called once on whichever state
     * exists.
     */
    DirectionRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.h();
    }

    private void injectObjectContext() {
        // Whatever context BaseRealm.h holds at this moment is used. A proxy built when the
        // context does not carry Direction values gets the wrong column info, or fails the cast
        // below.
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        // Throws ClassCastException if c() is a ColumnInfo of any other class.
        this.columnInfo = (DirectionColumnInfo) context.c();
        this.proxyState = new ProxyState<Direction>(Direction.class, this);
        // The state receives the context's a(), b(), d() and e() values, one call each, in that
        // order.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Like every getter here, it calls a().e() on the state before touching the row, then casts
     * what k() returns. The id is supplied to realm.a(...) in copy rather than written through a
     * setter.
     */
    @Override
    public String getId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
    }

    /**
     * Reads the boolean column with g(). validateTable rejects a table whose b() flag is true for
     * this column, so a stored null is not expected here.
     */
    @Override
    public boolean getIsFavorite() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (boolean) proxyState.b().g(columnInfo.isFavoriteIndex);
    }

    /**
     * Uses two write paths. When g() is true, the value goes through the row's table v_() with the
     * row index c() and a trailing true, but only if c() is also true; otherwise the value is
     * dropped with no error. When g() is false, a().e() runs first and the row's own a(index,
     * value) stores it. Every setter below follows this pattern.
     */
    @Override
    public void setIsFavorite(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.v_().a(columnInfo.isFavoriteIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.isFavoriteIndex, value);
        }
    }

    /**
     * Nullable string column: the result may be null, which toString prints as the text null.
     */
    @Override
    public String getFromName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.fromNameIndex);
    }

    /**
     * A null value needs its own call in each path: the three-argument v_().a(index, row, true)
     * form, or c(index) on the row. The string and date setters all share this split, while the
     * boolean and float setters have no null branch.
     */
    @Override
    public void setFromName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.fromNameIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.fromNameIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.fromNameIndex);
            } else {
                proxyState.b().a(columnInfo.fromNameIndex, value);
            }
        }
    }

    /**
     * Float columns are read with h() and cast. Both ends of a Direction keep latitude and
     * longitude as float.
     */
    @Override
    public float getFromLatitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (float) proxyState.b().h(columnInfo.fromLatitudeIndex);
    }

    /**
     * Same two-path write as setIsFavorite, using the float overload, so a value of NaN or an
     * infinity is passed on unchanged.
     */
    @Override
    public void setFromLatitude(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.v_().a(columnInfo.fromLatitudeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.fromLatitudeIndex, value);
        }
    }

    /**
     * Reads the float longitude of the start point with h().
     */
    @Override
    public float getFromLongitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (float) proxyState.b().h(columnInfo.fromLongitudeIndex);
    }

    /**
     * Same two-path write as setFromLatitude, into the start longitude column.
     */
    @Override
    public void setFromLongitude(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.v_().a(columnInfo.fromLongitudeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.fromLongitudeIndex, value);
        }
    }

    /**
     * Nullable like fromName; validateTable requires this column's b() flag to be true.
     */
    @Override
    public String getFromPlaceId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.fromPlaceIdIndex);
    }

    /**
     * Null clears the column through the same per-path null calls as setFromName.
     */
    @Override
    public void setFromPlaceId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.fromPlaceIdIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.fromPlaceIdIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.fromPlaceIdIndex);
            } else {
                proxyState.b().a(columnInfo.fromPlaceIdIndex, value);
            }
        }
    }

    /**
     * Nullable destination name read with k().
     */
    @Override
    public String getToName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.toNameIndex);
    }

    /**
     * Mirrors setFromName for the destination name column.
     */
    @Override
    public void setToName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.toNameIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.toNameIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.toNameIndex);
            } else {
                proxyState.b().a(columnInfo.toNameIndex, value);
            }
        }
    }

    /**
     * Destination latitude, read the same way as getFromLatitude.
     */
    @Override
    public float getToLatitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (float) proxyState.b().h(columnInfo.toLatitudeIndex);
    }

    /**
     * Destination latitude write; a dropped write in the g()-true path is not reported to the
     * caller.
     */
    @Override
    public void setToLatitude(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.v_().a(columnInfo.toLatitudeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.toLatitudeIndex, value);
        }
    }

    /**
     * Destination longitude, read with h() and cast to float.
     */
    @Override
    public float getToLongitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (float) proxyState.b().h(columnInfo.toLongitudeIndex);
    }

    /**
     * Destination longitude write, following the same two paths as the other float setters.
     */
    @Override
    public void setToLongitude(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.v_().a(columnInfo.toLongitudeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.toLongitudeIndex, value);
        }
    }

    /**
     * Nullable destination place id read with k().
     */
    @Override
    public String getToPlaceId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.toPlaceIdIndex);
    }

    /**
     * Mirrors setFromPlaceId for the destination column.
     */
    @Override
    public void setToPlaceId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.toPlaceIdIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.toPlaceIdIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.toPlaceIdIndex);
            } else {
                proxyState.b().a(columnInfo.toPlaceIdIndex, value);
            }
        }
    }

    /**
     * Builds the RealmList once from the LinkView that n() returns for the list column, then keeps
     * it in journeySearches2, so callers share one list for this proxy. a().e() still runs on
     * every call, including the cached ones. The list's contents are not copied; it wraps the link
     * view.
     */
    @Override
    public RealmList<JourneySearch> getJourneySearches2() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // use the cached value if available
        if (journeySearches2 != null) {
            return journeySearches2;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.journeySearchesIndex);
            journeySearches2 = new RealmList<JourneySearch>(JourneySearch.class, linkView, proxyState.a());
            return journeySearches2;
        }
    }

    /**
     * Nullable string; copy and update carry it over like the other strings, and toString prints
     * null when it is absent.
     */
    @SuppressWarnings("cast")
    @Override
    public String getFavoriteExternalId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.favoriteExternalIdIndex);
    }

    /**
     * Null and non-null values take the separate calls described at setFromName.
     */
    @Override
    public void setFavoriteExternalId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.favoriteExternalIdIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.favoriteExternalIdIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.favoriteExternalIdIndex);
            } else {
                proxyState.b().a(columnInfo.favoriteExternalIdIndex, value);
            }
        }
    }

    /**
     * Checks b(index) first and returns null when it is true, so j() is reached only for a stored
     * date. This is the only getter here that tests the column before reading it.
     */
    @Override
    public Date getCreatedAt() {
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
     * Date column: null takes the null-only call in either path, and any other Date is handed to
     * the row as is.
     */
    @Override
    public void setCreatedAt(Date value) {
        if (proxyState == null) {
            injectObjectContext();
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
     * Non-nullable boolean read with g(), the same way as isFavorite.
     */
    @Override
    public boolean getDeleted() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (boolean) proxyState.b().g(columnInfo.deletedIndex);
    }

    /**
     * Same two-path write as setIsFavorite, into the deleted column.
     */
    @Override
    public void setDeleted(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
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

    /**
     * When d("Direction") is false, builds the schema with 14 properties in the order of
     * fieldNames. Only id has its first two flags set. The last flag is true for id, the booleans
     * and the floats, and false for the strings and the date, the same split as the nullable
     * columns in createTable. If the class already exists, it is returned as found and its
     * properties are not checked.
     */
    public static RealmObjectSchema createObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("Direction")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("Direction");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.a(new Property("isFavorite", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("fromName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("fromLatitude", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.a(new Property("fromLongitude", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.a(new Property("fromPlaceId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("toName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("toLatitude", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.a(new Property("toLongitude", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.a(new Property("toPlaceId", RealmFieldType.STRING, false, false, false));
            // The JourneySearch schema must exist before the LIST property below can refer to
            // realmSchema.a("JourneySearch"), so it is created here when absent.
            if (!realmSchema.d("JourneySearch")) {
                JourneySearchRealmProxy.createObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("journeySearches", RealmFieldType.LIST, realmSchema.a("JourneySearch")));
            realmObjectSchema.a(new Property("favoriteExternalId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.a(new Property("deleted", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.a("Direction");
    }

    /**
     * Adds the 14 columns in fieldNames order when class_Direction is absent. The third argument
     * is true for the strings other than id and for createdAt, and false for id, the booleans and
     * the floats. An existing table is returned untouched, without adding or checking any column.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Direction")) {
            Table table = sharedRealm.b("class_Direction");
            table.a(RealmFieldType.STRING, "id", false);
            table.a(RealmFieldType.BOOLEAN, "isFavorite", false);
            table.a(RealmFieldType.STRING, "fromName", true);
            table.a(RealmFieldType.FLOAT, "fromLatitude", false);
            table.a(RealmFieldType.FLOAT, "fromLongitude", false);
            table.a(RealmFieldType.STRING, "fromPlaceId", true);
            table.a(RealmFieldType.STRING, "toName", true);
            table.a(RealmFieldType.FLOAT, "toLatitude", false);
            table.a(RealmFieldType.FLOAT, "toLongitude", false);
            table.a(RealmFieldType.STRING, "toPlaceId", true);
            // The JourneySearch table is created first because the LIST column below links to it
            // by name.
            if (!sharedRealm.a("class_JourneySearch")) {
                JourneySearchRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "journeySearches", sharedRealm.b("class_JourneySearch"));
            table.a(RealmFieldType.STRING, "favoriteExternalId", true);
            table.a(RealmFieldType.DATE, "createdAt", true);
            table.a(RealmFieldType.BOOLEAN, "deleted", false);
            // Runs only after every column exists: l() is called with the index that a("id")
            // returns, then b("id") on the table.
            table.l(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_Direction");
    }

    /**
     * Checks an existing class_Direction table against the 14 fields and returns column info for
     * it. Each problem is reported with a RealmMigrationNeededException, except a primary key
     * column that holds a null, which raises IllegalStateException. The checks run in a fixed
     * order: table present, column count, primary key, then for each field whether it is present,
     * has the right type and has the right nullability. The first failure stops the rest.
     */
    public static DirectionColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Direction")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'Direction' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Direction");
        final long columnCount = table.f();
        // Worked cases: 13 columns throws "less than expected - expected 14 but was 13"; 15
        // columns with allowExtraColumns true only passes the message to RealmLog.b and carries
        // on; 15 with it false throws.
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        // Maps every column name to its type, including any extra columns let through above. The
        // checks below look fields up by name, so the column order does not matter to them.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before the per-field checks, so the primary key and nullability tests below can
        // use its indexes.
        final DirectionColumnInfo columnInfo = new DirectionColumnInfo(sharedRealm.i(), table);

        // The primary key must be present (i()), and its column h() must equal the resolved id
        // index. Otherwise the message names the column that currently holds the key, taken from
        // e(h()).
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
        // Throws IllegalStateException, not a migration exception, when the id column's b() flag
        // is true and p() on it returns anything other than -1.
        if (table.b(columnInfo.idIndex) && table.p(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The id column also needs n() to be true for the index that a("id") returns.
        if (!table.n(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("isFavorite")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'isFavorite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isFavorite") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'boolean' for field 'isFavorite' in existing Realm file.");
        }
        // For the boolean and float fields, a true b() flag is the failure case. For the string
        // and date fields further down the test is reversed, and they fail when b() is false.
        if (table.b(columnInfo.isFavoriteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'isFavorite' does support null values in the existing Realm file. Use corresponding boxed type for field 'isFavorite' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fromName")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'fromName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fromName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'fromName' in existing Realm file.");
        }
        // String rule: this column must report b() as true, the reverse of the boolean and float
        // checks.
        if (!table.b(columnInfo.fromNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'fromName' is required. Either set @Required to field 'fromName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fromLatitude")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'fromLatitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fromLatitude") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'float' for field 'fromLatitude' in existing Realm file.");
        }
        if (table.b(columnInfo.fromLatitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'fromLatitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'fromLatitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fromLongitude")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'fromLongitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fromLongitude") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'float' for field 'fromLongitude' in existing Realm file.");
        }
        if (table.b(columnInfo.fromLongitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'fromLongitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'fromLongitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fromPlaceId")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'fromPlaceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fromPlaceId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'fromPlaceId' in existing Realm file.");
        }
        if (!table.b(columnInfo.fromPlaceIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'fromPlaceId' is required. Either set @Required to field 'fromPlaceId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("toName")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'toName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("toName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'toName' in existing Realm file.");
        }
        if (!table.b(columnInfo.toNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'toName' is required. Either set @Required to field 'toName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("toLatitude")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'toLatitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("toLatitude") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'float' for field 'toLatitude' in existing Realm file.");
        }
        if (table.b(columnInfo.toLatitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'toLatitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'toLatitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("toLongitude")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'toLongitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("toLongitude") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'float' for field 'toLongitude' in existing Realm file.");
        }
        if (table.b(columnInfo.toLongitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'toLongitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'toLongitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("toPlaceId")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'toPlaceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("toPlaceId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'toPlaceId' in existing Realm file.");
        }
        if (!table.b(columnInfo.toPlaceIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'toPlaceId' is required. Either set @Required to field 'toPlaceId' or migrate using RealmObjectSchema.setNullable().");
        }
        // The list field is checked by type, then the JourneySearch table must exist, then h() of
        // the list column must accept it through a(journeySearchTable).
        if (!columnTypes.containsKey("journeySearches")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'journeySearches'");
        }
        if (columnTypes.get("journeySearches") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'JourneySearch' for field 'journeySearches'");
        }
        if (!sharedRealm.a("class_JourneySearch")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_JourneySearch' for field 'journeySearches'");
        }
        Table journeySearchTable = sharedRealm.b("class_JourneySearch");
        if (!table.h(columnInfo.journeySearchesIndex).a(journeySearchTable)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmList type for field 'journeySearches': '" + table.h(columnInfo.journeySearchesIndex).m() + "' expected - was '" + journeySearchTable.m() + "'");
        }
        if (!columnTypes.containsKey("favoriteExternalId")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'favoriteExternalId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("favoriteExternalId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'favoriteExternalId' in existing Realm file.");
        }
        if (!table.b(columnInfo.favoriteExternalIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'favoriteExternalId' is required. Either set @Required to field 'favoriteExternalId' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("deleted")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'deleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deleted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'boolean' for field 'deleted' in existing Realm file.");
        }
        if (table.b(columnInfo.deletedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'deleted' does support null values in the existing Realm file. Use corresponding boxed type for field 'deleted' or migrate using RealmObjectSchema.setNullable().");
        }
        // Only reached when all 14 fields pass, so callers never get column info for a table that
        // failed a check.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Direction";
    }

    /**
     * Turns a Direction into one stored in realm. A proxy whose a() has a c value that differs
     * from realm.c raises IllegalArgumentException. A proxy whose a().g() equals realm.g() is
     * returned as it is. An object already in cache gets its cached result. Otherwise it either
     * updates the row found by id or makes a new copy.
     */
    public static Direction copyOrUpdate(Realm realm, Direction object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Direction) cachedRealmObject;
        } else {
            Direction realmObject = null;
            boolean canUpdate = update;
            // With update true, the source's id is looked up in the primary key column. A result
            // of -1 turns canUpdate off, so an id such as one never stored falls through to copy,
            // which still receives update as true for the nested lists.
            if (canUpdate) {
                Table table = realm.c(Direction.class);
                long pkColumnIndex = table.h();
                long rowIndex = table.b(pkColumnIndex, ((DirectionRealmProxyInterface) object).getId());
                if (rowIndex != -1L) {
                    try {
                        // Fills the shared context with the found row i(rowIndex) and the column
                        // info from realm.f, right before the constructor reads it. f() sits in
                        // finally so that it still runs if the constructor throws.
                        objectContext.a(realm, table.i(rowIndex), realm.f.a(Direction.class), false, Collections.<String> emptyList());
                        realmObject = new DirectionRealmProxy();
                        // The proxy is cached before update fills it. A nested copyOrUpdate that
                        // meets the same source object then reuses this proxy instead of making
                        // another.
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
     * Makes a stored Direction from realm.a(Direction.class, id, false, emptyList) and copies
     * every other field across. The id goes in through realm.a, not a setter. A source already in
     * cache returns its earlier result, so each source object is copied at most once per cache.
     */
    public static Direction copy(Realm realm, Direction newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Direction) cachedRealmObject;
        } else {
            Direction realmObject = realm.a(Direction.class, ((DirectionRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
            // Cached before the fields are copied. Any nested copy that reaches newObject again
            // gets this object back instead of creating a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((DirectionRealmProxyInterface) realmObject).setIsFavorite(((DirectionRealmProxyInterface) newObject).getIsFavorite());
            ((DirectionRealmProxyInterface) realmObject).setFromName(((DirectionRealmProxyInterface) newObject).getFromName());
            ((DirectionRealmProxyInterface) realmObject).setFromLatitude(((DirectionRealmProxyInterface) newObject).getFromLatitude());
            ((DirectionRealmProxyInterface) realmObject).setFromLongitude(((DirectionRealmProxyInterface) newObject).getFromLongitude());
            ((DirectionRealmProxyInterface) realmObject).setFromPlaceId(((DirectionRealmProxyInterface) newObject).getFromPlaceId());
            ((DirectionRealmProxyInterface) realmObject).setToName(((DirectionRealmProxyInterface) newObject).getToName());
            ((DirectionRealmProxyInterface) realmObject).setToLatitude(((DirectionRealmProxyInterface) newObject).getToLatitude());
            ((DirectionRealmProxyInterface) realmObject).setToLongitude(((DirectionRealmProxyInterface) newObject).getToLongitude());
            ((DirectionRealmProxyInterface) realmObject).setToPlaceId(((DirectionRealmProxyInterface) newObject).getToPlaceId());

            // The new object's list is only appended to, never cleared. Each element is taken from
            // the cache when present, otherwise it goes through
            // JourneySearchRealmProxy.copyOrUpdate with the caller's update flag. A null source
            // list leaves the target list as realm.a produced it.
            RealmList<JourneySearch> journeySearchesList = ((DirectionRealmProxyInterface) newObject).getJourneySearches2();
            if (journeySearchesList != null) {
                RealmList<JourneySearch> journeySearchesRealmList = ((DirectionRealmProxyInterface) realmObject).getJourneySearches2();
                for (int i = 0; i < journeySearchesList.size(); i++) {
                    JourneySearch cacheJourneySearches = (JourneySearch) cache.get(journeySearchesList.b(i));
                    if (cacheJourneySearches != null) {
                        journeySearchesRealmList.a(cacheJourneySearches);
                    } else {
                        journeySearchesRealmList.a(JourneySearchRealmProxy.copyOrUpdate(realm, journeySearchesList.b(i), update, cache));
                    }
                }
            }

            ((DirectionRealmProxyInterface) realmObject).setFavoriteExternalId(((DirectionRealmProxyInterface) newObject).getFavoriteExternalId());
            ((DirectionRealmProxyInterface) realmObject).setCreatedAt(((DirectionRealmProxyInterface) newObject).getCreatedAt());
            ((DirectionRealmProxyInterface) realmObject).setDeleted(((DirectionRealmProxyInterface) newObject).getDeleted());
            return realmObject;
        }
    }

    /**
     * Overwrites every field of realmObject except id, which is the key that located the row. The
     * order matches copy, with the list handled between toPlaceId and favoriteExternalId.
     */
    static Direction update(Realm realm, Direction realmObject, Direction newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DirectionRealmProxyInterface) realmObject).setIsFavorite(((DirectionRealmProxyInterface) newObject).getIsFavorite());
        ((DirectionRealmProxyInterface) realmObject).setFromName(((DirectionRealmProxyInterface) newObject).getFromName());
        ((DirectionRealmProxyInterface) realmObject).setFromLatitude(((DirectionRealmProxyInterface) newObject).getFromLatitude());
        ((DirectionRealmProxyInterface) realmObject).setFromLongitude(((DirectionRealmProxyInterface) newObject).getFromLongitude());
        ((DirectionRealmProxyInterface) realmObject).setFromPlaceId(((DirectionRealmProxyInterface) newObject).getFromPlaceId());
        ((DirectionRealmProxyInterface) realmObject).setToName(((DirectionRealmProxyInterface) newObject).getToName());
        ((DirectionRealmProxyInterface) realmObject).setToLatitude(((DirectionRealmProxyInterface) newObject).getToLatitude());
        ((DirectionRealmProxyInterface) realmObject).setToLongitude(((DirectionRealmProxyInterface) newObject).getToLongitude());
        ((DirectionRealmProxyInterface) realmObject).setToPlaceId(((DirectionRealmProxyInterface) newObject).getToPlaceId());
        RealmList<JourneySearch> journeySearchesList = ((DirectionRealmProxyInterface) newObject).getJourneySearches2();
        RealmList<JourneySearch> journeySearchesRealmList = ((DirectionRealmProxyInterface) realmObject).getJourneySearches2();
        // The target list is cleared before refilling, so it ends up the same length as the
        // source. For example, 3 stored entries and 2 source entries leave 2. A null source list
        // leaves it empty.
        journeySearchesRealmList.clear();
        if (journeySearchesList != null) {
            for (int i = 0; i < journeySearchesList.size(); i++) {
                JourneySearch cacheJourneySearches = (JourneySearch) cache.get(journeySearchesList.b(i));
                if (cacheJourneySearches != null) {
                    journeySearchesRealmList.a(cacheJourneySearches);
                } else {
                    // Nested elements always go through copyOrUpdate with true here, whatever flag
                    // the outer call had.
                    journeySearchesRealmList.a(JourneySearchRealmProxy.copyOrUpdate(realm, journeySearchesList.b(i), true, cache));
                }
            }
        }

        ((DirectionRealmProxyInterface) realmObject).setFavoriteExternalId(((DirectionRealmProxyInterface) newObject).getFavoriteExternalId());
        ((DirectionRealmProxyInterface) realmObject).setCreatedAt(((DirectionRealmProxyInterface) newObject).getCreatedAt());
        ((DirectionRealmProxyInterface) realmObject).setDeleted(((DirectionRealmProxyInterface) newObject).getDeleted());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.b(this) is false, before any getter runs.
     * Otherwise it lists each field as {name:value}, with null for empty strings and dates. The
     * list appears only as its size, for example RealmList<JourneySearch>[2]. Each getter called
     * here runs its usual a().e() step.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Direction = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFavorite:");
        stringBuilder.append(getIsFavorite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromName:");
        stringBuilder.append(getFromName() != null ? getFromName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromLatitude:");
        stringBuilder.append(getFromLatitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromLongitude:");
        stringBuilder.append(getFromLongitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromPlaceId:");
        stringBuilder.append(getFromPlaceId() != null ? getFromPlaceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toName:");
        stringBuilder.append(getToName() != null ? getToName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toLatitude:");
        stringBuilder.append(getToLatitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toLongitude:");
        stringBuilder.append(getToLongitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toPlaceId:");
        stringBuilder.append(getToPlaceId() != null ? getToPlaceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{journeySearches:");
        stringBuilder.append("RealmList<JourneySearch>[").append(getJourneySearches2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favoriteExternalId:");
        stringBuilder.append(getFavoriteExternalId() != null ? getFavoriteExternalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(getDeleted());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives callers such as copyOrUpdate access to this proxy's state, which is how they reach its
     * a() realm.
     */
    @Override
    public ProxyState t_() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index with the 17/31 scheme. A long row index is
     * folded by XOR with its upper half before the int cast. For example, index 5 adds 5, and
     * index 4294967299 (2^32 + 3) gives 4294967299 ^ 1, whose low 32 bits are 2. The same three
     * values decide equals, so equal proxies hash alike.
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
     * Two proxies are equal when they are the same class and share the realm path g(), the table
     * name m() and the row index c(). Field values are not compared, so two objects with the same
     * contents in different rows are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DirectionRealmProxy aDirection = (DirectionRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aDirection.proxyState.a().g();
        // Null-safe comparison: two null paths count as equal, and a null path against a non-null
        // one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().v_().m();
        String otherTableName = aDirection.proxyState.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the two string checks have passed.
        if (proxyState.b().c() != aDirection.proxyState.b().c()) return false;

        return true;
    }

}
