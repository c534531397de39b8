// Stand-in for the ads SDK's QueryOptionsFactory: hands back the QueryOptions it was given.
package ads.container;

public class QueryOptionsFactory extends ValueFactory<QueryOptions> {
    public QueryOptionsFactory(QueryOptions value) {
        super(value);
    }
}
