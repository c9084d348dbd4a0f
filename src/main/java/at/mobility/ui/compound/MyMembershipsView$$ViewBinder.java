/*
 * Binds MyMembershipsView's toolbar and recycler view as required views through ButterKnife's
 * Finder, and reads the membership title from string resources. unbind clears the two view fields
 * but leaves the title string set.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class MyMembershipsView$$ViewBinder<T extends MyMembershipsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myMemberships_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.myMemberships_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.myMemberships_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.myMemberships_recyclerview, "field 'recyclerView'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // Read from the resources of the context derived from the source, once per bind.
    target.title = res.getString(R.string.membership_title);
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.recyclerView = null;
  }
}
