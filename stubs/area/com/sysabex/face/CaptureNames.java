/*
 * Stand-in for the face SDK's capture file naming settings (com.sysabex.face.CaptureNames), not
 * part of this tree: prefixes put before the names of saved capture images.
 */
package com.sysabex.face;

final class CaptureNames {

    static String namePrefix = "";
    static String logPrefix = "";

    private CaptureNames() {
    }
}
