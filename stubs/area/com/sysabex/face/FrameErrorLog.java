/*
 * Stand-in for the face SDK's per-frame error log (com.sysabex.face.FrameErrorLog), not part of
 * this tree: one short error code a captured frame, and the frame being written.
 */
package com.sysabex.face;

import java.util.ArrayList;
import java.util.List;

final class FrameErrorLog {

    final List<String> codes = new ArrayList<>();
    int frameIndex;
}
