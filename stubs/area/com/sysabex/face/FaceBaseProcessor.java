/*
 * Stand-in for the face SDK's capture processor base (com.sysabex.face.FaceBaseProcessor), whose
 * engine is not part of this tree. Only the engine session handle that template generation is
 * given is kept; without the native engine no session is opened, so the handle stays 0.
 */
package com.sysabex.face;

public abstract class FaceBaseProcessor {

    public static long nativeHandle;
}
