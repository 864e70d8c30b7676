/*
 * Goes through the package manager's launch intent rather than naming MainActivity, so whichever
 * activity the manifest marks as launcher is the one started. Feeds.follow makes its loads run
 * synchronously, and idling the main looper delivers them before the screen is read.
 */
package ch.epfl.xchange;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command, not a test: starts the app as a phone would, through the launcher
 * activity of its manifest, with the stand-in server serving the folder standin.folder and the
 * sections of the property "sections" (ids, comma-separated) followed, then prints what the main
 * screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreen {

	@Test
	public void show() throws Exception {
		// Parses the comma-separated ids: " 96, 100" gives 96 and 100 after trim. An unset
		// property gives "", whose single empty piece is filtered out, so nothing is followed. A
		// non-numeric piece throws NumberFormatException.
		Feeds.follow(Arrays.stream(System.getProperty("sections", "").split(",")).map(String::trim)
				.filter(id -> !id.isEmpty()).mapToInt(Integer::parseInt).toArray());

		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity main = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class), launcher).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		StringBuilder screen = new StringBuilder("\n== " + main.getTitle() + " ==\n");
		TextView notice = (TextView) main.findViewById(R.id.notification_text);
		if (notice.getVisibility() == View.VISIBLE)
			screen.append("[").append(notice.getText()).append("]\n");
		ListView list = (ListView) main.findViewById(android.R.id.list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// getView with a null convertView inflates a fresh row, so each line reads the texts
			// the adapter binds for that position.
			View row = list.getAdapter().getView(i, null, list);
			EventDescription event = (EventDescription) list.getAdapter().getItem(i);
			// Each line reads date | title | subtitle | section | image size, with "placeholder
			// image" when the event's bitmap is null.
			screen.append(text(row, R.id.image_box_date)).append(" | ").append(text(row, R.id.image_box_title))
					.append(" | ").append(text(row, R.id.image_box_subtitle)).append(" | ")
					.append(text(row, R.id.image_box_section)).append(" | ")
					.append(event.getImage() == null ? "placeholder image" : "image " + event.getImage().getWidth()
							+ "x" + event.getImage().getHeight()).append('\n');
		}
		// The no-events text is read only when the adapter is empty.
		if (list.getAdapter().isEmpty())
			screen.append(text(main.findViewById(android.R.id.empty), R.id.no_event_text)).append('\n');
		System.out.println(screen);
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
