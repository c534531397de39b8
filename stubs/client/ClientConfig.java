// Stand-in for the ads SDK's client config; it is only passed around.
package client;

public class ClientConfig {
}
