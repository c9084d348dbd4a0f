package at.mobility.data.realm.model;

import org.threeten.bp.OffsetDateTime;

/**
 * Key-based access to a stored {@link OffsetDateTime} value.
 */
public interface IKeyValue {
    /**
     * Removes the entry for the given key.
     *
     * @param key The key to remove.
     */
    void remove(String key);

    /**
     * Gets the date-time value associated with the given key.
     *
     * @param key The key to retrieve the date-time value from
     * @return OffsetDateTime stored for the key.
     */
    OffsetDateTime getDateTime(String key);
}
