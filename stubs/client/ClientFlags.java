// Stand-in for the ads SDK's client flags holder.
package client;

public final class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();
    public final FlagRegistry registry = new FlagRegistry();
}
