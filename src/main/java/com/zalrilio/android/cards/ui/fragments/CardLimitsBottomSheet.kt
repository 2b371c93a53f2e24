/*
 * Lets a user view and change a debit card's online, ATM and store spending limits from a bottom
 * sheet. The card arrives as a parcelable argument, and setupContent copies its limits into fields
 * and wires the spinner listeners. Once authentication completes, the view model is initialised
 * with the card, and its UI events fill the spinners, toggle the international accounts row and
 * reveal the content. Picking a new spinner entry updates the matching field, logs whether the
 * value went up or down, and sends the whole clamped limit set to the view model, whose action
 * state drives the loading view, a success toast or the error display. Spinner options are a
 * hundredth of the stored limits, so conversions multiply or divide by 100.
 */
package com.zalrilio.android.cards.ui.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.zalrilio.android.card.models.DebitCard
import com.zalrilio.android.card.models.DebitCardLimits
import com.zalrilio.android.card.models.DebitCardLimitsInput
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.FragmentCardLimitsBinding
import com.zalrilio.android.cards.ui.activities.CardInternationalAccountSelectionActivity
import com.zalrilio.android.cards.ui.adapters.LimitAdapter
import com.zalrilio.android.cards.ui.viewmodels.CardLimitsViewModel
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.core.util.extensions.formatCentsInt
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min

@AndroidEntryPoint
class CardLimitsBottomSheet : Hilt_CardLimitsBottomSheet() {

    private val viewModel: CardLimitsViewModel by viewModels()
    private val binding by viewBinding(FragmentCardLimitsBinding::bind)
    /**
     * Read on first use with no locking. It throws IllegalStateException with the message below
     * when the argument is missing or is not a DebitCard. Android 13 and later use the typed
     * getParcelable overload, and older versions use the deprecated one with a safe cast.
     */
    private val card by lazy(LazyThreadSafetyMode.NONE) {
        checkNotNull(
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(DebitCard.tag, DebitCard::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(DebitCard.tag) as? DebitCard
                }
            }
        ) {
            "Missing DebitCard argument"
        }
    }

    // Per-transaction and current limits per limit type (online, atm, store)
    private var atmPerTxLimit = 0
    private var onlinePerTxLimit = 0
    private var storePerTxLimit = 0

    /**
     * Current total limits, on the card's scale, which is 100 times a spinner option. They are set
     * by setupContent and by spinner picks, and read when the update request is built.
     */
    var onlineLimit = 0
    var atmLimit = 0
    var storeLimit = 0

    /**
     * Options as delivered by the view model. Listener positions index into these lists, so each
     * list must match the adapter on its spinner.
     */
    var onlineLimitOptions: List<Int> = listOf()
    var atmLimitOptions: List<Int> = listOf()
    var storeLimitOptions: List<Int> = listOf()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_card_limits
    }

    override fun getTitle(): String {
        return getString(R.string.card_limits_title)
    }

    override fun getImageUrl(): String? {
        return null
    }

    override fun setupContent() {
        // If the card has no limits, every field stays 0. The per-transaction fields take the
        // values whose names end in Usd and are later capped by the totals.
        card.limits?.let {
            onlineLimit = it.onlineArs
            atmLimit = it.atmArs
            storeLimit = it.posArs

            atmPerTxLimit = it.atmUsd
            onlinePerTxLimit = it.onlineUsd
            storePerTxLimit = it.posUsd
        }
        setupSpinnerListeners()
    }

    override fun onAuthenticated() {
        super.onAuthenticated()
        viewModel.init(card)
        // LOADING shows child 0 of the switcher. SUCCESS and ERROR both return to child 1 before
        // showing the toast or the errors, and any other status is ignored.
        viewModel.actionLiveData.observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    showLoading()
                }
                Resource.Status.SUCCESS -> {
                    hideLoading()
                    showToast()
                }
                Resource.Status.ERROR -> {
                    hideLoading()
                    showErrors(it.errors!!)
                }
                else -> {} // Ignore.
            }
        }

        viewModel.liveUiModel.observe(this) { it: CardLimitsViewModel.LimitsScreenUiModel? ->
            if (it == null) return@observe

            // Each event field is read through getContentIfNotConsumed, and only a non-null result
            // is applied.
            it.showInternationalAccountSelection?.getContentIfNotConsumed()?.let {
                binding.internationalAccountsLayout.visibility = if (it) View.VISIBLE else View.GONE
            }
            it.showOnlineLimitsArray?.getContentIfNotConsumed()?.let {
                onlineLimitOptions = it
                // The current limit is passed so the new adapter preselects the matching option.
                setSpinnerItems(binding.limitOnlineSpinner, onlineLimitOptions, onlineLimit)
            }
            it.showAtmLimitsArray?.getContentIfNotConsumed()?.let {
                atmLimitOptions = it
                setSpinnerItems(binding.limitAtmSpinner, atmLimitOptions, atmLimit)
            }
            it.showStoreLimitsArray?.getContentIfNotConsumed()?.let {
                storeLimitOptions = it
                setSpinnerItems(binding.limitStoreSpinner, storeLimitOptions, storeLimit)
            }

            // Only the online spinner and its label stay visible.
            it.hidePhysicalSpinners?.getContentIfNotConsumed()?.let {
                hideSpinners()
            }

            // Switch to the content view
            it.showContent?.getContentIfNotConsumed()?.let {
                // Child 1 is the content and child 0 is the loading view used by showLoading.
                binding.contentSwitcher.displayedChild = 1
            }
        }
    }

    private fun setSpinnerItems(
        spinner: Spinner,
        limits: List<Int>,
        currentLimit: Int
    ) {
        val items = buildLimitLabels(limits)

        context?.let {
            spinner.adapter = LimitAdapter(it, items)
            // The stored limit is divided by 100 to find its option, so a limit of 5000000 matches
            // the option 50000. The index goes into the tag before setSelection, so the selection
            // callback that follows sees the same position and sends nothing.
            val index = limits.indexOf((currentLimit / 100))
            spinner.setTag(R.id.spinner_selected_index, index)
            spinner.setSelection(index)
        }
    }

    private fun buildLimitLabels(limits: List<Int>): List<String> =
        limits.map {
            getString(
                CoreR.string.currency_amount,
                (it * 100).formatCentsInt().dropLast(3)
            )
        }

    /**
     * A null maximum means no cap. For example, a current limit of 80000 with a maximum of 50000
     * gives 50000.
     */
    private fun clampLimit(currentLimit: Int, maxLimit: Int?): Int {
        return if (maxLimit != null)
            min(currentLimit, maxLimit)
        else currentLimit
    }

    private fun hideSpinners() {
        binding.limitAtmSpinner.visibility = View.GONE
        binding.firstLimitLabel.visibility = View.GONE
        binding.limitStoreSpinner.visibility = View.GONE
        binding.thirdLimitLabel.visibility = View.GONE
    }

    private fun showLoading() {
        binding.contentSwitcher.displayedChild = 0
    }

    private fun hideLoading() {
        binding.contentSwitcher.displayedChild = 1
    }

    private fun showToast() { Toast.makeText(context, R.string.card_limits_updated, Toast.LENGTH_SHORT).show() }

    private fun openInternationalAccounts() {
        activity?.let {
            // FLAG_ACTIVITY_SINGLE_TOP reuses the activity when it is already at the top of the
            // task instead of stacking another copy.
            val intent = CardInternationalAccountSelectionActivity.createIntent(it, false).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivity(intent)
        }
    }

    fun applyLimitsToViewModel() {
        // The content stays hidden until actionLiveData reports success or error.
        showLoading()

        val maxLimits = card.maxLimits
        val atmLimitArs = clampLimit(atmLimit, maxLimits?.atmArs)
        val onlineLimitArs = clampLimit(onlineLimit, maxLimits?.onlineArs)
        val posLimitArs = clampLimit(storeLimit, maxLimits?.posArs)
        // Each per-transaction value is clamped twice: first to its own maximum, then to the
        // already clamped total. For example, atmLimit 20000 and atmPerTxLimit 50000 with no
        // maximums give a total of 20000 and a per-transaction value of 20000. Arguments go as
        // each total followed by its per-transaction value, in the order ATM, online, store.
        val limitInput = DebitCardLimitsInput(
            card.id,
            DebitCardLimits(
                atmLimitArs,
                min(clampLimit(atmPerTxLimit, maxLimits?.atmUsd), atmLimitArs),
                onlineLimitArs,
                min(clampLimit(onlinePerTxLimit, maxLimits?.onlineUsd), onlineLimitArs),
                posLimitArs,
                min(clampLimit(storePerTxLimit, maxLimits?.posUsd), posLimitArs)
            )
        )
        viewModel.setCardLimits(limitInput)
    }

    private fun setupSpinnerListeners() {
        binding.limitAtmSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The tag holds the last applied position. A matching position means a
                // programmatic or repeated selection, so no update is sent. Before setSpinnerItems
                // runs, the tag is null.
                if (binding.limitAtmSpinner.getTag(R.id.spinner_selected_index) != position) {
                    // The option is scaled to the stored-limit scale before the comparison. An
                    // equal value is logged as "down".
                    val value = atmLimitOptions[position] * 100
                    if (value > atmLimit) {
                        viewModel.trackChangeLimitTap(card.cardType, "atm", value, "up")
                    } else {
                        viewModel.trackChangeLimitTap(card.cardType, "atm", value, "down")
                    }
                    // The field and tag are updated before applyLimitsToViewModel, so the request
                    // carries the new value and later callbacks for the same position are ignored.
                    atmLimit = value
                    binding.limitAtmSpinner.setTag(R.id.spinner_selected_index, position)
                    applyLimitsToViewModel()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // No-op
            }
        }

        binding.limitOnlineSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Follows the same flow as the ATM listener, applied to onlineLimit.
                if (binding.limitOnlineSpinner.getTag(R.id.spinner_selected_index) != position) {
                    // This spinner maps to onlineLimit
                    val value = onlineLimitOptions[position] * 100
                    if (value > onlineLimit) {
                        viewModel.trackChangeLimitTap(card.cardType, "online", value, "up")
                    } else {
                        viewModel.trackChangeLimitTap(card.cardType, "online", value, "down")
                    }
                    onlineLimit = value
                    binding.limitOnlineSpinner.setTag(R.id.spinner_selected_index, position)
                    applyLimitsToViewModel()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // No-op
            }
        }

        binding.limitStoreSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Follows the same flow as the ATM listener, applied to storeLimit.
                if (binding.limitStoreSpinner.getTag(R.id.spinner_selected_index) != position) {
                    // This spinner maps to storeLimit
                    val value = storeLimitOptions[position] * 100
                    if (value > storeLimit) {
                        viewModel.trackChangeLimitTap(card.cardType, "store", value, "up")
                    } else {
                        viewModel.trackChangeLimitTap(card.cardType, "store", value, "down")
                    }
                    storeLimit = value
                    binding.limitStoreSpinner.setTag(R.id.spinner_selected_index, position)
                    applyLimitsToViewModel()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // No-op
            }
        }

        binding.internationalAccountsLayout.setOnClickListener {
            openInternationalAccounts()
        }
    }

    companion object {
        /**
         * The simple class name, exposed for callers.
         */
        val tagName: String = CardLimitsBottomSheet::class.java.simpleName

        /**
         * The card is stored under DebitCard.tag, the same key the card property reads back.
         */
        fun newInstance(debitCard: DebitCard) = CardLimitsBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(DebitCard.tag, debitCard) }
        }
    }
}
