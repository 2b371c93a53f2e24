/* Stand-in for the face SDK's JPEG template generator, not part of this tree: the face image as JPEG. */
package com.sysabex.face.generator;

import android.graphics.Bitmap;

public final class JpegTemplateGenerator extends ImageTemplateGenerator {

    public JpegTemplateGenerator() {
        super(Bitmap.CompressFormat.JPEG);
    }
}
