// Stand-in for the ads SDK's ContentLoaderFactory: hands back the ContentLoader it was given.
package ads.container;

public class ContentLoaderFactory extends ValueFactory<ContentLoader> {
    public ContentLoaderFactory(ContentLoader value) {
        super(value);
    }
}
