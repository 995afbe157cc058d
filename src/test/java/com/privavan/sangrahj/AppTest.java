/*
 * Runs the app under Robolectric and checks the navigation chain: the launcher's three rows, each
 * list screen's titles, the intent each row sends to TextFiles with the matching raw resource as
 * its text, and back on a list. Helpers build every screen from the very intent the app started,
 * so extras arrive as the app set them. launch resolves MainActivity through the package's
 * launcher intent rather than naming the class directly, so the manifest entry is checked too.
 */
package com.privavan.sangrahj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private final Context app = RuntimeEnvironment.getApplication();

	private MainActivity launch() {
		Intent in = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), in.getComponent().getClassName());
		// setup() runs create, start and resume, so the list and its listener exist before any
		// tap.
		return Robolectric.buildActivity(MainActivity.class, in).setup().get();
	}

	private static ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.listView1);
	}

	/** Taps a row and returns the intent that the tap started, or null. */
	private static Intent tap(Activity activity, int position) {
		// A null view is accepted because MainActivity's listener reads only position; id is
		// passed equal to position.
		list(activity).performItemClick(null, position, position);
		// getNextStartedActivity removes the recorded intent, so each tap sees only what it
		// started itself; null means nothing was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Opens the list screen of MainActivity's row, as a tap on that row does. */
	private <T extends Activity> T open(Class<T> screen, int row) {
		Intent in = tap(launch(), row);
		assertEquals(screen.getName(), in.getComponent().getClassName());
		return Robolectric.buildActivity(screen, in).setup().get();
	}

	private String raw(String name) throws IOException {
		// Looks the raw resource up by name, for example "htwo" plus row index 3 plus one gives
		// "htwo4"; the bytes are decoded as UTF-8 to compare the Devanagari text exactly.
		int id = app.getResources().getIdentifier(name, "raw", app.getPackageName());
		try (InputStream in = app.getResources().openRawResource(id)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void launcherListsTheThreeScreens() {
		MainActivity main = launch();
		ListAdapter rows = list(main).getAdapter();
		assertEquals(3, rows.getCount());
		assertEquals("चालीसा", rows.getItem(0));
		assertEquals("मंत्र", rows.getItem(1));
		assertEquals("भजन", rows.getItem(2));
		// Position 3 matches none of the branches in onItemClick, so no intent is recorded.
		assertNull("a position past the last row starts nothing", tap(main, 3));
	}

	/** The screen shows its row's title and all its titles; each row opens its own raw file. */
	private void checkScreen(Activity screen, String title, String[] titles, String file)
			throws IOException {
		assertEquals(title, screen.getActionBar().getTitle());
		ListAdapter rows = list(screen).getAdapter();
		assertEquals(titles.length, rows.getCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], rows.getItem(i));
			Intent in = tap(screen, i);
			assertEquals(TextFiles.class.getName(), in.getComponent().getClassName());
			assertEquals(titles[i], in.getStringExtra("str1"));
			// Raw file names are 1-based: row i opens file + (i + 1), so row 0 of H2 must carry
			// the text of htwo1.
			assertEquals(raw(file + (i + 1)), in.getStringExtra("str2"));
		}
		assertNull("a position past the last row starts nothing", tap(screen, titles.length));
	}

	@Test
	public void h2RowsOpenTheirTexts() throws IOException {
		H2 screen = open(H2.class, 0);
		// Pinning the row count keeps a shortened arr1 from passing checkScreen, which only loops
		// over the titles it is given.
		assertEquals(9, screen.arr1.length);
		checkScreen(screen, "चालीसा", screen.arr1, "htwo");
	}

	@Test
	public void h14RowsOpenTheirTexts() throws IOException {
		H14 screen = open(H14.class, 1);
		assertEquals(10, screen.arr1.length);
		checkScreen(screen, "मंत्र", screen.arr1, "hfourteen");
	}

	@Test
	public void h15RowsOpenTheirTexts() throws IOException {
		H15 screen = open(H15.class, 2);
		assertEquals(10, screen.arr1.length);
		checkScreen(screen, "भजन", screen.arr1, "hfifteen");
	}

	@Test
	public void backOnAListFinishesItAndStartsMain() {
		H14 screen = open(H14.class, 1);
		// Expects back both to finish the list and to start MainActivity explicitly, not only to
		// return to it.
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		Intent in = shadowOf(screen).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), in.getComponent().getClassName());
	}

	@Test
	public void textScreenShowsTheChosenText() throws IOException {
		H2 screen = open(H2.class, 0);
		// Row 3 of H2 maps to raw resource htwo4 by the same 1-based naming.
		Intent in = tap(screen, 3);
		TextFiles text = Robolectric.buildActivity(TextFiles.class, in).setup().get();
		assertEquals(screen.arr1[3], text.getActionBar().getTitle());
		String shown = ((TextView) text.findViewById(R.id.textView1)).getText().toString();
		assertEquals(raw("htwo4"), shown);
		assertTrue(shown.contains("ॐ"));
	}
}
