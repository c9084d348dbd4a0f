/*
 * View contract typed by its presenter, which is handed in through setPresenter.
 */
package at.mobility.coreClean;

public interface IBaseView<T extends IBasePresenter> {
    void setPresenter(T presenter);
}
