/*
 * Tests that GuardedPlayer forwards calls to the PlayerCore it creates, which points back to the
 * wrapper, and how setting a video surface records that surface's size.
 */
package ads.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuardedPlayerTest {
    @Test
    public void forwardsToThePlayerCore() {
        GuardedPlayer player = new GuardedPlayer(new PlayerConfig());
        PlayerCore core = player.player;
        assertSame(player, core.wrapper);
        core.state.timeUs = 2_500_000;
        // The core's state holds microseconds, and the wrapper reports milliseconds: 2,500,000
        // reads back as 2500.
        assertEquals(2500, player.getTotalBufferedDuration());
        player.seekTo(2, 700);
        assertEquals(700, player.getCurrentPosition());
        assertEquals(2, player.getCurrentItemIndex());
        player.setVolume(0.5f);
        assertEquals(0.5f, core.volume, 0f);
    }

    @Test
    public void aNullSurfaceIsSizedZeroAndAnotherIsLeftUnknown() {
        GuardedPlayer player = new GuardedPlayer(new PlayerConfig());
        Surface surface = new Surface();
        // A non-null surface is stored with width and height -1, marking its size as unknown.
        // Passing null stores zero for both.
        player.setVideoSurface(surface);
        assertSame(surface, player.player.surface);
        assertEquals(-1, player.player.surfaceWidth);
        assertEquals(-1, player.player.surfaceHeight);
        player.setVideoSurface(null);
        assertNull(player.player.surface);
        assertEquals(0, player.player.surfaceWidth);
        assertEquals(0, player.player.surfaceHeight);
    }
}
