/*
 * Stand-in for the face SDK's match callback (com.sysabex.face.MatchResultCallback), not part of
 * this tree: receives the engine's output of one face match.
 */
package com.sysabex.face;

public interface MatchResultCallback {

    void onMatchResult(FaceMatchingOutput output);
}
