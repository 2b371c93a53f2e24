/*
 * Shows the detail screen for one crypto currency. It reads an AmountWithCurrency from the
 * arguments, passes it to the activity-scoped view model and embeds a transactions child fragment.
 * It then renders each field of every CryptoDetailUiModel the view model emits. Observing starts
 * in handleSessionIntent, and setUpData then hands the buy and sell callbacks to the view model.
 * When the model later carries buy or sell events, the matching activity is launched, and an OK
 * result from it finishes the host activity with OK.
 */
package com.zalrilio.crypto.ui.fragments.detail

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.view.CustomAlert
import com.zalrilio.android.coreui.view.util.ShapeType
import com.zalrilio.android.coreui.view.util.withGradientColors
import com.zalrilio.crypto.R
import com.zalrilio.crypto.data.models.AmountWithCurrency
import com.zalrilio.crypto.databinding.FragmentCryptoDetailBinding
import com.zalrilio.crypto.ui.activities.CryptoBuyActivity
import com.zalrilio.crypto.ui.activities.CryptoSellActivity
import com.zalrilio.crypto.ui.adapters.CryptoDetailAdapter
import com.zalrilio.crypto.ui.adapters.detail.CryptoDetailAdapterModel
import com.zalrilio.crypto.ui.fragments.detail.transactions.ui.CryptoDetailTransactionsFragment
import com.zalrilio.crypto.ui.models.AlertModel
import com.zalrilio.crypto.ui.models.CryptoDetailUiModel
import com.zalrilio.crypto.ui.models.CryptoHeaderDetail
import com.zalrilio.crypto.ui.viewmodels.CryptoDetailViewModel
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CryptoDetailFragment : Hilt_CryptoDetailFragment() {

    companion object {
        /**
         * Stores the amount under AmountWithCurrency.TAG, the same key amountWithCurrency reads
         * back.
         */
        fun newInstance(
            amountWithCurrency: AmountWithCurrency
        ) = CryptoDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    AmountWithCurrency.TAG,
                    amountWithCurrency
                )
            }
        }
    }

    /**
     * activityViewModels shares this view model with the host activity, so it outlives this
     * fragment's view.
     */
    private val viewModel: CryptoDetailViewModel by activityViewModels()
    private val binding by viewBinding(FragmentCryptoDetailBinding::bind)

    /**
     * Lazy, so arguments are first read in onCreate. It is null when there are no arguments or the
     * entry is missing or of another type. API 33 and up use the typed getParcelable, and older
     * versions use a safe cast.
     */
    private val amountWithCurrency by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(AmountWithCurrency.TAG, AmountWithCurrency::class.java)
            } else {
                it.getParcelable<Parcelable>(AmountWithCurrency.TAG) as? AmountWithCurrency
            }
        }
    }

    private val uiObserver = Observer<CryptoDetailUiModel> {
        onUiModel(it)
    }

    /**
     * These only forward to the view model; setUpData receives them, and the buy or sell events
     * they lead to come back through onUiModel.
     */
    private val startBuyFlow:() -> Unit = { viewModel.startBuyFlow() }
    private val startSellFlow:() -> Unit = { viewModel.startSellFlow() }

    /**
     * Registered in a property initializer, before the fragment is created, as the Activity Result
     * API requires.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivityResultReceived(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null amount is still passed on, and the transactions name then falls back to an empty
        // string.
        viewModel.setAmountWithCurrency(amountWithCurrency)
        showTransactions(amountWithCurrency?.cryptoCurrency?.name.orEmpty())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_crypto_detail, container, false)

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Uses viewLifecycleOwner, so this must run once the view exists, and the observer stops
        // when the view is destroyed.
        viewModel.uiModel.observe(viewLifecycleOwner, uiObserver)
        viewModel.setUpData(startBuyFlow, startSellFlow)
    }

    private fun onUiModel(uiModel: CryptoDetailUiModel) {
        // Loading, header, color and empty transactions are applied on every emission. The other
        // fields go through getContentIfNotConsumed, so an already handled alert, list or launch
        // yields null and is skipped.
        uiModel.showLoading?.let(::setSkeletonVisible)
        uiModel.showErrors?.getContentIfNotConsumed()?.let(::showErrors)
        uiModel.showSuccessInitialData?.getContentIfNotConsumed()?.let(::showDetailList)
        uiModel.startBuyFlow?.getContentIfNotConsumed()?.let(::launchBuy)
        uiModel.startSellFlow?.getContentIfNotConsumed()?.let(::launchSell)
        uiModel.showCryptoHeader?.let (::bindHeader)
        uiModel.showSellAlert?.getContentIfNotConsumed()?.let (::showAlert)
        uiModel.showCryptoBackgroundColor?.let(::applyCryptoColor)
        // Only presence matters here; the value itself is ignored.
        uiModel.onEmptyTransactions?.let { flattenAppBar() }
    }

    private fun onActivityResultReceived(result: ActivityResult) {
        // Any other result code, such as a cancel, leaves this screen open.
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.let {
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        }
    }

    private fun flattenAppBar() = with(binding) {
        // This cast throws if the toolbar's layout params are not AppBarLayout.LayoutParams.
        val layoutParams = collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        // Assigning only SNAP replaces all previous scroll flags; without the scroll flag the
        // toolbar no longer collapses.
        layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        collapsingToolbar.requestLayout()
        appBarLayout.elevation = 0f
        // Together with zero elevation, this removes the app bar shadow.
        appBarLayout.outlineProvider = null
    }

    private fun applyCryptoColor(cryptoColor: Int) {
        val shape = GradientDrawable().apply {
            // Passes the enum ordinal as the GradientDrawable shape constant, which relies on
            // RECTANGLE's ordinal matching that constant.
            setShape(ShapeType.RECTANGLE.ordinal)
        }
        binding.collapsingToolbar.background =
            shape.withGradientColors(cryptoColor)
    }

    private fun bindHeader(cryptoHeader: CryptoHeaderDetail) = with(binding.headerBinding) {
        icon.setImageFromUrl(cryptoHeader.icon)
        titleText.text = cryptoHeader.cryptoName
        titleText.setTextColor(cryptoHeader.cryptoColor)
        amountText.setAmount(cryptoHeader.cryptoPrice, shouldShowPesosSign = true)
        variationView.setPercentage(cryptoHeader.dailyVariation)
    }
    private fun launchSell(currency: AmountWithCurrency) {
        // With no context the fragment is detached, so nothing is launched.
        context?.let {
            CryptoSellActivity.createIntent(
                context = it,
                cryptoInfo = currency
            ).run {
                // Launching through activityLauncher routes the result to
                // onActivityResultReceived.
                activityLauncher.launch(this)
            }
        }

    }

    private fun launchBuy(currency: AmountWithCurrency) {
        context?.let {
            CryptoBuyActivity.createIntent(
                context = it,
                cryptoInfo = currency
            ).run {
                activityLauncher.launch(this)
            }
        }
    }

    private fun setSkeletonVisible(showSkeleton: Boolean) {
        // Child 0 of the root holds the skeleton and child 1 the content.
        binding.root.displayedChild = if (showSkeleton) 0 else 1
    }

    private fun showDetailList(list: List<CryptoDetailAdapterModel>) {
        with(binding) {
            // Each list event sets a new layout manager and adapter, replacing the whole list.
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = CryptoDetailAdapter(list)
        }
    }

    private fun showAlert(alertModel: AlertModel) {
        context?.let {
            // Title and description are string resource IDs, resolved with getString.
            CustomAlert.Builder(context = it)
                .setTitle(getString(alertModel.title))
                .setMessage(getString(alertModel.description))
                .build()
                .show()
        }
    }

    /**
     * replace removes any fragment already in transactionsContainer, so calling this again swaps
     * in a fresh list for the given name.
     */
    fun showTransactions(name: String) {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.transactionsContainer, CryptoDetailTransactionsFragment.newInstance(name))
            .commit()
    }

}
