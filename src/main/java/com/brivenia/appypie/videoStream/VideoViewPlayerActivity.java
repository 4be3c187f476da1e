/*
 * Plays a video streamed from a URL passed in the launching intent, showing a loading dialog until
 * the video is prepared or fails. onCreate sets up the view, media controller and listeners,
 * starts playback, then configures the action bar from more intent extras. A share icon, when
 * enabled, sends that URL as plain text.
 */
package com.brivenia.appypie.videoStream;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.brivenia.appypie.R;
import com.brivenia.appypie.customView.AppCompactView;

public class VideoViewPlayerActivity extends AppCompactView
{
	
	
    private VideoView videoview;
    private String videoURL;
   
    private ProgressDialog pd;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	 super.onCreate(savedInstanceState);
         overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
         setLayoutView(R.layout.videoviewplayer);
        videoview = findViewById(R.id.VideoView);
        
        pd = new ProgressDialog(this);
        
        pd.setMessage("loading...");
        // The dialog stays up until one of the two listeners below cancels it.
        pd.show();
        videoview.requestFocus();
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoview);
        videoview.setMediaController(mediaController);
        videoURL = getIntent().getStringExtra("videoURL");
        
        Uri vidUri = Uri.parse(videoURL); 
        videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			
			@Override
			public void onPrepared(MediaPlayer mp) {
				// Hide the loading dialog once the video is ready to play
				pd.cancel();
				
			}
		});
        // Both outcomes cancel the dialog so it cannot linger; returning false leaves the error
        // unhandled, so the view's default error handling still runs.
        videoview.setOnErrorListener((mp, what, extra) -> { pd.cancel(); return false; });
        
        // Listeners are registered before the URI is set, so preparation and error events are not
        // missed.
        videoview.setVideoURI(vidUri);
        videoview.start();
        
        ConfigActionBar();
    }
    
    private void ConfigActionBar()
	{
    	
		
		// The share icon appears only when this extra equals "1", ignoring case.
		if(getIntent().getStringExtra("videoenableShare").equalsIgnoreCase("1"))
		{
			setIcon2(android.R.drawable.ic_menu_share);
			
		}
		getSupportActionBar().setHomeButtonEnabled(true);
		
	    setTitle(getIntent().getStringExtra("videopageTitle"));
		
		
	}
    @Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
		// Reverses the slide animation used on entry.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
    @Override
    public void setIcon1OnClick() {
    	super.setIcon1OnClick();
    	// Icon 1 acts as the back button.
    	onBackPressed();
    }
    @Override
	public void setIcon2(int Res)
	{
		super.setIcon2(Res);
	}
    @Override
    public void setIcon2OnClick() {
    	super.setIcon2OnClick();
    	
    	// Shares the same URL that was played.
    	Intent sendIntent = new Intent();
    	sendIntent.setAction(Intent.ACTION_SEND);
    	sendIntent.putExtra(Intent.EXTRA_TEXT, videoURL);
    	sendIntent.setType("text/plain");
    	startActivity(sendIntent);
    }
    
}
