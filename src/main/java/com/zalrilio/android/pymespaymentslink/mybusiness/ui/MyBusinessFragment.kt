/*
 * Shows the business summary screen, driven by a MyBusinessViewModel that is shared with the host
 * activity. Once onAuthenticated runs, the fragment observes the view model's UI state for the
 * view's lifetime and then calls initView. Each emitted MyBusinessUiModel goes through
 * onUiModelChanged, which applies every non-null field: it switches between the skeleton and the
 * content, collapses the header when there are no transactions, loads the child transactions list,
 * binds the monthly stats and sets button visibility. Clicks open the payment home, QR or account
 * screens, or an Intercom help center collection.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.applyStatusBarTheme
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.pymes_qr.myqr.ui.activity.PymesQRActivity
import com.zalrilio.android.pymespaymentslink.R
import com.zalrilio.android.pymespaymentslink.databinding.FragmentMyBusinessBinding
import com.zalrilio.android.pymespaymentslink.databinding.MyBusinessContentBinding
import com.zalrilio.android.pymespaymentslink.home.ui.activity.PymesPaymentHomeActivity
import com.zalrilio.android.pymespaymentslink.mybusiness.model.MyBusinessUiModel
import com.zalrilio.android.pymespaymentslink.mybusiness.model.StatsInCurrentMonthUiModel
import com.zalrilio.android.pymespaymentslink.mybusiness.viewmodel.MyBusinessViewModel
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
internal class MyBusinessFragment : Hilt_MyBusinessFragment() {

    /**
     * Hilt injects this before use; openAccount uses it to build the account screen intent.
     */
    @Inject
    lateinit var pymesAccountIntentProvider: IntentProvider<NullModel>

    /**
     * Bound lazily to the view returned by onCreateView, so it is valid only while that view
     * exists.
     */
    private val binding by viewBinding(FragmentMyBusinessBinding::bind)

    /**
     * Scoped to the host activity, so the state outlives this fragment's recreation and is shared
     * with other fragments of that activity.
     */
    private val viewModel by activityViewModels<MyBusinessViewModel>()

    /**
     * A single Observer instance, so each observe call registers the same callback.
     */
    private val uiModelObserver = Observer(::onUiModelChanged)
    /**
     * The snap flag makes the toolbar settle fully expanded or collapsed. requestLayout applies
     * the new flags, and zero elevation plus a null outline provider remove the app bar shadow.
     */
    private fun adjustAppBar() {

        val params = binding.toolbarLayout.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        binding.toolbarLayout.requestLayout()
        binding.appBar.elevation = 0f
        binding.appBar.outlineProvider = null
    }
    private fun setPaymentLinkVisible(isEnable: Boolean) {
        if (isEnable) {
            binding.content.primaryButton.show()
        } else {
            binding.content.primaryButton.hide()
        }
    }

    private fun setNewPillVisible(showPill: Boolean) {
        if (showPill) {
            binding.content.trailingIcon.show()
        } else {
            binding.content.trailingIcon.hide()
        }
    }

    /**
     * Uses replace on the child manager, so each call swaps out the previous list instead of
     * stacking a new one, and the child is tied to this fragment's lifecycle.
     */
    private fun showTransactions(categoryName: String, fromDate: Date, toDate: Date) {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.w0,
                MyBusinessTransactionsFragment.newInstance(categoryName, fromDate, toDate)
            )
            .commit()
    }
    /**
     * Does nothing when the fragment is not attached to a context.
     */
    private fun openAccount(){
        context?.let {context ->
            startActivity(
                pymesAccountIntentProvider.createIntent(
                    context, NullModel()
                )
            )
        }
    }
    private fun setPymesQrVisible(shouldShowQrButton: Boolean) {
        if (shouldShowQrButton) {
            binding.content.secondaryButton.show()
        } else {
            binding.content.secondaryButton.hide()
        }
    }
    /**
     * For example, showSkeleton=true shows child 0 (the skeleton), and false shows child 1 (the
     * data).
     */
    private fun setSkeletonVisible(showSkeleton: Boolean) {
        val switcher = binding.switcher
        switcher.displayedChild = if (!showSkeleton) 1 else 0 // 0 == skeleton | 1 == user data
    }

    private fun bindStats(statsInCurrentMonthUiModel: StatsInCurrentMonthUiModel) :MyBusinessContentBinding{
        val statistic: MyBusinessContentBinding = binding.content

        statistic.avatarImage.setImageFromUrl(statsInCurrentMonthUiModel.imageUrl)
        statistic.thirdLabel.text = statsInCurrentMonthUiModel.monthLabel
        statistic.fourthLabel.text = statsInCurrentMonthUiModel.total
        statistic.secondLabel.text = statsInCurrentMonthUiModel.incomes
        statistic.sixthLabel.text = statsInCurrentMonthUiModel.outgoing

        return statistic
    }
    private fun onUiModelChanged(uiModel: MyBusinessUiModel) {
        // A null result from getContentIfNotConsumed leaves the switcher as it is.
        uiModel.showLoading?.getContentIfNotConsumed()?.let(::setSkeletonVisible)

        // Only the presence of onEmptyTransactions matters here; its content is never read.
        uiModel.onEmptyTransactions?.let {
            binding.title.hide()
            adjustAppBar()
        }

        uiModel.transactionParams?.let { transactionParams ->
            showTransactions(
                transactionParams.categoryName,
                transactionParams.fromDate,
                transactionParams.toDate,
            )
        }
        uiModel.statsInCurrentMonthUiModel?.let { statsInCurrentMonthUiModel ->
            bindStats(statsInCurrentMonthUiModel)
        }
        // For each of these flags, a null value leaves that view's visibility unchanged.
        uiModel.showQrButton?.let(::setPymesQrVisible)

        uiModel.showNewQrTag?.let(::setNewPillVisible)

        uiModel.showLinkButton?.let(::setPaymentLinkVisible)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated by hand, with attachToRoot false so the fragment manager adds the view; the
        // viewBinding delegate binds to it later.
        return inflater.inflate(R.layout.c_pymespaymentslink, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click handlers are set as soon as the view exists, while data observation waits for
        // onAuthenticated.
        binding.content.primaryButton.setOnClickListener { openPaymentHome() }

        binding.content.tertiaryButton.setOnClickListener { openHelpCenter() }

        binding.content.secondaryButton.setOnClickListener { openPymesQr() }

        binding.content.avatarImage.setOnClickListener { openAccount() }

        // Applied only while attached, because getColorCompat needs a context.
        context?.let { context ->
            activity?.applyStatusBarTheme(
                context.getColorCompat(CoreUiR.color.i),
                !resources.getBoolean(CoreUiR.bool.a)
            )
        }
    }

    /**
     * Starts nothing if the fragment is not attached.
     */
    private fun openPymesQr() {
        context?.let {
            val intent = PymesQRActivity.createIntent(it)
            startActivity(intent)
        }
    }

    /**
     * Starts nothing if the fragment is not attached.
     */
    private fun openPaymentHome() {
        context?.let {
            val intent = PymesPaymentHomeActivity.createIntent(it)
            startActivity(intent)
        }
    }

    /**
     * Opens Intercom's help center, limited to the single collection id in the list.
     */
    private fun openHelpCenter() {
        Intercom.client()
            .presentContent(IntercomContent.HelpCenterCollections(listOf("2981602")))
    }

    /**
     * viewLifecycleOwner throws if there is no view, so this must run after onCreateView.
     * Registering the observer before initView ensures the state that initView produces is
     * delivered here.
     */
    override fun onAuthenticated() {
        viewModel.getUiModelState().observe(viewLifecycleOwner, uiModelObserver)
        viewModel.initView()
    }

    companion object {
        /**
         * Takes no arguments, because the screen's data comes from the shared view model.
         */
        fun newInstance() = MyBusinessFragment()
    }
}
