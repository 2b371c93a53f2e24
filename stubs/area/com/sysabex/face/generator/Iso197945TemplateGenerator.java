/*
 * Stand-in for the face SDK's ISO 19794-5 template generator, not part of this tree: the region's
 * ISO template, built by the region's native ISO builder when it has none yet.
 */
package com.sysabex.face.generator;

import android.content.Context;

import com.sysabex.face.FaceRegion;
import com.sysabex.face.enums.FaceTemplate;

public final class Iso197945TemplateGenerator implements TemplateGenerator {

    @Override
    public byte[] generate(FaceRegion faceRegion, Context context, boolean icao, long nativeHandle) throws Exception {
        if (!faceRegion.hasIsoTemplate(FaceTemplate.ISO_19794_5)) {
            faceRegion.generateIsoTemplate(context);
        }
        return faceRegion.getTemplate(FaceTemplate.ISO_19794_5);
    }
}
