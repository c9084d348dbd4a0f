/*
 * Hosts a three-step ticket flow in a TicketStepsView, showing one step fragment at a time and
 * keeping its step indicator in line with the fragment back stack. Step 1 is added without a
 * back-stack entry, while steps 2 and 3 each add one. That way the back-stack count equals the
 * step reached by going back. The shared TicketStepsViewModel takes its origin and destination
 * from the "direction" extra.
 */
package at.mobility.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import at.mobility.presenter.BasePresenterActivity;
import at.mobility.presenter.fragment.TicketStep1Fragment;
import at.mobility.presenter.fragment.TicketStep2Fragment;
import at.mobility.presenter.fragment.TicketStep3Fragment;
import at.mobility.ui.compound.TicketStepsView;
import at.mobility.ui.compound.TicketStepsViewModel;
import at.mobility.util.KeyboardUtil;
import at.mobility.util.Strings;
import at.nextstop.graz.R;

public class TicketActivity extends BasePresenterActivity<TicketStepsView>
    implements TicketStepsView.Callback {

    public TicketStepsViewModel viewModel;

    public static void start(Context context, String direction) {
        // Nothing is started when context is null or when Strings.anyEmpty(direction) is true.
        if (context == null || Strings.anyEmpty(direction)) return;
        Intent intent = new Intent(context, TicketActivity.class);
        intent.putExtra("direction", direction);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new TicketStepsView(this));
        initViewModel();
    }

    @Override
    public void onBackPressedByView() {
        // Runs before the pop, while the count still includes the current step. On step 3 the
        // stack holds 2 entries, so step 2 is shown.
        getView().showStep(getBackStackCount());
        super.onBackPressedByView();
    }

    @Override
    public boolean allowsBackPress() {
        getView().showStep(getBackStackCount());
        return true;
    }

    public void showStep2() {
        showFragment(new TicketStep2Fragment(), true);
        getView().showStep(2);
    }

    public void showStep3() {
        showFragment(new TicketStep3Fragment(), true);
        getView().showStep(3);
    }

    public void showStep1() {
        FragmentManager manager = getSupportFragmentManager();
        // Popping inclusively from the first entry removes steps 2 and 3 together and leaves the
        // step-1 fragment, which was never on the stack. This needs at least one back-stack entry
        // for getBackStackEntryAt(0).
        manager.popBackStack(
            manager.getBackStackEntryAt(0).getId(),
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        );
        getView().showStep(1);
    }

    public void goToPreviousStep() {
        getSupportFragmentManager().popBackStack();
        // Pops one entry and shows step 2 directly, which matches a call made from step 3.
        getView().showStep(2);
    }

    private void initViewModel() {
        // Keeps a model that is already assigned, for example by TicketActivity$$Icepick.restore.
        if (viewModel == null) {
            viewModel = new TicketStepsViewModel();
        }

        // Step 1 is added only when the fragment manager returns no fragment list, so fragments
        // that are already present are not replaced.
        if (getSupportFragmentManager().getFragments() == null) {
            showFragment(new TicketStep1Fragment(), false);
            getView().showStep(1);
        }

        String direction = getIntent().getStringExtra("direction");
        // "city" means airport to city; any other value, null included, means city to airport.
        if ("city".equals(direction)) {
            viewModel.setOriginType("airport");
            viewModel.setDestinationType("city");
        } else {
            viewModel.setOriginType("city");
            viewModel.setDestinationType("airport");
        }

        if (viewModel.getViaStation() == null) {
            viewModel.setViaStation(keyValueDao.getEmail());
        }
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        KeyboardUtil.hideKeyboard(this, getView().getWindowToken());

        FragmentTransaction transaction = getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.ticket_fragment_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    private int getBackStackCount() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }
}
