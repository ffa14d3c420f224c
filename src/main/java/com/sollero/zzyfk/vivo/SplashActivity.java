/*
 * Splash screen that starts the game-union and ad SDKs, shows one splash ad and then hands off to
 * UnityPlayerActivity. Control runs from onCreate into the ad manager's init callback. On success,
 * initView finds the container and loadAd requests the ad. On failure, the ad is skipped. The
 * listener stores the ready view in adView and shows it. Ad failure, skip and time over all end in
 * goToMainActivity. The isForceMain flag links onPause and onResume, so coming back to this screen
 * after leaving it also moves on to the main activity.
 */
package com.sollero.zzyfk.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {

    protected static final String TAG = "UnifiedSplashPortrait";
    /**
     * Set by every onPause and never cleared, so any later onResume sends the user on. This covers
     * returning from a screen that an ad click opened.
     */
    private boolean isForceMain = false;
    private ViewGroup mContainerView;
    private UnifiedVivoSplashAd splashAd;
    private AdParams adParams;
    /**
     * Null until onAdReady delivers the ad view. It is reset to null on skip or time over, so that
     * cleanup happens only once.
     */
    private View adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before initView, because findViewById on the container returns null
        // without the layout.
        if(getLayoutRes() != 0){
            setContentView(getLayoutRes());
        }
        VivoUnionSDK.initSdk(this.getApplication(),"YOUR_VIVO_APP_ID",false);
        VOpenLog.setEnableLog(true);
        // The custom controller answers the ad SDK's queries for location and device identifier,
        // and reports location, phone state and external-storage writes as allowed.
        VAdConfig config=new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public VLocation getLocation() {
                        // Starts as null, so if parsing or construction throws, the controller
                        // returns null instead of a location.
                        VLocation vLocation = null;
                        try {
                            double latitude = Double.parseDouble("568.35");
                            double longitude = Double.parseDouble("198.35");
                            vLocation = new VLocation(latitude, longitude);
                        } catch (Exception ignored) {

                        }
                        return vLocation;
                    }

                    /**
                     * 设置手机IMEI
                     */
                    @Override
                    public String getImei() {
                        return "129948456089";
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }
                })
                .build();
        // Ad loading starts only from the success callback. An init failure skips the ad entirely
        // and goes straight to the main activity.
        VivoAdManager.getInstance().init(this.getApplication(), config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("SDKInit","suceess");
                initView();
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                Log.e("SDKInit","failed: "+vivoAdError.toString());
                goToMainActivity();
            }
        });
        // Full analytics init with the same key and channel used by the pre-init in the
        // Application class.
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","vivo",UMConfigure.DEVICE_TYPE_PHONE,"");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Reached only after ad SDK init succeeds, so the container lookup happens after
     * setContentView has run.
     */
    private void initView(){
        mContainerView=findViewById(R.id.container_splash_ad_view);
        loadAd();
    }

    /**
     * Any earlier ad object is destroyed before being replaced, so only one stays live. The params
     * are rebuilt on each call.
     */
    protected void loadAd() {
        if (splashAd != null) {
            splashAd.destroy();
        }
        initProtraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener,adParams);
        splashAd.loadAd();
    }
    /**
     * removeAllViews runs before addView, so a second onAdReady replaces the shown view instead of
     * stacking a new one. This does nothing while adView is null.
     */
    protected void showAd() {
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }
    /**
     * Back is ignored, so the splash ends only through an ad SDK callback or a resume after a pause.
     */
    @Override
    public void onBackPressed() {

    }
    /**
     * Only failure, skip and time over leave this screen. Show and click just log.
     */
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG,"onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG,"onAdFailed: "+vivoAdError.getMsg());
            goToMainActivity();
        }

        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(TAG,"onAdReady");
            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG,"onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG,"onAdSkip");
            // The cleanup runs only if a view was shown. A skip before onAdReady goes directly to
            // the main activity.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG,"onAdTimeOver");
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // This is false on the first resume after onCreate, so the splash stays up. It is true on
        // any resume after a pause.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }
    /**
     * finish() removes the splash from the back stack, so Back in the next activity does not
     * return here.
     */
    private void goToMainActivity() {
        startActivity(new Intent(this,UnityPlayerActivity.class));
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad object if loadAd created one. It stays null when init failed.
        if(splashAd!=null){
            splashAd.destroy();
        }
    }

    /**
     * Builds the splash request for one ad position. It sets a fetch timeout of 4000, the app
     * title taken from string resources, a description, back-link info and orientation value 1.
     */
    private void initProtraitParams(){
        AdParams.Builder builder=new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(4000);
        builder.setAppTitle(getString(R.string.app_name));
        builder.setAppDesc("娱乐休闲首选游戏");

        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test");
        builder.setBackUrlInfo(backUrlInfo);

        builder.setSplashOrientation(1);
        adParams = builder.build();

    }
    /**
     * The returned layout must contain container_splash_ad_view, or initView gets null and showAd
     * fails when adding the ad view.
     */
    private int getLayoutRes(){
        return R.layout.activity_splash_new;
    }
}
