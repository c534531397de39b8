// Stand-in for the ads SDK's player core: keeps what it is told and reports it back; it plays nothing.
package ads.container;

import android.view.Surface;
import java.util.ArrayList;
import java.util.List;

public class PlayerCore {
    public final PlayerConfig config;
    public final AbstractPlayer wrapper;
    public final State state = new State();
    public final List<PlayerListener> listeners = new ArrayList<>();
    public Object[] renderers = {};
    public MediaInput mediaSource;
    public MediaInfo mediaInfo;
    public TrackInfo trackInfo;
    public Surface surface;
    public int surfaceWidth, surfaceHeight, threadChecks, playbackState = 1, repeatMode, itemIndex, periodIndex, adGroupIndex = -1, adIndexInGroup = -1;
    public long durationMs, contentPositionMs, bufferedPositionMs;
    public boolean playWhenReady, stopped;
    public float volume = 1f;

    public PlayerCore(PlayerConfig config, AbstractPlayer wrapper) {
        this.config = config;
        this.wrapper = wrapper;
    }

    public static class State {
        public long timeUs, positionMs;
    }

    public void checkThread() {
        threadChecks++;
    }

    public long positionOf(State state) {
        return state.positionMs;
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    public int getCurrentPeriodIndex() {
        return periodIndex;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public long getDuration() {
        return durationMs;
    }

    public int getAdGroupIndex() {
        return adGroupIndex;
    }

    public int getAdIndexInGroup() {
        return adIndexInGroup;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public boolean isPlayingAd() {
        return adGroupIndex != -1;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public int getCurrentItemIndex() {
        return itemIndex;
    }

    public TrackInfo getTrackInfo() {
        return trackInfo;
    }

    public void setMediaSource(MediaInput mediaSource) {
        this.mediaSource = mediaSource;
    }

    public long getContentPosition() {
        return contentPositionMs;
    }

    public long getBufferedPosition() {
        return bufferedPositionMs;
    }

    public boolean isPlaying() {
        return playWhenReady && playbackState == 3;
    }

    public void play() {
        playWhenReady = true;
    }

    public void pause() {
        playWhenReady = false;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void updateSurfaceSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void stop() {
        stopped = true;
    }

    public void seekTo(int index, long positionMs) {
        itemIndex = index;
        state.positionMs = positionMs;
    }
}
