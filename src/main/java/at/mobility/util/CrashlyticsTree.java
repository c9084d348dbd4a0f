/*
 * A Timber tree that passes each log line to Crashlytics.log and also sends any throwable to
 * logException.
 */
package at.mobility.util;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

/**
 * Sends log lines and exceptions to Crashlytics.
 */
public class CrashlyticsTree extends Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Crashlytics.log(priority, tag, message);
        if (t != null) {
            Crashlytics.logException(t);
        }
    }
}
