/*
 * Stores a RouteSegmentBookable as a row of the "class_RouteSegmentBookable" table. Its accessors
 * read and write columns of that row instead of Java fields. createRealmObjectSchema, createTable
 * and validateTable build or check the twelve-column layout, and validateTable returns the
 * column-index holder that proxies later get through initialize. copyOrUpdate, copy and update
 * move an object graph into a Realm, sharing one cache so each source object maps to one proxy.
 * Link fields recurse into the Booking and the three data proxies. Where an accessor is defined,
 * the column it touches is noted.
 */
package io.realm;

import at.mobility.data.realm.model.Booking;
import at.mobility.data.realm.model.RouteSegmentBookable;
import at.mobility.data.realm.model.RouteSegmentBookableCar2GoData;
import at.mobility.data.realm.model.RouteSegmentBookableTaxiData;
import at.mobility.data.realm.model.RouteSegmentBookableWestbahnData;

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
 * Extends the model class so a proxy can stand wherever a RouteSegmentBookable is expected. Each
 * overridden accessor goes through proxyState and columnInfo rather than the inherited fields, and
 * t_() exposes that state to other proxies and to the copy code.
 */
public class RouteSegmentBookableRealmProxy extends RouteSegmentBookable
    implements RealmObjectProxy, RouteSegmentBookableRealmProxyInterface {

  /**
   * Holds the column index of each of the twelve persisted fields for one table, so accessors can
   * address a column by number rather than by name.
   */
  static final class RouteSegmentBookableColumnInfo extends ColumnInfo
      implements Cloneable {

    /**
     * Column of "id". getStatus reads it, copyOrUpdate and copy use that value for the primary-key
     * lookup, and validateTable compares it against table.h().
     */
    public long idIndex;
    public long bookingIndex;
    public long routeSegmentBookableCar2GoDataIndex;
    public long routeSegmentBookableWestbahnDataIndex;
    public long routeSegmentBookableTaxiDataIndex;
    /**
     * Column of "from". getUpdatedAt reads it and setDepartureTime writes it.
     */
    public long fromIndex;
    public long membershipRequiredIndex;
    /**
     * Column of "routeExternalId". getDestination reads it and setOrigin writes it.
     */
    public long routeExternalIdIndex;
    /**
     * Column of "status". getBookingCode reads it and setDestination writes it.
     */
    public long statusIndex;
    public long toIndex;
    /**
     * Column of "provider". getOrigin reads it and setStatus writes it.
     */
    public long providerIndex;
    /**
     * Column of "createdAt". getDepartureTime reads it and setUpdatedAt writes it.
     */
    public long createdAtIndex;

    /**
     * Each field is filled by the inherited a(path, table, class name, field name) call for its
     * own name, and the same number goes into indicesMap under that name. The map and the twelve
     * fields therefore always agree. a(indicesMap) runs only after all twelve entries are in.
     */
    RouteSegmentBookableColumnInfo(String path, Table table) {
      // Capacity 12 rounds up to a 16-slot table with a resize threshold of 16 × 0.75 = 12.
      // HashMap resizes only when the size goes above that threshold, so the twelve puts fit
      // without a resize.
      final Map<String, Long> indicesMap = new HashMap<String, Long>(12);
      this.idIndex = a(path, table, "RouteSegmentBookable", "id");
      indicesMap.put("id", this.idIndex);
      this.bookingIndex = a(path, table, "RouteSegmentBookable", "booking");
      indicesMap.put("booking", this.bookingIndex);
      this.routeSegmentBookableCar2GoDataIndex = a(path, table, "RouteSegmentBookable", "routeSegmentBookableCar2GoData");
      indicesMap.put("routeSegmentBookableCar2GoData", this.routeSegmentBookableCar2GoDataIndex);
      this.routeSegmentBookableWestbahnDataIndex = a(path, table, "RouteSegmentBookable", "routeSegmentBookableWestbahnData");
      indicesMap.put("routeSegmentBookableWestbahnData", this.routeSegmentBookableWestbahnDataIndex);
      this.routeSegmentBookableTaxiDataIndex = a(path, table, "RouteSegmentBookable", "routeSegmentBookableTaxiData");
      indicesMap.put("routeSegmentBookableTaxiData", this.routeSegmentBookableTaxiDataIndex);
      this.fromIndex = a(path, table, "RouteSegmentBookable", "from");
      indicesMap.put("from", this.fromIndex);
      this.membershipRequiredIndex = a(path, table, "RouteSegmentBookable", "membershipRequired");
      indicesMap.put("membershipRequired", this.membershipRequiredIndex);
      this.routeExternalIdIndex = a(path, table, "RouteSegmentBookable", "routeExternalId");
      indicesMap.put("routeExternalId", this.routeExternalIdIndex);
      this.statusIndex = a(path, table, "RouteSegmentBookable", "status");
      indicesMap.put("status", this.statusIndex);
      this.toIndex = a(path, table, "RouteSegmentBookable", "to");
      indicesMap.put("to", this.toIndex);
      this.providerIndex = a(path, table, "RouteSegmentBookable", "provider");
      indicesMap.put("provider", this.providerIndex);
      this.createdAtIndex = a(path, table, "RouteSegmentBookable", "createdAt");
      indicesMap.put("createdAt", this.createdAtIndex);

      a(indicesMap);
    }

    /**
     * Takes every index from another column info of this same class. The cast throws
     * ClassCastException for any other ColumnInfo subclass. The trailing a(src1.c()) passes on
     * whatever the source's c() holds, so the target receives that as well, not only the twelve
     * fields.
     */
    @Override
    public final void a(ColumnInfo src) {
      final RouteSegmentBookableColumnInfo src1 = (RouteSegmentBookableColumnInfo) src;
      this.idIndex = src1.idIndex;
      this.bookingIndex = src1.bookingIndex;
      this.routeSegmentBookableCar2GoDataIndex = src1.routeSegmentBookableCar2GoDataIndex;
      this.routeSegmentBookableWestbahnDataIndex = src1.routeSegmentBookableWestbahnDataIndex;
      this.routeSegmentBookableTaxiDataIndex = src1.routeSegmentBookableTaxiDataIndex;
      this.fromIndex = src1.fromIndex;
      this.membershipRequiredIndex = src1.membershipRequiredIndex;
      this.routeExternalIdIndex = src1.routeExternalIdIndex;
      this.statusIndex = src1.statusIndex;
      this.toIndex = src1.toIndex;
      this.providerIndex = src1.providerIndex;
      this.createdAtIndex = src1.createdAtIndex;

      a(src1.c());
    }

    /**
     * b() returns clone(), and clone() returns super.b() cast to this class. Callers of either
     * method therefore get the object super.b() builds, typed as this class.
     */
    @Override
    public ColumnInfo b() {
      return clone();
    }

    @Override
    public final RouteSegmentBookableColumnInfo clone() {
      return (RouteSegmentBookableColumnInfo) super.b();
    }

  }

  /**
   * Set only by initialize, from the context's c(). Every accessor reads its index fields, so no
   * accessor may touch columns before initialize has run.
   */
  private RouteSegmentBookableColumnInfo columnInfo;
  /**
   * Null until initialize runs. The constructor and each accessor check it and call initialize
   * first when it is null.
   */
  private ProxyState<RouteSegmentBookable> proxyState;
  /**
   * Field names in the same order as the ColumnInfo fields and the columns createTable adds. It is
   * wrapped unmodifiable so the shared static list cannot be changed through this reference.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("booking");
    fieldNames.add("routeSegmentBookableCar2GoData");
    fieldNames.add("routeSegmentBookableWestbahnData");
    fieldNames.add("routeSegmentBookableTaxiData");
    fieldNames.add("from");
    fieldNames.add("membershipRequired");
    fieldNames.add("routeExternalId");
    fieldNames.add("status");
    fieldNames.add("to");
    fieldNames.add("provider");
    fieldNames.add("createdAt");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * proxyState has no field initializer, so it is always null here, and initialize always runs
   * before proxyState.h().
   */
  RouteSegmentBookableRealmProxy() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.h();
  }

  /**
   * Takes everything from BaseRealm.h.get(). The column info comes from context.c(), and the
   * values of context.a(), b(), d() and e() are handed to the new ProxyState one by one. The
   * context must already hold this object's data when the proxy is built, which is why
   * copyOrUpdate calls objectContext.a before new.
   */
  private void initialize() {
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    this.columnInfo = (RouteSegmentBookableColumnInfo) context.c();
    this.proxyState = new ProxyState<RouteSegmentBookable>(RouteSegmentBookable.class, this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  /**
   * Reads the "id" column and casts the result to String. toString, copyOrUpdate and copy all rely
   * on this getter to obtain the id value.
   */
  @Override
  @SuppressWarnings("cast")
  public String getStatus() {
    // An overridden accessor called from the superclass constructor runs before this class's
    // constructor body, while proxyState is still null. This lazy initialize covers that case, and
    // the same check opens every accessor.
    if (proxyState == null) {
      initialize();
    }
    // proxyState.a().e() comes before any row access. Every getter and the non-g() branch of every
    // setter start with this same call.
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
  }

  /**
   * Returns null when the row's a(bookingIndex) holds. Otherwise it asks the owning realm for a
   * Booking built from m(bookingIndex). The Car2Go, Westbahn and taxi getters do the same on their
   * own columns.
   */
  @Override
  @SuppressWarnings("cast")
  public Booking getBooking() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    if (proxyState.b().a(columnInfo.bookingIndex)) {
      return null;
    }
    return (Booking) proxyState.a().a(Booking.class, proxyState.b().m(columnInfo.bookingIndex), false, Collections.<String>emptyList());
  }

  /**
   * There are two paths, chosen by proxyState.g(). When g() is true, the write happens only if
   * proxyState.c() holds and "booking" is not in proxyState.d(); otherwise the call returns with
   * no effect and no exception. When g() is false, the value must be null, or must pass
   * RealmObject.c and RealmObject.b and share this proxy's realm instance.
   */
  @Override
  public void setBooking(Booking value) {
    if (proxyState == null) {
      initialize();
    }
    if (proxyState.g()) {
      if (proxyState.c() && !proxyState.d().contains("booking")) {
        Booking bookingObj = value;
        // In the g() path, a value for which RealmObject.c is false is not rejected. It is
        // replaced by the realm's a(value) result, and only that result is validated and linked.
        if (value != null && !RealmObject.c(value)) {
          bookingObj = ((Realm) proxyState.a()).a((Booking) value);
        }
        Row row = proxyState.b();
        if (bookingObj == null) {
          // A null value clears the link through row.o on the booking column, with no other check.
          row.o(columnInfo.bookingIndex);
        } else {
          if (!RealmObject.b(bookingObj)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
          } else if (((RealmObjectProxy) bookingObj).t_().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
          }
          // Writes through the table from row.v_(). It passes this row's c() as the row number and
          // the target row's c() as the link. Every write in the g() path goes through v_() with a
          // trailing true.
          row.v_().b(columnInfo.bookingIndex, row.c(), ((RealmObjectProxy) bookingObj).t_().b().c(), true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        // Null is accepted here without any check, so a link can always be cleared.
        proxyState.b().o(columnInfo.bookingIndex);
      } else {
        // Unlike the g() path, a value failing RealmObject.c is rejected here rather than
        // replaced. Only values that pass both checks can be linked on this path.
        if (!RealmObject.c(value) || !RealmObject.b(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        } else if (((RealmObjectProxy) value).t_().a() != proxyState.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.b().b(columnInfo.bookingIndex, ((RealmObjectProxy) value).t_().b().c());
      }
    }
  }

  /**
   * Same lookup as getBooking, on the routeSegmentBookableCar2GoData column.
   */
  @Override
  @SuppressWarnings("cast")
  public RouteSegmentBookableCar2GoData getCar2GoData() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    if (proxyState.b().a(columnInfo.routeSegmentBookableCar2GoDataIndex)) {
      return null;
    }
    return (RouteSegmentBookableCar2GoData) proxyState.a().a(RouteSegmentBookableCar2GoData.class, proxyState.b().m(columnInfo.routeSegmentBookableCar2GoDataIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same two paths as setBooking, on the routeSegmentBookableCar2GoData column. The g() path skips
   * the write when that name is in proxyState.d().
   */
  @Override
  public void setCar2GoData(RouteSegmentBookableCar2GoData value) {
    if (proxyState == null) {
      initialize();
    }
    if (proxyState.g()) {
      if (proxyState.c() && !proxyState.d().contains("routeSegmentBookableCar2GoData")) {
        RouteSegmentBookableCar2GoData car2goDataObj = value;
        if (value != null && !RealmObject.c(value)) {
          car2goDataObj = ((Realm) proxyState.a()).a((RouteSegmentBookableCar2GoData) value);
        }
        Row row = proxyState.b();
        if (car2goDataObj == null) {
          row.o(columnInfo.routeSegmentBookableCar2GoDataIndex);
        } else {
          if (!RealmObject.b(car2goDataObj)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
          } else if (((RealmObjectProxy) car2goDataObj).t_().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
          }
          row.v_().b(columnInfo.routeSegmentBookableCar2GoDataIndex, row.c(), ((RealmObjectProxy) car2goDataObj).t_().b().c(), true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().o(columnInfo.routeSegmentBookableCar2GoDataIndex);
      } else {
        if (!RealmObject.c(value) || !RealmObject.b(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        } else if (((RealmObjectProxy) value).t_().a() != proxyState.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.b().b(columnInfo.routeSegmentBookableCar2GoDataIndex, ((RealmObjectProxy) value).t_().b().c());
      }
    }
  }

  /**
   * Same lookup as getBooking, on the routeSegmentBookableWestbahnData column.
   */
  @Override
  @SuppressWarnings("cast")
  public RouteSegmentBookableWestbahnData getWestbahnData() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    if (proxyState.b().a(columnInfo.routeSegmentBookableWestbahnDataIndex)) {
      return null;
    }
    return (RouteSegmentBookableWestbahnData) proxyState.a().a(RouteSegmentBookableWestbahnData.class, proxyState.b().m(columnInfo.routeSegmentBookableWestbahnDataIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same two paths as setBooking, on the routeSegmentBookableWestbahnData column. The g() path
   * skips the write when that name is in proxyState.d().
   */
  @Override
  public void setWestbahnData(RouteSegmentBookableWestbahnData value) {
    if (proxyState == null) {
      initialize();
    }
    if (proxyState.g()) {
      if (proxyState.c() && !proxyState.d().contains("routeSegmentBookableWestbahnData")) {
        RouteSegmentBookableWestbahnData westbahndataObj = value;
        if (value != null && !RealmObject.c(value)) {
          westbahndataObj = ((Realm) proxyState.a()).a((RouteSegmentBookableWestbahnData) value);
        }
        Row row = proxyState.b();
        if (westbahndataObj == null) {
          row.o(columnInfo.routeSegmentBookableWestbahnDataIndex);
        } else {
          if (!RealmObject.b(westbahndataObj)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
          } else if (((RealmObjectProxy) westbahndataObj).t_().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
          }
          row.v_().b(columnInfo.routeSegmentBookableWestbahnDataIndex, row.c(), ((RealmObjectProxy) westbahndataObj).t_().b().c(), true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().o(columnInfo.routeSegmentBookableWestbahnDataIndex);
      } else {
        if (!RealmObject.c(value) || !RealmObject.b(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        } else if (((RealmObjectProxy) value).t_().a() != proxyState.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.b().b(columnInfo.routeSegmentBookableWestbahnDataIndex, ((RealmObjectProxy) value).t_().b().c());
      }
    }
  }

  /**
   * Same lookup as getBooking, on the routeSegmentBookableTaxiData column.
   */
  @Override
  @SuppressWarnings("cast")
  public RouteSegmentBookableTaxiData getTaxiData() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    if (proxyState.b().a(columnInfo.routeSegmentBookableTaxiDataIndex)) {
      return null;
    }
    return (RouteSegmentBookableTaxiData) proxyState.a().a(RouteSegmentBookableTaxiData.class, proxyState.b().m(columnInfo.routeSegmentBookableTaxiDataIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same two paths as setBooking, on the routeSegmentBookableTaxiData column. The g() path skips
   * the write when that name is in proxyState.d().
   */
  @Override
  public void setTaxiData(RouteSegmentBookableTaxiData value) {
    if (proxyState == null) {
      initialize();
    }
    if (proxyState.g()) {
      if (proxyState.c() && !proxyState.d().contains("routeSegmentBookableTaxiData")) {
        RouteSegmentBookableTaxiData taxidataObj = value;
        if (value != null && !RealmObject.c(value)) {
          taxidataObj = ((Realm) proxyState.a()).a((RouteSegmentBookableTaxiData) value);
        }
        Row row = proxyState.b();
        if (taxidataObj == null) {
          row.o(columnInfo.routeSegmentBookableTaxiDataIndex);
        } else {
          if (!RealmObject.b(taxidataObj)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
          } else if (((RealmObjectProxy) taxidataObj).t_().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
          }
          row.v_().b(columnInfo.routeSegmentBookableTaxiDataIndex, row.c(), ((RealmObjectProxy) taxidataObj).t_().b().c(), true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().o(columnInfo.routeSegmentBookableTaxiDataIndex);
      } else {
        if (!RealmObject.c(value) || !RealmObject.b(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        } else if (((RealmObjectProxy) value).t_().a() != proxyState.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.b().b(columnInfo.routeSegmentBookableTaxiDataIndex, ((RealmObjectProxy) value).t_().b().c());
      }
    }
  }

  /**
   * Reads the "from" column. A true b(fromIndex) yields null; otherwise the j(fromIndex) result is
   * cast to Date. setDepartureTime writes this same column, which is why copy pairs the two.
   */
  @Override
  @SuppressWarnings("cast")
  public java.util.Date getUpdatedAt() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.fromIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.b().j(columnInfo.fromIndex);
  }

  /**
   * Writes the "from" column that getUpdatedAt reads. A null value takes the three-argument v_().a
   * form in the g() path and row c(fromIndex) in the other path; a non-null value takes the
   * value-carrying forms. Plain columns have no field-name check in the g() path, only
   * proxyState.c().
   */
  @Override
  public void setDepartureTime(Date value) {
    if (proxyState == null) {
      initialize();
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
      } else {
        proxyState.b().a(columnInfo.fromIndex, value);
      }
    }
  }

  /**
   * Reads the "membershipRequired" column and has no null branch. validateTable, unlike for the
   * other plain columns, throws when table.b(membershipRequiredIndex) holds.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean getActive() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    return (boolean) proxyState.b().g(columnInfo.membershipRequiredIndex);
  }

  /**
   * Writes "membershipRequired". As a primitive boolean it has no null case, so both paths pass
   * the value straight through.
   */
  @Override
  public void setActive(boolean value) {
    if (proxyState == null) {
      initialize();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        row.v_().a(columnInfo.membershipRequiredIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.membershipRequiredIndex, value);
    }
  }

  /**
   * Reads the "routeExternalId" column, the one setOrigin writes. The k() result is cast to String
   * with no null branch.
   */
  @Override
  @SuppressWarnings("cast")
  public java.lang.String getDestination() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.routeExternalIdIndex);
  }

  /**
   * Writes "routeExternalId", the column getDestination reads. copy and update pair these two, so
   * the value stays in its own column.
   */
  @Override
  public void setOrigin(java.lang.String value) {
    if (proxyState == null) {
      initialize();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.v_().a(columnInfo.routeExternalIdIndex, row.c(), true);
        } else {
          row.v_().a(columnInfo.routeExternalIdIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.routeExternalIdIndex);
      } else {
        proxyState.b().a(columnInfo.routeExternalIdIndex, value);
      }
    }
  }

  /**
   * Reads the "status" column, the one setDestination writes.
   */
  @Override
  @SuppressWarnings("cast")
  public java.lang.String getBookingCode() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.statusIndex);
  }

  /**
   * Writes "status", the column getBookingCode reads. Null and non-null values follow the same
   * split as setDepartureTime.
   */
  @Override
  public void setDestination(java.lang.String value) {
    if (proxyState == null) {
      initialize();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.v_().a(columnInfo.statusIndex, row.c(), true);
        } else {
          row.v_().a(columnInfo.statusIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.statusIndex);
      } else {
        proxyState.b().a(columnInfo.statusIndex, value);
      }
    }
  }

  /**
   * Reads the "to" column, the same column setArrivalTime writes. A true b(toIndex) yields null.
   */
  @Override
  @SuppressWarnings("cast")
  public java.util.Date getArrivalTime() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.toIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.b().j(columnInfo.toIndex);
  }

  /**
   * Writes "to". It is the only Date column whose getter and setter share a name.
   */
  @Override
  public void setArrivalTime(Date value) {
    if (proxyState == null) {
      initialize();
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
      } else {
        proxyState.b().a(columnInfo.toIndex, value);
      }
    }
  }

  /**
   * Reads the "provider" column, the one setStatus writes.
   */
  @Override
  @SuppressWarnings("cast")
  public java.lang.String getOrigin() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.providerIndex);
  }

  /**
   * Writes "provider", the column getOrigin reads.
   */
  @Override
  public void setStatus(java.lang.String value) {
    if (proxyState == null) {
      initialize();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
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

  /**
   * Reads the "createdAt" column and returns null when b(createdAtIndex) holds. setUpdatedAt
   * writes the same column.
   */
  @Override
  @SuppressWarnings("cast")
  public java.util.Date getDepartureTime() {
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
   * Writes "createdAt", the column getDepartureTime reads.
   */
  @Override
  public void setUpdatedAt(Date value) {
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
   * Builds the object-schema entry for "RouteSegmentBookable" only when
   * realmSchema.d("RouteSegmentBookable") is false; otherwise it returns the existing entry from
   * realmSchema.a. Each linked class is set up before the OBJECT property naming it, because that
   * property takes realmSchema.a(class) as its target.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    final RealmObjectSchema realmObjectSchema;
    if (!realmSchema.d("RouteSegmentBookable")) {
      realmObjectSchema = realmSchema.b("RouteSegmentBookable");
      // "id" is the only property built with all three boolean flags true.
      realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
      if (!realmSchema.d("Booking")) {
        BookingRealmProxy.createObjectSchema(realmSchema);
      }
      realmObjectSchema.a(new Property("booking", RealmFieldType.OBJECT, realmSchema.a("Booking")));
      if (!realmSchema.d("RouteSegmentBookableCar2GoData")) {
        RouteSegmentBookableCar2GoDataRealmProxy.createSchema(realmSchema);
      }
      realmObjectSchema.a(new Property("routeSegmentBookableCar2GoData", RealmFieldType.OBJECT, realmSchema.a("RouteSegmentBookableCar2GoData")));
      if (!realmSchema.d("RouteSegmentBookableWestbahnData")) {
        RouteSegmentBookableWestbahnDataRealmProxy.createSchema(realmSchema);
      }
      realmObjectSchema.a(new Property("routeSegmentBookableWestbahnData", RealmFieldType.OBJECT, realmSchema.a("RouteSegmentBookableWestbahnData")));
      if (!realmSchema.d("RouteSegmentBookableTaxiData")) {
        RouteSegmentBookableTaxiDataRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.a(new Property("routeSegmentBookableTaxiData", RealmFieldType.OBJECT, realmSchema.a("RouteSegmentBookableTaxiData")));
      realmObjectSchema.a(new Property("from", RealmFieldType.DATE, false, false, false));
      // "membershipRequired" has only its last flag true. The other date and string properties
      // have all three false, which matches the nullable columns createTable makes.
      realmObjectSchema.a(new Property("membershipRequired", RealmFieldType.BOOLEAN, false, false, true));
      realmObjectSchema.a(new Property("routeExternalId", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("status", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("to", RealmFieldType.DATE, false, false, false));
      realmObjectSchema.a(new Property("provider", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
    }
    else {
      realmObjectSchema = realmSchema.a("RouteSegmentBookable");
    }
    return realmObjectSchema;
  }

  /**
   * For a fresh "class_RouteSegmentBookable" table, adds the twelve columns in FIELD_NAMES order.
   * The third argument is false for "id" and "membershipRequired" and true for the rest, the same
   * split validateTable's table.b checks expect. An existing table is returned as is, with no
   * check of its columns.
   */
  public static Table createTable(SharedRealm sharedRealm) {
    if (!sharedRealm.a("class_RouteSegmentBookable")) {
      Table table = sharedRealm.b("class_RouteSegmentBookable");
      table.a(RealmFieldType.STRING, "id", false);
      if (!sharedRealm.a("class_Booking")) {
        BookingRealmProxy.createTable(sharedRealm);
      }
      // The target table must exist before this column is added. That is why its createTable runs
      // just above when sharedRealm.a reports false for that name; the Car2Go, Westbahn and taxi
      // links follow the same order.
      table.a(RealmFieldType.OBJECT, "booking", sharedRealm.b("class_Booking"));
      if (!sharedRealm.a("class_RouteSegmentBookableCar2GoData")) {
        RouteSegmentBookableCar2GoDataRealmProxy.createTable(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "routeSegmentBookableCar2GoData", sharedRealm.b("class_RouteSegmentBookableCar2GoData"));
      if (!sharedRealm.a("class_RouteSegmentBookableWestbahnData")) {
        RouteSegmentBookableWestbahnDataRealmProxy.createTable(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "routeSegmentBookableWestbahnData", sharedRealm.b("class_RouteSegmentBookableWestbahnData"));
      if (!sharedRealm.a("class_RouteSegmentBookableTaxiData")) {
        RouteSegmentBookableTaxiDataRealmProxy.createTable(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "routeSegmentBookableTaxiData", sharedRealm.b("class_RouteSegmentBookableTaxiData"));
      table.a(RealmFieldType.DATE, "from", true);
      table.a(RealmFieldType.BOOLEAN, "membershipRequired", false);
      table.a(RealmFieldType.STRING, "routeExternalId", true);
      table.a(RealmFieldType.STRING, "status", true);
      table.a(RealmFieldType.DATE, "to", true);
      table.a(RealmFieldType.STRING, "provider", true);
      table.a(RealmFieldType.DATE, "createdAt", true);
      table.l(table.a("id"));
      table.b("id");
      return table;
    }
    return sharedRealm.b("class_RouteSegmentBookable");
  }

  /**
   * Checks an existing table against the expected twelve columns. It returns a column info built
   * from that table, or throws RealmMigrationNeededException naming the first mismatch. Checks go
   * field by field in a fixed order: presence in columnTypes, then column type, then link target
   * or the table.b rule. Only the first problem found is reported.
   */
  public static RouteSegmentBookableColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (sharedRealm.a("class_RouteSegmentBookable")) {
      Table table = sharedRealm.b("class_RouteSegmentBookable");
      final long columnCount = table.f();
      // Example: 11 columns throws at once. 13 columns logs and continues when allowExtraColumns
      // is true, and throws otherwise. Extra columns can pass because every later check looks
      // columns up by name.
      if (columnCount != 12) {
        if (columnCount < 12) {
          throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 12 but was " + columnCount);
        }
        if (allowExtraColumns) {
          RealmLog.b("Field count is more than expected - expected 12 but was %1$d", columnCount);
        } else {
          throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 12 but was " + columnCount);
        }
      }
      // Maps each column name to its type, so the per-field checks find a column by name whatever
      // its position.
      Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
      for (long i = 0; i < columnCount; i++) {
        columnTypes.put(table.e(i), table.f(i));
      }

      // Built before the field checks because they address columns through its index fields.
      final RouteSegmentBookableColumnInfo columnInfo = new RouteSegmentBookableColumnInfo(sharedRealm.i(), table);

      // The two primary-key checks run before "id" is looked up in columnTypes. The second
      // compares table.h() with the index columnInfo found for "id", and prints the current
      // column's name from table.e.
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
      // Throws IllegalStateException rather than a migration exception, asking for objects with a
      // null "id" to be removed first. It fires only when table.b(idIndex) holds and
      // table.p(idIndex) is not -1.
      if (table.b(columnInfo.idIndex) && table.p(columnInfo.idIndex) != -1L) {
        throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
      }
      if (!table.n(table.a("id"))) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
      }
      if (!columnTypes.containsKey("booking")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'booking' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("booking") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Booking' for field 'booking'");
      }
      // For each link field, the target class table must exist and must satisfy
      // table.h(index).a(target). Otherwise the message names both tables through their m()
      // values. The three data links below repeat this sequence.
      if (!sharedRealm.a("class_Booking")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Booking' for field 'booking'");
      }
      Table table_1 = sharedRealm.b("class_Booking");
      if (!table.h(columnInfo.bookingIndex).a(table_1)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'booking': '" + table.h(columnInfo.bookingIndex).m() + "' expected - was '" + table_1.m() + "'");
      }
      if (!columnTypes.containsKey("routeSegmentBookableCar2GoData")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'routeSegmentBookableCar2GoData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("routeSegmentBookableCar2GoData") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'RouteSegmentBookableCar2GoData' for field 'routeSegmentBookableCar2GoData'");
      }
      if (!sharedRealm.a("class_RouteSegmentBookableCar2GoData")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_RouteSegmentBookableCar2GoData' for field 'routeSegmentBookableCar2GoData'");
      }
      Table table_2 = sharedRealm.b("class_RouteSegmentBookableCar2GoData");
      if (!table.h(columnInfo.routeSegmentBookableCar2GoDataIndex).a(table_2)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'routeSegmentBookableCar2GoData': '" + table.h(columnInfo.routeSegmentBookableCar2GoDataIndex).m() + "' expected - was '" + table_2.m() + "'");
      }
      if (!columnTypes.containsKey("routeSegmentBookableWestbahnData")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'routeSegmentBookableWestbahnData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("routeSegmentBookableWestbahnData") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'RouteSegmentBookableWestbahnData' for field 'routeSegmentBookableWestbahnData'");
      }
      if (!sharedRealm.a("class_RouteSegmentBookableWestbahnData")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_RouteSegmentBookableWestbahnData' for field 'routeSegmentBookableWestbahnData'");
      }
      Table table_3 = sharedRealm.b("class_RouteSegmentBookableWestbahnData");
      if (!table.h(columnInfo.routeSegmentBookableWestbahnDataIndex).a(table_3)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'routeSegmentBookableWestbahnData': '" + table.h(columnInfo.routeSegmentBookableWestbahnDataIndex).m() + "' expected - was '" + table_3.m() + "'");
      }
      if (!columnTypes.containsKey("routeSegmentBookableTaxiData")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'routeSegmentBookableTaxiData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("routeSegmentBookableTaxiData") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'RouteSegmentBookableTaxiData' for field 'routeSegmentBookableTaxiData'");
      }
      if (!sharedRealm.a("class_RouteSegmentBookableTaxiData")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_RouteSegmentBookableTaxiData' for field 'routeSegmentBookableTaxiData'");
      }
      Table table_4 = sharedRealm.b("class_RouteSegmentBookableTaxiData");
      if (!table.h(columnInfo.routeSegmentBookableTaxiDataIndex).a(table_4)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'routeSegmentBookableTaxiData': '" + table.h(columnInfo.routeSegmentBookableTaxiDataIndex).m() + "' expected - was '" + table_4.m() + "'");
      }
      if (!columnTypes.containsKey("from")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'from' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("from") != RealmFieldType.DATE) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'from' in existing Realm file.");
      }
      // For "from" and the other five date and string columns, table.b must hold. A false result
      // gives the "is required" message.
      if (!table.b(columnInfo.fromIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'from' is required. Either set @Required to field 'from' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("membershipRequired")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'membershipRequired' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("membershipRequired") != RealmFieldType.BOOLEAN) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'boolean' for field 'membershipRequired' in existing Realm file.");
      }
      // "membershipRequired" has the reverse rule: a true table.b throws. This matches the false
      // flag createTable uses for this column.
      if (table.b(columnInfo.membershipRequiredIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'membershipRequired' does support null values in the existing Realm file. Use corresponding boxed type for field 'membershipRequired' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("routeExternalId")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'routeExternalId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("routeExternalId") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'routeExternalId' in existing Realm file.");
      }
      if (!table.b(columnInfo.routeExternalIdIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'routeExternalId' is required. Either set @Required to field 'routeExternalId' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("status")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("status") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'status' in existing Realm file.");
      }
      if (!table.b(columnInfo.statusIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("to")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'to' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("to") != RealmFieldType.DATE) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'to' in existing Realm file.");
      }
      if (!table.b(columnInfo.toIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'to' is required. Either set @Required to field 'to' or migrate using RealmObjectSchema.setNullable().");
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
      if (!columnTypes.containsKey("createdAt")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
      }
      if (!table.b(columnInfo.createdAtIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
      }
      // Reached only when all twelve fields pass. Callers get indices read from this table's own
      // layout.
      return columnInfo;
    }
    else {
      // A missing class table is a migration error here; this method never creates it.
      throw new RealmMigrationNeededException(sharedRealm.i(), "The 'RouteSegmentBookable' class is missing from the schema for this Realm.");
    }
  }

  /**
   * The "class_"-prefixed name that createTable and validateTable also use for this class.
   */
  public static String getTableName() {
    return "class_RouteSegmentBookable";
  }

  /**
   * Returns a proxy for object in this realm. A proxy from a realm whose c field differs throws. A
   * proxy whose realm has the same g() as this one is returned unchanged. An object already in
   * cache returns its mapped proxy. Otherwise, with update true and a row found for the getStatus
   * id, that row's proxy is updated from object; every other case goes to copy.
   */
  @SuppressWarnings("cast")
  public static RouteSegmentBookable copyOrUpdate(Realm realm, RouteSegmentBookable object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // The c check runs before the same-realm shortcut. An object whose realm has another c value
    // throws even if its g() matches.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // Neither a copy nor a cache entry is made for an object returned here.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // The cache is keyed by source object, so within one graph copy the same source always maps to
    // the same proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RouteSegmentBookable) cachedRealmObject;
    } else {
      RouteSegmentBookable realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.c(RouteSegmentBookable.class);
        long pkColumnIndex = table.h();
        // table.b on the primary-key column returns a row number, with -1 for no match, so a
        // missing id falls back to copy instead of failing. Example: update true and no row
        // holding the id gives -1, canUpdate becomes false, and copy inserts a new row while still
        // passing update true to nested copies.
        long rowIndex = table.b(pkColumnIndex, ((RouteSegmentBookableRealmProxyInterface) object).getStatus());
        if (rowIndex != -1L) {
          try {
            // This call must come before new, because the constructor's initialize reads its
            // column info and proxy-state inputs from BaseRealm.h.get(), the same source
            // objectContext came from. The finally makes objectContext.f() run even when
            // construction throws. The proxy is cached before update runs, so links leading back
            // to object reuse it.
            objectContext.a(realm, table.i(rowIndex), realm.f.a(RouteSegmentBookable.class), false, Collections.<String> emptyList());
            realmObject =  new RouteSegmentBookableRealmProxy();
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
   * Creates the row through realm.a with the id from getStatus, then fills the links and plain
   * columns. The cache entry is put before any link is followed. If a Booking or data object leads
   * back to newObject, the nested copyOrUpdate finds that entry and returns this proxy instead of
   * recursing without end.
   */
  public static RouteSegmentBookable copy(Realm realm, RouteSegmentBookable newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RouteSegmentBookable) cachedRealmObject;
    } else {
      RouteSegmentBookable realmObject = realm.a(RouteSegmentBookable.class, ((RouteSegmentBookableRealmProxyInterface) newObject).getStatus(), false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);
      RouteSegmentBookableRealmProxyInterface realmObjectSource = (RouteSegmentBookableRealmProxyInterface) newObject;
      RouteSegmentBookableRealmProxyInterface realmObjectCopy = (RouteSegmentBookableRealmProxyInterface) realmObject;

      // Each link uses a proxy already in cache for the linked object, or else the linked class's
      // copyOrUpdate with the caller's update flag. A null source link writes null, so the new
      // row's link is always set.
      Booking bookingObj = ((RouteSegmentBookableRealmProxyInterface) newObject).getBooking();
      if (bookingObj != null) {
        Booking cachebooking = (Booking) cache.get(bookingObj);
        if (cachebooking != null) {
          realmObjectCopy.setBooking(cachebooking);
        } else {
          realmObjectCopy.setBooking(BookingRealmProxy.copyOrUpdate(realm, bookingObj, update, cache));
        }
      } else {
        realmObjectCopy.setBooking(null);
      }

      RouteSegmentBookableCar2GoData car2goDataObj = ((RouteSegmentBookableRealmProxyInterface) newObject).getCar2GoData();
      if (car2goDataObj != null) {
        RouteSegmentBookableCar2GoData cachecar2GoData = (RouteSegmentBookableCar2GoData) cache.get(car2goDataObj);
        if (cachecar2GoData != null) {
          realmObjectCopy.setCar2GoData(cachecar2GoData);
        } else {
          realmObjectCopy.setCar2GoData(RouteSegmentBookableCar2GoDataRealmProxy.copyOrUpdate(realm, car2goDataObj, update, cache));
        }
      } else {
        realmObjectCopy.setCar2GoData(null);
      }

      RouteSegmentBookableWestbahnData westbahndataObj = ((RouteSegmentBookableRealmProxyInterface) newObject).getWestbahnData();
      if (westbahndataObj != null) {
        RouteSegmentBookableWestbahnData cachewestbahnData = (RouteSegmentBookableWestbahnData) cache.get(westbahndataObj);
        if (cachewestbahnData != null) {
          realmObjectCopy.setWestbahnData(cachewestbahnData);
        } else {
          realmObjectCopy.setWestbahnData(RouteSegmentBookableWestbahnDataRealmProxy.copyOrUpdate(realm, westbahndataObj, update, cache));
        }
      } else {
        realmObjectCopy.setWestbahnData(null);
      }

      RouteSegmentBookableTaxiData taxidataObj = ((RouteSegmentBookableRealmProxyInterface) newObject).getTaxiData();
      if (taxidataObj != null) {
        RouteSegmentBookableTaxiData cachetaxiData = (RouteSegmentBookableTaxiData) cache.get(taxidataObj);
        if (cachetaxiData != null) {
          realmObjectCopy.setTaxiData(cachetaxiData);
        } else {
          realmObjectCopy.setTaxiData(RouteSegmentBookableTaxiDataRealmProxy.copyOrUpdate(realm, taxidataObj, update, cache));
        }
      } else {
        realmObjectCopy.setTaxiData(null);
      }

      // For a source that is a proxy of this class, each getter/setter pair here uses one column.
      // getUpdatedAt/setDepartureTime use "from", getDestination/setOrigin use "routeExternalId",
      // getBookingCode/setDestination use "status", getOrigin/setStatus use "provider", and
      // getDepartureTime/setUpdatedAt use "createdAt". Re-pairing them by name would move values
      // between columns.
      realmObjectCopy.setDepartureTime(realmObjectSource.getUpdatedAt());
      realmObjectCopy.setActive(realmObjectSource.getActive());
      realmObjectCopy.setOrigin(realmObjectSource.getDestination());
      realmObjectCopy.setDestination(realmObjectSource.getBookingCode());
      realmObjectCopy.setArrivalTime(realmObjectSource.getArrivalTime());
      realmObjectCopy.setStatus(realmObjectSource.getOrigin());
      realmObjectCopy.setUpdatedAt(realmObjectSource.getDepartureTime());
      return realmObject;
    }
  }

  /**
   * Overwrites every link and plain column of an existing proxy from newObject, leaving "id",
   * which already matched. Linked objects go through their own copyOrUpdate with update forced to
   * true, whatever flag the caller of copyOrUpdate used. The cache lookup before each link keeps
   * shared or cyclic links pointing at one proxy.
   */
  static RouteSegmentBookable update(Realm realm, RouteSegmentBookable realmObject, RouteSegmentBookable newObject, Map<RealmModel, RealmObjectProxy> cache) {
    Booking bookingObj = ((RouteSegmentBookableRealmProxyInterface) newObject).getBooking();
    if (bookingObj != null) {
      Booking cachebooking = (Booking) cache.get(bookingObj);
      if (cachebooking != null) {
        ((RouteSegmentBookableRealmProxyInterface) realmObject).setBooking(cachebooking);
      } else {
        ((RouteSegmentBookableRealmProxyInterface) realmObject).setBooking(BookingRealmProxy.copyOrUpdate(realm, bookingObj, true, cache));
      }
    } else {
      ((RouteSegmentBookableRealmProxyInterface) realmObject).setBooking(null);
    }

    RouteSegmentBookableCar2GoData car2goDataObj = ((RouteSegmentBookableRealmProxyInterface) newObject).getCar2GoData();
    if (car2goDataObj != null) {
      RouteSegmentBookableCar2GoData cachecar2GoData = (RouteSegmentBookableCar2GoData) cache.get(car2goDataObj);
      if (cachecar2GoData != null) {
        ((RouteSegmentBookableRealmProxyInterface) realmObject).setCar2GoData(cachecar2GoData);
      } else {
        ((RouteSegmentBookableRealmProxyInterface) realmObject).setCar2GoData(RouteSegmentBookableCar2GoDataRealmProxy.copyOrUpdate(realm, car2goDataObj, true, cache));
      }
    } else {
      ((RouteSegmentBookableRealmProxyInterface) realmObject).setCar2GoData(null);
    }

    RouteSegmentBookableWestbahnData westbahndataObj = ((RouteSegmentBookableRealmProxyInterface) newObject).getWestbahnData();
    if (westbahndataObj != null) {
      RouteSegmentBookableWestbahnData cachewestbahnData = (RouteSegmentBookableWestbahnData) cache.get(westbahndataObj);
      if (cachewestbahnData != null) {
        ((RouteSegmentBookableRealmProxyInterface) realmObject).setWestbahnData(cachewestbahnData);
      } else {
        ((RouteSegmentBookableRealmProxyInterface) realmObject).setWestbahnData(RouteSegmentBookableWestbahnDataRealmProxy.copyOrUpdate(realm, westbahndataObj, true, cache));
      }
    } else {
      ((RouteSegmentBookableRealmProxyInterface) realmObject).setWestbahnData(null);
    }

    RouteSegmentBookableTaxiData taxidataObj = ((RouteSegmentBookableRealmProxyInterface) newObject).getTaxiData();
    if (taxidataObj != null) {
      RouteSegmentBookableTaxiData cachetaxiData = (RouteSegmentBookableTaxiData) cache.get(taxidataObj);
      if (cachetaxiData != null) {
        ((RouteSegmentBookableRealmProxyInterface) realmObject).setTaxiData(cachetaxiData);
      } else {
        ((RouteSegmentBookableRealmProxyInterface) realmObject).setTaxiData(RouteSegmentBookableTaxiDataRealmProxy.copyOrUpdate(realm, taxidataObj, true, cache));
      }
    } else {
      ((RouteSegmentBookableRealmProxyInterface) realmObject).setTaxiData(null);
    }

    ((RouteSegmentBookableRealmProxyInterface) realmObject).setDepartureTime(((RouteSegmentBookableRealmProxyInterface) newObject).getUpdatedAt());
    ((RouteSegmentBookableRealmProxyInterface) realmObject).setActive(((RouteSegmentBookableRealmProxyInterface) newObject).getActive());
    ((RouteSegmentBookableRealmProxyInterface) realmObject).setOrigin(((RouteSegmentBookableRealmProxyInterface) newObject).getDestination());
    ((RouteSegmentBookableRealmProxyInterface) realmObject).setDestination(((RouteSegmentBookableRealmProxyInterface) newObject).getBookingCode());
    ((RouteSegmentBookableRealmProxyInterface) realmObject).setArrivalTime(((RouteSegmentBookableRealmProxyInterface) newObject).getArrivalTime());
    ((RouteSegmentBookableRealmProxyInterface) realmObject).setStatus(((RouteSegmentBookableRealmProxyInterface) newObject).getOrigin());
    ((RouteSegmentBookableRealmProxyInterface) realmObject).setUpdatedAt(((RouteSegmentBookableRealmProxyInterface) newObject).getDepartureTime());
    // Returns the same proxy it received, now holding newObject's values.
    return realmObject;
  }

  /**
   * Builds a bracketed list of "{name:value}" pairs in FIELD_NAMES order. Links show only their
   * class name or "null", never their contents, so linked objects cannot drive this into
   * recursion. An object failing RealmObject.b yields "Invalid object" before any column is read.
   */
  @Override
  public String toString() {
    if (!RealmObject.b(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RouteSegmentBookable = [");
    stringBuilder.append("{id:");
    stringBuilder.append(getStatus());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{booking:");
    stringBuilder.append(getBooking() != null ? "Booking" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{routeSegmentBookableCar2GoData:");
    stringBuilder.append(getCar2GoData() != null ? "RouteSegmentBookableCar2GoData" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{routeSegmentBookableWestbahnData:");
    stringBuilder.append(getWestbahnData() != null ? "RouteSegmentBookableWestbahnData" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{routeSegmentBookableTaxiData:");
    stringBuilder.append(getTaxiData() != null ? "RouteSegmentBookableTaxiData" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{from:");
    // Example: a row with no "from" date prints "{from:null}". The getter is called twice, once
    // for the test and once for the value.
    stringBuilder.append(getUpdatedAt() != null ? getUpdatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{membershipRequired:");
    stringBuilder.append(getActive());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{routeExternalId:");
    stringBuilder.append(getDestination() != null ? getDestination() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(getBookingCode() != null ? getBookingCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{to:");
    stringBuilder.append(getArrivalTime() != null ? getArrivalTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{provider:");
    stringBuilder.append(getOrigin() != null ? getOrigin() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(getDepartureTime() != null ? getDepartureTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns this proxy's state. Setters of other proxies use it to check a linked value's realm
   * and to read its row number.
   */
  @Override
  public ProxyState<?> t_() {
    return proxyState;
  }

  /**
   * Combines the realm's g(), the table's m() name and the row number c(), the same three values
   * equals compares, so equal proxies hash alike. Example for the row part: rowIndex 5 gives 5 ^ 0
   * = 5. rowIndex 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which casts to int 0, so the high half is
   * folded in rather than dropped.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.a().g();
    String tableName = proxyState.b().v_().m();
    long rowIndex = proxyState.b().c();

    // Starts at 17 and multiplies by 31 before each term. A null realm or table name contributes
    // 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if both are exactly this class and their realm g(), table name and
   * row number c() all match. A plain model object or a subclass instance is never equal, even
   * with the same values, because getClass() is compared.
   */
  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    RouteSegmentBookableRealmProxy aRouteSegmentBookable = (RouteSegmentBookableRealmProxy)o;

    String path = proxyState.a().g();
    String otherPath = aRouteSegmentBookable.proxyState.a().g();
    // Two null paths count as equal; one null and one non-null do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().v_().m();
    String otherTableName = aRouteSegmentBookable.proxyState.b().v_().m();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Compared last. The row number alone is not enough, since separate realms or tables can reuse
    // the same number.
    if (proxyState.b().c() != aRouteSegmentBookable.proxyState.b().c()) return false;

    return true;
  }

}
