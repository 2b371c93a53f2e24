// Stand-in for a face-capture SDK package that no public library provides, written from its callers in this app.
package com.shared.core.events.callbacks;

public interface ResultListener {
    void onResult(Object result);
}
