/*
 * Shows location search results and quick links below an externally supplied search field and
 * title, and forwards user input to the presenter. initialize wires the field: typed text reaches
 * the presenter after a 350 ms pause and only when non-empty, every text change updates the clear
 * icon, touching the field's right drawable clears the search, and tapping the title acts as back.
 * Results from the presenter fill a SearchResultAdapter, whose clicks come back through
 * onAddressClicked; several view-contract methods forward to the host Callback or toggle the
 * quick-link view. The presenter must be set and initialize called before text changes or
 * presenter results arrive.
 */
package at.mobility.ui.locationSearch;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.IMobilityApp;
import at.mobility.data.model.Location;
import at.mobility.data.model.QuickLink;
import at.mobility.ui.adapter.SearchResultAdapter;
import at.mobility.ui.adapter.SearchResultAdapter.Address;
import at.mobility.ui.route.quicklink.view.ViewQuickLinkContract;
import at.mobility.ui.route.quicklink.view.ViewQuickLinkView;
import at.mobility.ui.widget.DrawableLeftRightTouchListener;
import at.mobility.util.KeyboardUtil;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

public class LocationSearchView extends FrameLayout implements SearchResultAdapter.Callback, LocationSearchContract.View {

    @Bind(R.id.autocompletion_scroll_parent)
    NestedScrollView svParent;
    @Bind(R.id.autocompletion_recyclerView)
    RecyclerView rvSearchResults;
    @Bind(R.id.autocompletion_poweredByGoogle)
    ImageView ivPoweredByGoogle;
    @Bind(R.id.autocompletion_quick_links)
    ViewQuickLinkView mQuickLinkView;

    /**
     * Injected from resources at bind time; drawableClear is shown as the field's right drawable
     * while the field holds text.
     */
    @BindDrawable(R.drawable.ic_search_close)
    Drawable drawableClear;
    @BindString(R.string.autocompletion_show_less)
    String showLess;
    @BindString(R.string.autocompletion_show_more)
    String showMore;

    /**
     * These fields are set by setPresenter and initialize and are null before then, so methods
     * that use them need both calls first.
     */
    private LocationSearchContract.Presenter presenter;
    private EditText searchField;
    private TextView titleView;

    private SearchResultAdapter adapter;
    private Callback callback;

    /**
     * Only the two-argument constructor inflates the layout and binds fields; this one leaves the
     * bound views null.
     */
    public LocationSearchView(final Context context) {
        super(context);
    }

    public LocationSearchView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        View.inflate(getContext(), R.layout.view_autocompletion, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setPresenter(LocationSearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setQuickLinkPresenter(final ViewQuickLinkContract.Presenter presenter) {
        mQuickLinkView.setPresenter(presenter);
    }

    @Override
    public void onShowMoreClicked() {
        presenter.loadQuickLinks();
    }

    public void initialize(Callback callback, EditText field, TextView title) {
        // Returns without wiring anything when callback or field is null; title is not checked.
        if (callback == null || field == null) return;

        searchField = field;
        titleView = title;
        this.callback = callback;

        adapter = new SearchResultAdapter(this);
        rvSearchResults.setAdapter(adapter);
        rvSearchResults.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSearchResults.setNestedScrollingEnabled(false);
        rvSearchResults.setItemAnimator(new DefaultItemAnimator());

        // Any down, move or up on the scroll container hides the soft keyboard and clears the
        // field's focus when some view has focus; returning false leaves the event to the scroll
        // view.
        svParent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = MotionEventCompat.getActionMasked(event);

                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    //Hide soft keyboard
                    if (!(getContext() instanceof Activity)) {
                        Timber.d("Context is not an activity");
                    } else {
                        View currentFocus = ((Activity) getContext()).getCurrentFocus();
                        if (currentFocus != null) {
                            KeyboardUtil.hideKeyboard(getContext(), currentFocus.getWindowToken());
                            field.clearFocus();
                        }
                    }
                }
                return false;
            }
        });

        // Waits 350 ms after the last change and drops empty text, so clearing the field never
        // starts a search; e.g. typing two letters quickly sends a single call with both.
        RxTextView.textChanges(field)
                .debounce(350, TimeUnit.MILLISECONDS)
                .flatMap(new Func1<CharSequence, Observable<CharSequence>>() {
                    @Override
                    public Observable<CharSequence> call(CharSequence charSequence) {
                        if (charSequence.length() >= 1) {
                            return Observable.just(charSequence);
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        presenter.onSearchTextChanged(charSequence);
                    }
                });

        // This second subscription sees every change, empty text included, on the main thread.
        RxTextView.textChanges(field)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        updateClearIcon();
                    }
                });

        field.setOnTouchListener(new DrawableLeftRightTouchListener() {
            @Override
            public void onRightTouch(View v) {
                clearSearch();
            }
        });

        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onBackPressed();
            }
        });
    }

    public void clearSearch() {
        searchField.setText("");
        presenter.onClearClicked();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        IMobilityApp.getRefWatcher(getContext()).watch(this);

        presenter.stop();
    }

    void updateClearIcon() {
        // Non-empty text shows the clear drawable. Empty text also calls onClearClicked, so
        // clearSearch reaches onClearClicked both through this text-change path and through its
        // own direct call.
        if (searchField.getText().length() >= 1) {
            searchField.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableClear, null);
        } else {
            presenter.onClearClicked();
            searchField.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    public void resetSearchText(String start) {
        searchField.setText(start);
        // Scrolls the result list back to the top.
        svParent.setScrollY(0);
    }

    @Override
    public void showSearchResults(List<Address> addresses) {

        // Google attribution shows only when there are results; these results are shown without
        // section headers.
        if (addresses != null && addresses.size() > 0) {
            ivPoweredByGoogle.setVisibility(VISIBLE);
        } else {
            ivPoweredByGoogle.setVisibility(GONE);
        }

        adapter.setAddresses(addresses);
        adapter.setSectionHeaders(false);
    }

    @Override
    public void showQuickLinks(final java.util.List<QuickLink> data) {
        mQuickLinkView.setLinks(data);
    }

    @Override
    public void showMessage(String string) {
        titleView.setText(string);
    }

    @Override
    public void showLocation(Location location) {
        // Hands the presenter's resolved location on to the host.
        callback.onLocationSelected(location);
    }

    @Override
    public void hideQuickLinks() {
        // The presenter calls this when text-search results arrive; it tells the host that search
        // has opened.
        callback.onSearchOpened();
    }

    @Override
    public void showProgress() {
        // The presenter calls this on clear while active; it tells the host that search has
        // closed.
        callback.onSearchClosed();
    }

    @Override
    public void hideProgress() {
        // Hides the quick-link view; the presenter calls it together with text-search results.
        mQuickLinkView.setVisibility(GONE);
    }

    @Override
    public void clearSearchText() {
        // Shows the quick-link view again; reached on clear and on start with an empty field.
        mQuickLinkView.setVisibility(VISIBLE);
    }

    @Override
    public void showSearchResultsFiltered(List<Address> addresses, boolean expanded, boolean hasMore) {
        // hasMore goes to the adapter's favorites flag, expanded marks the full list and section
        // headers are turned on; null empties the list. Attribution is hidden for these results.
        if (addresses != null) {
            adapter.setFavorites(hasMore);
            adapter.setExpanded(expanded);
            adapter.setSectionHeaders(true);

            adapter.setAddresses(addresses);
        } else {
            adapter.setAddresses(null);
        }

        ivPoweredByGoogle.setVisibility(GONE);
    }

    @Override
    public void onAddressClicked(Address address) {
        // Setting the title fires the text-change streams, so after 350 ms the presenter also
        // searches for this title.
        searchField.setText(address.title);
        presenter.onAddressSelected(address);
        callback.onAddressSelected(address);
    }

    @Override
    public void showAddressOnMap(Address address) {
        // Unlike onAddressClicked, this does not call the presenter's onAddressSelected, so
        // nothing is saved.
        searchField.setText(address.title);
        callback.onAddressSelected(address);
    }

    public void setSearchText(String searchText) {
        searchField.setText(searchText);
    }

    @Override
    public String getSearchText() {
        return searchField.getText().toString();
    }

    /**
     * Implemented by the host to receive chosen locations and addresses and the search open and
     * close notices.
     */
    public interface Callback {
        void onLocationSelected(Location location);

        void onAddressSelected(Address address);

        void onSearchOpened();

        void onSearchClosed();
    }

    public int getListSize() {
        // Returns 0 before initialize has created the adapter.
        return (adapter != null) ? adapter.getItemCount() : 0;
    }
}
