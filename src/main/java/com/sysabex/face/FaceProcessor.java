/*
 * Drives face capture frame by frame on top of FaceBaseProcessor. onBeforeCapture runs the checks
 * for each call (suspension, time-outs, attempt limits, warm-up ticks) and, when no frame is in
 * flight, sets processingFrame and runs a FrameRunnable through runAsync. That runnable calls
 * precapture, which passes the frame's pixels and face rectangle to the native pfk method and
 * turns the output into on-screen guidance, capture statistics and a list of stable frames. When
 * the output asks for capture, FrameRunnable hands off to CaptureRunnable on mainHandler.
 * resetCapture restores timers and counters for a new attempt, and finishFrame clears
 * processingFrame so the next frame can start.
 */
package com.sysabex.face;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.WindowManager;

import com.sysabex.face.enums.UIOption;
import com.sysabex.face.exception.InvalidInstanceException;
import com.sysabex.face.users.IdentyUser;
import com.sysabex.face.users.IdentyUserManager;

import java.util.Calendar;
import java.util.List;

class FaceProcessor extends FaceBaseProcessor {
    /**
     * Supplies the overlay state that FrameRunnable applies to overlayController after each frame.
     */
    final com.core.camera.engine.overlay.OverlayStateProvider matchingOutput;
    final CaptureOutputHandler resultCallback = null;
    /**
     * True when the SDK action is VERIFY; passed to pfk on every frame.
     */
    boolean verifyMode;
    Bitmap bitmap = null;
    /**
     * Start of the current attempt in ms. The 20-second time-out and captureDuration are measured
     * from it, and it restarts when a new attempt begins or while capture is suspended.
     */
    long startTime = 0;
    /**
     * Starts at -1 and is incremented at the start of each FrameRunnable run, so the first frame
     * after a reset sees 0.
     */
    int retryCount = -1;
    /**
     * Bound to the activity's main looper; FrameRunnable posts CaptureRunnable here so that
     * capture starts on the main thread.
     */
    final Handler mainHandler;

    FaceProcessor(Activity activity, FaceCaptureListener captureListener, boolean captureFlag,
            com.core.camera.engine.overlay.OverlayStateProvider stateProvider, UIOption uiOption) {
        super(activity);
        verifyMode = false;
        this.uiOption = uiOption;
        this.captureStats = new CaptureStats();
        startTime = Calendar.getInstance().getTimeInMillis();
        this.captureLog = new StringBuilder();
        // The capture log opens with the captureFlag value followed by a line break.
        this.captureLog.append(captureFlag);
        this.captureLog.append(System.lineSeparator());

        this.activity = activity;
        this.captureListener = captureListener;
        this.mainHandler = new Handler(this.activity.getMainLooper());

        sessionStart = 0;
        this.matchingOutput = stateProvider;
        // If the SDK lookup fails, verifyMode stays false.
        try {
            if (IdentyFaceSdk.getInstance().action.equals(Action.VERIFY)) {
                this.verifyMode = true;
            }
        } catch (InvalidInstanceException e) {
            e.printStackTrace();
        }
        try {
            this.user = IdentyFaceSdk.getInstance().getUser();
            // When the SDK has no user, a new user with the default username is used, so
            // precapture can still name saved frames.
            if (this.user == null) {
                this.user = new IdentyUser();
                this.user.username = IdentyUserManager.getDefUser();
            }
        } catch (InvalidInstanceException e) {
            e.printStackTrace();
        }

        try {
            // The SDK rotation applies only when camera rotation is enabled; a failure keeps the
            // inherited rotationDegree.
            if (IdentyFaceSdk.getInstance().isCameraRotation()) {
                this.rotationDegree = IdentyFaceSdk.getInstance().getCameraRotationDegree();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A display rotation of 2 forces 180 degrees, overriding any SDK rotation set above.
        if (getOrientation(activity) == 2) {
            this.rotationDegree = 180;
        }
        getOrientationName(activity);
    }

    /**
     * Each call returns early while capture is suspended, handles the session time-out and the
     * 20-second attempt time-out, and otherwise counts a tick; after the warm-up ticks it starts
     * one FrameRunnable whenever none is in flight. processingFrame is the gate: it is set here
     * and cleared by finishFrame.
     */
    @Override
    public void onBeforeCapture() {
        try {
            if (IdentyFaceSdk.getInstance().captureSuspended) {
                // Restarting the clock while suspended keeps suspended time out of the 20-second
                // attempt limit.
                this.startTime = Calendar.getInstance().getTimeInMillis();
                FaceCaptureListener listener = this.captureListener;
                if (listener != null) {
                    listener.onFrameProcessed();
                    return;
                }
                return;
            }
            // The session clock starts on the first unsuspended call and is not reset here
            // afterwards.
            if (sessionStart == 0) {
                sessionStart = Calendar.getInstance().getTimeInMillis();
            }
            // Time-out checks run only between frames, never while a frame is being processed or a
            // capture is in progress.
            if (!this.processingFrame && !capturing) {
                // Either remaining-time counter under 200 ends the session; the listener gets a
                // copy of the current frame, independent of the frames that follow.
                if (this.remainingTime < 200 || this.remainingMillis < 200) {
                    try {
                        if (IdentyFaceSdk.getInstance().isRecaptureUiEnabled()) {
                            // With the recapture UI, accepting reports onTimeout with true and
                            // rejecting reports it with false; each handler clears dialog first.
                            this.dialog = new com.sysabex.face.ui.dialog.RecaptureDialog(this.activity, this.currentFrame.copy(this.currentFrame.getConfig(), true)).setOnAcceptListener(new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialogInterface, int which) {
                                    FaceProcessor.this.dialog = null;
                                    if (FaceProcessor.this.captureListener != null) {
                                        FaceProcessor.this.captureListener.onTimeout(FaceProcessor.this.currentFrame.copy(FaceProcessor.this.currentFrame.getConfig(), true), true);
                                    }
                                }
                            }).setOnRejectListener(new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialogInterface, int which) {
                                    FaceProcessor.this.dialog = null;
                                    if (FaceProcessor.this.captureListener != null) {
                                        FaceProcessor.this.captureListener.onTimeout(FaceProcessor.this.currentFrame.copy(FaceProcessor.this.currentFrame.getConfig(), true), false);
                                    }
                                }
                            }).setOnDismissListener(new NoOpDismissListener());
                            this.dialog.show();
                        } else if (IdentyFaceSdk.getInstance().isDisplayTransactionAlerts()) {
                            this.dialog = new com.sysabex.face.b.d.MessageDialog(this.activity, IdentyFaceSdk.getInstance().isCustomSDK()).setMessage(R.string.id_timed_out).setButtonText(R.string.id_done).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public final void onDismiss(DialogInterface dialogInterface) {
                                    FaceProcessor.this.dialog = null;
                                    if (FaceProcessor.this.captureListener != null) {
                                        FaceProcessor.this.captureListener.onTimeout(FaceProcessor.this.currentFrame.copy(FaceProcessor.this.currentFrame.getConfig(), true), false);
                                    }
                                }
                            });
                            this.dialog.show();
                        } else {
                            // With neither dialog enabled, the time-out is reported at once.
                            this.captureListener.onTimeout(this.currentFrame.copy(this.currentFrame.getConfig(), true), false);
                        }
                        // Setting processingFrame keeps later calls out of this block and out of
                        // frame processing, so the time-out is handled once; an exception before
                        // this line falls through to the attempt time-out check.
                        this.processingFrame = true;
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The current attempt times out after 20 seconds.
                if (Calendar.getInstance().getTimeInMillis() - this.startTime >= 20000) {
                    try {
                        ((FaceActivity) this.activity).pausePreview();
                        List spoofResults = ((FaceActivity) this.activity).getSpoofResults();
                        MatchLevel matchLevel;
                        try {
                            matchLevel = IdentyFaceSdk.getInstance().getASLEVEL();
                        } catch (InvalidInstanceException e2) {
                            e2.printStackTrace();
                            matchLevel = null;
                        }
                        // Spoof scores are kept only at the HIGHEST or VERY_HIGH level, or when
                        // the level is unknown, and only if the activity returned results; the
                        // score is the second element of each result.
                        if ((matchLevel == null || matchLevel.equals(MatchLevel.HIGHEST) || matchLevel.equals(MatchLevel.VERY_HIGH)) && spoofResults != null) {
                            for (Object[] result : (List<Object[]>) spoofResults) {
                                this.spoofScores.add((Float) result[1]);
                            }
                        }
                        // The timed-out attempt is counted before it is reported, whereas
                        // CaptureCallback counts a failed capture after reporting it.
                        this.frameIndex++;
                        pauseProcessing();
                        // Stays 0 if the SDK cannot give the limit, so the attempts count as used
                        // up. With a limit of 3 and frameIndex starting at 0, the first two
                        // time-outs retry and the third gives up.
                        int allowedAttempts = 0;
                        try {
                            allowedAttempts = IdentyFaceSdk.getInstance().getAllowedAttempts();
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        if (this.frameIndex < allowedAttempts) {
                            try {
                                // The time-out is reported with zero scores, the current frame and
                                // every pass flag false.
                                IdentyFaceSdk.getInstance().reportAttempt(this.frameIndex, this.searchDuration, this.captureMetric, 0, 0.0f, 0.0f, 0.0f, 0.0f, this.decisionDuration, this.currentFrame, false, false, false);
                            } catch (Exception e4) {
                                e4.printStackTrace();
                            }
                            if (IdentyFaceSdk.getInstance().isDisplayTransactionAlerts()) {
                                this.dialog = new com.sysabex.face.b.d.MessageDialog(this.activity, IdentyFaceSdk.getInstance().isCustomSDK()).setMessage(R.string.id_at_timed_out).setButtonText(R.string.id_try_again).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public final void onDismiss(DialogInterface dialogInterface) {
                                        FaceProcessor.this.dialog = null;
                                        // The retry begins only when the alert is dismissed, and
                                        // the clock restarts then, so time spent in the dialog
                                        // does not count.
                                        FaceProcessor.this.startTime = Calendar.getInstance().getTimeInMillis();
                                        FaceProcessor.this.resetCapture();
                                    }
                                });
                                this.dialog.show();
                                return;
                            }
                            this.startTime = Calendar.getInstance().getTimeInMillis();
                            resetCapture();
                            return;
                        } else if (IdentyFaceSdk.getInstance().isDisplayTransactionAlerts()) {
                            // Once the limit is reached, the final message is shown, and the
                            // listener learns on dismissal that no attempts remain.
                            this.dialog = new com.sysabex.face.b.d.MessageDialog(this.activity, IdentyFaceSdk.getInstance().isCustomSDK()).setMessage(R.string.id_spoof_final_message).setButtonText(R.string.id_done).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public final void onDismiss(DialogInterface dialogInterface) {
                                    FaceProcessor.this.captureListener.onAttemptsExhausted();
                                }
                            });
                            this.dialog.show();
                            return;
                        } else {
                            this.captureListener.onAttemptsExhausted();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // When the checks above throw, a frame is started directly, skipping the tick count
            // and without setting processingFrame.
            e.printStackTrace();
            runAsync(new FrameRunnable(this));
            return;
        }
        try {
            // While tickCount is below 3 the call only reports the frame as processed;
            // resetCapture sets it to 3, so after a reset frame work resumes on the next call.
            this.tickCount++;
            this.overlayController.updateProgress(this.progressScore, this.progressFrames);
            if (this.tickCount < 3) {
                if (this.captureListener != null) {
                    this.captureListener.onFrameProcessed();
                    return;
                }
                return;
            } else if (this.processingFrame) {
                return;
            }
            StringBuilder sb = this.captureLog;
            sb.append(System.lineSeparator());
            sb.append("frame ");
            sb.append(this.tickCount);
            sb.append(" ");
            // Set before the runnable starts so that only one FrameRunnable runs at a time;
            // finishFrame clears it.
            this.processingFrame = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached when the tick block throws before returning.
        runAsync(new FrameRunnable(this));
    }

    @Override
    public void resetFrameReady() {
        this.frameReady = false;
    }

    /**
     * Drops the overlay view reference after the base release.
     */
    @Override
    public void release() {
        super.release();
        if (this.overlayView != null) {
            this.overlayView = null;
        }
    }

    @Override
    public void onCameraReady() {
    }

    /**
     * Starts a new attempt. When a listener is set, it restarts the attempt and search clocks,
     * clears capturing, skips the warm-up ticks, resets retryCount, redraws the overlay, notifies
     * the listener and restarts the search. showError is called with null in every case.
     */
    @Override
    public void resetCapture() {
        super.resetCapture();
        if (this.captureListener != null) {
            this.startTime = Calendar.getInstance().getTimeInMillis();
            this.searchStartTime = Calendar.getInstance().getTimeInMillis();
            showMessage(R.string.id_face_searching_face, false);
            this.capturing = false;
            this.tickCount = 3;
            this.retryCount = -1;
            this.overlayView.postInvalidate();
            if (this.captureListener != null) {
                this.captureListener.onFrameProcessed();
            }
            this.captureListener.onReset();
            restartSearch();
        }
        showError((ERRORS) null);
    }

    @Override
    protected void onPreviewFrame(byte[] data) {
        super.onPreviewFrame(data);
    }

    /**
     * Returns the display rotation from the window service: 0, 1, 2 or 3 for 0, 90, 180 and 270
     * degrees.
     */
    @Override
    public int getOrientation(Context context) {
        return ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getOrientation();
    }

    /**
     * Maps the same rotation to a name; 2 is reverse portrait, and any value other than 0, 1 or 2
     * is reverse landscape.
     */
    @Override
    public String getOrientationName(Context context) {
        int orientation = ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getOrientation();
        if (orientation == 0) {
            return "portrait";
        }
        if (orientation == 1) {
            return "landscape";
        }
        if (orientation != 2) {
            return "reverse landscape";
        }
        return "reverse portrait";
    }

    /**
     * Shows the error's message, then records its code in the capture log and applies it to the
     * capture statistics.
     */
    void showPositionError(PositionErrors errors) {
        showMessage(errors.getMessageRes(), true);
        errors.appendCode(this.captureLog);
        errors.applyTo(this.captureStats);
    }

    /**
     * Runs the native check on one frame, updates guidance and statistics from the output, and
     * returns that output to FrameRunnable. It initialises the native handle on first use and
     * rethrows an SDK instance failure as a RuntimeException. If the SDK level cannot be read,
     * BALANCED_VERY_HIGH is used.
     */
    public PrecaptureOutput precapture(Bitmap frame) {
        MatchLevel matchLevel;
        if (!nativeInitialized) {
            try {
                initNativeHandle(this.activity);
                nativeInitialized = true;
            } catch (InvalidInstanceException e) {
                throw new RuntimeException(e);
            }
        }
        // Taken before saving and before the native call, so the pacing below includes that time.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        MatchLevel defaultLevel = MatchLevel.BALANCED_VERY_HIGH;
        try {
            matchLevel = IdentyFaceSdk.getInstance().getASLEVEL();
        } catch (Exception e2) {
            e2.printStackTrace();
            matchLevel = defaultLevel;
        }

        // Debug saving writes currentFrame, not the copy passed in, under a name made of frame_,
        // the frame counter and the username.
        if (FaceLibSetting.SAVE_PREVIEW) {
            FrameSaver frameSaver = new FrameSaver();
            Bitmap savedFrame = this.currentFrame;
            StringBuilder sb = new StringBuilder();
            sb.append("frame_");
            sb.append(FaceBaseProcessor.frameCounter);
            sb.append("_");
            sb.append(this.user.username);
            frameSaver.save(
                    savedFrame,
                    sb.toString(),
                    "FACE",
                    "FRAMES"
            );
        }
        // Pixels are read row by row with a stride of the frame width, as packed ARGB ints; the
        // face rectangle is truncated to ints.
        int[] pixels = new int[(frame.getWidth() * frame.getHeight())];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());

        PrecaptureOutput precaptureOutput = (PrecaptureOutput) pfk(nativeHandle, pixels,
                frame.getWidth(), frame.getHeight(),
                (int) faceFrame.left, (int) faceFrame.top,
                (int) faceFrame.width(), (int) faceFrame.height(),
                this.verifyMode, matchLevel.ordinal());

        // With no face, the stable-frame streak is dropped and the user is asked to frame the
        // face.
        if (!precaptureOutput.faceExists) {
            this.stableFrames.clear();
            this.captureStats.setStatus(0);
            showMessage(R.string.id_face_searching_face, false);
            showMessage(R.string.id_face_frame_face, true);
        } else {
            this.blurQuality = (int) precaptureOutput.koutput.blurQuality;
            // A face with no position error only updates blurQuality.
            if (precaptureOutput.getPosError() != null) {
                this.captureStats.setStatus(1);

                if (precaptureOutput.stability) {
                    // A non-zero shadowCheck marks a lighting problem: the matching case replaces
                    // the entry at frameNumber in frameCodes and shows a lighting message. An
                    // unlisted lighting error shows nothing, but the streak is still dropped.
                    if (precaptureOutput.shadowCheck != 0) {
                        if (precaptureOutput.getLumError().equals(LumErrors.LUM_DISTANCE_FAIL)) {
                            this.captureStats.frameCodes.set(this.captureStats.frameNumber, "d");
                            showMessage(R.string.id_face_light_evenly, true);
                        } else if (precaptureOutput.getLumError().equals(LumErrors.LUM_LEFT_MEDIAN_FAIL_TOO_BRIGHT)) {
                            this.captureStats.frameCodes.set(this.captureStats.frameNumber, "w");
                            showMessage(R.string.id_face_lighting_bright, true);
                        } else if (precaptureOutput.getLumError().equals(LumErrors.LUM_RIGHT_MEDIAN_FAIL_TOO_BRIGHT)) {
                            this.captureStats.frameCodes.set(this.captureStats.frameNumber, "x");
                            showMessage(R.string.id_face_lighting_bright, true);
                        } else if (precaptureOutput.getLumError().equals(LumErrors.LUM_LEFT_MEDIAN_FAIL_TOO_DARK)) {
                            this.captureStats.frameCodes.set(this.captureStats.frameNumber, "y");
                            showMessage(R.string.id_face_lighting_dark, true);
                        } else if (precaptureOutput.getLumError().equals(LumErrors.LUM_RIGHT_MEDIAN_FAIL_TOO_DARK)) {
                            this.captureStats.frameCodes.set(this.captureStats.frameNumber, "z");
                            showMessage(R.string.id_face_lighting_dark, true);
                        }
                        this.stableFrames.clear();
                    } else if (precaptureOutput.getPosError().equals(PositionErrors.CORRECT)) {
                        // Keep well-placed frames at roughly 100 ms apart.
                        long elapsed = Calendar.getInstance().getTimeInMillis() - timeInMillis;
                        // With 40 ms already spent the thread sleeps 60 ms; at 10 ms or less, or
                        // at 100 ms or more, it does not sleep.
                        if (elapsed < 100 && elapsed > 10) {
                            try {
                                Thread.sleep(100 - elapsed);
                            } catch (InterruptedException e3) {
                                e3.printStackTrace();
                            }
                        }

                        // A separate mutable copy is stored, so each stable frame is independent
                        // of the passed bitmap.
                        stableFrames.add(frame.copy(frame.getConfig(), true));
                        // Shows how many good frames are still needed out of 5; a streak_count of
                        // 2 shows 3.
                        showRemainingFrames(5 - precaptureOutput.streak_count);
                    } else {
                        // Any other position error drops the streak and shows that error.
                        this.stableFrames.clear();
                        showPositionError(precaptureOutput.getPosError());
                    }
                } else {
                    // An unstable face adds S at frameNumber with add, where the lighting cases
                    // use set, then asks the user to hold still.
                    this.captureStats.frameCodes.add(this.captureStats.frameNumber, "S");
                    this.captureStats.frameCodes.size();
                    showMessage(R.string.id_face_stable, true);
                    this.stableFrames.clear();
                }
            }
        }
        return precaptureOutput;
    }

    // Marks the current frame as handled and notifies the listener.
    static void finishFrame(FaceProcessor processor) {
        // FrameRunnable calls this from its finally block, so the gate reopens even when a run
        // returns early or throws.
        processor.processingFrame = false;
        FaceCaptureListener listener = processor.captureListener;
        if (listener != null) {
            listener.onFrameProcessed();
        }
    }

    /**
     * Native analysis of one frame; precapture casts the returned object to PrecaptureOutput, and
     * level is the MatchLevel ordinal.
     */
    native Object pfk(long handle, int[] pixels, int width, int height, int left, int top, int faceWidth, int faceHeight, boolean verify, int level);
}
