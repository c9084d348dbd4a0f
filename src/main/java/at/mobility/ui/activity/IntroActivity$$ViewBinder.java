/*
 * Wires IntroActivity's toolbar, pager, page-number text and progress bar to their views, and
 * loads the intro_page string into stringIntroPage. Each lookup fails with the given field
 * description if its view is missing. unbind clears only the four view fields; the string keeps
 * its value.
 */
package at.mobility.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class IntroActivity$$ViewBinder<T extends at.mobility.ui.activity.IntroActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.intro_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.intro_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.intro_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.intro_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.intro_textView_pageNumber, "field 'textViewPageNumber'");
    target.textViewPageNumber = finder.castView(view, R.id.intro_textView_pageNumber, "field 'textViewPageNumber'");
    view = finder.findRequiredView(source, R.id.intro_progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.intro_progressBar, "field 'progressBar'");
    // The string is resolved through the context of whatever is being bound, so it follows that
    // context's current configuration.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.stringIntroPage = res.getString(R.string.intro_page);
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.viewPager = null;
    target.textViewPageNumber = null;
    target.progressBar = null;
  }
}
