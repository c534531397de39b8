// Stand-in for the User Messaging Platform's form failure; toError gives the result that failure listeners receive.
package services;

import ads.container.SendResult;

public final class FormFailure {
    public final int code;
    public final String message;

    public FormFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public SendResult toError() {
        return new SendResult(code, null);
    }
}
