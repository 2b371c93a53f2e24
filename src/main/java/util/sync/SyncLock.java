package util.sync;

/** Internal helper state. */
public final class SyncLock {
    public static int position;
    public static final Object lock = new Object();
}
