/*
 * Application subclass that pre-initializes the analytics SDK with an app key and the vivo channel
 * as soon as the process starts, before any activity is created.
 */
package com.sollero.zzyfk.vivo;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

public class MyAppInit extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        initSdk();
    }

    private void initSdk() {
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","vivo");
    }
}
