// Stand-in for the ads SDK's player listener; only passed around.
package ads.container;

public interface PlayerListener {
}
