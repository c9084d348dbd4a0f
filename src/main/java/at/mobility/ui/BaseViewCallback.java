package at.mobility.ui;

/**
 * Base of the views' callbacks, implemented by the presenters.
 */
public interface BaseViewCallback {
    /**
     * The view asks to go back, e.g. from its toolbar's navigation icon.
     */
    void onBackPressedByView();
}
