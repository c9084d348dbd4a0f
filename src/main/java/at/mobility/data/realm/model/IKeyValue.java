package at.mobility.data.realm.model;

import org.threeten.bp.OffsetDateTime;

/**
 * Key-based access to a stored {@link OffsetDateTime} value.
 */
public interface IKeyValue {
    /**
     * Stores the current time for the given key.
     *
     * @param key The key to store the time for.
     */
    void remove2(String key);

    /**
     * Gets the date-time value associated with the given key.
     *
     * @param key The key to retrieve the date-time value from
     * @return OffsetDateTime stored for the key.
     */
    OffsetDateTime getDateTime(String key);
}
