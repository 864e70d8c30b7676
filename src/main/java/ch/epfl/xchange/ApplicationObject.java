/*
 * Holds app-wide state for the activities: the DataVault that loads fill, the hash of the event
 * the GUI shows, and the DataRefresher views registered for reloads. A load goes through
 * setEventDescriptions, which replaces the vault's list first and only then calls every refresher,
 * so each view reads the new events.
 */
package ch.epfl.xchange;

import android.app.Application;

import ch.epfl.xchange.gui.DataRefresher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The application: holds the data vault, the event shown on the GUI and the views to refresh when
 * the vault's content changes.
 */
public class ApplicationObject extends Application {

	private final DataVault dataVault = new DataVault();
	/** The hash of the event shown, 0 for none. */
	private int eventShownOnGUI = 0;
	/**
	 * Refreshed in registration order; a refresher added twice is called twice, and remove drops
	 * one occurrence.
	 */
	private final List<DataRefresher> activitiesToUpdate = new ArrayList<DataRefresher>();

	public DataVault getDataVault() {
		return dataVault;
	}

	public int getEventShownOnGUI() {
		return eventShownOnGUI;
	}

	public void setEventShownOnGUI(int eventHash) {
		this.eventShownOnGUI = eventHash;
	}

	public void addActivityToUpdate(DataRefresher refresher) {
		activitiesToUpdate.add(refresher);
	}

	public void removeActivityToUpdate(DataRefresher refresher) {
		activitiesToUpdate.remove(refresher);
	}

	/** Replaces the vault's events and refreshes every registered view. */
	public void setEventDescriptions(Collection<EventDescription> events) {
		dataVault.setEventDescriptions(events);
		for (DataRefresher refresher : activitiesToUpdate) {
			refresher.refreshData();
		}
	}
}
