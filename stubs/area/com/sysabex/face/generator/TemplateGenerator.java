/*
 * Stand-in for the face SDK's template generator contract (com.sysabex.face.generator), not part
 * of this tree: builds one template format from a captured face region.
 */
package com.sysabex.face.generator;

import android.content.Context;

import com.sysabex.face.FaceRegion;

public interface TemplateGenerator {

    byte[] generate(FaceRegion faceRegion, Context context, boolean icao, long nativeHandle) throws Exception;
}
