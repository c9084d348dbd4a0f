/*
 * Persists quick links in Realm and reads them back, converting between plain QuickLink objects
 * and RealmQuickLink records through QuickLinkMapper. Saving builds a new coordinate and location
 * record for each link and attaches them, while reads return mapped plain lists. Lookups, deletes,
 * marking and updates all match on the record's "name" field. A "favorite" flag set to true marks
 * a record for deletion, which is what splits getActive from getMarkedForDelete. No method opens a
 * transaction, so the writing methods rely on the caller holding a Realm write transaction.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.mapper.LocationMapper;
import at.mobility.data.mapper.QuickLinkMapper;
import at.mobility.data.model.Location;
import at.mobility.data.model.QuickLink;
import at.mobility.data.realm.model.Coordinate;
import at.mobility.data.realm.model.CoordinateDao;
import at.mobility.data.realm.model.RealmQuickLink;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class QuickLinkDao extends AbstractDao<RealmQuickLink> {
  public QuickLinkDao(Realm realm) {
    super(RealmQuickLink.class, realm);
  }

  /**
   * Maps each record to a plain QuickLink in result order, so an empty result gives an empty list.
   */
  private List<QuickLink> mapToQuickLinks(RealmResults<RealmQuickLink> results) {
    List<QuickLink> result = new ArrayList<>(results.size());
    for (RealmQuickLink realmRouteSearch : results) {
      result.add(QuickLinkMapper.toPlainObject(realmRouteSearch));
    }
    return result;
  }

  public void saveQuickLink(QuickLink quickLink) {
    Location quickLinkLocation = quickLink.getLocation();

    // Only a null location is guarded; its coordinate and the link's icon are dereferenced below
    // without checks, so both must be non-null.
    if (quickLinkLocation == null) {
      Timber.d("location is null");
      return;
    }

    Coordinate coordinate = CoordinateDao.newCoordinate(realm, quickLinkLocation.getCoordinate().latitude, quickLinkLocation.getCoordinate().longitude);
    at.mobility.data.realm.model.Location location =
        new LocationDao(realm).create();

    location.setCoordinate2(coordinate);
    LocationMapper.copyInto(location, quickLinkLocation);

    RealmQuickLink realmQuickLink = create();
    realmQuickLink.setName3(quickLink.getTitle());
    realmQuickLink.setLastUsedAt(quickLink.getDate());
    // The expiry comes from the new record's own getCreatedAt2 value, not from the plain quick
    // link.
    realmQuickLink.setExpiresAt(realmQuickLink.getCreatedAt2());
    realmQuickLink.setDescription2(quickLink.getDescription());
    realmQuickLink.setLocation2(location);
    realmQuickLink.setLabel(quickLink.getIcon().getKey());
  }

  /**
   * saveQuickLink does no lookup before create(), so repeating a list is not merged here; links
   * with a null location are skipped with only a debug log.
   */
  public void saveQuickLinks(List<QuickLink> quickLinks) {
    for (QuickLink link : quickLinks) {
      saveQuickLink(link);
    }
  }

  /**
   * Deletes every record whose name matches, not just the first.
   */
  public void deleteByExternalId(String externalId) {
    realm.where(RealmQuickLink.class).equalTo("name", externalId).findAll().deleteAllFromRealm();
  }

  public void deleteAll() {
    queryAll().deleteAllFromRealm();
  }

  /**
   * A false "favorite" flag means not marked for deletion; see markForDelete.
   */
  private RealmResults<RealmQuickLink> queryNotMarkedForDelete() {
    return realm.where(RealmQuickLink.class).equalTo("favorite", false).findAll();
  }

  private RealmResults<RealmQuickLink> queryAll() {
    return realm.where(RealmQuickLink.class).findAll();
  }

  public RealmQuickLink findByExternalId(String externalId) {
    return realm.where(RealmQuickLink.class).equalTo("name", externalId).findFirst();
  }

  /**
   * Newest lastUsedAt comes first, and records marked for deletion are left out.
   */
  public List<QuickLink> getActive() {
    RealmResults<RealmQuickLink> results = queryNotMarkedForDelete().sort("lastUsedAt", Sort.DESCENDING);
    return mapToQuickLinks(results);
  }

  public List<QuickLink> getMarkedForDelete() {
    RealmResults<RealmQuickLink> results = realm.where(RealmQuickLink.class).equalTo("favorite", true).findAll();
    return mapToQuickLinks(results);
  }

  /**
   * Does nothing when no record has this name.
   */
  public void markForDelete(String externalId) {
    RealmQuickLink search = realm.where(RealmQuickLink.class).equalTo("name", externalId).findFirst();
    if (search != null) search.setFavorite(true);
  }

  public void updateFromQuickLink(QuickLink quickLink) {
    // The title is used as the external id; a missing record is logged and left uncreated rather
    // than inserted.
    RealmQuickLink update = findByExternalId(quickLink.getTitle());

    if (update == null) {
      Timber.d("QuickLink not found in Realm");
      return;
    }

    QuickLinkMapper.copyInto(update, quickLink);
  }
}
