/*
 * Builds the ad objects the activities use, one new instance per call, each tied to a fixed ad
 * unit id. A banner comes back configured but not loaded, so the caller must call loadAd on it.
 * Interstitial and rewarded ads start loading at once. The interstitial also reloads itself after
 * each close, until a caller replaces its listener.
 */
package transformer.mods.mcpe;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class Advertis {
    private final String KEY_BANNER = "ca-app-pub-0000000000000000/0000000000";
    private final String KEY_INTERSTITIAL = "ca-app-pub-0000000000000000/1111111111";
    private final String KEY_REWARDED = "ca-app-pub-0000000000000000/2222222222";

    /**
     * Sets only the size and the unit id; no ad request is sent here.
     */
    public AdView createBanner(Context context, AdSize adSize) {
        AdView adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(KEY_BANNER);

        return adView;
    }

    public InterstitialAd createInterstitial(Context context) {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(KEY_INTERSTITIAL);
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Load the next ad as soon as the current one is closed
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        return interstitialAd;
    }

    /**
     * The load callback overrides nothing, so load success or failure is ignored; callers must
     * check isLoaded before showing.
     */
    public RewardedAd createRewardedAd(Context context) {
        RewardedAd rewardedAd = new RewardedAd(context,KEY_REWARDED);
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(),adLoadCallback);

        return rewardedAd;
    }
}
