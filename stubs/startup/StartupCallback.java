// Stand-in for Google Mobile Ads' initialization callback.
package startup;

public interface StartupCallback {
    void execute();
}
