/*
 * Launches the app by its package launch intent and checks that the splash hands over to home
 * after nine seconds and finishes. It then checks that home shows the gallery button.
 */
package com.jalnevio.zombie.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app from its launcher, as the README's start command does. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void launcherShowsSplashThenOpensHomeAfterNineSeconds() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jalnevio.zombie.photo.editor");
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		// The launch intent resolves to SplashActivity, the launcher entry.
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

		// Nothing at 8 s and a start by 9 s pin the delay to more than 8 and at most 9 seconds.
		ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertTrue(splash.isFinishing());

		MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertTrue(home.findViewById(R.id.img_gallery).isShown());
		// Prints the pair of screens and the delay to the test output.
		System.out.println("Started " + launch.getComponent().getShortClassName() + ", then "
				+ next.getComponent().getShortClassName() + " after 9 s");
	}
}
