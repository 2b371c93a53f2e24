/*
 * Shared base for exchange fragments: subclasses supply the order type and call the protected
 * helpers to render the initial model into a three-column grid, switch between skeleton and
 * content, show button loading and open the other-amount screen. The currency travels in the
 * arguments under "EXTRA_CRYPTO_CURRENCY", written by createArguments and read by
 * getCurrencyInformation. Screens started through resultLauncher report back to it; RESULT_OK
 * finishes the host activity with the same result, and other result codes are ignored.
 */
package com.zalrilio.crypto.ui.fragments.exchange

import com.zalrilio.crypto.ui.models.CryptoExchangeAdapterModel
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.crypto.R
import com.zalrilio.crypto.data.models.CryptoExchangeInitialModel
import com.zalrilio.crypto.data.models.CurrencyInformation
import com.zalrilio.crypto.data.models.TypeOrder
import com.zalrilio.crypto.databinding.FragmentCryptoExchangeBinding
import com.zalrilio.crypto.ui.activities.CryptoOtherAmountActivity
import com.zalrilio.crypto.ui.adapters.CryptoExchangeAdapter
import com.zalrilio.crypto.ui.adapters.CryptoExchangeListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class CryptoExchangeBaseFragment : Hilt_CryptoExchangeBaseFragment(),
    CryptoExchangeListener {

    abstract fun getTypeOrder(): TypeOrder

    /**
     * Stays null until showInitialModel runs, and every call replaces it.
     */
    protected var adapter: CryptoExchangeAdapter? = null

    protected val binding: FragmentCryptoExchangeBinding by viewBinding(FragmentCryptoExchangeBinding::bind)

    /**
     * Registered as a property initializer so the registration happens while the fragment is
     * constructed, before it is started.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

    /**
     * Falls back to "0" when the arguments or the key are absent.
     */
    private fun getFiatAmount(): String {
        return arguments?.getString("EXTRA_CRYPTO_FIAT_AMOUNT") ?: "0"
    }

    private fun populateAdapter(
        list: List<CryptoExchangeAdapterModel>,
        indexFirstItemSelected: Int
    ) {
        adapter = CryptoExchangeAdapter(list, this, indexFirstItemSelected)
        context?.let {
            val layoutManager = GridLayoutManager(it, 3)
            // Span widths come from the adapter out of a total of 3; an item returning 3 takes a
            // full row, one returning 1 takes a third.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The lookup reads the field at layout time, so it always uses the adapter
                    // most recently assigned.
                    return adapter!!.getSpanSize(position, 3)
                }
            }
            binding.recyclerView.layoutManager = layoutManager
        }
        // Set even without a context, but in that case no grid layout manager is attached.
        binding.recyclerView.adapter = adapter
    }

    protected fun showInitialModel(model: CryptoExchangeInitialModel) {
        populateAdapter(model.list, model.indexFirstItemSelected)

        if (model.isEnableButton) {
            binding.animatedButton.enable()
        } else {
            binding.animatedButton.disable()
        }
    }

    // Child 0 is the skeleton, child 1 the content
    protected fun setSkeletonVisible(showSkeleton: Boolean) {
        binding.root.displayedChild = if (showSkeleton) 0 else 1
    }

    /**
     * Selection callbacks that arrive before the adapter exists are dropped.
     */
    override fun onItemSelected(adapterPosition: Int) {
        adapter?.setSelectedPosition(adapterPosition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_crypto_exchange, container, false)
    }

    @Suppress("DEPRECATION")
    fun getCurrencyInformation(arguments: Bundle?): CurrencyInformation? {
        return arguments?.run {
            // API 33 and above use the typed overload; older versions use the deprecated call with
            // a safe cast, which yields null for a value of another type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelable("EXTRA_CRYPTO_CURRENCY", CurrencyInformation::class.java)
            else getParcelable<Parcelable>("EXTRA_CRYPTO_CURRENCY") as? CurrencyInformation
        }
    }

    protected fun openOtherAmount() {
        context?.let {
            resultLauncher.launch(
                CryptoOtherAmountActivity.createIntent(
                    it,
                    getTypeOrder(),
                    getCurrencyInformation(arguments),
                    getFiatAmount()
                )
            )
        }
    }

    protected fun setLoading(showLoading: Boolean) {
        if (showLoading)
            // restoreState takes the button out of its loading display.
            binding.animatedButton.showLoading()
        else
            binding.animatedButton.restoreState()
    }

    companion object {
        private val TAG = CryptoExchangeBaseFragment::class.java.simpleName

        fun createArguments(currencyInformation: CurrencyInformation): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_CRYPTO_CURRENCY", currencyInformation)
            return bundle
        }
    }
}
