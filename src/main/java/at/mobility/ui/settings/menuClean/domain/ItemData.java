package at.mobility.ui.settings.menuClean.domain;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

/**
 * One settings menu entry: its row, title and the icons left and right of it (0 for none).
 */
public class ItemData {

    /**
     * The menu rows in display order; the adapter maps row positions through values().
     */
    public enum ItemPos {
        WELCOME, REGISTER_OR_ACCOUNT, QUICK_LINKS, MOBILITY_SETTINGS, LINKED_ACCOUNTS, INFORMATION, ABOUT, FEEDBACK
    }

    private final ItemPos type;
    private final int title;
    private final int leftIcon;
    private final int rightIcon;

    public ItemData(ItemPos type, @StringRes int title, @DrawableRes int leftIcon, @DrawableRes int rightIcon) {
        this.type = type;
        this.title = title;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public ItemPos getType() {
        return type;
    }

    public int getTitle() {
        return title;
    }

    public int getLeftIcon() {
        return leftIcon;
    }

    public int getRightIcon() {
        return rightIcon;
    }
}
