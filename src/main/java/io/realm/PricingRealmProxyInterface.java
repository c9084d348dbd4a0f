package io.realm;

/**
 * copy casts both the source and the target to this interface, so an unmanaged Pricing must
 * implement it too.
 */
public interface PricingRealmProxyInterface {
	public String getPrice();
	public void setPrice(String value);
	public boolean getEstimated();
	public void setEstimated(boolean value);
	public String getInfo();
	public void setInfo(String value);
}
