/*
 * Robolectric tests that drive MainActivity through its real layout. They cover play and
 * completion, resuming after pause, the share and rate intents, and the tracking log on stop.
 * JUnit builds a new instance per test, so each test gets a fresh activity from the field
 * initializers.
 */
package com.braretro.nurseryrhymes.familyfinger;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() runs create, start and resume, so the activity is already showing.
	 */
	ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	MainActivity activity = controller.get();
	VideoView video = activity.findViewById(R.id.video);
	View play = activity.findViewById(R.id.play);

	@Test
	public void playsAndAtTheEndShowsTheAd() {
		play.performClick();
		assertEquals("Playing…", ShadowToast.getTextOfLatestToast());
		assertFalse(play.isShown());
		assertTrue(shadowOf(video).getVideoURIString().endsWith("/" + R.raw.rhyme));
		assertTrue(video.isPlaying());
		// Simulates the end of playback by calling the completion listener directly.
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		assertFalse(video.isShown());
		assertTrue(play.isShown());
		// The stub InterstitialAd logs once per show().
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void resumesAtTheKeptPosition() {
		play.performClick();
		video.seekTo(1500);
		controller.pause();
		// Rewinding after the pause proves that resume seeks back to the saved 1500.
		video.seekTo(0);
		controller.resume();
		assertEquals(1500, video.getCurrentPosition());
		assertTrue(video.isPlaying());
	}

	@Test
	public void sharesTheAppAndOpensItsStorePage() {
		activity.findViewById(R.id.share).performClick();
		// Share starts a chooser, and the send intent is carried in EXTRA_INTENT.
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getPackageName()));
		activity.findViewById(R.id.rate).performClick();
		assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void tracksTheScreen() {
		controller.stop();
		// Index 1, because setup() logged "start MainActivity" at index 0.
		assertEquals("stop MainActivity", ShadowLog.getLogsForTag("EasyTracker").get(1).msg);
	}
}
