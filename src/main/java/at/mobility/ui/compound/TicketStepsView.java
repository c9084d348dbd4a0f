/*
 * Hosts the ticket flow screen with a toolbar and a step header. On attach, the toolbar's
 * navigation button hides the soft keyboard and reports a back press through the inherited
 * callback; showStep forwards the current step to the header.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;

import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.util.KeyboardUtil;
import at.nextstop.graz.R;

import butterknife.Bind;

public class TicketStepsView extends BaseView<TicketStepsView.Callback> {
    @Bind(R.id.ticket_toolbar)
    Toolbar toolbar;

    @Bind(R.id.ticket_header)
    TicketStepHeaderView header;


    public interface Callback extends BaseViewCallback {}

    public TicketStepsView(Context context) {
        super(context);
        inflate(context, R.layout.view_ticket_steps, this);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // The listener is set on every attach, replacing any earlier one; hiding the keyboard
        // first keeps it from staying open after leaving the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(getContext(), getWindowToken());
                callback.onBackPressedByView();
            }
        });
    }

    public void showStep(int step) {
        header.showStep(step);
    }

}
