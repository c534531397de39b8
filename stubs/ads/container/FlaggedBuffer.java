// Stand-in for the ads SDK's media buffer base: its flags.
package ads.container;

public abstract class FlaggedBuffer {
    public int flags;
}
