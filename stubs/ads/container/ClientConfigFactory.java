// Stand-in for the ads SDK's ClientConfigFactory: hands back the ClientConfig it was given.
package ads.container;

import client.ClientConfig;

public class ClientConfigFactory extends ValueFactory<ClientConfig> {
    public ClientConfigFactory(ClientConfig value) {
        super(value);
    }
}
