/*
 * Stand-in for the face SDK's NIST ITL-1 2015 template generator
 * (com.sysabex.face.generator.ConfigReader), not part of this tree; the format needs the face engine.
 */
package com.sysabex.face.generator;

public final class ConfigReader extends EngineTemplateGenerator {

    public ConfigReader() {
        super("NIST_ITL_1_2015");
    }
}
