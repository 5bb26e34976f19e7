/*
 * Shows a download screen whose button opens an external link only after the user earns the reward
 * from a rewarded video. A rewarded ad starts loading in onCreate, and each tap goes through
 * getReward. getReward either shows the ad or, when it is not ready, creates a fresh one and shows
 * a toast. adRewarded is replaced whenever an ad closes or fails, so later taps use the new
 * object.
 */
package transformer.mods.mcpe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class DownloadActivity extends AppCompatActivity {

    private Advertis adv = new Advertis();
    private AdView adView;

    private RewardedAd adRewarded;

    ImageView btnDownload;

    /**
     * Opened with ACTION_VIEW in onUserEarnedReward; nothing else reads it.
     */
    String link = "https://downloads.example/mods";

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        // Created early so loading can finish before the first tap.
        adRewarded = adv.createRewardedAd(this);
        adView = adv.createBanner(this,AdSize.BANNER);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        btnDownload = findViewById(R.id.btnDownload);
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getReward();
            }
        });
    }
    /**
     * Shows the current ad only when isLoaded is true. Otherwise the tap only starts a new load
     * and shows a toast, and the user must tap again.
     */
    private void getReward() {
        if(adRewarded.isLoaded()){
        RewardedAdCallback adCallback = new RewardedAdCallback() {
            @Override
            public void onRewardedAdOpened() {
            }
            @Override
            public void onRewardedAdClosed() {
                adRewarded = adv.createRewardedAd(DownloadActivity.this);
                Toast.makeText(DownloadActivity.this,getText(R.string.toast_failed_show_ad),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // The link opens only through this callback, so closing the ad before the reward
                // gives no download.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(intent);
            }

            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                // A fresh object replaces the one that could not show, so the next tap uses a new
                // load.
                adRewarded = adv.createRewardedAd(DownloadActivity.this);
                Toast.makeText(DownloadActivity.this,getText(R.string.toast_failed_show_ad),Toast.LENGTH_SHORT).show();
            }
        };
            adRewarded.show(this,adCallback);
        }
        else {
            adRewarded = adv.createRewardedAd(this);
            Toast.makeText(this,getText(R.string.toast_failed_show_ad),Toast.LENGTH_SHORT).show();
        }
    }
}
