/*
 * Defines the two-way interface between the quick-link strip and its presenter. The presenter
 * pushes links and GPS availability into the view, and the view reports taps back to the
 * presenter.
 */
package at.mobility.ui.route.quicklink.view;

import at.mobility.coreClean.IBasePresenter;
import at.mobility.coreClean.IBaseView;
import at.mobility.data.model.QuickLink;

import java.util.List;

public class ViewQuickLinkContract {
	public interface View extends IBaseView<Presenter> {

		void setLinks(List<QuickLink> links);

		void openEditor(QuickLink link);

		void setGpsAvailable(boolean isAvailable);
	}

	public interface Presenter extends IBasePresenter {

		void onLinkSelected(QuickLink link);
	}
}
