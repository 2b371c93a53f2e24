/*
 * Stand-in for the face SDK's licence manager (com.sysabex.face.LManager), not part of this tree.
 * Only reading the licence file from the app's assets is kept; the licence is checked by
 * IdentyFaceSdk.newInstance.
 */
package com.sysabex.face;

import android.content.res.AssetManager;

import com.sysabex.face.exception.LicenseValidationException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LManager {

    private LManager() {
    }

    /** The whole asset at path; a missing or unreadable file fails licence validation. */
    public static byte[] getFileDataFromFile(AssetManager assets, String path) throws LicenseValidationException {
        try (InputStream input = assets.open(path); ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return output.toByteArray();
        } catch (IOException e) {
            throw new LicenseValidationException();
        }
    }
}
