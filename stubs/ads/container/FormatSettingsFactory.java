// Stand-in for the ads SDK's FormatSettingsFactory: hands back the FormatSettings it was given.
package ads.container;

public class FormatSettingsFactory extends ValueFactory<FormatSettings> {
    public FormatSettingsFactory(FormatSettings value) {
        super(value);
    }
}
