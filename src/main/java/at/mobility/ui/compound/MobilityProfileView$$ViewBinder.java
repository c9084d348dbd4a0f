/*
 * Wires a MobilityProfileView to its layout through ButterKnife's Finder. The toolbar and the
 * recycler view are required views, so binding fails if either id is missing from the source. The
 * toolbar title is read as a string resource. unbind clears only the two view fields and leaves
 * the title string in place.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class MobilityProfileView$$ViewBinder<T extends MobilityProfileView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mobilityprofile_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.mobilityprofile_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.mobilityprofile_recylerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.mobilityprofile_recylerview, "field 'recyclerView'");
    // The title comes from the resources of the context that the finder derives from the source
    // object, not from any bound view.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.stringToolbarTitle = res.getString(R.string.userprofile_mobilityProfile_toolbarTitle);
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.recyclerView = null;
  }
}
