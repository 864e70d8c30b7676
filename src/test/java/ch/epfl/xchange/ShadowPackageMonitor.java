/*
 * Used only when a Robolectric configuration lists it among its shadows; the empty register body
 * is its whole effect.
 */
package ch.epfl.xchange;

import android.content.Context;
import android.os.Handler;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no package monitor service, which ShareActionProvider registers with when it is
 * given its intent: here the registration does nothing.
 */
@Implements(className = "com.android.internal.content.PackageMonitor", isInAndroidSdk = false)
public class ShadowPackageMonitor {
	/**
	 * The signature matches the real register, which is what lets Robolectric intercept the call.
	 */
	@Implementation
	protected void register(Context context, UserHandle user, Handler handler) {
	}
}
