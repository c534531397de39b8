// Stand-in for the ads SDK's player base: the calls GuardedPlayer overrides.
package ads.container;

/**
 * Declares player queries and seekTo with no bodies; subclasses must supply them all.
 */
public abstract class AbstractPlayer {
    public abstract int getCurrentPeriodIndex();
    public abstract MediaInfo getMediaInfo();
    public abstract long getDuration();
    public abstract int getAdGroupIndex();
    public abstract int getRepeatMode();
    public abstract void assertThread();
    public abstract boolean isPlayingAd();
    public abstract int getPlaybackState();
    public abstract int getCurrentItemIndex();
    public abstract TrackInfo getTrackInfo();
    public abstract long getTotalBufferedDuration();
    public abstract long getCurrentPosition();
    public abstract void ensureThread();
    public abstract boolean isPlaying();
    public abstract int getAdIndexInGroup();
    public abstract void seekTo(int index, long position);
}
