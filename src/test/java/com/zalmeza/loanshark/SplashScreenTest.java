/*
 * Checks that on its first start SplashScreen starts nothing at once, then later starts
 * MainActivity and finishes. A second start opens MainActivity immediately. The second
 * SplashScreen is a new instance, so whatever marks the first start must outlive the activity.
 */
package com.zalmeza.loanshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void firstStartWaitsThenOpensMainActivityLaterStartOpensItAtOnce() throws Exception {
        SplashScreen first = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertNull(shadowOf(first).getNextStartedActivity());
        // The test waits 3.5 seconds of real time before it expects MainActivity to have been
        // started.
        Thread.sleep(3500);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, assertStartedMain(first)).setup().get();
        assertNotNull(main.findViewById(R.id.listview));

        assertStartedMain(Robolectric.buildActivity(SplashScreen.class).setup().get());
    }

    static Intent assertStartedMain(SplashScreen splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Matches the started component by class name and requires the splash itself to be
        // finishing.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }
}
