// Stand-in for a face-capture SDK package that no public library provides, written from its callers in this app.
package com.common.ui.listener.task;

public interface ResultCallback {
    void onResult(Object result);
}
