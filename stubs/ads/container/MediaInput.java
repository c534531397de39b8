// Stand-in for the ads SDK's MediaInput; it is only passed around.
package ads.container;

public class MediaInput {
}
