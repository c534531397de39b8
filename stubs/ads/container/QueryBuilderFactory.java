// Stand-in for the ads SDK's QueryBuilderFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class QueryBuilderFactory extends ArgsFactory {
    public QueryBuilderFactory(Object... args) {
        super(args);
    }
}
