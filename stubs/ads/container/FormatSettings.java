// Stand-in for the ads SDK's FormatSettings; it is only passed around.
package ads.container;

public class FormatSettings {
}
