/*
 * Immutable value for one event as RssParser builds it: texts, start and end instants, the owning
 * section's hash, an optional picture and bullet points. Identity rests only on title, start
 * instant, section hash and url. So equals and hashCode agree, and two items with those four equal
 * count as the same event even if their descriptions differ.
 */
package ch.epfl.xchange;

import android.graphics.Bitmap;

import ch.epfl.xchange.annotations.Nullable;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.joda.time.DateTime;

/**
 * One event of a section's feed. Its hashCode is its id in the data vault and in the detail's
 * intent extra.
 */
public class EventDescription {

	/** Shown for an unknown hash: its description is the parsing-error marker. */
	public static final EventDescription DEFAULT = new EventDescription("", "", new DateTime(0), new DateTime(0),
			96, null, "", "No description.", ImmutableMap.<String, String>of());

	private final String title;
	private final String subtitle;
	private final DateTime start;
	private final DateTime end;
	private final int sectionHash;
	private final Bitmap image;
	private final String url;
	private final String descriptionWithHTML;
	/**
	 * Stored as an ImmutableMap copy, so later changes to the caller's map don't show here and
	 * getBulletPoints can't be used to modify it.
	 */
	private final ImmutableMap<String, String> bulletPoints;

	/**
	 * The bullet points map a label such as "Place:" to an HTML value; their order is kept.
	 */
	public EventDescription(String title, String subtitle, DateTime start, DateTime end, int sectionHash,
			@Nullable Bitmap image, String url, String descriptionWithHTML, Map<String, String> bulletPoints) {
		this.title = title;
		this.subtitle = subtitle;
		this.start = start;
		this.end = end;
		this.sectionHash = sectionHash;
		this.image = image;
		this.url = url;
		this.descriptionWithHTML = descriptionWithHTML;
		this.bulletPoints = ImmutableMap.copyOf(bulletPoints);
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public DateTime getStart() {
		return start;
	}

	public DateTime getEnd() {
		return end;
	}

	public int getSectionHash() {
		return sectionHash;
	}

	/** Returns null when the event has no image. */
	public Bitmap getImage() {
		return image;
	}

	public String getUrl() {
		return url;
	}

	public String getDescriptionWithHTML() {
		return descriptionWithHTML;
	}

	public Map<String, String> getBulletPoints() {
		return bulletPoints;
	}

	@Override
	public int hashCode() {
		// Uses the start's millisecond instant rather than the DateTime, so the same moment
		// written with another offset hashes and compares equal; for example, 19:30+01:00 and
		// 18:30Z match.
		return Objects.hashCode(title, start.getMillis(), sectionHash, url);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null || getClass() != obj.getClass())
			return false;
		final EventDescription that = (EventDescription) obj;
		return Objects.equal(this.title, that.title) && this.start.getMillis() == that.start.getMillis()
				&& this.sectionHash == that.sectionHash && Objects.equal(this.url, that.url);
	}
}
