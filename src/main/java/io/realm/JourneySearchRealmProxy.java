/*
 * Stores a JourneySearch in a Realm table: the nested column-info class records the index of each
 * of the 11 columns, and the accessors read and write one row through a ProxyState built from the
 * thread's object context. The static helpers run before any accessor: createObjectSchema and
 * createTable build the schema and table, validateColumnInfo checks an existing file against the
 * same layout and returns the column indices, and copyOrUpdate, copy and update move an object's
 * fields into a managed row. Accessor names do not match their columns, so pairs share a column:
 * getDepartureDate and setSearchDate use "arrival", getArrivalDate and setDepartureDate use
 * "departure", and getSearchDate and setArrivalDate use "createdAt". The remaining pairs map as
 * follows: getQuery to "id", getOrigin to "earlierUrl", getDestination to "laterUrl", getNote to
 * "travelType", getSearchLabel to "resultType", getOutboundGroups to "resolved" and
 * getReturnGroups to "unresolved".
 */
package io.realm;

import at.mobility.data.realm.model.Direction;
import at.mobility.data.realm.model.JourneyGroup;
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
 * Subclasses the model so that every getter and setter works on a database row rather than on
 * plain Java fields; the columnInfo and proxyState fields must be set before any row access.
 */
public class JourneySearchRealmProxy extends JourneySearch
    implements RealmObjectProxy, JourneySearchRealmProxyInterface {

  /**
   * Holds one long column index per persisted field. The constructor fills each index from a(path,
   * table, class name, field name), and the a(ColumnInfo) override lets one instance take over
   * another's indices.
   */
  static final class JourneySearchColumnInfo extends ColumnInfo
      implements Cloneable {

    /**
     * Index of the "id" string column; validateColumnInfo requires the table's primary-key column
     * to be exactly this index.
     */
    public long idColumn;
    /**
     * Link-list column to JourneyGroup, read by getOutboundGroups and checked in
     * validateColumnInfo against the class_JourneyGroup table.
     */
    public long resolvedColumn;
    /**
     * Second JourneyGroup link-list column, read by getReturnGroups.
     */
    public long unresolvedColumn;
    /**
     * Date column read by getDepartureDate and written by setSearchDate; toString prints it under
     * the key "arrival".
     */
    public long arrivalColumn;
    /**
     * Date column read by getArrivalDate and written by setDepartureDate.
     */
    public long departureColumn;
    /**
     * String column behind getOrigin and setOrigin.
     */
    public long earlierUrlColumn;
    /**
     * String column behind getDestination and setDestination.
     */
    public long laterUrlColumn;
    /**
     * Single link column to a Direction row; getDirection and setDirection treat it differently
     * from the value columns.
     */
    public long directionColumn;
    /**
     * String column behind getNote and setNote.
     */
    public long travelTypeColumn;
    /**
     * String column behind getSearchLabel and setSearchLabel.
     */
    public long resultTypeColumn;
    /**
     * Date column read by getSearchDate and written by setArrivalDate.
     */
    public long createdAtColumn;

    /**
     * Returns the same result as copy(); copy() calls the base class's b(), not this override, so
     * the two methods cannot recurse into each other.
     */
    @Override
    public ColumnInfo b() {
      return copy();
    }

    /**
     * Returns a copy through the same path as b() rather than through Object.clone, so no
     * CloneNotSupportedException is raised here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      return copy();
    }

    /**
     * Resolves every column index by field name while also building a name-to-index map. Each
     * field is resolved and then put into the map immediately, so the map and the fields hold the
     * same eleven values.
     */
    JourneySearchColumnInfo(String path, Table table) {
      // Capacity 11 matches the eleven persisted fields.
      final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
      this.idColumn = a(path, table, "JourneySearch", "id");
      indicesMap.put("id", this.idColumn);
      this.resolvedColumn = a(path, table, "JourneySearch", "resolved");
      indicesMap.put("resolved", this.resolvedColumn);
      this.unresolvedColumn = a(path, table, "JourneySearch", "unresolved");
      indicesMap.put("unresolved", this.unresolvedColumn);
      this.arrivalColumn = a(path, table, "JourneySearch", "arrival");
      indicesMap.put("arrival", this.arrivalColumn);
      this.departureColumn = a(path, table, "JourneySearch", "departure");
      indicesMap.put("departure", this.departureColumn);
      this.earlierUrlColumn = a(path, table, "JourneySearch", "earlierUrl");
      indicesMap.put("earlierUrl", this.earlierUrlColumn);
      this.laterUrlColumn = a(path, table, "JourneySearch", "laterUrl");
      indicesMap.put("laterUrl", this.laterUrlColumn);
      this.directionColumn = a(path, table, "JourneySearch", "direction");
      indicesMap.put("direction", this.directionColumn);
      this.travelTypeColumn = a(path, table, "JourneySearch", "travelType");
      indicesMap.put("travelType", this.travelTypeColumn);
      this.resultTypeColumn = a(path, table, "JourneySearch", "resultType");
      indicesMap.put("resultType", this.resultTypeColumn);
      this.createdAtColumn = a(path, table, "JourneySearch", "createdAt");
      indicesMap.put("createdAt", this.createdAtColumn);

      // Passes the completed name-to-index map to the base class; all eleven entries are present
      // by this point.
      a(indicesMap);
    }

    /**
     * Overwrites every index with the one from src. The cast throws ClassCastException if src is
     * any other ColumnInfo subclass.
     */
    @Override
    public final void a(ColumnInfo src) {
      final JourneySearchColumnInfo src_ = (JourneySearchColumnInfo) src;
      this.idColumn = src_.idColumn;
      this.resolvedColumn = src_.resolvedColumn;
      this.unresolvedColumn = src_.unresolvedColumn;
      this.arrivalColumn = src_.arrivalColumn;
      this.departureColumn = src_.departureColumn;
      this.earlierUrlColumn = src_.earlierUrlColumn;
      this.laterUrlColumn = src_.laterUrlColumn;
      this.directionColumn = src_.directionColumn;
      this.travelTypeColumn = src_.travelTypeColumn;
      this.resultTypeColumn = src_.resultTypeColumn;
      this.createdAtColumn = src_.createdAtColumn;

      // Passes src's c() value to the base class as well, so base-class state follows the copied
      // fields.
      a(src_.c());
    }

    /**
     * The cast is valid because the base b() is called on this instance of this class.
     */
    public final JourneySearchColumnInfo copy() {
      return (JourneySearchColumnInfo) super.b();
    }
  }

  /**
   * Set only by initState from the thread's object context; every accessor reads column indices
   * from it.
   */
  private JourneySearchColumnInfo columnInfo;
  /**
   * Null until initState runs; each accessor checks it first, so a call that arrives before the
   * constructor body still finds the state set up.
   */
  private ProxyState<JourneySearch> proxyState;
  /**
   * Lazily created wrapper for the "resolved" links. It is cached so repeated getOutboundGroups
   * calls return the same RealmList instance for this proxy.
   */
  private RealmList<JourneyGroup> resolvedJourneyGroups;
  /**
   * Same lazy caching for the "unresolved" links, used by getReturnGroups.
   */
  private RealmList<JourneyGroup> unresolvedJourneyGroups;

  /**
   * The eleven persisted field names in column order, built once in the static block.
   */
  private static final List<String> fieldNames;
  static {
    List<String> names = new ArrayList<String>();
    names.add("id");
    names.add("resolved");
    names.add("unresolved");
    names.add("arrival");
    names.add("departure");
    names.add("earlierUrl");
    names.add("laterUrl");
    names.add("direction");
    names.add("travelType");
    names.add("resultType");
    names.add("createdAt");
    // Wrapping the list stops callers from adding or removing names through this shared static
    // field.
    fieldNames = Collections.unmodifiableList(names);
  }

  /**
   * Package-private. copyOrUpdate sets the shared object context before it invokes this
   * constructor, because initState reads everything from that context.
   */
  JourneySearchRealmProxy() {
    // Java runs the superclass constructor before this body, and an overridden accessor called
    // from there would already have run initState. The null check stops that state from being
    // replaced.
    if (proxyState == null) {
      initState();
    }
    // Runs h() on the state once it is known to exist.
    proxyState.h();
  }

  /**
   * Reads the per-thread context held in BaseRealm.h and copies four of its values into a new
   * ProxyState. The context's c() value must be a JourneySearchColumnInfo, or the cast fails.
   */
  private void initState() {
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
    this.columnInfo = (JourneySearchColumnInfo) context.c();
    this.proxyState = new ProxyState<JourneySearch>(JourneySearch.class, this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  /**
   * Returns the id string straight from the row. As in every getter, e() is called on the object
   * from a() before the row is touched.
   */
  @Override
  public String getQuery() {
    if (proxyState == null) {
      initState();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.idColumn);
  }

  /**
   * On the first call, wraps the "resolved" column's LinkView in a RealmList tied to the same a()
   * object. Later calls return the cached wrapper without touching the row again.
   */
  @Override
  public RealmList<JourneyGroup> getOutboundGroups() {
    if (proxyState == null) {
      initState();
    }
    proxyState.a().e();
    // use the cached value if available
    if (resolvedJourneyGroups != null) {
      return resolvedJourneyGroups;
    } else {
      LinkView linkView = proxyState.b().n(columnInfo.resolvedColumn);
      resolvedJourneyGroups = new RealmList<JourneyGroup>(JourneyGroup.class, linkView, proxyState.a());
      return resolvedJourneyGroups;
    }
  }

  /**
   * Same lazy-wrap-and-cache pattern as getOutboundGroups, but over the "unresolved" column.
   */
  @Override
  public RealmList<JourneyGroup> getReturnGroups() {
    if (proxyState == null) {
      initState();
    }
    proxyState.a().e();
    // use the cached value if available
    if (unresolvedJourneyGroups != null) {
      return unresolvedJourneyGroups;
    } else {
      LinkView linkView = proxyState.b().n(columnInfo.unresolvedColumn);
      unresolvedJourneyGroups = new RealmList<JourneyGroup>(JourneyGroup.class, linkView, proxyState.a());
      return unresolvedJourneyGroups;
    }
  }

  /**
   * Reads the "arrival" column, despite the method name. The b() check returns null for an empty
   * cell before j() is read and cast to Date.
   */
  @Override
  public Date getDepartureDate() {
    if (proxyState == null) {
      initState();
    }
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.arrivalColumn)) {
      return null;
    }
    return (java.util.Date) proxyState.b().j(columnInfo.arrivalColumn);
  }

  /**
   * Writes the "arrival" column. When g() is true, the method does nothing unless c() is true, and
   * the write goes through the object from v_() using this row's index c() and a trailing true.
   * Otherwise e() is called first and the value is set on the row directly. A null value uses the
   * clearing call in both paths.
   */
  @Override
  public void setSearchDate(Date value) {
    if (proxyState == null) {
      initState();
    }
    // This branch skips the e() call that the other path makes before writing.
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        // The null overload takes no value argument; the non-null overload below passes the Date
        // between the row index and the flag.
        proxyState.b().v_().a(columnInfo.arrivalColumn, proxyState.b().c(), true);
      } else {
        proxyState.b().v_().a(columnInfo.arrivalColumn, proxyState.b().c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.arrivalColumn);
      } else {
        proxyState.b().a(columnInfo.arrivalColumn, value);
      }
    }
  }

  /**
   * Reads the "departure" column, with the same null check as getDepartureDate.
   */
  @Override
  public Date getArrivalDate() {
    if (proxyState == null) {
      initState();
    }
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.departureColumn)) {
      return null;
    }
    return (java.util.Date) proxyState.b().j(columnInfo.departureColumn);
  }

  /**
   * Writes the "departure" column, following the same two-path pattern as setSearchDate.
   */
  @Override
  public void setDepartureDate(Date value) {
    if (proxyState == null) {
      initState();
    }
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.b().v_().a(columnInfo.departureColumn, proxyState.b().c(), true);
      } else {
        proxyState.b().v_().a(columnInfo.departureColumn, proxyState.b().c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.departureColumn);
      } else {
        proxyState.b().a(columnInfo.departureColumn, value);
      }
    }
  }

  /**
   * Reads "earlierUrl". Unlike the Date getters, no null check is made before k().
   */
  @Override
  public String getOrigin() {
    if (proxyState == null) {
      initState();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.earlierUrlColumn);
  }

  /**
   * Writes "earlierUrl", following the setSearchDate pattern; null clears the cell with c(column).
   */
  @Override
  public void setOrigin(String value) {
    if (proxyState == null) {
      initState();
    }
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.b().v_().a(columnInfo.earlierUrlColumn, proxyState.b().c(), true);
      } else {
        proxyState.b().v_().a(columnInfo.earlierUrlColumn, proxyState.b().c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.earlierUrlColumn);
      } else {
        proxyState.b().a(columnInfo.earlierUrlColumn, value);
      }
    }
  }

  /**
   * Reads the "laterUrl" string.
   */
  @Override
  public String getDestination() {
    if (proxyState == null) {
      initState();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.laterUrlColumn);
  }

  /**
   * Writes "laterUrl", following the same pattern as setOrigin.
   */
  @Override
  public void setDestination(String value) {
    if (proxyState == null) {
      initState();
    }
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.b().v_().a(columnInfo.laterUrlColumn, proxyState.b().c(), true);
      } else {
        proxyState.b().v_().a(columnInfo.laterUrlColumn, proxyState.b().c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.laterUrlColumn);
      } else {
        proxyState.b().a(columnInfo.laterUrlColumn, value);
      }
    }
  }

  /**
   * Returns null when a() reports no link. Otherwise it builds a Direction for the linked row
   * index m(column), passing false and an empty list.
   */
  @Override
  public Direction getDirection() {
    if (proxyState == null) {
      initState();
    }
    proxyState.a().e();
    if (proxyState.b().a(columnInfo.directionColumn)) {
      return null;
    }
    return proxyState.a().a(Direction.class, proxyState.b().m(columnInfo.directionColumn), false, Collections.<String>emptyList());
  }

  /**
   * Stores a link to a Direction row, or clears the link when value is null. Both paths throw
   * IllegalArgumentException when value fails RealmObject.b or its ProxyState refers to a
   * different a() object; the check compares references, not equality.
   */
  @Override
  public void setDirection(Direction value) {
    if (proxyState == null) {
      initState();
    }
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      // If d() lists the "direction" field, the call returns without writing anything.
      if (proxyState.d().contains("direction")) {
        return;
      }
      // Only in this branch, a value that fails RealmObject.c is first replaced by the result of
      // the Realm's a(value). The other branch rejects such a value outright.
      if (value != null && !RealmObject.c(value)) {
        value = ((Realm) proxyState.a()).a(value);
      }

      final Row row = proxyState.b();
      if (value == null) {
        // o(column) is the clearing call used for a null link, in both branches.
        row.o(columnInfo.directionColumn);
      } else {
        if (!RealmObject.b(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).t_().a() != proxyState.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index c() through v_(), with a trailing true like the value
        // setters.
        row.v_().b(columnInfo.directionColumn, row.c(), ((RealmObjectProxy) value).t_().b().c(), true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().o(columnInfo.directionColumn);
      } else {
        // Here the value must pass both RealmObject.c and RealmObject.b; there is no conversion
        // step in this path.
        if (!RealmObject.c(value) || !RealmObject.b(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).t_().a() != proxyState.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link is stored as the target row's index c(), so the target must belong to this same
        // a() object, which the check above ensures.
        proxyState.b().b(columnInfo.directionColumn, ((RealmObjectProxy) value).t_().b().c());
      }
    }
  }

  /**
   * Reads the "travelType" string.
   */
  @Override
  public String getNote() {
    if (proxyState == null) {
      initState();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.travelTypeColumn);
  }

  /**
   * Writes "travelType", following the same two-path pattern as the other string setters.
   */
  @Override
  public void setNote(String value) {
    if (proxyState == null) {
      initState();
    }
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.b().v_().a(columnInfo.travelTypeColumn, proxyState.b().c(), true);
      } else {
        proxyState.b().v_().a(columnInfo.travelTypeColumn, proxyState.b().c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.travelTypeColumn);
      } else {
        proxyState.b().a(columnInfo.travelTypeColumn, value);
      }
    }
  }

  /**
   * Reads the "resultType" string.
   */
  @Override
  public String getSearchLabel() {
    if (proxyState == null) {
      initState();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.resultTypeColumn);
  }

  /**
   * Writes "resultType", following the same two-path pattern.
   */
  @Override
  public void setSearchLabel(String value) {
    if (proxyState == null) {
      initState();
    }
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.b().v_().a(columnInfo.resultTypeColumn, proxyState.b().c(), true);
      } else {
        proxyState.b().v_().a(columnInfo.resultTypeColumn, proxyState.b().c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.resultTypeColumn);
      } else {
        proxyState.b().a(columnInfo.resultTypeColumn, value);
      }
    }
  }

  /**
   * Reads the "createdAt" column; an empty cell returns null.
   */
  @Override
  public Date getSearchDate() {
    if (proxyState == null) {
      initState();
    }
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.createdAtColumn)) {
      return null;
    }
    return (java.util.Date) proxyState.b().j(columnInfo.createdAtColumn);
  }

  /**
   * Writes "createdAt", despite the method name, following the setSearchDate pattern.
   */
  @Override
  public void setArrivalDate(Date value) {
    if (proxyState == null) {
      initState();
    }
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.b().v_().a(columnInfo.createdAtColumn, proxyState.b().c(), true);
      } else {
        proxyState.b().v_().a(columnInfo.createdAtColumn, proxyState.b().c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.createdAtColumn);
      } else {
        proxyState.b().a(columnInfo.createdAtColumn, value);
      }
    }
  }

  /**
   * Returns the existing "JourneySearch" schema if d() finds it. Otherwise it creates one, adds
   * "id" with three true flags, and adds every date and string field with three false flags. Each
   * linked class is created just before its first link property so that a("JourneyGroup") or
   * a("Direction") can resolve it.
   */
  public static RealmObjectSchema createObjectSchema(RealmSchema realmSchema) {
    if (!realmSchema.d("JourneySearch")) {
      RealmObjectSchema realmObjectSchema = realmSchema.b("JourneySearch");
      realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
      if (!realmSchema.d("JourneyGroup")) {
        JourneyGroupRealmProxy.createSchema(realmSchema);
      }
      realmObjectSchema.a(new Property("resolved", RealmFieldType.LIST, realmSchema.a("JourneyGroup")));
      // The second check finds JourneyGroup already present after the first one, so the schema is
      // created at most once.
      if (!realmSchema.d("JourneyGroup")) {
        JourneyGroupRealmProxy.createSchema(realmSchema);
      }
      realmObjectSchema.a(new Property("unresolved", RealmFieldType.LIST, realmSchema.a("JourneyGroup")));
      realmObjectSchema.a(new Property("arrival", RealmFieldType.DATE, false, false, false));
      realmObjectSchema.a(new Property("departure", RealmFieldType.DATE, false, false, false));
      realmObjectSchema.a(new Property("earlierUrl", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("laterUrl", RealmFieldType.STRING, false, false, false));
      if (!realmSchema.d("Direction")) {
        DirectionRealmProxy.createObjectSchema(realmSchema);
      }
      realmObjectSchema.a(new Property("direction", RealmFieldType.OBJECT, realmSchema.a("Direction")));
      realmObjectSchema.a(new Property("travelType", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("resultType", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
      return realmObjectSchema;
    }
    return realmSchema.a("JourneySearch");
  }

  /**
   * Returns the existing class_JourneySearch table if present. Otherwise it creates it with
   * columns in the same order as fieldNames, which is also the order of the column-info
   * constructor. Date and string columns pass true and "id" passes false. Linked tables are
   * created first when absent, so the link columns can refer to them.
   */
  public static Table createTable(SharedRealm sharedRealm) {
    if (!sharedRealm.a("class_JourneySearch")) {
      Table table = sharedRealm.b("class_JourneySearch");
      table.a(RealmFieldType.STRING, "id", false);
      if (!sharedRealm.a("class_JourneyGroup")) {
        JourneyGroupRealmProxy.createTable(sharedRealm);
      }
      table.a(RealmFieldType.LIST, "resolved", sharedRealm.b("class_JourneyGroup"));
      if (!sharedRealm.a("class_JourneyGroup")) {
        JourneyGroupRealmProxy.createTable(sharedRealm);
      }
      table.a(RealmFieldType.LIST, "unresolved", sharedRealm.b("class_JourneyGroup"));
      table.a(RealmFieldType.DATE, "arrival", true);
      table.a(RealmFieldType.DATE, "departure", true);
      table.a(RealmFieldType.STRING, "earlierUrl", true);
      table.a(RealmFieldType.STRING, "laterUrl", true);
      if (!sharedRealm.a("class_Direction")) {
        DirectionRealmProxy.createTable(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "direction", sharedRealm.b("class_Direction"));
      table.a(RealmFieldType.STRING, "travelType", true);
      table.a(RealmFieldType.STRING, "resultType", true);
      table.a(RealmFieldType.DATE, "createdAt", true);
      // Both of the last two calls act on the "id" column. validateColumnInfo later requires "id"
      // to be the primary key and to have a search index.
      table.l(table.a("id"));
      table.b("id");
      return table;
    }
    return sharedRealm.b("class_JourneySearch");
  }

  /**
   * Checks an existing table against the expected layout, field by field, and returns the column
   * indices. The first failure throws, and most failures throw RealmMigrationNeededException with
   * a message naming the field.
   */
  public static JourneySearchColumnInfo validateColumnInfo(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.a("class_JourneySearch")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "The 'JourneySearch' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_JourneySearch");
    final long columnCount = table.f();
    // With 10 columns this always throws. With 12 columns it only logs when allowExtraColumns is
    // true, and throws otherwise.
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
    // Maps each column name to its type so that later checks can detect missing fields and wrong
    // types by name.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.e(i), table.f(i));
    }

    // Built before the field checks because the primary-key, nullability and link checks need
    // these indices.
    final JourneySearchColumnInfo columnInfo = new JourneySearchColumnInfo(sharedRealm.i(), table);

    if (!table.i()) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
    }
    // The primary-key column index must equal idColumn. The message names the current key column
    // via e(h()).
    if (table.h() != columnInfo.idColumn) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key annotation definition was changed, from field " + table.e(table.h()) + " to field id");
    }
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'id' in existing Realm file.");
    }
    // Unlike the other checks, this throws IllegalStateException. Per its message, it covers an
    // "id" column that still holds a null value.
    if (table.b(columnInfo.idColumn) && table.p(columnInfo.idColumn) != -1L) {
      throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
    }
    if (!table.n(table.a("id"))) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!columnTypes.containsKey("resolved")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'resolved'");
    }
    if (columnTypes.get("resolved") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'JourneyGroup' for field 'resolved'");
    }
    if (!sharedRealm.a("class_JourneyGroup")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_JourneyGroup' for field 'resolved'");
    }
    Table table_1 = sharedRealm.b("class_JourneyGroup");
    // Compares the link target table h(column) with class_JourneyGroup, so a list pointing at any
    // other table fails.
    if (!table.h(columnInfo.resolvedColumn).a(table_1)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmList type for field 'resolved': '" + table.h(columnInfo.resolvedColumn).m() + "' expected - was '" + table_1.m() + "'");
    }
    if (!columnTypes.containsKey("unresolved")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'unresolved'");
    }
    if (columnTypes.get("unresolved") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'JourneyGroup' for field 'unresolved'");
    }
    // Repeats the class_JourneyGroup presence check for the second list field, even though the
    // first check has already passed.
    if (!sharedRealm.a("class_JourneyGroup")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_JourneyGroup' for field 'unresolved'");
    }
    Table table_2 = sharedRealm.b("class_JourneyGroup");
    if (!table.h(columnInfo.unresolvedColumn).a(table_2)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmList type for field 'unresolved': '" + table.h(columnInfo.unresolvedColumn).m() + "' expected - was '" + table_2.m() + "'");
    }
    if (!columnTypes.containsKey("arrival")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'arrival' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("arrival") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'arrival' in existing Realm file.");
    }
    // Each date and string column must report b() true. This is the same test the Date getters use
    // before reading a value.
    if (!table.b(columnInfo.arrivalColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'arrival' is required. Either set @Required to field 'arrival' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("departure")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'departure' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("departure") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'departure' in existing Realm file.");
    }
    if (!table.b(columnInfo.departureColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'departure' is required. Either set @Required to field 'departure' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("earlierUrl")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'earlierUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("earlierUrl") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'earlierUrl' in existing Realm file.");
    }
    if (!table.b(columnInfo.earlierUrlColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'earlierUrl' is required. Either set @Required to field 'earlierUrl' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("laterUrl")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'laterUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("laterUrl") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'laterUrl' in existing Realm file.");
    }
    if (!table.b(columnInfo.laterUrlColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'laterUrl' is required. Either set @Required to field 'laterUrl' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("direction")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'direction' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("direction") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Direction' for field 'direction'");
    }
    if (!sharedRealm.a("class_Direction")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Direction' for field 'direction'");
    }
    Table table_3 = sharedRealm.b("class_Direction");
    // The link column's target table must be class_Direction.
    if (!table.h(columnInfo.directionColumn).a(table_3)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'direction': '" + table.h(columnInfo.directionColumn).m() + "' expected - was '" + table_3.m() + "'");
    }
    if (!columnTypes.containsKey("travelType")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'travelType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("travelType") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'travelType' in existing Realm file.");
    }
    if (!table.b(columnInfo.travelTypeColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'travelType' is required. Either set @Required to field 'travelType' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("resultType")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'resultType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("resultType") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'resultType' in existing Realm file.");
    }
    if (!table.b(columnInfo.resultTypeColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'resultType' is required. Either set @Required to field 'resultType' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("createdAt")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
    }
    if (!table.b(columnInfo.createdAtColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
    }
    // Reached only when every check passed, or when the only mismatch was extra columns that were
    // allowed.
    return columnInfo;
  }

  /**
   * Same table name that createTable and validateColumnInfo use.
   */
  public static String getTableName() {
    return "class_JourneySearch";
  }

  /**
   * Returns a managed JourneySearch for object. It rejects a proxy whose Realm's c differs from
   * this realm's c, and returns the object unchanged when its Realm's g() equals this realm's.
   * Otherwise, with update set, it looks up the row by id and either updates that row or falls
   * back to copy. For example, update=true with an id that has no row gives rowIndex -1, so a new
   * row is created.
   */
  public static JourneySearch copyOrUpdate(Realm realm, JourneySearch object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().g().equals(realm.g())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
    // The cache maps source objects to their managed counterparts for one whole copy run, so an
    // object reached twice through links is copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (JourneySearch) cachedRealmObject;
    } else {
      JourneySearch realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.c(JourneySearch.class);
        long pkColumnIndex = table.h();
        // The lookup key comes from getQuery, which reads the "id" column, so the source object
        // must be a JourneySearchRealmProxyInterface.
        long rowIndex = table.b(pkColumnIndex, ((JourneySearchRealmProxyInterface) object).getQuery());
        if (rowIndex != -1L) {
          try {
            // Loads the context that initState reads; it must be set before the proxy constructor
            // runs on the next line.
            objectContext.a(realm, table.i(rowIndex), realm.f.a(JourneySearch.class), false, Collections.<String> emptyList());
            realmObject = new io.realm.JourneySearchRealmProxy();
            // The new proxy is cached before update runs, so links that lead back to this object
            // reuse it.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            // The finally makes f() run on the context even if construction throws.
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
   * Creates a new row keyed by the source's id and caches it before copying any links, then copies
   * both lists, every value column and the Direction link. Each value is copied with the getter
   * and setter that share a column. For example, setSearchDate(getDepartureDate()) keeps the
   * "arrival" value in "arrival".
   */
  public static JourneySearch copy(Realm realm, JourneySearch newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (JourneySearch) cachedRealmObject;
    } else {
      // The id is passed at creation and is not set again below.
      JourneySearch realmObject = realm.a(JourneySearch.class, ((JourneySearchRealmProxyInterface) newObject).getQuery(), false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);


      RealmList<JourneyGroup> resolvedList$cloneList = ((JourneySearchRealmProxyInterface) newObject).getOutboundGroups();
      if (resolvedList$cloneList != null) {
        RealmList<JourneyGroup> resolvedList$clone = ((JourneySearchRealmProxyInterface) realmObject).getOutboundGroups();
        // Each list element reuses an already-copied object from the cache or goes through
        // JourneyGroupRealmProxy.copyOrUpdate with the caller's update flag. Elements are appended
        // in source order.
        for (int i = 0; i < resolvedList$cloneList.size(); i++) {
          JourneyGroup resolvedItem = (JourneyGroup) cache.get(resolvedList$cloneList.b(i));
          if (resolvedItem != null) {
            resolvedList$clone.a(resolvedItem);
          } else {
            resolvedList$clone.a(JourneyGroupRealmProxy.copyOrUpdate(realm, (JourneyGroup) resolvedList$cloneList.b(i), update, cache));
          }
        }
      }

      RealmList<JourneyGroup> unresolvedList$cloneList = ((JourneySearchRealmProxyInterface) newObject).getReturnGroups();
      if (unresolvedList$cloneList != null) {
        RealmList<JourneyGroup> unresolvedList$clone = ((JourneySearchRealmProxyInterface) realmObject).getReturnGroups();
        for (int i = 0; i < unresolvedList$cloneList.size(); i++) {
          JourneyGroup unresolvedItem = (JourneyGroup) cache.get(unresolvedList$cloneList.b(i));
          if (unresolvedItem != null) {
            unresolvedList$clone.a(unresolvedItem);
          } else {
            unresolvedList$clone.a(JourneyGroupRealmProxy.copyOrUpdate(realm, (JourneyGroup) unresolvedList$cloneList.b(i), update, cache));
          }
        }
      }

      ((JourneySearchRealmProxyInterface) realmObject).setSearchDate(((JourneySearchRealmProxyInterface) newObject).getDepartureDate());

      ((JourneySearchRealmProxyInterface) realmObject).setDepartureDate(((JourneySearchRealmProxyInterface) newObject).getArrivalDate());

      ((JourneySearchRealmProxyInterface) realmObject).setOrigin(((JourneySearchRealmProxyInterface) newObject).getOrigin());

      ((JourneySearchRealmProxyInterface) realmObject).setDestination(((JourneySearchRealmProxyInterface) newObject).getDestination());

      // A null Direction clears the link. A cached Direction is reused, and any other Direction is
      // copied or updated with the same update flag.
      Direction directionObj = ((JourneySearchRealmProxyInterface) newObject).getDirection();
      if (directionObj != null) {
        Direction cachedDirection = (Direction) cache.get(directionObj);
        if (cachedDirection != null) {
          ((JourneySearchRealmProxyInterface) realmObject).setDirection(cachedDirection);
        } else {
          ((JourneySearchRealmProxyInterface) realmObject).setDirection(DirectionRealmProxy.copyOrUpdate(realm, directionObj, update, cache));
        }
      } else {
        ((JourneySearchRealmProxyInterface) realmObject).setDirection(null);
      }

      ((JourneySearchRealmProxyInterface) realmObject).setNote(((JourneySearchRealmProxyInterface) newObject).getNote());

      ((JourneySearchRealmProxyInterface) realmObject).setSearchLabel(((JourneySearchRealmProxyInterface) newObject).getSearchLabel());

      ((JourneySearchRealmProxyInterface) realmObject).setArrivalDate(((JourneySearchRealmProxyInterface) newObject).getSearchDate());

      // Returned as the JourneySearch type because copy and copyOrUpdate share that type.
      return realmObject;
    }
  }

  /**
   * Overwrites an existing managed row with the source's values, leaving the id as it is. Child
   * objects are always passed with update set to true.
   */
  static JourneySearch update(Realm realm, JourneySearch realmObject, JourneySearch newObject, Map<RealmModel, RealmObjectProxy> cache) {

      RealmList<JourneyGroup> resolvedList$cloneList = ((JourneySearchRealmProxyInterface) newObject).getOutboundGroups();
      RealmList<JourneyGroup> resolvedList$realmObject$clone = ((JourneySearchRealmProxyInterface) realmObject).getOutboundGroups();
      // Clears the list before refilling it, so the result mirrors the source. A target with three
      // groups updated from a source with two ends with two, and a null source list leaves the
      // target empty.
      resolvedList$realmObject$clone.clear();
      if (resolvedList$cloneList != null) {
        for (int i = 0; i < resolvedList$cloneList.size(); i++) {
          JourneyGroup resolvedItem = (JourneyGroup) cache.get(resolvedList$cloneList.b(i));
          if (resolvedItem != null) {
            resolvedList$realmObject$clone.a(resolvedItem);
          } else {
            resolvedList$realmObject$clone.a(JourneyGroupRealmProxy.copyOrUpdate(realm, resolvedList$cloneList.b(i), true, cache));
          }
        }
      }

      RealmList<JourneyGroup> unresolvedList$cloneList = ((JourneySearchRealmProxyInterface) newObject).getReturnGroups();
      RealmList<JourneyGroup> unresolvedList$realmObject$clone = ((JourneySearchRealmProxyInterface) realmObject).getReturnGroups();
      // Same clear-then-refill step for the "unresolved" list.
      unresolvedList$realmObject$clone.clear();
      if (unresolvedList$cloneList != null) {
        for (int i = 0; i < unresolvedList$cloneList.size(); i++) {
          JourneyGroup unresolvedItem = (JourneyGroup) cache.get(unresolvedList$cloneList.b(i));
          if (unresolvedItem != null) {
            unresolvedList$realmObject$clone.a(unresolvedItem);
          } else {
            unresolvedList$realmObject$clone.a(JourneyGroupRealmProxy.copyOrUpdate(realm, unresolvedList$cloneList.b(i), true, cache));
          }
        }
      }
      ((JourneySearchRealmProxyInterface) realmObject).setSearchDate(((JourneySearchRealmProxyInterface) newObject).getDepartureDate());
      ((JourneySearchRealmProxyInterface) realmObject).setDepartureDate(((JourneySearchRealmProxyInterface) newObject).getArrivalDate());
      ((JourneySearchRealmProxyInterface) realmObject).setOrigin(((JourneySearchRealmProxyInterface) newObject).getOrigin());
      ((JourneySearchRealmProxyInterface) realmObject).setDestination(((JourneySearchRealmProxyInterface) newObject).getDestination());
      // A null Direction clears the link; otherwise the cached or updated Direction is linked.
      Direction directionObj = ((JourneySearchRealmProxyInterface) newObject).getDirection();
      if (directionObj != null) {
        Direction cachedDirection = (Direction) cache.get(directionObj);
        if (cachedDirection != null) {
          ((JourneySearchRealmProxyInterface) realmObject).setDirection(cachedDirection);
        } else {
          ((JourneySearchRealmProxyInterface) realmObject).setDirection(DirectionRealmProxy.copyOrUpdate(realm, directionObj, true, cache));
        }
      } else {
      ((JourneySearchRealmProxyInterface) realmObject).setDirection(null);
      }

      ((JourneySearchRealmProxyInterface) realmObject).setNote(((JourneySearchRealmProxyInterface) newObject).getNote());
      ((JourneySearchRealmProxyInterface) realmObject).setSearchLabel(((JourneySearchRealmProxyInterface) newObject).getSearchLabel());
      ((JourneySearchRealmProxyInterface) realmObject).setArrivalDate(((JourneySearchRealmProxyInterface) newObject).getSearchDate());
      // Returns the same proxy that was passed in, now holding the source's values.
      return realmObject;
    }

  /**
   * Prints field names as the columns are named, not as the accessors are named. Lists appear only
   * as their sizes and Direction only as the word "Direction". For example, "{arrival:" is
   * followed by getDepartureDate().
   */
  @Override
  public String toString() {
    // Returns "Invalid object" whenever RealmObject.b fails for this object, before any getter
    // runs.
    if (!RealmObject.b(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("JourneySearch = [");
    stringBuilder.append("{id:");
    stringBuilder.append(getQuery());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{resolved:");
    stringBuilder.append("RealmList<JourneyGroup>[");
    stringBuilder.append(getOutboundGroups().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unresolved:");
    stringBuilder.append("RealmList<JourneyGroup>[");
    stringBuilder.append(getReturnGroups().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{arrival:");
    stringBuilder.append(getDepartureDate() != null ? getDepartureDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{departure:");
    stringBuilder.append(getArrivalDate() != null ? getArrivalDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{earlierUrl:");
    stringBuilder.append(getOrigin() != null ? getOrigin() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{laterUrl:");
    stringBuilder.append(getDestination() != null ? getDestination() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{direction:");
    stringBuilder.append(getDirection() != null ? "Direction" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{travelType:");
    stringBuilder.append(getNote() != null ? getNote() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{resultType:");
    stringBuilder.append(getSearchLabel() != null ? getSearchLabel() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(getSearchDate() != null ? getSearchDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the ProxyState, which copyOrUpdate and setDirection read from other proxies to compare
   * their a() values.
   */
  @Override
  public ProxyState t_() {
    return proxyState;
  }

  /**
   * Hashes the same three parts that equals compares: the a() object's g() string, the table name
   * and the row index. For row index 5, the fold (rowIndex ^ rowIndex >>> 32) adds 5, so hash
   * codes agree whenever equals does.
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
   * Two proxies are equal when they have the same class, the same g() string, the same table name
   * and the same row index, even if they are different Java instances. Null strings compare equal
   * to each other.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    JourneySearchRealmProxy aJourneySearch = (JourneySearchRealmProxy)o;

    String path = proxyState.a().g();
    String otherPath = aJourneySearch.proxyState.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().v_().m();
    String otherTableName = aJourneySearch.proxyState.b().v_().m();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aJourneySearch.proxyState.b().c()) return false;

    return true;
  }

}
