/*
 * Holds one section's fixed details: id, name, country, ISO country code, city, event feed URL and
 * a flag. Only the id decides equality and the hash, while compareTo orders by country and then
 * name. So two sections with different ids but the same country and name compare as 0 yet are not
 * equal.
 */
package ch.epfl.xchange;

import com.google.common.base.Objects;
import com.google.common.collect.ComparisonChain;

import java.io.Serializable;

/**
 * 
 * handles the sections
 *
 */
public class Section implements Serializable, Comparable<Section>{

	/**
	 * A fixed value keeps serialized sections readable as long as it is left unchanged.
	 */
	private static final long serialVersionUID = -6516601956732666338L;
	
	private final int id;
	private final String name;
	private final String country;
	private final String isoCountry;
	private final String city;
	private final String eventFeedURL;
	private final boolean isOldSatellite;

	
	public Section(final int id, final String name, final String country, final String isoCountry, final String city, final String eventFeedURL, final boolean isOldSatellite ) {
		this.id= id;
		this.name = name;
		this.country = country;
		this.isoCountry = isoCountry;
		this.city = city;
		this.eventFeedURL = eventFeedURL;
		this.isOldSatellite = isOldSatellite;
	}
	
	/**
	 * Same as the seven-argument constructor, with isOldSatellite set to false.
	 */
	public Section(final int id, final String name, final String country, final String isoCountry, final String city, final String eventFeedURL ) {
		this.id= id;
		this.name = name;
		this.country = country;
		this.isoCountry = isoCountry;
		this.city = city;
		this.eventFeedURL = eventFeedURL;
		this.isOldSatellite = false;
	}
	public String getName() {
		return name;
	}

	public String getCity() {
		return city;
	}

	public String getIsoCountry() {
		return isoCountry;
	}

	public String getCountry() {
		return country;
	}

	public String getEventFeedURL() {
		return eventFeedURL;
	}

	public boolean isOldSatellite() {
		return isOldSatellite;
	}

	@Override
	public int hashCode(){
		// The id itself is the hash, matching equals, which compares ids only.
		return id;
	}

	@Override
	public boolean equals(final Object obj) {
		// The getClass check means an instance of a subclass is never equal to a plain Section.
		if (obj == null || getClass() != obj.getClass())
			return false;
		final Section that = (Section) obj;
		return Objects.equal(this.id, that.id);
	}

	@Override
	public String toString() {
		// Only name, country and feed URL appear; id, city and the flag are left out.
		return Objects.toStringHelper(this).add("Name", name).add("Country", country).add("Event Feed URL", eventFeedURL).toString();
	}

	@Override
	public int compareTo(final Section that) {
		// Name breaks ties only: ("CH", "Bern") sorts before ("CH", "Zurich"), which sorts before
		// ("DE", "Berlin"). A null country or name on either side makes the comparison throw.
		return ComparisonChain.start().compare(this.country, that.country).compare(this.name, that.name).result();
	}

}
