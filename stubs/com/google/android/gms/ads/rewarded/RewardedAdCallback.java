// Google Mobile Ads SDK stand-in.
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the real SDK's opened and failed-to-show callbacks.
 */
public interface RewardedAdCallback {
    void onRewardedAdClosed();

    void onUserEarnedReward(RewardItem reward);
}
