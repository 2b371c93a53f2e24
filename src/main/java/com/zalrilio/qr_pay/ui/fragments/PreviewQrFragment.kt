/*
 * Shows a live back-camera preview, scans analysis frames for QR codes with ML Kit and passes
 * decoded text to PreviewQrViewModel. It then reacts to the view model's one-shot events by
 * opening sheets, dialogs and follow-on activities. Camera setup runs on every resume: setupCamera
 * asks the view model for a camera provider, cameraStateObserver stores it and requests the camera
 * permission, and the preview and analysis use cases are bound to the view lifecycle only after
 * the grant. Frames go from the analyzer thread through processImage into submitUrl, and order,
 * error and user-status states come back through LiveData observers registered in onViewCreated.
 * Child sheets report back through fragment results and shared activity view models, which can
 * rebind analysis or retry the last order.
 */
package com.zalrilio.qr_pay.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.setStatusBarIconsDark
import com.zalrilio.android.security.permission.PermissionRequestFactory
import com.zalrilio.android.security.permission.PermissionRequestType
import com.zalrilio.android.security.permission.delegate.permissionDelegate
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.databinding.FragmentPreviewQrBinding
import com.zalrilio.qr_pay.domain.models.QrErrorModel
import com.zalrilio.qr_pay.domain.models.TyCModel
import com.zalrilio.qr_pay.domain.models.TyCResult
import com.zalrilio.qr_pay.ui.TransferFlowIntentInterface
import com.zalrilio.qr_pay.ui.activities.AddNewPhoneNumberActivity
import com.zalrilio.qr_pay.ui.activities.QRPaymentActivity
import com.zalrilio.qr_pay.ui.viewmodels.BottomErrorViewModel
import com.zalrilio.qr_pay.ui.viewmodels.PreviewQrViewModel
import com.zalrilio.qr_pay.ui.viewmodels.QRErrorViewModel
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Hilt injects transferFlowIntentInterface into this fragment, and showLoading, hideLoading and
 * handleSessionIntent override members of its superclass.
 */
@AndroidEntryPoint
class PreviewQrFragment : Hilt_PreviewQrFragment() {

    /**
     * All three view models are scoped to the host activity, so sheets and other screens in that
     * activity read and feed the same instances.
     */
    private val previewViewModel: PreviewQrViewModel by activityViewModels()
    private val qrErrorViewModel: QRErrorViewModel by activityViewModels()
    private val bottomErrorViewModel: BottomErrorViewModel by activityViewModels()
    private val binding: FragmentPreviewQrBinding by viewBinding(FragmentPreviewQrBinding::bind)

    @Inject
    lateinit var transferFlowIntentInterface: TransferFlowIntentInterface

    /**
     * The permission is mandatory: a grant binds both camera use cases and a denial closes the
     * host activity. It is only requested from cameraStateObserver after a provider has been
     * stored.
     */
    private val cameraPermissionRequester by permissionDelegate(
        request = PermissionRequestFactory.createCameraRequest(
            type = PermissionRequestType
                .MandatoryPermission(R.string.app_unsupported_camera_permission_description)
        ),
        onGranted = ::bindCameraUseCases,
        onDenied = { activity?.finish() }
    )

    /**
     * Stays null until the view model delivers a provider, and both bind methods return early
     * while it is null.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Kept so the next bind can unbind the old preview before building a new one, which avoids
     * binding two previews at once.
     */
    private var preview: Preview? = null

    /**
     * Kept for the same reason as preview: the next analysis bind unbinds it first.
     */
    private var imageAnalysis: ImageAnalysis? = null

    /**
     * One analyzer thread and one scanner client for every rebind, shut down in onDestroy.
     */
    private var cameraExecutor: ExecutorService? = null
    private var barCodeScanner: BarcodeScanner? = null

    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    /**
     * Built in setupCamera from lensFacing; while it is null, the bind methods build use cases but
     * skip bindToLifecycle.
     */
    private var cameraSelector: CameraSelector? = null

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. Only a RESULT_OK from the payment closes the scanning
     * activity; any other result leaves the scanner open.
     */
    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
    }

    /**
     * Recomputed on each read from the preview view's real display size. If the view has no
     * display yet, the metrics stay at zero and those zeros go to getAspectRatio.
     */
    private val targetAspectRatio: Int
        get() {
            val displayMetrics = DisplayMetrics()

            binding.previewView.display?.getRealMetrics(displayMetrics)
            return previewViewModel.getAspectRatio(displayMetrics.widthPixels, displayMetrics.heightPixels)
        }

    companion object {
        val TAG: String = PreviewQrFragment::class.java.simpleName
        fun getTag(): String {
            return TAG
        }
        fun newInstance(): PreviewQrFragment {
            return PreviewQrFragment()
        }
    }

    /**
     * Preview is bound before analysis; each method unbinds its own previous use case, so this is
     * safe to call again on retry.
     */
    private fun bindCameraUseCases() {
        bindPreviewUseCase()
        bindAnalyseUseCase()
    }

    private fun bindPreviewUseCase() {
        cameraProvider ?: return

        // Unbinding first keeps repeated calls, one per resume or retry, from stacking previews on
        // the lifecycle.
        if (preview != null) {
            cameraProvider?.unbind(preview)
        }
        try {
            val display: Display? = binding.previewView.display
            // With no display attached, preview stays null and no rotation can be read.
            preview = display?.let {
                Preview.Builder()
                    .setTargetAspectRatio(targetAspectRatio)
                    .setTargetRotation(it.rotation)
                    .build()
            }

            preview?.setSurfaceProvider(binding.previewView.surfaceProvider)
            val camera = cameraSelector?.let {
                cameraProvider?.bindToLifecycle(viewLifecycleOwner, it, preview)
            }
            if (camera != null) {
                // The closeButton works as a torch toggle only when the camera has a flash unit;
                // otherwise it is hidden.
                if (camera.cameraInfo.hasFlashUnit()) {
                    binding.closeButton.setOnClickListener {
                        binding.closeButton.visibility = View.VISIBLE
                        // CameraX TorchState.OFF is 0, so isTorchOn is true when the torch is
                        // currently off. For example, off leads to enableTorch(true), the "on"
                        // icon and the "turn off" description.
                        val isTorchOn = camera.cameraInfo.torchState.value == 0
                        camera.cameraControl.enableTorch(isTorchOn)
                        if (isTorchOn) {
                            binding.closeButton.setImageResource(R.drawable.ic_round_flashlight_on)
                            binding.closeButton.contentDescription = getString(R.string.turn_off_flash)
                        } else {
                            binding.closeButton.setImageResource(R.drawable.ic_round_flashlight_off)
                            binding.closeButton.contentDescription = getString(R.string.turn_on_flash)
                        }
                    }
                } else {
                    binding.closeButton.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // Binding failures are logged through the view model instead of crashing the fragment.
            previewViewModel.sendCaughtExceptionMessageInLogs("Preview error: ", e)
        }
    }

    /**
     * The error event opens the QR error sheet. The success event stores the provider before
     * requesting permission, because an immediate grant runs bindCameraUseCases, which needs
     * cameraProvider.
     */
    private val cameraStateObserver: Observer<PreviewQrViewModel.ProcessCameraUiModel> =
        Observer { state ->
            state.showErrorAsContentIfNotConsumed()?.getContentIfNotConsumed()?.let { error -> showQrError(error) }
            state.showSuccessAsContentIfNotConsumed()
                ?.let { processCameraUiModel ->
                    cameraProvider = processCameraUiModel.processCameraProvider
                    cameraPermissionRequester.requestNextPermission()
                }
        }

    /**
     * Besides the permission grant, this is called on a user-status refresh and on every bottom
     * error event, each time replacing the previous analysis use case.
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun bindAnalyseUseCase() {
        cameraProvider ?: return

        imageAnalysis?.let {
            cameraProvider?.unbind(it)
        }

        val display: Display? = binding.previewView.display
        imageAnalysis = display?.let {
            // KEEP_ONLY_LATEST drops frames that arrive while one is being scanned and keeps only
            // the newest.
            ImageAnalysis.Builder()
                .setTargetAspectRatio(targetAspectRatio)
                .setTargetRotation(it.rotation)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
        }
        // The client below is created once with these QR-only options and reused on later binds.
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()

        // The executor and scanner are created on the first bind and reused until onDestroy
        // releases them.
        val scanner = barCodeScanner ?: BarcodeScanning.getClient(options).also { barCodeScanner = it }
        val executor = cameraExecutor ?: Executors.newSingleThreadExecutor().also { cameraExecutor = it }
        // The analyzer runs on the executor's background thread, not the main thread.
        imageAnalysis?.setAnalyzer(executor) { imageProxy: ImageProxy ->
            processImage(scanner, imageProxy)
        }
        try {
            cameraSelector?.let { cameraProvider?.bindToLifecycle(viewLifecycleOwner, it, imageAnalysis) }
        } catch (ex: Exception) {
            previewViewModel.sendCaughtExceptionMessageInLogs("Analyse error: ", ex)
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun processImage(barCodeScanner: BarcodeScanner, imageProxy: ImageProxy) {
        val inputImage =
            InputImage.fromMediaImage(imageProxy.image ?: return, imageProxy.imageInfo.rotationDegrees)
        // Scanning is asynchronous; listeners added without an executor run on the main thread, so
        // submitUrl is called from there.
        val task: Task<List<Barcode>> = barCodeScanner.process(inputImage)
        task.addOnSuccessListener { barcodes ->
            for (barcode in barcodes!!) {
                // Every barcode with a raw value is submitted, so a frame holding two QR codes
                // submits twice.
                barcode.rawValue?.let { previewViewModel.submitUrl(it) }
                imageProxy.close()
            }
        }
            .addOnFailureListener { exception -> onScanFailure(exception) }.addOnCompleteListener {
                // Closing the proxy releases the frame; the analyzer gets the next image only
                // after that, so the scan rate follows ML Kit's speed.
                imageProxy.close()
            }
    }

    /**
     * A scan failure opens the failure sheet through the view model as well as logging.
     */
    private fun onScanFailure(exception: Exception) {
        previewViewModel.showFailureSheet()
        Log.e(TAG, exception.message!!)
    }

    /**
     * Each non-null event in one state is handled in the order written, so a single update can
     * trigger several of them.
     */
    private val previewStateObserver: Observer<PreviewQrViewModel.QrPreviewUiModel> = Observer { state ->
        state.showLoadingAsContentIfNotConsumed?.let {
            showLoading()
        }
        state.showValidOrderContentIfNotConsumed?.let {
            hideLoading()
        }
        state.lookupTransferContentIfNotConsumed?.getContentIfNotConsumed()?.let {
            // A transfer lookup event opens the transfer flow with the intent built by the
            // injected interface.
            startActivity(transferFlowIntentInterface.createIntent(it))
        }
        state.showErrorAsContentIfNotConsumed?.getContentIfNotConsumed()?.let { error ->
            previewViewModel.showFailureSheet()
            showQrError(error)
        }
        // Despite its name, this event carries the validated order, which opens the payment
        // activity through paymentLauncher.
        state.hideLoadingAsContentIfNotConsumed?.getContentIfNotConsumed()?.let { validOrder ->
            context?.let { paymentLauncher.launch(QRPaymentActivity.createIntent(it, validOrder)) }
        }
        // A time-out shows a sheet with a link, so it also gets the "go to scanner" button.
        state.showTimeOutOrderContentIfNotConsumed?.let {
            showFailureSheet(
                R.string.qr_scan_failure_title2,
                R.string.qr_scan_failure_sub_title_time_out,
                R.string.qr_scan_failure_time_out_link
            )
        }
        state.showUnsupportedOrderContentIfNotConsumed?.let {
            showFailureSheet(title = R.string.qr_scan_failure_title2, subTitle = R.string.qr_scan_failure_sub_title2)
        }
    }

    /**
     * Finds the loading dialog by tag and does nothing if none is showing.
     */
    override fun hideLoading() {
        val fragment = (childFragmentManager.findFragmentByTag(QRLoadingFragment.tag) as? QRLoadingFragment)
        fragment?.dismiss()
    }

    /**
     * When link is null, both the button label and the link text are null. When it is given, as in
     * the time-out case, both are filled.
     */
    private fun showFailureSheet(@StringRes title: Int, @StringRes subTitle: Int, @StringRes link: Int? = null) {
        FailureScanBottomSheetDialog.newInstance(
            title,
            R.raw.payment_failed,
            getString(subTitle),
            if (link != null) getString(R.string.go_to_scanner) else null,
            link?.let { getString(link) }
        )
            .show(childFragmentManager, FailureScanBottomSheetDialog.TAG)
    }

    /**
     * A refresh rebinds only frame analysis, while a retry rebinds both the preview and the
     * analysis.
     */
    private fun handleUserStatus(userStatus: PreviewQrViewModel.QrUserStatusUiModel) {
        userStatus.showErrorsAsContentIfNotConsumed?.getContentIfNotConsumed()?.let { error ->
            previewViewModel.showFailureSheet()
            showQrError(error)
        }
        userStatus.showQrVerificationUserAsContentIfNotConsumed?.getContentIfNotConsumed()?.let {
            showVerificationSheet()
        }
        userStatus.showQrUserCodeVerificationAsContentIfNotConsumed?.getContentIfNotConsumed()?.let {
            showVerificationCodeSheet()
        }
        userStatus.showQrTermsAndConditionsAsContentIfNotConsumed?.getContentIfNotConsumed()?.let { tyc ->
            showTermsAndConditions(tyc)
        }
        userStatus.showPhoneRegistrationAsContentIfNotConsumed?.getContentIfNotConsumed()?.let {
            openAddPhoneNumber()
        }
        userStatus.refreshQrAsContentIfNotConsumed?.getContentIfNotConsumed()?.let {
            bindAnalyseUseCase()
        }
        userStatus.retryCameraUseCaseAsContentIfNotConsumed?.getContentIfNotConsumed()?.let {
            bindCameraUseCases()
        }
    }

    private fun showQrError(errorModel: QrErrorModel) {
        QrErrorBottomSheetDialog.newInstance(errorModel)
            .show(childFragmentManager, QrErrorBottomSheetDialog.tag)
    }

    private fun showTermsAndConditions(tyc: TyCModel) {
        QRPayTermsAndConditionsBottomSheet.newInstance(tyc.tycFrom, tyc.isPhoneNumberVerified)
            .show(childFragmentManager, QRPayTermsAndConditionsBottomSheet.TAG)
    }

    private fun showVerificationSheet() {
        com.zalrilio.qr_pay.ui.fragments.VerificationBottomSheet.newInstance().show(
            childFragmentManager,
            com.zalrilio.qr_pay.ui.fragments.VerificationBottomSheet.TAG
        )
    }

    private fun showVerificationCodeSheet() {
        VerificationCodeBottomSheet.newInstance().show(
            childFragmentManager,
            VerificationCodeBottomSheet.getTag()
        )
    }

    override fun showLoading() {
        QRLoadingFragment.newInstance().show(
            childFragmentManager,
            QRLoadingFragment.tag
        )
    }

    /**
     * Tells the view model whether the phone was added, using RESULT_OK as success.
     */
    private val addPhoneLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        previewViewModel.checkPhoneNumberResult(it.resultCode == Activity.RESULT_OK)
    }

    /**
     * Without a context nothing is launched and the view model gets no result.
     */
    private fun openAddPhoneNumber() {
        context?.let {
            val intent = AddNewPhoneNumberActivity.createIntent(it)
            addPhoneLauncher.launch(intent)
        }
    }

    /**
     * Runs on every resume. LiveData ignores adding the same observer again for the same owner,
     * and startQrPreview leads through processCameraState to the permission request and binding.
     */
    private fun setupCamera() {
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        previewViewModel.processCameraState.observe(viewLifecycleOwner, cameraStateObserver)
        previewViewModel.startQrPreview()
    }

    override fun handleSessionIntent(initiatedIntent: Intent) {
        super.handleSessionIntent(initiatedIntent)
        // User status is fetched after the session intent is handled, and handleUserStatus turns
        // the result into sheets.
        previewViewModel.fetchUserStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarIconsDark()
        // Listeners are tied to this fragment's lifecycle. A "TYC" result passes its "TYC_RESULT"
        // parcelable to the view model; "CANCELED" closes the activity.
        childFragmentManager.setFragmentResultListener("TYC",
            this
        ) { _, bundle ->
            val resultGot = bundle.getParcelable<TyCResult>("TYC_RESULT")
            previewViewModel.checkTycResult(resultGot!!)
        }
        childFragmentManager.setFragmentResultListener("CANCELED",
            this
        ) { _, _ ->
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_preview_qr, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // The executor and scanner outlive the view and are released only here; nulling them makes
        // any later bind create fresh ones.
        cameraExecutor?.shutdown()
        cameraExecutor = null
        barCodeScanner?.close()
        barCodeScanner = null
    }

    override fun onResume() {
        super.onResume()
        setupCamera()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        previewViewModel.qrPreviewState.observe(viewLifecycleOwner, previewStateObserver)
        previewViewModel.qrUserStatusState.observe(viewLifecycleOwner, this::handleUserStatus)
        // Any bottom error event restarts frame analysis.
        bottomErrorViewModel.errorEvents.observe(viewLifecycleOwner) {
            bindAnalyseUseCase()
        }
        qrErrorViewModel.getUiState().observe(viewLifecycleOwner) { uiModel ->
            uiModel.onRetryAsContentIfNotConsumed.getContentIfNotConsumed()?.let {
                previewViewModel.retryLastOrderRetrieval()
            }
        }
        binding.flashIcon.setOnClickListener {
            // Tapping flashIcon closes the host activity.
            activity?.finish()
        }
    }
}
