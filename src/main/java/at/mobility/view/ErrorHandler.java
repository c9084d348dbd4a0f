package at.mobility.view;

/**
 * Shows an error of one of the four categories that BaseObserver tells apart.
 */
public interface ErrorHandler {
    void showConnectionError();

    void showClientError();

    void showServerError();

    void showUnknownError();
}
