/*
 * Results header whose back navigation and favorite menu item forward to a Callback.
 * setCallbackAndTexts must run before any click, since both handlers call the callback without a
 * null check. setFavoriteState swaps the favorite icon to match the current state.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import at.nextstop.graz.R;

public class RouteResultsHeaderView extends RouteHeaderView {

	public interface Callback {

		public void onBackClicked();
		public void onFavoriteClicked();

	}

	private Callback callback;

	public RouteResultsHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				callback.onBackClicked();
			}
		});

		// Runs after the base class has bound the toolbar, so the menu exists for
		// setFavoriteState.
		toolbar.inflateMenu(R.menu.route_results);
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
			case R.id.action_favorite:
				callback.onFavoriteClicked();
				break;
		}
		// Reports every item as handled, including ids other than favorite.
		return true;
	}

	public void setCallbackAndTexts(Callback callback, String start, String destination) {
		super.setStartAndDestination(start, destination);
		this.callback = callback;
	}

	public void setFavoriteState(boolean isEnabled) {
		// Finds the item in the menu inflated in onFinishInflate, so this must not be called
		// before inflation finishes.
		final MenuItem menuItem = toolbar.getMenu().findItem(R.id.action_favorite);
		if (isEnabled) {
			menuItem.setIcon(R.drawable.ic_navbar_fav_set);
		} else {
			menuItem.setIcon(R.drawable.ic_navbar_fav_unset);
		}
	}

}
