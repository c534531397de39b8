/*
 * Wraps a PlayerCore so that no call reaches it before construction has finished. The constructor
 * hands this wrapper to the core while building it, then marks the ReadyGuard ready in a finally
 * block. Every public method first waits in awaitReady and then forwards to the core. A few
 * methods also run the core's checkThread themselves before reading core state directly.
 */
package ads.container;

import android.view.Surface;

public final class GuardedPlayer extends AbstractPlayer {
    /**
     * Marked ready exactly once, by the constructor; every other method waits on it before
     * touching player.
     */
    public final sync.ReadyGuard threadGuard;
    /**
     * Stays unassigned if the PlayerCore constructor throws, though the guard is still marked
     * ready.
     */
    public final PlayerCore player;

    public GuardedPlayer(PlayerConfig config) {
        threadGuard = new sync.ReadyGuard(TimeSource.DEFAULT);
        try {
            // Passing this lets the core hold the wrapper while construction is still running,
            // before threadGuard is marked ready.
            this.player = new PlayerCore(config, this);
        } finally {
            // Released whether or not the player could be built.
            threadGuard.markReady();
        }
    }

    public final void addListener(PlayerListener listener) {
        // Same pattern as the methods below: wait for the guard, then delegate with no further
        // logic.
        threadGuard.awaitReady();
        player.addListener(listener);
    }

    public final void removeListener(PlayerListener listener) {
        threadGuard.awaitReady();
        player.removeListener(listener);
    }

    @Override
    public final int getCurrentPeriodIndex() {
        threadGuard.awaitReady();
        return player.getCurrentPeriodIndex();
    }

    @Override
    public final MediaInfo getMediaInfo() {
        threadGuard.awaitReady();
        return player.getMediaInfo();
    }

    @Override
    public final long getDuration() {
        threadGuard.awaitReady();
        return player.getDuration();
    }

    @Override
    public final int getAdGroupIndex() {
        threadGuard.awaitReady();
        return player.getAdGroupIndex();
    }

    @Override
    public final int getRepeatMode() {
        threadGuard.awaitReady();
        return player.getRepeatMode();
    }

    @Override
    public final void assertThread() {
        threadGuard.awaitReady();
        player.checkThread();
    }

    @Override
    public final boolean isPlayingAd() {
        threadGuard.awaitReady();
        return player.isPlayingAd();
    }

    @Override
    public final int getPlaybackState() {
        threadGuard.awaitReady();
        return player.getPlaybackState();
    }

    @Override
    public final int getCurrentItemIndex() {
        threadGuard.awaitReady();
        return player.getCurrentItemIndex();
    }

    @Override
    public final TrackInfo getTrackInfo() {
        threadGuard.awaitReady();
        return player.getTrackInfo();
    }

    @Override
    public final long getTotalBufferedDuration() {
        threadGuard.awaitReady();
        // The thread check is done here because the raw state field is read directly instead of
        // through a core getter.
        player.checkThread();
        return TimeUtil.toMillis(player.state.timeUs);
    }

    @Override
    public final long getCurrentPosition() {
        threadGuard.awaitReady();
        player.checkThread();
        // The current state object is handed to positionOf, so the thread check must come first,
        // as in getTotalBufferedDuration.
        return player.positionOf(player.state);
    }

    public final void setMediaSource(MediaInput mediaSource) {
        threadGuard.awaitReady();
        player.setMediaSource(mediaSource);
    }

    public final long getContentPosition() {
        threadGuard.awaitReady();
        return player.getContentPosition();
    }

    @Override
    public final void ensureThread() {
        threadGuard.awaitReady();
        player.checkThread();
    }

    public final long getBufferedPosition() {
        threadGuard.awaitReady();
        return player.getBufferedPosition();
    }

    @Override
    public final boolean isPlaying() {
        threadGuard.awaitReady();
        return player.isPlaying();
    }

    public final void play() {
        threadGuard.awaitReady();
        player.play();
    }

    public final void pause() {
        threadGuard.awaitReady();
        player.pause();
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        threadGuard.awaitReady();
        player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public final int getAdIndexInGroup() {
        threadGuard.awaitReady();
        return player.getAdIndexInGroup();
    }

    public final void setVideoSurface(Surface surface) {
        threadGuard.awaitReady();
        player.checkThread();
        // The size update always follows the surface change. Example: null gives
        // updateSurfaceSize(0, 0), and any non-null surface gives (-1, -1).
        player.setSurface(surface);
        // No surface means a zero size; otherwise the size is not known yet.
        player.updateSurfaceSize(surface == null ? 0 : -1, surface == null ? 0 : -1);
    }

    public final void setVolume(float volume) {
        threadGuard.awaitReady();
        player.setVolume(volume);
    }

    public final void stop() {
        threadGuard.awaitReady();
        player.stop();
    }

    public final void ensureReady() {
        threadGuard.awaitReady();
        player.checkThread();
        int length = player.renderers.length;
    }

    @Override
    public final void seekTo(int index, long position) {
        threadGuard.awaitReady();
        player.seekTo(index, position);
    }
}
