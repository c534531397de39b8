// Stand-in for the ads SDK's value-with-media-info interface.
package ads.container;

public interface InfoHolder {
    MediaInfo getInfo();

    Object getValue();
}
