/*
 * Binds each face template format to the generator that produces it and to a numeric id. Each
 * generator is created once, when the enum class initializes, so every caller asking a constant
 * for its generator gets that same shared instance.
 */
package com.sysabex.face.enums;

import com.sysabex.face.generator.BitmapTemplateGenerator;
import com.sysabex.face.generator.ConfigReader;
import com.sysabex.face.generator.IdentyType1TemplateGenerator;
import com.sysabex.face.generator.Iso197945TemplateGenerator;
import com.sysabex.face.generator.Iso397945TemplateGenerator;
import com.sysabex.face.generator.Jp2kTemplateGenerator;
import com.sysabex.face.generator.JpegTemplateGenerator;
import com.sysabex.face.generator.PngTemplateGenerator;
import com.sysabex.face.generator.TemplateGenerator;

public enum FaceTemplate {

    /**
     * Ids run -1, 0, then 2 through 7, and no constant uses 1, so JPEG.getId() returns 3.
     */
    Bitmap(new BitmapTemplateGenerator(), -1),
    ISO_19794_5(new Iso197945TemplateGenerator(), 0),
    PNG(new PngTemplateGenerator(), 2),
    JPEG(new JpegTemplateGenerator(), 3),
    JP2K(new Jp2kTemplateGenerator(), 4),
    NIST_ITL_1_2015(new ConfigReader(), 5),
    IDENTY_TYPE_1(new IdentyType1TemplateGenerator(), 6),
    ISO_39794_5(new Iso397945TemplateGenerator(), 7);

    private final TemplateGenerator generator;
    int id;

    FaceTemplate(TemplateGenerator generator, int id) {
        this.generator = generator;
        this.id = id;
    }

    public final TemplateGenerator getGenerator() {
        return generator;
    }

    public final int getId() {
        return id;
    }
}
