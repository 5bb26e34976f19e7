/*
 * Shows one mod category, chosen by the "Text" extra from AllModsActivity, with its description,
 * its cover image and a button to a store page, plus a banner ad. The extra sets all three values
 * at once, and the button opens whatever link was set.
 */
package transformer.mods.mcpe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class PMModActivity extends AppCompatActivity {
    private TextView textView;
    private String link;
    private String text;

    private AdView adView;
    private Advertis adv;

    private ImageView btnToPM,imageMod;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pm_mod);

        textView = findViewById(R.id.descTextView);

        imageMod = findViewById(R.id.imageMod);

        btnToPM = findViewById(R.id.buttonToPM);

        // Must be present, because equals is called on it without a null check.
        text = getIntent().getStringExtra("Text");

        // Only "Transport" and "Guns" set link, and AllModsActivity sends exactly these two
        // values.
        if(text.equals("Transport")){
            textView.setText(R.string.description_of_transport);
            imageMod.setImageResource(R.drawable.transport_cover);
            link = "https://play.google.com/store/apps/details?id=transport.mcpe.mods";
        }
        else if(text.equals("Guns")){
            textView.setText(R.string.description_of_guns);
            imageMod.setImageResource(R.drawable.guns_cover);
            link = "https://play.google.com/store/apps/details?id=top.mods.topgunsmodsmcpe";
        }

        // Opens the store page chosen above through ACTION_VIEW. link is read at click time, after
        // onCreate has set it.
        btnToPM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(intent);
            }
        });
        adv = new Advertis();
        adView = adv.createBanner(this, AdSize.BANNER);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The layout's banner gets the request, and it does not wait for initialization to finish.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
