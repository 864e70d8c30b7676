/*
 * Checks what the event detail screen's map shows for an event's bullet points, under Robolectric.
 * Each case rewrites a one-row geocode.tsv, writes a feed holding one event, opens that event from
 * the main list and reads the text in the map container's first child, which lists the camera
 * target and each marker; a hidden, empty container means no map.
 */
package ch.epfl.xchange.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ch.epfl.xchange.Feeds;
import ch.epfl.xchange.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
	/**
	 * Must equal the first column of the geocode.tsv row, since StandInServer.geocode matches the
	 * whole decoded address exactly.
	 */
	private static final String RLC = "Rolex Learning Center";

	@Before
	public void writeGeocodingTable() throws Exception {
		Feeds.follow(96);
		// Rewritten before every test as one tab-separated row: address, latitude, longitude,
		// formatted address. The formatted address comes back as the marker's snippet in
		// parentheses, and the coordinates as both camera and marker position.
		Files.write(new File(Feeds.FOLDER, "geocode.tsv").toPath(),
				(RLC + "\t46.5184\t6.5668\tRolex Learning Center, 1015 Lausanne, Switzerland\n").getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void meetingPointShowsMapWithTitledMarker() throws Exception {
		// Ouchy has no row in the table, so the map shows the Meeting Point, RLC, and its marker
		// carries the title "Meeting point".
		assertEquals("Camera: 46.5184,6.5668\nMarker at 46.5184,6.5668: Meeting point (Rolex Learning Center, 1015 Lausanne, Switzerland)",
				map("<li><b>Place:</b> Ouchy</li><li><b>Meeting Point:</b> " + RLC + "</li>"));
	}

	@Test
	public void placeAloneShowsMarkerWithoutTitle() throws Exception {
		// Without a Meeting Point the Place is mapped, and the marker has no title, so no ":
		// title" part comes before the snippet.
		assertEquals("Camera: 46.5184,6.5668\nMarker at 46.5184,6.5668 (Rolex Learning Center, 1015 Lausanne, Switzerland)",
				map("<li><b>Place:</b> " + RLC + "</li>"));
	}

	@Test
	public void linkOrUnknownAddressShowsNoMap() throws Exception {
		// A Meeting Point given as a link gives no map even though its text is in the table, and
		// an address with no row gives none either.
		assertNull(map("<li><b>Meeting Point:</b> <a href=\"http://maps.example.org\">" + RLC + "</a></li>"));
		assertNull(map("<li><b>Place:</b> Nowhere street</li>"));
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeFinishesWithoutLookup() {
		// With the land qualifier this activity finishes during setup, and its layout holds no map
		// container to fill.
		Intent intent = new Intent().putExtra(DetailPortraitActivity.EXTRA_URL, "1");
		DetailPortraitActivity detail = Robolectric.buildActivity(DetailPortraitActivity.class, intent).setup().get();
		assertTrue(detail.isFinishing());
		assertNull(detail.findViewById(R.id.map_container));
	}

	/** Opens the event with these bullet points from the list, and returns what its map shows, null for no map. */
	private static String map(String bulletPoints) throws Exception {
		// Each call replaces the feed with this single item; it has a readable start date because
		// RssParserTest shows that items without one are dropped.
		Feeds.write(96, "<title>Sunset cruise</title><ev:startdate>2016-03-05T19:30:00+01:00</ev:startdate>"
				+ "<description><![CDATA[<ul>" + bulletPoints + "</ul>]]></description>");
		// Index 0 opens that single event, and the map container is looked up on the activity that
		// openFromList returns.
		ViewGroup container = (ViewGroup) Feeds.openFromList(Feeds.startMainActivity().get(), 0).findViewById(R.id.map_container);
		// A hidden container must also be empty, so a map that was added and then hidden still
		// fails the test.
		if (container.getVisibility() != View.VISIBLE) {
			assertEquals(0, container.getChildCount());
			return null;
		}
		// The first child is the TextView that MapFragment creates, holding the text that
		// GoogleMap writes.
		return ((TextView) container.getChildAt(0)).getText().toString();
	}
}
