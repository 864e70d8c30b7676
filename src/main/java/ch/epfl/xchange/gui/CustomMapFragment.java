package ch.epfl.xchange.gui;

import com.google.android.gms.maps.MapFragment;

/**
 * The map that DetailPortraitActivity adds under the detail, on the event's meeting point or place.
 */
public class CustomMapFragment extends MapFragment {
}
