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

    static <T extends Activity> T open(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static void waitForAds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void launcherStartsTheMenu() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);

        assertTrue(activity instanceof MainActivity);
        for (int id : new int[]{R.id.buttonInfo, R.id.buttonDownload, R.id.buttonScreen, R.id.buttonAll}) {
            assertTrue(activity.findViewById(id).isClickable());
        }
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void menuButtonsOpenTheirScreensBeforeAndAfterTheInterstitial() {
        MainActivity menu = open(MainActivity.class, null);
        int[] buttons = {R.id.buttonInfo, R.id.buttonDownload, R.id.buttonScreen, R.id.buttonAll};
        Class<?>[] screens = {InfoActivity.class, DownloadActivity.class, ScreenActivity.class, AllModsActivity.class};

        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i].getName(), click(menu, buttons[i]).getComponent().getClassName());
        }
        assertEquals("Info", click(menu, R.id.buttonInfo).getStringExtra("Text"));

        for (int i = 0; i < buttons.length; i++) {
            waitForAds();
            Intent intent = click(menu, buttons[i]);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(i == 0 ? "Info" : null, intent.getStringExtra("Text"));
        }
    }
}
