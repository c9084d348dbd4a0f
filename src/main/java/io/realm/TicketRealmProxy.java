/*
 * Backs the Ticket model with stored table rows. TicketRealmProxy subclasses Ticket and overrides
 * its accessors so that every read and write goes through a ProxyState row, using the column
 * indexes held in a TicketColumnInfo. The static methods set up and check storage.
 * createObjectSchema and createTable add the fifteen Ticket columns, creating the Traveler schema
 * or table first for the travelers list, and validateTable checks an existing table field by field
 * before returning a TicketColumnInfo. copyOrUpdate, copy and update move a given Ticket into a
 * Realm, sharing a cache map so that a source object reached twice maps to one result.
 */
package io.realm;

import at.mobility.data.realm.model.Ticket;
import at.mobility.data.realm.model.Traveler;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Accessor names do not match the column names they use, so getters and setters pair up by column,
 * not by name. For example, getTicketNumber reads externalId, and setOrderId writes externalId. No
 * setter in this class writes the id column. The id value reaches storage only through the realm.a
 * call in copy.
 */
public class TicketRealmProxy extends Ticket
        implements RealmObjectProxy, TicketRealmProxyInterface {

    /**
     * Holds one long per Ticket field, and that long is passed as the column argument to every row
     * and table call in this class. Its fifteen index fields match the fifteen entries of
     * FIELD_NAMES and the count that validateTable expects.
     */
    static final class TicketColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index field is set once by the constructor, and can be replaced later only by
         * a(ColumnInfo), which copies all fifteen from another TicketColumnInfo.
         */
        public long idIndex;
        public long externalIdIndex;
        public long departDateIndex;
        public long returnDateIndex;
        public long fromIndex;
        public long toIndex;
        public long aztecCodeIndex;
        public long externalTicketIdIndex;
        public long invoiceNumberIndex;
        public long priceIndex;
        public long adultsCountIndex;
        public long childsCountIndex;
        public long travelersIndex;
        public long deletedIndex;
        public long createdAtIndex;

        /**
         * Resolves each field by name, so the result does not depend on the order in which
         * createTable added the columns. Each index field takes the value a returns for the
         * "Ticket" class and that field's name, and the same value is stored in indicesMap under
         * that name.
         */
        TicketColumnInfo(String path, Table table) {
            // Sized for the fifteen entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.idIndex = a(path, table, "Ticket", "id");
            indicesMap.put("id", this.idIndex);
            this.externalIdIndex = a(path, table, "Ticket", "externalId");
            indicesMap.put("externalId", this.externalIdIndex);
            this.departDateIndex = a(path, table, "Ticket", "departDate");
            indicesMap.put("departDate", this.departDateIndex);
            this.returnDateIndex = a(path, table, "Ticket", "returnDate");
            indicesMap.put("returnDate", this.returnDateIndex);
            this.fromIndex = a(path, table, "Ticket", "from");
            indicesMap.put("from", this.fromIndex);
            this.toIndex = a(path, table, "Ticket", "to");
            indicesMap.put("to", this.toIndex);
            this.aztecCodeIndex = a(path, table, "Ticket", "aztecCode");
            indicesMap.put("aztecCode", this.aztecCodeIndex);
            this.externalTicketIdIndex = a(path, table, "Ticket", "externalTicketId");
            indicesMap.put("externalTicketId", this.externalTicketIdIndex);
            this.invoiceNumberIndex = a(path, table, "Ticket", "invoiceNumber");
            indicesMap.put("invoiceNumber", this.invoiceNumberIndex);
            this.priceIndex = a(path, table, "Ticket", "price");
            indicesMap.put("price", this.priceIndex);
            this.adultsCountIndex = a(path, table, "Ticket", "adultsCount");
            indicesMap.put("adultsCount", this.adultsCountIndex);
            this.childsCountIndex = a(path, table, "Ticket", "childsCount");
            indicesMap.put("childsCount", this.childsCountIndex);
            this.travelersIndex = a(path, table, "Ticket", "travelers");
            indicesMap.put("travelers", this.travelersIndex);
            this.deletedIndex = a(path, table, "Ticket", "deleted");
            indicesMap.put("deleted", this.deletedIndex);
            this.createdAtIndex = a(path, table, "Ticket", "createdAt");
            indicesMap.put("createdAt", this.createdAtIndex);
            // Runs only after all fifteen entries are in the map, so the map passed to a is
            // complete.
            a(indicesMap);
        }

        /**
         * Overwrites every index field of this object with the matching field of src, then passes
         * src.c() to a, so this object ends up with both the indexes and the map of src.
         */
        @Override
        public final void a(ColumnInfo src) {
            // The cast throws ClassCastException if src is any ColumnInfo other than a
            // TicketColumnInfo.
            final TicketColumnInfo srcInfo = (TicketColumnInfo) src;
            final TicketColumnInfo dstInfo = this;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.externalIdIndex = srcInfo.externalIdIndex;
            dstInfo.departDateIndex = srcInfo.departDateIndex;
            dstInfo.returnDateIndex = srcInfo.returnDateIndex;
            dstInfo.fromIndex = srcInfo.fromIndex;
            dstInfo.toIndex = srcInfo.toIndex;
            dstInfo.aztecCodeIndex = srcInfo.aztecCodeIndex;
            dstInfo.externalTicketIdIndex = srcInfo.externalTicketIdIndex;
            dstInfo.invoiceNumberIndex = srcInfo.invoiceNumberIndex;
            dstInfo.priceIndex = srcInfo.priceIndex;
            dstInfo.adultsCountIndex = srcInfo.adultsCountIndex;
            dstInfo.childsCountIndex = srcInfo.childsCountIndex;
            dstInfo.travelersIndex = srcInfo.travelersIndex;
            dstInfo.deletedIndex = srcInfo.deletedIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;

            // Runs after the field copies, and uses the source object's map rather than the one
            // this object built in its constructor.
            a(srcInfo.c());
        }

        /**
         * Returns super.b() narrowed to TicketColumnInfo, so callers get the concrete type without
         * casting.
         */
        public final TicketColumnInfo copy() {
            return (TicketColumnInfo) super.b();
        }

        @Override
        public ColumnInfo b() {
            return copy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }
    }
    /**
     * The fifteen field names, in the same order as the TicketColumnInfo index fields and the
     * createTable columns. It is wrapped as unmodifiable, so callers cannot change the shared
     * list.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Taken from the context in initAccessors. It supplies the column index for each accessor.
     */
    private TicketColumnInfo columnInfo;
    /**
     * Stays null until initAccessors runs. Every accessor checks for null first and initializes
     * lazily.
     */
    private ProxyState<Ticket> proxyState;
    /**
     * Caches the list built by the first getTravelers call, so later calls return the same
     * RealmList instance.
     */
    private RealmList<Traveler> travelersList;

    static {
        // Builds the list once, when the class loads, before wrapping it.
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("externalId");
        fieldNames.add("departDate");
        fieldNames.add("returnDate");
        fieldNames.add("from");
        fieldNames.add("to");
        fieldNames.add("aztecCode");
        fieldNames.add("externalTicketId");
        fieldNames.add("invoiceNumber");
        fieldNames.add("price");
        fieldNames.add("adultsCount");
        fieldNames.add("childsCount");
        fieldNames.add("travelers");
        fieldNames.add("deleted");
        fieldNames.add("createdAt");
        // Any attempt to add or remove through FIELD_NAMES throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Initializes from the current context, then calls proxyState.h. Any accessor call that
     * reaches this object before this body runs, such as one from the Ticket constructor, which
     * Java runs first, goes through the accessor's own null guard instead.
     */
    TicketRealmProxy() {
        // Skips initAccessors if a call made during the Ticket constructor has already set
        // proxyState, so the state is never built twice.
        if (proxyState == null) {
            initAccessors();
        }
        // Called after the guard, so proxyState is never null here.
        proxyState.h();
    }

    /**
     * Reads five values from the context returned by BaseRealm.h.get(). That context must be
     * filled before a proxy is constructed, which is why copyOrUpdate calls objectContext.a before
     * calling new TicketRealmProxy().
     */
    private void initAccessors() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        // The cast throws ClassCastException if the context holds column info for another class.
        this.columnInfo = (TicketColumnInfo) context.c();
        // Creates the ProxyState for this object. The four calls that follow hand it the context's
        // a, b, d and e values.
        this.proxyState = new ProxyState<Ticket>(Ticket.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Reads the id column, which is also the column copyOrUpdate uses for its primary-key lookup.
     * There is no null branch: the value from k is cast straight to String.
     */
    @Override
    @SuppressWarnings("cast")
    public  String getOrderId() {
        if (proxyState == null) {
            initAccessors();
        }
        // proxyState.a().e() runs before every read in this class, including the cached path in
        // getTravelers.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
    }

    /**
     * Reads externalId. This is the column that setOrderId writes, so copy and update pass this
     * getter's value into setOrderId.
     */
    @Override
    @SuppressWarnings("cast")
    public  String getTicketNumber() {
        if (proxyState == null) {
            initAccessors();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.externalIdIndex);
    }

    /**
     * Writes externalId, not id. The write takes one of two paths. When proxyState.g() is true, it
     * writes only if proxyState.c() is also true, and goes through the row's table with the row's
     * c() value. Otherwise it calls proxyState.a().e() first and writes through the row itself. A
     * null value uses the overloads that take no value argument.
     */
    @Override
    public  void setOrderId(String value) {
        if (proxyState == null) {
            initAccessors();
        }
        // In this branch, a false c() means the call does nothing and throws nothing.
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    // The table overload without a value is used for null, with the same trailing
                    // true argument as the value case.
                    row.v_().a(columnInfo.externalIdIndex, row.c(), true);
                } else {
                    // Passes the column index, row.c() as the row argument, the value, and true.
                    row.v_().a(columnInfo.externalIdIndex, row.c(), value, true);
                }
            }
        } else {
            // The e() call comes before the write, matching the ordering every getter uses.
            proxyState.a().e();
            if (value == null) {
                // Returns right after c, so the value overload of a is never reached with null.
                proxyState.b().c(columnInfo.externalIdIndex);
                return;
            }
            proxyState.b().a(columnInfo.externalIdIndex, value);
        }
    }

    /**
     * Returns null when proxyState.b().b reports true for departDate. Otherwise it casts the
     * result of j to Date. The String getters have no such branch.
     */
    @Override
    public  java.util.Date getValidFrom() {
        if (proxyState == null) {
            initAccessors();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.departDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.departDateIndex);
    }

    /**
     * Writes departDate, the same column getValidFrom reads, using the two-path pattern described
     * at setOrderId.
     */
    @Override
    public  void setValidFrom(java.util.Date value) {
        if (proxyState == null) {
            initAccessors();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.departDateIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.departDateIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.departDateIndex);
                return;
            }
            proxyState.b().a(columnInfo.departDateIndex, value);
        }
    }

    /**
     * Same null handling as getValidFrom, applied to returnDate.
     */
    @Override
    public  java.util.Date getValidUntil() {
        if (proxyState == null) {
            initAccessors();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.returnDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.returnDateIndex);
    }

    /**
     * Writes returnDate, the column getValidUntil reads. This is one of the few setter names here
     * that matches its getter's column.
     */
    @Override
    public  void setValidUntil(java.util.Date value) {
        if (proxyState == null) {
            initAccessors();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.returnDateIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.returnDateIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.returnDateIndex);
                return;
            }
            proxyState.b().a(columnInfo.returnDateIndex, value);
        }
    }

    /**
     * Reads the from column. The setter that writes from is setTicketNumber, so copy feeds this
     * getter's value into setTicketNumber.
     */
    @Override
    @SuppressWarnings("cast")
    public  String getProductName() {
        if (proxyState == null) {
            initAccessors();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.fromIndex);
    }

    /**
     * Writes from, the column getProductName reads, not the externalId column that getTicketNumber
     * reads.
     */
    @Override
    public  void setTicketNumber(String value) {
        if (proxyState == null) {
            initAccessors();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.fromIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.fromIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.fromIndex);
                return;
            }
            proxyState.b().a(columnInfo.fromIndex, value);
        }
    }

    /**
     * Reads the to column, which setProductName writes.
     */
    @Override
    @SuppressWarnings("cast")
    public  String getCurrency() {
        if (proxyState == null) {
            initAccessors();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.toIndex);
    }

    /**
     * Writes to, the column getCurrency reads.
     */
    @Override
    public  void setProductName(String value) {
        if (proxyState == null) {
            initAccessors();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.toIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.toIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.toIndex);
                return;
            }
            proxyState.b().a(columnInfo.toIndex, value);
        }
    }

    /**
     * Reads aztecCode, which setCurrency writes.
     */
    @Override
    @SuppressWarnings("cast")
    public  String getStatus() {
        if (proxyState == null) {
            initAccessors();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.aztecCodeIndex);
    }

    /**
     * Writes aztecCode, the column getStatus reads.
     */
    @Override
    public  void setCurrency(String value) {
        if (proxyState == null) {
            initAccessors();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.aztecCodeIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.aztecCodeIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.aztecCodeIndex);
                return;
            }
            proxyState.b().a(columnInfo.aztecCodeIndex, value);
        }
    }

    /**
     * Reads externalTicketId, which setStatus writes.
     */
    @Override
    @SuppressWarnings("cast")
    public  String getSubtitle() {
        if (proxyState == null) {
            initAccessors();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.externalTicketIdIndex);
    }

    /**
     * Writes externalTicketId, the column getSubtitle reads.
     */
    @Override
    public  void setStatus(String value) {
        if (proxyState == null) {
            initAccessors();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.externalTicketIdIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.externalTicketIdIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.externalTicketIdIndex);
                return;
            }
            proxyState.b().a(columnInfo.externalTicketIdIndex, value);
        }
    }

    /**
     * Reads invoiceNumber, which setSubtitle writes.
     */
    @Override
    @SuppressWarnings("cast")
    public  String getQrCode() {
        if (proxyState == null) {
            initAccessors();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.invoiceNumberIndex);
    }

    /**
     * Writes invoiceNumber, the column getQrCode reads. No setter in this class is named for the
     * QR code.
     */
    @Override
    public  void setSubtitle(String value) {
        if (proxyState == null) {
            initAccessors();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.v_().a(columnInfo.invoiceNumberIndex, row.c(), true);
                } else {
                    row.v_().a(columnInfo.invoiceNumberIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.invoiceNumberIndex);
                return;
            }
            proxyState.b().a(columnInfo.invoiceNumberIndex, value);
        }
    }

    /**
     * Reads price through f and narrows the result with an int cast. There is no null branch, and
     * validateTable rejects a price column for which table.b is true.
     */
    @Override
    public  int getPrice() {
        if (proxyState == null) {
            initAccessors();
        }
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.priceIndex);
    }

    /**
     * The primitive parameter cannot be null, so both paths have a single write with no null
     * overload.
     */
    @Override
    public  void setPrice(int value) {
        if (proxyState == null) {
            initAccessors();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.v_().a(columnInfo.priceIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.priceIndex, value);
        }
    }

    /**
     * Reads adultsCount and casts it to int, the same way getPrice does.
     */
    @Override
    public  int getQuantity() {
        if (proxyState == null) {
            initAccessors();
        }
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.adultsCountIndex);
    }

    /**
     * Writes adultsCount, the column getQuantity reads, using the same two paths as setPrice.
     */
    @Override
    public  void setQuantity(int value) {
        if (proxyState == null) {
            initAccessors();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.v_().a(columnInfo.adultsCountIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.adultsCountIndex, value);
        }
    }

    /**
     * Reads childsCount and casts it to int.
     */
    @Override
    public  int getVersion() {
        if (proxyState == null) {
            initAccessors();
        }
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.childsCountIndex);
    }

    /**
     * Writes childsCount, the column getVersion reads.
     */
    @Override
    public  void setVersion(int value) {
        if (proxyState == null) {
            initAccessors();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.v_().a(columnInfo.childsCountIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.childsCountIndex, value);
        }
    }

    /**
     * Builds the list lazily from the LinkView for travelers and this object's proxyState.a().
     * Because the result is cached in travelersList, later calls return the same list instance
     * instead of a new wrapper.
     */
    @Override
    public  RealmList<Traveler> getTravelers() {
        if (proxyState == null) {
            initAccessors();
        }
        proxyState.a().e();
        // use the cached value if available
        if (travelersList != null) {
            return travelersList;
        } else {
            // Only the first call reaches this line. After that, travelersList is non-null.
            LinkView linkView = proxyState.b().n(columnInfo.travelersIndex);
            travelersList = new RealmList<Traveler>(Traveler.class, linkView, proxyState.a());
            return travelersList;
        }
    }

    /**
     * Replaces the travelers links. In the g() branch, the method returns early unless c() is true
     * and d() does not contain "travelers". If value.a() is false, it rebuilds value first. Unlike
     * the other setters, that branch then falls through into the common code below. Every element
     * must pass RealmObject.c and RealmObject.b and share this object's proxyState.a() instance;
     * otherwise it throws IllegalArgumentException.
     */
    @Override
    public  void setTravelers(RealmList<Traveler> value) {
        if (proxyState == null) {
            initAccessors();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // A field name listed in d() makes this call a no-op, so the links stay unchanged.
            if (proxyState.d().contains("travelers")) {
                return;
            }
            // A null value skips the rebuild here, and the common code below then handles null.
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Traveler> original = value;
                // Works on a new list, so the caller's RealmList is read but not modified.
                value = new RealmList<Traveler>();
                for (Traveler item : original) {
                    // A null item or one for which RealmObject.c is true is kept as it is. Any
                    // other item is replaced by the result of realm.a.
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // Both paths pass through here, so the e() call comes before the links are touched.
        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.travelersIndex);
        // links.c runs before the null check, so a null value still runs it and then adds nothing.
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Both RealmObject checks must pass. An element failing either one throws before it is
            // added, but the links changed by earlier iterations stay changed.
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares by reference (!=), so an element from a different instance throws
            // IllegalArgumentException even if it opens the same file.
            if (((RealmObjectProxy) linkedObject).t_().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Adds the element's own row c() value to this object's links, in the same order as
            // value.
            links.b(((RealmObjectProxy) linkedObject).t_().b().c());
        }
    }

    /**
     * Reads the deleted column through g and casts the result to boolean.
     */
    @Override
    public  boolean isValidated() {
        if (proxyState == null) {
            initAccessors();
        }
        proxyState.a().e();
        return (boolean) proxyState.b().g(columnInfo.deletedIndex);
    }

    /**
     * Writes deleted, the column isValidated reads. The parameter is primitive, so there is no
     * null path.
     */
    @Override
    public  void setValidated(boolean value) {
        if (proxyState == null) {
            initAccessors();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.v_().a(columnInfo.deletedIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.deletedIndex, value);
        }
    }

    /**
     * Reads createdAt, returning null when b is true for that column, as the other Date getters
     * do.
     */
    @Override
    public  java.util.Date getPurchasedAt() {
        if (proxyState == null) {
            initAccessors();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.createdAtIndex);
    }

    /**
     * Writes createdAt, the column getPurchasedAt reads.
     */
    @Override
    public  void setPurchasedAt(java.util.Date value) {
        if (proxyState == null) {
            initAccessors();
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
                return;
            }
            proxyState.b().a(columnInfo.createdAtIndex, value);
        }
    }

    /**
     * Returns the existing "Ticket" object schema when realmSchema.d reports it. Otherwise it
     * builds one with fifteen properties in FIELD_NAMES order.
     */
    public static RealmObjectSchema createObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("Ticket")) {
            realmObjectSchema = realmSchema.b("Ticket");
            // id is the only property given true for all three flags. price, adultsCount,
            // childsCount and deleted get true only in the last flag. These five are the columns
            // that validateTable does not require table.b to be true for.
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.a(new Property("externalId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("departDate", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.a(new Property("returnDate", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.a(new Property("from", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("to", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("aztecCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("externalTicketId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("invoiceNumber", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("price", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("adultsCount", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("childsCount", RealmFieldType.INTEGER, false, false, true));
            // The Traveler schema must exist before the next line, because the travelers property
            // takes realmSchema.a("Traveler") as its target.
            if (!realmSchema.d("Traveler")) {
                TravelerRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("travelers", RealmFieldType.LIST, realmSchema.a("Traveler")));
            realmObjectSchema.a(new Property("deleted", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
        } else {
            // On an existing schema, nothing is added or checked. The schema is returned as found.
            realmObjectSchema = realmSchema.a("Ticket");
        }
        return realmObjectSchema;
    }

    /**
     * Creates "class_Ticket" with fifteen columns when sharedRealm.a reports it missing. Otherwise
     * it returns the existing table unchanged. The third argument is false for id, price,
     * adultsCount, childsCount and deleted, and true for the other nine non-list columns. This is
     * the same split that validateTable enforces with table.b.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_Ticket")) {
            table = sharedRealm.b("class_Ticket");
            table.a(RealmFieldType.STRING, "id", false);
            table.a(RealmFieldType.STRING, "externalId", true);
            table.a(RealmFieldType.DATE, "departDate", true);
            table.a(RealmFieldType.DATE, "returnDate", true);
            table.a(RealmFieldType.STRING, "from", true);
            table.a(RealmFieldType.STRING, "to", true);
            table.a(RealmFieldType.STRING, "aztecCode", true);
            table.a(RealmFieldType.STRING, "externalTicketId", true);
            table.a(RealmFieldType.STRING, "invoiceNumber", true);
            table.a(RealmFieldType.INTEGER, "price", false);
            table.a(RealmFieldType.INTEGER, "adultsCount", false);
            table.a(RealmFieldType.INTEGER, "childsCount", false);
            // The Traveler table has to exist before the LIST column is added, because that column
            // is created with sharedRealm.b("class_Traveler").
            if (!sharedRealm.a("class_Traveler")) {
                TravelerRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "travelers", sharedRealm.b("class_Traveler"));
            table.a(RealmFieldType.BOOLEAN, "deleted", false);
            table.a(RealmFieldType.DATE, "createdAt", true);
            // Both calls run only for a newly created table. A table that already exists is left
            // as it is.
            table.l(table.a("id"));
            table.b("id");
        } else {
            table = sharedRealm.b("class_Ticket");
        }
        return table;
    }

    /**
     * Checks an existing "class_Ticket" table, throwing RealmMigrationNeededException on the first
     * mismatch. On success, it returns a TicketColumnInfo built from that table. Each field is
     * checked by name for presence, then type, then one more rule, in FIELD_NAMES order.
     */
    public static TicketColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Ticket")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "The 'Ticket' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Ticket");
        final long columnCount = table.f();
        // With fifteen columns expected, 14 always throws. 16 only logs through RealmLog.b when
        // allowExtraColumns is true, and throws otherwise.
        if (columnCount != 15) {
            if (columnCount < 15) {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 15 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
        }
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Indexes every existing column by name, extra ones included, so the checks below are by
        // name and do not depend on column position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before the per-field checks, so its indexes are available to them.
        final TicketColumnInfo columnInfo = new TicketColumnInfo(sharedRealm.i(), table);

        // Primary-key checks run before any field checks. A table whose i() is false throws here
        // even if every column is correct.
        if (!table.i()) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // table.h() must equal the index resolved for id. If it doesn't, the message names the
        // column found at h().
        if (table.h() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key annotation definition was changed, from field " + table.e(table.h()) + " to field id");
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // This throws IllegalStateException, not a migration exception. It applies when table.b is
        // true for id and p does not return -1.
        if (table.b(columnInfo.idIndex) && table.p(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // Looks up id through table.a by name, not through columnInfo.idIndex. Both reach the same
        // column only if the names resolve the same way.
        if (!table.n(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("externalId")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'externalId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("externalId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'externalId' in existing Realm file.");
        }
        // For the string and date fields (externalId through invoiceNumber, plus createdAt), the
        // third check throws when table.b is false for the column.
        if (!table.b(columnInfo.externalIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'externalId' is required. Either set @Required to field 'externalId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("departDate")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'departDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("departDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'departDate' in existing Realm file.");
        }
        if (!table.b(columnInfo.departDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'departDate' is required. Either set @Required to field 'departDate' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("returnDate")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'returnDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("returnDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'returnDate' in existing Realm file.");
        }
        if (!table.b(columnInfo.returnDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'returnDate' is required. Either set @Required to field 'returnDate' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("from")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'from' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("from") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'from' in existing Realm file.");
        }
        if (!table.b(columnInfo.fromIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'from' is required. Either set @Required to field 'from' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("to")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'to' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("to") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'to' in existing Realm file.");
        }
        if (!table.b(columnInfo.toIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'to' is required. Either set @Required to field 'to' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("aztecCode")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'aztecCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("aztecCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'aztecCode' in existing Realm file.");
        }
        if (!table.b(columnInfo.aztecCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'aztecCode' is required. Either set @Required to field 'aztecCode' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("externalTicketId")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'externalTicketId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("externalTicketId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'externalTicketId' in existing Realm file.");
        }
        if (!table.b(columnInfo.externalTicketIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'externalTicketId' is required. Either set @Required to field 'externalTicketId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("invoiceNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'invoiceNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("invoiceNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'invoiceNumber' in existing Realm file.");
        }
        if (!table.b(columnInfo.invoiceNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'invoiceNumber' is required. Either set @Required to field 'invoiceNumber' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("price")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("price") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'price' in existing Realm file.");
        }
        // For price, adultsCount, childsCount and deleted, the third check is reversed: it throws
        // when table.b is true.
        if (table.b(columnInfo.priceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'price' does support null values in the existing Realm file. Use corresponding boxed type for field 'price' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("adultsCount")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'adultsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("adultsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'adultsCount' in existing Realm file.");
        }
        if (table.b(columnInfo.adultsCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'adultsCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'adultsCount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("childsCount")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'childsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("childsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'childsCount' in existing Realm file.");
        }
        if (table.b(columnInfo.childsCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'childsCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'childsCount' or migrate using RealmObjectSchema.setNullable().");
        }

        // travelers gets a different third step. Instead of a table.b check, it requires a
        // "class_Traveler" table and checks that the link target of the column matches it.
        if (!columnTypes.containsKey("travelers")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'travelers'");
        }
        if (columnTypes.get("travelers") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Traveler' for field 'travelers'");
        }
        if (!sharedRealm.a("class_Traveler")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Traveler' for field 'travelers'");
        }
        Table travelerTable = sharedRealm.b("class_Traveler");
        // The link target found by h is checked against the Traveler table with a. On mismatch,
        // the message includes both tables' m() values.
        if (!table.h(columnInfo.travelersIndex).a(travelerTable)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmList type for field 'travelers': '" + table.h(columnInfo.travelersIndex).m() + "' expected - was '" + travelerTable.m() + "'");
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

        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
        }
        if (!table.b(columnInfo.createdAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check has passed. This is the TicketColumnInfo built before the
        // checks.
        return columnInfo;
    }

    /**
     * Returns the table name "class_Ticket", the same literal used by createTable and
     * validateTable.
     */
    public static String isValidToday() {
        return "class_Ticket";
    }

    /**
     * Returns the object as it is if it is already stored in a realm whose g() equals realm.g().
     * Otherwise, with update true, it looks up the id from getOrderId in the primary-key column. A
     * hit wraps that row and overwrites it through update. A miss (-1), or update false, creates a
     * new object through copy.
     */
    @SuppressWarnings("cast")
    public static Ticket copyOrUpdate(Realm realm, Ticket object, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        // Throws IllegalArgumentException when the object's realm has a different c than the
        // target realm. This check runs before the same-realm shortcut.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null) {
            final BaseRealm baseRealm = ((RealmObjectProxy)object).t_().a();
            if (baseRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // A source object already handled in this pass returns its earlier result, so shared or
        // repeated references map to a single stored object.
        RealmObjectProxy cachedRealmObject = map.get(object);
        if (cachedRealmObject != null) {
            return (Ticket) cachedRealmObject;
        }

        Ticket realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(Ticket.class);
            long pkColumnIndex = table.h();
            // Looks up the row whose primary-key column, found by h(), holds getOrderId(). -1 is
            // treated as no match.
            long rowIndex = table.b(pkColumnIndex, ((TicketRealmProxyInterface) object).getOrderId());
            if (rowIndex != -1L) {
                try {
                    // The context has to be filled before the constructor below, because
                    // initAccessors reads its column info and state from BaseRealm.h.get().
                    objectContext.a(realm, table.i(rowIndex), realm.f.a(Ticket.class), false, Collections.<String> emptyList());
                    realmObject = new TicketRealmProxy();
                    // The object is cached before update runs, so later lookups of object in map
                    // during this call return this proxy.
                    map.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // f runs in finally, so it still runs if the constructor or map.put throws.
                    objectContext.f();
                }
            } else {
                // A missing row turns an update request into a plain copy. copy still receives the
                // original update flag.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, map);
        } else {
            return copy(realm, object, update, map);
        }
    }

    /**
     * Creates a new object with the id from getOrderId, caches it right away, then copies every
     * other column. Each setter receives the getter that reads the same column, so
     * setOrderId(getTicketNumber()) copies externalId to externalId.
     */
    public static Ticket copy(Realm realm, Ticket newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Ticket) cachedRealmObject;
        }

        // The id is passed here at creation, because no setter in this class writes the id column.
        Ticket realmObject = realm.a(Ticket.class, ((TicketRealmProxyInterface) newObject).getOrderId(), false, Collections.<String>emptyList());
        // Caching before the traveler copies means that any later lookup of newObject in cache
        // during those copies returns this object, not a second copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((TicketRealmProxyInterface) realmObject).setOrderId(((TicketRealmProxyInterface) newObject).getTicketNumber());
        ((TicketRealmProxyInterface) realmObject).setValidFrom(((TicketRealmProxyInterface) newObject).getValidFrom());
        ((TicketRealmProxyInterface) realmObject).setValidUntil(((TicketRealmProxyInterface) newObject).getValidUntil());
        ((TicketRealmProxyInterface) realmObject).setTicketNumber(((TicketRealmProxyInterface) newObject).getProductName());
        ((TicketRealmProxyInterface) realmObject).setProductName(((TicketRealmProxyInterface) newObject).getCurrency());
        ((TicketRealmProxyInterface) realmObject).setCurrency(((TicketRealmProxyInterface) newObject).getStatus());
        ((TicketRealmProxyInterface) realmObject).setStatus(((TicketRealmProxyInterface) newObject).getSubtitle());
        ((TicketRealmProxyInterface) realmObject).setSubtitle(((TicketRealmProxyInterface) newObject).getQrCode());
        ((TicketRealmProxyInterface) realmObject).setPrice(((TicketRealmProxyInterface) newObject).getPrice());
        ((TicketRealmProxyInterface) realmObject).setQuantity(((TicketRealmProxyInterface) newObject).getQuantity());
        ((TicketRealmProxyInterface) realmObject).setVersion(((TicketRealmProxyInterface) newObject).getVersion());

        // A null source list leaves the new object's travelers list as it was created. A non-null
        // list is appended in order.
        RealmList<Traveler> travelersList = ((TicketRealmProxyInterface) newObject).getTravelers();
        if (travelersList != null) {
            RealmList<Traveler> travelersRealmList = ((TicketRealmProxyInterface) realmObject).getTravelers();
            for (int i = 0; i < travelersList.size(); i++) {
                // A traveler already handled in this pass is reused from the cache instead of
                // being copied again.
                Traveler cachetravelers = (Traveler) cache.get(travelersList.b(i));
                if (cachetravelers != null) {
                    travelersRealmList.a(cachetravelers);
                } else {
                    // Passes the caller's update flag on to each traveler copy.
                    travelersRealmList.a(TravelerRealmProxy.copyOrUpdate(realm, travelersList.b(i), update, cache));
                }
            }
        }

        ((TicketRealmProxyInterface) realmObject).setValidated(((TicketRealmProxyInterface) newObject).isValidated());
        ((TicketRealmProxyInterface) realmObject).setPurchasedAt(((TicketRealmProxyInterface) newObject).getPurchasedAt());
        // Returns the newly stored object, not newObject.
        return realmObject;
    }

    /**
     * Overwrites every non-id column of realmObject from newObject, using the same same-column
     * pairing as copy. It then rebuilds travelers from scratch. The id is left untouched, since
     * the row was found by that value.
     */
    static Ticket update(Realm realm, Ticket realmObject, Ticket newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((TicketRealmProxyInterface) realmObject).setOrderId(((TicketRealmProxyInterface) newObject).getTicketNumber());
        ((TicketRealmProxyInterface) realmObject).setValidFrom(((TicketRealmProxyInterface) newObject).getValidFrom());
        ((TicketRealmProxyInterface) realmObject).setValidUntil(((TicketRealmProxyInterface) newObject).getValidUntil());
        ((TicketRealmProxyInterface) realmObject).setTicketNumber(((TicketRealmProxyInterface) newObject).getProductName());
        ((TicketRealmProxyInterface) realmObject).setProductName(((TicketRealmProxyInterface) newObject).getCurrency());
        ((TicketRealmProxyInterface) realmObject).setCurrency(((TicketRealmProxyInterface) newObject).getStatus());
        ((TicketRealmProxyInterface) realmObject).setStatus(((TicketRealmProxyInterface) newObject).getSubtitle());
        ((TicketRealmProxyInterface) realmObject).setSubtitle(((TicketRealmProxyInterface) newObject).getQrCode());
        ((TicketRealmProxyInterface) realmObject).setPrice(((TicketRealmProxyInterface) newObject).getPrice());
        ((TicketRealmProxyInterface) realmObject).setQuantity(((TicketRealmProxyInterface) newObject).getQuantity());
        ((TicketRealmProxyInterface) realmObject).setVersion(((TicketRealmProxyInterface) newObject).getVersion());
        // Both lists are fetched before the target is cleared, so a null source still results in
        // an empty target.
        RealmList<Traveler> travelersList = ((TicketRealmProxyInterface) newObject).getTravelers();
        RealmList<Traveler> travelersRealmList = ((TicketRealmProxyInterface) realmObject).getTravelers();
        // Clearing first means the result holds only the source's travelers, not a merge with the
        // old ones.
        travelersRealmList.clear();
        if (travelersList != null) {
            for (int i = 0; i < travelersList.size(); i++) {
                Traveler cachetravelers = (Traveler) cache.get(travelersList.b(i));
                if (cachetravelers != null) {
                    travelersRealmList.a(cachetravelers);
                } else {
                    // Always passes true for update here, unlike copy, which passes the caller's
                    // flag.
                    travelersRealmList.a(TravelerRealmProxy.copyOrUpdate(realm, travelersList.b(i), true, cache));
                }
            }
        }
        ((TicketRealmProxyInterface) realmObject).setValidated(((TicketRealmProxyInterface) newObject).isValidated());
        ((TicketRealmProxyInterface) realmObject).setPurchasedAt(((TicketRealmProxyInterface) newObject).getPurchasedAt());
        // Returns realmObject, the same proxy that copyOrUpdate created and cached.
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.b rejects this proxy. Otherwise it lists each
     * field under its column name with the getter that reads that column. Null strings and dates
     * print as "null", and travelers prints as its size, for example RealmList<Traveler>[2].
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Ticket = [");
        stringBuilder.append("{id:");
        // Unlike the other string fields, id is appended without a null check. StringBuilder
        // prints a null String as "null" anyway.
        stringBuilder.append(getOrderId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalId:");
        // Each nullable getter is called twice, once for the test and once to append, so each call
        // repeats the e() step and the column read.
        stringBuilder.append(getTicketNumber() != null ? getTicketNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departDate:");
        stringBuilder.append(getValidFrom() != null ? getValidFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnDate:");
        stringBuilder.append(getValidUntil() != null ? getValidUntil() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(getProductName() != null ? getProductName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to:");
        stringBuilder.append(getCurrency() != null ? getCurrency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aztecCode:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalTicketId:");
        stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceNumber:");
        stringBuilder.append(getQrCode() != null ? getQrCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(getPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adultsCount:");
        stringBuilder.append(getQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childsCount:");
        stringBuilder.append(getVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{travelers:");
        // Goes through getTravelers, so building the string also fills the travelersList cache.
        stringBuilder.append("RealmList<Traveler>[").append(getTravelers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(isValidated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getPurchasedAt() != null ? getPurchasedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this object's ProxyState. copyOrUpdate and setTravelers read the realm and row of
     * other objects through it.
     */
    @Override
    public ProxyState t_() {
        return proxyState;
    }

    /**
     * Combines three values with the usual multiply-by-31 scheme. These are the same three values
     * equals compares, so equal proxies get equal hashes. For example, with realmName and
     * tableName both null and rowIndex 3, the result is 17, then 527, then 16337, then 506450.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().v_().m();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XORing its high half into its low half. For example,
        // rowIndex 4294967297 (2^32+1) becomes 4294967296 and casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and their proxyState.a().g(), their
     * table m() and their row c() all match. No field values are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a Ticket that is not a TicketRealmProxy never
        // equals one.
        if (o == null || getClass() != o.getClass()) return false;

        TicketRealmProxy aTicket = (TicketRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aTicket.proxyState.a().g();
        // Null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().v_().m();
        String otherTableName = aTicket.proxyState.b().v_().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row positions are compared with !=, the last of the three values that hashCode also
        // uses.
        if (proxyState.b().c() != aTicket.proxyState.b().c()) return false;

        return true;
    }
}
