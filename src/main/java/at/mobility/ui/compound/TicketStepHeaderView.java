/*
 * Draws a horizontal three-step progress header for the ticket flow. The constructor inflates the
 * header layout into this view, and onFinishInflate binds the icon, divider, title and subtitle
 * lists, so showStep and showTutorial need that binding to have run. showStep swaps icon images to
 * mark one step as current, while showTutorial switches to tutorial icons, red dividers, black
 * 14-size titles and visible subtitles.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

public class TicketStepHeaderView extends LinearLayout {

    @Bind({R.id.ticketHeader_imageView_step1, R.id.ticketHeader_imageView_step2, R.id.ticketHeader_imageView_step3})
    List<ImageView> icons;

    @Bind({
            R.id.ticketHeader_divider_leftPart1, R.id.ticketHeader_divider_leftPart2,
            R.id.ticketHeader_divider_middlePart1, R.id.ticketHeader_divider_middlePart2,
            R.id.ticketHeader_divider_rightPart1, R.id.ticketHeader_divider_rightPart2
    })
    List<ImageView> dividers;

    @Bind({R.id.ticketHeader_textView_title1, R.id.ticketHeader_textView_title2, R.id.ticketHeader_textView_title3})
    List<TextView> titles;

    @Bind({R.id.ticketHeader_textView_subtitle1, R.id.ticketHeader_textView_subtitle2, R.id.ticketHeader_textView_subtitle3})
    List<TextView> subtitles;

    public TicketStepHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Orientation is set before inflating, so the inflated children are laid out side by side.
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.view_ticket_step_header, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate is called when this header is itself inflated from XML, after the
        // constructor has already added its children, so binding finds them; a header created in
        // code never gets this call and keeps null lists.
        ButterKnife.bind(this);
    }

    /**
     * Step values other than 1, 2 or 3 leave the icons unchanged. For example, step 2 sets icon 0
     * to unset, icon 1 to set and icon 2 to unset.
     */
    public void showStep(int step) {
        // Show only the correct steps icon selected
        if (step == 1) {
            icons.get(0).setImageResource(R.drawable.ic_ticketcreation_step1_set);
            icons.get(1).setImageResource(R.drawable.ic_ticketcreation_step2_unset);
            icons.get(2).setImageResource(R.drawable.ic_ticketcreation_step3_unset);
        } else if (step == 2) {
            icons.get(0).setImageResource(R.drawable.ic_ticketcreation_step1_unset);
            icons.get(1).setImageResource(R.drawable.ic_ticketcreation_step2_set);
            icons.get(2).setImageResource(R.drawable.ic_ticketcreation_step3_unset);
        } else if (step == 3) {
            icons.get(0).setImageResource(R.drawable.ic_ticketcreation_step1_unset);
            icons.get(1).setImageResource(R.drawable.ic_ticketcreation_step2_unset);
            icons.get(2).setImageResource(R.drawable.ic_ticketcreation_step3_set);
        }
    }

    /**
     * showStep later changes only the icons, so the divider, title and subtitle styling applied
     * here stays in place.
     */
    public void showTutorial() {
        icons.get(0).setImageResource(R.drawable.ic_ticketcreation_tutorial_step1);
        icons.get(1).setImageResource(R.drawable.ic_ticketcreation_tutorial_step2);
        icons.get(2).setImageResource(R.drawable.ic_ticketcreation_tutorial_step3);

        // ButterKnife.apply runs the action on each list element with its index; the index is not
        // used by any of the three actions.
        ButterKnife.apply(dividers, new ButterKnife.Action<ImageView>() {
            @Override
            public void apply(ImageView view, int index) {
                styleDivider(view, index);
            }

            public void styleDivider(ImageView view, int index) {
                view.setImageResource(R.drawable.divider_red);
            }
        });

        ButterKnife.apply(titles, new ButterKnife.Action<TextView>() {
            @Override
            public void apply(TextView view, int index) {
                styleTitle(view, index);
            }

            public void styleTitle(TextView view, int index) {
                // getDimension returns pixels, so the size is passed as COMPLEX_UNIT_PX to avoid
                // scaling it a second time.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_14));
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }
        });

        ButterKnife.apply(subtitles, new ButterKnife.Action<TextView>() {
            @Override
            public void apply(TextView view, int index) {
                showSubtitle(view, index);
            }

            public void showSubtitle(TextView view, int index) {
                view.setVisibility(VISIBLE);
            }
        });
    }
}
