/*
 * Checks under Robolectric that the plug-in throws a NullPointerException while no Unity activity
 * is set, then starts a repeating vibration pattern on that activity's vibrator and stops it.
 */
package com.zenbevio.easyvibrationplugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Vibrator;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EasyVibrationTest {
    @Test
    public void vibratesUnityActivityInLoopUntilStopped() {
        // Starting from null makes the expected failure below depend on no activity being set.
        UnityPlayer.currentActivity = null;
        EasyVibration plugin = new EasyVibration();
        try {
            plugin.StartVibrate();
            fail("no Unity activity yet");
        } catch (NullPointerException expected) {
        }
        Activity activity = Robolectric.setupActivity(Activity.class);
        UnityPlayer.currentActivity = activity;
        plugin.StartVibrate();
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertArrayEquals(new long[] {10, 100, 100, 1000}, shadowOf(vibrator).getPattern());
        // A repeat index of 0 makes the vibrator loop the whole pattern from its first entry until
        // it is cancelled.
        assertEquals(0, shadowOf(vibrator).getRepeat());
        plugin.StopVibrate();
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
