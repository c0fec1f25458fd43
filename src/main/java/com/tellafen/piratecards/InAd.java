/*
 * Wraps one interstitial ad, which starts loading in the constructor. show displays it only once
 * it has loaded, so calls made before then do nothing.
 */
package com.tellafen.piratecards;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InAd {
    private final InterstitialAd interstitialAd;

    public InAd(Activity activity, String adUnitId) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void show() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // Requests the next ad right after showing, so a later show call can find one loaded.
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
