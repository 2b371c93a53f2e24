/*
 * Presents a POS offer to an authenticated user, who can request the device or view its cost.
 * onCreate binds the two buttons, reads the cost passed by createIntent, shows an FtuFragment with
 * four rows and a footer, and puts the cost in the main button's title. Button clicks go to
 * PymesPosFtuViewModel. Its PymesPosFtuUiModel events return through uiModelObserver once the user
 * is authenticated: loading state for the cost button, a PDF to share, errors, or navigation to
 * PymesPlaceToSendPosActivity.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.zalrilio.android.core.ui.extensions.appendColorResText
import com.zalrilio.android.core.ui.ftu.fragment.FtuFragment
import com.zalrilio.android.core.ui.ftu.listener.FtuNextStepListener
import com.zalrilio.android.core.ui.ftu.model.CoreFtuRow
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton
import com.zalrilio.android.core.util.createSharePdfChooser
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.posFtu.model.PymesPosFtuUiModel
import com.zalrilio.android.pymes_onboarding.posFtu.viewmodel.PymesPosFtuViewModel
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.intuit.sdp.R.dimen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PymesPosFtuActivity : Hilt_PymesPosFtuActivity(), FtuNextStepListener {

    private val viewModel: PymesPosFtuViewModel by viewModels()

    private lateinit var posButton: ZalrilioAnimatedButton
    private lateinit var seeCostButton: ZalrilioAnimatedButton

    private val uiModelObserver = Observer<PymesPosFtuUiModel> { model ->
        handleUiModel(model)
    }

    override val screenName: String? get() = "PYMES_POS_FTU"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.b)
        // bindViews must run first, because configureButtons uses the lateinit buttons. Reading
        // them before assignment throws UninitializedPropertyAccessException.
        bindViews()
        // Without the POS_COST extra, onCreate returns here. Neither the fragment nor the button
        // title and click listeners are then set up.
        val posCost = intent.getStringExtra(POS_COST) ?: return
        showFtuFragment(posCost)
    }

    override fun getRootView(): View = findViewById(com.zalrilio.android.core.R.id.k0)

    override fun onAuthenticated() {
        viewModel.uiState.observe(this, uiModelObserver)
    }

    private fun bindViews() {
        posButton = findViewById(R.id.q)
        seeCostButton = findViewById(R.id.r0)
    }

    private fun handleUiModel(model: PymesPosFtuUiModel) {
        model.showSecondaryButtonLoading.getContentIfNotConsumed()?.let(::setSeeCostVisible)
        model.openPdfChooser.getContentIfNotConsumed()?.let(::sharePdfFile)
        model.showError.getContentIfNotConsumed()?.let { showErrors(it) }
        // Only the event's presence matters; its content is ignored. The address screen is started
        // with the application context.
        model.goToSelectAddress.getContentIfNotConsumed()?.let {
            startActivity(PymesPlaceToSendPosActivity.createIntent(applicationContext))
        }
    }

    private fun sharePdfFile(pdfUri: Uri) {
        // The URI is passed to the chooser as a string, and the chooser is started right away.
        val intent = createSharePdfChooser(pdfUri.toString(), this, R.string.d)
        startActivity(intent)
    }

    private fun showFtuFragment(posCost: String) {
        val footer = findViewById<View>(R.id.x0)
        // The footer is hidden before the fragment is added; the fragment receives its own footer
        // text and icon.
        footer.hide()

        val rows = mutableListOf<CoreFtuRow>().apply {
            add(CoreFtuRow(R.drawable.q, R.string.L))
            add(CoreFtuRow(R.drawable.r, R.string.F))
            add(CoreFtuRow(R.drawable.p, R.string.E))
            add(CoreFtuRow(R.drawable.o, R.string.J))
        }

        val footerText = SpannableStringBuilder()
            .appendColorResText(this, color.x1, R.string.M)

        val fragment = FtuFragment.newInstance(
            ftuTitle = null,
            footerText = footerText,
            footerIconRes = R.drawable.c,
            ftuList = rows,
            extraTopPaddingRes = dimen._11sdp,
            extraBottomPaddingRes = dimen._11sdp
        )

        // replace is used rather than add, so when the activity is recreated and onCreate runs
        // again, the container holds one fragment instead of two.
        supportFragmentManager.beginTransaction()
            .replace(R.id.t, fragment)
            .commit()

        configureButtons(posCost)
    }

    private fun configureButtons(posCost: String) {
        // posCost is the format argument of R.string.K. For example, a cost of "150" fills that
        // string's placeholder.
        val buttonTitle = getString(R.string.K, posCost)
        posButton.setButtonTitle(buttonTitle)
        posButton.setOnClickListener { onPosButtonClicked() }
        seeCostButton.setOnClickListener { onSeeCostButtonClicked() }
    }

    /**
     * Called through FtuNextStepListener; it closes this screen.
     */
    override fun onNextStep() {
        finish()
    }

    private fun onPosButtonClicked() {
        viewModel.onGetPosButtonClicked()
    }

    private fun onSeeCostButtonClicked() {
        viewModel.onSeeCostButtonClick()
    }

    /**
     * true starts the button's loading state, and false returns it to normal with restoreState.
     */
    private fun setSeeCostVisible(isVisible: Boolean) {
        if (isVisible) {
            seeCostButton.showLoading()
        } else {
            seeCostButton.restoreState()
        }
    }

    companion object {
        const val POS_COST = "POS_COST"

        fun createIntent(context: Context, posCost: String): Intent {
            // The cost travels as a String extra under POS_COST, the key that onCreate reads back.
            return Intent(context, PymesPosFtuActivity::class.java).apply {
                putExtra(POS_COST, posCost)
            }
        }
    }
}
