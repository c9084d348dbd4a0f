/*
 * Backs the Pricing model with a Realm table named class_Pricing that has three columns: price and
 * info as strings and estimated as a boolean. Static helpers declare the schema entry and the
 * table, check an existing table against that layout and return its column indices, and copy a
 * plain Pricing into a Realm. Each proxy instance holds a PricingColumnInfo with those indices and
 * a ProxyState, both filled lazily from the object context in BaseRealm.h. Every getter and setter
 * reaches the proxied row through that state, using the stored indices.
 */
package io.realm;

import at.mobility.data.realm.model.Pricing;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PricingRealmProxy extends at.mobility.data.realm.model.Pricing
	implements RealmObjectProxy, PricingRealmProxyInterface {

	/**
	 * Holds the column index of each of the three fields for one table; it is built from a table
	 * during validation, and can be overwritten from another instance or copied.
	 */
	static final class PricingColumnInfo extends ColumnInfo implements Cloneable {

		public long priceIndex;
		public long estimatedIndex;
		public long infoIndex;

		/**
		 * Each index is looked up by field name, and the same name-to-index pairs go into a map
		 * that is handed to the base class at the end; the capacity of 3 matches the three fields.
		 */
		PricingColumnInfo(String path, Table table) {
			final Map<String, Long> indicesMap = new HashMap<>(3);
			this.priceIndex = a(path, table, "Pricing", "price");
			indicesMap.put("price", this.priceIndex);
			this.estimatedIndex = a(path, table, "Pricing", "estimated");
			indicesMap.put("estimated", this.estimatedIndex);
			this.infoIndex = a(path, table, "Pricing", "info");
			indicesMap.put("info", this.infoIndex);

			a(indicesMap);
		}

		@Override
		public final void a(ColumnInfo other) {
			// The cast assumes other is a PricingColumnInfo; any other ColumnInfo subtype throws
			// ClassCastException here.
			final PricingColumnInfo otherInfo = (PricingColumnInfo) other;
			this.priceIndex = otherInfo.priceIndex;
			this.estimatedIndex = otherInfo.estimatedIndex;
			this.infoIndex = otherInfo.infoIndex;

			// The base-class state from other is passed on after the three indices are copied, so
			// this instance ends up matching other.
			a(otherInfo.c());
		}

		@Override
		public ColumnInfo b() {
			return copy();
		}

		/**
		 * The cast holds only if the base-class b() yields a PricingColumnInfo for this instance.
		 */
		public final PricingColumnInfo copy() {
			return (PricingColumnInfo) super.b();
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			// Cloning goes through copy, so clone() and b() give the same kind of result.
			return copy();
		}

	}

	/**
	 * Column indices used by every accessor; assigned in initialize together with proxyState.
	 */
	private PricingColumnInfo columnInfo;
	/**
	 * Null until initialize runs; each accessor checks it first and initializes on first use.
	 */
	private ProxyState<Pricing> proxyState;
	/**
	 * Field names in the same order as the columns that createTable adds.
	 */
	private static final List<String> FIELD_NAMES;
	static {
		List<String> fieldNames = new ArrayList<>();
		fieldNames.add("price");
		fieldNames.add("estimated");
		fieldNames.add("info");
		FIELD_NAMES = Collections.unmodifiableList(fieldNames);
	}

	/**
	 * State is set up before h() is called on it, so h() always runs on a populated ProxyState.
	 */
	PricingRealmProxy() {
		if (proxyState == null) {
			initialize();
		}
		proxyState.h();
	}

	private void initialize() {
		// The context supplies both the column info and the four values passed into the new
		// ProxyState; the cast throws unless the context's c() returns a PricingColumnInfo.
		BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
		this.columnInfo = (PricingColumnInfo) objectContext.c();
		this.proxyState = new ProxyState<Pricing>(Pricing.class, this);
		proxyState.a(objectContext.a());
		proxyState.a(objectContext.b());
		proxyState.a(objectContext.d());
		proxyState.a(objectContext.e());
	}

	@Override
	public String getPrice() {
		if (proxyState == null) {
			initialize();
		}
		// Runs before every read. The returned string may be null; both toString and setPrice
		// handle null.
		proxyState.a().e();
		return proxyState.b().k(columnInfo.priceIndex);
	}

	@Override
	public void setPrice(String value) {
		if (proxyState == null) {
			initialize();
		}
		// There are two write paths. When g() is false, the value goes straight to the row at
		// priceIndex, and null goes through a separate call. Otherwise the write happens only when
		// c() is true and goes through the row's table, with the row's index and a trailing true
		// flag. When c() is false, the value is silently dropped.
		if (!proxyState.g()) {
			proxyState.a().e();
			if (value == null) {
				proxyState.b().c(columnInfo.priceIndex);
				return;
			}
			proxyState.b().a(columnInfo.priceIndex, value);
			return;
		}

		if (proxyState.c()) {
			io.realm.internal.Row row = proxyState.b();
			if (value == null) {
				row.v_().a(columnInfo.priceIndex, row.c(), true);
				return;
			}
			row.v_().a(columnInfo.priceIndex, row.c(), value, true);
		}
	}

	@Override
	public boolean getEstimated() {
		if (proxyState == null) {
			initialize();
		}
		proxyState.a().e();
		return (boolean) proxyState.b().g(columnInfo.estimatedIndex);
	}

	@Override
	public void setEstimated(boolean value) {
		if (proxyState == null) {
			initialize();
		}
		// There is no null branch because the field is a primitive boolean; otherwise this follows
		// the same two paths as setPrice.
		if (!proxyState.g()) {
			proxyState.a().e();
			proxyState.b().a(columnInfo.estimatedIndex, value);
			return;
		}

		if (proxyState.c()) {
			io.realm.internal.Row row = proxyState.b();
			row.v_().a(columnInfo.estimatedIndex, row.c(), value, true);
		}
	}

	@Override
	public String getInfo() {
		if (proxyState == null) {
			initialize();
		}
		proxyState.a().e();
		return proxyState.b().k(columnInfo.infoIndex);
	}

	@Override
	public void setInfo(String value) {
		if (proxyState == null) {
			initialize();
		}
		// Same two write paths and null handling as setPrice, applied to infoIndex.
		if (!proxyState.g()) {
			proxyState.a().e();
			if (value == null) {
				proxyState.b().c(columnInfo.infoIndex);
				return;
			}
			proxyState.b().a(columnInfo.infoIndex, value);
			return;
		}

		if (proxyState.c()) {
			io.realm.internal.Row row = proxyState.b();
			if (value == null) {
				row.v_().a(columnInfo.infoIndex, row.c(), true);
				return;
			}
			row.v_().a(columnInfo.infoIndex, row.c(), value, true);
		}
	}

	/**
	 * The Pricing class and its three properties are added only when realmSchema.d reports the
	 * class absent. An existing entry is returned unchanged, without checking its properties.
	 * estimated is the only property whose last Property flag is true.
	 */
	public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
		RealmObjectSchema realmObjectSchema;
		if (!realmSchema.d("Pricing")) {
			realmObjectSchema = realmSchema.b("Pricing");
			realmObjectSchema.a(new Property("price", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(new Property("estimated", RealmFieldType.BOOLEAN, false, false, true));
			realmObjectSchema.a(new Property("info", RealmFieldType.STRING, false, false, false));
		} else {
			realmObjectSchema = realmSchema.a("Pricing");
		}
		return realmObjectSchema;
	}

	public static Table createTable(SharedRealm sharedRealm) {
		Table table;
		// Columns are added only to a table this call creates, in the order price, estimated,
		// info, which matches FIELD_NAMES. An existing table is returned as found.
		if (!sharedRealm.a("class_Pricing")) {
			table = sharedRealm.b("class_Pricing");
			table.a(RealmFieldType.STRING, "price", true);
			table.a(RealmFieldType.BOOLEAN, "estimated", false);
			table.a(RealmFieldType.STRING, "info", true);
			table.b("");
		} else {
			table = sharedRealm.b("class_Pricing");
		}
		return table;
	}

	/**
	 * Checks run in this order: the table exists, the column count, no primary key, then for each
	 * field its presence, its type and the result of table.b on its index. Any failure throws
	 * RealmMigrationNeededException; on success the returned PricingColumnInfo holds the current
	 * indices. For example, with allowExtraColumns a table of 5 columns is only logged and the
	 * checks continue, while a table of 2 columns always fails.
	 */
	public static PricingColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
		if (!sharedRealm.a("class_Pricing")) {
			throw new RealmMigrationNeededException(sharedRealm.i(), "The 'Pricing' class is missing from the schema for this Realm.");
		}
		Table table = sharedRealm.b("class_Pricing");
		final long columnCount = table.f();
		if (columnCount != 3) {
			if (columnCount < 3) {
				throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is less than expected - expected 3 but was " + columnCount);
			}
			if (allowExtraColumns) {
				RealmLog.b("Field count is more than expected - expected 3 but was %1$d", columnCount);
			} else {
				throw new RealmMigrationNeededException(sharedRealm.i(), "Field count is more than expected - expected 3 but was " + columnCount);
			}
		}
		Map<String, RealmFieldType> columnTypes = new HashMap<>();
		// Maps name to type over every column, extra ones included, so the checks below look
		// fields up by name rather than by position.
		for (long i = 0; i < columnCount; i++) {
			columnTypes.put(table.e(i), table.f(i));
		}

		// Built before the field checks, so its index lookups run against the table even if a
		// later check throws.
		final PricingColumnInfo columnInfo = new PricingColumnInfo(sharedRealm.i(), table);

		if (table.i()) {
			throw new RealmMigrationNeededException(sharedRealm.i(), "Primary Key defined for field " + table.e(table.h()) + " was removed.");
		}
		if (!columnTypes.containsKey("price")) {
			throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("price") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'price' in existing Realm file.");
		}
		if (!table.b(columnInfo.priceIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'price' is required. Either set @Required to field 'price' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("estimated")) {
			throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'estimated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("estimated") != RealmFieldType.BOOLEAN) {
			throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'boolean' for field 'estimated' in existing Realm file.");
		}
		// This is the inverse of the string checks: estimated must make table.b return false,
		// which fits a non-null primitive boolean.
		if (table.b(columnInfo.estimatedIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'estimated' does support null values in the existing Realm file. Use corresponding boxed type for field 'estimated' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("info")) {
			throw new RealmMigrationNeededException(sharedRealm.i(), "Missing field 'info' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("info") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.i(), "Invalid type 'String' for field 'info' in existing Realm file.");
		}
		if (!table.b(columnInfo.infoIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.i(), "Field 'info' is required. Either set @Required to field 'info' or migrate using RealmObjectSchema.setNullable().");
		}
		return columnInfo;
	}

	public static String getTableName() {
		return "class_Pricing";
	}

	public static Pricing copyOrUpdate(Realm realm, Pricing object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
		// A proxy whose Realm has a different c value is rejected. A proxy whose Realm has the
		// same g() string is returned unchanged. Anything else is taken from the cache or copied,
		// and update is only passed through.
		if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().c != realm.c) {
			throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
		}
		if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().g().equals(realm.g())) {
			return object;
		}
		final Pricing realmObject;
		BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
		RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			realmObject = (Pricing) cachedRealmObject;
		} else {
			realmObject = copy(realm, object, update, cache);
		}
		return realmObject;
	}

	public static Pricing copy(Realm realm, Pricing newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
		// The new object from realm.a is cached under newObject before its fields are set, so a
		// repeated call with the same source returns that same object instead of creating a second
		// one.
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (Pricing) cachedRealmObject;
		} else {
			Pricing realmObject = realm.a(Pricing.class, false, Collections.<String>emptyList());
			cache.put(newObject, (RealmObjectProxy) realmObject);
			((PricingRealmProxyInterface) realmObject).setPrice(((PricingRealmProxyInterface) newObject).getPrice());
			((PricingRealmProxyInterface) realmObject).setEstimated(((PricingRealmProxyInterface) newObject).getEstimated());
			((PricingRealmProxyInterface) realmObject).setInfo(((PricingRealmProxyInterface) newObject).getInfo());
			return realmObject;
		}
	}

	@Override
	public String toString() {
		// Objects for which RealmObject.b returns false print as "Invalid object" without reading
		// any column; otherwise the output looks like Pricing =
		// [{price:null},{estimated:false},{info:x}].
		if (!RealmObject.b(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("Pricing = [");
		stringBuilder.append("{price:");
		stringBuilder.append(getPrice() != null ? getPrice() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{estimated:");
		stringBuilder.append(getEstimated());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{info:");
		stringBuilder.append(getInfo() != null ? getInfo() : "null");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public ProxyState<?> t_() {
		return this.proxyState;
	}

	@Override
	public int hashCode() {
		// The hash depends only on the realm's g() string, the table name and the row index, which
		// are the same values equals compares. Two proxies of one row therefore hash alike
		// whatever their field values.
		String realmName = proxyState.a().g();
		String tableName = proxyState.b().v_().m();
		long rowIndex = proxyState.b().c();

		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// The long index is folded to an int by XOR of its two halves; index 5 gives 5, since its
		// high half is zero.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Exact class match: only another PricingRealmProxy can be equal, never a plain Pricing.
		if (o == null || getClass() != o.getClass()) return false;

		PricingRealmProxy aPricing = (PricingRealmProxy)o;

		String path = proxyState.a().g();
		String otherPath = aPricing.proxyState.a().g();
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

		String tableName = proxyState.b().v_().m();
		String otherTableName = aPricing.proxyState.b().v_().m();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		// The same realm string, table name and row index mean the same row; field values are
		// never compared.
		if (proxyState.b().c() != aPricing.proxyState.b().c()) return false;

		return true;
	}

}
