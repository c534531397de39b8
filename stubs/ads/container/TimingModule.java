// Stand-in for the ads SDK's timing module: holds the time source it supplies.
package ads.container;

public class TimingModule {
    public Object timeSource;
}
