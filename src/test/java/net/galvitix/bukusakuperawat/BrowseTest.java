/*
 * Browses content from the main screen: the category buttons, title search, opening an entry, the
 * history and bookmark lists, and the navigation drawer. Each test starts at an agreed main
 * screen. The expected titles and their order come from the app's asset data, so the lists below
 * must change when that data does.
 */
package net.galvitix.bukusakuperawat;

import static java.util.Arrays.asList;
import static net.galvitix.bukusakuperawat.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
	/**
	 * Row titles of each category in list order; an empty search lists the categories in this
	 * order: EKG, Prosedur, Emergency, Farmakologi.
	 */
	static final List<String> EKG = asList("Irama Sinus Normal", "Fibrilasi Atrium");
	static final List<String> PROSEDUR = asList("Pemasangan Infus", "Pemasangan Kateter Urin", "Perawatan Luka");
	static final List<String> EMERGENCY = asList("Resusitasi Jantung Paru", "Penanganan Syok");
	static final List<String> FARMAKOLOGI = asList("Parasetamol", "Amoksisilin");

	/**
	 * Recreated before every test, so listFrom and search always start their list screen from the
	 * same main screen.
	 */
	MainActivity main;

	@Before
	public void startAtTheMainScreen() {
		main = mainScreen();
	}

	/**
	 * Taps a main screen button and starts the list it opens; follow fails if the tap started
	 * anything but ListActivity.
	 */
	ListActivity listFrom(int button) {
		click(main, button);
		return follow(main, ListActivity.class);
	}

	/**
	 * Types the query into the search field first, so the tap on the search button searches for
	 * that text.
	 */
	ListActivity search(String query) {
		((EditText) main.findViewById(R.id.searchField)).setText(query);
		return listFrom(R.id.searchButton);
	}

	@Test
	public void categoryButtonsListTheirTitles() {
		ListActivity list = listFrom(R.id.prosedurButton);
		assertEquals("PROSEDUR", text(list, R.id.listTitle));
		assertEquals(PROSEDUR, rows(list));
		assertEquals(EMERGENCY, rows(listFrom(R.id.emergencyButton)));
		assertEquals(FARMAKOLOGI, rows(listFrom(R.id.farmakologiButton)));
		assertEquals(EKG, rows(listFrom(R.id.ekgButton)));
	}

	@Test
	public void searchMatchesTitlesInAnyCaseAcrossCategories() {
		// Case is ignored, so "iN" finds Irama Sinus Normal (via Sinus), Pemasangan Infus,
		// Pemasangan Kateter Urin (via Urin) and Amoksisilin, in category order.
		ListActivity list = search("iN");
		assertEquals("SEARCH \"iN\"", text(list, R.id.listTitle));
		assertEquals(asList("Irama Sinus Normal", "Pemasangan Infus", "Pemasangan Kateter Urin", "Amoksisilin"), rows(list));

		List<String> all = new ArrayList<String>(EKG);
		all.addAll(PROSEDUR);
		all.addAll(EMERGENCY);
		all.addAll(FARMAKOLOGI);
		// An empty query matches every title, so all categories appear in order; a query that
		// matches nothing gives no rows.
		assertEquals(all, rows(search("")));
		assertEquals(asList(), rows(search("tidak ada")));
	}

	@Test
	public void tappingARowOpensTheEntry() {
		ContentActivity entry = open(search("kateter"), "Pemasangan Kateter Urin");
		assertEquals("PEMASANGAN KATETER URIN", text(entry, R.id.contentTitle));
		WebView page = (WebView) ((ViewGroup) entry.findViewById(R.id.listSubContent)).getChildAt(0);
		// The entry's page is the first child of listSubContent and is loaded from the prosedur
		// asset folder.
		assertEquals("file:///android_asset/prosedur/2.htm", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void historyListsTheLastTenOpenedNewestFirst() {
		ListActivity list = listFrom(R.id.prosedurButton);
		open(list, "Perawatan Luka");
		// Eleven opens in all: Perawatan Luka first, then Infus and Kateter in turn five times.
		// The history keeps the ten newest with the newest first, so Perawatan Luka drops out and
		// the rows alternate Kateter, Infus.
		for (int i = 0; i < 5; i++) {
			open(list, "Pemasangan Infus");
			open(list, "Pemasangan Kateter Urin");
		}
		click(list, R.id.historyButton);
		assertEquals("HISTORY", text(list, R.id.listTitle));
		List<String> history = new ArrayList<String>();
		for (int i = 0; i < 5; i++) history.addAll(asList("Pemasangan Kateter Urin", "Pemasangan Infus"));
		assertEquals(history, rows(list));

		// An entry opened from the history shows the same title as one opened from its category.
		ContentActivity entry = open(list, "Pemasangan Infus");
		assertEquals("PEMASANGAN INFUS", text(entry, R.id.contentTitle));
	}

	/**
	 * The resource id the bookmark button's image came from tells the bookmarked state from the
	 * unbookmarked one.
	 */
	int icon(ContentActivity entry) {
		return shadowOf(((ImageView) entry.findViewById(R.id.bookmarkButton)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void bookmarksAreAddedListedAndRemoved() {
		ContentActivity fibrilasi = open(listFrom(R.id.ekgButton), "Fibrilasi Atrium");
		assertEquals(R.drawable.state_unbookmark, icon(fibrilasi));
		click(fibrilasi, R.id.bookmarkButton);
		assertEquals("Bookmarked!", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.state_bookmarked, icon(fibrilasi));

		// Amoksisilin has the same id in another category: it is not bookmarked by that.
		ContentActivity amoksisilin = open(listFrom(R.id.farmakologiButton), "Amoksisilin");
		assertEquals(R.drawable.state_unbookmark, icon(amoksisilin));
		click(amoksisilin, R.id.bookmarkButton);

		ListActivity list = listFrom(R.id.prosedurButton);
		click(list, R.id.bookmarkButton);
		assertEquals("BOOKMARK", text(list, R.id.listTitle));
		// The bookmark list shows bookmarks from every category, not just Prosedur, the list it
		// was opened from.
		assertEquals(asList("Fibrilasi Atrium", "Amoksisilin"), rows(list));

		ContentActivity again = open(list, "Fibrilasi Atrium");
		assertEquals(R.drawable.state_bookmarked, icon(again));
		click(again, R.id.bookmarkButton);
		assertEquals("Removed!", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.state_unbookmark, icon(again));
		// Tapping bookmark again rebuilds the rows, so the removal made on the entry screen shows.
		click(list, R.id.bookmarkButton);
		assertEquals(asList("Amoksisilin"), rows(list));
	}

	/** Robolectric draws no frames: step the drawer's slide as each frame's draw would. */
	void settle(DrawerLayout drawer) {
		// Sixty frames of 16 ms move the clock 960 ms in all, so the checks on the drawer below
		// see the slide at rest.
		for (int frame = 0; frame < 60; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			drawer.computeScroll();
		}
	}

	@Test
	public void drawerSwitchesCategoryAndHomeFinishes() {
		ListActivity list = listFrom(R.id.ekgButton);
		DrawerLayout drawer = (DrawerLayout) list.findViewById(R.id.drawer_layout);
		ListView items = (ListView) list.findViewById(R.id.left_drawer);
		List<Object> titles = new ArrayList<Object>();
		// Titles are read from the adapter by position, the same positions that performItemClick
		// uses below.
		for (int i = 0; i < items.getAdapter().getCount(); i++) titles.add(items.getAdapter().getItem(i));
		assertEquals(asList("Home", "Prosedur", "Emergency", "Farmakologi", "EKG"), titles);

		click(list, R.id.drawerButton);
		settle(drawer);
		assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
		// Position 2 is Emergency; the click closes the drawer and reloads this same list screen
		// in place instead of starting a new one.
		items.performItemClick(null, 2, 2);
		settle(drawer);
		assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
		assertEquals("EMERGENCY", text(list, R.id.listTitle));
		assertEquals(EMERGENCY, rows(list));

		// drawerIcon opens the drawer just as drawerButton does.
		click(list, R.id.drawerIcon);
		settle(drawer);
		assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
		// Position 0 is Home, which finishes the list screen at once, with no wait for the drawer
		// to settle.
		items.performItemClick(null, 0, 0);
		assertTrue(list.isFinishing());
	}

	@Test
	public void homeAndBackFinish() {
		ListActivity list = listFrom(R.id.emergencyButton);
		ContentActivity entry = open(list, "Penanganan Syok");
		click(entry, R.id.backButton);
		assertTrue(entry.isFinishing());
		click(list, R.id.homeButton);
		assertTrue(list.isFinishing());
	}
}
