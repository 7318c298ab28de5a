/*
 * Robolectric tests of HomeActivity. Each test builds the activity and waits until the loading
 * dialog closes, then checks the titles in the list or how taps play and release players. The
 * setup gives every media source the same default media info, so shadow players can be created and
 * started.
 */
package com.dravalia.ringtone_a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ListAdapter;

import com.dravalia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Before
	public void deviceHasMedia() {
		// Without media info for a source, a shadow player cannot load it; this provider answers
		// every source alike.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	/*-------home screen once LoadRingtonThread has dismissed its dialog*/
	private ActivityController<HomeActivity> loadedHome() throws InterruptedException {
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		// Polls at most 500 times at 10 ms, about five seconds, draining posted main-thread work
		// each pass, because the load runs off the main thread; it stops as soon as the dialog is
		// gone.
		for(int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return controller;
	}

	@Test
	public void listsTheNineRingtonesInOrderAndDismissesTheDialog() throws Exception {
		ListAdapter adapter = loadedHome().get().getListAdapter();
		List<Object> titles = new ArrayList<Object>();
		for(int i = 0; i < adapter.getCount(); i++) titles.add(adapter.getItem(i));
		// Nine titles in exactly the order they were published, since onResultLoad appends each
		// one in turn.
		assertEquals(Arrays.asList("lagu madura united", "lagu rap madura united", "lagu suporter madura",
				"lagu madura anti rasis", "lagu madura united juara", "lagu mars madura united",
				"lagu merah putih k-conk mania", "lagu persepam madura utd", "lagu 9"), titles);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void tapPlaysTheTappedRingtoneAndReleasesTheEarlierPlayer() throws Exception {
		ActivityController<HomeActivity> controller = loadedHome();
		HomeActivity home = controller.get();
		// Position 2 is the third ringtone, so its player must come from ringtone_3; position 8
		// later gives ringtone_9.
		home.getListView().performItemClick(null, 2, 2);
		MediaPlayer first = home.player;
		assertEquals(R.raw.ringtone_3, shadowOf(first).getSourceResId());
		assertTrue(first.isPlaying());
		home.getListView().performItemClick(null, 8, 8);
		assertEquals(R.raw.ringtone_9, shadowOf(home.player).getSourceResId());
		// The second tap released the first player before creating its own, so the first has
		// already reached END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		controller.destroy();
		// Destroying the activity releases the player of the last tap as well.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(home.player).getState());
	}
}
