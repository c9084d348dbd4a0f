/*
 * Stores a membership response in the realm and returns the provider of the saved record.
 * saveMembership copies the id, token and token secret through MembershipDao and sets the label as
 * the membership number. It reads the provider while the transaction is still open and returns it
 * after the commit.
 */
package at.mobility.data.rx.func1;

import android.content.Context;

import at.mobility.IMobilityApp;
import at.mobility.data.api.model.user.MembershipsJson;
import at.mobility.data.realm.RealmProvider;
import at.mobility.data.realm.dao.MembershipDao;
import at.mobility.data.realm.model.Membership;

import io.realm.Realm;

import javax.inject.Inject;

import rx.functions.Func1;

public class SaveMembershipFunc1 implements Func1<MembershipsJson, String> {

	@Inject Context context;
	@Inject RealmProvider realmProvider;

	public SaveMembershipFunc1(Context context) {
		IMobilityApp.getApp(context).inject(this);
	}

	@Override
	public String call(MembershipsJson membership) {
		return saveMembership(membership);
	}

	public String saveMembership(MembershipsJson membership) {

		Realm realm = realmProvider.beginRealm();

		try {

			MembershipDao membershipDao = new MembershipDao(realm);

			Membership realmMembership = membershipDao.copyFromValues(
					membership.id,
					membership.token,
					membership.tokenSecret
			);

			realmMembership.setMembershipNumber(membership.label);

			String provider = realmMembership.getProvider2();

			realm.commitTransaction();

			return provider;

		} catch (Throwable error) {

			// Any failure cancels the transaction and returns an empty string instead of throwing.
			// An empty result is therefore the only failure signal callers get.
			realm.cancelTransaction();
			return "";

		} finally {
			realm.close();
		}
	}
}
