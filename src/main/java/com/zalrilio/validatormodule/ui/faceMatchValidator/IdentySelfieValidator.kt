/*
 * Wraps a face SDK behind SelfieValidator. initialize creates the SDK asynchronously from a
 * license asset, configures it, installs a custom header UI and stores the instance. Only after
 * that do startCapture and verifyDniImage reach the SDK; before then they hit a null field and do
 * nothing. Each operation sets responseType before calling the SDK, and the single response
 * listener reads that field to choose liveness or verify parsing, so a response that arrives after
 * the field changes is parsed the other way. Results reach ResponseSelfieCallback as a
 * VerifyWithIdSuccessModel or as error text, with the first extra used as the transaction id.
 */
package com.zalrilio.validatormodule.ui.faceMatchValidator

import android.app.Activity
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.analytics.CoreEvent
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.validatormodule.R
import com.zalrilio.validatormodule.models.selfie.VerifyWithIdSuccessModel
import com.zalrilio.validatormodule.ui.dniCameraValidator.InitializeListener
import com.sysabex.face.Attempt
import com.sysabex.face.CustomUIInterface
import com.sysabex.face.IdentyError
import com.sysabex.face.IdentyFaceLocalMatch
import com.sysabex.face.IdentyFaceSdk
import com.sysabex.face.IdentyResponse
import com.sysabex.face.IdentyResponseListener
import com.sysabex.face.InitializationListener
import com.sysabex.face.VerifyIdentyResponse
import com.sysabex.face.enums.FaceTemplate
import com.sysabex.face.enums.UIShape

class IdentySelfieValidator(private val coreAnalyticsSender: CoreAnalyticsSender) : SelfieValidator {

    /**
     * Null until the SDK reports onInit, so the public operations cannot reach the SDK before
     * then.
     */
    var identyFaceSdk: IdentyFaceSdk? = null
    /**
     * titleView, progressView and iconView are looked up in onHeaderInitialization, so status
     * updates that arrive earlier change nothing.
     */
    var titleView: TextView? = null
    var progressView: TextView? = null
    var iconView: ImageView? = null
    /**
     * Shown in place of the passed text whenever a progress value is displayed; it is loaded from
     * resources when the header is initialized.
     */
    var statusMessage: String? = null

    /**
     * The returned hooks write into this validator's view fields, so one instance holds both the
     * SDK and its UI state.
     */
    private fun createCustomUi(): CustomUIInterface {
        return object: CustomUIInterface {
            override fun onHeaderInitialization(layout: LinearLayout?) {
                if (layout == null) return

                // The views are searched under the parent of the SDK's header layout; if that
                // parent is not a View, all three stay null.
                titleView = (layout.parent as? View)?.findViewById(R.id.selfie_title)
                iconView = (layout.parent as? View)?.findViewById(R.id.selfie_status_icon)
                progressView = (layout.parent as? View)?.findViewById(R.id.selfie_progress)
                
                // Initialize title view
                layout.context?.getString(R.string.selfie_title)?.let { title ->
                    titleView?.text = title
                    // The title starts out visible and the percentage hidden until the first
                    // progress update arrives.
                    titleView?.show()
                    progressView?.hide()
                    
                    (layout.parent as? View)?.apply {
                        // The header container is revealed only when the title string resolved.
                        findViewById<View>(R.id.selfie_header_view)?.show()
                    }
                }
                // This sits outside the title block, so the progress message is loaded even if the
                // title lookup yields nothing.
                statusMessage = layout.context.getString(R.string.selfie_progress_message)
            }

            override fun onStatusUpdate(
                canvas: Canvas?,
                rectF: RectF?,
                finishedPercentage: Float,
                isprogress: Boolean,
                informationText: String?
            ) {
                // SDK instruction text takes priority; without it only the finished fraction is
                // passed, which switches the view into percentage mode.
                if (!informationText.isNullOrEmpty()) {
                    titleView?.updateStatus(informationText)
                } else {
                    titleView?.updateStatus("", finishedPercentage)
                }
            }

            override fun onHeaderUpdate(layout: LinearLayout?, resId: Int) {
                // Donothing
            }
        }
    }

    /**
     * With a progress value it shows the percentage and statusMessage and hides the icon; without
     * one it shows the message with an icon chosen by text match. It returns the receiver for
     * chaining.
     */
    private fun TextView.updateStatus(
        message: String,
        progress: Float? = null
    ): TextView {
        text = message
        if (progress != null) {
            iconView?.hide()
            progressView?.show()
            // The fraction is scaled and truncated, so 0.5 gives "50%" and 0.999 gives "99%".
            progressView?.text = "${(progress * 100).toInt()}%"
            // This overwrites the text set above, so in progress mode the passed message shows
            // only when statusMessage is null.
            statusMessage?.let { text = it }
        } else {
            progressView?.hide()
            iconView?.show()
            // Pick the status icon that matches the shown message
            when (message) {
                // The match is exact equality with the localized strings; any other text gets the
                // neutral icon.
                context.getString(R.string.selfie_status_success) -> iconView?.setImageResource(R.drawable.ic_selfie_success)
                context.getString(R.string.selfie_status_error) -> iconView?.setImageResource(R.drawable.ic_selfie_error)
                // The icon was just shown and is now made invisible, so it still keeps its space
                // in the layout.
                context.getString(R.string.selfie_status_no_icon) -> iconView?.setVisibility(View.INVISIBLE)
                else -> iconView?.setImageResource(R.drawable.ic_selfie_neutral)
            }
        }
        return this
    }

    /**
     * Each public operation overwrites this before calling the SDK; onResponse reads it to pick
     * the parser.
     */
    var responseType: IdentyResponseType = IdentyResponseType.VerifyAndMatchWithPictureId

    companion object {
        /**
         * This is the only template requested at init, and it is also the key used to read the
         * template back from the response.
         */
        private val template = FaceTemplate.PNG

        init {
            // The native library loads when the class is first initialized, before any instance
            // exists; a load failure throws at that point.
            System.loadLibrary("support-native-lib")
        }
    }
    /**
     * The ID photo bytes are matched as a PNG template, and the result arrives later through the
     * listener registered in initialize.
     */
    override fun verifyDniImage(byteArrayDniImage: ByteArray) {
        responseType = IdentyResponseType.VerifyAndMatchWithPictureId
        try {
            val identyFaceLocalMatch = IdentyFaceLocalMatch()
            identyFaceSdk?.verifywithTemplate(
                identyFaceLocalMatch,
                FaceTemplate.PNG,
                byteArrayDniImage
            )
        } catch (e: Exception) {
            // Exceptions are only tracked, and no callback fires for this call.
            coreAnalyticsSender.track(CoreEvent.ExceptionThrown(e))
        }

    }

    override fun startCapture() {
        responseType = IdentyResponseType.Liveness
        try {
            // The capture result comes back through onResponse and is parsed as liveness.
            identyFaceSdk?.capture()
        } catch (e: Exception) {
            coreAnalyticsSender.track(CoreEvent.ExceptionThrown(e))
        }
    }

    /**
     * Initialization is asynchronous: callers learn of success through onInitialized and may then
     * call the other operations.
     */
    override fun initialize(
        activity: Activity,
        initializeCallback: InitializeListener,
        responseSelfieCallback: ResponseSelfieCallback
    ) {
        try {
            IdentyFaceSdk.newInstance(
                activity,
                "identy.lic",
                object : InitializationListener<IdentyFaceSdk> {
                    override fun onInit(identyFaceSdk: IdentyFaceSdk) {
                        // The settings are applied before the instance is stored, so later
                        // captures always run on the configured SDK.
                        identyFaceSdk.setRequiredTemplates(arrayListOf(template))
                        identyFaceSdk.setBase64EncodingFlag(0)
                        identyFaceSdk.disableTraining()
                        identyFaceSdk.setDebug(false)
                        identyFaceSdk.displayImages(false)
                        identyFaceSdk.displayResult(false)
                        identyFaceSdk.setAllowedTimeLimit(30)
                        identyFaceSdk.allowedAttempts = 3
                        identyFaceSdk.disableDisplayTransactionAlerts()
                        identyFaceSdk.setCustomUI(UIShape.ROUNDED_RECT, createCustomUi())
                        // The instance is stored before onInitialized fires, so a caller that
                        // reacts by starting a capture finds it set.
                        this@IdentySelfieValidator.identyFaceSdk = identyFaceSdk
                        identyFaceSdk.run {
                            initializeCallback.onInitialized()
                        }
                    }

                    override fun onInitFailed() {
                        initializeCallback.onInitFailed()
                    }
                },
                object : IdentyResponseListener {
                    override fun onErrorResponse(
                        error: IdentyError?,
                        extras: HashSet<String>?
                    ) {
                        // An empty string is used when extras are null or empty.
                        val transactionId = extras?.firstOrNull() ?: ""
                        // A null error or message becomes the literal text "null" through
                        // toString.
                        responseSelfieCallback.onError(error?.message.toString(), transactionId)
                    }

                    override fun onResponse(
                        response: IdentyResponse?,
                        extras: HashSet<String>?
                    ) {
                        // The route depends on the most recent operation, not on the response
                        // itself.
                        if (responseType == IdentyResponseType.VerifyAndMatchWithPictureId) {
                            onVerifyResponse(response, responseSelfieCallback, transactionId = extras?.firstOrNull() ?: "")
                        } else {
                            onLivenessResponse(response, responseSelfieCallback, transactionId = extras?.firstOrNull() ?: "")
                        }
                    }

                    override fun onAttempt(
                        attemptNumber: Int,
                        attempt: Attempt?
                    ) {
                        // DO Nothing
                    }

                },
                false,
                true
            )

        } catch (e: Exception) {
            // A synchronous failure during creation is reported the same way as an asynchronous
            // one.
            initializeCallback.onInitFailed()
        }
    }

    /**
     * Only the spoof score and the template are used here; the internal and similarity scores are
     * passed as 0f. A missing response or template produces "INVALID_INPUT".
     */
    private fun onLivenessResponse(
        identyResponse: IdentyResponse?,
        responseSelfieCallback: ResponseSelfieCallback,
        transactionId: String
    ) {
        identyResponse?.let {
            // When prints are absent the spoof score defaults to 0f, while a missing template
            // still fails below.
            val spoofScore: Float = it.prints?.spoofScore ?: 0f
            val faceTemplateBase64Encoding = it.prints?.templates?.get(template)
            // The encoding flag, set to 0 during init, is passed on so the consumer can decode the
            // template.
            val base64EncodeFlags = identyFaceSdk?.base64EncodingFlag ?: 0
            faceTemplateBase64Encoding?.let { base64 ->
                val success = VerifyWithIdSuccessModel(
                    spoofScore,
                    0f,
                    0f,
                    base64,
                    base64EncodeFlags,
                    transactionId = transactionId
                )
                responseSelfieCallback.onSuccess(success)
            } ?: responseSelfieCallback.onError("INVALID_INPUT", transactionId = transactionId)
        } ?: responseSelfieCallback.onError("INVALID_INPUT", transactionId = transactionId)

    }


    /**
     * This needs a VerifyIdentyResponse that carries a template; each of the three nested null or
     * cast checks that fails reports "INVALID_INPUT".
     */
    private fun onVerifyResponse(
        identyResponse: IdentyResponse?,
        responseSelfieCallback: ResponseSelfieCallback,
        transactionId: String
    ) {
        identyResponse?.let {
            val spoofScore: Float = it.prints?.spoofScore ?: 0f
            val faceTemplateBase64Encoding = it.prints?.templates?.get(template)
            val base64EncodeFlags = identyFaceSdk?.base64EncodingFlag ?: 0
            // If the cast fails, the result is reported as an error even when a template is
            // present.
            val verifyIdentyResponse = identyResponse as? VerifyIdentyResponse
            verifyIdentyResponse?.let {
                val internalScore = verifyIdentyResponse.internalScore
                val similarityScore = verifyIdentyResponse.similarityScore
                faceTemplateBase64Encoding?.let { base64 ->
                    val success = VerifyWithIdSuccessModel(
                        spoofScore,
                        internalScore,
                        similarityScore,
                        base64,
                        base64EncodeFlags,
                        transactionId = transactionId
                    )
                    responseSelfieCallback.onSuccess(success)
                } ?: responseSelfieCallback.onError("INVALID_INPUT", transactionId = transactionId)
            } ?: responseSelfieCallback.onError("INVALID_INPUT", transactionId = transactionId)
        } ?: responseSelfieCallback.onError("INVALID_INPUT", transactionId = transactionId)
    }
}
