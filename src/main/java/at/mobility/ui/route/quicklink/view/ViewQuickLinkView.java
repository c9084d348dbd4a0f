/*
 * Shows a horizontal strip of quick links in a RecyclerView inside a FrameLayout. It renders the
 * links and enabled state pushed by its presenter and forwards adapter taps to the presenter. It
 * stops the presenter when detached from the window. It opens the link editor either directly or
 * for a result on a target fragment. The owner supplies the presenter and, optionally, the target
 * fragment through setPresenter and setTargetFragment.
 */
package at.mobility.ui.route.quicklink.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import at.mobility.data.model.QuickLink;
import at.mobility.ui.adapter.RouteQuickLinkAdapter;
import at.mobility.ui.quicklink.edit.EditQuickLinkActivity;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

public class ViewQuickLinkView extends FrameLayout implements RouteQuickLinkAdapter.Callback,
		ViewQuickLinkContract.View {
	@Bind(R.id.route_recyclerViewQuickLinks) RecyclerView mRecyclerViewQuickLinks;
	private RouteQuickLinkAdapter adapter;
	private ViewQuickLinkContract.Presenter presenter;
	private Fragment fragment;
	private int requestCode;

	public ViewQuickLinkView(Context context) {
		super(context);
	}

	/**
	 * Only this constructor, used when inflating from XML, builds the layout, binds the field and
	 * creates the adapter.
	 */
	public ViewQuickLinkView(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(getContext(), R.layout.view_route_quicklinks, this);

		// Must run before setupRecyclerView, which dereferences the bound field.
		ButterKnife.bind(this);

		setupRecyclerView();
	}

	@Override
	public void setGpsAvailable(boolean isAvailable) {
		adapter.setEnabled(isAvailable);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		// The null check covers a detach that happens before setPresenter was ever called.
		if (presenter != null) {
			presenter.stop();
		}
	}

	public void enableLinks() {
		adapter.setEnabled(true);
	}

	@Override
	public void onLinkSelected(QuickLink link) {
		presenter.onLinkSelected(link);
	}

	void setupRecyclerView() {
		adapter = new RouteQuickLinkAdapter(this);
		mRecyclerViewQuickLinks.setAdapter(adapter);
		mRecyclerViewQuickLinks.setLayoutManager(new LinearLayoutManager(getContext(),
				LinearLayoutManager.HORIZONTAL, false));
	}

	@Override
	public void openEditor(QuickLink link) {
		// Without a target fragment, the editor starts as a plain activity and no result is
		// delivered. With one, the result returns to that fragment under the stored requestCode.
		if (fragment == null) {
			EditQuickLinkActivity.start(getContext(), link);
		} else {
			EditQuickLinkActivity.startForResult(fragment, link, requestCode);
		}
	}

	@Override
	public void setPresenter(ViewQuickLinkContract.Presenter presenter) {
		this.presenter = presenter;
	}

	public void setTargetFragment(Fragment fragment, int requestCode) {
		this.fragment = fragment;
		this.requestCode = requestCode;
	}

	@Override
	public void setLinks(List<QuickLink> links) {
		adapter.setLinks(links);
	}

	public float getYFraction() {
		// Returns the vertical translation as a fraction of the height, e.g. height 200 and
		// translationY 50 give 0.25; a zero height returns 0 to avoid dividing by zero.
		return getHeight() == 0 ? 0 : getTranslationY() / getHeight();
	}

	/**
	 * Inverse of getYFraction, e.g. height 200 and fraction 0.5 shift the view 100 pixels down;
	 * before layout the height is 0, so no fraction moves it.
	 */
	public void setYFraction(float fraction) {
		setTranslationY(getHeight() * fraction);
	}
}
