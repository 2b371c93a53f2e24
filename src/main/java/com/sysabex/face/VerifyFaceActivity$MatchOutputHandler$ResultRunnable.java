/*
 * Decides, on the UI thread, what follows one 1:1 face match result: a retry, a final success or
 * failure screen, or spoof handling. Each run counts one attempt on the shared processor, records
 * the score on processor.matchInfo, and compares the attempt count with the SDK's allowed attempts
 * to choose between retrying and finishing. The dialog it builds is stored in processor.dialog,
 * and its listeners lead back to processor.retryCapture, the activity's finishListener,
 * onSpoofDetected or resetCapture. Nothing is shown while MainActivity reports the activity as not
 * visible, although the attempt is still counted.
 */
package com.sysabex.face;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.WindowManager;

import com.common.ui.listener.DialogActionListener;
import com.sysabex.face.enums.EyeStatus;
import com.sysabex.face.exception.InvalidInstanceException;
import com.sysabex.face.ui.dialog.FailureDialog;
import com.sysabex.face.ui.dialog.MessageDialogBuilder;
import com.sysabex.face.ui.dialog.RetryDialog;
import com.sysabex.face.ui.dialog.SuccessDialog;

final class VerifyFaceActivity$MatchOutputHandler$ResultRunnable implements Runnable {
    private FaceMatchingOutput output;
    final VerifyFaceActivity$MatchOutputHandler handler;

    VerifyFaceActivity$MatchOutputHandler$ResultRunnable(VerifyFaceActivity$MatchOutputHandler handler, FaceMatchingOutput faceMatchingOutput){
        super();
        this.handler = handler;
        this.output = faceMatchingOutput;
    }

    @Override
    public final void run() {
        // Counted before any other check, so a result that arrives while the activity is hidden
        // still uses up an attempt.
        handler.activity.processor.attemptCount = handler.activity.processor.attemptCount + 1;
        boolean isSuccess = output.isSuccess();

        if (MainActivity.isActivityVisible) {
            // Stays 0 if the SDK lookup throws; then every result that is not a success counts as
            // the last attempt, since attemptCount is at least 1 by now.
            int faceCaptureAttempts = 0;
            try {
                faceCaptureAttempts = IdentyFaceSdk.getInstance().getAllowedAttempts();
                FaceBaseProcessor processor = handler.activity.processor;
                float score = output.score;
                // If getInstance throws, the score is not recorded either, because both steps
                // share this try block.
                processor.matchInfo.scoreAvailable = true;
                processor.matchInfo.matchScore = score;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Spoof path: with 3 allowed attempts, the first and second spoof results show a
            // try-again message whose dismissal retries capture, and the third ends the flow.
            if (handler.region.isSpoof()) {
                FaceBaseProcessor processor = handler.activity.processor;
                if (processor.attemptCount < faceCaptureAttempts) {
                    final VerifyFaceActivity verifyfaceactivity = handler.activity;

                    try {
                        processor.dialog = new MessageDialogBuilder(verifyfaceactivity, IdentyFaceSdk.getInstance().isCustomSDK())
                                .setMessage(R.string.id_face_location_error_1)
                                .setButtonText(R.string.id_try_again)
                                .build(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public final void onDismiss(DialogInterface dialog) {
                                        handler.activity.processor.retryCapture();
                                    }
                                });
                    } catch (InvalidInstanceException e) {
                        // A missing SDK instance here becomes an unchecked exception on the UI
                        // thread rather than being printed.
                        throw new RuntimeException(e);
                    }
                    handler.activity.processor.dialog.show();
                    return;
                }
                // On the final spoof result with transaction alerts enabled, onSpoofDetected waits
                // until the alert is dismissed; otherwise it runs at once.
                if (handler.sdk.isDisplayTransactionAlerts()) {
                    handler.activity.processor.dialog = new AlertDialog.Builder(handler.activity).setMessage(R.string.id_spoof_final_message).setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton(R.string.id_done, null).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public final void onDismiss(DialogInterface dialog) {
                            handler.activity.onSpoofDetected();
                        }
                    }).show();
                    return;
                }
                handler.activity.onSpoofDetected();
            } else {
                try {
                    // In card mode no result dialog is shown and capture restarts straight away.
                    if (IdentyFaceSdk.getInstance().cardMode) {
                        handler.activity.resetCapture();
                        return;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Finishing branch: a success ends the flow at once, and a failure ends it once
                // attemptCount reaches the allowed count, for example the third failure out of
                // three.
                if (isSuccess || handler.activity.processor.attemptCount >= faceCaptureAttempts) {
                    try {
                        // The capture timer is stopped only here, when no further attempt will
                        // follow.
                        handler.activity.captureTimer.stop();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    if (handler.sdk.isDisplayImages()) {
                        FaceBaseProcessor processor = handler.activity.processor;
                        Bitmap faceBitmap = handler.region.getFaceBitmap();
                        float score = output.score;
                        // Eye status is read before it is cleared on the region, so the dialog
                        // still gets this capture's value; null is passed when the eye detector is
                        // off.
                        EyeStatus eyeStatus = handler.eyesStatusEnabled ? handler.region.getEyeStatus() : null;
                        float faceQuality = handler.region.getFaceQuality();
                        if (handler.eyesStatusEnabled) {
                            handler.region.clearEyeStatus();
                        }
                        // The false flag and finishListener make this the final result screen; the
                        // retry variant below passes true and a retry listener instead.
                        processor.dialog = new CaptureResultDialog(handler.activity, handler.activity.finishListener, faceBitmap, isSuccess, score, false, eyeStatus, faceQuality, handler.region);
                        WindowManager.LayoutParams k = new WindowManager.LayoutParams();
                        k.copyFrom(handler.activity.processor.dialog.getWindow().getAttributes());
                        k.width = -1;
                        handler.activity.processor.dialog.show();
                        return;
                    } else if (IdentyFaceSdk.isShowResultDialogs()) {
                        try {
                            if (isSuccess) {
                                handler.activity.processor.dialog = new SuccessDialog(handler.activity, handler.activity.finishListener, IdentyFaceSdk.getInstance().isCustomSDK());
                            } else {
                                handler.activity.processor.dialog = new FailureDialog(handler.activity, handler.activity.finishListener, IdentyFaceSdk.getInstance().isCustomSDK());
                            }
                        } catch (InvalidInstanceException e22) {
                            throw new RuntimeException(e22);
                        }
                        WindowManager.LayoutParams params3 = new WindowManager.LayoutParams();
                        params3.copyFrom(handler.activity.processor.dialog.getWindow().getAttributes());
                        params3.width = -1;
                        handler.activity.processor.dialog.show();
                        return;
                    } else {
                        handler.activity.resetCapture();
                        return;
                    }
                }
                // Retry branch, for a failure with attempts left: each variant leads to
                // processor.retryCapture, either through the result screen, through a RetryDialog,
                // or directly when no dialogs are shown.
                if (handler.sdk.isDisplayImages()) {
                    FaceBaseProcessor processor = handler.activity.processor;
                    DialogActionListener retryListener = new DialogActionListener() {
                        @Override
                        public final void onAction() {
                            // Passed to CaptureResultDialog in place of finishListener, so closing
                            // this screen starts the next attempt instead of ending the flow.
                            handler.activity.processor.retryCapture();
                        }
                    };
                    Bitmap faceBitmap = handler.region.getFaceBitmap();
                    float score = output.score;
                    EyeStatus eyeStatus = handler.eyesStatusEnabled ? handler.region.getEyeStatus() : null;
                    float faceQuality = handler.region.getFaceQuality();
                    if (handler.eyesStatusEnabled) {
                        handler.region.clearEyeStatus();
                    }
                    processor.dialog = new CaptureResultDialog(handler.activity, retryListener, faceBitmap, isSuccess, score, true, eyeStatus, faceQuality, handler.region);
                    WindowManager.LayoutParams params4 = new WindowManager.LayoutParams();
                    params4.copyFrom(handler.activity.processor.dialog.getWindow().getAttributes());
                    params4.width = -1;
                    handler.activity.processor.dialog.show();
                } else if (IdentyFaceSdk.isShowResultDialogs()) {
                    try {
                        handler.activity.processor.dialog = new RetryDialog(handler.activity, new DialogActionListener() {
                            @Override
                            public final void onAction() {
                                handler.activity.processor.retryCapture();
                            }
                        }, IdentyFaceSdk.getInstance().isCustomSDK());
                    } catch (InvalidInstanceException e222) {
                        throw new RuntimeException(e222);
                    }
                    WindowManager.LayoutParams params5 = new WindowManager.LayoutParams();
                    params5.copyFrom(handler.activity.processor.dialog.getWindow().getAttributes());
                    params5.width = -1;
                    handler.activity.processor.dialog.show();
                } else {
                    handler.activity.processor.retryCapture();
                }
            }
        }

    }
}
