// Stand-in for the ads SDK's ReportOptions; it is only passed around.
package ads.container;

public class ReportOptions {
}
