/* Stand-in for the face SDK's JPEG 2000 template generator, not part of this tree; the format needs the face engine. */
package com.sysabex.face.generator;

public final class Jp2kTemplateGenerator extends EngineTemplateGenerator {

    public Jp2kTemplateGenerator() {
        super("JP2K");
    }
}
