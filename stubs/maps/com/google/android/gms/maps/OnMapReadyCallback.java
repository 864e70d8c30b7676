/* Stand-in for Google Play services' map callback (see MapFragment). */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
	void onMapReady(GoogleMap map);
}
