/*
 * Connects a station row's views to its holder. bind looks up each required view by id, casts it
 * to the field's type and stores it. It also attaches debouncing click listeners for the favorite
 * button and the whole row. unbind nulls every stored field, and the listeners stay on the views.
 * Every lookup is required, so a row layout without any of these ids fails at bind time instead of
 * leaving a null field.
 */
package at.mobility.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import at.mobility.ui.widget.ExpandableTextView;
import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MvpStationListAdapter$StationItem$$ViewBinder<T extends MvpStationListAdapter.StationItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stations_item_name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.stations_item_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.stations_item_info, "field 'info'");
    target.info = (ExpandableTextView) finder.castView(view, R.id.stations_item_info, "field 'info'");
    view = finder.findRequiredView(source, R.id.stations_item_distance, "field 'distance'");
    target.distance = (TextView) finder.castView(view, R.id.stations_item_distance, "field 'distance'");
    // This view is both stored as favorite and given a listener, so one lookup serves the field
    // and the onStationFavoriteClick handler.
    view = finder.findRequiredView(source, R.id.stations_item_favorite, "field 'favorite' and method 'onStationFavoriteClick'");
    target.favorite = (ImageButton) finder.castView(view, R.id.stations_item_favorite, "field 'favorite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStationFavoriteClick();
      }
    });
    view = finder.findRequiredView(source, R.id.stations_item_recyclerView_departures, "field 'recyclerViewDepartures'");
    target.recyclerViewDepartures = (RecyclerView) finder.castView(view, R.id.stations_item_recyclerView_departures, "field 'recyclerViewDepartures'");
    view = finder.findRequiredView(source, R.id.stations_item_container_footer, "field 'footer'");
    target.footer = (ViewGroup) finder.castView(view, R.id.stations_item_container_footer, "field 'footer'");
    // The outer row container is not stored; it only gets a listener that sends taps on the row to
    // onStationClick.
    view = finder.findRequiredView(source, R.id.stations_item, "method 'onStationClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStationClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the references so the holder stops pointing at the row's views once it is unbound.
    target.name = null;
    target.info = null;
    target.distance = null;
    target.favorite = null;
    target.recyclerViewDepartures = null;
    target.footer = null;
  }
}
