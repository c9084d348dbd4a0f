/*
 * Presents one ticket as a card. newInstance stores a TicketCardViewModel in the fragment's
 * arguments, and onViewCreated binds it to a TicketCardRootView. The view's callbacks then open
 * dialogs, record a flip or finish the activity. The model is read back from the arguments on each
 * use rather than kept in a field, so it is still there when the fragment is re-created.
 */
package at.mobility.presenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.mobility.presenter.BasePresenterFragment;
import at.mobility.ui.compound.TicketCardRootView;
import at.mobility.ui.compound.TicketCardViewModel;
import at.mobility.ui.dialog.AgbDialog;
import at.mobility.ui.dialog.AztecCodeDialog;

/**
 * One ticket as a card that flips between its face and its back.
 */
public class TicketCardFragment extends BasePresenterFragment<TicketCardRootView>
    implements TicketCardRootView.Callback {

  public static TicketCardFragment newInstance(TicketCardViewModel model) {
    TicketCardFragment fragment = new TicketCardFragment();
    Bundle args = new Bundle();
    // The model must be Serializable to go into the Bundle. getModel casts it back under the same
    // "model" key.
    args.putSerializable("model", model);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new TicketCardRootView(getContext());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getTypedView().bindModel(getModel());
  }

  /**
   * The card's back press flips it back or closes it, so the activity's own back press never runs.
   */
  @Override
  public boolean allowsBackPress() {
    return getTypedView().isBackAllowed();
  }

  @Override
  public void onCloseRequested() {
    getActivity().finish();
  }

  @Override
  public void onAgbValRequested() {
    AgbDialog.newInstance().show(getChildFragmentManager(), "agb_dialog");
  }

  @Override
  public void onAgbMobilityRequested() {
    AgbDialog.newInstance().show(getChildFragmentManager(), "agb_dialog");
  }

  @Override
  public void onAztecRequested() {
    // The Aztec code dialog is built from the model's extra info, read fresh from the arguments.
    AztecCodeDialog.newInstance(getModel().getExtraInfo()).show(getChildFragmentManager(), "aztec_code_dialog");
  }

  @Override
  public void onFlipRequested() {
    // The fragment only records the flip for analytics; it changes nothing on the card.
    analytics.event("ticket flipped").category("ticket").screenName("ticket").send();
  }

  private TicketCardViewModel getModel() {
    return (TicketCardViewModel) getArguments().getSerializable("model");
  }
}
