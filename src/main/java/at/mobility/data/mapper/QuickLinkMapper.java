/*
 * Copies quick links between the app's QuickLink and the stored RealmQuickLink. copyInto writes in
 * place and hands the location to LocationMapper; toPlainObject builds a new QuickLink and
 * rebuilds its location and coordinate directly.
 */
package at.mobility.data.mapper;

import at.mobility.data.model.Coordinate;
import at.mobility.data.model.QuickLink;
import at.mobility.data.realm.model.Location;
import at.mobility.data.realm.model.RealmQuickLink;

import java.util.Date;

public class QuickLinkMapper
{
    public static void copyInto(RealmQuickLink quickLink, QuickLink plainQuickLink)
    {
        quickLink.setName3(plainQuickLink.getTitle());
        quickLink.setLabel(plainQuickLink.getIcon().getKey());
        quickLink.setDescription2(plainQuickLink.getDescription());

        quickLink.setLastUsedAt(plainQuickLink.getDate());
        // The expiry is set to the moment of copying, not taken from the plain link; toPlainObject
        // later reads it back as the last-used value.
        quickLink.setExpiresAt(new Date());

        // Both the stored location and the plain location must be non-null here, since
        // LocationMapper.copyInto calls methods on each of them.
        LocationMapper.copyInto(quickLink.getLocation2(), plainQuickLink.getLocation());
    }

    public static QuickLink toPlainObject(RealmQuickLink quickLinkJson)
    {
        QuickLink retVal = new QuickLink();

        retVal.setTitle(quickLinkJson.getName3());
        retVal.setIconByName(quickLinkJson.getLabel());
        retVal.setDescription(quickLinkJson.getDescription2());
        retVal.setDate(quickLinkJson.getLastUsedAt());
        retVal.setLastUsed(quickLinkJson.getExpiresAt());

        Location location = quickLinkJson.getLocation2();
        // With no stored location, the result's location is left unset.
        if (location != null)
        {
            Coordinate coordinate = location.getCoordinate2() != null ? CoordinateMapper.toPlainObject(location.getCoordinate2()) : null;
            retVal.setLocation(new at.mobility.data.model.Location(location.getName2(), location.getAddress(), location.getCity(), coordinate));
        }

        return retVal;
    }
}
