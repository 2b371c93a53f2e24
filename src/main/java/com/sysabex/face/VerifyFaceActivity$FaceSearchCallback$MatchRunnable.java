/*
 * Carries a freshly extracted face template onto the UI thread and starts the one-to-many search
 * there, passing the candidate users, match mode, SDK and region held by the owning
 * FaceSearchCallback.
 */
package com.sysabex.face;

final class VerifyFaceActivity$FaceSearchCallback$MatchRunnable implements Runnable {
    private VerifyFaceActivity$FaceSearchCallback callback;
    private byte[] encodedFace;

    VerifyFaceActivity$FaceSearchCallback$MatchRunnable(VerifyFaceActivity$FaceSearchCallback callback,byte[] encodedFace){
        this.callback = callback;
        this.encodedFace = encodedFace;
    }

    @Override
    public final void run() {
        callback.searchTask.getActivity().runMatch(encodedFace, callback.matches, callback.probe,callback.sdk,callback.region);
    }
}
