/*
 * Walks each item of a parsed feed and builds one EventDescription from it, tagged with the given
 * section hash. For each item it reads the dates, splits the description HTML into a body and
 * labelled bullet points, and fetches the enclosure picture. Unreadable dates or pictures give a
 * skipped item or a null image, not an exception.
 */
package ch.epfl.xchange.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import ch.epfl.xchange.EventDescription;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

/**
 * Turns a section's RSS 2.0 event feed, read with jsoup's XML parser, into EventDescriptions.
 * Dates come from the RSS event module (ev:startdate, ev:enddate). Images are fetched, so this runs
 * off the UI thread.
 */
public final class RssParser {

	private final static String DEBUG_NAME = "Rss Parser";

	private RssParser() {}

	public static List<EventDescription> parse(Document feed, int sectionHash) {
		List<EventDescription> events = new ArrayList<EventDescription>();
		for (Element item : feed.select("item")) {
			// "ev|startdate" is jsoup's selector syntax for the namespaced tag ev:startdate.
			DateTime start = parseDate(item.selectFirst("ev|startdate"));
			// An item whose start can't be read is left out.
			if (start == null)
				continue;
			// A missing or unreadable end falls back to the start below, so end is never null.
			DateTime end = parseDate(item.selectFirst("ev|enddate"));

			Map<String, String> bulletPoints = new LinkedHashMap<String, String>();
			String description = "No description.";
			Element descriptionElement = item.selectFirst("description");
			if (descriptionElement != null && !descriptionElement.text().trim().isEmpty()) {
				// Under the XML parser a CDATA block is text, so text() yields the HTML source,
				// which is then parsed again as an HTML fragment.
				Document body = Jsoup.parseBodyFragment(descriptionElement.text());
				// A <li> that opens with a bold label ending in ":" becomes a bullet point.
				for (Element li : body.select("li")) {
					Node first = li.childNodeSize() > 0 ? li.childNode(0) : null;
					if (first instanceof Element && ((Element) first).is("b, strong")
							&& ((Element) first).text().endsWith(":")) {
						// Removing the label first leaves only the value in li.html(). For
						// example, <li><b>Price:</b> 10 CHF</li> gives key "Price:" and value "10
						// CHF" after trim. The whole li is then removed so it doesn't also appear
						// in the description.
						first.remove();
						bulletPoints.put(((Element) first).text(), li.html().trim());
						li.remove();
					}
				}
				// What is left keeps the unlabelled items; for example, <p>On the <i>lake</i>.</p>
				// with <ul><li>Bring a coat</li></ul>.
				description = body.body().html();
			}

			events.add(new EventDescription(item.select("title").text(), item.select("category").text(),
					start, end == null ? start : end, sectionHash, loadImage(item.selectFirst("enclosure")),
					item.select("link").text(), description, bulletPoints));
		}
		return events;
	}

	/** Returns null when the date is absent or not ISO 8601. */
	private static DateTime parseDate(Element date) {
		try {
			return date == null ? null : DateTime.parse(date.text().trim());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/** Returns null when the enclosure is absent or its picture can't be read. */
	private static Bitmap loadImage(Element enclosure) {
		if (enclosure == null)
			return null;
		try {
			InputStream in = new URL(enclosure.attr("url")).openStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			Log.w(DEBUG_NAME, "Could not load the image: " + enclosure.attr("url"), e);
			return null;
		}
	}
}
