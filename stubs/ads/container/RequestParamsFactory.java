// Stand-in for the ads SDK's RequestParamsFactory: hands back the RequestParams it was given.
package ads.container;

public class RequestParamsFactory extends ValueFactory<RequestParams> {
    public RequestParamsFactory(RequestParams value) {
        super(value);
    }
}
