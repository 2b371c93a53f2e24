/*
 * Stand-in base of the face SDK's image template generators, not part of this tree: encodes the
 * region's face bitmap (the frame bitmap when no face bitmap is set).
 */
package com.sysabex.face.generator;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysabex.face.FaceRegion;
import com.sysabex.face.exception.FaceTemplateExtractionException;

import java.io.ByteArrayOutputStream;

abstract class ImageTemplateGenerator implements TemplateGenerator {

    private final Bitmap.CompressFormat format;

    ImageTemplateGenerator(Bitmap.CompressFormat format) {
        this.format = format;
    }

    static Bitmap faceBitmap(FaceRegion faceRegion) throws FaceTemplateExtractionException {
        Bitmap bitmap = faceRegion.getBitmap() != null ? faceRegion.getBitmap() : faceRegion.getFrameBitmap();
        if (bitmap == null) {
            throw new FaceTemplateExtractionException("no face image");
        }
        return bitmap;
    }

    @Override
    public byte[] generate(FaceRegion faceRegion, Context context, boolean icao, long nativeHandle) throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        faceBitmap(faceRegion).compress(format, 100, stream);
        return stream.toByteArray();
    }
}
