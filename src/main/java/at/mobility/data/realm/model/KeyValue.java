/*
 * Realm entity holding one string key and its string value, read and written only through the
 * proxy methods a/a(String) for the key and b/b(String) for the value.
 */
package at.mobility.data.realm.model;

import io.realm.KeyValueRealmProxyInterface;
import io.realm.RealmObject;

/**
 * The realm entity for a key-value pair.
 *
 */
public class KeyValue extends RealmObject implements KeyValueRealmProxyInterface {

	private String key;

	private String value;

	@Override
	public String a() {
		return key;
	}

	@Override
	public void a(String key) {
		this.key = key;
	}

	@Override
	public String b() {
		return value;
	}

	@Override
	public void b(String value) {
		this.value = value;
	}
}
