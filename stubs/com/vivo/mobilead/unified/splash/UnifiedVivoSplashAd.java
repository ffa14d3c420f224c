// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;
    private Handler handler;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
        handler = new Handler(activity.getMainLooper());
    }

    public void loadAd() { post(this::answer, 0); }

    /**
     * Builds a local yellow view with a title and Skip button, where vivo's SDK fetches a real ad
     * from its servers.
     */
    private void answer() {
        if (activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() == null) {
            listener.onAdFailed(new VivoAdError(40218, "no network"));
            return;
        }
        LinearLayout ad = new LinearLayout(activity);
        ad.setBackgroundColor(Color.YELLOW);
        TextView title = new TextView(activity);
        title.setText(params.appTitle);
        ad.addView(title);
        Button skip = new Button(activity);
        skip.setText("Skip");
        ad.addView(skip);
        ad.setOnClickListener(v -> post(listener::onAdClick, 0));
        skip.setOnClickListener(v -> end(listener::onAdSkip));
        listener.onAdReady(ad);
        post(listener::onAdShow, 0);
        post(() -> end(listener::onAdTimeOver), 5000);
    }

    private void post(Runnable callback, long delayMillis) { if (handler != null) handler.postDelayed(callback, delayMillis); }

    private void end(Runnable callback) {
        if (handler == null) return;
        handler.removeCallbacksAndMessages(null);
        callback.run();
    }

    public void destroy() { end(() -> handler = null); }
}
