/* Stand-in for the face SDK's IDENTY_TYPE_1 template generator, not part of this tree; the format needs the face engine. */
package com.sysabex.face.generator;

public final class IdentyType1TemplateGenerator extends EngineTemplateGenerator {

    public IdentyType1TemplateGenerator() {
        super("IDENTY_TYPE_1");
    }
}
