/*
 * Manages membership records keyed by a provider string. copyFromValues upserts by provider and
 * writes both names. Clearing sets the names to null but keeps the record, so hasNoMemberships
 * stays false after clearMembership or clearAll. findAllMapped converts only records with both
 * names non-empty, and hasCar2go needs the car2go record to have a name.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.mapper.MembershipMapper;
import at.mobility.data.realm.model.Membership;
import at.mobility.util.Strings;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class MembershipDao extends AbstractDao<Membership> {

    public MembershipDao(Realm realm) {
        super(Membership.class, realm);
    }

    public boolean hasNoMemberships() {
        return findAll().isEmpty();
    }

    public Membership copyFromValues(String provider, String firstName, String lastName) {
        // An empty or null provider never matches in findBy, so it creates a new record on every
        // call.
        Membership membership = getOrCreate("provider", provider);
        membership.setProvider(provider);
        membership.setFirstName2(firstName);
        membership.setLastName2(lastName);
        return membership;
    }

    public boolean hasCar2go() {
        Membership membership = findBy("provider", "car2go");
        return membership != null && membership.hasName();
    }

    /**
     * Looks up by provider, so membershipId must be a provider string such as "car2go". An unknown
     * value does nothing.
     */
    public void clearMembership(String membershipId) {
        Membership membership = findBy("provider", membershipId);

        if (membership != null) {
            membership.setFirstName2(null);
            membership.setLastName2(null);
        }
    }

    /**
     * The car2go record seeded by RealmProvider.migrateRealm with null names is skipped until both
     * names are filled in.
     */
    public List<at.mobility.data.model.Membership> findAllMapped() {
        List<at.mobility.data.model.Membership> memberships = new ArrayList<>();

        for (at.mobility.data.realm.model.Membership membership : findAll()) {
            if (Strings.isNotEmpty(membership.getFirstName2())
                    && Strings.isNotEmpty(membership.getLastName2())) {
                memberships.add(MembershipMapper.fromRealm(membership));
            }
        }

        return memberships;
    }

    public void clearAll() {
        for (Membership membership : findAll()) {
            membership.setFirstName2(null);
            membership.setLastName2(null);
        }
    }

}
