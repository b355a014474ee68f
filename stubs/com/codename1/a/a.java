// Plain stand-in for an interstitial ad manager (an ad service, not rebuilt): it shows no ads and only
// logs each call, so a run shows when an ad would load or show.
package com.codename1.a;

import com.codename1.io.Log;

public class a {
    private final String adUnitId;

    public a(String adUnitId) {
        this.adUnitId = adUnitId;
        Log.p("ad stand-in: interstitial manager for " + adUnitId);
    }

    public void b() {
        Log.p("ad stand-in: would load an interstitial for " + adUnitId);
    }

    public void a() {
        Log.p("ad stand-in: would show an interstitial for " + adUnitId);
    }
}
