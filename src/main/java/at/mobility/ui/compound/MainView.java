/*
 * Main screen shell made of a drawer, a toolbar with a profile action, and tabs backed by a view
 * pager. Drawer items either switch to tab 0 or tab 1, or forward to the matching Callback method.
 * The drawer header and the toolbar's profile item both call onUserProfileClick. Each page
 * selection reports stations or route to the callback, hides the keyboard and then calls
 * onTabSelectionDone. The fields and listeners are set up in initView, which must run before any
 * of these handlers.
 */
package at.mobility.ui.compound;

import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.util.KeyboardUtil;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class MainView extends BaseView<MainView.Callback> implements
    NavigationView.OnNavigationItemSelectedListener,
    ViewPager.OnPageChangeListener, android.support.v7.widget.Toolbar.OnMenuItemClickListener {

  public interface Callback extends BaseViewCallback {
    void onUserProfileClick();

    void onFeedbackClick();

    void onStationsSelected();

    void onRouteSelected();

    void onMyRoutesClick();

    void onSettingsClick();

    void onLogoutClick();

    void onWestbahnClick();

    void onMyTripsClick();

    void onMembershipsClick();
  }
  @Bind(R.id.main_tabLayout) TabLayout tabLayout;
  @Bind(R.id.main_viewPager) ViewPager viewPager;
  @Bind(R.id.main_drawerLayout) DrawerLayout drawer;
  @Bind(R.id.main_toolbar) Toolbar toolbar;
  @Bind(R.id.main_navigationView) NavigationView navigationView;

  /**
   * Found in the inflated drawer header by setupDrawerHeader. Null before initView.
   */
  private TextView headerEmailView;
  private TextView headerDescView;
  private ImageView headerIconView;

  @Override public void initView() {
    super.initView();
    setupDrawerHeader();
    toolbar.inflateMenu(R.menu.main);
    toolbar.setOnMenuItemClickListener(this);
    viewPager.addOnPageChangeListener(this);
    // The title is set to an empty string, so the toolbar shows no title text.
    toolbar.setTitle("");
  }

  @Override public boolean onNavigationItemSelected(MenuItem item) {
    // The drawer is closed first for every item, including ids that match no case.
    closeDrawer();
    switch (item.getItemId()) {
      case R.id.menu_stations:
        selectTab(0);
        break;
      case R.id.menu_route:
        selectTab(1);
        break;
      case R.id.menu_my_routes:
        callback.onMyRoutesClick();
        break;
      case R.id.menu_my_trips:
        callback.onMyTripsClick();
        break;
      case R.id.menu_westbahn:
        callback.onWestbahnClick();
        break;
      case R.id.menu_my_memberships:
        callback.onMembershipsClick();
        break;
      case R.id.menu_settings:
        callback.onSettingsClick();
        break;
      case R.id.menu_feedback:
        callback.onFeedbackClick();
        break;
      case R.id.menu_logout:
        callback.onLogoutClick();
        break;
    }
    // Returning true for every item, matched or not, tells NavigationView to show that item as
    // selected.
    return true;
  }

  @Override public boolean onMenuItemClick(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_userprofile:
        callback.onUserProfileClick();
        break;
    }
    // Any toolbar menu item counts as handled, even one without a case.
    return true;
  }

  public void closeDrawer() {
    drawer.closeDrawer(GravityCompat.START);
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override public void onPageSelected(int position) {
    // Positions other than 0 and 1 fall back to stations. For example, position 2 calls
    // onStationsSelected.
    switch (position) {
      case 0:
        callback.onStationsSelected();
        break;
      case 1:
        callback.onRouteSelected();
        break;
      default:
        callback.onStationsSelected();
        break;
    }
    // Uses this view's window token, so the keyboard is hidden whichever tab was chosen.
    KeyboardUtil.hideKeyboard(getContext(), getWindowToken());
    onTabSelectionDone();
  }

  @Override public void onPageScrollStateChanged(int state) {
  }

  /**
   * Empty hook that runs after each page selection. It is public, so a subclass can add work here.
   */
  public void onTabSelectionDone() {

  }

  public int getViewPagerCurrentItemIndex() {
    return viewPager.getCurrentItem();
  }

  public int getViewPagerId() {
    return viewPager.getId();
  }

  private void selectTab(int index) {
    // getTabAt returns null for an index without a tab. Only 0 and 1 are passed here.
    tabLayout.getTabAt(index).select();
    // Calls onPageSelected directly, so the callback and keyboard hiding run here without waiting
    // for a page change event from the pager.
    onPageSelected(index);
  }

  private void setupDrawerHeader() {
    View header = navigationView.inflateHeaderView(R.layout.view_drawer_header);
    headerIconView = ButterKnife.findById(header, R.id.drawer_imageView_icon);
    headerEmailView = ButterKnife.findById(header, R.id.drawer_textView_userProfileEmail);
    headerDescView = ButterKnife.findById(header, R.id.drawer_textView_userProfileDesc);

    View headerContainer = ButterKnife.findById(header, R.id.drawer_view_userprofile);
    // Tapping anywhere in the header's profile area has the same effect as the toolbar's user
    // profile action.
    headerContainer.setOnClickListener(new OnClickListener() {

      @Override public void onClick(View v) {
        callback.onUserProfileClick();
      }
    });
    navigationView.setNavigationItemSelectedListener(this);
  }

  protected MainView() {
    // Passes null as the context to BaseView and inflates no layout.
    super(null);
  }
}
