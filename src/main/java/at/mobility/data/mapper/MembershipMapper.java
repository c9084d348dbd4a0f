/*
 * Converts memberships between the wire types, the plain Membership and the stored membership.
 * fromJson and toJson mirror each other: label maps to type, token to number, and token_secret to
 * validity, so a round trip keeps every field.
 */
package at.mobility.data.mapper;

import at.mobility.data.api.model.user.MembershipJson;
import at.mobility.data.api.model.user.MembershipsJson;
import at.mobility.data.model.Membership;

public class MembershipMapper
{
    public static Membership fromJson(MembershipsJson membershipsJson)
    {
        Membership membership = new Membership();
        membership.setId(membershipsJson.id);
        membership.setType(membershipsJson.label);
        membership.setNumber(membershipsJson.token);
        membership.setValidity(membershipsJson.tokenSecret);
        return membership;
    }

    public static MembershipJson toJson(Membership membership)
    {
        return new MembershipJson(membership.getId(), membership.getNumber(), membership.getValidity(), membership.getType());
    }

    /**
     * Reads the stored getters provider, membership number, first name and last name, in that
     * order, into id, type, number and validity.
     */
    public static Membership fromRealm(at.mobility.data.realm.model.Membership membership)
    {
        Membership retVal = new Membership();
        retVal.setId(membership.getProvider2());
        retVal.setType(membership.getMembershipNumber2());
        retVal.setNumber(membership.getFirstName2());
        retVal.setValidity(membership.getLastName2());
        return retVal;
    }
}
