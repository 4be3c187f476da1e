/*
 * Robolectric tests for VideoViewPlayerActivity. Each one launches the activity through start,
 * which passes a fixed URL, the title "Clip" and a share flag as intent extras. The tests check
 * three things: playback starts behind a loading dialog that closes on prepare or on error; a
 * plain-text share of the URL is offered only when the flag is "1"; and home finishes the activity
 * with slide animations.
 */
package com.brivenia.appypie.videoStream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;
import com.brivenia.appypie.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class VideoViewPlayerActivityTest
{
	String URL = "http://localhost/v";

	VideoViewPlayerActivity start(String share)
	{
		return Robolectric.buildActivity(VideoViewPlayerActivity.class, new Intent().putExtra("videoURL", URL)
			.putExtra("videoenableShare", share).putExtra("videopageTitle", "Clip")).setup().get();
	}

	@Test
	public void playsUrlBehindLoadingDialog()
	{
		VideoViewPlayerActivity a = start("0");
		ShadowVideoView v = shadowOf((VideoView) a.findViewById(R.id.VideoView));
		assertEquals(URL, v.getVideoURIString());
		assertEquals(ShadowVideoView.START, v.getCurrentVideoState());
		android.app.Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		// Calling the prepared listener directly simulates the player becoming ready; the dialog
		// must close and the title must come from the extras.
		v.getOnPreparedListener().onPrepared(null);
		assertFalse(d.isShowing());
		assertEquals("Clip", a.getActionBar().getTitle());
		// The dialog is shown again so the error callback can be checked to dismiss it on its own.
		d.show();
		v.getOnErrorListener().onError(null, 1, 0);
		assertFalse(d.isShowing());
	}

	@Test
	public void sharesUrlOnlyWhenEnabled()
	{
		RoboMenu m = new RoboMenu();
		start("0").onCreateOptionsMenu(m);
		// With the flag "0" no share item is added, so the menu stays empty.
		assertEquals(0, m.size());
		VideoViewPlayerActivity a = start("1");
		a.onCreateOptionsMenu(m);
		// The same menu is reused, and because it was empty the share item is at index 0.
		a.onOptionsItemSelected(m.getItem(0));
		Intent s = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, s.getAction());
		assertEquals("text/plain", s.getType());
		assertEquals(URL, s.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void homeGoesBackWithSlide()
	{
		VideoViewPlayerActivity a = start("0");
		ShadowActivity s = shadowOf(a);
		s.clickMenuItem(android.R.id.home);
		assertTrue(a.isFinishing());
		assertEquals(R.anim.slide_in_left, s.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.slide_out_right, s.getPendingTransitionExitAnimationResourceId());
	}
}
