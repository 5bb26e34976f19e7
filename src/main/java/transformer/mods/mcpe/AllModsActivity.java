/*
 * Shows the mod category screen, with a banner and an interstitial ad that may play before a
 * category opens. onCreate binds the views and the Advertis helper, starts the interstitial
 * loading, loads the layout's banner, then attaches click listeners to the transport and guns
 * tiles. Each tap opens PMModActivity with a "Text" extra naming the category. The screen opens
 * after the interstitial closes, or at once when no ad is loaded yet.
 */
package transformer.mods.mcpe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AllModsActivity extends AppCompatActivity {
    private LinearLayout toTransportMods,toGunsMods;

    private Advertis adv;
    private AdView adView;
    private InterstitialAd adInterstitial;
    private String text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_mods);

        // Must run before the next lines, because it creates adv, which they use.
        initValues();

        adView = adv.createBanner(this, AdSize.BANNER);
        // Loading starts now so that an ad may be ready by the first tap.
        adInterstitial = adv.createInterstitial(this);

        // The completion listener is empty, so the ad requests below do not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner that gets the request is the one declared in the layout under R.id.adView.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Only registers click listeners; no ad is shown here.
        showInterstitial();
    }

    public void initValues() {
        toGunsMods = findViewById(R.id.gunMods);
        toTransportMods = findViewById(R.id.transportMods);

        adv = new Advertis();
    }
    public void showInterstitial() {
        toTransportMods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set again on every tap, this listener replaces the reload listener from Advertis
                // and any earlier tap's listener. It must therefore reload the ad and choose the
                // destination itself.
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(AllModsActivity.this,PMModActivity.class);
                        // PMModActivity uses this value to pick the description, the cover image
                        // and the store link.
                        intent.putExtra("Text","Transport");
                        startActivity(intent);
                    }
                });

                // With no loaded ad, no close event will come, so the screen opens directly.
                if(adInterstitial.isLoaded()) {
                    adInterstitial.show();
                }
                else {
                    Intent intent = new Intent(AllModsActivity.this,PMModActivity.class);
                    intent.putExtra("Text","Transport");
                    startActivity(intent);
                }
            }
        });
        toGunsMods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the transport tile, with "Guns" as the extra value.
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(AllModsActivity.this,PMModActivity.class);
                        intent.putExtra("Text","Guns");
                        startActivity(intent);
                    }
                });

                if(adInterstitial.isLoaded()) {
                    adInterstitial.show();
                }
                else {
                    Intent intent = new Intent(AllModsActivity.this,PMModActivity.class);
                    intent.putExtra("Text","Guns");
                    startActivity(intent);
                }
            }
        });
    }
}
