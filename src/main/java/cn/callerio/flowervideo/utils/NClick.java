package cn.callerio.flowervideo.utils;

/**
 * Counts taps: toDo runs when n taps follow each other with at most the given milliseconds
 * between two taps; a slower tap starts the count again.
 */
public abstract class NClick {
    private final int n;
    private final long interval;
    private int count;
    private long lastTime;

    public NClick(int n, long interval) {
        this.n = n;
        this.interval = interval;
    }

    public void nClick(Object... os) {
        long now = System.currentTimeMillis();
        count = now - lastTime <= interval ? count + 1 : 1;
        lastTime = now;
        if (count >= n) {
            count = 0;
            toDo(os);
        }
    }

    public abstract void toDo(Object[] os);
}
