package com.google.android.gms.maps;

import java.util.Arrays;

/** Stands in for Play services' UiSettings: its nine obfuscated setters a..i each record one flag, enabled[0..8]. */
public final class UiSettings {
    public final boolean[] enabled = new boolean[9];

    UiSettings() {
        Arrays.fill(enabled, true);
    }

    public void a(boolean on) { enabled[0] = on; }
    public void b(boolean on) { enabled[1] = on; }
    public void c(boolean on) { enabled[2] = on; }
    public void d(boolean on) { enabled[3] = on; }
    public void e(boolean on) { enabled[4] = on; }
    public void f(boolean on) { enabled[5] = on; }
    public void g(boolean on) { enabled[6] = on; }
    public void h(boolean on) { enabled[7] = on; }
    public void i(boolean on) { enabled[8] = on; }
}
