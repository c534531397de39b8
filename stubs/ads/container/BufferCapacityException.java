// Stand-in for the ads SDK's buffer capacity failure: the capacity there is and the one asked for.
package ads.container;

public class BufferCapacityException extends IllegalStateException {
    public final int currentCapacity;
    public final int requiredCapacity;

    public BufferCapacityException(int currentCapacity, int requiredCapacity) {
        super("Buffer too small (" + currentCapacity + " < " + requiredCapacity + ")");
        this.currentCapacity = currentCapacity;
        this.requiredCapacity = requiredCapacity;
    }
}
