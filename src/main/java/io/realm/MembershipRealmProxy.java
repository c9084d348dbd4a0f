/*
 * Binds the Membership model to the Realm table "class_Membership", which has six columns: a
 * string key id, four nullable strings and a nullable date. The static methods create the schema
 * and the table. They also check an existing table against that layout and return a
 * MembershipColumnInfo of column indices, and they copy plain objects into a Realm, where
 * copyOrUpdate picks between updating the row with the same id and creating a new one. Each
 * instance reads and writes its row through proxyState, using the indices in columnInfo.
 * injectObjectContext fills both fields from the context returned by BaseRealm.h.get(), so that
 * context must be set before construction. Equality and hashing depend only on the Realm path, the
 * table name and the row index.
 */
package io.realm;

import at.mobility.data.realm.model.Membership;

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

public class MembershipRealmProxy extends Membership
    implements RealmObjectProxy,
    MembershipRealmProxyInterface {

  /**
   * The six field names in schema order; wrapping them in an unmodifiable list stops callers from
   * changing the list.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("externalId");
    fieldNames.add("membershipLabel");
    fieldNames.add("token");
    fieldNames.add("tokenSecret");
    fieldNames.add("createdAt");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Column indices for this table, taken from the context at injection; every accessor uses one of
   * these fields to pick a cell in the row.
   */
  private MembershipColumnInfo columnInfo;
  /**
   * Holds the Realm and row this proxy is bound to; it stays null until injectObjectContext runs.
   */
  private ProxyState<Membership> proxyState;

  /**
   * The field has no initializer, so proxyState is always null at this point and
   * injectObjectContext always runs before proxyState.h().
   */
  MembershipRealmProxy() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.h();
  }

  /**
   * The cast requires the context to hold a MembershipColumnInfo; any other ColumnInfo subtype
   * makes it throw ClassCastException. The four values from a(), b(), d() and e() are then handed
   * to the new ProxyState in that order.
   */
  private void injectObjectContext() {
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    this.columnInfo = (MembershipColumnInfo) context.c();
    this.proxyState = new ProxyState<Membership>(Membership.class, this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @Override
  @SuppressWarnings("cast")
  public String getId() {
    if (proxyState == null) {
      injectObjectContext();
    }
    // Every getter calls proxyState.a().e() before reading, so whatever that call enforces is
    // checked on each read; the cell is then read by its column index.
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String getExternalId() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.externalIdIndex);
  }

  @Override
  public void setExternalId(String value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    // There are two write paths. When proxyState.g() holds, the write goes through the row's table
    // with the row index c() and a trailing true, but only if proxyState.c() also holds; otherwise
    // that branch writes nothing.
    if (proxyState.g()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        if (value == null) {
          // A null value uses the overload that takes no value argument, and a non-null value
          // passes it before the trailing flag.
          row.v_().a(columnInfo.externalIdIndex, row.c(), true);
        } else {
          row.v_().a(columnInfo.externalIdIndex, row.c(), value, true);
        }
      }
    } else {
      // In the direct path the setter first makes the same a().e() call the getters make; null is
      // written with c(index) and any other value with a(index, value).
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.externalIdIndex);
      } else {
        proxyState.b().a(columnInfo.externalIdIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getMembershipLabel() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.membershipLabelIndex);
  }

  @Override
  public void setMembershipLabel(String value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    // Same two-path write as setExternalId, applied to the membershipLabel column.
    if (proxyState.g()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        if (value == null) {
          row.v_().a(columnInfo.membershipLabelIndex, row.c(), true);
        } else {
          row.v_().a(columnInfo.membershipLabelIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.membershipLabelIndex);
      } else {
        proxyState.b().a(columnInfo.membershipLabelIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getToken() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.tokenIndex);
  }

  @Override
  public void setToken(String value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    // Same two-path write as setExternalId, applied to the token column.
    if (proxyState.g()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        if (value == null) {
          row.v_().a(columnInfo.tokenIndex, row.c(), true);
        } else {
          row.v_().a(columnInfo.tokenIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.tokenIndex);
      } else {
        proxyState.b().a(columnInfo.tokenIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getTokenSecret() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.tokenSecretIndex);
  }

  @Override
  public void setTokenSecret(String value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    // Same two-path write as setExternalId, applied to the tokenSecret column.
    if (proxyState.g()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        if (value == null) {
          row.v_().a(columnInfo.tokenSecretIndex, row.c(), true);
        } else {
          row.v_().a(columnInfo.tokenSecretIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.tokenSecretIndex);
      } else {
        proxyState.b().a(columnInfo.tokenSecretIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date getCreatedAt() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    // b(index) is tested first and null is returned when it holds, so j(index) is only called when
    // b is false for the cell.
    return proxyState.b().b(columnInfo.createdAtIndex) ? null : (java.util.Date) proxyState.b().j(columnInfo.createdAtIndex);
  }

  @Override
  public void setCreatedAt(Date value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    // Same two-path write as the string setters, but a non-null value is passed as a Date.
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
   * Adds the Membership object schema only when realmSchema.d reports it missing; otherwise it
   * returns the existing one from a("Membership"). Only id gets all three flags true in its
   * Property, matching its role as the key column in createTable; the other five fields get all
   * false.
   */
  public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
    RealmObjectSchema realmObjectSchema;
    if (!realmSchema.d("Membership")) {
      realmObjectSchema = realmSchema.b("Membership");
      realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
      realmObjectSchema.a(new Property("externalId", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("membershipLabel", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("token", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("tokenSecret", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
    } else {
      realmObjectSchema = realmSchema.a("Membership");
    }
    return realmObjectSchema;
  }

  /**
   * Builds class_Membership with id as the only column whose third argument is false; the other
   * five get true. id's index is passed to l, and then b("id") is called. If the table already
   * exists, sharedRealm.b returns it and its columns are not checked here; validateTable does
   * that.
   */
  public static Table createTable(SharedRealm sharedRealm) {
    if (!sharedRealm.a("class_Membership")) {
      Table table = sharedRealm.b("class_Membership");
      table.a(RealmFieldType.STRING, "id", false);
      table.a(RealmFieldType.STRING, "externalId", true);
      table.a(RealmFieldType.STRING, "membershipLabel", true);
      table.a(RealmFieldType.STRING, "token", true);
      table.a(RealmFieldType.STRING, "tokenSecret", true);
      table.a(RealmFieldType.DATE, "createdAt", true);
      table.l(table.a("id"));
      table.b("id");
      return table;
    }
    return sharedRealm.b("class_Membership");
  }

  /**
   * Checks an existing table against the six-column layout and throws on the first mismatch. The
   * order is: table present, column count, key on id, id type, null ids, id index, and then
   * presence, type and the table.b test for each other field. It returns the column info only when
   * every check passes.
   */
  public static MembershipColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.a("class_Membership")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "The 'Membership' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_Membership");
    final long columnCount = table.f();
    // Example: with 7 columns and allowExtraColumns true, only a log line is written and checking
    // goes on; with 7 and false it throws; with 5 it always throws.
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
    // Maps each column name to its type so that later checks find fields by name whatever their
    // column order; if two columns share a name, the later one wins.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.e(i), table.f(i));
    }

    // Built before the field checks because the key check compares table.h() against its idIndex.
    final MembershipColumnInfo columnInfo = new MembershipColumnInfo(sharedRealm.i(), table);

    if (!table.i()) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
    }
    // The table's key column must be exactly id's column; the message names the column that
    // currently holds the key.
    if (table.h() != columnInfo.idIndex) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key annotation definition was changed, from field " + table.e(table.h()) + " to field id");
    }
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'id' in existing Realm file.");
    }
    // -1 means no row with a null primary key was found
    if (table.b(columnInfo.idIndex) && table.p(columnInfo.idIndex) != -1L) {
      // This is the only check that throws IllegalStateException instead of
      // RealmMigrationNeededException, so a handler for the latter alone will not catch it.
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
    // createTable makes these five columns with a true third argument, and a false from table.b on
    // any of them fails the check here.
    if (!table.b(columnInfo.externalIdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'externalId' is required. Either set @Required to field 'externalId' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("membershipLabel")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'membershipLabel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("membershipLabel") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'membershipLabel' in existing Realm file.");
    }
    if (!table.b(columnInfo.membershipLabelIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'membershipLabel' is required. Either set @Required to field 'membershipLabel' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("token")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'token' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("token") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'token' in existing Realm file.");
    }
    if (!table.b(columnInfo.tokenIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'token' is required. Either set @Required to field 'token' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("tokenSecret")) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'tokenSecret' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("tokenSecret") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'tokenSecret' in existing Realm file.");
    }
    if (!table.b(columnInfo.tokenSecretIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'tokenSecret' is required. Either set @Required to field 'tokenSecret' or migrate using RealmObjectSchema.setNullable().");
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
   * createTable, validateTable and this method all use the same name, so a rename must change all
   * three.
   */
  public static String getTableName() {
    return "class_Membership";
  }

  @SuppressWarnings("cast")
  public static Membership copyOrUpdate(Realm realm, Membership object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // Rejects a managed object whose Realm's c differs from this Realm's c, before any cache
    // lookup.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // An object already managed by a Realm whose g() matches this one is returned as it is, with
    // no copy and no cache entry.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // The cache maps each source object to its managed result, so a source met twice in one
    // operation gives a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Membership) cachedRealmObject;
    } else {
      Membership realmObject = null;
      boolean canUpdate = update;
      // When update is asked for, the row is looked up by id. Example: if id "m1" is already
      // stored, the index is not -1, a proxy is built on that row and update overwrites its
      // fields. An unknown id sets canUpdate to false, so copy creates a new row instead.
      if (canUpdate) {
        Table table = realm.c(Membership.class);
        long pkColumnIndex = table.h();
        String value = ((MembershipRealmProxyInterface) object).getId();
        long rowIndex = table.b(pkColumnIndex, value);
        // -1 means no row with this primary key exists yet
        if (rowIndex != -1L) {
          try {
            // The context is filled just before the constructor because the constructor reads it
            // through injectObjectContext; the finally block always calls f() on the context, even
            // if construction throws.
            objectContext.a(realm, table.i(rowIndex), realm.f.a(Membership.class), false, Collections.<String> emptyList());
            realmObject = new MembershipRealmProxy();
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
   * Creates the managed object by id through realm.a and caches it before copying the fields. The
   * five non-key fields are then set through the setters; id is given only at creation.
   */
  public static Membership copy(Realm realm, Membership newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Membership) cachedRealmObject;
    } else {
      Membership realmObject = realm.a(Membership.class, ((MembershipRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ((MembershipRealmProxyInterface) realmObject).setExternalId(((MembershipRealmProxyInterface) newObject).getExternalId());
      ((MembershipRealmProxyInterface) realmObject).setMembershipLabel(((MembershipRealmProxyInterface) newObject).getMembershipLabel());
      ((MembershipRealmProxyInterface) realmObject).setToken(((MembershipRealmProxyInterface) newObject).getToken());
      ((MembershipRealmProxyInterface) realmObject).setTokenSecret(((MembershipRealmProxyInterface) newObject).getTokenSecret());
      ((MembershipRealmProxyInterface) realmObject).setCreatedAt(((MembershipRealmProxyInterface) newObject).getCreatedAt());
      return realmObject;
    }
  }

  /**
   * Overwrites all five non-key fields of the managed object with the source's values, nulls
   * included. id is left as it is because the row was found by it, and cache is not used.
   */
  static Membership update(Realm realm, Membership realmObject, Membership newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ((MembershipRealmProxyInterface) realmObject).setExternalId(((MembershipRealmProxyInterface) newObject).getExternalId());
    ((MembershipRealmProxyInterface) realmObject).setMembershipLabel(((MembershipRealmProxyInterface) newObject).getMembershipLabel());
    ((MembershipRealmProxyInterface) realmObject).setToken(((MembershipRealmProxyInterface) newObject).getToken());
    ((MembershipRealmProxyInterface) realmObject).setTokenSecret(((MembershipRealmProxyInterface) newObject).getTokenSecret());
    ((MembershipRealmProxyInterface) realmObject).setCreatedAt(((MembershipRealmProxyInterface) newObject).getCreatedAt());
    return realmObject;
  }

  @Override
  public String toString() {
    // When RealmObject.b(this) is false, the method returns before any getter runs.
    if (!RealmObject.b(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Membership = [");
    stringBuilder.append("{id:");
    // id is appended with no null check; StringBuilder writes a null String as "null", so the
    // output is the same as for the checked fields. An example result is Membership =
    // [{id:m1},{externalId:null},...].
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{externalId:");
    stringBuilder.append(getExternalId() != null ? getExternalId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{membershipLabel:");
    stringBuilder.append(getMembershipLabel() != null ? getMembershipLabel() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{token:");
    stringBuilder.append(getToken() != null ? getToken() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tokenSecret:");
    stringBuilder.append(getTokenSecret() != null ? getTokenSecret() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    // A non-null date is appended through Date.toString.
    stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives other code this proxy's state; copyOrUpdate reads it from incoming objects to find the
   * Realm they belong to.
   */
  @Override
  public ProxyState t_() {
    return proxyState;
  }

  /**
   * Combines the same three values that equals compares, so equal proxies always hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.a().g();
    String tableName = proxyState.b().v_().m();
    long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long row index into an int by XOR-ing its high and low halves; for example, row 5
    // contributes 5 and row 2^32 contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they have the same class, Realm path, table name and row
   * index. Field values are never compared, so two rows with identical content in one table are
   * still unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MembershipRealmProxy aMembership = (MembershipRealmProxy)o;

    String path = proxyState.a().g();
    String otherPath = aMembership.proxyState.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().v_().m();
    String otherTableName = aMembership.proxyState.b().v_().m();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aMembership.proxyState.b().c()) return false;

    return true;
  }

  /**
   * Holds the column index of each of the six fields for one table. It is built by looking each
   * name up in a table, copied through copy or clone, and overwritten in place by a(ColumnInfo).
   */
  static final class MembershipColumnInfo extends ColumnInfo
      implements Cloneable {

    public long idIndex;
    public long externalIdIndex;
    public long membershipLabelIndex;
    public long tokenIndex;
    public long tokenSecretIndex;
    public long createdAtIndex;

    /**
     * b and clone both go through copy, which calls the superclass b rather than this override, so
     * the calls do not recurse.
     */
    @Override
    public ColumnInfo b() {
      return copy();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      return copy();
    }

    MembershipColumnInfo(String path, Table table) {
      // Each field's index is looked up by name. The name-to-index map is passed to a(indicesMap),
      // and the same values are kept in the typed fields that the accessors read.
      final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
      indicesMap.put("id", a(path, table, "Membership", "id"));
      indicesMap.put("externalId", a(path, table, "Membership", "externalId"));
      indicesMap.put("membershipLabel", a(path, table, "Membership", "membershipLabel"));
      indicesMap.put("token", a(path, table, "Membership", "token"));
      indicesMap.put("tokenSecret", a(path, table, "Membership", "tokenSecret"));
      indicesMap.put("createdAt", a(path, table, "Membership", "createdAt"));

      this.idIndex = indicesMap.get("id");
      this.externalIdIndex = indicesMap.get("externalId");
      this.membershipLabelIndex = indicesMap.get("membershipLabel");
      this.tokenIndex = indicesMap.get("token");
      this.tokenSecretIndex = indicesMap.get("tokenSecret");
      this.createdAtIndex = indicesMap.get("createdAt");

      a(indicesMap);
    }

    @Override
    public final void a(ColumnInfo src) {
      final MembershipColumnInfo src2 = (MembershipColumnInfo) src;
      this.idIndex = src2.idIndex;
      this.externalIdIndex = src2.externalIdIndex;
      this.membershipLabelIndex = src2.membershipLabelIndex;
      this.tokenIndex = src2.tokenIndex;
      this.tokenSecretIndex = src2.tokenSecretIndex;
      this.createdAtIndex = src2.createdAtIndex;

      a(src2.c());
    }

    public final MembershipColumnInfo copy() {
      return (MembershipColumnInfo) super.b();
    }
  }
}
