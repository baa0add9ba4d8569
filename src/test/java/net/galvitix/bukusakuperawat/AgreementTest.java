/*
 * Checks the first-run gate, where MainActivity hands off to the agreement screen until the user
 * agrees and then opens directly, and checks the main screen's share button. Robolectric gives
 * each test fresh app state, so the first launch() in every test runs as a first run.
 */
package net.galvitix.bukusakuperawat;

import static net.galvitix.bukusakuperawat.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementTest {
	@Test
	public void firstLaunchShowsTheAgreement() {
		MainActivity main = launch();
		// With no stored agreement, MainActivity finishes itself as it starts the agreement
		// screen.
		assertTrue(main.isFinishing());
		AgreementActivity agreement = follow(main, AgreementActivity.class);
		WebView page = (WebView) agreement.findViewById(R.id.agreement);
		assertEquals("file:///android_asset/agreement.htm", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void disagreeOnlyFinishes() {
		AgreementActivity agreement = follow(launch(), AgreementActivity.class);
		click(agreement, R.id.disagree);
		assertTrue(agreement.isFinishing());
		assertNull(shadowOf(agreement).getNextStartedActivity());
		// Disagreeing leaves the gate in place: a new launch still finishes at once.
		assertTrue(launch().isFinishing());
	}

	@Test
	public void agreeOpensTheMainScreenNowAndLater() {
		AgreementActivity agreement = follow(launch(), AgreementActivity.class);
		click(agreement, R.id.agree);
		assertTrue(agreement.isFinishing());
		assertNotNull(follow(agreement, MainActivity.class).findViewById(R.id.searchField));

		MainActivity again = launch();
		// Once the user agrees, a new launch stays open, starts nothing and shows its own widgets.
		assertFalse(again.isFinishing());
		assertNull(shadowOf(again).getNextStartedActivity());
		assertNotNull(again.findViewById(R.id.searchButton));
	}

	@Test
	public void headButtonSharesTextThroughAChooser() {
		MainActivity main = mainScreen();
		click(main, R.id.headButton);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real share intent in its EXTRA_INTENT extra.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=net.galvitix.bukusakuperawat"));
	}
}
