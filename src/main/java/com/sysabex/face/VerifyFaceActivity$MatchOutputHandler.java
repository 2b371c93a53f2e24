/*
 * Receives the 1:1 match output from FaceSearchTask, closes the processing indicator and posts a
 * ResultRunnable to the UI thread to choose the next step; the fields carry the region, SDK and
 * eye-status setting that the runnable reads.
 */
package com.sysabex.face;

import com.common.ui.listener.task.ResultCallback;

final class VerifyFaceActivity$MatchOutputHandler implements ResultCallback {
    final VerifyFaceActivity activity;
    final  FaceRegion region;
    final  IdentyFaceSdk sdk;
    final  boolean eyesStatusEnabled;

    VerifyFaceActivity$MatchOutputHandler(VerifyFaceActivity verifyfaceactivity,FaceRegion region,IdentyFaceSdk sdk,boolean eyesStatusEnabled){
        super();
        activity = verifyfaceactivity;
        this.region  = region;
        this.sdk =sdk;
        this.eyesStatusEnabled = eyesStatusEnabled;
    }

    @Override
    public final void onResult(Object result) {
        final FaceMatchingOutput output = (FaceMatchingOutput) result;
        activity.processor.dismissProgress();
        activity.runOnUiThread(new VerifyFaceActivity$MatchOutputHandler$ResultRunnable(this, output));
    }
}
