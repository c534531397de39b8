// Stand-in for the User Messaging Platform's response info.
package consent;

public final class ResponseInfo {
    public final String first;
    public final String second;

    public ResponseInfo(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
