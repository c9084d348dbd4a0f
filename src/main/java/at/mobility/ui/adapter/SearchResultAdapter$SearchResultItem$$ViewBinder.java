/*
 * Wires the views of one search result row to its holder for ButterKnife. bind looks up each view
 * by id in the row's source, casts it and stores it in the holder's fields. It then attaches
 * debounced click listeners that call the holder's onViewMoreLessClick and onClick. unbind clears
 * the stored view fields so the holder no longer refers to the row's views, but the click
 * listeners stay on the views.
 */
package at.mobility.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.ui.widget.ImageButtonSelectable;
import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SearchResultAdapter$SearchResultItem$$ViewBinder<T extends SearchResultAdapter.SearchResultItem> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the row layout lacks the id, and
        // castView fails with it when the view is not of the field's type, so the error names the
        // field that could not be bound.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.autocompletionItem_textView_title, "field 'title'"), R.id.autocompletionItem_textView_title, "field 'title'");
        target.subtitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.autocompletionItem_textView_subtitle, "field 'subtitle'"), R.id.autocompletionItem_textView_subtitle, "field 'subtitle'");
        target.image = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.autocompletionItem_imageView_image, "field 'image'"), R.id.autocompletionItem_imageView_image, "field 'image'");
        target.favorite = (ImageButtonSelectable) finder.castView((View) finder.findRequiredView(source, R.id.autocompletionItem_favorite, "field 'favorite'"), R.id.autocompletionItem_favorite, "field 'favorite'");
        target.header = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.autocompletionItem_textView_header, "field 'header'"), R.id.autocompletionItem_textView_header, "field 'header'");
        target.distance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.autocompletionItem_textView_distance, "field 'distance'"), R.id.autocompletionItem_textView_distance, "field 'distance'");
        target.separator = (View) finder.findRequiredView(source, R.id.autocompletion_item_separator, "field 'separator'");
        // One lookup serves both the viewMore field and its click listener, so the description
        // names both uses for the error message.
        View view = (View) finder.findRequiredView(source, R.id.autocompletion_show_more, "field \'viewMore\' and method \'onViewMoreLessClick\'");
        target.viewMore = (TextView) finder.castView(view, R.id.autocompletion_show_more, "field \'viewMore\'");
        // The debouncing listener ignores taps that follow too quickly after the previous one, so
        // a quick double tap reaches onViewMoreLessClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewMoreLessClick();
            }
        });
        // The row container is looked up only to receive the click listener; it has no field, so
        // unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.stations_search_results_item_container, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.subtitle = null;
        target.image = null;
        target.favorite = null;
        target.header = null;
        target.distance = null;
        target.separator = null;
        target.viewMore = null;
    }
}
