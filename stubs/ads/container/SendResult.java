// Stand-in for the User Messaging Platform's consent update result.
package ads.container;

import consent.ResponseInfo;

public final class SendResult {
    public final int type;
    public final ResponseInfo info;

    public SendResult(int type, ResponseInfo info) {
        this.type = type;
        this.info = info;
    }
}
