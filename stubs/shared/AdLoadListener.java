// Stand-in for the ads SDK's ad load listener.
package shared;

public interface AdLoadListener {
    void onLoadResult(Object result);

    void onLoadResponse(Object value);
}
