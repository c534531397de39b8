// Stand-in for the App Set client's feature list.
package shared;

import api.ApiFeature;

public final class Features {
    public static final ApiFeature APP_SET_ID_FEATURE = new ApiFeature("app_set_id", 1);
    public static final ApiFeature[] APP_SET_FEATURES = {APP_SET_ID_FEATURE};
}
