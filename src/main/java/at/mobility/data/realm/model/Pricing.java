/*
 * Realm object for a price: an amount kept as a string, a currency and an estimated flag, with
 * public wrappers over the proxy methods c, d and e.
 */
package at.mobility.data.realm.model;

import io.realm.PricingRealmProxyInterface;
import io.realm.RealmObject;

/**
 * A realm entity for pricing with a value and info text.
 *
 */
public class Pricing extends RealmObject implements PricingRealmProxyInterface {

	private String amount;

	private boolean estimated;

	private String currency;

	public String getAmount() {
		return c();
	}

	public void setAmount(String amount) {
		c(amount);
	}

	/**
	 * Only a setter is public here. The flag is read back through d(), which shares its name with
	 * the d(String) currency setter.
	 */
	public void setEstimated2(boolean estimated) {
		b(estimated);
	}

	public String getCurrency() {
		return e();
	}

	public void setCurrency(String currency) {
		d(currency);
	}

	@Override
	public void b(boolean estimated) {
		this.estimated = estimated;
	}

	@Override
	public String c() {
		return amount;
	}

	@Override
	public void c(String amount) {
		this.amount = amount;
	}

	@Override
	public void d(String currency) {
		this.currency = currency;
	}

	@Override
	public boolean d() {
		return estimated;
	}

	@Override
	public String e() {
		return currency;
	}
}
