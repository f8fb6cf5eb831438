/*
 * Robolectric tests drive SequentialActivity and check its window flags and views, the boost
 * button's checked rows, animation and progress dialog, the back-press behaviour, and the progress
 * step sequence. Ad calls are checked through the messages the ad classes write to the log under
 * their own tags. JUnit makes a new test instance per method, so each test gets a freshly set-up
 * activity from the field initialiser.
 */
package increase.signals.myappworld;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SequentialActivityTest {
    private final SequentialActivity activity =
            Robolectric.buildActivity(SequentialActivity.class).setup().get();

    @Test
    public void launchOpensFullScreenWithItsViews() {
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        for (int id : new int[] {R.id.imgLogo, R.id.imglogo1, R.id.m, R.id.mm, R.id.imageView1,
                R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6,
                R.id.button8, R.id.btnStart, R.id.adView}) {
            assertNotNull(activity.findViewById(id));
        }
        // get(0) expects the interstitial request to be the first log entry under its tag by the
        // end of launch, with the ad unit id the activity set.
        assertEquals("interstitial request for YOUR_AD_UNIT_ID",
                ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
    }

    @Test
    public void boostChecksRowsAndRunsTheProgressDialogAgainFromZero() throws Exception {
        Button start = activity.findViewById(R.id.btnStart);
        start.performClick();
        assertEquals("BOOSTED SUCCESSFULLY", start.getText().toString());
        assertEquals("Co channel interference           :CHECKED",
                ((Button) activity.findViewById(R.id.button8)).getText().toString());
        assertNotNull(activity.findViewById(R.id.mm).getAnimation());
        ProgressDialog first = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // The dialog advances only as the main looper runs, so the helper idles it until progress
        // hits 100 and the dialog has closed.
        idleUntil(first, 100);
        assertEquals(100, first.getProgress());
        assertFalse(first.isShowing());

        // A second click opens a new dialog; progress strictly between 0 and 100 after the first
        // step shows it restarted from zero and did not carry over 100.
        start.performClick();
        ProgressDialog second = (ProgressDialog) ShadowDialog.getLatestDialog();
        idleUntil(second, 1);
        assertTrue(second.getProgress() > 0 && second.getProgress() < 100);
    }

    @Test
    public void backShowsTheStartAppAdAndCloses() {
        activity.onBackPressed();
        // The index order requires showAd to be logged before loadAd.
        assertEquals("ad shown", ShadowLog.getLogsForTag("StartAppAd").get(0).msg);
        assertEquals("ad loaded", ShadowLog.getLogsForTag("StartAppAd").get(1).msg);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void advanceProgressStepsThenStaysAtOneHundred() {
        int[] steps = new int[9];
        for (int i = 0; i < steps.length; i++) {
            steps[i] = activity.advanceProgress();
        }
        // The sequence skips 60 and 90, and after the eighth call it stays at 100.
        assertArrayEquals(new int[] {10, 20, 30, 40, 50, 70, 80, 100, 100}, steps);
    }

    /** Idles the main looper until the dialog reaches the progress and, at 100, has closed. */
    private static void idleUntil(ProgressDialog dialog, int progress) throws Exception {
        // The wall-clock cap ends the loop if the target is never reached, so the asserts that
        // follow fail instead of the test hanging.
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end
                && (dialog.getProgress() < progress || progress == 100 && dialog.isShowing())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
