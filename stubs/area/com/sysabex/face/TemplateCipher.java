/*
 * Stand-in for the face SDK's enrolment template cipher (IdentyFaceSdk.dispatcher), whose native
 * engine is not part of this tree: stored enrolments are sealed and opened only by that engine, so
 * each call fails.
 */
package com.sysabex.face;

public final class TemplateCipher {

    public void encryptTemplate(byte[] template, String path) {
        throw new UnsupportedOperationException("enrolment templates need the face engine");
    }

    public byte[] decryptTemplatev3(byte[] data, String path) {
        throw new UnsupportedOperationException("enrolment templates need the face engine");
    }

    public byte[] decryptTemplate(byte[] data, String path) {
        throw new UnsupportedOperationException("enrolment templates need the face engine");
    }
}
