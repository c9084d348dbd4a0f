/*
 * Shows ticket cards as pages of a ViewPager whose adapter comes from the callback.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.util.UnitUtil;
import at.nextstop.graz.R;

import butterknife.Bind;

public class TicketCardsView extends BaseView<TicketCardsView.Callback>
{
    @Bind(R.id.ticketCardMain_viewPager) ViewPager viewPager;

    public TicketCardsView(Context context)
    {
        super(context);
        inflate(context, R.layout.view_ticket_cards, this);
    }

    /**
     * Needs the callback to be set first, since the adapter is fetched from it. Padding is 15 dp
     * left and right and 10 dp top and bottom, with 5 dp between pages.
     */
    public void setupPager()
    {
        int paddingLeftRightPx = UnitUtil.dpToPx(15);
        int paddingTopPx = UnitUtil.dpToPx(10);

        viewPager.setAdapter(callback.getPagerAdapter());
        // With clipping off, pages are still drawn inside the padding, so the edges of
        // neighbouring cards show beside the current one.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(paddingLeftRightPx, paddingTopPx, paddingLeftRightPx, paddingTopPx);
        viewPager.setPageMargin(UnitUtil.dpToPx(5));
    }

    public ViewPager getViewPager()
    {
        return viewPager;
    }

    public interface Callback extends BaseViewCallback
    {
        PagerAdapter getPagerAdapter();
    }
}
