/*
 * Stores the presenter given at construction; the package-private constructor allows direct
 * subclasses only inside this package.
 */
package at.mobility.core;

/**
 * Base view holding its presenter
 */
public class MvpBaseView implements IMvpBaseView {

    private MvpBasePresenter presenter;

    MvpBaseView(MvpBasePresenter presenter) {
        this.presenter = presenter;
    }

    public MvpBasePresenter getPresenter() {
        return presenter;
    }
}
