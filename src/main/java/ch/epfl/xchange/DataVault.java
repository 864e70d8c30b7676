/*
 * Keeps the loaded events as an immutable list ordered by start. The list is only ever replaced
 * whole, so a caller still holding an earlier list keeps seeing it unchanged.
 */
package ch.epfl.xchange;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds the events of the last load, sorted by start.
 */
public class DataVault {

	private ImmutableList<EventDescription> eventDescriptions = ImmutableList.of();

	public ImmutableList<EventDescription> getEventDescriptions() {
		return eventDescriptions;
	}

	/** Returns the event whose hashCode is the given hash, absent when there is none. */
	public Optional<EventDescription> getEventDescription(int hash) {
		// Linear scan in start order; if two events share a hash, the first one in start order is
		// returned.
		for (EventDescription event : eventDescriptions) {
			if (event.hashCode() == hash)
				return Optional.of(event);
		}
		return Optional.absent();
	}

	/**
	 * Package-private, so code outside this package goes through ApplicationObject, which
	 * refreshes the views after the replacement.
	 */
	void setEventDescriptions(Collection<EventDescription> events) {
		List<EventDescription> sorted = new ArrayList<EventDescription>(events);
		Collections.sort(sorted, new Comparator<EventDescription>() {
			@Override
			public int compare(EventDescription a, EventDescription b) {
				// Collections.sort is stable, so events with the same start keep the order the
				// feeds listed them in.
				return a.getStart().compareTo(b.getStart());
			}
		});
		eventDescriptions = ImmutableList.copyOf(sorted);
	}
}
