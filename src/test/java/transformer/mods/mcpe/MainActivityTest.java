/*
 * Robolectric tests that the app's launch intent opens MainActivity with four clickable menu
 * buttons and a banner view, and that each button starts its screen both before and after an
 * interstitial has had time to load. ScreensTest reuses the static helpers here: open builds an
 * activity, click presses a view and returns the intent it started, and waitForAds runs the main
 * looper one second ahead.
 */
package transformer.mods.mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so its views can be looked up
     * as soon as this returns.
     */
    static <T extends Activity> T open(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click handler posted before the started intent is read;
        // getNextStartedActivity returns null when nothing was started, which the download tests
        // check for.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static void waitForAds() {
        // One second is the delay after which InterstitialAd.loadAd marks its ad loaded, so
        // isLoaded is true afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void launcherStartsTheMenu() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launcher component of the package, so the test fails if the
        // launcher entry names any activity other than MainActivity.
        Activity activity = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);

        assertTrue(activity instanceof MainActivity);
        for (int id : new int[]{R.id.buttonInfo, R.id.buttonDownload, R.id.buttonScreen, R.id.buttonAll}) {
            assertTrue(activity.findViewById(id).isClickable());
        }
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    static void assertButtonsOpenBeforeAndAfterTheInterstitial(Activity activity, int[] buttons,
                                                                Class<?>[] screens, String[] texts) {
        // Round 0 clicks every button before any ad has loaded, and round 1 waits before each
        // click so a loaded interstitial is ready. Both rounds must start the same screen.
        // buttons, screens and texts are read at the same index, so they need equal lengths.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < buttons.length; i++) {
                if (round == 1) {
                    waitForAds();
                }
                Intent intent = click(activity, buttons[i]);
                assertEquals(screens[i].getName(), intent.getComponent().getClassName());
                // A null entry in texts asserts that the intent has no "Text" extra.
                assertEquals(texts[i], intent.getStringExtra("Text"));
            }
        }
    }

    @Test
    public void menuButtonsOpenTheirScreensBeforeAndAfterTheInterstitial() {
        assertButtonsOpenBeforeAndAfterTheInterstitial(open(MainActivity.class, null),
                new int[]{R.id.buttonInfo, R.id.buttonDownload, R.id.buttonScreen, R.id.buttonAll},
                new Class<?>[]{InfoActivity.class, DownloadActivity.class, ScreenActivity.class, AllModsActivity.class},
                new String[]{"Info", null, null, null});
    }
}
