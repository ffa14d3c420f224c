// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {
    private static boolean enabled;

    public static void setEnableLog(boolean enable) { enabled = enable; }
    public static void d(String message) { if (enabled) Log.d("VivoAd", message); }
}
