package at.mobility.presenter;

import at.mobility.data.api.HttpException;
import at.mobility.view.ErrorHandler;

import java.io.IOException;

import rx.Observer;

import timber.log.Timber;

/**
 * Base observer, provides global error handling functionality.
 *
 * @param <T> The object to observe
 */
public abstract class BaseObserver<T> implements Observer<T> {

  /**
   * To handle errors on, may be null.
   */
  private ErrorHandler errorHandler;

  /**
   * Creates an observer without an error handler.
   */
  public BaseObserver() {
  }

  /**
   * Ensures that errors are handled.
   *
   * @param errorHandler To handle errors on, may be null
   */
  public BaseObserver(final ErrorHandler errorHandler) {
    this.errorHandler = errorHandler;
  }

  @Override
  public void onCompleted() {
    // onTerminated runs after completion and after any error, so cleanup placed there happens
    // exactly once per stream.
    onTerminated();
  }

  @Override
  public void onError(Throwable error) {

    if (error instanceof HttpException) {
      HttpException httpException = (HttpException) error;

      // An HttpException that is neither a client nor a server error falls through to handleError.
      if (httpException.isClientError()) {
        handleHttpError(httpException);
      } else if (httpException.isServerError()) {
        handleHttpFailure(httpException);
      } else {
        handleError(error);
      }

    } else if (error instanceof IOException) {
      IOException ioException = (IOException) error;
      handleIoError(ioException);

    } else {
      handleError(error);
    }

    // Runs after the error handler, so any error display has already been triggered.
    onTerminated();
  }

  /**
   * Public so subclasses can override the handling of one error category only.
   */
  public void handleHttpError(final HttpException httpException) {
    Timber.e(httpException, getTag());
    // Without an error handler (default constructor) errors are only logged.
    if (errorHandler != null) {
      errorHandler.showClientError();
    }
  }

  public void handleHttpFailure(final HttpException httpException) {
    Timber.i(httpException, getTag());
    if (errorHandler != null) {
      errorHandler.showServerError();
    }
  }

  public void handleIoError(final IOException ioException) {
    Timber.i(ioException, getTag());
    if (errorHandler != null) {
      errorHandler.showConnectionError();
    }
  }

  public void handleError(final Throwable error) {
    Timber.e(error, getTag());
    if (errorHandler != null) {
      errorHandler.showUnknownError();
    }
  }

  @Override
  public void onNext(T object) {
    // do nothing, override if needed
  }

  public void onTerminated() {
    // only used if you want to be called by both onCompleted and onError
  }

  /**
   * Used as the log message for every error this observer logs.
   */
  public abstract String getTag();

}
