package util.crypto;

/** Internal helper state. */
public final class IndexLock {
    public static int index;
    public static final Object lock = new Object();
}
