// Stand-in for the ads SDK's message builder: holds the event being built.
package ads.container;

public class MessageBuilder {
    public Object instance = new LogEvent();

    public void copyOnWrite() {
        // Nothing here shares the instance, so no copy is needed.
    }
}
