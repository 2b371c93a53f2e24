package util.store;

/**
 * A failure while loading configuration, identified by a numeric code.
 */
public final class LoadException extends Exception {
    private final int code;

    public LoadException(int code, Throwable cause) {
        super("Load failed with code " + code, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
