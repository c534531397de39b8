// Stand-in for the ads SDK's PrimaryComponent; it is only passed around.
package ads.container;

public class PrimaryComponent {
}
