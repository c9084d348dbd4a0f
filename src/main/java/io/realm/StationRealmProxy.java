/*
 * Maps a Station onto one row of the Realm table "class_Station", which has 15 columns. Accessors
 * read and write that row through proxyState, using column indices cached in a StationColumnInfo.
 * The static methods build the schema and table, creating the Line, Departure and Coordinate
 * tables first when they are absent. They also check an existing table against the expected
 * layout, and copy an unmanaged Station into a Realm or update the row whose id matches. Each
 * accessor builds proxyState on first use from BaseRealm.h, so that context must be set while the
 * first accessor or the constructor runs. copyOrUpdate, copy and update share one cache map so
 * that nested objects are copied once.
 */
package io.realm;

import at.mobility.data.realm.model.Coordinate;
import at.mobility.data.realm.model.Departure;
import at.mobility.data.realm.model.Line;
import at.mobility.data.realm.model.Station;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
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
 * Extends Station so that a managed row can be used wherever a Station is expected. None of the
 * overrides call the superclass versions, so every value comes from or goes to the table row.
 */
@SuppressWarnings("all")
public class StationRealmProxy extends Station
    implements RealmObjectProxy, StationRealmProxyInterface {

  /**
   * Lists the 15 column names in the same order that createTable adds them. Wrapping the list in
   * Collections.unmodifiableList makes any add or remove through FIELD_NAMES throw
   * UnsupportedOperationException.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("externalId");
    fieldNames.add("isFavorite");
    fieldNames.add("name");
    fieldNames.add("city");
    fieldNames.add("updatedAt");
    fieldNames.add("lines");
    fieldNames.add("departures");
    fieldNames.add("coordinate");
    fieldNames.add("distanceInMeters");
    fieldNames.add("favoriteExternalId");
    fieldNames.add("departuresLoaded");
    fieldNames.add("createdAt");
    fieldNames.add("lastUsed");
    fieldNames.add("isSelected");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Column positions for this table, taken from the object context in injectObjectContext. Every
   * accessor passes one of its fields as the column argument.
   */
  private StationColumnInfo columnInfo;
  /**
   * Stays null until injectObjectContext runs. Each accessor checks it first, so the first call on
   * an instance builds it.
   */
  private ProxyState<Station> proxyState;
  /**
   * Holds the RealmList for the lines column once getLines has built it. Nothing in this class
   * clears it, so later calls return the same instance.
   */
  private RealmList<Line> lines2;
  private RealmList<Departure> departures2;

  /**
   * Builds proxyState right away from the context held in BaseRealm.h, then calls proxyState.h().
   * copyOrUpdate sets that context just before it invokes this constructor.
   */
  StationRealmProxy() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.h();
  }

  /**
   * Reads the current RealmObjectContext from BaseRealm.h and copies four of its values into a new
   * ProxyState. The cast of context.c() throws ClassCastException if the context holds column info
   * for another model class.
   */
  private void injectObjectContext() {
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    this.columnInfo = (StationColumnInfo) context.c();
    this.proxyState = new ProxyState<Station>(Station.class, this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  /**
   * Reads the id column, which is the column copy uses as the key when it creates the row, and the
   * value copyOrUpdate looks up. No setter in this class writes the id column.
   */
  @Override
  @SuppressWarnings("cast")
  public String getName() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.idIndex);
  }

  /**
   * Reads the externalId column; setName is the method that writes this column.
   */
  @Override
  @SuppressWarnings("cast")
  public String getExternalId() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.externalIdIndex);
  }

  /**
   * Writes the externalId column, and null is rejected in both branches. When proxyState.g() is
   * true, the write happens only if proxyState.c() also holds, and it goes through the row's table
   * with the row index and a trailing true. Otherwise it goes straight to the row after
   * proxyState.a().e(). Every setter below follows this two-branch layout.
   */
  @Override
  public void setName(String value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final io.realm.internal.Row row = proxyState.b();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'externalId' to null.");
        }
        // Passes row.c() so the table call targets this row's position, rather than going through
        // the row object as the else branch does.
        row.v_().a(columnInfo.externalIdIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'externalId' to null.");
      }
      proxyState.b().a(columnInfo.externalIdIndex, value);
    }
  }

  /**
   * Returns the isFavorite column. The paired setter is setAccessible, not a method named after
   * that column.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean isHidden() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    return (boolean) proxyState.b().g(columnInfo.isFavoriteIndex);
  }

  /**
   * Writes the isFavorite column with the same two-branch layout as setName. No null check is
   * needed because the parameter is a primitive.
   */
  @Override
  public void setAccessible(boolean value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final io.realm.internal.Row row = proxyState.b();
        row.v_().a(columnInfo.isFavoriteIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.isFavoriteIndex, value);
    }
  }

  /**
   * Reads the name column, which may hold null; toString prints this value under the label "name".
   */
  @Override
  @SuppressWarnings("cast")
  public String getLabel() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.nameIndex);
  }

  /**
   * Writes the name column. Null is allowed here: it goes to a separate call with no value
   * argument, instead of being rejected as in setName.
   */
  @Override
  public void setExternalId(String value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final io.realm.internal.Row row = proxyState.b();
        if (value == null) {
          // The null form takes only the column, the row index and the flag. The non-null form in
          // the else branch adds the string.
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

  /**
   * Reads the city column, which can be null.
   */
  @Override
  @SuppressWarnings("cast")
  public String getType() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.cityIndex);
  }

  /**
   * Writes the city column. A null value clears the column through the value-less call instead of
   * throwing.
   */
  @Override
  public void setLabel(String value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final io.realm.internal.Row row = proxyState.b();
        if (value == null) {
          row.v_().a(columnInfo.cityIndex, row.c(), true);
        } else {
          row.v_().a(columnInfo.cityIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.cityIndex);
      } else {
        proxyState.b().a(columnInfo.cityIndex, value);
      }
    }
  }

  /**
   * Reads the updatedAt column. When proxyState.b().b reports true for that column the method
   * returns null, and otherwise it casts the stored value to java.util.Date.
   */
  @Override
  @SuppressWarnings("cast")
  public Date getCreatedAt() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    return proxyState.b().b(columnInfo.updatedAtIndex) ? null : (java.util.Date) proxyState.b().j(columnInfo.updatedAtIndex);
  }

  /**
   * Writes the updatedAt column, routing null to the value-less call just like the nullable String
   * setters.
   */
  @Override
  public void setExpiresAt(Date value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final io.realm.internal.Row row = proxyState.b();
        if (value == null) {
          row.v_().a(columnInfo.updatedAtIndex, row.c(), true);
        } else {
          row.v_().a(columnInfo.updatedAtIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.updatedAtIndex);
      } else {
        proxyState.b().a(columnInfo.updatedAtIndex, value);
      }
    }
  }

  /**
   * Returns a RealmList built over the LinkView of the lines column, bound to the same realm
   * object as this proxy. proxyState.a().e() runs even when the cached list is returned.
   */
  @Override
  public RealmList<Line> getLines() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    // use the cached value if available
    if (lines2 != null) {
      return lines2;
    } else {
      // On the first call, the list is built from the row's link data for linesIndex, then stored
      // in lines2 so later calls skip this work.
      LinkView linkView = proxyState.b().n(columnInfo.linesIndex);
      lines2 = new RealmList<Line>(Line.class, linkView, proxyState.a());
      return lines2;
    }
  }

  /**
   * Works like getLines, but for the departures column, with the result cached in departures2.
   */
  @Override
  public RealmList<Departure> getDepartures() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    // use the cached value if available
    if (departures2 != null) {
      return departures2;
    } else {
      LinkView linkView = proxyState.b().n(columnInfo.departuresIndex);
      departures2 = new RealmList<Departure>(Departure.class, linkView, proxyState.a());
      return departures2;
    }
  }

  /**
   * Returns null when proxyState.b().a reports true for the coordinate column. Otherwise it asks
   * the realm for a Coordinate built from the row at the index that m returns.
   */
  @Override
  @SuppressWarnings("cast")
  public Coordinate getCoordinate() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    if (proxyState.b().a(columnInfo.coordinateIndex)) {
      return null;
    }
    // The false argument and the empty list are the same values copyOrUpdate passes when it builds
    // a Station proxy by hand.
    return proxyState.a().a(Coordinate.class, proxyState.b().m(columnInfo.coordinateIndex), false, Collections.<String>emptyList());
  }

  /**
   * Sets or clears the coordinate link. The two branches treat an unmanaged value differently. In
   * the proxyState.g() branch, a value that fails RealmObject.c is first passed through realm.a to
   * get a managed copy. In the else branch, the same value is rejected with an
   * IllegalArgumentException.
   */
  @Override
  public void setCoordinate(Coordinate value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        // When the list returned by proxyState.d() contains "coordinate", the method returns
        // without changing the link at all.
        if (proxyState.d().contains("coordinate")) {
          return;
        }
        // Get a reference to a managed object that's safe to use with any Realm
        if (value != null && !RealmObject.c(value)) {
          final Coordinate proxyObject = ((Realm) proxyState.a()).a(value);
          value = proxyObject;
        }

        final io.realm.internal.Row row = proxyState.b();
        if (value == null) {
          row.o(columnInfo.coordinateIndex);
        } else {
          // Even after the conversion above, the value must still pass RealmObject.b. It must also
          // belong to exactly the same realm object as this proxy, since the check compares
          // references with !=, not equals.
          if (!RealmObject.b(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
          }
          if (((RealmObjectProxy) value).t_().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
          }
          // Stores the target's row index, taken from the target proxy's own row, in the
          // coordinate column of this table.
          row.v_().b(columnInfo.coordinateIndex, row.c(), ((RealmObjectProxy) value).t_().b().c(), true);
        }
      }
    } else {
      // Null is accepted first and clears the link through o. Only after that are non-null values
      // checked for being managed and for coming from the same realm.
      proxyState.a().e();
      if (value == null) {
        proxyState.b().o(columnInfo.coordinateIndex);
        return;
      }
      if (!RealmObject.c(value) || !RealmObject.b(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy) value).t_().a() != proxyState.a()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      proxyState.b().b(columnInfo.coordinateIndex, ((RealmObjectProxy) value).t_().b().c());
    }
  }

  /**
   * Reads the distanceInMeters column as a long and narrows it to int. Stored values outside the
   * int range wrap: for example, 2147483648 comes back as -2147483648.
   */
  @Override
  @SuppressWarnings("cast")
  public int getPosition() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    return (int) proxyState.b().f(columnInfo.distanceInMetersIndex);
  }

  /**
   * Writes the distanceInMeters column. The int widens to the long column type without any loss.
   */
  @Override
  public void setPosition(int value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final io.realm.internal.Row row = proxyState.b();
        row.v_().a(columnInfo.distanceInMetersIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.distanceInMetersIndex, value);
    }
  }

  /**
   * Reads the favoriteExternalId column, which can be null.
   */
  @Override
  @SuppressWarnings("cast")
  public String getDescription() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.favoriteExternalIdIndex);
  }

  /**
   * Writes the favoriteExternalId column; null clears it rather than throwing.
   */
  @Override
  public void setType(String value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final io.realm.internal.Row row = proxyState.b();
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
   * Returns the departuresLoaded column. setHidden writes this column.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean isFavorite() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    return (boolean) proxyState.b().g(columnInfo.departuresLoadedIndex);
  }

  /**
   * Writes the departuresLoaded column with the shared two-branch layout.
   */
  @Override
  public void setHidden(boolean value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final io.realm.internal.Row row = proxyState.b();
        row.v_().a(columnInfo.departuresLoadedIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.departuresLoadedIndex, value);
    }
  }

  /**
   * Reads the createdAt column. It returns null under the same condition as getCreatedAt, and
   * otherwise returns the stored Date.
   */
  @Override
  @SuppressWarnings("cast")
  public Date getLastUpdated() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    return proxyState.b().b(columnInfo.createdAtIndex) ? null : (java.util.Date) proxyState.b().j(columnInfo.createdAtIndex);
  }

  /**
   * Writes the createdAt column, using the null path for a null value.
   */
  @Override
  public void setLastUpdated(Date value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final io.realm.internal.Row row = proxyState.b();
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
   * Reads the lastUsed column, null-aware in the same way as the other Date getters.
   */
  @Override
  @SuppressWarnings("cast")
  public Date getExpiresAt() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    return proxyState.b().b(columnInfo.lastUsedIndex) ? null : (java.util.Date) proxyState.b().j(columnInfo.lastUsedIndex);
  }

  /**
   * Writes the lastUsed column. Null takes the value-less call.
   */
  @Override
  public void setCreatedAt(Date value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final io.realm.internal.Row row = proxyState.b();
        if (value == null) {
          row.v_().a(columnInfo.lastUsedIndex, row.c(), true);
        } else {
          row.v_().a(columnInfo.lastUsedIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.lastUsedIndex);
      } else {
        proxyState.b().a(columnInfo.lastUsedIndex, value);
      }
    }
  }

  /**
   * Returns the isSelected column; setFavorite is the writer for this column.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean isAccessible() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    return (boolean) proxyState.b().g(columnInfo.isSelectedIndex);
  }

  /**
   * Writes the isSelected column with the shared two-branch layout.
   */
  @Override
  public void setFavorite(boolean value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final io.realm.internal.Row row = proxyState.b();
        row.v_().a(columnInfo.isSelectedIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.isSelectedIndex, value);
    }
  }

  /**
   * Builds the schema entry for "Station" only when realmSchema.d reports it absent, and otherwise
   * returns the existing entry unchanged. The Line, Departure and Coordinate schemas are created,
   * when absent, before the properties that refer to them. That is because realmSchema.a for those
   * names is read right after each one is created.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    if (!realmSchema.d("Station")) {
      RealmObjectSchema realmObjectSchema = realmSchema.b("Station");
      // In these Property calls, the last boolean is true for exactly the columns that createTable
      // adds with false: id, externalId, isFavorite, distanceInMeters, departuresLoaded and
      // isSelected.
      realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
      realmObjectSchema.a(new Property("externalId", RealmFieldType.STRING, false, false, true));
      realmObjectSchema.a(new Property("isFavorite", RealmFieldType.BOOLEAN, false, false, true));
      realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("city", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("updatedAt", RealmFieldType.DATE, false, false, false));
      // Each linked schema is built through its own proxy class. This keeps the link property from
      // being added before its target entry exists.
      if (!realmSchema.d("Line")) {
        LineRealmProxy.createSchema(realmSchema);
      }
      realmObjectSchema.a(new Property("lines", RealmFieldType.LIST, realmSchema.a("Line")));
      if (!realmSchema.d("Departure")) {
        DepartureRealmProxy.createSchema(realmSchema);
      }
      realmObjectSchema.a(new Property("departures", RealmFieldType.LIST, realmSchema.a("Departure")));
      if (!realmSchema.d("Coordinate")) {
        CoordinateRealmProxy.createSchema(realmSchema);
      }
      realmObjectSchema.a(new Property("coordinate", RealmFieldType.OBJECT, realmSchema.a("Coordinate")));
      realmObjectSchema.a(new Property("distanceInMeters", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.a(new Property("favoriteExternalId", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("departuresLoaded", RealmFieldType.BOOLEAN, false, false, true));
      realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
      realmObjectSchema.a(new Property("lastUsed", RealmFieldType.DATE, false, false, false));
      realmObjectSchema.a(new Property("isSelected", RealmFieldType.BOOLEAN, false, false, true));
      return realmObjectSchema;
    }
    return realmSchema.a("Station");
  }

  /**
   * Builds the table with all 15 columns, in FIELD_NAMES order, when sharedRealm.a reports that
   * "class_Station" is absent; otherwise it returns the existing table untouched. The third
   * argument to table.a is false for the six columns that validateTable later requires table.b to
   * report false on. It is true for the nullable String and Date columns.
   */
  public static Table createTable(SharedRealm sharedRealm) {
    if (!sharedRealm.a("class_Station")) {
      Table table = sharedRealm.b("class_Station");
      table.a(RealmFieldType.STRING, "id", false);
      table.a(RealmFieldType.STRING, "externalId", false);
      table.a(RealmFieldType.BOOLEAN, "isFavorite", false);
      table.a(RealmFieldType.STRING, "name", true);
      table.a(RealmFieldType.STRING, "city", true);
      table.a(RealmFieldType.DATE, "updatedAt", true);
      // The linked tables are created through their proxies before their link columns, because
      // each link column is given the result of sharedRealm.b for the target table's name.
      if (!sharedRealm.a("class_Line")) {
        LineRealmProxy.createTable(sharedRealm);
      }
      table.a(RealmFieldType.LIST, "lines", sharedRealm.b("class_Line"));
      if (!sharedRealm.a("class_Departure")) {
        DepartureRealmProxy.createTable(sharedRealm);
      }
      table.a(RealmFieldType.LIST, "departures", sharedRealm.b("class_Departure"));
      if (!sharedRealm.a("class_Coordinate")) {
        CoordinateRealmProxy.createTable(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "coordinate", sharedRealm.b("class_Coordinate"));
      table.a(RealmFieldType.INTEGER, "distanceInMeters", false);
      table.a(RealmFieldType.STRING, "favoriteExternalId", true);
      table.a(RealmFieldType.BOOLEAN, "departuresLoaded", false);
      table.a(RealmFieldType.DATE, "createdAt", true);
      table.a(RealmFieldType.DATE, "lastUsed", true);
      table.a(RealmFieldType.BOOLEAN, "isSelected", false);
      // Runs only after all 15 columns exist, and both calls refer to the id column by name.
      table.l(table.a("id"));
      table.b("id");
      return table;
    }
    return sharedRealm.b("class_Station");
  }

  /**
   * Checks an existing table against this class, field by field, in a fixed order, and returns the
   * StationColumnInfo built from it. Each mismatch throws RealmMigrationNeededException with a
   * message naming the field, except for the id null check, which throws IllegalStateException. A
   * caller that catches only the migration exception will therefore not catch that one.
   */
  public static StationColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.a("class_Station")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "The 'Station' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_Station");
    final long columnCount = table.f();
    // If the table has 14 columns, this throws "expected 15 but was 14". If it has 17 and
    // allowExtraColumns is true, it only logs the count and the checks go on; extra columns are
    // added to columnTypes but no check reads them.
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
    // Maps each column name to its type, so the checks below find fields by name rather than by
    // position.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.e(i), table.f(i));
    }

    // Built before the field checks so that they can use its column indices. Its constructor
    // resolves each of the 15 names through ColumnInfo.a.
    final StationColumnInfo columnInfo = new StationColumnInfo(sharedRealm.i(), table);

    // The key checks come before the check that id exists, so a table with no key column fails
    // with the key message first.
    if (!table.i()) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
    }
    // Requires that the column table.h() returns is the id column. copyOrUpdate depends on this,
    // because it looks up getName(), the id value, in that column.
    if (table.h() != columnInfo.idIndex) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key annotation definition was changed, from field " + table.e(table.h()) + " to field id");
    }
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'id' in existing Realm file.");
    }
    // A thrown IllegalStateException here carries the null-id message given below.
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
    // The nullability rule mirrors createTable. table.b must be false for externalId, isFavorite,
    // distanceInMeters, departuresLoaded and isSelected. It must be true for name, city,
    // updatedAt, favoriteExternalId, createdAt and lastUsed.
    if (table.b(columnInfo.externalIdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'externalId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'externalId' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("isFavorite")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'isFavorite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isFavorite") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'boolean' for field 'isFavorite' in existing Realm file.");
    }
    if (table.b(columnInfo.isFavoriteIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'isFavorite' does support null values in the existing Realm file. Use corresponding boxed type for field 'isFavorite' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("name")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("name") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'name' in existing Realm file.");
    }
    if (!table.b(columnInfo.nameIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("city")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'city' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("city") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'city' in existing Realm file.");
    }
    if (!table.b(columnInfo.cityIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'city' is required. Either set @Required to field 'city' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("updatedAt")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'updatedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("updatedAt") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'updatedAt' in existing Realm file.");
    }
    if (!table.b(columnInfo.updatedAtIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'updatedAt' is required. Either set @Required to field 'updatedAt' or migrate using RealmObjectSchema.setNullable().");
    }
    // For the link fields, the column type is checked first. The target table must then exist, and
    // table.h for the column must accept it through a.
    if (!columnTypes.containsKey("lines")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'lines'");
    }
    if (columnTypes.get("lines") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Line' for field 'lines'");
    }
    if (!sharedRealm.a("class_Line")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Line' for field 'lines'");
    }
    Table lineTable = sharedRealm.b("class_Line");
    if (!table.h(columnInfo.linesIndex).a(lineTable)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmList type for field 'lines': '" + table.h(columnInfo.linesIndex).m() + "' expected - was '" + lineTable.m() + "'");
    }
    if (!columnTypes.containsKey("departures")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'departures'");
    }
    if (columnTypes.get("departures") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Departure' for field 'departures'");
    }
    if (!sharedRealm.a("class_Departure")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Departure' for field 'departures'");
    }
    Table departureTable = sharedRealm.b("class_Departure");
    if (!table.h(columnInfo.departuresIndex).a(departureTable)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmList type for field 'departures': '" + table.h(columnInfo.departuresIndex).m() + "' expected - was '" + departureTable.m() + "'");
    }
    // The coordinate link gets the same three checks as the lists, but expects an OBJECT column
    // rather than LIST.
    if (!columnTypes.containsKey("coordinate")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'coordinate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("coordinate") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Coordinate' for field 'coordinate'");
    }
    if (!sharedRealm.a("class_Coordinate")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Coordinate' for field 'coordinate'");
    }
    Table coordinateTable = sharedRealm.b("class_Coordinate");
    if (!table.h(columnInfo.coordinateIndex).a(coordinateTable)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'coordinate': '" + table.h(columnInfo.coordinateIndex).m() + "' expected - was '" + coordinateTable.m() + "'");
    }
    if (!columnTypes.containsKey("distanceInMeters")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'distanceInMeters' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("distanceInMeters") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'distanceInMeters' in existing Realm file.");
    }
    if (table.b(columnInfo.distanceInMetersIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'distanceInMeters' does support null values in the existing Realm file. Use corresponding boxed type for field 'distanceInMeters' or migrate using RealmObjectSchema.setNullable().");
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
    if (!columnTypes.containsKey("departuresLoaded")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'departuresLoaded' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("departuresLoaded") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'boolean' for field 'departuresLoaded' in existing Realm file.");
    }
    if (table.b(columnInfo.departuresLoadedIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'departuresLoaded' does support null values in the existing Realm file. Use corresponding boxed type for field 'departuresLoaded' or migrate using RealmObjectSchema.setNullable().");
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
    if (!columnTypes.containsKey("lastUsed")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'lastUsed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("lastUsed") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'lastUsed' in existing Realm file.");
    }
    if (!table.b(columnInfo.lastUsedIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'lastUsed' is required. Either set @Required to field 'lastUsed' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("isSelected")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'isSelected' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isSelected") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'boolean' for field 'isSelected' in existing Realm file.");
    }
    if (table.b(columnInfo.isSelectedIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'isSelected' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSelected' or migrate using RealmObjectSchema.setNullable().");
    }
    // Reached only when every check above passes. The returned indices are what the accessors use
    // through columnInfo.
    return columnInfo;
  }

  /**
   * Returns the fixed table name used throughout this class: createTable, validateTable and each
   * sharedRealm lookup.
   */
  public static String getTableName() {
    return "class_Station";
  }

  /**
   * Returns a managed Station for realmObject. A proxy already tied to this realm comes back as
   * is, and an object already in cache gets its earlier copy. When update is set and a row with
   * the same id exists, that row is overwritten through update. Otherwise a new row is made
   * through copy.
   */
  public static Station copyOrUpdate(Realm realm, Station realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (realmObject instanceof RealmObjectProxy) {
      RealmObjectProxy cachedProxy = (RealmObjectProxy) realmObject;
      // A proxy whose realm has a different c from realm is rejected before any copying. The
      // message attributes that case to another thread.
      if (cachedProxy.t_().a() != null && cachedProxy.t_().a().c != realm.c) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // When the owning realm's g() equals realm.g(), the object is already managed here and is
      // returned without a copy.
      if (cachedProxy.t_().a() != null && cachedProxy.t_().a().g().equals(realm.g())) {
        return realmObject;
      }
    }
    io.realm.BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.h.get();
    // The cache maps source objects to the proxies made for them during this call tree. A hit
    // returns that proxy, so one source object never yields two rows.
    RealmObjectProxy cachedRealmObject = cache.get(realmObject);
    if (cachedRealmObject != null) {
      return (Station) cachedRealmObject;
    } else {
      Station realmObject_ = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.c(Station.class);
        long pkColumnIndex = table.h();
        // Looks up the source object's id value in the column returned by table.h(). A result of
        // -1 means no row matched.
        long rowIndex = table.b(pkColumnIndex, ((StationRealmProxyInterface) realmObject).getName());
        if (rowIndex != -1) {
          try {
            // Sets the shared context just before the constructor reads it through
            // injectObjectContext. That way the new proxy is bound to the row that
            // table.i(rowIndex) returns, in this realm.
            realmObjectContext.a(realm, table.i(rowIndex), realm.f.a(Station.class), false, Collections.<String> emptyList());
            realmObject_ = new StationRealmProxy();
            cache.put(realmObject, (RealmObjectProxy) realmObject_);
          } finally {
            // Runs f() in finally so the context is reset even if construction throws. Otherwise
            // the next proxy built on this thread could pick up stale row data.
            realmObjectContext.f();
          }
        } else {
          // Falling back to copy with update still true means nested Line, Departure and
          // Coordinate objects can still be updated in place.
          canUpdate = false;
        }
      }
      if (canUpdate) {
        return update(realm, realmObject_, realmObject, cache);
      } else {
        return copy(realm, realmObject, update, cache);
      }
    }
  }

  /**
   * Creates a new row keyed by the source's id value, then fills every other column from the
   * source. Each setter/getter pair here moves a column into the same column: for example
   * setName(getExternalId()) copies externalId to externalId.
   */
  public static Station copy(Realm realm, Station newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Station) cachedRealmObject;
    } else {
      Station realmObject = realm.a(Station.class, ((StationRealmProxyInterface) newObject).getName(), false, Collections.<String>emptyList());
      // The cache entry is added before the lists and coordinate are copied. Any later
      // copyOrUpdate or copy call in this class with the same source and cache then returns this
      // row.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ((StationRealmProxyInterface) realmObject).setName(((StationRealmProxyInterface) newObject).getExternalId());
      ((StationRealmProxyInterface) realmObject).setAccessible(((StationRealmProxyInterface) newObject).isHidden());
      ((StationRealmProxyInterface) realmObject).setExternalId(((StationRealmProxyInterface) newObject).getLabel());
      ((StationRealmProxyInterface) realmObject).setLabel(((StationRealmProxyInterface) newObject).getType());
      ((StationRealmProxyInterface) realmObject).setExpiresAt(((StationRealmProxyInterface) newObject).getCreatedAt());

      // A null source list leaves the new row's list as it was created. Items already in cache are
      // added directly, and the rest are copied through LineRealmProxy with the caller's update
      // flag.
      RealmList<Line> lineList = ((StationRealmProxyInterface) newObject).getLines();
      if (lineList != null) {
        RealmList<Line> lineRealmList = ((StationRealmProxyInterface) realmObject).getLines();
        for (int i = 0; i < lineList.size(); i++) {
          Line lineItem = lineList.b(i);
          Line cachelineList = (Line) cache.get(lineItem);
          if (cachelineList != null) {
            lineRealmList.a(cachelineList);
          } else {
            lineRealmList.a(LineRealmProxy.copyOrUpdate(realm, lineList.b(i), update, cache));
          }
        }
      }

      RealmList<Departure> departureList = ((StationRealmProxyInterface) newObject).getDepartures();
      if (departureList != null) {
        RealmList<Departure> departureRealmList = ((StationRealmProxyInterface) realmObject).getDepartures();
        for (int i = 0; i < departureList.size(); i++) {
          Departure departureItem = departureList.b(i);
          Departure cachedepartureList = (Departure) cache.get(departureItem);
          if (cachedepartureList != null) {
            departureRealmList.a(cachedepartureList);
          } else {
            departureRealmList.a(DepartureRealmProxy.copyOrUpdate(realm, departureList.b(i), update, cache));
          }
        }
      }

      // A null coordinate on the source clears the link; otherwise a cached Coordinate is used, or
      // one is copied in first.
      Coordinate coordinateObj = ((StationRealmProxyInterface) newObject).getCoordinate();
      if (coordinateObj != null) {
        Coordinate cachecoordinate = (Coordinate) cache.get(coordinateObj);
        if (cachecoordinate != null) {
          ((StationRealmProxyInterface) realmObject).setCoordinate(cachecoordinate);
        } else {
          ((StationRealmProxyInterface) realmObject).setCoordinate(CoordinateRealmProxy.copyOrUpdate(realm, coordinateObj, update, cache));
        }
      } else {
        ((StationRealmProxyInterface) realmObject).setCoordinate(null);
      }
      ((StationRealmProxyInterface) realmObject).setPosition(((StationRealmProxyInterface) newObject).getPosition());
      ((StationRealmProxyInterface) realmObject).setType(((StationRealmProxyInterface) newObject).getDescription());
      ((StationRealmProxyInterface) realmObject).setHidden(((StationRealmProxyInterface) newObject).isFavorite());
      ((StationRealmProxyInterface) realmObject).setLastUpdated(((StationRealmProxyInterface) newObject).getLastUpdated());
      ((StationRealmProxyInterface) realmObject).setCreatedAt(((StationRealmProxyInterface) newObject).getExpiresAt());
      ((StationRealmProxyInterface) realmObject).setFavorite(((StationRealmProxyInterface) newObject).isAccessible());
      // Returns the managed proxy that realm.a produced, never the source object.
      return realmObject;
    }
  }

  /**
   * Overwrites every non-id column of an existing managed row with the values from newObject, in
   * the same column-to-column pairs as copy. Nested objects are always passed on with update set
   * to true, whatever the caller of copyOrUpdate chose.
   */
  static Station update(Realm realm, Station realmObject, Station newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ((StationRealmProxyInterface) realmObject).setName(((StationRealmProxyInterface) newObject).getExternalId());
    ((StationRealmProxyInterface) realmObject).setAccessible(((StationRealmProxyInterface) newObject).isHidden());
    ((StationRealmProxyInterface) realmObject).setExternalId(((StationRealmProxyInterface) newObject).getLabel());
    ((StationRealmProxyInterface) realmObject).setLabel(((StationRealmProxyInterface) newObject).getType());
    ((StationRealmProxyInterface) realmObject).setExpiresAt(((StationRealmProxyInterface) newObject).getCreatedAt());
    RealmList<Line> lineList = ((StationRealmProxyInterface) newObject).getLines();
    RealmList<Line> lineRealmList = ((StationRealmProxyInterface) realmObject).getLines();
    // The list is cleared before items are added back, so the row ends up with exactly the
    // source's lines, in source order. A null source list leaves it empty.
    lineRealmList.clear();
    if (lineList != null) {
      for (int i = 0; i < lineList.size(); i++) {
        Line lineItem = lineList.b(i);
        Line cachelineList = (Line) cache.get(lineItem);
        if (cachelineList != null) {
          lineRealmList.a(cachelineList);
        } else {
          lineRealmList.a(LineRealmProxy.copyOrUpdate(realm, lineList.b(i), true, cache));
        }
      }
    }

    RealmList<Departure> departureList = ((StationRealmProxyInterface) newObject).getDepartures();
    RealmList<Departure> departureRealmList = ((StationRealmProxyInterface) realmObject).getDepartures();
    departureRealmList.clear();
    if (departureList != null) {
      for (int i = 0; i < departureList.size(); i++) {
        Departure departureItem = departureList.b(i);
        Departure cachedepartureList = (Departure) cache.get(departureItem);
        if (cachedepartureList != null) {
          departureRealmList.a(cachedepartureList);
        } else {
          departureRealmList.a(DepartureRealmProxy.copyOrUpdate(realm, departureList.b(i), true, cache));
        }
      }
    }

    // As in copy, a null source coordinate clears the link instead of keeping the old target.
    Coordinate coordinateObj = ((StationRealmProxyInterface) newObject).getCoordinate();
    if (coordinateObj != null) {
      Coordinate cachecoordinate = (Coordinate) cache.get(coordinateObj);
      if (cachecoordinate != null) {
        ((StationRealmProxyInterface) realmObject).setCoordinate(cachecoordinate);
      } else {
        ((StationRealmProxyInterface) realmObject).setCoordinate(CoordinateRealmProxy.copyOrUpdate(realm, coordinateObj, true, cache));
      }
    } else {
      ((StationRealmProxyInterface) realmObject).setCoordinate(null);
    }
    ((StationRealmProxyInterface) realmObject).setPosition(((StationRealmProxyInterface) newObject).getPosition());
    ((StationRealmProxyInterface) realmObject).setType(((StationRealmProxyInterface) newObject).getDescription());
    ((StationRealmProxyInterface) realmObject).setHidden(((StationRealmProxyInterface) newObject).isFavorite());
    ((StationRealmProxyInterface) realmObject).setLastUpdated(((StationRealmProxyInterface) newObject).getLastUpdated());
    ((StationRealmProxyInterface) realmObject).setCreatedAt(((StationRealmProxyInterface) newObject).getExpiresAt());
    ((StationRealmProxyInterface) realmObject).setFavorite(((StationRealmProxyInterface) newObject).isAccessible());
    return realmObject;
  }

  /**
   * Builds a string such as "Station = [{id:...},{externalId:...},...]" with one entry per column.
   * Each label is the column name, and each value comes from whichever getter reads that column,
   * for example getLabel for name.
   */
  @Override
  public String toString() {
    // When RealmObject.b(this) is false, the method returns early, so none of the getters below
    // are called.
    if (!RealmObject.b(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Station = [");
    stringBuilder.append("{id:");
    stringBuilder.append(getName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{externalId:");
    stringBuilder.append(getExternalId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isFavorite:");
    stringBuilder.append(isHidden());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(getLabel() != null ? getLabel() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{city:");
    stringBuilder.append(getType() != null ? getType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lines:");
    // Lists appear only by their size and the coordinate only as the word "Coordinate". Nested
    // objects are therefore never printed, which keeps the output short and avoids following
    // links.
    stringBuilder.append("RealmList<Line>[").append(getLines().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{departures:");
    stringBuilder.append("RealmList<Departure>[").append(getDepartures().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{coordinate:");
    stringBuilder.append(getCoordinate() != null ? "Coordinate" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{distanceInMeters:");
    stringBuilder.append(getPosition());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{favoriteExternalId:");
    stringBuilder.append(getDescription() != null ? getDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{departuresLoaded:");
    stringBuilder.append(isFavorite());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(getLastUpdated() != null ? getLastUpdated() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastUsed:");
    stringBuilder.append(getExpiresAt() != null ? getExpiresAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isSelected:");
    stringBuilder.append(isAccessible());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes proxyState to copyOrUpdate and setCoordinate, which use it to compare realms and read
   * row indices on other proxies. It can return null if no accessor or constructor has run yet.
   */
  @Override
  public ProxyState t_() {
    return proxyState;
  }

  /**
   * Combines the realm's g() string, the table name and the row index, which are the same three
   * values equals compares. Equal proxies therefore hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.a().g();
    String tableName = proxyState.b().v_().m();
    long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int. With both strings null and rowIndex 5, the result goes
    // 17, then 527, then 16337, then 31 * 16337 + 5 = 506452.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they share class, realm g() string, table name and row index. Two
   * separate instances for the same row compare equal, and two rows with identical values do not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass check means a plain Station or any subclass is never equal to this proxy.
    if (o == null || getClass() != o.getClass()) return false;

    StationRealmProxy aStation = (StationRealmProxy)o;

    String path = proxyState.a().g();
    String otherPath = aStation.proxyState.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().v_().m();
    String otherTableName = aStation.proxyState.b().v_().m();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Compares row positions as longs, with no narrowing.
    if (proxyState.b().c() != aStation.proxyState.b().c()) return false;

    return true;
  }

  /**
   * Holds one long per column, giving each column's position in the table. Accessors use these
   * instead of looking columns up by name on every call.
   */
  static final class StationColumnInfo extends ColumnInfo implements Cloneable {

    public long idIndex;
    public long externalIdIndex;
    public long isFavoriteIndex;
    public long nameIndex;
    public long cityIndex;
    public long updatedAtIndex;
    public long linesIndex;
    public long departuresIndex;
    public long coordinateIndex;
    public long distanceInMetersIndex;
    public long favoriteExternalIdIndex;
    public long departuresLoadedIndex;
    public long createdAtIndex;
    public long lastUsedIndex;
    public long isSelectedIndex;

    /**
     * Both b() and clone() route to copy(), which calls the superclass's b() and casts the result
     * back to this type.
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
     * Resolves the 15 column positions by name through ColumnInfo.a and records them in a map of
     * the same size, which is handed to the superclass at the end.
     */
    StationColumnInfo(String path, Table table) {
      final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
      this.idIndex = a(path, table, "Station", "id");
      indicesMap.put("id", this.idIndex);

      this.externalIdIndex = a(path, table, "Station", "externalId");
      indicesMap.put("externalId", this.externalIdIndex);

      this.isFavoriteIndex = a(path, table, "Station", "isFavorite");
      indicesMap.put("isFavorite", this.isFavoriteIndex);

      this.nameIndex = a(path, table, "Station", "name");
      indicesMap.put("name", this.nameIndex);

      this.cityIndex = a(path, table, "Station", "city");
      indicesMap.put("city", this.cityIndex);

      this.updatedAtIndex = a(path, table, "Station", "updatedAt");
      indicesMap.put("updatedAt", this.updatedAtIndex);

      this.linesIndex = a(path, table, "Station", "lines");
      indicesMap.put("lines", this.linesIndex);

      this.departuresIndex = a(path, table, "Station", "departures");
      indicesMap.put("departures", this.departuresIndex);

      this.coordinateIndex = a(path, table, "Station", "coordinate");
      indicesMap.put("coordinate", this.coordinateIndex);

      this.distanceInMetersIndex = a(path, table, "Station", "distanceInMeters");
      indicesMap.put("distanceInMeters", this.distanceInMetersIndex);

      this.favoriteExternalIdIndex = a(path, table, "Station", "favoriteExternalId");
      indicesMap.put("favoriteExternalId", this.favoriteExternalIdIndex);

      this.departuresLoadedIndex = a(path, table, "Station", "departuresLoaded");
      indicesMap.put("departuresLoaded", this.departuresLoadedIndex);

      this.createdAtIndex = a(path, table, "Station", "createdAt");
      indicesMap.put("createdAt", this.createdAtIndex);

      this.lastUsedIndex = a(path, table, "Station", "lastUsed");
      indicesMap.put("lastUsed", this.lastUsedIndex);

      this.isSelectedIndex = a(path, table, "Station", "isSelected");
      indicesMap.put("isSelected", this.isSelectedIndex);

      a(indicesMap);
    }

    /**
     * Overwrites all 15 indices from another StationColumnInfo. Passing column info for any other
     * type fails the cast with ClassCastException.
     */
    @Override
    public final void a(ColumnInfo src) {
      final StationColumnInfo src1 = (StationColumnInfo) src;
      this.idIndex = src1.idIndex;
      this.externalIdIndex = src1.externalIdIndex;
      this.isFavoriteIndex = src1.isFavoriteIndex;
      this.nameIndex = src1.nameIndex;
      this.cityIndex = src1.cityIndex;
      this.updatedAtIndex = src1.updatedAtIndex;
      this.linesIndex = src1.linesIndex;
      this.departuresIndex = src1.departuresIndex;
      this.coordinateIndex = src1.coordinateIndex;
      this.distanceInMetersIndex = src1.distanceInMetersIndex;
      this.favoriteExternalIdIndex = src1.favoriteExternalIdIndex;
      this.departuresLoadedIndex = src1.departuresLoadedIndex;
      this.createdAtIndex = src1.createdAtIndex;
      this.lastUsedIndex = src1.lastUsedIndex;
      this.isSelectedIndex = src1.isSelectedIndex;

      // Copies the superclass's state from src as well, after the 15 fields.
      a(src1.c());
    }

    /**
     * Returns the superclass's b() result cast to StationColumnInfo.
     */
    public final StationColumnInfo copy() {
      return (StationColumnInfo) super.b();
    }
  }
}
