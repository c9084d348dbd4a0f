/*
 * Backs RealmQuickLink objects with rows of the class_RealmQuickLink table. Each accessor reads or
 * writes one column of the row held by the ProxyState in field b, using the column indices kept in
 * the RealmQuickLinkColumnInfo in field a. Both fields are filled lazily by t() from the context
 * object in BaseRealm.h, so that context must be prepared before a proxy is constructed, as the
 * copy method does around new RealmQuickLinkRealmProxy(). Static helpers build the schema and the
 * table, validate an existing table against the nine expected fields and return its column info,
 * and copy another RealmQuickLink into a Realm, either creating a row keyed by id or overwriting
 * the row that already has that id. equals and hashCode compare the realm, the table name and the
 * row's c() value, never field contents.
 */
package io.realm;

import at.mobility.data.realm.model.Location;
import at.mobility.data.realm.model.RealmQuickLink;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The accessors here override those of RealmQuickLinkRealmProxyInterface; the copy helpers call
 * every field through that interface on both the source and the target, so the source may be any
 * RealmQuickLink implementing it.
 */
public class RealmQuickLinkRealmProxy
    extends RealmQuickLink
    implements RealmQuickLinkRealmProxyInterface, RealmObjectProxy
{

	/**
	 * Holds one column index per field, a through i, in the order id, createdAt, externalId,
	 * externalCreatedAt, iconType, label, location, updated, markedForDelete; the accessors and
	 * the validator address columns only through these values.
	 */
	static final class RealmQuickLinkColumnInfo extends ColumnInfo
		implements Cloneable
	{
		public long a;
		public long b;
		public long c;
		public long d;
		public long e;
		public long f;
		public long g;
		public long h;
		public long i;
		
		/**
		 * Looks up each of the nine fields in table under the class name RealmQuickLink and stores
		 * the result both in its own field and in a name-keyed map. The map is passed to the
		 * inherited a(Map) only at the end, once all nine entries are in it.
		 */
		RealmQuickLinkColumnInfo(String path, Table table)
		{
			final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
			indicesMap.put("id", (this.a = this.a(path, table, "RealmQuickLink", "id")));
			indicesMap.put("createdAt", (this.b = this.a(path, table, "RealmQuickLink", "createdAt")));
			indicesMap.put("externalId", (this.c = this.a(path, table, "RealmQuickLink", "externalId")));
			indicesMap.put("externalCreatedAt", (this.d = this.a(path, table, "RealmQuickLink", "externalCreatedAt")));
			indicesMap.put("iconType", (this.e = this.a(path, table, "RealmQuickLink", "iconType")));
			indicesMap.put("label", (this.f = this.a(path, table, "RealmQuickLink", "label")));
			indicesMap.put("location", (this.g = this.a(path, table, "RealmQuickLink", "location")));
			indicesMap.put("updated", (this.h = this.a(path, table, "RealmQuickLink", "updated")));
			indicesMap.put("markedForDelete", (this.i = this.a(path, table, "RealmQuickLink", "markedForDelete")));
			this.a(indicesMap);
		}
		
		/**
		 * Copies all nine indices plus src.c() from another instance; other must be a
		 * RealmQuickLinkColumnInfo, or the cast throws ClassCastException.
		 */
		@Override
		public final void a(ColumnInfo other)
		{
			final RealmQuickLinkColumnInfo src = (RealmQuickLinkColumnInfo) other;
			this.a = src.a;
			this.b = src.b;
			this.c = src.c;
			this.d = src.d;
			this.e = src.e;
			this.f = src.f;
			this.g = src.g;
			this.h = src.h;
			this.i = src.i;
			this.a(src.c());
		}
		
		@Override
		public ColumnInfo b()
		{
			return this.a();
		}
		
		/**
		 * b() and clone() both delegate here, so all three return the result of the inherited b()
		 * cast back to this type; a ClassCastException follows if the inherited b() returns
		 * another ColumnInfo subtype.
		 */
		public final RealmQuickLinkColumnInfo a()
		{
			return ( (RealmQuickLinkColumnInfo) (super.b()) );
		}
		
		/**
		 * Declares CloneNotSupportedException but only delegates to a(), so it throws only what
		 * a() throws.
		 */
		@Override
		public Object clone()
			throws CloneNotSupportedException
		{
			return this.a();
		}
		
	}
	/**
	 * Lists the nine field names in the same order as the column info fields a through i; the list
	 * is wrapped with Collections.unmodifiableList, so add or remove calls on it throw
	 * UnsupportedOperationException.
	 */
	private static final List<String> c;
	static
	{
		c = Collections.unmodifiableList(Arrays.asList("id", "createdAt", "externalId", "externalCreatedAt", "iconType", "label", "location", "updated", "markedForDelete"));
	}

	/**
	 * Column indices for this proxy's table, taken from the context in t(); every getter and
	 * setter reads its column index from here.
	 */
	private RealmQuickLinkColumnInfo a;
	/**
	 * Per-object state; its b() is the row that all accessors read and write, and its a() is the
	 * realm used for e() calls, link lookups and same-realm checks.
	 */
	private ProxyState<at.mobility.data.realm.model.RealmQuickLink> b;

	/**
	 * b has no initializer, so if an accessor already ran t() during the superclass constructor,
	 * that state is kept and this check skips a second t(); in every case b is non-null before
	 * b.h() is called.
	 */
	RealmQuickLinkRealmProxy()
	{
		if(this.b == null)
		{
			this.t();
		}
		this.b.h();
	}

	/**
	 * Reads the context object from BaseRealm.h, takes the column info from its c() and passes
	 * four further values, a(), b(), d() and e(), into a new ProxyState. The context must already
	 * hold this object's data when a proxy is constructed, which is why the copy method sets it up
	 * just before new RealmQuickLinkRealmProxy().
	 */
	private void t()
	{
		final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
		this.a = ( (RealmQuickLinkColumnInfo) (context.c()) );

		this.b = new ProxyState<at.mobility.data.realm.model.RealmQuickLink>( at.mobility.data.realm.model.RealmQuickLink.class, this );
		this.b.a( context.a() );
		this.b.a( context.b() );
		this.b.a( context.d() );
		this.b.a( context.e() );
	}

	/**
	 * Each getter first ensures the state exists via t(), then calls e() on b.a() before reading
	 * the row from b.b(); j() reads column a with k(), the same call the other String getters make
	 * with their own index.
	 */
	@Override
	public String j()
	{
		if (this.b == null)
		{
			this.t();
		}
		this.b.a().e();
		return this.b.b().k(this.a.a);
	}

	/**
	 * Date getters check b(column) on the row first and return null when it is true, calling
	 * j(column) only otherwise; the String getters have no such check.
	 */
	@Override
	public Date k()
	{
		if (this.b == null)
		{
			this.t();
		}
		this.b.a().e();
		return this.b.b().b(this.a.b) ?
			null :
			this.b.b().j(this.a.b);
	}

	/**
	 * Every setter splits on b.g(). When it is true, the write goes through the row's v_() with
	 * the row's c() and a trailing true, and only if b.c() is also true, so with c() false nothing
	 * is written. When g() is false, b.a().e() is called and the row is written directly:
	 * c(column) for null, a(column, value) otherwise.
	 */
	@Override
	public void d(Date date)
	{
		if (this.b == null)
		{
			this.t();
		}
		if (this.b.g())
		{
			if (this.b.c())
			{
				final Row row = this.b.b();
				// A null value takes the three-argument v_().a overload, so null is never passed
				// as the value itself.
				if (date == null)
				{
					row.v_().a(this.a.b, row.c(), true);
				}
				else
				{
					row.v_().a(this.a.b, row.c(), date, true);
				}
			}
		}
		else
		{
			this.b.a().e();
			if (date == null)
			{
				this.b.b().c(this.a.b);
			}
			else
			{
				this.b.b().a(this.a.b, date);
			}
		}
	}

	@Override
	public String l()
	{
		if (this.b == null)
		{
			this.t();
		}
		this.b.a().e();
		return this.b.b().k(this.a.c);
	}

	/**
	 * Same two-branch pattern as d(Date), but for column c; because d is overloaded on Date and
	 * String (as are e and f), a call with a bare null literal is ambiguous and does not compile,
	 * so callers must pass a typed value.
	 */
	@Override
	public void d(String externalId)
	{
		if (this.b == null)
		{
			this.t();
		}
		if (this.b.g())
		{
			if (this.b.c())
			{
				final Row row = this.b.b();
				if (externalId == null)
				{
					row.v_().a(this.a.c, row.c(), true);
				}
				else
				{
					row.v_().a(this.a.c, row.c(), externalId, true);
				}
			}
		}
		else
		{
			this.b.a().e();
			if (externalId == null)
			{
				this.b.b().c(this.a.c);
			}
			else
			{
				this.b.b().a(this.a.c, externalId);
			}
		}
	}

	@Override
	public Date m()
	{
		if (this.b == null)
		{
			this.t();
		}
		this.b.a().e();
		return this.b.b().b(this.a.d) ?
			null :
			this.b.b().j(this.a.d);
	}

	/**
	 * Writes column d, externalCreatedAt; the String overload e(String) writes iconType instead.
	 */
	@Override
	public void e(Date externalCreatedAt)
	{
		if (this.b == null)
		{
			this.t();
		}
		if (this.b.g())
		{
			if (this.b.c())
			{
				final Row row = this.b.b();
				if (externalCreatedAt == null)
				{
					row.v_().a(this.a.d, row.c(), true);
				}
				else
				{
					row.v_().a(this.a.d, row.c(), externalCreatedAt, true);
				}
			}
		}
		else
		{
			this.b.a().e();
			if (externalCreatedAt == null)
			{
				this.b.b().c(this.a.d);
			}
			else
			{
				this.b.b().a(this.a.d, externalCreatedAt);
			}
		}
	}

	/**
	 * Reads column e, iconType.
	 */
	@Override
	public String n()
	{
		if (this.b == null)
		{
			this.t();
		}
		this.b.a().e();
		return this.b.b().k(this.a.e);
	}

	@Override
	public void e(String iconType)
	{
		if (this.b == null)
		{
			this.t();
		}
		if (this.b.g())
		{
			if (this.b.c())
			{
				final Row row = this.b.b();
				if (iconType == null)
				{
					row.v_().a(this.a.e, row.c(), true);
				}
				else
				{
					row.v_().a(this.a.e, row.c(), iconType, true);
				}
			}
		}
		else
		{
			this.b.a().e();
			if (iconType == null)
			{
				this.b.b().c(this.a.e);
			}
			else
			{
				this.b.b().a(this.a.e, iconType);
			}
		}
	}

	@Override
	public String o()
	{
		if (this.b == null)
		{
			this.t();
		}
		this.b.a().e();
		return this.b.b().k(this.a.f);
	}

	/**
	 * Writes column f, label; the Date overload f(Date) writes updated.
	 */
	@Override
	public void f(String label)
	{
		if (this.b == null)
		{
			this.t();
		}
		if (this.b.g())
		{
			if (this.b.c())
			{
				final Row row = this.b.b();
				if (label == null)
				{
					row.v_().a(this.a.f, row.c(), true);
				}
				else
				{
					row.v_().a(this.a.f, row.c(), label, true);
				}
			}
		}
		else
		{
			this.b.a().e();
			if (label == null)
			{
				this.b.b().c(this.a.f);
			}
			else
			{
				this.b.b().a(this.a.f, label);
			}
		}
	}

	/**
	 * Returns null when a(g) on the row is true; otherwise asks the realm from b.a() for a
	 * Location object built from the row's m(g), passing false and an empty list.
	 */
	@Override
	public Location p()
	{
		if (this.b == null)
		{
			this.t();
		}
		this.b.a().e();
		return this.b.b().a(this.a.g) ?
			null :
			this.b.a().a(Location.class, this.b.b().m(this.a.g), false, Collections.<String> emptyList());
	}

	/**
	 * Unlike the value setters, a non-null location must pass RealmObject.b and belong to the same
	 * realm object as b.a(), compared by reference, or IllegalArgumentException is thrown; null
	 * clears the link with o(g).
	 */
	@Override
	public void b(Location location)
	{
		if (this.b == null)
		{
			this.t();
		}
		if (this.b.g())
		{
			if (this.b.c())
			{
				// When the list from b.d() contains "location", the call returns before touching
				// the row, so the link keeps its current value.
				if (this.b.d().contains("location"))
				{
					return;
				}
				// A location for which RealmObject.c is false is first replaced by the result of
				// a() on the realm from b.a(); later checks apply to that returned object.
				if ( (location != null) &&
					!RealmObject.c(location) )
				{
					location = ( (Realm) (this.b.a()) ).a(location);
				}
				final Row row = this.b.b();
				if (location == null)
				{
					row.o(this.a.g);
				}
				else
				{
					if (!RealmObject.b(location))
					{
						throw new IllegalArgumentException("'value' is not a valid managed object.");
					}
					if ( ( (RealmObjectProxy) (location) ).t_().a() != this.b.a() )
					{
						throw new IllegalArgumentException("'value' belongs to a different Realm.");
					}
					// The link stores the target row's c() value, read through the location's own
					// ProxyState, not the Java object.
					row.v_().b(this.a.g, row.c(), ( (RealmObjectProxy) (location) ).t_().b().c(), true);
				}
			}
		}
		else
		{
			this.b.a().e();
			if (location == null)
			{
				this.b.b().o(this.a.g);
			}
			else
			{
				// Here both RealmObject.c and RealmObject.b must hold; if either is false, control
				// falls through to the throw below, and this branch never converts the location
				// the way the g() branch does.
				if (RealmObject.c(location) && RealmObject.b(location))
				{
					if ( ( (RealmObjectProxy) (location) ).t_().a() != this.b.a() )
					{
						throw new IllegalArgumentException("'value' belongs to a different Realm.");
					}
					this.b.b().b(this.a.g, ( (RealmObjectProxy) (location) ).t_().b().c());
					return;
				}
				throw new IllegalArgumentException("'value' is not a valid managed object.");
			}
		}
	}

	@Override
	public Date q()
	{
		if (this.b == null)
		{
			this.t();
		}
		this.b.a().e();
		return this.b.b().b(this.a.h) ?
			null :
			this.b.b().j(this.a.h);
	}

	@Override
	public void f(Date updated)
	{
		if (this.b == null)
		{
			this.t();
		}
		if (this.b.g())
		{
			if (this.b.c())
			{
				final Row row = this.b.b();
				if (updated == null)
				{
					row.v_().a(this.a.h, row.c(), true);
				}
				else
				{
					row.v_().a(this.a.h, row.c(), updated, true);
				}
			}
		}
		else
		{
			this.b.a().e();
			if (updated == null)
			{
				this.b.b().c(this.a.h);
			}
			else
			{
				this.b.b().a(this.a.h, updated);
			}
		}
	}

	/**
	 * Reads column i with g(); there is no null case because the field is a primitive boolean.
	 */
	@Override
	public boolean r()
	{
		if (this.b == null)
		{
			this.t();
		}
		this.b.a().e();
		return this.b.b().g(this.a.i);
	}

	/**
	 * No null branch exists, so the value goes straight to v_().a in the g() branch or to the
	 * row's a(i, value) otherwise.
	 */
	@Override
	public void b(boolean markedForDelete)
	{
		if (this.b == null)
		{
			this.t();
		}
		if (this.b.g())
		{
			if (this.b.c())
			{
				final Row row = this.b.b();
				row.v_().a(this.a.i, row.c(), markedForDelete, true);
			}
		}
		else
		{
			this.b.a().e();
			this.b.b().a(this.a.i, markedForDelete);
		}
	}

	/**
	 * Creates the RealmQuickLink object schema with nine properties when realmSchema.d reports it
	 * missing; otherwise it returns the existing one via a(name) without checking its properties.
	 */
	public static RealmObjectSchema a(RealmSchema realmSchema)
	{
		final RealmObjectSchema realmObjectSchema;
		if (!realmSchema.d("RealmQuickLink"))
		{
			realmObjectSchema = realmSchema.b("RealmQuickLink");
			realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, true));
			realmObjectSchema.a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
			realmObjectSchema.a(new Property("externalId", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(new Property("externalCreatedAt", RealmFieldType.DATE, false, false, false));
			realmObjectSchema.a(new Property("iconType", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(new Property("label", RealmFieldType.STRING, false, false, false));
			// Location must be in the schema before the location property is added, because that
			// property is built from realmSchema.a("Location"); LocationRealmProxy.a adds it when
			// it is missing.
			if (!realmSchema.d("Location"))
			{
				LocationRealmProxy.a(realmSchema);
			}
			realmObjectSchema.a(new Property("location", RealmFieldType.OBJECT, realmSchema.a("Location")));
			realmObjectSchema.a(new Property("updated", RealmFieldType.DATE, false, false, false));
			realmObjectSchema.a(new Property("markedForDelete", RealmFieldType.BOOLEAN, false, false, true));
		}
		else
		{
			realmObjectSchema = realmSchema.a("RealmQuickLink");
		}
		return realmObjectSchema;
	}

	/**
	 * Table-level counterpart of the schema method. The third argument is false only for id and
	 * markedForDelete; the validator likewise requires b(column) to be false for markedForDelete
	 * and true for the other non-link fields besides id.
	 */
	public static Table a(SharedRealm sharedRealm)
	{
		final Table table;
		if (!sharedRealm.a("class_RealmQuickLink"))
		{
			table = sharedRealm.b("class_RealmQuickLink");
			table.a(RealmFieldType.STRING, "id", false);
			table.a(RealmFieldType.DATE, "createdAt", true);
			table.a(RealmFieldType.STRING, "externalId", true);
			table.a(RealmFieldType.DATE, "externalCreatedAt", true);
			table.a(RealmFieldType.STRING, "iconType", true);
			table.a(RealmFieldType.STRING, "label", true);
			// The location column is created with class_Location as its target, so that table is
			// created first when it is missing.
			if (!sharedRealm.a("class_Location"))
			{
				LocationRealmProxy.a(sharedRealm);
			}
			table.a(RealmFieldType.OBJECT, "location", sharedRealm.b("class_Location"));
			table.a(RealmFieldType.DATE, "updated", true);
			table.a(RealmFieldType.BOOLEAN, "markedForDelete", false);
			// id is passed to l() by column index and to b() by name; the validator later checks
			// i(), h() and n() for that same column.
			table.l(table.a("id"));
			table.b("id");
		}
		else
		{
			table = sharedRealm.b("class_RealmQuickLink");
		}
		return table;
	}

	/**
	 * Checks an existing class_RealmQuickLink table and returns fresh column info. Each mismatch
	 * throws RealmMigrationNeededException with sharedRealm.i() as the first argument, except an
	 * id column that is both b() and not -1 on p(), which throws IllegalStateException. A missing
	 * table throws at the end.
	 */
	public static RealmQuickLinkColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns)
	{
		if (sharedRealm.a("class_RealmQuickLink"))
		{
			final Table table = sharedRealm.b("class_RealmQuickLink");
			final long columnCount = table.f();
			// Example: 8 columns always throws; 10 columns logs and continues when
			// allowExtraColumns is true, or throws when it is false; exactly 9 skips this block.
			if (columnCount != 9L)
			{
				if (columnCount < 9L)
				{
					throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 9 but was " + columnCount);
				}
				if (allowExtraColumns)
				{
					RealmLog.b("Field count is more than expected - expected 9 but was %1$d", columnCount);
				}
				else
				{
					throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 9 but was " + columnCount);
				}
			}
			// The name-to-type map includes any extra columns, so the lookups below work by name
			// regardless of column order. Checks run in this order: the count, the key, then for
			// each field its presence, its type and then its b() flag.
			final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
			for (long i = 0; i < columnCount; i++)
			{
				columnTypes.put(table.e(i), table.f(i));
			}
			// Built before the key checks because h() is compared against its a.
			final RealmQuickLinkColumnInfo columnInfo = new RealmQuickLinkColumnInfo(sharedRealm.i(), table);

			if (!table.i())
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
			}
			// Example: if h() gives the label column, the message names label, read via e(h()),
			// and then id.
			if (table.h() != columnInfo.a)
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key annotation definition was changed, from field " + table.e(table.h()) + " to field id");
			}
			if (!columnTypes.containsKey("id"))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
			}
			if (columnTypes.get("id") != RealmFieldType.STRING)
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'id' in existing Realm file.");
			}
			// id may have b() true only while p() on that column returns -1; any other result
			// throws.
			if (table.b(columnInfo.a) && (table.p(columnInfo.a) != (-1)))
			{
				throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
			}
			if (!table.n(table.a("id")))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
			}
			if (!columnTypes.containsKey("createdAt"))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
			}
			if (columnTypes.get("createdAt") != RealmFieldType.DATE)
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
			}
			// createdAt, externalId, externalCreatedAt, iconType, label and updated must each have
			// b(column) true; the same presence, type and flag sequence repeats for each.
			if (!table.b(columnInfo.b))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
			}
			if (!columnTypes.containsKey("externalId"))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'externalId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
			}
			if (columnTypes.get("externalId") != RealmFieldType.STRING)
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'externalId' in existing Realm file.");
			}
			if (!table.b(columnInfo.c))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'externalId' is required. Either set @Required to field 'externalId' or migrate using RealmObjectSchema.setNullable().");
			}
			if (!columnTypes.containsKey("externalCreatedAt"))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'externalCreatedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
			}
			if (columnTypes.get("externalCreatedAt") != RealmFieldType.DATE)
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'externalCreatedAt' in existing Realm file.");
			}
			if (!table.b(columnInfo.d))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'externalCreatedAt' is required. Either set @Required to field 'externalCreatedAt' or migrate using RealmObjectSchema.setNullable().");
			}
			if (!columnTypes.containsKey("iconType"))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'iconType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
			}
			if (columnTypes.get("iconType") != RealmFieldType.STRING)
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'iconType' in existing Realm file.");
			}
			if (!table.b(columnInfo.e))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'iconType' is required. Either set @Required to field 'iconType' or migrate using RealmObjectSchema.setNullable().");
			}
			if (!columnTypes.containsKey("label"))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'label' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
			}
			if (columnTypes.get("label") != RealmFieldType.STRING)
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'label' in existing Realm file.");
			}
			if (!table.b(columnInfo.f))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'label' is required. Either set @Required to field 'label' or migrate using RealmObjectSchema.setNullable().");
			}
			if (!columnTypes.containsKey("location"))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
			}
			if (columnTypes.get("location") != RealmFieldType.OBJECT)
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Location' for field 'location'");
			}
			// The location column needs class_Location to exist and h(g) to accept it through
			// a(locationTable); otherwise the message shows both tables' m() names.
			if (!sharedRealm.a("class_Location"))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Missing class 'class_Location' for field 'location'");
			}
			final Table locationTable = sharedRealm.b("class_Location");
			if (!table.h(columnInfo.g).a(locationTable))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid RealmObject for field 'location': '" + table.h(columnInfo.g).m() + "' expected - was '" + locationTable.m() + "'");
			}
			if (!columnTypes.containsKey("updated"))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'updated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
			}
			if (columnTypes.get("updated") != RealmFieldType.DATE)
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'Date' for field 'updated' in existing Realm file.");
			}
			if (!table.b(columnInfo.h))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'updated' is required. Either set @Required to field 'updated' or migrate using RealmObjectSchema.setNullable().");
			}
			if (!columnTypes.containsKey("markedForDelete"))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'markedForDelete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
			}
			if (columnTypes.get("markedForDelete") != RealmFieldType.BOOLEAN)
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'boolean' for field 'markedForDelete' in existing Realm file.");
			}
			// This flag check is reversed for markedForDelete: b(column) must be false here,
			// matching the false passed when the table is created.
			if (table.b(columnInfo.i))
			{
				throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'markedForDelete' does support null values in the existing Realm file. Use corresponding boxed type for field 'markedForDelete' or migrate using RealmObjectSchema.setNullable().");
			}
			return columnInfo;
		}
		else
		{
			throw new RealmMigrationNeededException(sharedRealm.i(), "The 'RealmQuickLink' class is missing from the schema for this Realm.");
		}
	}

	/**
	 * The same table name the table helpers above create and look up.
	 */
	public static String s()
	{
		return "class_RealmQuickLink";
	}

	/**
	 * Rejects an object whose realm's c differs from this realm's c. An object whose realm has a
	 * g() equal to this realm's g() is returned unchanged. The cache is consulted only after both
	 * checks, so an object already in the target realm never enters it.
	 */
	public static at.mobility.data.realm.model.RealmQuickLink a(Realm realm, at.mobility.data.realm.model.RealmQuickLink object, boolean update, Map<RealmModel, RealmObjectProxy> cache)
	{
		if ( (object instanceof RealmObjectProxy) &&
			(((RealmObjectProxy) object).t_().a() != null) &&
			(((RealmObjectProxy) object).t_().a().c != realm.c) )
		{
			throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
		}
		if ( (object instanceof RealmObjectProxy) &&
			(((RealmObjectProxy) object).t_().a() != null) &&
			(((RealmObjectProxy) object).t_().a().g().equals(realm.g())) )
		{
			return object;
		}
		final BaseRealm.RealmObjectContext objectContext = ( (BaseRealm.RealmObjectContext) (BaseRealm.h.get()) );
		RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null)
		{
			return ( (at.mobility.data.realm.model.RealmQuickLink) (cachedRealmObject) );
		}
		at.mobility.data.realm.model.RealmQuickLink realmObject = null;
		// With update true, the key column h() is searched for the object's j(); rowIndex -1 means
		// no match and sets canUpdate to false, so a new row is created instead.
		boolean canUpdate = update;
		if (canUpdate)
		{
			final Table table = realm.c(at.mobility.data.realm.model.RealmQuickLink.class);
			final long pkColumnIndex = table.h();
			final long rowIndex = table.b(pkColumnIndex, ( (RealmQuickLinkRealmProxyInterface) (object) ).j());
			if (rowIndex != (-1))
			{
				try
				{
					// The context must point at the found row before the proxy is constructed,
					// since its t() reads that context; f() runs in finally even if construction
					// throws.
					objectContext.a(realm, table.i(rowIndex), realm.f.a(at.mobility.data.realm.model.RealmQuickLink.class), false, Collections.<String> emptyList());
					realmObject = new io.realm.RealmQuickLinkRealmProxy();
					cache.put(object, ( (RealmObjectProxy) (realmObject) ));
				}
				finally
				{
					objectContext.f();
				}
			}
			else
			{
				canUpdate = false;
			}
		}
		if (canUpdate)
		{
			// A matched row is overwritten field by field by the four-argument a; otherwise b
			// creates a new row.
			return a(realm, realmObject, object, cache);
		}
		else
		{
			return b(realm, object, update, cache);
		}
	}

	/**
	 * Creates a new object through realm.a keyed by newObject's j(), then copies the other eight
	 * fields through the setters, so each setter's write rules apply to the copy.
	 */
	public static at.mobility.data.realm.model.RealmQuickLink b(Realm realm, at.mobility.data.realm.model.RealmQuickLink newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache)
	{
		final RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null)
		{
			return ( (at.mobility.data.realm.model.RealmQuickLink) (cachedRealmObject) );
		}
		else
		{
			at.mobility.data.realm.model.RealmQuickLink realmObject = realm.a(at.mobility.data.realm.model.RealmQuickLink.class, ( (RealmQuickLinkRealmProxyInterface) (newObject) ).j(), false, Collections.<String> emptyList());
			// Registered in the cache before the nested Location copy, so any lookup of newObject
			// in this cache during that copy returns realmObject.
			cache.put(newObject, ( (RealmObjectProxy) (realmObject) ));
			( (RealmQuickLinkRealmProxyInterface) (realmObject) ).d(( (RealmQuickLinkRealmProxyInterface) (newObject) ).k());
			( (RealmQuickLinkRealmProxyInterface) (realmObject) ).d(( (RealmQuickLinkRealmProxyInterface) (newObject) ).l());
			( (RealmQuickLinkRealmProxyInterface) (realmObject) ).e(( (RealmQuickLinkRealmProxyInterface) (newObject) ).m());
			( (RealmQuickLinkRealmProxyInterface) (realmObject) ).e(( (RealmQuickLinkRealmProxyInterface) (newObject) ).n());
			( (RealmQuickLinkRealmProxyInterface) (realmObject) ).f(( (RealmQuickLinkRealmProxyInterface) (newObject) ).o());
			// A location already in the cache is reused; otherwise LocationRealmProxy.a copies it
			// using this call's update flag; a null location clears the link.
			final Location location = ( (RealmQuickLinkRealmProxyInterface) (newObject) ).p();
			if (location != null)
			{
				final Location cachelocation = ( (Location) (cache.get(location)) );
				if (cachelocation != null)
				{
					( (RealmQuickLinkRealmProxyInterface) (realmObject) ).b(cachelocation);
				}
				else
				{
					( (RealmQuickLinkRealmProxyInterface) (realmObject) ).b(LocationRealmProxy.a(realm, location, update, cache));
				}
			}
			else
			{
				( (RealmQuickLinkRealmProxyInterface) (realmObject) ).b(null);
			}
			( (RealmQuickLinkRealmProxyInterface) (realmObject) ).f(( (RealmQuickLinkRealmProxyInterface) (newObject) ).q());
			( (RealmQuickLinkRealmProxyInterface) (realmObject) ).b(( (RealmQuickLinkRealmProxyInterface) (newObject) ).r());
			return realmObject;
		}
	}

	/**
	 * Overwrites every field of realmObject from newObject except id, which already matched in the
	 * lookup. The nested Location copy always runs with update true, whereas b passes on the
	 * caller's flag.
	 */
	static at.mobility.data.realm.model.RealmQuickLink a(Realm realm, RealmQuickLink realmObject, RealmQuickLink newObject, Map<RealmModel, RealmObjectProxy> cache)
	{
		((RealmQuickLinkRealmProxyInterface) (realmObject)).d(((RealmQuickLinkRealmProxyInterface) (newObject)).k());
		((RealmQuickLinkRealmProxyInterface) (realmObject)).d(((RealmQuickLinkRealmProxyInterface) (newObject)).l());
		((RealmQuickLinkRealmProxyInterface) (realmObject)).e(((RealmQuickLinkRealmProxyInterface) (newObject)).m());
		((RealmQuickLinkRealmProxyInterface) (realmObject)).e(((RealmQuickLinkRealmProxyInterface) (newObject)).n());
		((RealmQuickLinkRealmProxyInterface) (realmObject)).f(((RealmQuickLinkRealmProxyInterface) (newObject)).o());
		final Location location = ((RealmQuickLinkRealmProxyInterface) (newObject)).p();
		if (location != null)
		{
			final Location cachelocation = ((Location) (cache.get(location)));
			if (cachelocation != null)
			{
				((RealmQuickLinkRealmProxyInterface) (realmObject)).b(cachelocation);
			}
			else
			{
				((RealmQuickLinkRealmProxyInterface) (realmObject)).b(LocationRealmProxy.a(realm, location, true, cache));
			}
		}
		else
		{
			((RealmQuickLinkRealmProxyInterface) (realmObject)).b(null);
		}
		((RealmQuickLinkRealmProxyInterface) (realmObject)).f(((RealmQuickLinkRealmProxyInterface) (newObject)).q());
		((RealmQuickLinkRealmProxyInterface) (realmObject)).b(((RealmQuickLinkRealmProxyInterface) (newObject)).r());
		return realmObject;
	}

	/**
	 * Returns "Invalid object" when RealmObject.b(this) is false. Otherwise it calls each nullable
	 * getter twice, once to test and once to append, and prints location only as the word Location
	 * or null, never its contents.
	 */
	@Override
	public String toString()
	{
		if (!RealmObject.b(this))
		{
			return "Invalid object";
		}
		final StringBuilder stringBuilder = new StringBuilder("RealmQuickLink = [");
		stringBuilder.append("{id:");
		stringBuilder.append(j());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{createdAt:");
		stringBuilder.append(k() != null ? k() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{externalId:");
		stringBuilder.append(l() != null ? l() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{externalCreatedAt:");
		stringBuilder.append(m() != null ? m() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{iconType:");
		stringBuilder.append(n() != null ? n() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{label:");
		stringBuilder.append(o() != null ? o() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{location:");
		stringBuilder.append(p() != null ? "Location" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{updated:");
		stringBuilder.append(q() != null ? q() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{markedForDelete:");
		stringBuilder.append(r());
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	/**
	 * Returns b without the lazy t() call the accessors make; the constructor already guarantees b
	 * is non-null.
	 */
	@Override
	public ProxyState t_()
	{
		return this.b;
	}

	/**
	 * Combines the realm's g(), the table's m() and the row's c(), matching equals. Example: for
	 * row value 2^32+3, the shift gives 1, the XOR gives 2^32+2, and the int cast keeps 2.
	 */
	@Override
	public int hashCode()
	{
		final String realmName = this.b.a().g();
		final String tableName = this.b.b().v_().m();
		final long rowIndex = this.b.b().c();

		int result = 17;
		result = 31 * result + ( (realmName != null) ? realmName.hashCode() : 0 );
		result = 31 * result + ( (tableName != null) ? tableName.hashCode() : 0 );
		result = 31 * result + ( (int) (rowIndex ^ (rowIndex >>> 32)) );
		return result;
	}

	/**
	 * Equal only for the same class, equal or both-null realm g() values, equal table m() names
	 * and equal row c() values. Two distinct rows holding identical field data are therefore
	 * unequal.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null)
		{
			return false;
		}
		if (this.getClass() != o.getClass())
		{
			return false;
		}
		final RealmQuickLinkRealmProxy aRealmQuickLink = ( (RealmQuickLinkRealmProxy) (o) );

		final String path = this.b.a().g();
		final String otherPath = aRealmQuickLink.b.a().g();
		if ( (path != null) ? !path.equals(otherPath) : otherPath != null)
		{
			return false;
		}

		final String tableName = this.b.b().v_().m();
		final String otherTableName = aRealmQuickLink.b.b().v_().m();
		if ( (tableName != null) ? !tableName.equals(otherTableName) : otherTableName != null)
		{
			return false;
		}
		return this.b.b().c() == aRealmQuickLink.b.b().c();
	}

}
