/*
 * Connects EditQuickLinkView's annotated fields and click handlers to the inflated layout. Each id
 * is looked up as a required view and cast into its field. The location text, save button, delete
 * text and search-back image get debouncing click listeners that call the matching handler. unbind
 * nulls the eleven fields so the view no longer references those views; the listeners set on them
 * stay in place.
 */
package at.mobility.ui.quicklink.edit;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class EditQuickLinkView$$ViewBinder<T extends EditQuickLinkView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.quickLink_parent, "field 'mLlParent'");
    // castView converts the found view to the field's declared type, here LinearLayout.
    target.mLlParent = finder.castView(view, R.id.quickLink_parent, "field 'mLlParent'");
    view = finder.findRequiredView(source, R.id.quickLink_iconlist, "field 'mRecyclerViewQuickLinkIcons'");
    target.mRecyclerViewQuickLinkIcons = finder.castView(view, R.id.quickLink_iconlist, "field 'mRecyclerViewQuickLinkIcons'");
    // The location text fills a field and also gets a listener, so a single lookup serves both.
    view = finder.findRequiredView(source, R.id.quickLink_textView_location, "field 'mTextViewLocation' and method 'onLocationClick'");
    target.mTextViewLocation = finder.castView(view, R.id.quickLink_textView_location, "field 'mTextViewLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.quickLink_textView_name, "field 'mEditTextLabel'");
    target.mEditTextLabel = finder.castView(view, R.id.quickLink_textView_name, "field 'mEditTextLabel'");
    // The save button's handler calls presenter.onNavigateBack, which creates or updates the link.
    view = finder.findRequiredView(source, R.id.quickLink_button_save, "field 'mSaveButton' and method 'onSaveClicked'");
    target.mSaveButton = finder.castView(view, R.id.quickLink_button_save, "field 'mSaveButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    // The delete text's handler calls presenter.onSave, which runs the deleter.
    view = finder.findRequiredView(source, R.id.quicklink_delete, "field 'mTextViewDelete' and method 'onDeleteClicked'");
    target.mTextViewDelete = finder.castView(view, R.id.quicklink_delete, "field 'mTextViewDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.quickLink_container_search_results, "field 'slSearchResults'");
    target.slSearchResults = finder.castView(view, R.id.quickLink_container_search_results, "field 'slSearchResults'");
    view = finder.findRequiredView(source, R.id.quickLink_edittext_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.quickLink_edittext_search, "field 'etSearch'");
    // The view later initializes this autocompletion widget with etSearch and tvResolvedLocation.
    view = finder.findRequiredView(source, R.id.quickLink_autocompletion, "field 'locationSearchView'");
    target.locationSearchView = finder.castView(view, R.id.quickLink_autocompletion, "field 'locationSearchView'");
    view = finder.findRequiredView(source, R.id.resolved_location_parent, "field 'resolvedLocation'");
    target.resolvedLocation = finder.castView(view, R.id.resolved_location_parent, "field 'resolvedLocation'");
    view = finder.findRequiredView(source, R.id.resolved_location_text, "field 'tvResolvedLocation'");
    target.tvResolvedLocation = finder.castView(view, R.id.resolved_location_text, "field 'tvResolvedLocation'");
    // The search-back image is looked up only to attach its listener; it has no field, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.quickLink_imageView_search_back, "method 'onLocationSearchBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationSearchBack();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mLlParent = null;
    target.mRecyclerViewQuickLinkIcons = null;
    target.mTextViewLocation = null;
    target.mEditTextLabel = null;
    target.mSaveButton = null;
    target.mTextViewDelete = null;
    target.slSearchResults = null;
    target.etSearch = null;
    target.locationSearchView = null;
    target.resolvedLocation = null;
    target.tvResolvedLocation = null;
  }
}
