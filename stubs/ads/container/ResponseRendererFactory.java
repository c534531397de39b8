// Stand-in for the ads SDK's ResponseRendererFactory: hands back the ResponseRenderer it was given.
package ads.container;

public class ResponseRendererFactory extends ValueFactory<ResponseRenderer> {
    public ResponseRendererFactory(ResponseRenderer value) {
        super(value);
    }
}
