// Stand-in for the Play services client's API feature; it is the served Feature.
package api;

import com.google.android.gms.common.Feature;

public final class ApiFeature extends Feature {
    public ApiFeature(String name, long version) {
        super(name, version);
    }
}
