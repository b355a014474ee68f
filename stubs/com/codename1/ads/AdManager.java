// Plain stand-in for an interstitial ad manager (an ad service, not rebuilt): it shows no ads and only
// logs each call, so a run shows when an ad would load or show.
package com.codename1.ads;

import com.codename1.io.Log;

public class AdManager {
    private final String adUnitId;

    public AdManager(String adUnitId) {
        this.adUnitId = adUnitId;
        Log.p("ad stand-in: interstitial manager for " + adUnitId);
    }

    public void loadAd() {
        Log.p("ad stand-in: would load an interstitial for " + adUnitId);
    }

    public void showAd() {
        Log.p("ad stand-in: would show an interstitial for " + adUnitId);
    }
}
