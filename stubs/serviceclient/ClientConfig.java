// Stand-in for the Play services client's service client settings.
package serviceclient;

public final class ClientConfig {
}
