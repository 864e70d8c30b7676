/*
 * Stand-in for Google Play services' MapFragment, whose renderer can't run here. Its view is a
 * text that shows what the map would draw: the camera's target and each marker.
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MapFragment extends Fragment {
	private GoogleMap map;
	private OnMapReadyCallback callback;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView view = new TextView(getActivity());
		map = new GoogleMap(view);
		if (callback != null)
			callback.onMapReady(map);
		return view;
	}

	/** Hands the map to the callback once the fragment's view exists. */
	public void getMapAsync(OnMapReadyCallback callback) {
		// Runs at once when the view exists; otherwise only the latest callback is kept, and
		// onCreateView calls it synchronously.
		if (map != null)
			callback.onMapReady(map);
		else
			this.callback = callback;
	}
}
