/*
 * Backs a Journey entity with a row of the "class_Journey" table in a Realm database: each
 * overridden accessor reads or writes one of 13 columns through a ProxyState, using column indices
 * held in the nested JourneyColumnInfo. Static methods set up and check storage: one adds the
 * class to a RealmSchema, one creates the table, and one compares an existing table with the 13
 * expected columns before returning their indices. Copying starts in a(Realm, Journey, boolean,
 * Map), which either overwrites the row with the same id through a(Realm, Journey, Journey, Map)
 * or creates one through b(...). Both recurse into the Route and Pricing proxies for links and
 * share one cache map.
 */
package io.realm;

import at.mobility.data.realm.model.Journey;
import at.mobility.data.realm.model.Pricing;
import at.mobility.data.realm.model.Route;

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
 * Extends Journey and overrides the JourneyRealmProxyInterface accessors, so a managed instance
 * can be used wherever a Journey is expected.
 */
public class JourneyRealmProxy extends Journey
    implements RealmObjectProxy, JourneyRealmProxyInterface {

  /**
   * Keeps one column index per Journey field, found by field name in the given table. The trailing
   * comments show which field each letter stands for, in the same order as the table method
   * creates the columns.
   */
  static final class JourneyColumnInfo extends ColumnInfo
      implements Cloneable {

    public long a; // id
    public long b; // hash
    public long c; // externalId
    public long d; // distance
    public long e; // transportLabel
    public long f; // transportLabelName
    public long g; // transfers
    public long h; // duration
    public long i; // firstMile
    public long j; // mainLeg
    public long k; // lastMile
    public long l; // createdAt
    public long m; // pricing

    /**
     * Looks up all 13 indices in column order and stores each both in its field and under its
     * field name in a map. The superclass receives that map only once every lookup is done. Adding
     * a field means adding a lookup, a map entry and a copy line in a(ColumnInfo).
     */
    JourneyColumnInfo(String path, Table table) {
      // Sized for exactly the 13 entries put below.
      Map<String, Long> indicesMap = new HashMap<String, Long>(13);
      this.a = a(path, table, "Journey", "id");
      indicesMap.put("id", this.a);
      this.b = a(path, table, "Journey", "hash");
      indicesMap.put("hash", this.b);
      this.c = a(path, table, "Journey", "externalId");
      indicesMap.put("externalId", this.c);
      this.d = a(path, table, "Journey", "distance");
      indicesMap.put("distance", this.d);
      this.e = a(path, table, "Journey", "transportLabel");
      indicesMap.put("transportLabel", this.e);
      this.f = a(path, table, "Journey", "transportLabelName");
      indicesMap.put("transportLabelName", this.f);
      this.g = a(path, table, "Journey", "transfers");
      indicesMap.put("transfers", this.g);
      this.h = a(path, table, "Journey", "duration");
      indicesMap.put("duration", this.h);
      this.i = a(path, table, "Journey", "firstMile");
      indicesMap.put("firstMile", this.i);
      this.j = a(path, table, "Journey", "mainLeg");
      indicesMap.put("mainLeg", this.j);
      this.k = a(path, table, "Journey", "lastMile");
      indicesMap.put("lastMile", this.k);
      this.l = a(path, table, "Journey", "createdAt");
      indicesMap.put("createdAt", this.l);
      this.m = a(path, table, "Journey", "pricing");
      indicesMap.put("pricing", this.m);

      a(indicesMap);
    }

    @Override
    public final void a(ColumnInfo src) {
      final JourneyColumnInfo srcInfo = (JourneyColumnInfo) src;
      this.a = srcInfo.a;
      this.b = srcInfo.b;
      this.c = srcInfo.c;
      this.d = srcInfo.d;
      this.e = srcInfo.e;
      this.f = srcInfo.f;
      this.g = srcInfo.g;
      this.h = srcInfo.h;
      this.i = srcInfo.i;
      this.j = srcInfo.j;
      this.k = srcInfo.k;
      this.l = srcInfo.l;
      this.m = srcInfo.m;

      a(srcInfo.c());
    }

    /**
     * Casts whatever the superclass's b() returns. Both b() and clone() delegate here, so all
     * three give the result of super.b() typed as JourneyColumnInfo.
     */
    public final JourneyColumnInfo a() {
      return (JourneyColumnInfo) super.b();
    }

    @Override
    public ColumnInfo b() {
      return a();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      return a();
    }
  }
  /**
   * Column indices used by every accessor. They are set only in H(), from the current object
   * context.
   */
  private JourneyColumnInfo a;
  /**
   * Proxy state for this object. It is null until H() runs, which is why every accessor tests it
   * first.
   */
  private ProxyState<Journey> b;
  /**
   * The 13 field names in column order. The static block below fills the list once and wraps it so
   * that it cannot be modified.
   */
  private static final List<String> c;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("hash");
    fieldNames.add("externalId");
    fieldNames.add("distance");
    fieldNames.add("transportLabel");
    fieldNames.add("transportLabelName");
    fieldNames.add("transfers");
    fieldNames.add("duration");
    fieldNames.add("firstMile");
    fieldNames.add("mainLeg");
    fieldNames.add("lastMile");
    fieldNames.add("createdAt");
    fieldNames.add("pricing");
    c = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Field b has no initializer, so it is always null here and H() always runs before b.h(). The
   * context that H() reads must already be filled, as a(Realm, Journey, boolean, Map) does around
   * its own new JourneyRealmProxy() call.
   */
  JourneyRealmProxy() {
    if (b == null) {
      H();
    }
    b.h();
  }

  // Binds the column info and proxy state from the current object context.
  private void H() {
    // All five values come from one context object, so construction has to happen while that
    // context holds this object's data. The update path calls objectContext.f() in a finally block
    // right after construction, so everything this object takes from the context is read here.
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    this.a = (JourneyColumnInfo) context.c();
    this.b = new ProxyState<Journey>(Journey.class, this);
    b.a(context.a());
    b.a(context.b());
    b.a(context.d());
    b.a(context.e());
  }

  // Reads "id".
  @Override
  @SuppressWarnings("cast")
  public String t() {
    // The null test lets an accessor work even when it runs before this class's constructor body,
    // for example if a superclass constructor calls an overridden accessor.
    if (b == null) {
      H();
    }
    // Every reader runs b.a().e() before touching the row b.b(), and so does every write outside
    // the b.g() branch.
    b.a().e();
    // id has no writer in this class. Its value is fixed when b(...) creates the row from the
    // source object's t().
    return (java.lang.String) b.b().k(a.a);
  }

  // Reads "hash".
  @Override
  @SuppressWarnings("cast")
  public String u() {
    if (b == null) {
      H();
    }
    b.a().e();
    return (java.lang.String) b.b().k(a.b);
  }

  // Writes "hash".
  @Override
  public void e(String value) {
    if (b == null) {
      H();
    }
    // There are two write paths. When b.g() holds, the value goes through the row's table via
    // row.v_(), with the row index and a trailing true, and it is written only if b.c() also
    // holds; otherwise it is dropped without error. In every other case the value goes straight to
    // the row b.b().
    if (b.g()) {
      if (b.c()) {
        final Row row = b.b();
        if (value == null) {
          // A null value takes the three-argument overload and a non-null value takes the
          // four-argument one. Both pass the column index a.b and this row's index.
          row.v_().a(a.b, row.c(), true);
        } else {
          row.v_().a(a.b, row.c(), (String) value, true);
        }
      }
    } else {
      b.a().e();
      if (value == null) {
        // Null uses c(column) rather than a(column, value), mirroring the null split in the other
        // branch.
        b.b().c(a.b);
      } else {
        b.b().a(a.b, (String) value);
      }
    }
  }

  // Reads "externalId".
  @Override
  @SuppressWarnings("cast")
  public String v() {
    if (b == null) {
      H();
    }
    b.a().e();
    return (java.lang.String) b.b().k(a.c);
  }

  // Writes "externalId".
  @Override
  public void f(String value) {
    if (b == null) {
      H();
    }
    // Same two-path write as e(String), applied to the externalId column a.c.
    if (b.g()) {
      if (b.c()) {
        final Row row = b.b();
        if (value == null) {
          row.v_().a(a.c, row.c(), true);
        } else {
          row.v_().a(a.c, row.c(), (String) value, true);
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

  // Reads "distance".
  @Override
  @SuppressWarnings("cast")
  public int w() {
    if (b == null) {
      H();
    }
    b.a().e();
    // When the value read is a long outside the int range, the cast keeps only its low 32 bits: a
    // stored 4294967301 (2^32 + 5) comes back as 5.
    return (int) b.b().f(a.d);
  }

  // Writes "distance".
  @Override
  public void d(int value) {
    if (b == null) {
      H();
    }
    if (b.g()) {
      if (b.c()) {
        final Row row = b.b();
        // In this branch the int is passed to the table overload as it is, unlike the long cast in
        // the else branch.
        row.v_().a(a.d, row.c(), value, true);
      }
    } else {
      b.a().e();
      // The int is widened to long without loss; w() narrows it back with a cast.
      b.b().a(a.d, (long) value);
    }
  }

  // Reads "transportLabel".
  @Override
  @SuppressWarnings("cast")
  public String x() {
    if (b == null) {
      H();
    }
    b.a().e();
    return (java.lang.String) b.b().k(a.e);
  }

  // Writes "transportLabel".
  @Override
  public void g(String value) {
    if (b == null) {
      H();
    }
    if (b.g()) {
      if (b.c()) {
        final Row row = b.b();
        if (value == null) {
          row.v_().a(a.e, row.c(), true);
        } else {
          row.v_().a(a.e, row.c(), (String) value, true);
        }
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().c(a.e);
      } else {
        b.b().a(a.e, (String) value);
      }
    }
  }

  // Reads "transportLabelName".
  @Override
  @SuppressWarnings("cast")
  public String y() {
    if (b == null) {
      H();
    }
    b.a().e();
    return (java.lang.String) b.b().k(a.f);
  }

  // Writes "transportLabelName".
  @Override
  public void h(String value) {
    if (b == null) {
      H();
    }
    if (b.g()) {
      if (b.c()) {
        final Row row = b.b();
        if (value == null) {
          row.v_().a(a.f, row.c(), true);
        } else {
          row.v_().a(a.f, row.c(), (String) value, true);
        }
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().c(a.f);
      } else {
        b.b().a(a.f, (String) value);
      }
    }
  }

  // Reads "transfers".
  @Override
  @SuppressWarnings("cast")
  public int z() {
    if (b == null) {
      H();
    }
    b.a().e();
    return (int) b.b().f(a.g);
  }

  // Writes "transfers".
  @Override
  public void e(int value) {
    // This is an overload of e chosen by parameter type: the int version writes transfers,
    // e(String) writes hash and e(Route) writes mainLeg.
    if (b == null) {
      H();
    }
    if (b.g()) {
      if (b.c()) {
        final Row row = b.b();
        row.v_().a(a.g, row.c(), value, true);
      }
    } else {
      b.a().e();
      b.b().a(a.g, (long) value);
    }
  }

  // Reads "duration".
  @Override
  @SuppressWarnings("cast")
  public int A() {
    if (b == null) {
      H();
    }
    b.a().e();
    return (int) b.b().f(a.h);
  }

  // Writes "duration".
  @Override
  public void f(int value) {
    // Likewise, f(int) writes duration, while f(String) writes externalId and f(Route) writes
    // lastMile.
    if (b == null) {
      H();
    }
    if (b.g()) {
      if (b.c()) {
        final Row row = b.b();
        row.v_().a(a.h, row.c(), value, true);
      }
    } else {
      b.a().e();
      b.b().a(a.h, (long) value);
    }
  }

  // Reads the "firstMile" link.
  @Override
  public Route B() {
    if (b == null) {
      H();
    }
    b.a().e();
    // When b.b().a(column) is true, the link reads as null. Otherwise the linked row index from
    // m(column) is turned into a Route by b.a().a(...), passing false and an empty list.
    if (b.b().a(a.i)) {
      return null;
    }
    return (Route) b.a().a(Route.class, b.b().m(a.i), false, Collections.<String>emptyList());
  }

  // Writes the "firstMile" link.
  @Override
  public void d(Route value) {
    if (b == null) {
      H();
    }
    if (b.g()) {
      if (b.c()) {
        // If this field's name is in b.d(), the call returns before any check and leaves the link
        // unchanged.
        if (b.d().contains("firstMile")) {
          return;
        }
        Route realm$value = value;
        // A value failing RealmObject.c is replaced by the result of ((Realm) b.a()).a(value)
        // before the checks below. The cast throws ClassCastException when b.a() is not a Realm.
        // The else branch does no such conversion and rejects that value instead.
        if (value != null && !RealmObject.c(value)) {
          realm$value = ((Realm) b.a()).a(value);
        }
        final Row row = b.b();
        if (realm$value == null) {
          row.o(a.i);
        } else {
          if (!RealmObject.b(realm$value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
          }
          // The two realms are compared with !=, that is by reference, so a value held by another
          // instance fails even when both instances read the same file.
          if (((RealmObjectProxy) realm$value).t_().a() != b.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
          }
          // The link is stored as the target row's index, taken from the target's own proxy state,
          // and written through this row's table like the scalar writes in this branch.
          row.v_().b(a.i, row.c(), ((RealmObjectProxy) realm$value).t_().b().c(), true);
        }
      }
    } else {
      b.a().e();
      if (value == null) {
        // Null calls o(column) on the row, the same call the other branch uses for null.
        b.b().o(a.i);
      } else {
        // Outside the b.g() branch, both RealmObject.c and RealmObject.b must hold, and no
        // conversion is attempted.
        if (!RealmObject.c(value) || !RealmObject.b(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).t_().a() != b.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        b.b().b(a.i, ((RealmObjectProxy) value).t_().b().c());
      }
    }
  }

  // Reads the "mainLeg" link.
  @Override
  public Route C() {
    if (b == null) {
      H();
    }
    b.a().e();
    if (b.b().a(a.j)) {
      return null;
    }
    // Same lookup as firstMile, on column a.j.
    return (Route) b.a().a(Route.class, b.b().m(a.j), false, Collections.<String>emptyList());
  }

  // Writes the "mainLeg" link.
  @Override
  public void e(Route value) {
    if (b == null) {
      H();
    }
    if (b.g()) {
      if (b.c()) {
        // The name tested here must match the "mainLeg" string used in the schema and table
        // methods; renaming the field in only one place breaks the early return.
        if (b.d().contains("mainLeg")) {
          return;
        }
        Route realm$value = value;
        if (value != null && !RealmObject.c(value)) {
          realm$value = ((Realm) b.a()).a(value);
        }
        final Row row = b.b();
        if (realm$value == null) {
          row.o(a.j);
        } else {
          if (!RealmObject.b(realm$value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
          }
          if (((RealmObjectProxy) realm$value).t_().a() != b.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
          }
          row.v_().b(a.j, row.c(), ((RealmObjectProxy) realm$value).t_().b().c(), true);
        }
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().o(a.j);
      } else {
        if (!RealmObject.c(value) || !RealmObject.b(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).t_().a() != b.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        b.b().b(a.j, ((RealmObjectProxy) value).t_().b().c());
      }
    }
  }

  // Reads the "lastMile" link.
  @Override
  public Route D() {
    if (b == null) {
      H();
    }
    b.a().e();
    if (b.b().a(a.k)) {
      return null;
    }
    // Same lookup as firstMile, on column a.k.
    return (Route) b.a().a(Route.class, b.b().m(a.k), false, Collections.<String>emptyList());
  }

  // Writes the "lastMile" link.
  @Override
  public void f(Route value) {
    if (b == null) {
      H();
    }
    if (b.g()) {
      if (b.c()) {
        // As with mainLeg, this literal must stay in step with the "lastMile" column name in the
        // schema and table methods.
        if (b.d().contains("lastMile")) {
          return;
        }
        Route realm$value = value;
        if (value != null && !RealmObject.c(value)) {
          realm$value = ((Realm) b.a()).a(value);
        }
        final Row row = b.b();
        if (realm$value == null) {
          row.o(a.k);
        } else {
          if (!RealmObject.b(realm$value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
          }
          if (((RealmObjectProxy) realm$value).t_().a() != b.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
          }
          row.v_().b(a.k, row.c(), ((RealmObjectProxy) realm$value).t_().b().c(), true);
        }
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().o(a.k);
      } else {
        if (!RealmObject.c(value) || !RealmObject.b(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).t_().a() != b.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        b.b().b(a.k, ((RealmObjectProxy) value).t_().b().c());
      }
    }
  }

  // Reads "createdAt".
  @Override
  @SuppressWarnings("cast")
  public Date E() {
    if (b == null) {
      H();
    }
    b.a().e();
    // Unlike the String readers, which return whatever k(column) yields, the date reader tests
    // b(column) first and returns null without calling j(column).
    if (b.b().b(a.l)) {
      return null;
    }
    return (java.util.Date) b.b().j(a.l);
  }

  // Writes "createdAt".
  @Override
  public void b(Date value) {
    if (b == null) {
      H();
    }
    if (b.g()) {
      if (b.c()) {
        final Row row = b.b();
        if (value == null) {
          row.v_().a(a.l, row.c(), true);
        } else {
          row.v_().a(a.l, row.c(), (Date) value, true);
        }
      }
    } else {
      b.a().e();
      if (value == null) {
        // Null clears the date with c(column), as the String writers do.
        b.b().c(a.l);
      } else {
        b.b().a(a.l, (Date) value);
      }
    }
  }

  // Reads the "pricing" link.
  @Override
  public Pricing F() {
    if (b == null) {
      H();
    }
    b.a().e();
    // pricing reads as null the same way the Route links do, through a(column) on the row.
    if (b.b().a(a.m)) {
      return null;
    }
    return (Pricing) b.a().a(Pricing.class, b.b().m(a.m), false, Collections.<String>emptyList());
  }

  // Writes the "pricing" link.
  @Override
  public void b(Pricing value) {
    if (b == null) {
      H();
    }
    if (b.g()) {
      if (b.c()) {
        // The "pricing" literal must match the column name used when the schema and table are
        // built.
        if (b.d().contains("pricing")) {
          return;
        }
        Pricing realm$value = value;
        if (value != null && !RealmObject.c(value)) {
          realm$value = ((Realm) b.a()).a(value);
        }
        final Row row = b.b();
        if (realm$value == null) {
          row.o(a.m);
        } else {
          if (!RealmObject.b(realm$value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
          }
          if (((RealmObjectProxy) realm$value).t_().a() != b.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
          }
          row.v_().b(a.m, row.c(), ((RealmObjectProxy) realm$value).t_().b().c(), true);
        }
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().o(a.m);
      } else {
        if (!RealmObject.c(value) || !RealmObject.b(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).t_().a() != b.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        b.b().b(a.m, ((RealmObjectProxy) value).t_().b().c());
      }
    }
  }

  /**
   * Adds the "Journey" class to realmSchema on the first call and returns the existing class
   * otherwise, so repeated calls change nothing. Each link property needs its target class first,
   * so Route and Pricing are created on demand before the property that points at them.
   */
  public static RealmObjectSchema a(RealmSchema realmSchema) {
    if (!realmSchema.d("Journey")) {
      RealmObjectSchema realmObjectSchema = realmSchema.b("Journey");
      // id is the only property with all three flags true. The integers set only the last flag,
      // and the strings and the date set none. The table method makes the same split with its
      // nullable argument: false for id and the integers, true for the rest.
      realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
      realmObjectSchema.a(new Property("hash", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("externalId", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("distance", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.a(new Property("transportLabel", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("transportLabelName", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("transfers", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.a(new Property("duration", RealmFieldType.INTEGER, false, false, true));
      if (!realmSchema.d("Route")) {
        RouteRealmProxy.a(realmSchema);
      }
      realmObjectSchema.a(new Property("firstMile", RealmFieldType.OBJECT, realmSchema.a("Route")));
      // Rechecked before each Route link. After the first creation the test is false, so Route is
      // built at most once here.
      if (!realmSchema.d("Route")) {
        RouteRealmProxy.a(realmSchema);
      }
      realmObjectSchema.a(new Property("mainLeg", RealmFieldType.OBJECT, realmSchema.a("Route")));
      if (!realmSchema.d("Route")) {
        RouteRealmProxy.a(realmSchema);
      }
      realmObjectSchema.a(new Property("lastMile", RealmFieldType.OBJECT, realmSchema.a("Route")));
      realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
      if (!realmSchema.d("Pricing")) {
        PricingRealmProxy.a(realmSchema);
      }
      realmObjectSchema.a(new Property("pricing", RealmFieldType.OBJECT, realmSchema.a("Pricing")));
      return realmObjectSchema;
    }
    return realmSchema.a("Journey");
  }

  /**
   * Creates "class_Journey" with 13 columns, in the same order in which JourneyColumnInfo looks
   * them up, or returns the existing table untouched.
   */
  public static Table a(SharedRealm sharedRealm) {
    if (!sharedRealm.a("class_Journey")) {
      Table table = sharedRealm.b("class_Journey");
      table.a(RealmFieldType.STRING, "id", false);
      table.a(RealmFieldType.STRING, "hash", true);
      table.a(RealmFieldType.STRING, "externalId", true);
      table.a(RealmFieldType.INTEGER, "distance", false);
      table.a(RealmFieldType.STRING, "transportLabel", true);
      table.a(RealmFieldType.STRING, "transportLabelName", true);
      table.a(RealmFieldType.INTEGER, "transfers", false);
      table.a(RealmFieldType.INTEGER, "duration", false);
      if (!sharedRealm.a("class_Route")) {
        RouteRealmProxy.a(sharedRealm);
      }
      // Each link column names its target table, which is created first if it is missing.
      table.a(RealmFieldType.OBJECT, "firstMile", sharedRealm.b("class_Route"));
      if (!sharedRealm.a("class_Route")) {
        RouteRealmProxy.a(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "mainLeg", sharedRealm.b("class_Route"));
      if (!sharedRealm.a("class_Route")) {
        RouteRealmProxy.a(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "lastMile", sharedRealm.b("class_Route"));
      table.a(RealmFieldType.DATE, "createdAt", true);
      if (!sharedRealm.a("class_Pricing")) {
        PricingRealmProxy.a(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "pricing", sharedRealm.b("class_Pricing"));
      // Both calls on id run only after all columns exist; table.a("id") supplies the column's
      // index to l(...).
      table.l(table.a("id"));
      table.b("id");
      return table;
    }
    return sharedRealm.b("class_Journey");
  }

  /**
   * Checks an existing "class_Journey" table against the 13 expected columns and returns their
   * indices, throwing on the first mismatch. The checks run field by field in column order:
   * presence, then type, then nullability or link target. So the first failing field decides the
   * message.
   */
  public static JourneyColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (sharedRealm.a("class_Journey")) {
      Table table = sharedRealm.b("class_Journey");
      final long columnCount = table.f();
      // Fewer than 13 columns always fails. More than 13 fails unless allowExtraColumns is set, in
      // which case the count is only logged. With 15 columns and the flag set it logs 15 and
      // carries on; with 12 columns it throws regardless of the flag.
      if (columnCount != 13) {
        if (columnCount < 13) {
          throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 13 but was " + columnCount);
        }
        if (allowExtraColumns) {
          RealmLog.b("Field count is more than expected - expected 13 but was %1$d", columnCount);
        } else {
          throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 13 but was " + columnCount);
        }
      }
      Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
      // Maps every column name to its type, so the checks below find fields by name whatever their
      // position.
      for (long i = 0; i < columnCount; i++) {
        columnTypes.put(table.e(i), table.f(i));
      }
      // Built before the per-field checks, because the primary-key, nullability and link checks
      // below use its indices.
      final JourneyColumnInfo columnInfo = new JourneyColumnInfo(sharedRealm.i(), table);

      if (!table.i()) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
      }
      // The primary-key column reported by table.h() must be the same index found for id.
      // Otherwise the message names the field that holds the key now.
      if (table.h() != columnInfo.a) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key annotation definition was changed, from field " + table.e(table.h()) + " to field id");
      }
      if (!columnTypes.containsKey("id")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("id") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'id' in existing Realm file.");
      }
      // This check throws IllegalStateException rather than a migration exception, and only when
      // table.b(id) is true and table.p(id) is not -1.
      if (table.b(columnInfo.a) && table.p(columnInfo.a) != -1L) {
        throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
      }
      if (!table.n(table.a("id"))) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
      }
      if (!columnTypes.containsKey("hash")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'hash' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("hash") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'hash' in existing Realm file.");
      }
      // For hash, the other strings and createdAt, table.b(column) must be true. For distance,
      // transfers and duration it must be false, as their checks below show.
      if (!table.b(columnInfo.b)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'hash' is required. Either set @Required to field 'hash' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("externalId")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'externalId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("externalId") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'externalId' in existing Realm file.");
      }
      if (!table.b(columnInfo.c)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'externalId' is required. Either set @Required to field 'externalId' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("distance")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'distance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("distance") != RealmFieldType.INTEGER) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'distance' in existing Realm file.");
      }
      if (table.b(columnInfo.d)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'distance' does support null values in the existing Realm file. Use corresponding boxed type for field 'distance' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("transportLabel")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'transportLabel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("transportLabel") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'transportLabel' in existing Realm file.");
      }
      if (!table.b(columnInfo.e)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'transportLabel' is required. Either set @Required to field 'transportLabel' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("transportLabelName")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'transportLabelName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("transportLabelName") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'transportLabelName' in existing Realm file.");
      }
      if (!table.b(columnInfo.f)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'transportLabelName' is required. Either set @Required to field 'transportLabelName' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("transfers")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'transfers' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("transfers") != RealmFieldType.INTEGER) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'transfers' in existing Realm file.");
      }
      if (table.b(columnInfo.g)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'transfers' does support null values in the existing Realm file. Use corresponding boxed type for field 'transfers' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("duration")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("duration") != RealmFieldType.INTEGER) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'int' for field 'duration' in existing Realm file.");
      }
      if (table.b(columnInfo.h)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'duration' does support null values in the existing Realm file. Use corresponding boxed type for field 'duration' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("firstMile")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'firstMile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("firstMile") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Route' for field 'firstMile'");
      }
      if (!sharedRealm.a("class_Route")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Route' for field 'firstMile'");
      }
      Table firstMileTable = sharedRealm.b("class_Route");
      // The link column's target table, from table.h(column), must match "class_Route" as judged
      // by a(...). The message prints both table names from m().
      if (!table.h(columnInfo.i).a(firstMileTable)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'firstMile': '" + table.h(columnInfo.i).m() + "' expected - was '" + firstMileTable.m() + "'");
      }
      if (!columnTypes.containsKey("mainLeg")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'mainLeg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("mainLeg") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Route' for field 'mainLeg'");
      }
      if (!sharedRealm.a("class_Route")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Route' for field 'mainLeg'");
      }
      Table mainLegTable = sharedRealm.b("class_Route");
      if (!table.h(columnInfo.j).a(mainLegTable)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'mainLeg': '" + table.h(columnInfo.j).m() + "' expected - was '" + mainLegTable.m() + "'");
      }
      if (!columnTypes.containsKey("lastMile")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'lastMile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("lastMile") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Route' for field 'lastMile'");
      }
      if (!sharedRealm.a("class_Route")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Route' for field 'lastMile'");
      }
      Table lastMileTable = sharedRealm.b("class_Route");
      if (!table.h(columnInfo.k).a(lastMileTable)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'lastMile': '" + table.h(columnInfo.k).m() + "' expected - was '" + lastMileTable.m() + "'");
      }
      if (!columnTypes.containsKey("createdAt")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
      }
      if (!table.b(columnInfo.l)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("pricing")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'pricing' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("pricing") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Pricing' for field 'pricing'");
      }
      if (!sharedRealm.a("class_Pricing")) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Pricing' for field 'pricing'");
      }
      Table pricingTable = sharedRealm.b("class_Pricing");
      // Same target-table test for pricing, against "class_Pricing".
      if (!table.h(columnInfo.m).a(pricingTable)) {
        throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'pricing': '" + table.h(columnInfo.m).m() + "' expected - was '" + pricingTable.m() + "'");
      }
      return columnInfo;
    } else {
      // If there is no "class_Journey" table at all, the method always throws a migration
      // exception.
      throw new RealmMigrationNeededException(sharedRealm.i(), "The 'Journey' class is missing from the schema for this Realm.");
    }
  }

  /**
   * The table name behind every method here. The same literal is repeated in the table and check
   * methods, so renaming it means changing all of them.
   */
  public static String G() {
    return "class_Journey";
  }

  /**
   * Entry point for copying. It rejects a proxy whose realm differs from realm in its c member,
   * returns the object itself when its realm's g() equals realm's, and returns the cached copy
   * when the cache already maps the object. With update set, it looks up the row whose primary key
   * equals the object's t(). A hit becomes a proxy that a(realm, realmObject, object, cache)
   * overwrites. A miss (index -1) falls through to b(...) with the original update flag, so nested
   * links still try to update.
   */
  public static Journey a(Realm realm, Journey object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // Already managed by this Realm: nothing to copy.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().g().equals(realm.g())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // The cache is keyed by source object. A hit means this source was already copied with the
    // same map, which also stops link cycles from copying an object twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Journey) cachedRealmObject;
    }

    Journey realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.c(Journey.class);
      long pkColumnIndex = table.h();
      long rowIndex = table.b(pkColumnIndex, ((JourneyRealmProxyInterface) object).t());
      if (rowIndex != -1L) {
        try {
          // The context is filled just long enough for new JourneyRealmProxy() to read it in H().
          // The finally block runs f() on the context whether or not construction throws.
          objectContext.a(realm, table.i(rowIndex), realm.f.a(Journey.class), false, Collections.<String> emptyList());
          realmObject = new JourneyRealmProxy();
          // Cached before any field is copied, so links leading back to this object reuse this
          // proxy.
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
   * Creates a new row keyed by newObject's t() and caches it before copying anything. It then
   * copies the seven scalar fields and createdAt through the setters and resolves each link. A
   * null link clears the stored link, a cached copy is reused, and anything else is copied by the
   * target proxy with the same update flag and cache.
   */
  public static Journey b(Realm realm, Journey newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Journey) cachedRealmObject;
    } else {
      Journey realmObject = realm.a(Journey.class, ((JourneyRealmProxyInterface) newObject).t(), false, Collections.<String>emptyList());
      // Cached right after creation and before any link is resolved, so a link cycle back to
      // newObject resolves to this row instead of creating another one.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ((JourneyRealmProxyInterface) realmObject).e(((JourneyRealmProxyInterface) newObject).u());
      ((JourneyRealmProxyInterface) realmObject).f(((JourneyRealmProxyInterface) newObject).v());
      ((JourneyRealmProxyInterface) realmObject).d(((JourneyRealmProxyInterface) newObject).w());
      ((JourneyRealmProxyInterface) realmObject).g(((JourneyRealmProxyInterface) newObject).x());
      ((JourneyRealmProxyInterface) realmObject).h(((JourneyRealmProxyInterface) newObject).y());
      ((JourneyRealmProxyInterface) realmObject).e(((JourneyRealmProxyInterface) newObject).z());
      ((JourneyRealmProxyInterface) realmObject).f(((JourneyRealmProxyInterface) newObject).A());

      // outboundRouteObj, returnRouteObj and alternativeRouteObj hold firstMile, mainLeg and
      // lastMile, read through B(), C() and D() respectively.
      Route outboundRouteObj = ((JourneyRealmProxyInterface) newObject).B();
      if (outboundRouteObj != null) {
        Route cachedoutboundRoute = (Route) cache.get(outboundRouteObj);
        if (cachedoutboundRoute != null) {
          ((JourneyRealmProxyInterface) realmObject).d(cachedoutboundRoute);
        } else {
          ((JourneyRealmProxyInterface) realmObject).d(RouteRealmProxy.a(realm, outboundRouteObj, update, cache));
        }
      } else {
        ((JourneyRealmProxyInterface) realmObject).d((Route) null);
      }

      Route returnRouteObj = ((JourneyRealmProxyInterface) newObject).C();
      if (returnRouteObj != null) {
        Route cachedreturnRoute = (Route) cache.get(returnRouteObj);
        if (cachedreturnRoute != null) {
          ((JourneyRealmProxyInterface) realmObject).e(cachedreturnRoute);
        } else {
          ((JourneyRealmProxyInterface) realmObject).e(RouteRealmProxy.a(realm, returnRouteObj, update, cache));
        }
      } else {
        ((JourneyRealmProxyInterface) realmObject).e((Route) null);
      }

      Route alternativeRouteObj = ((JourneyRealmProxyInterface) newObject).D();
      if (alternativeRouteObj != null) {
        Route cachedalternativeRoute = (Route) cache.get(alternativeRouteObj);
        if (cachedalternativeRoute != null) {
          ((JourneyRealmProxyInterface) realmObject).f(cachedalternativeRoute);
        } else {
          ((JourneyRealmProxyInterface) realmObject).f(RouteRealmProxy.a(realm, alternativeRouteObj, update, cache));
        }
      } else {
        ((JourneyRealmProxyInterface) realmObject).f((Route) null);
      }

      ((JourneyRealmProxyInterface) realmObject).b(((JourneyRealmProxyInterface) newObject).E());

      // Pricing follows the same order (null, then cache, then copy) and delegates to
      // PricingRealmProxy.
      Pricing pricingObj = ((JourneyRealmProxyInterface) newObject).F();
      if (pricingObj != null) {
        Pricing cachedpricing = (Pricing) cache.get(pricingObj);
        if (cachedpricing != null) {
          ((JourneyRealmProxyInterface) realmObject).b(cachedpricing);
        } else {
          ((JourneyRealmProxyInterface) realmObject).b(PricingRealmProxy.a(realm, pricingObj, update, cache));
        }
      } else {
        ((JourneyRealmProxyInterface) realmObject).b((Pricing) null);
      }

      return realmObject;
    }
  }

  /**
   * Overwrites every field of an existing managed realmObject with newObject's values, except id.
   * Links not found in the cache are copied with update always true, unlike b(...), which passes
   * on its caller's flag.
   */
  static Journey a(Realm realm, Journey realmObject, Journey newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ((JourneyRealmProxyInterface) realmObject).e(((JourneyRealmProxyInterface) newObject).u());
    ((JourneyRealmProxyInterface) realmObject).f(((JourneyRealmProxyInterface) newObject).v());
    ((JourneyRealmProxyInterface) realmObject).d(((JourneyRealmProxyInterface) newObject).w());
    ((JourneyRealmProxyInterface) realmObject).g(((JourneyRealmProxyInterface) newObject).x());
    ((JourneyRealmProxyInterface) realmObject).h(((JourneyRealmProxyInterface) newObject).y());
    ((JourneyRealmProxyInterface) realmObject).e(((JourneyRealmProxyInterface) newObject).z());
    ((JourneyRealmProxyInterface) realmObject).f(((JourneyRealmProxyInterface) newObject).A());

    // A null link in newObject clears the stored link rather than keeping the old one.
    Route outboundRouteObj = ((JourneyRealmProxyInterface) newObject).B();
    if (outboundRouteObj != null) {
      Route cacheoutboundRoute = (Route) cache.get(outboundRouteObj);
      if (cacheoutboundRoute != null) {
        ((JourneyRealmProxyInterface) realmObject).d(cacheoutboundRoute);
      } else {
        ((JourneyRealmProxyInterface) realmObject).d(RouteRealmProxy.a(realm, outboundRouteObj, true, cache));
      }
    } else {
      ((JourneyRealmProxyInterface) realmObject).d((Route) null);
    }

    Route returnRouteObj = ((JourneyRealmProxyInterface) newObject).C();
    if (returnRouteObj != null) {
      Route cachereturnRoute = (Route) cache.get(returnRouteObj);
      if (cachereturnRoute != null) {
        ((JourneyRealmProxyInterface) realmObject).e(cachereturnRoute);
      } else {
        ((JourneyRealmProxyInterface) realmObject).e(RouteRealmProxy.a(realm, returnRouteObj, true, cache));
      }
    } else {
      ((JourneyRealmProxyInterface) realmObject).e((Route) null);
    }

    Route alternativeRouteObj = ((JourneyRealmProxyInterface) newObject).D();
    if (alternativeRouteObj != null) {
      Route cachealternativeRoute = (Route) cache.get(alternativeRouteObj);
      if (cachealternativeRoute != null) {
        ((JourneyRealmProxyInterface) realmObject).f(cachealternativeRoute);
      } else {
        ((JourneyRealmProxyInterface) realmObject).f(RouteRealmProxy.a(realm, alternativeRouteObj, true, cache));
      }
    } else {
      ((JourneyRealmProxyInterface) realmObject).f((Route) null);
    }
    ((JourneyRealmProxyInterface) realmObject).b(((JourneyRealmProxyInterface) newObject).E());

    Pricing pricingObj = ((JourneyRealmProxyInterface) newObject).F();
    if (pricingObj != null) {
      Pricing cachepricing = (Pricing) cache.get(pricingObj);
      if (cachepricing != null) {
        ((JourneyRealmProxyInterface) realmObject).b(cachepricing);
      } else {
        ((JourneyRealmProxyInterface) realmObject).b(PricingRealmProxy.a(realm, pricingObj, true, cache));
      }
    } else {
      ((JourneyRealmProxyInterface) realmObject).b((Pricing) null);
    }
    return realmObject;
  }

  @Override
  public String toString() {
    // An object failing RealmObject.b prints only "Invalid object" and reads no column.
    if (!RealmObject.b(this)) {
      return "Invalid object";
    }
    // Output looks like Journey = [{id:x},{hash:null},...,{pricing:Pricing}]. Fields appear in
    // column order, and links show only their type name or null, never their contents.
    StringBuilder stringBuilder = new StringBuilder("Journey = [");
    stringBuilder.append("{id:");
    // id is appended without a null test; StringBuilder.append prints a null String as the text
    // null anyway.
    stringBuilder.append(t());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hash:");
    // Each nullable getter is called twice, once for the test and once for the value.
    stringBuilder.append(u() != null ? u() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{externalId:");
    stringBuilder.append(v() != null ? v() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{distance:");
    stringBuilder.append(w());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{transportLabel:");
    stringBuilder.append(x() != null ? x() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{transportLabelName:");
    stringBuilder.append(y() != null ? y() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{transfers:");
    stringBuilder.append(z());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{duration:");
    stringBuilder.append(A());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{firstMile:");
    stringBuilder.append(B() != null ? "Route" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mainLeg:");
    stringBuilder.append(C() != null ? "Route" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastMile:");
    stringBuilder.append(D() != null ? "Route" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(E() != null ? E() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pricing:");
    stringBuilder.append(F() != null ? "Pricing" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState t_() {
    // Returns the state bound in H(). The copy and link-checking code reaches this object's realm
    // and row through it.
    return b;
  }

  @Override
  public int hashCode() {
    // Combines the realm's g(), the table name and the row index with the usual 17/31 scheme. The
    // result therefore depends on where the row is stored, not on the field values.
    String realmName = b.a().g();
    String tableName = b.b().v_().m();
    long rowIndex = b.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long index is folded by XOR of its two halves: index 5 gives 5, and index 4294967296
    // (2^32) gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another JourneyRealmProxy can be equal; a plain Journey never is.
    if (o == null || getClass() != o.getClass()) return false;
    JourneyRealmProxy aJourney = (JourneyRealmProxy)o;

    String path = b.a().g();
    String otherPath = aJourney.b.a().g();
    // Paths, table names and row indices must all match. These are the same three inputs hashCode
    // uses, so equal objects hash alike.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = b.b().v_().m();
    String otherTableName = aJourney.b.b().v_().m();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.b().c() != aJourney.b.b().c()) return false;

    return true;
  }

}
