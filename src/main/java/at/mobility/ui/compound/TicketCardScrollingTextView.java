package at.mobility.ui.compound;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import at.mobility.ui.util.DateTimeFormatterUtil;
import at.nextstop.graz.R;

import org.threeten.bp.LocalTime;

/**
 * Single-line ticker that scrolls ticket text across its width and refreshes it once a second with
 * the current time.
 */
public class TicketCardScrollingTextView extends TextView implements Runnable
{
    // Some text label references
    private Scroller scroller;
    private String departText;
    private String returnText;
    private String adultsText;
    private String childrenText;
    private String timezoneText;

    public TicketCardScrollingTextView(Context context)
    {
        super(context);
        setup(context);
    }

    public TicketCardScrollingTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setup(context);
    }

    public void bindModel(TicketCardViewModel model)
    {
        timezoneText = getContext().getString(R.string.ticket_timezone);
        // The timezone label follows each date.
        departText = getContext().getString(R.string.ticket_card_depart_on, DateTimeFormatterUtil.dateFormatter.format(model.getDepartDate())) + " " + timezoneText;

        // Without a return date, returnText is null, and the return part is left out of the text.
        returnText = null;
        if (model.getReturnDate() != null)
        {
            returnText = getContext().getString(R.string.ticket_card_return_on, DateTimeFormatterUtil.dateFormatter.format(model.getReturnDate())) + " " + timezoneText;
        }

        adultsText = getContext().getString(R.string.ticket_step3_adults_count, model.getAdults());

        // With zero or fewer children, childrenText is null, and the children part is left out.
        childrenText = null;
        if (model.getChildren() > 0)
        {
            childrenText = getContext().getString(R.string.ticket_step3_childs_count, model.getChildren());
        }
    }

    private void setup(Context context)
    {
        // Create a scroller setup to run on constant speed

        scroller = new Scroller(context, new LinearInterpolator());
        setScroller(scroller);

        // Ensure full width is used before scrolling to apply the scroll animation
        setEllipsize(null);
        setSingleLine(true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);

        // A new Scroller counts as finished, so the first layout starts scrolling.
        if (scroller.isFinished())
        {
            startScrolling();
        }
    }

    private void startScrolling()
    {
        // For example, a width of 300 px with no padding scrolls from -300 to 300 over 15000 ms.
        // The text enters at the right edge and leaves past the left.
        int contentWeight = getWidth() - getPaddingLeft() - getPaddingRight();

        // Scroll from minus the content width to plus the content width

        scroller.startScroll(contentWeight * -1, 0, contentWeight * 2, 0, 12000 + 3000);

        // Starts the refresh loop, and the first run sets the text.
        post(this);
    }

    @Override
    public void run()
    {
        if (scroller.isFinished())
        {
            // Only restart scrolling operation once we've finished
            startScrolling();
        }
        else
        {
            updateText();
            // The text, including seconds, refreshes every 1000 ms until the scroll ends.
            postDelayed(this, 1000);
        }
    }

    private void updateText()
    {
        LocalTime time = LocalTime.now();
        // Builds "depart / return - time - adults, children", leaving out any part that is null.
        String text = departText;

        if (returnText != null)
        {
            text += " / " + returnText;
        }

        text += " - " + DateTimeFormatterUtil.secondsFormatter.format(time);
        text += " - " + adultsText;

        if (childrenText != null)
        {
            text += ", " + childrenText;
        }
        setText(text);
    }
}
