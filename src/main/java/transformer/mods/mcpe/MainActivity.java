/*
 * Serves as the menu screen: four image buttons lead to InfoActivity, DownloadActivity,
 * ScreenActivity and AllModsActivity, and an interstitial ad may play before each move. onCreate
 * binds the views, builds the Advertis helper, starts the interstitial loading, loads the layout's
 * banner, then attaches the click listeners. Every button follows one pattern. It installs a close
 * listener that reloads the ad and starts the target activity. It then shows the ad if one is
 * loaded, or otherwise starts the activity at once.
 */
package transformer.mods.mcpe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {
    /**
     * Bound in initValues; each one gets its listener in showInterstitial.
     */
    private ImageView btnToInfo,btnToDownload,btnToScreen,btnToAllMods;

    private Advertis adv;
    private AdView adView;
    private InterstitialAd adInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Has to run first, because adv is created there and used on the next lines.
        initValues();

        adView = adv.createBanner(this,AdSize.BANNER);
        // The interstitial begins loading now, so it may be ready by the first tap.
        adInterstitial = adv.createInterstitial(this);

        // Initialization completion is ignored, so the banner request below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Only wires click listeners; nothing is shown at this point.
        showInterstitial();
    }

    public void initValues() {
        btnToInfo = findViewById(R.id.buttonInfo);
        btnToDownload = findViewById(R.id.buttonDownload);
        btnToScreen = findViewById(R.id.buttonScreen);
        btnToAllMods = findViewById(R.id.buttonAll);

        adv = new Advertis();

    }
    /**
     * Each listener sets its own close listener on the shared interstitial at tap time, so the
     * most recent tap decides where closing the ad leads. The first tap replaces the reload
     * listener from Advertis, so each close listener has to reload the ad again.
     */
    public void showInterstitial(){
        btnToInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(MainActivity.this,InfoActivity.class);
                        // InfoActivity replaces its text only when this extra equals "Info".
                        intent.putExtra("Text","Info");
                        startActivity(intent);
                    }
                });

                // Without a loaded ad no close event follows, so the target starts directly.
                if(adInterstitial.isLoaded()) {
                    adInterstitial.show();
                }
                else {
                    Intent intent = new Intent(MainActivity.this,InfoActivity.class);
                    intent.putExtra("Text","Info");
                    startActivity(intent);
                }
            }
        });
        // Same pattern, with DownloadActivity as the target and no extra.
        btnToDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(MainActivity.this,DownloadActivity.class);
                        startActivity(intent);
                    }
                });
                if(adInterstitial.isLoaded()) {
                    adInterstitial.show();
                }
                else {
                    Intent intent = new Intent(MainActivity.this,DownloadActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Same pattern for ScreenActivity.
        btnToScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(MainActivity.this,ScreenActivity.class);
                        startActivity(intent);
                    }
                });

                if(adInterstitial.isLoaded()) {
                    adInterstitial.show();
                }
                else {
                    Intent intent = new Intent(MainActivity.this,ScreenActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Same pattern for AllModsActivity, which creates its own interstitial instance.
        btnToAllMods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());

                        Intent intent = new Intent(MainActivity.this,AllModsActivity.class);
                        startActivity(intent);
                    }
                });

                if(adInterstitial.isLoaded()) {
                    adInterstitial.show();
                }
                else {
                    Intent intent = new Intent(MainActivity.this,AllModsActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
