// Stand-in for a face-capture SDK package that no public library provides, written from its callers in this app.
package com.engine.capture.callback;

public interface DismissCallback {
    void onDismissed();
}
