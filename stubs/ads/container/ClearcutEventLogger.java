// Stand-in for the ads SDK's clearcut event logger: its client, on/off state and event builder.
package ads.container;

public class ClearcutEventLogger {
    public final ClearcutClient client;
    public boolean enabled = true;
    public final MessageBuilder builder = new MessageBuilder();

    public ClearcutEventLogger(ClearcutClient client) {
        this.client = client;
    }
}
