// Stand-in for the Play services client's API definition: its name, client builder and key.
package apidef;

import builders.ClientBuilder;

import keys.ApiClientKey;

public final class Session {
    public final String name;
    public final ClientBuilder clientBuilder;
    public final ApiClientKey key;

    public Session(String name, ClientBuilder clientBuilder, ApiClientKey key) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.key = key;
    }
}
