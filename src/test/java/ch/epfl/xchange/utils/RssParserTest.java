/*
 * Checks RssParser.parse on feeds built inline: the helper wraps the items in an rss channel that
 * declares the ev namespace, parses it with jsoup's XML parser and passes 96, which comes back as
 * each event's section hash. One case shows which items are dropped and which defaults the kept
 * item gets; the other shows how the description's list items split into bullet points and
 * leftover HTML.
 */
package ch.epfl.xchange.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ch.epfl.xchange.EventDescription;
import ch.epfl.xchange.Feeds;

import java.util.List;

import org.joda.time.DateTime;
import org.jsoup.Jsoup;
import org.jsoup.parser.Parser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.common.collect.ImmutableMap;

@RunWith(RobolectricTestRunner.class)
public class RssParserTest {

	private static List<EventDescription> parse(String items) {
		return RssParser.parse(Jsoup.parse("<rss xmlns:ev=\"http://purl.org/rss/1.0/modules/event/\"><channel>" + items
				+ "</channel></rss>", "", Parser.xmlParser()), 96);
	}

	@Test
	public void itemsWithoutReadableStartAreLeftOutAndMissingPartsGetDefaults() throws Exception {
		Feeds.follow();
		List<EventDescription> events = parse("<item><title>No start</title></item>"
				+ "<item><title>Bad start</title><ev:startdate>next week</ev:startdate></item>"
				+ "<item><title>Kept</title><ev:startdate>2016-03-05T19:30:00+01:00</ev:startdate>"
				+ "<enclosure url=\"http://epfl.esn.ch/missing.png\"/></item>");

		// Both the item with no start date and the one whose start is not a date ("next week") are
		// left out.
		assertEquals(1, events.size());
		EventDescription kept = events.get(0);
		assertEquals("Kept", kept.getTitle());
		// A missing subtitle becomes "" and a missing description becomes "No description.".
		assertEquals("", kept.getSubtitle());
		// With no end date in the item, getEnd equals the start.
		assertEquals(DateTime.parse("2016-03-05T19:30:00+01:00"), kept.getEnd());
		assertEquals("No description.", kept.getDescriptionWithHTML());
		// getImage is null although the item names an enclosure.
		assertNull(kept.getImage());
		assertEquals(96, kept.getSectionHash());
	}

	@Test
	public void onlyListItemsOpeningWithBoldLabelBecomeBulletPoints() {
		EventDescription event = parse("<item><ev:startdate>2016-03-05T19:30:00+01:00</ev:startdate><description><![CDATA[<ul>"
				+ "<li><strong>Time:</strong> 19:30</li><li>Meet at <b>Place:</b> Ouchy</li><li><b>Note</b> warm</li>"
				+ "<li><b>Place:</b>  <a href=\"http://ouchy.ch\">Ouchy</a> </li></ul>]]></description></item>").get(0);

		// Only items opening with a b or strong label that ends in a colon become entries, keyed
		// by that label. Each value is trimmed and keeps its HTML, so the link stays. "Meet at
		// <b>Place:</b>" opens with text and stays in the list, as does "<b>Note</b> warm", whose
		// label has no colon.
		assertEquals(ImmutableMap.of("Time:", "19:30", "Place:", "<a href=\"http://ouchy.ch\">Ouchy</a>"), event.getBulletPoints());
		// The items that stay are written back by jsoup, with a newline and a one-space indent
		// before each li.
		assertEquals("<ul>\n <li>Meet at <b>Place:</b> Ouchy</li>\n <li><b>Note</b> warm</li>\n</ul>", event.getDescriptionWithHTML());
	}
}
