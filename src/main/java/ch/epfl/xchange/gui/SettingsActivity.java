/*
 * Builds the chooser's preference screen in code: one MultiSelectListPreference whose entries are
 * section names and whose values are the matching ids as strings. Both arrays are filled in the
 * same pass over Types.SECTIONS, so index i of each refers to the same section.
 */
package ch.epfl.xchange.gui;

import android.os.Bundle;
import android.preference.MultiSelectListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import ch.epfl.xchange.R;
import ch.epfl.xchange.Section;
import ch.epfl.xchange.Types;
import ch.epfl.xchange.utils.Helper;

/**
 * The section chooser: every section of Types.SECTIONS by name, stored as the set of the followed
 * sections' ids.
 */
public class SettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] names = new String[Types.SECTIONS.size()];
		String[] ids = new String[Types.SECTIONS.size()];
		int i = 0;
		for (Section section : Types.SECTIONS.values()) {
			names[i] = section.getName();
			// A section's hashCode is its id.
			ids[i++] = String.valueOf(section.hashCode());
		}
		MultiSelectListPreference sections = new MultiSelectListPreference(this);
		// Same key Helper.getFollowedSections reads, so the sections ticked here are what the next
		// load fetches.
		sections.setKey(Helper.FOLLOWED_SECTIONS);
		sections.setTitle(R.string.setting_choose_section);
		sections.setEntries(names);
		sections.setEntryValues(ids);

		PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
		screen.addPreference(sections);
		setPreferenceScreen(screen);
	}
}
