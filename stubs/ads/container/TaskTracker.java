// Stand-in for the ads SDK's TaskTracker; it is only passed around.
package ads.container;

public class TaskTracker {
}
