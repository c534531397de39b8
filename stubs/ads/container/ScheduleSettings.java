// Stand-in for the ads SDK's ScheduleSettings; it is only passed around.
package ads.container;

public class ScheduleSettings {
}
