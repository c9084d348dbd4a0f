package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stands in for Fabric: records the kits it is started with. */
public final class Fabric {
    public static final List<Kit> kits = Collections.synchronizedList(new ArrayList<Kit>());

    private Fabric() {
    }

    public static void with(Context context, Kit... started) {
        kits.addAll(Arrays.asList(started));
        Log.i("Fabric", "started " + kits);
    }
}
