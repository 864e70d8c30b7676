/*
 * Robolectric tests of the event detail as reached from the list. Each test writes a feed, loads
 * it through MainActivity and opens an event with Feeds.openFromList. It then reads what
 * DetailPortraitActivity put in its text views, its web views and the intents it started. Web view
 * content is checked through the data of the last loadDataWithBaseURL call, as the shadow records
 * it.
 */
package ch.epfl.xchange.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import ch.epfl.xchange.Feeds;
import ch.epfl.xchange.R;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
	/**
	 * Two list items open with bold labels, one as <b> and one as <strong>; the third has no
	 * label, so it stays in the description.
	 */
	private static final String CRUISE = "<title>Sunset cruise</title><link>http://epfl.esn.ch/event/cruise</link>"
			+ "<category>Trip</category><ev:startdate>2016-03-05T19:30:00+01:00</ev:startdate>"
			+ "<ev:enddate>2016-03-05T23:00:00+01:00</ev:enddate><description><![CDATA[<p>On the <i>lake</i>.</p><ul>"
			+ "<li><b>Place:</b> Ouchy</li><li><strong>Price:</strong> 10 CHF</li><li>Bring a coat</li></ul>]]></description>";
	/**
	 * A single bullet whose label holds an apostrophe.
	 */
	private static final String ONE_BULLET = "<title>Fondue</title><ev:startdate>2016-03-06T19:00:00+01:00</ev:startdate>"
			+ "<description><![CDATA[<p>Cheese.</p><ul><li><b>What's included:</b> bread</li></ul>]]></description>";
	/**
	 * No description and no end: the parser uses its no-description text, and the end equals the
	 * start.
	 */
	private static final String NO_DESCRIPTION = "<title>Hike</title><ev:startdate>2016-03-07T09:00:00+01:00</ev:startdate>";

	@Test
	public void detailShowsDescriptionImageBoxAndBulletPoints() throws Exception {
		Feeds.follow(96);
		Feeds.write(96, CRUISE, ONE_BULLET, NO_DESCRIPTION);
		MainActivity main = Feeds.startMainActivity().get();

		// The list is ordered by start, and the three items start a day apart in the order cruise,
		// fondue, hike, so they sit at positions 0, 1 and 2.
		DetailPortraitActivity cruise = Feeds.openFromList(main, 0);
		assertEquals("Sunset cruise", cruise.getTitle().toString());
		// Only the unlabelled item is left in the body; the two labelled ones moved to the bullet
		// points.
		assertEquals("<p>On the <i>lake</i>.</p>\n<ul>\n <li>Bring a coat</li>\n</ul>", data(cruise, R.id.singleEventWebView));
		assertEquals("Trip", text(cruise, R.id.image_box_subtitle));
		assertEquals("Saturday 05 Mar 2016", text(cruise, R.id.image_box_date));
		assertEquals("ESN EPF Lausanne", text(cruise, R.id.image_box_section));
		String bullets = data(cruise, R.id.bulletPointsWebView);
		// Labels appear without their colon, in feed order: Place, then Price.
		assertTrue(bullets, bullets.contains("<tr><td><b style='color:#444'>Place</b></td><td>Ouchy</td></tr>"
				+ "<tr><td><b style='color:#444'>Price</b></td><td>10 CHF</td></tr></table>"));

		DetailPortraitActivity fondue = Feeds.openFromList(main, 1);
		// A single bullet is enough for the bullet pane to be shown.
		assertEquals(View.VISIBLE, fondue.findViewById(R.id.bulletPointsWebView).getVisibility());
		assertTrue(data(fondue, R.id.bulletPointsWebView).endsWith(
				"<tr><td><b style='color:#444'>What's included</b></td><td>bread</td></tr></table>"));

		DetailPortraitActivity hike = Feeds.openFromList(main, 2);
		// With no description, the body web view shows the parsing-error text and the bullet pane
		// is gone.
		assertEquals(hike.getString(R.string.parsing_errors_description), data(hike, R.id.singleEventWebView));
		assertEquals(View.GONE, hike.findViewById(R.id.bulletPointsWebView).getVisibility());
	}

	@Test
	public void unknownEventShowsParsingErrorText() {
		// No load has run in this test, so the vault is empty and hash 12345 matches no event.
		Intent intent = new Intent().putExtra(DetailPortraitActivity.EXTRA_URL, "12345");
		DetailPortraitActivity detail = Robolectric.buildActivity(DetailPortraitActivity.class, intent).setup().get();
		assertEquals(detail.getString(R.string.parsing_errors_description), data(detail, R.id.singleEventWebView));
	}

	@Test
	public void shareCarriesTitleStartAndUrl() throws Exception {
		DetailPortraitActivity detail = openCruise();
		Intent share = ((DetailFragment) detail.getFragmentManager().findFragmentById(R.id.detailFragment)).createShareIntent();

		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The subject joins the title and the abbreviated start date and time with " | ".
		assertEquals("Sunset cruise | Sat 5 Mar 2016 19:30", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Have a look at this event: http://epfl.esn.ch/event/cruise", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void addToCalendarStartsCalendarEditIntent() throws Exception {
		DetailPortraitActivity detail = openCruise();
		shadowOf(detail).clickMenuItem(R.id.add_to_calendar);
		Intent calendar = shadowOf(detail).getNextStartedActivity();

		assertEquals(Intent.ACTION_EDIT, calendar.getAction());
		assertEquals("vnd.android.cursor.item/event", calendar.getType());
		// beginTime and endTime carry the start and end instants in milliseconds, and no allDay
		// extra is set.
		assertEquals(DateTime.parse("2016-03-05T19:30:00+01:00").getMillis(), calendar.getLongExtra("beginTime", 0));
		assertEquals(DateTime.parse("2016-03-05T23:00:00+01:00").getMillis(), calendar.getLongExtra("endTime", 0));
		assertFalse(calendar.hasExtra("allDay"));
		assertEquals("Sunset cruise", calendar.getStringExtra("title"));
		String description = calendar.getStringExtra("description");
		// The calendar description is the body as plain text: no tags remain, and the unlabelled
		// item is kept.
		assertTrue(description, description.startsWith("On the lake.") && description.contains("Bring a coat") && !description.contains("<"));
	}

	@Test
	public void upReturnsToMainActivity() throws Exception {
		DetailPortraitActivity detail = openCruise();
		shadowOf(detail).clickMenuItem(android.R.id.home);

		assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		// Up starts MainActivity and also finishes the detail activity.
		assertTrue(detail.isFinishing());
	}

	/**
	 * Loads and opens the cruise alone, at list position 0.
	 */
	private static DetailPortraitActivity openCruise() throws Exception {
		Feeds.follow(96);
		Feeds.write(96, CRUISE);
		return Feeds.openFromList(Feeds.startMainActivity().get(), 0);
	}

	private static String data(DetailPortraitActivity detail, int webViewId) {
		return shadowOf((WebView) detail.findViewById(webViewId)).getLastLoadDataWithBaseURL().data;
	}

	private static String text(DetailPortraitActivity detail, int textViewId) {
		return ((TextView) detail.findViewById(textViewId)).getText().toString();
	}
}
