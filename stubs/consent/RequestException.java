// Stand-in for the User Messaging Platform's request error.
package consent;

public final class RequestException extends Exception {
    public final int code;

    public RequestException(int code, String message) {
        super(message);
        this.code = code;
    }
}
