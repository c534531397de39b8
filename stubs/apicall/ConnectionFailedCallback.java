// Stand-in for the Play services client's connection failure callback.
package apicall;

public interface ConnectionFailedCallback {
}
