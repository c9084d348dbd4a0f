package at.mobility.core;

/**
 * Base view contract, implemented by {@link MvpBaseView}
 */
interface IMvpBaseView<PresenterT extends MvpBasePresenter> {

}
