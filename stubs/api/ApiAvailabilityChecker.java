// Stand-in for the Play services client's availability check; hands on to the served GoogleApiAvailabilityLight.
package api;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class ApiAvailabilityChecker {
    public static final ApiAvailabilityChecker INSTANCE = new ApiAvailabilityChecker();

    /** 0 when Play services of at least minApkVersion are installed, else the served check's error code. */
    public int checkAvailability(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
