// Stand-in for the Play services client's API options.
package apiclient;

public final class ApiOptions {
    public static final ApiOptions NONE = new ApiOptions();
}
