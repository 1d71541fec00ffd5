/*
 * Base activity for screens that play bundled video resources in a VideoView, show an AdMob
 * interstitial ad, open links, share the app and report activity start and stop to analytics.
 * playVideo creates a new interstitial and starts loading it on each call. When asked to, it then
 * shows that ad after the video finishes. The interstitial field links playVideo and
 * displayInterstitial, so playVideo must run before displayInterstitial is called.
 */
package com.braretro.nurseryrhymes.familyfinger;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BaseActivity extends Activity {
	
	/**
	 * Replaced by each playVideo call and read by displayInterstitial.
	 */
	public InterstitialAd interstitial;
	

	protected void playVideo(final VideoView videoPlayer, final int theresource, final ImageButton playButton, boolean hiding)
	{
		

		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.admob_interstitial));

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		try {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//Maintain screen on

			Toast.makeText(BaseActivity.this, R.string.Playing, Toast.LENGTH_SHORT).show();
			playButton.setVisibility(View.INVISIBLE);

			Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + theresource);
			videoPlayer.setVisibility(View.VISIBLE);
			videoPlayer.setVideoURI(video);

			MediaController mediaController = new MediaController(this);
			videoPlayer.setMediaController(mediaController);
			videoPlayer.requestFocus();


			videoPlayer.postInvalidateDelayed(2000);

			
			// When hiding is false no completion listener is set here, so the player stays visible
			// and no ad is shown at the end.
			if (hiding)///Hide the player and show the play button again when the video finishes
			{

				videoPlayer.setOnCompletionListener(new OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer mp) {

						// The ad shows only if it finished loading while the video played;
						// otherwise nothing is shown.
						displayInterstitial();
						
						videoPlayer.setVisibility(View.INVISIBLE);
						playButton.setVisibility(View.VISIBLE);

					}
				});


			}
			videoPlayer.start();


		}
		catch (Exception e)
		{
			// Setup failures are only logged and playback is not retried.
			Log.e("TEST", "Error tocando video..");
		}
	}

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	protected void resumeVideo(VideoView videoPlayer,int stopPosition)
	{
		// VideoView.seekTo takes milliseconds; seeking before start makes playback resume at that
		// point.
		videoPlayer.seekTo(stopPosition);
		videoPlayer.start();

	}


	protected void launchToURL(String theURL)
	{

		Uri uri = Uri.parse(theURL);

		Intent goToURL = new Intent(Intent.ACTION_VIEW, uri);

		startActivity(goToURL);



	}



	public void shareApp()
	{

		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Try Funny Lunar Trip for Android now!");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, "Download this app at >> https://play.google.com/store/apps/details?id="+getPackageName());
		sharingIntent.putExtra(Intent.EXTRA_TITLE,"Try Funny Lunar Trip for Android");

		// The chooser asks the user to pick a target app on every share.
		startActivity(Intent.createChooser(sharingIntent,"Share via:"));

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so analytics tracks the span the activity is visible.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

}
