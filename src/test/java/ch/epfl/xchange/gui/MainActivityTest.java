/*
 * Robolectric tests of the main screen: the event list built from the followed feeds, row texts
 * and pictures, taps in portrait and landscape, the no-connection notice, the section chooser,
 * refresh and the no-events text. Each test writes its feeds through Feeds before starting
 * MainActivity, so the load runs synchronously and assertions hold as soon as startMainActivity
 * returns.
 */
package ch.epfl.xchange.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.MultiSelectListPreference;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ch.epfl.xchange.EventDescription;
import ch.epfl.xchange.Feeds;
import ch.epfl.xchange.R;
import ch.epfl.xchange.Types;
import ch.epfl.xchange.utils.Helper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The only item with a category and an enclosure; the test that needs its picture writes a PNG
	 * at that URL.
	 */
	private static final String CRUISE = "<title>Sunset cruise</title><link>http://epfl.esn.ch/event/cruise</link>"
			+ "<category>Trip</category><ev:startdate>2016-03-05T19:30:00+01:00</ev:startdate>"
			+ "<enclosure url=\"http://epfl.esn.ch/boat.png\" type=\"image/png\"/>"
			+ "<description><![CDATA[<p>On the lake.</p>]]></description>";
	/**
	 * DRINK and QUIZ have no category, description or enclosure, so their rows show an empty
	 * subtitle and no event picture.
	 */
	private static final String DRINK = "<title>Welcome drink</title><link>http://unil.esn.ch/event/drink</link>"
			+ "<ev:startdate>2016-03-01T18:00:00+01:00</ev:startdate>";
	private static final String QUIZ = "<title>Quiz night</title><link>http://unil.esn.ch/event/quiz</link>"
			+ "<ev:startdate>2016-03-02T20:00:00+01:00</ev:startdate>";

	@Test
	public void listShowsFollowedSectionsEventsByStart() throws Exception {
		// Two sections: the list merges their events by start, so the drink, which starts earlier,
		// precedes the cruise even though it comes from the other feed.
		Feeds.follow(96, 100);
		Feeds.write(96, CRUISE);
		Feeds.write(100, DRINK);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 3x2 PNG written at the enclosure URL, so loadImage decodes a bitmap 3 pixels wide.
		ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
		Feeds.write("http://epfl.esn.ch/boat.png", png.toByteArray());
		ListView list = list(Feeds.startMainActivity().get());

		assertEquals(2, list.getAdapter().getCount());
		View drink = assertRow(list, 0, "Welcome drink", "", "Tuesday 01 Mar 2016", "ESN Uni Lausanne");
		View cruise = assertRow(list, 1, "Sunset cruise", "Trip", "Saturday 05 Mar 2016", "ESN EPF Lausanne");
		EventDescription cruiseEvent = (EventDescription) list.getAdapter().getItem(1);
		assertEquals(3, cruiseEvent.getImage().getWidth());
		// The row shows the event's own bitmap object.
		assertSame(cruiseEvent.getImage(), ((BitmapDrawable) image(cruise).getDrawable()).getBitmap());
		// The event without an enclosure shows the placeholder.
		assertNull(((EventDescription) list.getAdapter().getItem(0)).getImage());
		// The drink row still shows a drawable, and it is not the cruise's bitmap.
		assertNotNull(image(drink).getDrawable());
		assertNotSame(cruiseEvent.getImage(), ((BitmapDrawable) image(drink).getDrawable()).getBitmap());
	}

	@Test
	public void tappingRowOpensItsEventInDetailActivity() throws Exception {
		Feeds.follow(100);
		Feeds.write(100, DRINK, QUIZ);
		MainActivity main = Feeds.startMainActivity().get();

		// Position 1 is the quiz, which starts after the drink; the extra carries its hashCode as
		// a decimal string.
		shadowOf(list(main)).performItemClick(1);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(DetailPortraitActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("" + list(main).getAdapter().getItem(1).hashCode(), intent.getStringExtra(DetailPortraitActivity.EXTRA_URL));
	}

	/**
	 * The land qualifier picks the landscape layout, whose detail fragment is in the layout, so a
	 * tap fills the pane instead of starting an activity.
	 */
	@Test
	@Config(qualifiers = "land")
	public void tappingRowInLandscapeShowsEventBesideListAndAgainWhenRecreated() throws Exception {
		Feeds.follow(96);
		Feeds.write(96, CRUISE, "<title>Fondue</title><ev:startdate>2016-03-06T19:00:00+01:00</ev:startdate>"
				+ "<description><![CDATA[<ul><li><b>Place:</b> Ouchy</li></ul>]]></description>");
		ActivityController<MainActivity> main = Feeds.startMainActivity();

		shadowOf(list(main.get())).performItemClick(0);
		assertNull(shadowOf(main.get()).getNextStartedActivity());
		assertDetailPaneShowsCruise(main.get());

		// After recreation the pane must still show the cruise, so the shown event outlives the
		// activity instance.
		main.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		assertDetailPaneShowsCruise(main.get());

		// The pane is reused: the next event's bullet points show, though the cruise had none.
		shadowOf(list(main.get())).performItemClick(1);
		assertEquals(View.VISIBLE, main.get().findViewById(R.id.bulletPointsWebView).getVisibility());
	}

	/**
	 * Following a section whose feed was never written makes its read fail in doInBackground,
	 * which sets connectionFailed while the other section's drink still loads.
	 */
	@Test
	public void unreadableFeedShowsNoConnectionNoticeWhileOthersLoad() throws Exception {
		// No test writes the feed of section 1.
		Feeds.follow(1, 100);
		Feeds.write(100, DRINK);
		MainActivity main = Feeds.startMainActivity().get();

		TextView notice = (TextView) main.findViewById(R.id.notification_text);
		assertEquals(View.VISIBLE, notice.getVisibility());
		assertEquals(main.getString(R.string.error_message_no_connection), notice.getText().toString());
		assertEquals(1, list(main).getAdapter().getCount());
		// idleFor advances the main looper's clock by five seconds; by then the notice must be
		// hidden again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(View.GONE, notice.getVisibility());
	}

	@Test
	public void sectionChooserChangesFollowedSectionsAndListOnClose() throws Exception {
		// Following nothing stores an empty set, so the first load lists no events even though a
		// feed for 100 exists.
		Feeds.follow();
		Feeds.write(100, DRINK);
		MainActivity main = Feeds.startMainActivity().get();
		assertEquals(0, list(main).getAdapter().getCount());

		shadowOf(main).clickMenuItem(R.id.settings);
		Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, chooser).setup().get();
		MultiSelectListPreference sections = (MultiSelectListPreference) settings.findPreference(Helper.FOLLOWED_SECTIONS);
		assertEquals(Types.SECTIONS.size(), sections.getEntries().length);
		// Entries and values share indexes, so the index of "100" locates that section's name.
		int unil = Arrays.asList(sections.getEntryValues()).indexOf("100");
		assertEquals("ESN Uni Lausanne", sections.getEntries()[unil]);
		// setValues persists the set under FOLLOWED_SECTIONS, so Helper reads it back at once.
		sections.setValues(Collections.singleton("100"));
		assertEquals(Collections.singletonList(Types.SECTIONS.get(100)), Helper.getFollowedSections(main));

		settings.finish();
		// A cancelled result still triggers the reload, because onActivityResult ignores the
		// result code.
		shadowOf(main).receiveResult(chooser, Activity.RESULT_CANCELED, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Welcome drink", ((EventDescription) list(main).getAdapter().getItem(0)).getTitle());
	}

	@Test
	public void refreshPicksUpChangedFeed() throws Exception {
		Feeds.follow(100);
		Feeds.write(100, DRINK);
		MainActivity main = Feeds.startMainActivity().get();
		assertEquals(1, list(main).getAdapter().getCount());

		// The feed is rewritten before refresh, so the second load finds both items.
		Feeds.write(100, DRINK, QUIZ);
		shadowOf(main).clickMenuItem(R.id.refresh);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, list(main).getAdapter().getCount());
	}

	@Test
	public void noEventsTextNamesNoneOneOrSeveralFollowedSections() throws Exception {
		// Each call starts a new MainActivity that loads the ids just stored. The text names no
		// section, one section, or all followed sections joined by "and".
		Feeds.follow();
		assertEquals("There are no events. Choose the sections you follow in the settings.", noEventsText());

		Feeds.follow(100);
		// write with no items still writes a channel, so the load succeeds with zero events.
		Feeds.write(100);
		assertEquals("There are no upcoming events from ESN Uni Lausanne.", noEventsText());

		Feeds.follow(96, 100);
		Feeds.write(96);
		Feeds.write(100);
		assertEquals("There are no upcoming events from ESN EPF Lausanne and ESN Uni Lausanne, the sections you follow.",
				noEventsText());
	}

	/**
	 * Checks that the empty view is shown before reading its text.
	 */
	private static String noEventsText() {
		MainActivity main = Feeds.startMainActivity().get();
		assertEquals(View.VISIBLE, main.findViewById(android.R.id.empty).getVisibility());
		return ((TextView) main.findViewById(R.id.no_event_text)).getText().toString();
	}

	/**
	 * The cruise has no bullet points, so its pane hides the bullet web view and loads only its
	 * one paragraph.
	 */
	private static void assertDetailPaneShowsCruise(MainActivity main) {
		View pane = main.getFragmentManager().findFragmentById(R.id.detailFragment).getView();
		assertEquals("Sunset cruise", ((TextView) pane.findViewById(R.id.image_box_title)).getText().toString());
		assertEquals(View.GONE, pane.findViewById(R.id.bulletPointsWebView).getVisibility());
		assertEquals("<p>On the lake.</p>", shadowOf((WebView) pane.findViewById(R.id.singleEventWebView)).getLastLoadDataWithBaseURL().data);
	}

	private static ListView list(MainActivity main) {
		return (ListView) main.findViewById(android.R.id.list);
	}

	private static ImageView image(View row) {
		return (ImageView) row.findViewById(R.id.image_box_image);
	}

	/**
	 * Builds a fresh row for the position and checks its four texts; returns the row for the
	 * picture checks.
	 */
	private static View assertRow(ListView list, int position, String title, String subtitle, String date, String section) {
		View row = list.getAdapter().getView(position, null, list);
		assertEquals(title, ((TextView) row.findViewById(R.id.image_box_title)).getText().toString());
		assertEquals(subtitle, ((TextView) row.findViewById(R.id.image_box_subtitle)).getText().toString());
		assertEquals(date, ((TextView) row.findViewById(R.id.image_box_date)).getText().toString());
		assertEquals(section, ((TextView) row.findViewById(R.id.image_box_section)).getText().toString());
		return row;
	}
}
