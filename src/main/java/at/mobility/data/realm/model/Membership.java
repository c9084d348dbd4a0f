/*
 * Realm entity for a user's membership with one provider: a key, the provider name, a membership
 * number, first and last name, and an update time. Public wrappers delegate to the proxy methods j
 * through o. hasName and isCar2go derive flags from the stored strings, and toMembershipJson maps
 * the entity to the API model.
 */
package at.mobility.data.realm.model;

import at.mobility.data.api.model.user.MembershipJson;
import at.mobility.util.Strings;

import io.realm.MembershipRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

/**
 * The realm entity to represent the personal membership details.
 *
 */
public class Membership implements AbstractModel, MembershipRealmProxyInterface {

	private String membershipKey;

	private String provider;

	private String membershipNumber;

	private String firstName;

	private String lastName;

	private Date updatedAt;

	@Override
	public String getKey() {
		return j();
	}

	@Override
	public void setDate2(Date date) {
		b(date);
	}

	public String getProvider2() {
		return k();
	}

	public void setProvider(String provider) {
		e(provider);
	}

	public String getMembershipNumber2() {
		return l();
	}

	public void setMembershipNumber(String membershipNumber) {
		f(membershipNumber);
	}

	public String getFirstName2() {
		return m();
	}

	public void setFirstName2(String firstName) {
		g(firstName);
	}

	public String getLastName2() {
		return n();
	}

	public void setLastName2(String lastName) {
		h(lastName);
	}

	/**
	 * True only when both names pass Strings.allNotEmpty, so a first name alone is not enough.
	 */
	public boolean hasName() {
		return Strings.allNotEmpty(getFirstName2(), getLastName2());
	}

	/**
	 * The literal is on the left, so a null provider gives false instead of throwing.
	 */
	public boolean isCar2go() {
		return "car2go".equals(getProvider2());
	}

	/**
	 * Deletes the record unconditionally and always returns true, since there are no child objects
	 * to check first.
	 */
	@Override
	public boolean save() {
		RealmObject.deleteFromRealm(this);
		return true;
	}

	/**
	 * The constructor order is provider, first name, last name, number, which differs from the
	 * field order here. Keep this call in step with MembershipJson when editing it.
	 */
	public MembershipJson toMembershipJson() {
		return new MembershipJson(k(), m(), n(), l());
	}

	@Override
	public void b(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	@Override
	public void e(String provider) {
		this.provider = provider;
	}

	@Override
	public void f(String membershipNumber) {
		this.membershipNumber = membershipNumber;
	}

	@Override
	public void g(String firstName) {
		this.firstName = firstName;
	}

	@Override
	public void h(String lastName) {
		this.lastName = lastName;
	}

	@Override
	public String j() {
		return membershipKey;
	}

	@Override
	public String k() {
		return provider;
	}

	@Override
	public String l() {
		return membershipNumber;
	}

	@Override
	public String m() {
		return firstName;
	}

	@Override
	public String n() {
		return lastName;
	}

	@Override
	public Date o() {
		return updatedAt;
	}
}
