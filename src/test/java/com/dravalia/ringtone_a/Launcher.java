/*
 * Steps the app in 50 ms slices for 8000 ms, 160 passes in all. Whenever the current screen has
 * started an activity, it prints the screen being left and builds the next one from that intent.
 * At the end it prints the last screen by walking its view tree for texts and list items.
 */
package com.dravalia.ringtone_a;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/*	The start, not a test: Robolectric plays the device. It launches the app from its manifest,
	lets 8 seconds pass, follows each activity the app starts and prints what each screen shows.
	Run by the README's start command; the plain test run leaves it out by its name.*/
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());// the device plays any media
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity screen = null;
		// The first pass uses the launch intent; each later pass uses whatever the current screen
		// started, or null when it started nothing.
		for(int time = 0; time < 8000; time += 50) {
			if(intent != null) {
				if(screen != null) show(screen);// what the screen showed when the app left it
				screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			}
			// The real sleep lets background threads make progress, and idleFor moves the main
			// looper clock forward so that delayed posts, such as a timed move to another screen,
			// get run.
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			intent = shadowOf(screen).getNextStartedActivity();
		}
		show(screen);
	}

	private static void show(Activity screen) {
		System.out.println("[" + screen.getClass().getSimpleName() + "]");
		// Starts at the content frame, so only views the app itself placed are printed.
		show(screen.findViewById(android.R.id.content));
	}

	/*-------texts of the views, and the items of each list*/
	private static void show(View view) {
		if(view instanceof TextView) System.out.println(((TextView) view).getText());
		// A list is checked before the ViewGroup branch, so its adapter items are printed,
		// including rows not on screen, and its row views are not walked a second time.
		if(view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			for(int i = 0; i < list.getCount(); i++) System.out.println(list.getItemAtPosition(i));
		} else if(view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for(int i = 0; i < group.getChildCount(); i++) show(group.getChildAt(i));
		}
	}
}
