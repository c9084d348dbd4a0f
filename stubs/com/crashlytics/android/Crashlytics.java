package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stands in for Crashlytics: keeps the log lines and exceptions it is sent. */
public class Crashlytics extends Kit {
    public static final List<String> logs = Collections.synchronizedList(new ArrayList<String>());
    public static final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<Throwable>());

    public static void log(int priority, String tag, String msg) {
        logs.add(priority + " " + tag + ": " + msg);
    }

    public static void logException(Throwable throwable) {
        exceptions.add(throwable);
    }
}
