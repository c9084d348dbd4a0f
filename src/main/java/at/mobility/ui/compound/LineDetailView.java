/*
 * Shows the details of one departure's line: a transport-type icon tinted white, the line number,
 * the direction, a favorite icon and a list of the line's routes. showDeparture fills the header
 * and attaches the adapter, showStops passes the routes to that adapter, and a tap on the favorite
 * icon goes to Callback.onFavoriteRequested. The swipe layout is used only as a progress
 * indicator, driven by setRefreshing. The @Bind fields are package-private so that
 * LineDetailView$$ViewBinder in this package can assign them. They stay null until its bind has
 * run.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.data.TransportationResourceMapping;
import at.mobility.data.realm.model.Departure;
import at.mobility.data.realm.model.Line;
import at.mobility.ui.BaseView;
import at.mobility.ui.BaseViewCallback;
import at.mobility.ui.adapter.LineDetailAdapter;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

public class LineDetailView extends BaseView<LineDetailView.Callback> {

  public interface Callback extends BaseViewCallback {
    void onFavoriteRequested();
  }

  @Bind(R.id.lineDetail_toolbar) Toolbar toolbar;
  @Bind(R.id.lineDetail_swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
  @Bind(R.id.lineDetail_recyclerView) RecyclerView recyclerView;
  @Bind(R.id.lineDetail_imageView_transpType) ImageView ivTranspType;
  @Bind(R.id.lineDetail_imageView_favorite) ImageView ivFavorite;
  @Bind(R.id.lineDetail_textView_number) TextView tvNumber;
  @Bind(R.id.lineDetail_textView_destination) TextView tvDestination;

  /**
   * One adapter exists for the view's whole life, so showStops and clearSelection work on the same
   * list whether or not showDeparture has attached it yet.
   */
  private LineDetailAdapter adapter = new LineDetailAdapter();

  public LineDetailView(Context context) {
    super(context);
    // Inflating with this as the root makes the layout's views children of this view, where the
    // binder's ids are looked up.
    inflate(context, R.layout.view_line_detail, this);
  }

  @Override public void initView() {
    super.initView();
    setupToolbar();
    // Turns off the pull-to-refresh gesture, so the spinner appears only through setRefreshing.
    swipeRefreshLayout.setEnabled(false);
  }

  public void showDeparture(Departure departure) {
    Line line = departure.getLine();
    // Takes the icon from the name of the line's transportation type. The SRC_ATOP filter below
    // then paints the icon's opaque pixels white.
    ivTranspType.setImageResource(TransportationResourceMapping.getIconForType(
        departure.getLine().getTransportationType2().getName()));
    ivTranspType.setColorFilter(
        ContextCompat.getColor(getContext(), R.color.white),
        PorterDuff.Mode.SRC_ATOP);

    tvNumber.setText(line.getLineNumber2());
    tvDestination.setText(departure.getDirection());
    // Adapter, animator and layout manager are set again on every call, so showDeparture can be
    // called repeatedly for the same view.
    recyclerView.setAdapter(adapter);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    // The favorite icon shows the line's isEnabled flag.
    setFavorite(line.isEnabled());
  }

  public void showStops(Departure departure) {
    adapter.setItems(departure.getLine().getRoutes2());
  }

  /**
   * true shows the set icon and false the unset one. The callback is expected to call this after
   * onFavoriteRequested so the icon matches the new state.
   */
  public void setFavorite(boolean favorite) {
    if (favorite) {
      ivFavorite.setImageResource(R.drawable.ic_navbar_fav_set);
    } else {
      ivFavorite.setImageResource(R.drawable.ic_navbar_fav_unset);
    }
  }

  @OnClick(R.id.lineDetail_imageView_favorite)
  void onFavoriteClick() {
    // Package-private so the generated binder can call it.
    callback.onFavoriteRequested();
  }

  public void setRefreshing(final boolean refreshing) {
    // View.post runs the change on the UI thread after any pending work, so this can be called
    // from another thread or before layout has finished.
    swipeRefreshLayout.post(new Runnable() {
      @Override public void run() {
        swipeRefreshLayout.setRefreshing(refreshing);
      }
    });
  }

  private void setupToolbar() {
    toolbar.setNavigationOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        callback.onBackPressedByView();
      }
    });
  }

  public void clearSelection() {
    // Passes -1 as the adapter's view type.
    adapter.setViewType(-1);
  }
}
