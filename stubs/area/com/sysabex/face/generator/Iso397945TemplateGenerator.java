/* Stand-in for the face SDK's ISO 39794-5 template generator, not part of this tree; the format needs the face engine. */
package com.sysabex.face.generator;

public final class Iso397945TemplateGenerator extends EngineTemplateGenerator {

    public Iso397945TemplateGenerator() {
        super("ISO_39794_5");
    }
}
