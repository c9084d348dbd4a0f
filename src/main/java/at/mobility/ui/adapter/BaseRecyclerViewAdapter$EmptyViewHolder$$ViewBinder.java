/*
 * Fills EmptyViewHolder's textView from the viewType_textView_empty view, checking both that the
 * view exists and that it has the field's type, and sets the field back to null on unbind.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class BaseRecyclerViewAdapter$EmptyViewHolder$$ViewBinder<T extends at.mobility.ui.adapter.BaseRecyclerViewAdapter.EmptyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewType_textView_empty, "field 'textView'");
    target.textView = finder.castView(view, R.id.viewType_textView_empty, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
  }
}
