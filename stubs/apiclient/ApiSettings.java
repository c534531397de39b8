// Stand-in for the Play services client's API settings.
package apiclient;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
