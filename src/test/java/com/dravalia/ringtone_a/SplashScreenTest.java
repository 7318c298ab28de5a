/*
 * Tests of the launch screen. It must be the manifest's launcher activity and play splash_sound.
 * With a connection it finishes and starts HomeActivity after about four seconds. With no active
 * network it shows a message, stays open and starts nothing, and destroying it still releases its
 * player.
 */
package com.dravalia.ringtone_a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.dravalia.app.R;
import com.dravalia.javafile.InternetConnection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void deviceHasMedia() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	/*-------the splash as the launcher starts it*/
	private ActivityController<SplashScreen> launch() {
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails early if the manifest launches another activity, since every test here assumes
		// SplashScreen opens first.
		assertEquals(SplashScreen.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(SplashScreen.class, intent).setup();
	}

	@Test
	public void withConnectionPlaysThenOpensHomeAfterFourSeconds() throws Exception {
		long start = System.currentTimeMillis();
		SplashScreen splash = launch().get();
		assertEquals(R.raw.splash_sound, shadowOf(splash.player).getSourceResId());
		assertTrue(splash.player.isPlaying());
		while(!splash.isFinishing() && System.currentTimeMillis() - start < 10000) Thread.sleep(20);
		// The wait above gives up after 10 seconds, so a splash that never finishes fails here
		// instead of hanging; finishing before 3900 ms counts as too early.
		assertTrue(System.currentTimeMillis() - start >= 3900);
		assertTrue(splash.isFinishing());
		assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// Once the splash has finished, its player has already been released.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(splash.player).getState());
	}

	@Test
	public void withoutConnectionShowsMessageAndStartsNothing() throws Exception {
		// A null active network makes checkNetworkConnection return false before the splash is
		// built.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		ActivityController<SplashScreen> controller = launch();
		SplashScreen splash = controller.get();
		TextView status = splash.findViewById(R.id.statusInfo);
		assertEquals("No Active Internet Connection Found\nGo to Setting for more Details", status.getText().toString());
		// Waiting 4500 ms, longer than the four seconds of the connected case, shows that no
		// delayed start is still pending.
		Thread.sleep(4500);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(splash.player).getState());
	}

	@Test
	public void activeNetworkThatIsNotConnectedCountsAsNone() {
		// State CONNECTING with the available flag set: a network exists, but isConnected is
		// false, so the check must report no connection.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
		assertFalse(InternetConnection.checkNetworkConnection(app));
	}
}
