/*
 * Stand-in for Google Play services' CameraPosition (see com.google.android.gms.maps.MapFragment).
 * The stand-in's map shows the target alone, so zoom, tilt and bearing are taken and not kept.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {
	public final LatLng target;

	private CameraPosition(LatLng target) {
		this.target = target;
	}

	public static final class Builder {
		private LatLng target;

		public Builder target(LatLng target) {
			this.target = target;
			return this;
		}

		public Builder zoom(float zoom) {
			return this;
		}

		public Builder tilt(float tilt) {
			return this;
		}

		public Builder bearing(float bearing) {
			return this;
		}

		public CameraPosition build() {
			return new CameraPosition(target);
		}
	}
}
