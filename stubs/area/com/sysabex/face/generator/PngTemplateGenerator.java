/* Stand-in for the face SDK's PNG template generator, not part of this tree: the face image as PNG. */
package com.sysabex.face.generator;

import android.graphics.Bitmap;

public final class PngTemplateGenerator extends ImageTemplateGenerator {

    public PngTemplateGenerator() {
        super(Bitmap.CompressFormat.PNG);
    }
}
