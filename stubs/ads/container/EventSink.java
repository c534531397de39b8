// Stand-in for the ads SDK's EventSink; it is only passed around.
package ads.container;

public class EventSink {
}
