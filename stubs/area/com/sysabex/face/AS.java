/*
 * Stand-in for the face SDK's anti-spoofing security level (com.sysabex.face.AS), not part of this
 * tree. Its constants mirror MatchLevel, which the SDK stores the chosen level as.
 */
package com.sysabex.face;

public enum AS {
    NONE, LOW, MEDIUM, MODERATE, BALANCED_HIGH, HIGH, BALANCED_VERY_HIGH, VERY_HIGH, HIGHEST
}
