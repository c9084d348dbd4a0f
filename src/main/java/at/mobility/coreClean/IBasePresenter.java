/*
 * Presenter contract reduced to two lifecycle calls, start and stop.
 */
package at.mobility.coreClean;

public interface IBasePresenter {
    void start();

    void stop();
}
