/*
 * Stand-in for the face SDK entry point (com.sysabex.face.IdentyFaceSdk) of the bundled face
 * capture library, whose engine is not part of this tree. It keeps the SDK's configuration and
 * reads the licence file, but refuses every licence; capture, enrolment and matching need the
 * biometric engine and end with an error response instead of a result.
 */
package com.sysabex.face;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.DashPathEffect;
import android.os.Handler;
import android.os.Looper;

import com.sysabex.face.enums.EnrollmentFormat;
import com.sysabex.face.enums.FaceCaptureMode;
import com.sysabex.face.enums.FaceTemplate;
import com.sysabex.face.enums.UIOption;
import com.sysabex.face.enums.UIShape;
import com.sysabex.face.exception.AttemptsExceededLimitException;
import com.sysabex.face.exception.FaceTemplateExtractionException;
import com.sysabex.face.exception.InValidMatcherException;
import com.sysabex.face.exception.InvalidInstanceException;
import com.sysabex.face.exception.LicenseValidationException;
import com.sysabex.face.exception.TimeoutExceededLimitModeException;
import com.sysabex.face.exception.UnKnowntemplateTypeException;
import com.sysabex.face.exception.UnknownSecurityLevelException;
import com.sysabex.face.users.IdentyUser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.UUID;

public final class IdentyFaceSdk {

    /** Settings read by the capture screens and responses. */
    public static final class Config {
        public boolean selfieEnabled;
        public MatchSecLevel matchSecurityLevel = MatchSecLevel.HIGH;
    }

    private static IdentyFaceSdk instance;
    private static final Config config = new Config();

    public static int base64Flags = 0;
    public static boolean eyesStatusEnabled = false;
    public static MatchSecLevel securityLevel = MatchSecLevel.HIGH;
    private static boolean displayResultFlag = true;

    public final Context context;
    public final IdentyResponseListener responseListener;
    public Action action;
    public FaceRegion faceRegion;
    public ArrayList<FaceTemplate> requiredTemplates = new ArrayList<>();
    public boolean cardMode;
    public boolean captureSuspended;
    public final TemplateCipher dispatcher = new TemplateCipher();

    private final Activity activity;
    private final byte[] licenseData;
    private final String transactionId = UUID.randomUUID().toString();
    private final boolean showLogs;

    private boolean customSdk;
    private boolean debug;
    private boolean displayImages;
    private boolean displayBoxes;
    private boolean displayTransactionAlerts = true;
    private boolean training = true;
    private boolean icaoChecks;
    private boolean retakeScreen;
    private boolean backgroundRemoval;
    private boolean gImages;
    private boolean enableBackButton = true;
    private boolean paused;
    private boolean userDisabledIntro;
    private boolean verifyWithPictureId;
    private boolean matchLocal;
    private boolean devModeDetection = true;
    private boolean cameraRotation;
    private int cameraRotationDegree;
    private int allowedAttempts = 3;
    private int allowedTimeLimit = 30;
    private int base64EncodingFlag;
    private String mode;
    private String deviceInfo;
    private String osVersion;
    private String make;
    private FaceCaptureMode captureMode = FaceCaptureMode.FRONTAL_MODE;
    private UIOption uioption = UIOption.STANDARD;
    private UIShape uishape;
    private CustomUIInterface uiInterface;
    private DashPathEffect[] ovalEffects;
    private MatchLevel asLevel;
    private FaceMatch faceMatch;
    private IdentyUser user;
    private EnrollmentFormat format = EnrollmentFormat.IDENTY_TEMPLATE;
    private int attemptCount;

    private IdentyFaceSdk(Activity activity, byte[] licenseData, IdentyResponseListener responseListener, boolean showLogs) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.licenseData = licenseData;
        this.responseListener = responseListener;
        this.showLogs = showLogs;
    }

    /**
     * Reads the licence file from the app's assets; a missing file fails with
     * LicenseValidationException.
     */
    public static boolean newInstance(Activity activity, String identyLicPath, InitializationListener<IdentyFaceSdk> initListener, IdentyResponseListener listener, boolean logsInSdCard, boolean showLog) throws LicenseValidationException {
        return newInstance(activity, LManager.getFileDataFromFile(activity.getAssets(), identyLicPath), initListener, listener, logsInSdCard, showLog);
    }

    /**
     * No licence validator stands behind this stand-in, so every licence is refused: initialisation
     * fails and no instance becomes active.
     */
    public static boolean newInstance(Activity activity, byte[] licenseData, InitializationListener initListener, IdentyResponseListener listener, boolean logsInSdCard, boolean showLog) throws LicenseValidationException {
        if (licenseData == null) {
            throw new LicenseValidationException();
        }
        initListener.onInitFailed();
        return false;
    }

    /** The active instance; none is active until a licence is accepted. */
    public static IdentyFaceSdk getInstance() throws InvalidInstanceException {
        if (instance == null) {
            throw new InvalidInstanceException("no active instance");
        }
        return instance;
    }

    public static IdentyFaceSdk getActiveInstance() {
        return instance;
    }

    public static Config getConfig() throws InvalidInstanceException {
        if (instance == null) {
            throw new InvalidInstanceException("no active instance");
        }
        return config;
    }

    /** The tags sent with every response of this SDK session: its transaction id. */
    public static HashSet<String> getSessionTags(IdentyFaceSdk sdk) {
        HashSet<String> tags = new HashSet<>();
        if (sdk != null) {
            tags.add(sdk.transactionId);
        }
        return tags;
    }

    public static boolean isShowResultDialogs() {
        return instance != null && instance.displayTransactionAlerts;
    }

    public static boolean isDisplayResult() {
        return displayResultFlag;
    }

    // ---- engine operations: the biometric engine is not present ----

    private boolean startAction(Action requested) {
        action = requested;
        attemptCount++;
        if (attemptCount > allowedAttempts) {
            reportError(ERRORS.TRANSACTION_EXCEEDED, null);
            return false;
        }
        reportError(ERRORS.UNKNOWN, null);
        return false;
    }

    public boolean capture() throws AttemptsExceededLimitException, TimeoutExceededLimitModeException {
        return startAction(Action.CAPTURE);
    }

    public boolean enroll(FaceMatch faceMatch) throws InValidMatcherException {
        this.faceMatch = faceMatch;
        return startAction(Action.ENROLL);
    }

    public boolean enroll(FaceMatch faceMatch, EnrollmentFormat format, boolean enable) throws InValidMatcherException, AttemptsExceededLimitException, TimeoutExceededLimitModeException {
        this.format = format;
        return enroll(faceMatch);
    }

    public boolean enroll(FaceMatch faceMatch, IdentyUser identyUser, EnrollmentFormat format, boolean enable) throws InValidMatcherException, AttemptsExceededLimitException, TimeoutExceededLimitModeException {
        this.user = identyUser;
        return enroll(faceMatch, format, enable);
    }

    public boolean enroll(FaceMatch faceMatch, IdentyUser identyUser) throws InValidMatcherException, AttemptsExceededLimitException, TimeoutExceededLimitModeException {
        this.user = identyUser;
        return enroll(faceMatch);
    }

    public void enrollwithTemplate(FaceMatch faceMatch, FaceTemplate faceTemplate, byte[] template) throws InValidMatcherException, UnKnowntemplateTypeException, InvalidInstanceException {
        this.faceMatch = faceMatch;
        startAction(Action.ENROLL);
    }

    public boolean verify(FaceMatch faceMatch) throws InValidMatcherException, AttemptsExceededLimitException, TimeoutExceededLimitModeException {
        this.faceMatch = faceMatch;
        return startAction(Action.VERIFY);
    }

    public boolean verify(FaceMatch faceMatch, IdentyUser identyUser) throws InValidMatcherException, AttemptsExceededLimitException, TimeoutExceededLimitModeException {
        this.user = identyUser;
        return verify(faceMatch);
    }

    public boolean verify(IdentyUser identyUser, FaceMatch faceMatch, int attempts, int timeLimit) throws InValidMatcherException, AttemptsExceededLimitException, TimeoutExceededLimitModeException {
        this.user = identyUser;
        this.allowedAttempts = attempts;
        this.allowedTimeLimit = timeLimit;
        return verify(faceMatch);
    }

    public boolean verifyAgainstAll(FaceMatch faceMatch) throws InValidMatcherException, AttemptsExceededLimitException, TimeoutExceededLimitModeException {
        return verify(faceMatch);
    }

    public boolean verifyAgainstAll(FaceMatch faceMatch, int attempts, int timeLimit) throws InValidMatcherException, AttemptsExceededLimitException, TimeoutExceededLimitModeException {
        this.allowedAttempts = attempts;
        this.allowedTimeLimit = timeLimit;
        return verify(faceMatch);
    }

    public boolean verifywithPictureId(FaceMatch faceMatch, FaceTemplate faceTemplate, byte[] template) throws InValidMatcherException, InvalidInstanceException {
        this.faceMatch = faceMatch;
        this.verifyWithPictureId = true;
        return startAction(Action.VERIFY);
    }

    public boolean verifywithTemplate(FaceMatch faceMatch, FaceTemplate faceTemplate, byte[] template) throws InValidMatcherException, UnKnowntemplateTypeException, InvalidInstanceException {
        this.faceMatch = faceMatch;
        return startAction(Action.VERIFY);
    }

    public boolean matchwithTemplate(FaceMatch faceMatch, FaceTemplate templateType, byte[] template1, byte[] template2) throws InValidMatcherException, FaceTemplateExtractionException, InvalidInstanceException {
        this.faceMatch = faceMatch;
        return startAction(Action.VERIFY);
    }

    public void matchwithPictureId(FaceMatch faceMatch, FaceTemplate templateType, byte[] selfieTemplate, FaceTemplate ppTemplateType, byte[] ppImage) throws InValidMatcherException, FaceTemplateExtractionException, InvalidInstanceException, UnKnowntemplateTypeException {
        this.faceMatch = faceMatch;
        startAction(Action.VERIFY);
    }

    public boolean isEnrolled(IdentyUser identyUser, FaceMatch faceMatch) throws InValidMatcherException {
        return false;
    }

    public boolean removeEnrollment(FaceMatch faceMatch) {
        return false;
    }

    public boolean removeEnrollment(FaceMatch faceMatch, IdentyUser identyUser) {
        return false;
    }

    // ---- reporting ----

    /** Sends the error to the response listener on the main thread. */
    public void reportError(ERRORS error, byte[] data) {
        final IdentyError identyError = new IdentyError(action, error);
        final HashSet<String> tags = getSessionTags(this);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (responseListener != null) {
                responseListener.onErrorResponse(identyError, tags);
            }
        });
    }

    public void notifyError(ERRORS error, byte[] data) {
        reportError(error, data);
    }

    public void reportAttempt(int frameIndex, long searchDuration, long captureMetric, int passedFrames, float qualityScore, float spoofScore, float livenessScore, float matchScore, long decisionDuration, Bitmap frame, boolean authSuccess, boolean spoof, boolean qualityPassed) {
        Attempt attempt = new Attempt(matchScore, qualityScore, frameIndex, passedFrames, spoofScore, livenessScore, 0f, 0f, 0f, captureMetric, searchDuration, decisionDuration, authSuccess, null, spoof, false, false, false);
        if (responseListener != null) {
            responseListener.onAttempt(attemptCount, attempt);
        }
    }

    public void renewTransaction() {
        attemptCount = 0;
    }

    public void resumeAction(boolean checked) {
        captureSuspended = !checked;
    }

    public void onCaptureDone() {
        captureSuspended = false;
    }

    // ---- configuration ----

    public void enableCustomSDK() { customSdk = true; }
    public boolean isCustomSDK() { return customSdk; }
    public void disableDisplayTransactionAlerts() { displayTransactionAlerts = false; }
    public boolean isDisplayTransactionAlerts() { return displayTransactionAlerts; }
    public void disableICAOChecks() { icaoChecks = false; config.selfieEnabled = false; }
    public void enableICAOChecks() throws InValidMatcherException { icaoChecks = true; config.selfieEnabled = true; }
    public void disableTraining() { training = false; }
    public void enableTraining() { training = true; }
    public void displayImages(boolean displayImages) { this.displayImages = displayImages; }
    public boolean isDisplayImages() { return displayImages; }
    public void setDisplayImages(boolean displayImages) { this.displayImages = displayImages; }
    public void displayResult(boolean canAlert) { displayResultFlag = canAlert; }
    public void setDisplayBoxes(boolean displayBoxes) { this.displayBoxes = displayBoxes; }
    public void enableBackgroundRemoval() { backgroundRemoval = true; }
    public void enableGImage() { gImages = true; }
    public boolean isGimages() { return gImages; }
    public void enableRetakeScreen() { retakeScreen = true; }
    public boolean isRecaptureUiEnabled() { return retakeScreen; }
    public void enableRotation(int degree) { cameraRotation = true; cameraRotationDegree = degree; }
    public boolean isCameraRotation() { return cameraRotation; }
    public int getCameraRotationDegree() { return cameraRotationDegree; }
    public Action getAction() { return action; }
    public int getAllowedAttempts() { return allowedAttempts; }
    public void setAllowedAttempts(int attempts) { allowedAttempts = attempts; }
    public int getAllowedTimeLimit() { return allowedTimeLimit; }
    public void setAllowedTimeLimit(int seconds) { allowedTimeLimit = seconds; }
    public int getBase64EncodingFlag() { return base64EncodingFlag; }
    public void setBase64EncodingFlag(int flag) { base64EncodingFlag = flag; base64Flags = flag; }
    public FaceCaptureMode getCaptureMode() { return captureMode; }
    public void setCaptureMode(FaceCaptureMode captureMode) { this.captureMode = captureMode; }
    public FaceMatch getFaceMatch() { return faceMatch; }
    public DashPathEffect[] getOvalEffects() { return ovalEffects; }
    public void setOvalDashPathEffect(DashPathEffect[] effects) { ovalEffects = effects; }
    public CustomUIInterface getUiInterface() { return uiInterface; }
    public UIOption getUioption() { return uioption; }
    public void setUioption(UIOption uioption) { this.uioption = uioption; }
    public UIShape getUishape() { return uishape; }
    public void setCustomUI(UIShape shape, CustomUIInterface customUIInterface) { uishape = shape; uiInterface = customUIInterface; uioption = UIOption.CUSTOM; }
    public boolean isDemoMode() { return "demo".equals(mode); }
    public void setMode(String mode) { this.mode = mode; }
    public boolean isEnableBackButton() { return enableBackButton; }
    public void setEnableBackButton(boolean enableBackButton) { this.enableBackButton = enableBackButton; }
    public boolean isEyesStatusDetectorOn() { return eyesStatusEnabled; }
    public boolean isMatchLocal() { return matchLocal; }
    public boolean isDevModeDetection() { return devModeDetection; }
    public boolean isPaused() { return paused; }
    public void pause() { paused = true; }
    public void resume() { paused = false; }
    public boolean isUserdisabledIntro() { return userDisabledIntro; }
    public boolean isVerifywithPictureId() { return verifyWithPictureId; }
    public void setASSecLevel(AS secLevel) throws UnknownSecurityLevelException {
        if (secLevel == null) throw new UnknownSecurityLevelException("unknown security level");
        asLevel = MatchLevel.valueOf(secLevel.name());
    }
    public MatchLevel getASLEVEL() { return asLevel; }
    public void setMatchingSecLevel(MatchSecLevel secLevel) throws UnknownSecurityLevelException {
        if (secLevel == null) throw new UnknownSecurityLevelException("unknown security level");
        securityLevel = secLevel;
        config.matchSecurityLevel = secLevel;
    }
    public void setDebug(boolean debug) { this.debug = debug; }
    public void setDeviceInfo(String info, String osversion, String make) { this.deviceInfo = info; this.osVersion = osversion; this.make = make; }
    public void setRequiredTemplates(ArrayList<FaceTemplate> faceTemplates) { requiredTemplates = faceTemplates; }
    public IdentyUser getUser() { return user; }
    public IdentyUser getCurrentUser() { return user; }
    public EnrollmentFormat getFormat() { return format; }
    public boolean isSaveEnrollment() { return user != null; }
    public Activity getAc() { return activity; }
}
