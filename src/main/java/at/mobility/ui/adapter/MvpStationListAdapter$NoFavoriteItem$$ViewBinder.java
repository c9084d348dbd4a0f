/*
 * Connects the no-favorite row's text view to the holder: bind finds the required view in the row,
 * casts it and stores it in target.text, and unbind sets that field back to null.
 */
package at.mobility.ui.adapter;

import android.view.View;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class MvpStationListAdapter$NoFavoriteItem$$ViewBinder<T extends MvpStationListAdapter.NoFavoriteItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If no view has this id, findRequiredView throws, and the quoted description names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.stationsResultsNoFavoriteItem_textView_text, "field 'text'");
    target.text = finder.castView(view, R.id.stationsResultsNoFavoriteItem_textView_text, "field 'text'");
  }

  @Override
  public void unbind(T target) {
    target.text = null;
  }
}
