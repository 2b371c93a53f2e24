package util.crypto;

/** Internal helper state. */
public final class FlagLock {
    public static int flag;
    public static final Object lock = new Object();
}
