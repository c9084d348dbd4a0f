/*
 * Maps the Trip model onto an eleven-column stored table. TripColumnInfo records each column's
 * index, and every accessor reads or writes the row held by proxyState at those indices. The
 * static helpers build the schema entry and table, check an existing table against the expected
 * layout, and copy or update a plain Trip into a Realm, with a cache map so each source object
 * yields one managed result. A proxy takes its column info and state from the context returned by
 * BaseRealm.h.get(), so copyOrUpdate fills that context before constructing one and clears it
 * afterwards. equals and hashCode compare realm path, table name and row index, not field values.
 */
package io.realm;

import at.mobility.data.realm.model.Trip;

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

public class TripRealmProxy extends Trip
    implements RealmObjectProxy, TripRealmProxyInterface {

  /**
   * Holds the numeric index of each Trip column so the accessors can address cells by number.
   * Every index is assigned in the constructor and replaced as a group by a(ColumnInfo).
   */
  static final class TripColumnInfo extends ColumnInfo
      implements Cloneable {

    /**
     * One index per stored field, in the same order as fieldNames and the columns added in
     * createTable.
     */
    public long idIndex;
    public long externalIdIndex;
    public long startNameIndex;
    public long startDateTimeIndex;
    public long destinationNameIndex;
    public long destinationDateTimeIndex;
    public long journeyExternalIdIndex;
    public long labelIndex;
    public long durationIndex;
    public long deletedIndex;
    public long createdAtIndex;

    /**
     * Returns the narrowed copy. copy() calls super.b(), so this override does not call itself
     * again.
     */
    @Override
    public ColumnInfo b() {
      return copy();
    }

    TripColumnInfo(String path, Table table) {
      // The map is sized for the eleven entries added below. Each entry pairs a field name with
      // the index just assigned to the matching field.
      final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
      this.idIndex = a(path, table, "Trip", "id");
      indicesMap.put("id", this.idIndex);

      this.externalIdIndex = a(path, table, "Trip", "externalId");
      indicesMap.put("externalId", this.externalIdIndex);

      this.startNameIndex = a(path, table, "Trip", "startName");
      indicesMap.put("startName", this.startNameIndex);

      this.startDateTimeIndex = a(path, table, "Trip", "startDateTime");
      indicesMap.put("startDateTime", this.startDateTimeIndex);

      this.destinationNameIndex = a(path, table, "Trip", "destinationName");
      indicesMap.put("destinationName", this.destinationNameIndex);

      this.destinationDateTimeIndex = a(path, table, "Trip", "destinationDateTime");
      indicesMap.put("destinationDateTime", this.destinationDateTimeIndex);

      this.journeyExternalIdIndex = a(path, table, "Trip", "journeyExternalId");
      indicesMap.put("journeyExternalId", this.journeyExternalIdIndex);

      this.labelIndex = a(path, table, "Trip", "label");
      indicesMap.put("label", this.labelIndex);

      this.durationIndex = a(path, table, "Trip", "duration");
      indicesMap.put("duration", this.durationIndex);

      this.deletedIndex = a(path, table, "Trip", "deleted");
      indicesMap.put("deleted", this.deletedIndex);

      this.createdAtIndex = a(path, table, "Trip", "createdAt");
      indicesMap.put("createdAt", this.createdAtIndex);

      // Runs only after all eleven indices are set, so the map passed to the base class is
      // complete.
      a(indicesMap);
    }

    @Override
    public final void a(ColumnInfo src) {
      // The cast throws ClassCastException if src is any other ColumnInfo subtype, so only another
      // TripColumnInfo can be copied from.
      final TripColumnInfo srcInfo = (TripColumnInfo) src;
      final TripColumnInfo dstInfo = this;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.externalIdIndex = srcInfo.externalIdIndex;
      dstInfo.startNameIndex = srcInfo.startNameIndex;
      dstInfo.startDateTimeIndex = srcInfo.startDateTimeIndex;
      dstInfo.destinationNameIndex = srcInfo.destinationNameIndex;
      dstInfo.destinationDateTimeIndex = srcInfo.destinationDateTimeIndex;
      dstInfo.journeyExternalIdIndex = srcInfo.journeyExternalIdIndex;
      dstInfo.labelIndex = srcInfo.labelIndex;
      dstInfo.durationIndex = srcInfo.durationIndex;
      dstInfo.deletedIndex = srcInfo.deletedIndex;
      dstInfo.createdAtIndex = srcInfo.createdAtIndex;

      // After the typed indices, src's c() value is handed to this object's a(), so the base-class
      // state is copied as well.
      a(srcInfo.c());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      // The body never throws CloneNotSupportedException; it returns the same narrowed copy that
      // b() returns.
      return copy();
    }

    // Copy of this column info made by the base class.
    public final TripColumnInfo copy() {
      return (TripColumnInfo) super.b();
    }

  }
  /**
   * Assigned only in initialize(). Gives the column indices that every accessor passes to the row.
   */
  private TripColumnInfo columnInfo;
  /**
   * Null until initialize() runs. Because the constructor calls initialize(), a constructed proxy
   * always has it set.
   */
  private ProxyState<Trip> proxyState;
  /**
   * Field names in column order. The list is unmodifiable, so add or remove on it throws
   * UnsupportedOperationException.
   */
  private static final List<String> fieldNames;
  static {
    List<String> fields = new ArrayList<String>();
    fields.add("id");
    fields.add("externalId");
    fields.add("startName");
    fields.add("startDateTime");
    fields.add("destinationName");
    fields.add("destinationDateTime");
    fields.add("journeyExternalId");
    fields.add("label");
    fields.add("duration");
    fields.add("deleted");
    fields.add("createdAt");
    fieldNames = Collections.unmodifiableList(fields);
  }

  /**
   * The field has no initializer, so proxyState is always null here and initialize() runs on every
   * construction before proxyState.h() is called.
   */
  TripRealmProxy() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.h();
  }

  /**
   * Reads the shared context and casts its c() to TripColumnInfo, which throws if the context
   * holds another type's column info. The context's a(), b(), d() and e() are passed to proxyState
   * in that order. The context must be filled before this runs, which is why copyOrUpdate sets it
   * before calling the constructor.
   */
  private void initialize() {
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
    this.columnInfo = (TripColumnInfo) context.c();
    this.proxyState = new ProxyState<Trip>(Trip.class, this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  /**
   * Returns the id column, the value copyOrUpdate uses as the primary key for lookup and for
   * creating rows.
   */
  @Override
  public String getReference() {
    if (proxyState == null) {
      initialize();
    }
    // proxyState.a().e() runs before every read here and before each direct row write in the
    // setters, so whatever it does always comes first.
    proxyState.a().e();
    return proxyState.b().k(columnInfo.idIndex);
  }

  /**
   * Reads the externalId column, the same column setTitle writes.
   */
  @Override
  public String getTicketNumber() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.externalIdIndex);
  }

  /**
   * Writes the externalId column, which getTicketNumber reads. If proxyState.g() holds, the write
   * goes through the row's table v_() with row.c() as the row index and a trailing true, and it
   * happens only when proxyState.c() also holds; if c() is false the call does nothing. If g() is
   * false, proxyState.a().e() runs first and the write goes directly to the row. A null value uses
   * the overload without a value, or c(index) on the row, instead of a value write.
   */
  @Override
  public void setTitle(String value) {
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

  /**
   * Reads the startName column, which setDescription writes.
   */
  @Override
  public String getCarrier() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.startNameIndex);
  }

  /**
   * Writes the startName column, which getCarrier reads. The branching on g() and c() and the null
   * handling are the same as in setTitle.
   */
  @Override
  public void setDescription(String value) {
    if (proxyState == null) {
      initialize();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        if (value == null) {
          row.v_().a(columnInfo.startNameIndex, row.c(), true);
        } else {
          row.v_().a(columnInfo.startNameIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.startNameIndex);
      } else {
        proxyState.b().a(columnInfo.startNameIndex, value);
      }
    }
  }

  /**
   * Reads the startDateTime column, which setStartDate writes.
   */
  @Override
  public Date getDepartureDate() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    // j() is reached only when b(index) is false. Otherwise the method returns null without
    // reading a date.
    if (proxyState.b().b(columnInfo.startDateTimeIndex)) {
      return null;
    }
    return proxyState.b().j(columnInfo.startDateTimeIndex);
  }

  /**
   * Writes the startDateTime column. The branching and the null handling follow setTitle.
   */
  @Override
  public void setStartDate(Date value) {
    if (proxyState == null) {
      initialize();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        if (value == null) {
          row.v_().a(columnInfo.startDateTimeIndex, row.c(), true);
        } else {
          row.v_().a(columnInfo.startDateTimeIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.startDateTimeIndex);
      } else {
        proxyState.b().a(columnInfo.startDateTimeIndex, value);
      }
    }
  }

  /**
   * Reads the destinationName column, which setOrigin writes.
   */
  @Override
  public String getNote() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.destinationNameIndex);
  }

  /**
   * Writes the destinationName column, which getNote reads. Same g() and c() branching as
   * setTitle.
   */
  @Override
  public void setOrigin(String value) {
    if (proxyState == null) {
      initialize();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        if (value == null) {
          row.v_().a(columnInfo.destinationNameIndex, row.c(), true);
        } else {
          row.v_().a(columnInfo.destinationNameIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.destinationNameIndex);
      } else {
        proxyState.b().a(columnInfo.destinationNameIndex, value);
      }
    }
  }

  /**
   * Reads destinationDateTime and returns null when b(index) holds, the same pattern as
   * getDepartureDate.
   */
  @Override
  public Date getArrivalDate() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.destinationDateTimeIndex)) {
      return null;
    }
    return proxyState.b().j(columnInfo.destinationDateTimeIndex);
  }

  /**
   * Writes the destinationDateTime column, which getArrivalDate reads. Null takes the value-free
   * overload.
   */
  @Override
  public void setEndDate(Date value) {
    if (proxyState == null) {
      initialize();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        if (value == null) {
          row.v_().a(columnInfo.destinationDateTimeIndex, row.c(), true);
        } else {
          row.v_().a(columnInfo.destinationDateTimeIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.destinationDateTimeIndex);
      } else {
        proxyState.b().a(columnInfo.destinationDateTimeIndex, value);
      }
    }
  }

  /**
   * Reads the journeyExternalId column, which setDestination writes.
   */
  @Override
  public String getCurrency() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.journeyExternalIdIndex);
  }

  /**
   * Writes the journeyExternalId column, which getCurrency reads. Same branching as setTitle.
   */
  @Override
  public void setDestination(String value) {
    if (proxyState == null) {
      initialize();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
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
   * Reads the label column, which setStatus writes.
   */
  @Override
  public String getPassengerName() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.labelIndex);
  }

  /**
   * Writes the label column, which getPassengerName reads. Same branching as setTitle.
   */
  @Override
  public void setStatus(String value) {
    if (proxyState == null) {
      initialize();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        if (value == null) {
          row.v_().a(columnInfo.labelIndex, row.c(), true);
        } else {
          row.v_().a(columnInfo.labelIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.labelIndex);
      } else {
        proxyState.b().a(columnInfo.labelIndex, value);
      }
    }
  }

  @Override
  public int getDuration() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    // The stored value is a long and is narrowed to int by dropping its high 32 bits. For example,
    // 4294967297 comes back as 1.
    return (int) proxyState.b().f(columnInfo.durationIndex);
  }

  /**
   * An int cannot be null, so unlike the string and date setters there is no null branch. The
   * value is widened to long when passed on.
   */
  @Override
  public void setDuration(int value) {
    if (proxyState == null) {
      initialize();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        row.v_().a(columnInfo.durationIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.durationIndex, value);
    }
  }

  @Override
  public boolean isCancelled() {
    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    // Reads the deleted column, which setCancelled writes.
    return proxyState.b().g(columnInfo.deletedIndex);
  }

  /**
   * Writes the deleted column. Like setDuration, it has no null case.
   */
  @Override
  public void setCancelled(boolean value) {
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
  public Date getBookingDate() {
    if (proxyState == null) {
      initialize();
    }
    // Reads the createdAt column and returns null when b(index) holds; only otherwise is j()
    // called.
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.createdAtIndex)) {
      return null;
    }
    return proxyState.b().j(columnInfo.createdAtIndex);
  }

  /**
   * Writes the createdAt column, which getBookingDate reads. Same branching and null handling as
   * setTitle.
   */
  @Override
  public void setBookingDate(Date value) {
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
   * When realmSchema.d("Trip") is false, builds the entry through b("Trip") and adds eleven
   * properties. Otherwise it returns the entry from a("Trip") without changing it. Only id has
   * true in the first two boolean slots. id, duration and deleted are the only properties with
   * true in the last slot, the same three columns that validateTable requires to fail
   * table.b(index).
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    RealmObjectSchema realmObjectSchema;
    if (!realmSchema.d("Trip")) {
      realmObjectSchema = realmSchema.b("Trip");
      realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
      realmObjectSchema.a(new Property("externalId", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("startName", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("startDateTime", RealmFieldType.DATE, false, false, false));
      realmObjectSchema.a(new Property("destinationName", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("destinationDateTime", RealmFieldType.DATE, false, false, false));
      realmObjectSchema.a(new Property("journeyExternalId", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("label", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("duration", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.a(new Property("deleted", RealmFieldType.BOOLEAN, false, false, true));
      realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
    }
    else {
      realmObjectSchema = realmSchema.a("Trip");
    }
    return realmObjectSchema;
  }

  /**
   * Both branches get the table from sharedRealm.b("class_Trip"); the columns are added only when
   * sharedRealm.a("class_Trip") is false. The third argument is true for exactly the columns whose
   * validateTable check throws when table.b(index) is false, and false for id, duration and
   * deleted.
   */
  public static Table createTable(SharedRealm sharedRealm) {
    Table table;
    if (!sharedRealm.a("class_Trip")) {
      table = sharedRealm.b("class_Trip");
      table.a(RealmFieldType.STRING, "id", false);
      table.a(RealmFieldType.STRING, "externalId", true);
      table.a(RealmFieldType.STRING, "startName", true);
      table.a(RealmFieldType.DATE, "startDateTime", true);
      table.a(RealmFieldType.STRING, "destinationName", true);
      table.a(RealmFieldType.DATE, "destinationDateTime", true);
      table.a(RealmFieldType.STRING, "journeyExternalId", true);
      table.a(RealmFieldType.STRING, "label", true);
      table.a(RealmFieldType.INTEGER, "duration", false);
      table.a(RealmFieldType.BOOLEAN, "deleted", false);
      table.a(RealmFieldType.DATE, "createdAt", true);
      // Runs after all columns are added, so table.a("id") finds the id column, and its index is
      // passed to table.l. Then table.b("id") is called with the same name.
      table.l(table.a("id"));
      table.b("id");
    }
    else {
      table = sharedRealm.b("class_Trip");
    }
    return table;
  }

  /**
   * Checks, in order: the table exists, the column count, then each field's presence, type and
   * nullability, throwing on the first mismatch. It returns the column info only when every check
   * passes.
   */
  public static TripColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.a("class_Trip")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "The 'Trip' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_Trip");
    final long columnCount = table.f();
    // Fewer than eleven columns always throws. More than eleven throws unless allowExtraColumns is
    // true, in which case it only logs. For example, twelve columns with the flag set logs
    // "expected 11 but was 12" and continues.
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
    // Maps each column name e(i) to its type f(i). All later presence and type checks read this
    // map, not the table.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
        columnTypes.put(table.e(i), table.f(i));
    }

    // Built before the primary-key checks, because those compare table.h() against its idIndex.
    final TripColumnInfo columnInfo = new TripColumnInfo(sharedRealm.i(), table);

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
    // This is the only check that throws IllegalStateException instead of
    // RealmMigrationNeededException. It fires only when table.b(idIndex) holds and
    // table.p(idIndex) is not -1.
    if (table.b(columnInfo.idIndex) && table.p(columnInfo.idIndex) != -1L) {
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
    // For every string and date column, a false table.b(index) throws, matching the true flag
    // these columns get in createTable.
    if (!table.b(columnInfo.externalIdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'externalId' is required. Either set @Required to field 'externalId' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("startName")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'startName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("startName") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'startName' in existing Realm file.");
    }
    if (!table.b(columnInfo.startNameIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'startName' is required. Either set @Required to field 'startName' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("startDateTime")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'startDateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("startDateTime") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'startDateTime' in existing Realm file.");
    }
    if (!table.b(columnInfo.startDateTimeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'startDateTime' is required. Either set @Required to field 'startDateTime' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("destinationName")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'destinationName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("destinationName") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'destinationName' in existing Realm file.");
    }
    if (!table.b(columnInfo.destinationNameIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'destinationName' is required. Either set @Required to field 'destinationName' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("destinationDateTime")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'destinationDateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("destinationDateTime") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'destinationDateTime' in existing Realm file.");
    }
    if (!table.b(columnInfo.destinationDateTimeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'destinationDateTime' is required. Either set @Required to field 'destinationDateTime' or migrate using RealmObjectSchema.setNullable().");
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
    if (!columnTypes.containsKey("label")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'label' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("label") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'label' in existing Realm file.");
    }
    if (!table.b(columnInfo.labelIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'label' is required. Either set @Required to field 'label' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("duration")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("duration") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'duration' in existing Realm file.");
    }
    // The opposite test from the string and date columns: for the int and boolean columns, a true
    // table.b(index) throws.
    if (table.b(columnInfo.durationIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'duration' does support null values in the existing Realm file. Use corresponding boxed type for field 'duration' or migrate using RealmObjectSchema.setNullable().");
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
    return columnInfo;
  }

  /**
   * Returns the same "class_Trip" table name that createTable and validateTable use, despite the
   * method's name.
   */
  public static String isArrivedToday() {
    return "class_Trip";
  }

  @SuppressWarnings("cast")
  public static Trip copyOrUpdate(Realm realm, Trip object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // A source proxy whose state a() is not null is compared by the c field of its realm. A
    // mismatch throws before any copying starts.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).t_().a();
      if (otherRealm.c != realm.c) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
    }
    // If the source already belongs to a realm whose g() equals this realm's, the same instance is
    // returned and nothing is copied.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
    // A source object already in the cache returns the earlier result. This way, a graph that
    // reaches the same Trip twice produces one managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Trip) cachedRealmObject;
    } else {
      Trip realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.c(Trip.class);
        long pkColumnIndex = table.h();
        // Looks up the row by the source's getReference() value in the primary-key column h(). A
        // result of -1 means no match, so the code falls back to copy().
        long rowIndex = table.b(pkColumnIndex, ((TripRealmProxyInterface) object).getReference());
        if (rowIndex != -1L) {
          try {
            // The context is filled just before the constructor, because initialize() reads it.
            // The finally clears it with f() even when construction throws, so the context never
            // holds this row afterwards.
            objectContext.a(realm, table.i(rowIndex), realm.f.a(Trip.class), false, Collections.<String>emptyList());
            realmObject = new io.realm.TripRealmProxy();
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
        // Reached when update is false or no row matched. The original update flag is still passed
        // to copy().
        return copy(realm, object, update, cache);
      }
    }
  }

  /**
   * Creates a new managed Trip keyed by the source's getReference() value, then copies the ten
   * remaining fields across. For example, a source with duration 45 and deleted true yields a
   * managed row with duration 45 and deleted true.
   */
  public static Trip copy(Realm realm, Trip newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Trip) cachedRealmObject;
    } else {
      Trip realmObject = realm.a(Trip.class, ((TripRealmProxyInterface) newObject).getReference(), false, Collections.<String>emptyList());
      // The cache entry is stored before the fields are copied, so any later lookup of the same
      // source during this copy finds the object already created.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ((TripRealmProxyInterface) realmObject).setTitle(((TripRealmProxyInterface) newObject).getTicketNumber());
      ((TripRealmProxyInterface) realmObject).setDescription(((TripRealmProxyInterface) newObject).getCarrier());
      ((TripRealmProxyInterface) realmObject).setStartDate(((TripRealmProxyInterface) newObject).getDepartureDate());
      ((TripRealmProxyInterface) realmObject).setOrigin(((TripRealmProxyInterface) newObject).getNote());
      ((TripRealmProxyInterface) realmObject).setEndDate(((TripRealmProxyInterface) newObject).getArrivalDate());
      ((TripRealmProxyInterface) realmObject).setDestination(((TripRealmProxyInterface) newObject).getCurrency());
      ((TripRealmProxyInterface) realmObject).setStatus(((TripRealmProxyInterface) newObject).getPassengerName());
      ((TripRealmProxyInterface) realmObject).setDuration(((TripRealmProxyInterface) newObject).getDuration());
      ((TripRealmProxyInterface) realmObject).setCancelled(((TripRealmProxyInterface) newObject).isCancelled());
      ((TripRealmProxyInterface) realmObject).setBookingDate(((TripRealmProxyInterface) newObject).getBookingDate());
      return realmObject;
    }
  }


  /**
   * Overwrites the ten non-key fields of an existing managed row with the source's values and
   * returns the same managed instance. id is left unchanged because it is the key the row was
   * found by. Each getter is paired with the setter for the same column, so every value stays in
   * its own column.
   */
  static Trip update(Realm realm, Trip realmObject, Trip newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ((TripRealmProxyInterface) realmObject).setTitle(((TripRealmProxyInterface) newObject).getTicketNumber());
    ((TripRealmProxyInterface) realmObject).setDescription(((TripRealmProxyInterface) newObject).getCarrier());
    ((TripRealmProxyInterface) realmObject).setStartDate(((TripRealmProxyInterface) newObject).getDepartureDate());
    ((TripRealmProxyInterface) realmObject).setOrigin(((TripRealmProxyInterface) newObject).getNote());
    ((TripRealmProxyInterface) realmObject).setEndDate(((TripRealmProxyInterface) newObject).getArrivalDate());
    ((TripRealmProxyInterface) realmObject).setDestination(((TripRealmProxyInterface) newObject).getCurrency());
    ((TripRealmProxyInterface) realmObject).setStatus(((TripRealmProxyInterface) newObject).getPassengerName());
    ((TripRealmProxyInterface) realmObject).setDuration(((TripRealmProxyInterface) newObject).getDuration());
    ((TripRealmProxyInterface) realmObject).setCancelled(((TripRealmProxyInterface) newObject).isCancelled());
    ((TripRealmProxyInterface) realmObject).setBookingDate(((TripRealmProxyInterface) newObject).getBookingDate());
    return realmObject;
  }

  @Override
  public String toString() {
    // If RealmObject.b(this) is false, the method returns "Invalid object" and no getter is
    // called.
    if (!RealmObject.b(this)) {
      return "Invalid object";
    }
    // Produces text of the form Trip = [{id:...},{externalId:...},...,{createdAt:...}]. For
    // example, duration 30 with deleted false appears as {duration:30},{deleted:false}. A getter
    // is called twice for each non-null string or date field.
    StringBuilder stringBuilder = new StringBuilder("Trip = [");
    stringBuilder.append("{id:");
    stringBuilder.append(getReference());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{externalId:");
    stringBuilder.append(getTicketNumber() != null ? getTicketNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startName:");
    stringBuilder.append(getCarrier() != null ? getCarrier() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startDateTime:");
    stringBuilder.append(getDepartureDate() != null ? getDepartureDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{destinationName:");
    stringBuilder.append(getNote() != null ? getNote() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{destinationDateTime:");
    stringBuilder.append(getArrivalDate() != null ? getArrivalDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{journeyExternalId:");
    stringBuilder.append(getCurrency() != null ? getCurrency() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{label:");
    stringBuilder.append(getPassengerName() != null ? getPassengerName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{duration:");
    stringBuilder.append(getDuration());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deleted:");
    stringBuilder.append(isCancelled());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(getBookingDate() != null ? getBookingDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the state set during construction. copyOrUpdate reads it from source objects to find
   * their realm.
   */
  @Override
  public ProxyState t_() {
    return proxyState;
  }

  /**
   * Hashes the same three values that equals compares, so equal proxies hash equally. Unlike the
   * accessors, it does not call initialize(), and it relies on the constructor having set
   * proxyState.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.a().g();
    String tableName = proxyState.b().v_().m();
    long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long into an int by XOR-ing its high and low halves. For example, with a null
    // realm name, a null table name and row 5, the result is 31*(31*(31*17))+5 = 506452, and row
    // 4294967297 folds to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact same runtime class, so a plain Trip never equals a proxy even if its
    // fields match.
    if (o == null || getClass() != o.getClass()) return false;
    TripRealmProxy aTrip = (TripRealmProxy)o;

    String path = proxyState.a().g();
    String otherPath = aTrip.proxyState.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().v_().m();
    String otherTableName = aTrip.proxyState.b().v_().m();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two distinct proxy objects on the same realm path, table and row are equal, even if they
    // were built separately.
    if (proxyState.b().c() != aTrip.proxyState.b().c()) return false;

    return true;
  }
}
