/*
 * Shows the memberships found by a MembershipDao over the inherited realm when the activity is
 * created. On each resume it sends a screen event and starts a sync through rxLovelyUser, and
 * clears the view's list once that sync terminates. Clicking a car2go membership opens the Car2Go
 * login.
 */
package at.mobility.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import at.mobility.data.realm.dao.MembershipDao;
import at.mobility.data.realm.model.Membership;
import at.mobility.data.rx.RxLovelyUser;
import at.mobility.presenter.BaseObserver;
import at.mobility.presenter.BasePresenterActivity;
import at.mobility.ui.compound.MyMembershipsView;

import javax.inject.Inject;

public class MyMembershipsActivity extends BasePresenterActivity<MyMembershipsView> implements MyMembershipsView.Callback {

  @Inject
  RxLovelyUser rxLovelyUser;

  private MembershipDao membershipDao;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(new MyMembershipsView(this));

    membershipDao = new MembershipDao(realm);
    getView().showMemberships(membershipDao.findAll());

  }

  @Override
  protected void onResume() {
    super.onResume();

    analytics.screen("memberships").send();

    // Each resume adds a new sync subscription to destroySubscriptions. The subscription is held
    // there rather than being dropped on pause.
    destroySubscriptions.add(rxLovelyUser.saveMemberships(new BaseObserver<String>(getView()) {
      @Override
      public void onTerminated() {
        super.onTerminated();
        MyMembershipsActivity.this.getView().clearMemberships();
      }

      @Override
      public String getTag() {
        return "Failed to sync memberships";
      }
    }));
  }

  public static void launch(Context context) {
    if (context != null) {
      Intent intent = new Intent(context, MyMembershipsActivity.class);
      context.startActivity(intent);
    }
  }

  @Override
  public void onMembershipClick(Membership membership) {
    // Clicks on memberships other than car2go do nothing.
    if (membership.isCar2go()) {
      Car2GoLoginActivity.start(MyMembershipsActivity.this);
    }
  }
}
