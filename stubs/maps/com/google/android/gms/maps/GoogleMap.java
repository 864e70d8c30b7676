/*
 * Stand-in for Google Play services' GoogleMap (see MapFragment): it writes the camera's target
 * and each marker's title and snippet into the fragment's text view.
 */
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
	private final TextView view;
	private CameraPosition camera;
	private final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();

	GoogleMap(TextView view) {
		this.view = view;
	}

	public void moveCamera(CameraUpdate update) {
		camera = update.position;
		draw();
	}

	public Marker addMarker(MarkerOptions options) {
		markers.add(options);
		draw();
		return new Marker();
	}

	/**
	 * Rebuilds the whole text on each call, for example "Camera: 46.5184,6.5668" and then "Marker
	 * at 46.5184,6.5668: Meeting point (snippet)"; an untitled marker leaves out ": title".
	 */
	private void draw() {
		StringBuilder text = new StringBuilder();
		if (camera != null)
			text.append("Camera: ").append(camera.target).append('\n');
		for (MarkerOptions marker : markers) {
			text.append("Marker at ").append(marker.getPosition());
			if (marker.getTitle() != null)
				text.append(": ").append(marker.getTitle());
			text.append(" (").append(marker.getSnippet()).append(")\n");
		}
		view.setText(text.toString().trim());
	}
}
