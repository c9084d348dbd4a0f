/*
 * Binds the recycler view field of ViewQuickLinkView to the view with id
 * route_recyclerViewQuickLinks, and clears the field again on unbind. findRequiredView throws,
 * naming the field, if the id is missing from the inflated layout.
 */
package at.mobility.ui.route.quicklink.view;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class ViewQuickLinkView$$ViewBinder<T extends ViewQuickLinkView> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.mRecyclerViewQuickLinks=finder.castView((View)finder.findRequiredView(source, R.id.route_recyclerViewQuickLinks, "field 'mRecyclerViewQuickLinks'"), R.id.route_recyclerViewQuickLinks, "field 'mRecyclerViewQuickLinks'");
	}

	@Override public void unbind(T target) {
		target.mRecyclerViewQuickLinks=null;
	}
}
