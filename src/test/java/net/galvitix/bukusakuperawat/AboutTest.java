/*
 * Walks from the main screen through the EKG list to the about screen, then checks that the
 * disclaimer page toggles with the scrolling text and that the arrow on the disclaimer label swaps
 * with it. It also checks that the logo and store links start view intents and that back finishes
 * the screen.
 */
package net.galvitix.bukusakuperawat;

import static net.galvitix.bukusakuperawat.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	/**
	 * Index 2 of getCompoundDrawables is the right-hand drawable, and its source resource id shows
	 * which arrow state is drawn.
	 */
	int arrow(AboutActivity about) {
		return shadowOf(((TextView) about.findViewById(R.id.disclaimer)).getCompoundDrawables()[2]).getCreatedFromResId();
	}

	@Test
	public void aboutScreenTogglesTheDisclaimerAndStartsItsLinks() {
		MainActivity main = mainScreen();
		click(main, R.id.ekgButton);
		ListActivity list = follow(main, ListActivity.class);
		click(list, R.id.aboutButton);
		AboutActivity about = follow(list, AboutActivity.class);

		WebView disclaimer = (WebView) about.findViewById(R.id.webDisclaimer);
		View text = about.findViewById(R.id.scrollViewAbout);
		// The page is loaded when the screen is created but stays hidden until the first tap; the
		// second tap hides it again and brings back the text.
		assertEquals("file:///android_asset/disclaimer.htm", shadowOf(disclaimer).getLastLoadedUrl());
		assertEquals(View.GONE, disclaimer.getVisibility());
		assertEquals(R.drawable.navigation_collapse, arrow(about));

		click(about, R.id.disclaimer);
		assertEquals(View.VISIBLE, disclaimer.getVisibility());
		assertEquals(View.GONE, text.getVisibility());
		assertEquals(R.drawable.navigation_expand, arrow(about));

		click(about, R.id.disclaimer);
		assertEquals(View.GONE, disclaimer.getVisibility());
		assertEquals(View.VISIBLE, text.getVisibility());
		assertEquals(R.drawable.navigation_collapse, arrow(about));

		click(about, R.id.logoCocoa);
		Intent publisher = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, publisher.getAction());
		assertEquals("http://publisher.example", publisher.getDataString());
		click(about, R.id.playstore);
		Intent store = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// For the store link only the scheme is checked, not the rest of the address.
		assertEquals("market", store.getData().getScheme());

		click(about, R.id.backButton);
		assertTrue(about.isFinishing());
	}
}
