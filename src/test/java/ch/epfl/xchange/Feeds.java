/*
 * Test fixture shared by the UI tests. follow sets up the server, task execution and the followed
 * ids; write lays out feed and picture files under FOLDER; startMainActivity and openFromList
 * drive the activities. Tests call follow before starting an activity, so LoadEvents runs
 * synchronously and reads the ids just stored.
 */
package ch.epfl.xchange;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import ch.epfl.xchange.gui.DetailPortraitActivity;
import ch.epfl.xchange.gui.MainActivity;
import ch.epfl.xchange.utils.Helper;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.StandInServer;

/**
 * Serves the feeds and the geocoding table that tests write, through the stand-in server of
 * stubs/server, and runs the app's background tasks in the test's thread.
 */
public final class Feeds {
	public static final File FOLDER = new File(System.getProperty("standin.folder"));
	/**
	 * Kept across tests, so the server is started only once while this class stays loaded.
	 */
	private static boolean started = false;

	private Feeds() {}

	/**
	 * Starts the stand-in server once, has the app's background tasks run in the caller's thread and
	 * follows the given section ids, as the section chooser stores them.
	 */
	public static void follow(int... sectionIds) throws Exception {
		if (!started) {
			FOLDER.mkdirs();
			StandInServer.start(FOLDER, Integer.getInteger("http.proxyPort"));
			started = true;
		}
		// doInBackground then runs inside execute on the caller's thread. onPostExecute is still
		// posted to the main looper, which startMainActivity idles.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Set<String> ids = new HashSet<String>();
		for (int id : sectionIds)
			ids.add(String.valueOf(id));
		// commit writes synchronously, so the next LoadEvents sees these ids. With no ids, an
		// empty set is stored and nothing is followed.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putStringSet(Helper.FOLLOWED_SECTIONS, ids).commit();
	}

	/** Writes the section's feed with the given items. */
	public static void write(int sectionId, String... items) throws IOException {
		StringBuilder feed = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
				+ "<rss version=\"2.0\" xmlns:ev=\"http://purl.org/rss/1.0/modules/event/\"><channel>");
		for (String item : items)
			feed.append("<item>").append(item).append("</item>");
		write(Types.SECTIONS.get(sectionId).getEventFeedURL(), feed.append("</channel></rss>").toString().getBytes(StandardCharsets.UTF_8));
	}

	public static void write(String url, byte[] content) throws IOException {
		URI uri = URI.create(url);
		// Mirrors the URL under FOLDER: a URL with host h, path /a/b.png and query x=1 becomes the
		// file h/a/b.png?x=1.
		File file = new File(FOLDER, uri.getHost() + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), content);
	}

	public static ActivityController<MainActivity> startMainActivity() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		// Delivers the load's onPostExecute, so the list is filled when this returns.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	/** Taps the row of the list, then opens the detail activity it asks for. */
	public static DetailPortraitActivity openFromList(MainActivity main, int position) {
		ListView list = (ListView) main.findViewById(android.R.id.list);
		shadowOf(list).performItemClick(position);
		// Pops the intent that onItemSelected started. This relies on the portrait layout, where a
		// tap starts DetailPortraitActivity instead of filling a pane.
		Intent intent = shadowOf(main).getNextStartedActivity();
		DetailPortraitActivity detail = Robolectric.buildActivity(DetailPortraitActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return detail;
	}
}
