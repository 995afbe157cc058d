/*
 * Drives the app from the "taps" system property, keeping its own back stack of Robolectric
 * activities. Each tap acts on the top screen; screens that finished are popped, and any newly
 * started intent is built and pushed. print lists a list screen's rows with their positions, or
 * shows a text screen's body, so the next tap's number can be read off the output.
 */
package com.privavan.sangrahj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as a phone's home screen does and prints each screen it reaches.
 * Not a test: run it with {@code mvn -q test -Dtest=Start -Dtaps="1 3"}, where each tap is a row
 * position on the current screen or {@code back}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	private final Deque<Activity> stack = new ArrayDeque<>();

	@Test
	public void run() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// An unset property yields one empty token, which is skipped; taps after the stack empties
		// are skipped too.
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (tap.isEmpty() || stack.isEmpty()) {
				continue;
			}
			Activity current = stack.peek();
			System.out.println("> " + tap);
			if (tap.equals("back")) {
				current.onBackPressed();
			} else {
				// A token that is neither back nor a number throws NumberFormatException and ends
				// the run.
				int position = Integer.parseInt(tap);
				((ListView) current.findViewById(R.id.listView1)).performItemClick(null, position, position);
			}
			Intent next = shadowOf(current).getNextStartedActivity();
			// Popping before pushing keeps a list that finished on back, as AppTest expects of
			// H14, from staying under the MainActivity it starts.
			while (!stack.isEmpty() && stack.peek().isFinishing()) {
				stack.pop();
			}
			if (next != null) {
				open(next);
			} else if (!stack.isEmpty()) {
				print(stack.peek());
			} else {
				System.out.println("(the app has closed)");
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void open(Intent in) throws ClassNotFoundException {
		Class<? extends Activity> screen =
				(Class<? extends Activity>) Class.forName(in.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(screen, in).setup().get();
		stack.push(activity);
		print(activity);
	}

	private static void print(Activity screen) {
		System.out.println("== " + screen.getActionBar().getTitle() + " ==");
		ListView list = (ListView) screen.findViewById(R.id.listView1);
		// A screen without listView1 is treated as a text screen and must hold textView1.
		if (list != null) {
			ListAdapter rows = list.getAdapter();
			for (int i = 0; i < rows.getCount(); i++) {
				System.out.println(i + "  " + rows.getItem(i));
			}
		} else {
			System.out.println(((TextView) screen.findViewById(R.id.textView1)).getText());
		}
		System.out.println();
	}
}
