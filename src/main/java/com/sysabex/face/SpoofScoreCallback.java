package com.sysabex.face;

/**
 * Receives a face matching output carrying spoof scores.
 */
public interface SpoofScoreCallback {

    /**
     * Single abstract method, so implementations can be written as lambdas.
     */
    void onResult(FaceMatchingOutput spoofAnalysis);
}
