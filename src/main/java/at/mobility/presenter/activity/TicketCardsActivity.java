/*
 * Shows tickets as pages of a pager in TicketCardsView. onCreate builds the TicketCardsAdapter
 * before calling setupPager. With a "ticked_id" extra, the adapter gets the single ticket found by
 * that id; otherwise it gets every ticket from TicketDao.findAll. Whether back is allowed is
 * decided by the card on the current page.
 */
package at.mobility.presenter.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

import at.mobility.data.realm.dao.TicketDao;
import at.mobility.data.realm.model.Ticket;
import at.mobility.presenter.BasePresenterActivity;
import at.mobility.presenter.fragment.TicketCardFragment;
import at.mobility.ui.adapter.TicketCardsAdapter;
import at.mobility.ui.compound.TicketCardsView;

public class TicketCardsActivity extends BasePresenterActivity<TicketCardsView>
    implements TicketCardsView.Callback {

  private TicketCardsAdapter adapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(new TicketCardsView(this));

    TicketDao dao = new TicketDao(realm);
    if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ticked_id")) {
      Ticket ticket =
          dao.findById(getIntent().getStringExtra("ticked_id"));
      adapter = new TicketCardsAdapter(getSupportFragmentManager(), ticket);
    } else {
      adapter = new TicketCardsAdapter(getSupportFragmentManager(), dao.findAll());
    }
    getView().setupPager();
  }

  @Override protected void onResume() {
    super.onResume();
    analytics.screen("ticket").send();
  }

  @Override public boolean allowsBackPress() {
    TicketCardFragment currentFragment = getCurrentFragment();
    // With no current card, for example when there are no pages, back press is allowed.
    return currentFragment != null ? currentFragment.allowsBackPress() : true;
  }

  @Override public PagerAdapter getPagerAdapter() {
    if (adapter == null) throw new RuntimeException("Page adapter is not instantiated!");
    return adapter;
  }

  private TicketCardFragment getCurrentFragment() {
    // An empty adapter has no page to ask, so null is returned. Otherwise the current pager
    // position is resolved through instantiateItem and cast, which needs every page to be a
    // TicketCardFragment.
    if (adapter.getCount() > 0) {
      Fragment fragment = (Fragment) adapter.instantiateItem(getView().getViewPager(),
          getView().getViewPager().getCurrentItem());
      if (fragment != null) {
        return (TicketCardFragment) fragment;
      }
    }
    return null;
  }
}
