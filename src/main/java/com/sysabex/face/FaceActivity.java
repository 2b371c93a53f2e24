package com.sysabex.face;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.Image;
import android.media.ImageReader;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.data.encryption.DecryptingInputStream;
import com.data.encryption.KeyMixer;
import com.data.encryption.KeySchedule;
import com.engine.core.event.Actions;
import com.engine.core.event.Callback;
import com.engine.core.event.sensor.MotionListener;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.sysabex.face.camera.cameracontroller.preview.PreviewSize;
import com.sysabex.face.enums.FaceCaptureMode;
import com.sysabex.face.enums.UIOption;
import com.sysabex.face.exception.InvalidInstanceException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.List;

public class FaceActivity extends MainActivity implements
        CaptureListener {

    public static int actionCode;
    public static int attemptLimit;
    private static byte hashByte;
    public static byte[] stringData28;
    private static long hashLong;
    private static byte[] dataTable86;

    static {
        initStringData();
        initDataTable();
        initKeys();
        System.loadLibrary("support-native-lib");
        byte nameKey = stringData28[18];
        loadNativeLibrary(decodeStringAlt(nameKey, (byte) (nameKey - 1), nameKey));
    }

    /**
     * The View parameter matches the signature android:onClick requires.
     */
    public void closeDialog(View v) {
        try {
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closefDialog(View v) {
        try {
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Custom UI Object
    CustomUIInterface mUi;

    UIOption uiOption = UIOption.STANDARD;


    private ObjectAnimator headerAnimator = null;


    TextView middleInfoText;

    FaceBaseProcessor sessionProcessor;

    private MotionListener sensorManagerHelper;

    /**
     * finish runs even if stopping or reporting throws.
     */
    @Override
    public final void onTransactionExceeded() {
        try {
            sessionProcessor.finishWithError(ERRORS.TRANSACTION_EXCEEDED);
            IdentyFaceSdk.getInstance().reportError(ERRORS.TRANSACTION_EXCEEDED, null);

        } catch (Exception ignored) {
        }
        finish();
    }

    @Override
    public final int getCameraFacing() {
        try {
            if (IdentyFaceSdk.getInstance().getCaptureMode() != null) {
                if (IdentyFaceSdk.getInstance().getCaptureMode().equals(FaceCaptureMode.BACK_MODE)) {
                    return 0;
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // uiOption stays STANDARD if the SDK instance is unavailable.
        try {
            uiOption = IdentyFaceSdk.getInstance().getUioption();
        } catch (InvalidInstanceException e) {
            e.printStackTrace();
        }
        if (!uiOption.equals(UIOption.CUSTOM)) {

            applyAnimation();
        } else {
            try {
                mUi = IdentyFaceSdk.getInstance().getUiInterface();
            } catch (InvalidInstanceException e) {
                e.printStackTrace();
            }

            applyAnimation();
            mUi.onHeaderInitialization((LinearLayout) this.findViewById(R.id.identy_face_header));

        }


        middleInfoText = findViewById(R.id.middle_info_text);
        try {
            if (IdentyFaceSdk.getInstance().getUioption() != null) {
                // TICKING and CUSTOM hide the middle text. onMessage can make it visible again for
                // inline messages.
                if (IdentyFaceSdk.getInstance().getUioption().equals(UIOption.TICKING) ||
                        IdentyFaceSdk.getInstance().getUioption().equals(UIOption.CUSTOM)) {
                    middleInfoText.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            if (IdentyFaceSdk.getInstance().isEnableBackButton()) {

                findViewById(R.id.identy_face_setting).setVisibility(View.VISIBLE);
                findViewById(R.id.face_exit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        View backType = findViewById(R.id.face_header_back);
        View closeType = findViewById(R.id.face_header_close);
        if (closeType != null) {
            closeType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (backType != null) {
            backType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }


    private Dialog dialog;


    @Override
    public final void onRestartCamera() {
        cameraController.restart();
    }

    @Override
    public void onFaceCaptured(FaceRegion region, boolean accepted) {
        // The processor is stopped before the SDK is told capture is done. A retry dialog is shown
        // only when the capture was not accepted.
        sessionProcessor.stop();
        try {
            IdentyFaceSdk.getInstance().onCaptureDone();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!accepted) {
            showRetryDialog(false, null);
        }
    }

    @Override
    public final void fillRegionResult(FaceRegion faceRegion) {
        FaceBaseProcessor faceProcessor = this.sessionProcessor;

        getListOfQuality();
        List<Object[]> listOfLiveness = getListOfLiveness();



        // Elapsed milliseconds since startTime, narrowed to int.
        faceProcessor.totalTime = (int) (Calendar.getInstance().getTimeInMillis() - faceProcessor.startTime);


        try {
            AS asLevel = null;
            try {
                asLevel = IdentyFaceSdk.getInstance().getASLEVEL();
            } catch (InvalidInstanceException e) {
                e.printStackTrace();
            }

            // Liveness scores are copied only when the level is unset, HIGHEST or VERY_HIGH. Each
            // entry's index 1 must be a Float, or the cast throws and handleResult is skipped.
            if (asLevel == null || asLevel.equals(AS.HIGHEST) || asLevel.equals(AS.VERY_HIGH)) {
                if (listOfLiveness != null) {

                    for (Object[] object : listOfLiveness) {

                        faceProcessor.livenessScores.add((Float) object[1]);
                    }
                }


            }


            /**Setting Default Session Quality Score***/

            faceRegion.setQualityScore(faceProcessor.qualityScore);

            /**Setting Other Paramenters***/
            faceRegion.setCaptureTimes(faceProcessor.captureTime, faceProcessor.detectionTime);
            faceRegion.setMatchingTime(faceProcessor.matchingTime);
            faceProcessor.sessionStats.captureTime = faceProcessor.captureTime;


            faceProcessor.sessionStats.detectionTime = faceProcessor.detectionTime;
            faceRegion.setProcessingTime(faceProcessor.processingTime);
            faceProcessor.sessionStats.processingTime = faceProcessor.processingTime;

            faceProcessor.resultHandler.handleResult(faceRegion, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized with startAnimationLoop so a start broadcast and its animation change are not
     * interleaved with a stop.
     */
    synchronized private void refreshState() {
        sendBroadcast(new Intent(Actions.ACTION_START));
        applyAnimation();
    }

    private void applyAnimation() {
        if (!uiOption.equals(UIOption.CUSTOM)) {
            View textView = findViewById(R.id.id_header_title);
            int colorFrom = Color.BLACK;
            int colorTo = Color.WHITE;
            byte titleKey = dataTable86[43];
            String propertyName = decodeString(83, titleKey, (short) (titleKey | 0x41));


            // ArgbEvaluator blends each colour channel separately. Without it, ofInt would step
            // through the packed int and show unrelated colours. Each fade lasts 500 ms and
            // reverses forever until stopAnimation cancels it.
            headerAnimator = ObjectAnimator.ofInt(textView, propertyName, colorFrom, colorTo);
            headerAnimator.setDuration(500);
            headerAnimator.setEvaluator(new ArgbEvaluator());
            headerAnimator.setRepeatCount(ValueAnimator.INFINITE);
            headerAnimator.setRepeatMode(ValueAnimator.REVERSE);
            headerAnimator.start();
        }
    }

    private void onFrameProcessed() {
        sessionProcessor.onFrameHandled();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


        try {
            if (sessionProcessor != null) {
                sessionProcessor.stop();

                sessionProcessor.release();

                sessionProcessor = null;
            }

            if (middleInfoText != null) {
                middleInfoText = null;
            }

            unregisterReceiver(spoofReceiver);
            unregisterReceiver(qualityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        // acquireLatestImage drops older queued frames and returns null when none is ready.
        Image image = reader.acquireLatestImage();
        try {
            if (image != null) {
                int width = image.getWidth();
                int height = image.getHeight();
                // The frame size is set once per session, on the first frame. Only then does
                // prepare run before setFrameSize and refresh after it.
                if (cameraController != null && !sessionProcessor.frameSizeSet) {
                    cameraController.getSupportedModes().contains(
                            decodeString((byte) -dataTable86[210], dataTable86[19], dataTable86[86]));
                    FaceBaseProcessor processor = sessionProcessor;
                    cameraController.prepare();
                    cameraController.getSupportedModes().contains(
                            decodeString((byte) -dataTable86[210], dataTable86[19], dataTable86[86]));
                    processor.setFrameSize(width, height);
                    cameraController.refresh();
                }
                // A zero dimension returns early, but the finally block still closes the image.
                // Closing each image is what frees the reader's limited buffers for new frames.
                if (width == 0 || height == 0) {
                    // the image is closed in the finally block
                    return;
                }
                sessionProcessor.processImageFrame(image);
            }
            // Runs even when no image was available, unlike onPreviewFrame, which skips it on a
            // zero size.
            onFrameProcessed();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (image != null) {
                image.close();
            }
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (cameraController == null) {
            return;
        }
        PreviewSize previewSize = cameraController.getPreviewSize();
        // Kept so runPending can hand this camera and buffer to FaceActivity$FrameRelease later,
        // from onFrameDone or restartCapture. It is replaced on every preview frame.
        pendingRunnable = new FaceActivity$FrameRelease(camera, data);
        try {
            int width = previewSize.width;
            int height = previewSize.height;
            if (cameraController != null && !sessionProcessor.frameSizeSet) {
                cameraController.getSupportedModes().contains(
                        decodeString((byte) -dataTable86[210], dataTable86[19], dataTable86[86]));
                FaceBaseProcessor processor = sessionProcessor;
                cameraController.prepare();
                cameraController.getSupportedModes().contains(
                        decodeString((byte) -dataTable86[210], dataTable86[19], dataTable86[86]));
                processor.setFrameSize(width, height);
                cameraController.refresh();
            }
            if (width != 0 && height != 0) {
                sessionProcessor.processPreviewFrame(data);
                onFrameProcessed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final List<Object[]> getListOfQuality() {
        return ScoreRegistry.quality().list();
    }

    public final List<Object[]> getListOfLiveness() {

        return ScoreRegistry.liveness().list();
    }

    /**
     * Order: refresh the camera, resume processing, then release the pending preview frame.
     */
    public final void restartCapture() {

        cameraController.refresh();

        sessionProcessor.resumeProcessing();

        runPending();
    }

    private Runnable pendingRunnable;

    private void runPending() {
        Runnable pending = this.pendingRunnable;
        if (pending != null) {
            pending.run();
        }
    }

    /***Animation System Implementation****/
    @Override
    public final void onCaptureStopped() {

        startAnimationLoop();
    }

    @Override
    public final void onCaptureStarted() {
        refreshState();
    }


    /**
     * Sends ACTION_STOP, which reaches cameraController.handleStop, then stops the header fade.
     */
    synchronized private void startAnimationLoop() {
        sendBroadcast(new Intent(Actions.ACTION_STOP));
        stopAnimation();
    }

    @Override
    public final void onFrameDone() {

        runPending();
    }

    private void stopAnimation() {
        if (!uiOption.equals(UIOption.CUSTOM)) {
            try {
                if (headerAnimator != null) {
                    headerAnimator.cancel();
                }


                // After the cancel the title is set white, so it does not stay at a mid-fade
                // colour.
                TextView textView = ((TextView) findViewById(R.id.id_header_title));
                textView.setTextColor(Color.WHITE);
                headerAnimator = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*** Receivers Implementation ***/
    private BroadcastReceiver spoofReceiver;
    private BroadcastReceiver qualityReceiver;

    protected Callback accelerometerListener = new Callback() {
        @Override
        public void onEvent() {
            abortCapture();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        try {
            sessionProcessor.resume();
            // The third argument is the sampling period in microseconds.
            sensorManager.registerListener(sensorManagerHelper, accelerometer, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected final void onSetup(Bundle savedInstanceState) {
        super.onSetup(savedInstanceState);


        sensorManagerHelper = new MotionListener(getApplicationContext());


        IntentFilter s = new IntentFilter(Actions.ACTION_STOP);
        IntentFilter q = new IntentFilter(Actions.ACTION_START);


        UIOption uioption = UIOption.STANDARD;

        try {
            uioption = IdentyFaceSdk.getInstance().getUioption();
        } catch (Exception ignored) {
        }

        try {
            sessionProcessor = new FaceProcessor(this, this, true, sensorManagerHelper, uioption);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // qualityReceiver answers ACTION_STOP with handleStop, and spoofReceiver answers
        // ACTION_START with handleStart. Both are unregistered in onDestroy.
        qualityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent arg1) {


                cameraController.handleStop();
            }
        };
        spoofReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent arg1) {

                cameraController.handleStart();

            }
        };

        // From API 26, registerReceiver accepts flags. 4 is Context.RECEIVER_NOT_EXPORTED, so
        // these broadcasts are not delivered from other apps.
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(qualityReceiver, s, 4);
            registerReceiver(spoofReceiver, q, 4);
        } else {
            registerReceiver(qualityReceiver, s);
            registerReceiver(spoofReceiver, q);
        }


    }

    @Override
    protected void onPause() {
        try {
            // The processor is paused before super.onPause.
            sessionProcessor.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected final void onInterrupted(boolean backPressed) {
        super.onInterrupted(backPressed);

        // If not already finishing, report the pause or back press and finish. If already
        // finishing, only a back press is reported.
        if (!isFinishing()) {

            try {
                if (!backPressed)

                    sessionProcessor.finishWithError(ERRORS.ACTIVITY_PAUSED);

                else {
                    sessionProcessor.finishWithError(ERRORS.ACTIVITY_PAUSED_ON_BACK_PRESSED);
                }

                IdentyFaceSdk.getInstance().reportError(backPressed
                        ? ERRORS.ACTIVITY_PAUSED_ON_BACK_PRESSED : ERRORS.ACTIVITY_PAUSED, null);
            } catch (Exception ignored) {
            }
            finish();
        } else {
            if (backPressed) {
                try {
                    sessionProcessor.finishWithError(ERRORS.ACTIVITY_PAUSED_ON_BACK_PRESSED);

                    IdentyFaceSdk.getInstance().reportError(ERRORS.ACTIVITY_PAUSED_ON_BACK_PRESSED, null);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Non-inline messages go to the header. Inline ones show middleInfoText with a background
     * chosen by okay.
     */
    @Override
    public final void onMessage(final int messageId, boolean inline, final boolean okay) {

        if (!inline) {

            updateHeader(messageId);
            runOnUiThread(new FaceActivity$UiRefresh());
            return;
        }

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (okay)
                        middleInfoText.setBackgroundResource(R.drawable.identy_face_msg_bg_okay);
                    else
                        middleInfoText.setBackgroundResource(R.drawable.identy_face_msg_bg_not_okay);
                    middleInfoText.setVisibility(View.VISIBLE);
                    middleInfoText.setText(messageId);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void updateHeader(final int messageId) {


        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // In CUSTOM mode the header belongs to mUi, so updates go through it rather than
                // the title view.
                if (!uiOption.equals(UIOption.CUSTOM))
                    try {
                        ((TextView) findViewById(R.id.id_header_title)).setText(messageId);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                else
                    try {
                        mUi.onHeaderUpdate((LinearLayout) findViewById(R.id.identy_face_header), messageId);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        });
    }

    final void abortCapture() {
        try {
            if (sessionProcessor != null) {
                // A null error code is passed on purpose here. A failed transaction send is
                // ignored so the response is still dispatched off the main thread and the activity
                // still finishes.
                sessionProcessor.finishWithError((ERRORS) null);

            }

            IdentyFaceSdk sdk = IdentyFaceSdk.getInstance();
            try {
                sdk.transactionClient.sendTransaction();
            } catch (Exception ignored) {
            }
            AsyncTask.execute(new IdentyFaceSdk$ResponseDispatcher(sdk, this));

        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public final void processFrame(final byte[] frame) {
        // Hands the frame to a background thread so processCapturedFrame does not run on the UI
        // thread.
        HandlerThread thread = new HandlerThread(decodeString((byte) (dataTable86[86] - 1), dataTable86[24], 181));
        thread.start();
        new Handler(thread.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                sessionProcessor.processCapturedFrame(frame);
            }
        });
    }

    @Override
    public final void onTimedOut(Bitmap bitmap, boolean retry) {


        try {

            // A retry renews the transaction before reporting TIMED_OUT_RETRY. Otherwise the
            // timeout is reported under the same transaction. finish runs either way, even if the
            // bitmap is null.
            if (retry) {
                sessionProcessor.finishWithError(ERRORS.TIMED_OUT);

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byteArray = stream.toByteArray();

                IdentyFaceSdk.getInstance().renewTransaction();
                IdentyFaceSdk.getInstance().reportError(ERRORS.TIMED_OUT_RETRY, byteArray);
            } else {
                sessionProcessor.finishWithError(ERRORS.TIMED_OUT);
                //Process with same transaction ID
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                IdentyFaceSdk.getInstance().reportError(ERRORS.TIMED_OUT, byteArray);
            }
        } catch (Exception ignored) {
        }


        finish();
    }

    private void showRetryDialog(boolean unused, final byte[] frame) {
        try {
            sessionProcessor.retryDialog = new RetryDialog(this
                    , new Callback() {
                // Capture restarts before dialogShown is cleared.
                @Override
                public void onEvent() {
                    restartCapture();
                    MainActivity.dialogShown = false;
                }

            }, frame);
            sessionProcessor.retryDialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void initDataTable() {
        dataTable86 = new byte[]{35, 18, 70, -90, -20, -8, -5, 45, -34, -17, 11, -13, 13, -11, -5, -1, -7, 7, -15, 15, -2,
                19, -17, -1, 2, 9, -5, 7, 2, -15, 46, 2, -3, 14, -3, 2, -15, 34, -35, 7, -6, 11, -4, 8, -5, 3, -53, 3,
                -19, 19, 50, -53, 3, -19, 19, 50, -52, -12, 2, 63, -59, 5, -1, -9, -6, -5, 75, -56, 5, -2, -2, 13, -19,
                11, -13, 17, 25, -35, 14, -3, 9, -21, 21, 51, -59, -6, 65, -70, 7, -3, 12, -5, -9, -3, 14, -3, 24, -29,
                7, -16, 17, -17, -7, 2, -15, 51, -33, -17, 4, 3, -9, 1, 15, 21, -17, -19, 12, 1, 40, -27, -2, -2, 35,
                -39, -5, 13, -17, -7, 52, -51, 4, 2, 17, -2, -17, 15, 1, 9, -17, 56, -44, -3, -3, 7, 43, 2, -13, 23,
                -27, 9, -11, 15, 15, -19, 4, 49, -44, 3, -3, -3, -9, 12, -18, 2, 20, -14, -2, 11, -1, 6, -14, 12, -2,
                -15, 3, -6, 11, 11, 11, -18, -1, 43, -37, 10, -1, -19, 41, -23, -12, 1, -6, 19, -8, -5, -5, 15, -7, 43,
                -37, -13, 0, 3, -3, 50, -79, 1, 78, -79, 1, 78, -69, -13, 0, 3, -3, -11, 35, -35, 14, -3, 19, -6, 5, -2,
                -2, -19, -12, -4, 16, -14, -1, 11, -5, 7, 71, -70, -3, -5, 5, -10, 11};
        attemptLimit = 39;
    }

    static void initKeys() {
        hashByte = 84;
        hashLong = -432493812266216426L;
    }

    static void initStringData() {
        stringData28 = new byte[]{47, 69, -22, -57, 9, 2, 2, 60, -61, 17, -15, 15, -9, 21, 60, -59, 7, 11, 1, -1, 14, 28,
                -25, 11, -12, 21, -13, -3};
        actionCode = 159;
    }

    /**
     * Same running scheme over stringData28. The first byte is 102 - seedOffset * 4, each next
     * byte subtracts stringData28[keyIndex] and adds 4, and the first index read is 18 - indexSeed
     * * 14. The length is keyShift * 4 + 11, so keyShift 0 gives 11 chars. keyShift below -2 gives
     * a negative length and the allocation throws.
     */
    private static String decodeStringAlt(byte keyShift, short seedOffset, int indexSeed) {
        int start = 102 - seedOffset * 4;
        byte[] array = stringData28;
        int keyIndex = 17 - indexSeed * 14;
        int length = keyShift * 4 + 11;
        byte[] result = new byte[length];
        if (array == null) {
            start = length + -start + 4;
        }
        int i = 0;
        while (true) {
            int next = i + 1;
            keyIndex++;
            result[i] = (byte) start;
            if (next == length) {
                return new String(result, 0);
            }
            start = start + -array[keyIndex] + 4;
            i = next;
        }
    }

    /**
     * Builds a string as a running value. The first byte is startOffset + 0x21, and each later
     * byte is the previous one minus dataTable86[pos], with pos starting at 0xe1 - baseValue. For
     * example, startOffset 10 gives a first byte of 43, and baseValue 225 starts reading at index
     * 0. The result has maxIndex + 1 chars.
     */
    private static String decodeString(int startOffset, int maxIndex, int baseValue) {
        byte[] dataTable = dataTable86;
        int currentKey = startOffset + 0x21;
        int resultLength = maxIndex + 1;
        int pos = 0xe1 - baseValue;
        byte[] result = new byte[resultLength];

        if (dataTable == null) {
            int previousPos = pos;
            pos++;
            currentKey = previousPos - resultLength;
        }
        int charIndex = 0;
        while (true) {
            int next = charIndex + 1;
            result[charIndex] = (byte) currentKey;
            if (next == resultLength) {
                // This String constructor sets each char's high byte to 0, so a negative byte b
                // becomes char b & 0xff, in the range 0 to 255.
                return new String(result, 0);
            }
            byte keyByte = dataTable[pos];
            pos++;
            currentKey -= keyByte;
            charIndex = next;
        }
    }

    private static void loadNativeLibrary(String name) {
        try {
            String dirPath = decodeString(dataTable86[33], dataTable86[76], 179);
            Object targetDir;
            try {
                targetDir = File.class.getDeclaredConstructor(String.class).newInstance(dirPath);
            } catch (Throwable e) {
                // Reflection wraps failures from the invoked code. The cause, when present, is
                // rethrown so the caller sees the exception as it was first thrown. Every block of
                // this form below does the same.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean dirUsable;
            try {
                dirUsable = (Boolean) File.class.getMethod(
                        decodeString((byte) (dataTable86[86] + 1), dataTable86[17], 80), (Class<?>[]) null)
                        .invoke(targetDir, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Output directory choice. Use the first decoded path if the decoded File check
            // passes. Otherwise use the directory named by a system property, which defaults to
            // the property's own name. If that also fails, use external storage.
            if (!dirUsable) {
                String propertyName = decodeString(73, dataTable86[12], 145);
                String property = System.getProperty(propertyName, propertyName);
                try {
                    targetDir = File.class.getDeclaredConstructor(String.class).newInstance(property);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                boolean propertyDirUsable;
                try {
                    propertyDirUsable = (Boolean) File.class.getMethod(
                            decodeString((byte) (dataTable86[86] + 1), dataTable86[17], 80), (Class<?>[]) null)
                            .invoke(targetDir, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!propertyDirUsable) {
                    targetDir = Environment.getExternalStorageDirectory();
                }
            }

            ClassLoader classLoader = FaceActivity.class.getClassLoader();
            byte nameKey = stringData28[18];
            String lookupName = decodeStringAlt(nameKey, (byte) (nameKey - 1), nameKey);
            String sourcePath;
            try {
                byte methodKey = (byte) (stringData28[18] - 1);
                Method lookupMethod = ClassLoader.class.getDeclaredMethod(
                        decodeStringAlt(methodKey, methodKey, methodKey), String.class);
                lookupMethod.setAccessible(true);
                sourcePath = (String) lookupMethod.invoke(classLoader, lookupName);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A null lookup result ends the method after one Runtime call with the plain library
            // name. Nothing is copied in that case.
            if (sourcePath == null) {
                Object runtime;
                try {
                    runtime = Runtime.class.getMethod(decodeString(dataTable86[2], dataTable86[25], 190),
                            (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Runtime.class.getMethod(decodeString(dataTable86[66], dataTable86[183], 132), String.class)
                            .invoke(runtime, name);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            Class<?> intClass = int.class;
            int offset;
            try {
                byte indexKey = dataTable86[183];
                // The int result plus one is the start of the child name within sourcePath. A
                // result of -1 gives offset 0, so the whole path is used.
                offset = ((Integer) String.class.getMethod(
                        decodeString(dataTable86[66], indexKey, (short) (indexKey | 0x25)), intClass)
                        .invoke(sourcePath, 47)) + 1;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object childName;
            try {
                byte partKey = dataTable86[43];
                childName = String.class.getMethod(decodeString(82, partKey, (short) (partKey | 0xc5)), intClass)
                        .invoke(sourcePath, offset);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object outputFile;
            try {
                outputFile = File.class.getDeclaredConstructor(File.class, String.class)
                        .newInstance(targetDir, childName);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            byte markerKey = dataTable86[200];
            String marker = decodeString(markerKey, markerKey, (short) (0x91 | markerKey));
            boolean inArchive;
            try {
                inArchive = (Boolean) String.class.getMethod(
                        decodeString((byte) (dataTable86[86] + 1), dataTable86[17], (short) -dataTable86[182]),
                        CharSequence.class).invoke(sourcePath, marker);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            InputStream raw;
            // A sourcePath containing the marker is read through a URL built from a decoded prefix
            // plus the path. Any other path is opened directly as a file.
            if (inArchive) {
                byte prefixKey = dataTable86[43];
                String archiveUrl = new StringBuilder()
                        .append(decodeString(73, prefixKey, (short) (0x50 | prefixKey)))
                        .append(sourcePath)
                        .toString();
                raw = ((JarURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(
                        new URL(archiveUrl).openConnection())).getInputStream();
            } else {
                try {
                    raw = (InputStream) FileInputStream.class.getDeclaredConstructor(String.class)
                            .newInstance(sourcePath);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // getMinimumFlingVelocity() is far below 65536, so the shift gives 0 and key1 is 3.
            // makeMeasureSpec(0, 0) is 0, so the last argument is -1270141486.
            InputStream innerStream = decryptStream(new BufferedInputStream(raw),
                    3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                    -1270141486 - View.MeasureSpec.makeMeasureSpec(0, 0));

            OutputStream fos;
            try {
                fos = (OutputStream) FileOutputStream.class.getDeclaredConstructor(File.class)
                        .newInstance(outputFile);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            OutputStream bos = new BufferedOutputStream(fos);

            byte[] buf = new byte[1024];
            int read;
            // read returns -1 only at end of stream. A 0-byte read loops again without writing.
            while ((read = innerStream.read(buf)) >= 0) {
                bos.write(buf, 0, read);
            }
            // The flush must come before the descriptor call below, or bytes still held in bos
            // would not yet have reached fos.
            bos.flush();

            Object fd;
            try {
                byte fdKey = dataTable86[108];
                fd = FileOutputStream.class.getMethod(decodeString(dataTable86[2], fdKey, (short) (fdKey | 0xc1)),
                        (Class<?>[]) null).invoke(fos, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                FileDescriptor.class.getMethod(decodeString(82, dataTable86[45], dataTable86[50]),
                        (Class<?>[]) null).invoke(fd, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            bos.close();
            innerStream.close();

            // Three loading attempts in order. The first falls through on any Exception, but an
            // Error still propagates. The second runs only up to SDK 27, and only a missing method
            // skips it. The third runs under a lock on the runtime object, and a non-null String
            // result becomes an UnsatisfiedLinkError.
            loaded:
            {
                try {
                    Object runtime;
                    try {
                        runtime = Runtime.class.getMethod(decodeString(dataTable86[2], dataTable86[25], 190),
                                (Class<?>[]) null).invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object filePath;
                    try {
                        filePath = File.class.getMethod(decodeString(dataTable86[2], dataTable86[33], 122),
                                (Class<?>[]) null).invoke(outputFile, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ClassLoader parentLoader = FaceActivity.class.getClassLoader();
                    try {
                        Method runtimeMethod = Runtime.class.getDeclaredMethod(
                                decodeString(dataTable86[66], dataTable86[45], 193), String.class, ClassLoader.class);
                        runtimeMethod.setAccessible(true);
                        runtimeMethod.invoke(runtime, filePath, parentLoader);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break loaded;
                } catch (Exception ignored) {
                    // try the next way below
                }

                try {
                    if (Build.VERSION.SDK_INT <= 27) {
                        Object runtime;
                        try {
                            runtime = Runtime.class.getMethod(decodeString(dataTable86[2], dataTable86[25], 190),
                                    (Class<?>[]) null).invoke(null, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object filePath;
                        try {
                            filePath = File.class.getMethod(decodeString(dataTable86[2], dataTable86[33], 122),
                                    (Class<?>[]) null).invoke(outputFile, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ClassLoader parentLoader = FaceActivity.class.getClassLoader();
                        try {
                            Method runtimeMethod = Runtime.class.getDeclaredMethod(
                                    decodeString(67, dataTable86[61], dataTable86[183]),
                                    String.class, ClassLoader.class);
                            runtimeMethod.setAccessible(true);
                            runtimeMethod.invoke(runtime, filePath, parentLoader);
                            break loaded;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (NoSuchMethodException ignored) {
                }

                Object runtime;
                try {
                    runtime = Runtime.class.getMethod(decodeString(dataTable86[2], dataTable86[25], 190),
                            (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object filePath;
                try {
                    filePath = File.class.getMethod(decodeString(dataTable86[2], dataTable86[33], 122),
                            (Class<?>[]) null).invoke(outputFile, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ClassLoader parentLoader = FaceActivity.class.getClassLoader();
                synchronized (runtime) {
                    String loadResult;
                    try {
                        Method runtimeMethod = Runtime.class.getDeclaredMethod(
                                decodeString((byte) (dataTable86[206] - 1), dataTable86[25], 154),
                                String.class, ClassLoader.class);
                        runtimeMethod.setAccessible(true);
                        loadResult = (String) runtimeMethod.invoke(runtime, filePath, parentLoader);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (loadResult != null) {
                        throw new UnsatisfiedLinkError(loadResult);
                    }
                }
            }

            // Runs one more File method on the copied file once loading is done. Failures here are
            // swallowed, so they never undo a successful load.
            try {
                File.class.getMethod(decodeString(67, dataTable86[61], 210), (Class<?>[]) null)
                        .invoke(outputFile, (Object[]) null);
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable e) {
            throw deliverException(e);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it. The declared RuntimeException
     * return type only lets callers write "throw deliverException(e)"; the method never returns
     * normally.
     */
    private static <E extends Throwable> RuntimeException deliverException(Throwable e) throws E {
        throw (E) e;
    }

    /**
     * Mixes a copy of key2, so the caller's array is left as passed. hashByte and hashLong must
     * already be set by initKeys before this runs.
     */
    private static InputStream decryptStream(InputStream inputStream, int key1, byte[] key2, int paddingLength) throws IOException {
        byte[] clonedKey = key2.clone();
        KeyMixer.mix(clonedKey, hashByte, hashLong);

        byte[][] schedule = KeySchedule.expand(paddingLength);
        return new DecryptingInputStream(inputStream, key1, clonedKey, schedule);
    }
}
