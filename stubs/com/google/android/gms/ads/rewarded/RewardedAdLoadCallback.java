// Google Mobile Ads SDK stand-in.
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the real SDK's failed-to-load callback.
 */
public interface RewardedAdLoadCallback {
    void onRewardedAdLoaded();
}
