// Stand-in for the Google Mobile Ads SDK, whose service can't be reached from here: an ad network with no content.
package com.google.android.gms.ads.rewarded;

public class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
