/*
 * Connects a LocationSearchView to its inflated layout and resources. bind finds four required
 * child views by id, casts each to the type of its target field, then loads the clear-search
 * drawable and the show-less and show-more strings from the view's context; the quoted field names
 * label each lookup. unbind clears only the four view fields.
 */
package at.mobility.ui.locationSearch;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class LocationSearchView$$ViewBinder<T extends at.mobility.ui.locationSearch.LocationSearchView> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent, so the layout must contain all four views before
   * the target can be bound.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.autocompletion_scroll_parent, "field 'svParent'");
    target.svParent = finder.castView(view, R.id.autocompletion_scroll_parent, "field 'svParent'");
    view = finder.findRequiredView(source, R.id.autocompletion_recyclerView, "field 'rvSearchResults'");
    target.rvSearchResults = finder.castView(view, R.id.autocompletion_recyclerView, "field 'rvSearchResults'");
    view = finder.findRequiredView(source, R.id.autocompletion_poweredByGoogle, "field 'ivPoweredByGoogle'");
    target.ivPoweredByGoogle = finder.castView(view, R.id.autocompletion_poweredByGoogle, "field 'ivPoweredByGoogle'");
    view = finder.findRequiredView(source, R.id.autocompletion_quick_links, "field 'mQuickLinkView'");
    target.mQuickLinkView = finder.castView(view, R.id.autocompletion_quick_links, "field 'mQuickLinkView'");
    // Resources come from the source's context, so the drawable and strings follow that context's
    // configuration.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.drawableClear = res.getDrawable(R.drawable.ic_search_close);
    target.showLess = res.getString(R.string.autocompletion_show_less);
    target.showMore = res.getString(R.string.autocompletion_show_more);
  }

  /**
   * The drawable and string fields keep their values after unbind.
   */
  @Override public void unbind(T target) {
    target.svParent = null;
    target.rvSearchResults = null;
    target.ivPoweredByGoogle = null;
    target.mQuickLinkView = null;
  }
}
