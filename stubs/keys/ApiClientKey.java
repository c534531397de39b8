// Stand-in for the Play services client's API client key.
package keys;

public final class ApiClientKey {
}
