/* Stand-in for Google Play services' Marker (see com.google.android.gms.maps.MapFragment). */
package com.google.android.gms.maps.model;

public final class Marker {
	/** The stand-in always shows each marker's title and snippet. */
	public void showInfoWindow() {
	}
}
