// Stand-in for the Play services client's connection callback.
package apicall;

public interface ConnectionCallback {
}
