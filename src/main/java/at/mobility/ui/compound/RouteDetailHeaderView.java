/*
 * Route header used on the detail screen. It adds toolbar back navigation and a bookmark action on
 * top of RouteHeaderView. onFinishInflate installs the back listener and inflates the route_detail
 * menu, which holds the bookmark item. The caller then drives that item's icon, progress state and
 * visibility. Both clicks go to the Callback given in setup, so setup must run before the toolbar
 * is used.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import at.nextstop.graz.R;

public class RouteDetailHeaderView extends RouteHeaderView
{
    private Callback callback;

    public RouteDetailHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        // The listener reads the callback field when clicked, so a callback set later through
        // setup is still used.
        toolbar.setNavigationOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callback.onBackClick();
            }
        });

        // The bookmark item exists only from here on; setBookmarkIcon and the progress and
        // visibility methods all look it up by id in this menu.
        toolbar.inflateMenu(R.menu.route_detail);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        // Only the bookmark item triggers a callback. Any other item is consumed silently, since
        // the method returns true for every item.
        switch (item.getItemId())
        {
            case R.id.action_bookmark:
                callback.onBookmarkClick();
                break;
        }
        return true;
    }

    /**
     * Sets the start and destination texts through the parent, then stores the callback used by
     * the back and bookmark clicks.
     */
    public void setup(Callback callback, String startText, String endText)
    {
        super.setStartAndDestination(startText, endText);

        this.callback = callback;
    }

    public void setBookmarkIcon(boolean bookmarked)
    {
        MenuItem itemBookmark = toolbar.getMenu().findItem(R.id.action_bookmark);

        if (bookmarked)
        {
            // A set bookmark shows the "set" drawable and an unset one the "unset" drawable; the
            // call is idempotent for repeated values.
            itemBookmark.setIcon(R.drawable.ic_routing_header_bookmark_set);
        }
        else
        {
            itemBookmark.setIcon(R.drawable.ic_routing_header_bookmark_unset);
        }
    }

    public void showBookmarkProgress()
    {
        // While an action view is set, the menu item shows the progress layout instead of its
        // icon.
        toolbar.getMenu().findItem(R.id.action_bookmark).setActionView(R.layout.view_menu_item_progress);
    }

    public void hideBookmarkProgress()
    {
        // Clearing the action view brings the icon back, including whatever setBookmarkIcon chose
        // last.
        toolbar.getMenu().findItem(R.id.action_bookmark).setActionView(null);
    }

    public void setBookmarkVisible(boolean visible)
    {
        toolbar.getMenu().findItem(R.id.action_bookmark).setVisible(visible);
    }

    public interface Callback
    {
        void onBookmarkClick();

        void onBackClick();
    }


}
