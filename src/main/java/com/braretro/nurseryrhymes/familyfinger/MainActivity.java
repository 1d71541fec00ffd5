/*
 * Plays one bundled rhyme video and offers buttons to share the app or open its store page, using
 * helpers inherited from BaseActivity. On pause it saves the playback position and pauses. On
 * resume it seeks back there, but only once a position past zero was saved.
 */
package com.braretro.nurseryrhymes.familyfinger;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

public class MainActivity extends BaseActivity {

	private VideoView videoPlayer;
	/**
	 * Milliseconds from VideoView. It stays 0 if paused before playback began, so onResume then
	 * skips resuming.
	 */
	private int stopPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		videoPlayer = findViewById(R.id.video);
	}

	public void play(View view) {
		playVideo(videoPlayer, R.raw.rhyme, (ImageButton) view, true);
	}

	public void share(View view) {
		shareApp();
	}

	public void rate(View view) {
		launchToURL("market://details?id=" + getPackageName());
	}

	@Override
	protected void onPause() {
		super.onPause();
		stopPosition = videoPlayer.getCurrentPosition();
		videoPlayer.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (stopPosition > 0) {
			resumeVideo(videoPlayer, stopPosition);
		}
	}
}
