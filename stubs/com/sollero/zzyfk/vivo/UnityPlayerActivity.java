// Stand-in for Unity's game screen.
package com.sollero.zzyfk.vivo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike Unity's activity, no game runs; this shows only a green screen.
        getWindow().getDecorView().setBackgroundColor(Color.GREEN);
    }
}
