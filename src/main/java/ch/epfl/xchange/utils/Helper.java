/*
 * Static helpers that resolve section ids against Types.SECTIONS; getFollowedSections turns the
 * string set the chooser saved into Section objects.
 */
package ch.epfl.xchange.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import ch.epfl.xchange.Section;
import ch.epfl.xchange.Types;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class Helper {

	/** The key under which the ids of the followed sections are stored, as a string set. */
	public static final String FOLLOWED_SECTIONS = "followed_sections";

	private Helper() {}

	public static String getSectionName(int sectionHash) {
		return Types.SECTIONS.get(sectionHash).getName();
	}

	/** Returns the followed sections, in the order of Types.SECTIONS. */
	public static List<Section> getFollowedSections(Context context) {
		// With nothing stored yet, the empty default yields an empty list, so no feed is loaded.
		// Stored ids that match no section are ignored.
		Set<String> ids = PreferenceManager.getDefaultSharedPreferences(context)
				.getStringSet(FOLLOWED_SECTIONS, Collections.<String>emptySet());
		List<Section> followed = new ArrayList<Section>();
		for (Section section : Types.SECTIONS.values()) {
			// A section's hashCode is its id.
			if (ids.contains(String.valueOf(section.hashCode())))
				followed.add(section);
		}
		return followed;
	}
}
