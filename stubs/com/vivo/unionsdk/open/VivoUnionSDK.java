// Stand-in for vivo's game SDK.
package com.vivo.unionsdk.open;

import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    public static String appId;

    /**
     * Only records the id and logs it, unlike vivo's SDK, which sets up its game services.
     */
    public static void initSdk(Context context, String id, boolean debug) {
        appId = id;
        Log.d("VivoUnionSDK", "initSdk: " + id);
    }
}
