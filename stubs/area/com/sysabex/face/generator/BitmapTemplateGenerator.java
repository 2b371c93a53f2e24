/*
 * Stand-in for the face SDK's bitmap template generator, not part of this tree: the face image's
 * raw pixel bytes.
 */
package com.sysabex.face.generator;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysabex.face.FaceRegion;

import java.nio.ByteBuffer;

public final class BitmapTemplateGenerator implements TemplateGenerator {

    @Override
    public byte[] generate(FaceRegion faceRegion, Context context, boolean icao, long nativeHandle) throws Exception {
        Bitmap bitmap = ImageTemplateGenerator.faceBitmap(faceRegion);
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }
}
