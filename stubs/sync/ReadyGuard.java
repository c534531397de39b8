// Stand-in for the ads SDK's condition variable: awaitReady() holds callers until markReady() opens it.
package sync;

import ads.container.TimeSource;

public final class ReadyGuard {
    public final TimeSource clock;
    private boolean ready;

    public ReadyGuard(TimeSource clock) {
        this.clock = clock;
    }

    public synchronized void markReady() {
        ready = true;
        notifyAll();
    }

    public synchronized void awaitReady() {
        boolean interrupted = false;
        while (!ready) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
