/*
 * Stand-in base of the face SDK's generators for formats only its biometric engine can encode
 * (not part of this tree): without the engine they fail with FaceTemplateExtractionException.
 */
package com.sysabex.face.generator;

import android.content.Context;

import com.sysabex.face.FaceRegion;
import com.sysabex.face.exception.FaceTemplateExtractionException;

abstract class EngineTemplateGenerator implements TemplateGenerator {

    private final String format;

    EngineTemplateGenerator(String format) {
        this.format = format;
    }

    @Override
    public byte[] generate(FaceRegion faceRegion, Context context, boolean icao, long nativeHandle) throws Exception {
        throw new FaceTemplateExtractionException(format + " needs the face engine");
    }
}
