/*
 * Adapts a list of stations to a RecyclerView, with station rows and placeholder rows for no
 * favorites, no internet, no location service and no location. A station row shows the short name,
 * the distance, the favorite state and a colored list of distinct line numbers. It also holds a
 * nested departure list that keeps at most two directions per enabled line. Clicks on rows,
 * favorites, departures, links and placeholder buttons are forwarded to the presenter. After a
 * toggle the adapter redraws one row or the whole list. Names of stations whose info text was
 * expanded are kept in a set on the adapter, so all rows share it.
 */
package at.mobility.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import at.mobility.data.realm.model.Departure;
import at.mobility.data.realm.model.Line;
import at.mobility.data.realm.model.Station;
import at.mobility.ui.monitor.stations.MvpStationListPresenter;
import at.mobility.ui.util.DistanceFormatter;
import at.mobility.ui.util.SpanFormatter;
import at.mobility.ui.widget.ExpandableTextView;
import at.mobility.ui.widget.SpaceItemDecoration;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class MvpStationListAdapter extends BaseRealmListRecyclerViewAdapter<Station> {

   /**
    * Type 0 is the station row, and the placeholder types use 100 to 103; onCreateViewHolder
    * builds a station row for any value it does not list.
    */
   private static final int VIEW_TYPE_UNDEFINED = 0;
   private static final int VIEW_TYPE_NO_FAVORITE = 100;
   private static final int VIEW_TYPE_NO_INTERNET = 101;
   private static final int VIEW_TYPE_NO_LOCATION_SERVICE = 102;
   private static final int VIEW_TYPE_NO_LOCATION = 103;

   /**
    * Receives every user action from the rows; it is also asked for hasNearbyStations whenever a
    * departure list is set up or filled.
    */
   private MvpStationListPresenter presenter;

   private String emptyDeparturesText;

   private Set<String> knownStations;
   /**
    * Station names, from getName, of rows whose info text the user expanded; onExpandToggle adds
    * and removes entries.
    */
   private Set<String> expandedStations;

   public MvpStationListAdapter(Context context, MvpStationListPresenter presenter) {
      super();
      this.presenter = presenter;
      this.emptyDeparturesText = context.getString(R.string.stations_empty_departures);
      this.knownStations = new HashSet<>();
      this.expandedStations = new HashSet<>();
   }

   @Override
   public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (viewType) {
         case VIEW_TYPE_NO_FAVORITE:
            return new NoFavoriteItem(parent);

         case VIEW_TYPE_NO_INTERNET:
            return new NoInternetItem(parent);

         case VIEW_TYPE_NO_LOCATION_SERVICE:
            return new NoLocationServiceItem(parent);

         case VIEW_TYPE_NO_LOCATION:
            return new NoLocationItem(parent);

         default:
            return new StationItem(parent);
      }
   }

   @Override
   public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
      // Only station, no-favorite and no-location-service rows get data here; the no-internet and
      // no-location holders have no bound fields to fill.
      if (getItemViewType(position) == VIEW_TYPE_UNDEFINED) {
         bindStationItem((StationItem) holder, position);
      } else if (getItemViewType(position) == VIEW_TYPE_NO_FAVORITE) {
         bindNoFavoriteItem((NoFavoriteItem) holder);
      } else if (getItemViewType(position) == VIEW_TYPE_NO_LOCATION_SERVICE) {
         bindNoLocationServiceItem((NoLocationServiceItem) holder);
      }
   }

   @Override
   public void setItems(List<Station> items) {
      // Sets the inherited viewType to 0, the value VIEW_TYPE_UNDEFINED uses for station rows,
      // before the base class takes the new list.
      this.viewType = 0;
      super.setItems(items);
   }

   /**
    * Redraws every row without changing the list, so values read at bind time, such as distance,
    * favorite state and departures, are read again.
    */
   public void refresh() {
      notifyDataSetChanged();
   }

   private void bindStationItem(StationItem stationItem, int index) {
      Station station = getItem(index);
      // When getItem returns null, the row is left as it was, which for a recycled holder may be
      // another station's content.
      if (station != null) {
         stationItem.name.setText(station.getShortName());
         stationItem.favorite.setSelected(station.isFavorite());

         int distance = station.getDistance();
         // A negative distance means none is known and blanks the text, so a recycled row does not
         // keep an earlier station's distance; 0 is still formatted.
         if (distance >= 0) {
            stationItem.distance.setText(DistanceFormatter.formatDistance(distance));
         } else {
            stationItem.distance.setText("");
         }

         CharSequence lineText;
         // The placeholder shows only while the station is updating and has no departures yet;
         // otherwise the line list is built, and it may come out empty.
         if (station.isUpdating() && station.getDepartures().isEmpty()) {
            lineText = buildEmptyDeparturesText(stationItem.context);
         } else {
            lineText = buildLineText(stationItem.context, station);
         }

         stationItem.info.setText(lineText);
         // bindDepartures looks the station up again through getAdapterPosition instead of using
         // the index passed in here.
         stationItem.bindDepartures();
      }
   }

   public static CharSequence buildLineText(Context context, Station station) {
      SpannableString separator = new SpannableString(" | ");
      separator.setSpan(
              new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey)),
              0,
              separator.length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      int count = 0;
      CharSequence lineText = "";
      Set<String> addedLineNumbers = new HashSet<>();
      for (Departure departure : station.getDepartures()) {
         Line line = departure.getLine();
         // Set.add returns false for a number already added, so each line number appears once
         // however many departures share it.
         if (line != null && addedLineNumbers.add(line.getLineNumber2())) {

            // add line text
            SpannableString lineNumber = new SpannableString(line.getLineNumber2());
            if (line.isEnabled()) {
               lineNumber.setSpan(
                       new ForegroundColorSpan(ContextCompat.getColor(context, R.color.yellow)),
                       0,
                       lineNumber.length(),
                       Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
               lineNumber.setSpan(
                       new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                       0,
                       lineNumber.length(),
                       Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            lineNumber.setSpan(
                    new TypefaceSpan(context.getString(R.string.font_family_roboto_sans_serif_medium)),
                    0,
                    lineNumber.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // count goes from 0 to 1 after the first number and is never raised again, so it works
            // as a flag: the first number has no separator before it, and every later one does.
            if (count != 0) {
               // add separator
               lineText = TextUtils.concat(lineText, separator, lineNumber);
            } else {
               lineText = TextUtils.concat(lineText, lineNumber);
               count++;
            }
         }
      }

      return lineText;
   }

   /**
    * Builds the text shown while a station updates with no departures: the empty-departures string
    * in colorPrimary and the medium font, the same styling a disabled line number gets.
    */
   public static CharSequence buildEmptyDeparturesText(Context context) {
      String emptyDepartures = context.getString(R.string.stations_empty_departures);
      SpannableString emptySpan = new SpannableString(emptyDepartures);
      emptySpan.setSpan(
              new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
              0,
              emptyDepartures.length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      emptySpan.setSpan(new TypefaceSpan(
              context.getString(R.string.font_family_roboto_sans_serif_medium)),
              0,
              emptySpan.length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      return emptySpan;
   }

   /**
    * Colors the no-favorite-station phrase in colorPrimary and passes it to SpanFormatter.format
    * as the argument of the surrounding text resource.
    */
   private void bindNoFavoriteItem(NoFavoriteItem noFavoriteItem) {
      String noFavorite = noFavoriteItem.context.getString(R.string.stations_results_no_favorite_station);
      SpannableString noFavoritesSpan = new SpannableString(noFavorite);
      noFavoritesSpan.setSpan(
              new ForegroundColorSpan(ContextCompat.getColor(noFavoriteItem.context, R.color.colorPrimary)),
              0,
              noFavorite.length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      String text = noFavoriteItem.context.getString(R.string.stations_results_no_favorite_text);
      SpannedString styledText = SpanFormatter.format(text, noFavoritesSpan);
      noFavoriteItem.text.setText(styledText);
   }

   /**
    * Turns the "here" phrase into a link inside the explanation text; tapping it asks the
    * presenter to show the monitor panel.
    */
   private void bindNoLocationServiceItem(NoLocationServiceItem noLocationServiceItem) {
      // Taken as final so that updateDrawState in the anonymous span can resolve the link color.
      final Context context = noLocationServiceItem.itemView.getContext();
      ClickableSpan clickableSpan = new ClickableSpan() {
         @Override
         public void onClick(View view) {
            presenter.showMonitorPanel();
         }

         @Override
         public void updateDrawState(TextPaint ds) {
            // The link is drawn underlined in blue instead of the paint's default link styling.
            ds.setUnderlineText(true);
            ds.setColor(ContextCompat.getColor(context, R.color.blue));
         }
      };

      String content = noLocationServiceItem
                              .context
                              .getString(R.string.stations_results_no_location_service_here);
      SpannableString noLocationSpan = new SpannableString(content);
      noLocationSpan.setSpan(clickableSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      String text = noLocationServiceItem
                            .context
                            .getString(R.string.stations_results_no_location_service_text);
      SpannedString styledText = SpanFormatter.format(text, noLocationSpan);
      noLocationServiceItem.text.setText(styledText);
   }

   /**
    * Holds one station row and receives callbacks from its nested departure list and its
    * expandable info text. Each handler looks the station up again through getAdapterPosition, so
    * it acts on the station now at that position, and it does nothing when getItem returns null.
    */
   public class StationItem extends BaseRecyclerViewHolder
           implements DepartureAdapter.Callback, ExpandableTextView.Callback {

      @Bind(R.id.stations_item_name)
      public TextView name;

      @Bind(R.id.stations_item_info)
      public ExpandableTextView info;

      @Bind(R.id.stations_item_distance)
      public TextView distance;

      @Bind(R.id.stations_item_favorite)
      public ImageButton favorite;

      @Bind(R.id.stations_item_recyclerView_departures)
      public RecyclerView recyclerViewDepartures;

      @Bind(R.id.stations_item_container_footer)
      public ViewGroup footer;

      /**
       * Sends both the station and its position to the presenter; a missing station is only
       * logged.
       */
      @OnClick(R.id.stations_item)
      void onStationClick() {
         Station station = getItem(getAdapterPosition());
         if (station == null) {
            Timber.d("station is null");
            return;
         }

         presenter.selectStation(station, getAdapterPosition());
      }

      /**
       * The presenter toggles by station name, then only this row is redrawn, so the favorite
       * button's selected state is read again.
       */
      @OnClick(R.id.stations_item_favorite)
      void onStationFavoriteClick() {
         Station station = getItem(getAdapterPosition());
         if (station != null) {
            presenter.toggleStationFavorite(station.getName());
            notifyItemChanged(getAdapterPosition());
         }
      }

      /**
       * The fields must already be bound when super returns, because recyclerViewDepartures and
       * info are used right after it.
       */
      public StationItem(ViewGroup parent) {
         super(parent, R.layout.view_stations_results_item);

         recyclerViewDepartures.setHasFixedSize(false);
         // hasNearbyStations is read once here; bindDepartures passes its current value again with
         // each new set of departures.
         recyclerViewDepartures.setAdapter(new DepartureAdapter(this, presenter.hasNearbyStations()));
         recyclerViewDepartures.setItemAnimator(new DefaultItemAnimator());
         recyclerViewDepartures.setLayoutManager(new LinearLayoutManager(context));
         recyclerViewDepartures.addItemDecoration(new SpaceItemDecoration(context));
         // The inner list does not take part in nested scrolling, so it lays out inside the outer
         // row as plain content.
         recyclerViewDepartures.setNestedScrollingEnabled(false);

         info.setCallback(this);
      }

      /**
       * The cast holds because the constructor installs a DepartureAdapter and nothing in this
       * class replaces it.
       */
      DepartureAdapter getDepartureAdapter() {
         return (DepartureAdapter) this.recyclerViewDepartures.getAdapter();
      }

      private void bindDepartures() {
         Station station = getItem(getAdapterPosition());
         if (station != null) {
            // The footer is hidden on every bind before the filtered departures are handed to the
            // inner adapter.
            footer.setVisibility(View.GONE);
            getDepartureAdapter().setItems(distinctDeparturesByLine(station), presenter.hasNearbyStations());
         }
      }

      // Keeps at most two departures with different directions per favorite line.
      private List<Departure> distinctDeparturesByLine(Station station) {
         // Non-favorite lines are dropped completely, and per line the first two directions seen
         // win. For example, A→X, A→X, A→Y, A→Z keeps A→X and A→Y. The output order follows
         // HashMap and HashSet iteration, not departure order. Departures replaced by a later
         // fetch are left out, so the next ones are taken rather than ones already gone.
         Map<String, Set<Departure>> departureSets = new HashMap<>();
         for (Departure departure : station.getActiveDepartures()) {
            if (departure.getLine().isEnabled()) {
               // Departures are grouped by line key, so the same line in two directions ends up in
               // one set.
               String keyDepartureSet = departure.getLine().getKey();

               Set<Departure> departureSet = departureSets.get(keyDepartureSet);
               if (departureSet == null) {
                  departureSet = new HashSet<>();
                  departureSets.put(keyDepartureSet, departureSet);
               }

               boolean isNeeded = departureSet.size() < 2;
               if (isNeeded) {
                  for (Departure existingDeparture : departureSet) {
                     // Directions are compared with equals, so two spellings of one destination
                     // count as different directions.
                     if (existingDeparture.getDirection().equals(departure.getDirection())) {
                        isNeeded = false;
                        break;
                     }
                  }
               }
               if (isNeeded) {
                  departureSet.add(departure);
               }
            }
         }

         // Flattens the kept departures of all lines into one list for the inner adapter; with no
         // enabled lines it is empty.
         List<Departure> departures = new ArrayList<>();
         for (Map.Entry<String, Set<Departure>> entry : departureSets.entrySet()) {
            Set<Departure> neededDepartures = entry.getValue();
            for (Departure departure : neededDepartures) {
               departures.add(departure);
            }
         }

         return departures;
      }

      /**
       * Called by the info view. Only stations with at least one departure toggle. Adding a name
       * also calls info.expand(), while removing a name only updates the set.
       */
      @Override
      public void onExpandToggle() {
         Station station = getItem(getAdapterPosition());
         if (station != null) {
            List<Departure> departures = station.getDepartures();
            if (departures.size() > 0) {
               // The station name is the key, so the expanded state follows the station rather
               // than the row position.
               String stationId = station.getName();
               if (expandedStations.contains(stationId)) {
                  expandedStations.remove(stationId);
               } else {
                  expandedStations.add(stationId);
                  info.expand();
               }
            }
         }
      }

      @Override
      public void onDepartureSelected(String lineId) {
         presenter.openLineDetail(lineId);
      }

      @Override
      public void onFavoriteClicked(String lineId, String stationId) {
         presenter.toggleLineFavorite(lineId, stationId);
      }

      @Override
      public void onBuyTicketClicked(String lineId) {
         // lineId is the departure's key; the first bookable of its line gives the direction.
         Station station = getItem(getAdapterPosition());
         // Every departure with a matching key and a line with bookables starts TicketValActivity,
         // passing a() of the line's first bookable; the loop does not stop at the first match.
         if (station != null) {
            for (Departure departure : station.getDepartures()) {
               if (departure.getKey().equals(lineId) && departure.getLine().getBookables2().size() > 0) {
                  at.mobility.presenter.activity.TicketValActivity.start(context,
                        departure.getLine().getBookables2().get(0).a());
               }
            }
         }
      }

      @Override
      public void onDepartureTimeClicked() {
         presenter.toggleDepartureTime();
         notifyDataSetChanged();
      }
   }

   /**
    * Placeholder row whose text bindNoFavoriteItem fills with the styled no-favorite message.
    */
   public class NoFavoriteItem extends BaseRecyclerViewHolder {

      @Bind(R.id.stationsResultsNoFavoriteItem_textView_text)
      public TextView text;

      public NoFavoriteItem(ViewGroup parent) {
         super(parent, R.layout.view_stations_results_no_favorite_item);
      }
   }

   public class NoInternetItem extends BaseRecyclerViewHolder {

      public NoInternetItem(ViewGroup parent) {
         super(parent, R.layout.view_stations_results_no_internet_item);
      }

      /**
       * The button asks the presenter to reset its filters.
       */
      @OnClick(R.id.stationsResultsNoInternetItem_button)
      void onRequestNetworkSettingsClick() {
         presenter.resetFilters();
      }
   }

   public class NoLocationServiceItem extends BaseRecyclerViewHolder {

      @Bind(R.id.stationsResultsNoLocationItem_textView_text)
      public TextView text;

      public NoLocationServiceItem(ViewGroup parent) {
         super(parent, R.layout.view_stations_results_no_location_service_item);
         // Without this movement method the ClickableSpan set in bindNoLocationServiceItem would
         // not receive taps.
         text.setMovementMethod(LinkMovementMethod.getInstance());
      }

      /**
       * The button clears the presenter's selection.
       */
      @OnClick(R.id.stationsResultsNoLocationItem_button)
      void onRequestNetworkSettingsClick() {
         presenter.clearSelection();
      }
   }

   /**
    * Placeholder row with no bound views; onBindViewHolder leaves it as inflated.
    */
   public class NoLocationItem extends BaseRecyclerViewHolder {

      public NoLocationItem(ViewGroup parent) {
         super(parent, R.layout.view_stations_results_no_location_item);
      }
   }
}
