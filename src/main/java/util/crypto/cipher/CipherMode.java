package util.crypto.cipher;

import java.util.ArrayList;
import java.util.List;

/**
 * The classes a cipher operation covers, in the order they were registered.
 */
public final class CipherMode<T> {
    private final List<Class<? extends T>> classes = new ArrayList<>();

    public void register(Class<? extends T> type) {
        classes.add(type);
    }
}
