/*
 * Receives the template extracted in the search-all-users path and passes it to
 * VerifyFaceActivity.runMatch through a MatchRunnable posted to the UI thread; the fields carry
 * runMatch's remaining arguments.
 */
package com.sysabex.face;

import com.sysabex.face.enums.TemplateError;

import java.util.List;

final class VerifyFaceActivity$FaceSearchCallback implements TemplateCallback {

    final VerifyFaceActivity.FaceSearchTask searchTask;
    final List matches;
    final String probe;
    final IdentyFaceSdk sdk;
    final FaceRegion region;


    VerifyFaceActivity$FaceSearchCallback(VerifyFaceActivity.FaceSearchTask facesearchtask, List finalMatches, String probe, IdentyFaceSdk sdk, FaceRegion region){
        super();
        searchTask = facesearchtask;
        this.matches = finalMatches;
        this.probe = probe;
        this.sdk = sdk;
        this.region = region;
    }

    @Override
    public void onTemplateReady(final byte[] encodedFace, final String includedMatches, TemplateError error) {
        try {

            // Posting keeps runMatch, which creates and shows a ProgressDialog, on the UI thread;
            // a failure to post is only printed.
            searchTask.getActivity().runOnUiThread(new VerifyFaceActivity$FaceSearchCallback$MatchRunnable(this, encodedFace));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
