// Stand-in for a face-capture SDK package that no public library provides, written from its callers in this app.
package com.sdk.core.events.listener;

public interface FrameDataListener {
    void onFrameData(byte[] data);
}
