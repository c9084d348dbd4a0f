/*
 * Provides the settings menu as a fixed in-memory array, where each entry pairs a menu position
 * with a title string, an icon and a trailing drawable id.
 */
package at.mobility.ui.settings.menuClean.domain.source;

import at.mobility.ui.settings.menuClean.domain.ItemData;
import at.nextstop.graz.R;

public class SettingsMenuLocalDataSource implements ISettingsMenuDataSource {
    /**
     * Array order is the display order. The last constructor argument is the trailing drawable id:
     * entries that pass 0 give no drawable id there, and the others pass the right-pointing arrow.
     */
    private static final ItemData[] items = {
            new ItemData(ItemData.ItemPos.WELCOME, R.string.settings_tab_hello, R.drawable.ic_settings_empty, 0),
            new ItemData(ItemData.ItemPos.REGISTER_OR_ACCOUNT, R.string.settings_tab_your_account, R.drawable.ic_settings_empty, R.drawable.ic_keyboard_arrow_right_white_24dp),
            new ItemData(ItemData.ItemPos.QUICK_LINKS, R.string.settings_tab_quick_links, R.drawable.ic_settings_empty, R.drawable.ic_keyboard_arrow_right_white_24dp),
            new ItemData(ItemData.ItemPos.MOBILITY_SETTINGS, R.string.settings_tab_mobility_settings, R.drawable.ic_settings_empty, R.drawable.ic_keyboard_arrow_right_white_24dp),
            new ItemData(ItemData.ItemPos.LINKED_ACCOUNTS, R.string.settings_tab_linked_accounts, R.drawable.ic_settings_empty, R.drawable.ic_keyboard_arrow_right_white_24dp),
            new ItemData(ItemData.ItemPos.INFORMATION, R.string.settings_tab_information, R.drawable.ic_settings_empty, 0),
            new ItemData(ItemData.ItemPos.ABOUT, R.string.settings_tab_about, R.drawable.ic_settings_about, 0),
            new ItemData(ItemData.ItemPos.FEEDBACK, R.string.settings_tab_feedback, R.drawable.ic_settings_feedbacks, 0)};


    @Override
    public ItemData[] getMenuItems() {
        // Returns the shared static array itself, so every caller gets the same instance, and a
        // write into it would change the menu for all callers.
        return items;
    }
}
