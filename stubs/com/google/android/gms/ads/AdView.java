/* Stand-in for the ad service's banner view: serves a blank "Ad" placeholder, never calls out. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdListener listener;
    private boolean paused;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFBDBDBD);
        setTextColor(0xFF212121);
        setHeight(dp(50));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setAdSize(AdSize size) {
        setHeight(dp(size.heightDp));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The placeholder is always ready, so it reports loaded at once. */
    public void loadAd(AdRequest request) {
        // The callback fires before loadAd returns, so a listener set afterwards is never told;
        // the real view reports asynchronously.
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** Drops the listener. */
    public void destroy() {
        listener = null;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
