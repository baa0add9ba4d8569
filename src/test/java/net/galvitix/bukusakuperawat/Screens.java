/*
 * Runs the app's screens in Robolectric and chains them together. Each screen's started intent is
 * read from its shadow and used to build and set up the next activity, so a test walks the app as
 * a user's taps would. A missing view fails the test through a null or a cast error.
 */
package net.galvitix.bukusakuperawat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Starts the app at MainActivity as Android does and follows the intents that its screens start. */
final class Screens {
	static MainActivity launch() {
		// ACTION_MAIN matches a launcher start; MainActivity then either stays open or finishes
		// and starts the agreement screen.
		return start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
	}

	/** The main screen, reached through the agreement as a new user reaches it. */
	static MainActivity mainScreen() {
		// This works only on a first run, since follow needs the launch to start
		// AgreementActivity.
		AgreementActivity agreement = follow(launch(), AgreementActivity.class);
		click(agreement, R.id.agree);
		return follow(agreement, MainActivity.class);
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup() runs the activity through create, start, resume and visible, so its views and
		// listeners are ready.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the activity that the given one started last, which must be of the given type. */
	static <T extends Activity> T follow(Activity from, Class<T> type) {
		// Each call takes the oldest started intent still queued; if the queue is empty the result
		// is null and getComponent throws.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return start(type, next);
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/** The titles of the list screen's rows, in order. */
	static List<String> rows(ListActivity list) {
		LinearLayout rows = (LinearLayout) list.findViewById(R.id.listContentTitle);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < rows.getChildCount(); i++) {
			// Only TextView children count as rows; other child views are skipped.
			if (rows.getChildAt(i) instanceof TextView) titles.add(((TextView) rows.getChildAt(i)).getText().toString());
		}
		return titles;
	}

	/** Taps the first list row with the given title and starts the entry it opens. */
	static ContentActivity open(ListActivity list, String title) {
		// ListActivity gives each row the view id of its index.
		list.findViewById(R.id.listContentTitle).findViewById(rows(list).indexOf(title)).performClick();
		// follow checks that the tap started ContentActivity.
		return follow(list, ContentActivity.class);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
