/*
 * Shows an information text and a banner ad. The text comes from the "Text" extra set by
 * MainActivity, and only the value "Info" replaces the layout's text with R.string.info_text.
 */
package transformer.mods.mcpe;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InfoActivity extends AppCompatActivity {

    private AdView adView;
    private TextView textView;
    private String text;

    private InterstitialAd adInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        Advertis adv = new Advertis();

        textView = findViewById(R.id.infoTextView);
        // The extra must be present, because equals is called on it directly.
        text = getIntent().getStringExtra("Text");
        if (text.equals("Info")) {
            textView.setText(R.string.info_text);
        }

        adView = adv.createBanner(this, AdSize.BANNER);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The layout's banner gets the request, and it does not wait for Mobile Ads initialization
        // to finish.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
}
