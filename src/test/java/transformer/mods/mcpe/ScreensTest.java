/*
 * Robolectric tests for the screens reached from the main menu. Each screen is opened with the
 * intent that a menu click produced, and each must have a banner view. The tests check the info
 * text and the download screen, which opens its link only after a rewarded ad has loaded and been
 * shown. They also check the all-mods list, each mod page's description, cover and store link, and
 * the Advertis helper, which reloads its interstitial after it closes. Ads finish loading one
 * second after a request, so a waitForAds between clicks decides whether an ad is ready.
 */
package transformer.mods.mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static transformer.mods.mcpe.MainActivityTest.assertButtonsOpenBeforeAndAfterTheInterstitial;
import static transformer.mods.mcpe.MainActivityTest.click;
import static transformer.mods.mcpe.MainActivityTest.open;
import static transformer.mods.mcpe.MainActivityTest.waitForAds;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Each call builds a new MainActivity and passes the intent from its button to the target
     * screen, as the menu would.
     */
    private static <T extends Activity> T openFromMenu(Class<T> activityClass, int button) {
        T screen = open(activityClass, click(open(MainActivity.class, null), button));
        assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
        return screen;
    }

    @Test
    public void infoShowsInfoText() {
        InfoActivity info = openFromMenu(InfoActivity.class, R.id.buttonInfo);

        assertEquals(info.getString(R.string.info_text),
                ((TextView) info.findViewById(R.id.infoTextView)).getText().toString());
    }

    @Test
    public void downloadOpensTheLinkOnlyAfterTheRewardedAd() {
        DownloadActivity download = openFromMenu(DownloadActivity.class, R.id.buttonDownload);
        String failed = download.getString(R.string.toast_failed_show_ad);

        // Just after opening, the rewarded ad's one-second load has not finished, so the click
        // starts nothing and shows the failure toast.
        assertNull(click(download, R.id.btnDownload));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());

        waitForAds();
        // Resetting clears the first toast, so the next assertion sees only a toast raised during
        // the following click.
        ShadowToast.reset();
        Intent intent = click(download, R.id.btnDownload);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://downloads.example/mods", intent.getDataString());
        assertEquals(failed, ShadowToast.getTextOfLatestToast());

        // show() uses up the loaded ad, so a click right away starts nothing. After another
        // second, a reloaded ad lets the link open again.
        assertNull(click(download, R.id.btnDownload));
        waitForAds();
        assertEquals("https://downloads.example/mods", click(download, R.id.btnDownload).getDataString());
    }

    @Test
    public void downloadLoadsTheRewardedAdAgainAfterItFailedToLoad() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the rewarded ad's delayed load reports a network error instead
        // of marking itself loaded.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        DownloadActivity download = openFromMenu(DownloadActivity.class, R.id.buttonDownload);
        waitForAds();

        // The network is restored first. The failed click is then expected to request a new load,
        // which succeeds one second later.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        assertNull(click(download, R.id.btnDownload));
        waitForAds();
        assertEquals("https://downloads.example/mods", click(download, R.id.btnDownload).getDataString());
    }

    @Test
    public void screenshotsOpenWithTheirBanner() {
        ScreenActivity screen = openFromMenu(ScreenActivity.class, R.id.buttonScreen);

        // isShown is true only if the banner and every ancestor are visible and attached, not
        // merely present in the layout.
        assertTrue(screen.findViewById(R.id.adView).isShown());
    }

    @Test
    public void allModsOpenEachModPageBeforeAndAfterTheInterstitial() {
        assertButtonsOpenBeforeAndAfterTheInterstitial(openFromMenu(AllModsActivity.class, R.id.buttonAll),
                new int[]{R.id.transportMods, R.id.gunMods},
                new Class<?>[]{PMModActivity.class, PMModActivity.class},
                new String[]{"Transport", "Guns"});
    }

    @Test
    public void modPagesShowTheirDescriptionCoverAndStoreLink() {
        AllModsActivity allMods = openFromMenu(AllModsActivity.class, R.id.buttonAll);
        int[] buttons = {R.id.transportMods, R.id.gunMods};
        int[] descriptions = {R.string.description_of_transport, R.string.description_of_guns};
        int[] covers = {R.drawable.transport_cover, R.drawable.guns_cover};
        String[] links = {"https://play.google.com/store/apps/details?id=transport.mcpe.mods",
                "https://play.google.com/store/apps/details?id=top.mods.topgunsmodsmcpe"};

        for (int i = 0; i < buttons.length; i++) {
            // Every mod page is opened from the same AllModsActivity, so the second iteration runs
            // after the list has already started one page.
            PMModActivity mod = open(PMModActivity.class, click(allMods, buttons[i]));
            assertEquals(mod.getString(descriptions[i]),
                    ((TextView) mod.findViewById(R.id.descTextView)).getText().toString());
            ImageView cover = mod.findViewById(R.id.imageMod);
            // getCreatedFromResId reports which drawable resource the cover was loaded from, which
            // ties each cover to the button that was clicked.
            assertEquals(covers[i], shadowOf(cover.getDrawable()).getCreatedFromResId());
            assertTrue(mod.findViewById(R.id.adView) instanceof AdView);

            Intent intent = click(mod, R.id.buttonToPM);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(links[i], intent.getDataString());
        }
    }

    @Test
    public void advertisLoadsTheInterstitialAgainAfterItClosesAndLoadsTheRewardedAd() {
        // Advertis is tested directly against the application context, with no activity.
        Advertis adv = new Advertis();
        InterstitialAd interstitial = adv.createInterstitial(RuntimeEnvironment.getApplication());
        RewardedAd rewarded = adv.createRewardedAd(RuntimeEnvironment.getApplication());

        // One second lets both pending loads finish. The rewarded load succeeds because this test
        // keeps the active network.
        waitForAds();
        assertTrue(interstitial.isLoaded());
        assertTrue(rewarded.isLoaded());
        // show() clears loaded and calls onAdClosed. The test expects Advertis's listener to
        // request a new ad at that point, and the ad is loaded again one second later.
        interstitial.show();
        assertFalse(interstitial.isLoaded());
        waitForAds();
        assertTrue(interstitial.isLoaded());
    }
}
