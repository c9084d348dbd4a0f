/*
 * Supplies the ordered array of entries that make up the settings menu.
 */
package at.mobility.ui.settings.menuClean.domain.source;

import at.mobility.ui.settings.menuClean.domain.ItemData;

public interface ISettingsMenuDataSource {

    ItemData[] getMenuItems();
}
