/*
 * Tests DecoderBuffer's growth and reset rules. The constructor argument picks how space is found:
 * with 1 or 2 the buffer is allocated on demand, and 2 gives a direct buffer. With 0, ensureSpace
 * throws BufferCapacityException carrying the current and required capacities. Growing copies the
 * bytes already written and keeps their position and byte order. clearData rewinds both buffers
 * without replacing them.
 */
package ads.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class DecoderBufferTest {
    @Test
    public void growingKeepsBytesOrderAndPosition() {
        DecoderBuffer buffer = new DecoderBuffer(1);
        // A null data buffer grows to exactly the requested size, 4 here, with no spare room.
        buffer.ensureSpace(4);
        assertEquals(4, buffer.data.capacity());
        buffer.data.order(ByteOrder.LITTLE_ENDIAN).putInt(0x01020304);
        // Two more bytes at position 4 need 6, so the buffer is replaced by one of capacity 6 that
        // holds the old 4 bytes at the same position. The little-endian order carries over,
        // because the int reads back as it was written.
        buffer.ensureSpace(2);
        assertEquals(6, buffer.data.capacity());
        assertEquals(4, buffer.data.position());
        buffer.data.putShort((short) 5);
        buffer.flipBuffers();
        assertEquals(0x01020304, buffer.data.getInt());
        assertEquals(5, buffer.data.getShort());
    }

    @Test
    public void aBufferThatIsBigEnoughIsKept() {
        DecoderBuffer buffer = new DecoderBuffer(2);
        buffer.ensureSpace(8);
        ByteBuffer first = buffer.data;
        assertTrue(first.isDirect());
        first.put((byte) 1);
        // After one byte is written, 7 more fit exactly into the capacity of 8, so the same buffer
        // object is kept.
        buffer.ensureSpace(7);
        assertSame(first, buffer.data);
    }

    @Test
    public void clearingKeepsBothBuffersAndResetsThem() {
        DecoderBuffer buffer = new DecoderBuffer(1);
        buffer.ensureSpace(8);
        ByteBuffer data = buffer.data.put((byte) 1);
        ByteBuffer supplemental = buffer.supplementalData = ByteBuffer.allocate(4);
        // flipBuffers flips the supplemental buffer too, so its limit becomes its position, 0.
        buffer.flipBuffers();
        assertEquals(0, supplemental.limit());
        buffer.flags = 4;
        buffer.hasData = true;
        // clearData resets flags and hasData and restores position 0 and limit to capacity, 8 and
        // 4. It keeps the same buffer objects.
        buffer.clearData();
        assertEquals(0, buffer.flags);
        assertFalse(buffer.hasData);
        assertSame(data, buffer.data);
        assertEquals(0, data.position());
        assertEquals(8, data.limit());
        assertEquals(4, supplemental.limit());
    }

    @Test
    public void aModeOtherThanOneOrTwoThrowsWithBothCapacities() {
        DecoderBuffer buffer = new DecoderBuffer(0);
        BufferCapacityException none = assertThrows(BufferCapacityException.class, () -> buffer.ensureSpace(10));
        assertEquals(0, none.currentCapacity);
        assertEquals(10, none.requiredCapacity);
        buffer.data = ByteBuffer.allocate(4);
        buffer.data.position(3);
        // The required capacity is position plus request, 3 + 2 = 5, which exceeds the capacity of
        // 4.
        BufferCapacityException grow = assertThrows(BufferCapacityException.class, () -> buffer.ensureSpace(2));
        assertEquals(4, grow.currentCapacity);
        assertEquals(5, grow.requiredCapacity);
    }
}
