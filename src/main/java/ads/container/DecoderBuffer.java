/*
 * Holds one decoder input sample: a growable data buffer, an optional supplemental buffer, a
 * timestamp, encryption details and the flags inherited from FlaggedBuffer. Callers grow data with
 * ensureSpace before writing, call flipBuffers once writing is done so reading starts at position
 * zero, and call clearData to reuse the instance for the next sample.
 */
package ads.container;

import java.nio.ByteBuffer;

public class DecoderBuffer extends FlaggedBuffer {
    public final EncryptionInfo cryptoInfo = new EncryptionInfo();
    /**
     * Mode 1 gives heap buffers and mode 2 direct ones; any other value makes allocateBuffer
     * throw.
     */
    public final int bufferMode;
    public ByteBuffer data;
    public long timeUs;
    public ByteBuffer supplementalData;
    public boolean hasData;

    static {
        ModuleRegistry.register("media3.decoder");
    }

    public void clearData() {
        this.flags = 0;
        ByteBuffer data = this.data;
        if (data != null) {
            data.clear();
        }
        ByteBuffer supplementalData = this.supplementalData;
        if (supplementalData != null) {
            supplementalData.clear();
        }
        this.hasData = false;
    }

    public DecoderBuffer(int bufferingMode) {
        this.bufferMode = bufferingMode;
    }

    public final void ensureSpace(int capacity) {
        ByteBuffer currentData = this.data;
        if (currentData == null) {
            currentData = this.allocateBuffer(capacity);
            this.data = currentData;
            return;
        } else {
            int currentCapacity = currentData.capacity();
            int currentPosition = currentData.position();
            // Space is counted from the current position, not from zero: with capacity 100,
            // position 80 and a request of 50, 130 bytes are needed, so a new 130-byte buffer
            // replaces the old one.
            int requiredCapacity = currentPosition + capacity;
            if (currentCapacity >= requiredCapacity) {
                this.data = currentData;
                return;
            } else {
                ByteBuffer largerBuffer = this.allocateBuffer(requiredCapacity);
                largerBuffer.order(currentData.order());
                if (currentPosition > 0) {
                    // flip limits the old buffer to its written bytes, so put copies exactly those
                    // and the new buffer's position ends where the old one was, letting writing
                    // resume there.
                    currentData.flip();
                    largerBuffer.put(currentData);
                }
                this.data = largerBuffer;
            }
        }
    }

    /**
     * Call once after writing; a second call would set each limit to the now-zero position and
     * leave nothing to read.
     */
    public final void flipBuffers() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            byteBuffer.flip();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            byteBuffer2.flip();
        }
    }

    public final ByteBuffer allocateBuffer(int capacity) {
        int mode = this.bufferMode;
        if (mode == 1) {
            return ByteBuffer.allocate(capacity);
        } else if (mode == 2) {
            return ByteBuffer.allocateDirect(capacity);
        } else {
            ByteBuffer byteBuffer = this.data;
            int currentCapacity = byteBuffer == null ? 0 : byteBuffer.capacity();
            // The exception carries the current capacity (0 when there is no data buffer) and the
            // requested capacity.
            throw new BufferCapacityException(currentCapacity , capacity);
        }
    }
}
