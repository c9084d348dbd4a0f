/*
 * Gate AbstractSubject consults before each broadcast; returning false drops that event.
 */
package at.mobility.core;

public interface IsNotifyAllowedCallback {
    boolean isAllowed();
}
