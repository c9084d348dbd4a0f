/*
 * Base header that shows start and destination texts under a toolbar. The constructor inflates the
 * header layout into this frame. onFinishInflate then binds the three views and registers this
 * view as the toolbar's menu listener, so subclasses only implement onMenuItemClick.
 */
package at.mobility.ui.compound;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public abstract class RouteHeaderView extends FrameLayout implements Toolbar.OnMenuItemClickListener {

	@Bind(R.id.routeHeader_toolbar)
	Toolbar toolbar;

	@Bind(R.id.routeHeader_textView_start)
	TextView tvStart;

	@Bind(R.id.routeHeader_textView_destination)
	TextView tvDestination;

	public RouteHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.view_route_header, this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Bound fields are null until this runs, so setStartAndDestination must not be called
		// before inflation finishes.
		ButterKnife.bind(this);

		toolbar.setOnMenuItemClickListener(this);
	}

	public void setStartAndDestination(String start, String destination) {
		tvStart.setText(start);
		tvDestination.setText(destination);
	}

}
