package util.store;

import java.util.ArrayList;

/** An ordered list of loaded entries. */
public final class ObjectList<T> extends ArrayList<T> {
}
