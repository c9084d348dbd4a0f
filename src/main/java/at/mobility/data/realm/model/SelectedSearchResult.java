/*
 * Stores an address the user picked from search in Realm, so it can be offered again as a recent
 * result. It holds labels, an external id, address types as enum ordinals with a flag for the
 * optional secondary type, a rank, coordinates, and creation and last-used dates. Many setters
 * share names such as c and d, and the argument's static type picks the field. For example,
 * c(Date) sets usedAt, c(int) sets secondaryType and c(Double) sets longitude. markUsedNow updates
 * usedAt, which the DAO uses to order and delete entries.
 */
package at.mobility.data.realm.model;

import at.mobility.data.api.model.AddressType;

import io.realm.SelectedSearchResultRealmProxyInterface;

import java.util.Date;

public class SelectedSearchResult implements AbstractModel, SelectedSearchResultRealmProxyInterface {

    // region Realm

    private String displayName;
    public String externalId;
    private Date createdAt;
    public int primaryType;
    public int secondaryType;
    public String label;
    public String subtitle;
    public int rank;
    private Date usedAt;
    private boolean hasSecondaryType;
    public Double longitude;
    public Double latitude;

    // endregion

    // region Save

    @Override public boolean save() {
        return true;
    }

    // endregion

    @Override
    public String n() {
        return externalId;
    }

    @Override
    public String l() {
        return displayName;
    }

    // region Alternative methods

    public Date getUsedAtDisplay() {
        return v();
    }

    public void markUsedNow() {
        c(new Date());
    }

    // endregion

    @Override public String getKey() {
        // The key is displayName, read through l(). No setter for it is shown here.
        return l();
    }

    @Override public void setDate2(Date date) {
        // The date passed in is stored as createdAt. usedAt is set separately, through
        // markUsedNow.
        b(date);
    }

    // region Alias getters/setters

    void assignPrimaryType(AddressType type) {
        // Only the enum ordinal is stored, and ordinal() is called directly, so the type must not
        // be null.
        b(type.ordinal());
    }

    // The secondary type is optional; the flag marks whether one was stored
    void assignSecondaryType(AddressType type) {
        // A null type changes nothing. An earlier flag and value therefore stay in place, because
        // the flag is never set back to false.
        if (type != null) {
            a(true);
            c(type.ordinal());
        }
    }

    public AddressType getPrimaryType() {
        // The stored ordinal is turned back into an enum by its position in values(). If the enum
        // constants are reordered, stored rows read as different types, and an ordinal past the
        // end throws.
        return AddressType.values()[o()];
    }

    public AddressType getSecondaryType() {
        // Returns null unless the flag was set, even though secondaryType always holds an int that
        // defaults to 0.
        return w() ? AddressType.values()[p()] : null;
    }

    void assignRank(int rank) {
        d(rank);
    }

    public String getExternalIdText() {
        return n();
    }

    public void assignExternalId(String s) {
        d(s);
    }

    // endregion

    public Double getLongitudeValue() {
        return t();
    }

    void assignLongitude(Double longitude) {
        // This resolves to c(Double), which sets longitude, not c(int) or c(Date).
        c(longitude);
    }

    public Double getLatitudeValue() {
        return u();
    }

    void assignLatitude(Double latitude) {
        // This resolves to d(Double), which sets latitude. d(int) sets rank, and d(String) sets
        // externalId.
        d(latitude);
    }

    public String getLabelText() {
        return q();
    }

    public void assignLabel(String label) {
        e(label);
    }

    public String getSubtitleText() {
        return r();
    }

    public void assignSubtitle(String subtitle) {
        f(subtitle);
    }

    @Override public void b(int primaryType) {
        this.primaryType = primaryType;
    }

    @Override public void c(int secondaryType) {
        this.secondaryType = secondaryType;
    }

    @Override public void e(String label) {
        this.label = label;
    }

    @Override public void d(int rank) {
        this.rank = rank;
    }

    @Override public void c(Double longitude) {
        this.longitude = longitude;
    }

    @Override public void d(Double latitude) {
        this.latitude = latitude;
    }

    @Override public void c(Date usedAt) {
        this.usedAt = usedAt;
    }

    @Override public void b(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override public void f(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override public void d(String externalId) {
        this.externalId = externalId;
    }

    @Override public void a(boolean hasSecondaryType) {
        this.hasSecondaryType = hasSecondaryType;
    }

    @Override public Date m() {
        return createdAt;
    }

    @Override public int o() {
        return primaryType;
    }

    @Override public int p() {
        return secondaryType;
    }

    @Override public String q() {
        return label;
    }

    @Override public String r() {
        return subtitle;
    }

    @Override public int s() {
        return rank;
    }

    @Override public Double t() {
        return longitude;
    }

    @Override public Double u() {
        return latitude;
    }

    @Override public Date v() {
        return usedAt;
    }

    @Override public boolean w() {
        return hasSecondaryType;
    }

}
