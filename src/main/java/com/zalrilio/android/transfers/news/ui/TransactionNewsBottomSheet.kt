/*
 * Shows a fragment built from one TransactionNews item and reports a tap on its button to an
 * activity-scoped view model. newInstance stores the item in the arguments, and onCreate reads it
 * back. onCreateView inflates the binding, and onViewCreated fills the texts and wires the button.
 * The binding lives only between onCreateView and onDestroyView.
 */
package com.zalrilio.android.transfers.news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.transfers.databinding.FragmentTransactionNewsBinding
import com.zalrilio.android.transfers.news.model.TransactionNews
import com.zalrilio.android.transfers.news.viewmodel.TransactionNewsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionNewsBottomSheet : Hilt_TransactionNewsBottomSheet() {
    /**
     * activityViewModels shares one view model instance with the host activity, so a selection
     * emitted here reaches observers registered in the activity.
     */
    private val viewModel: TransactionNewsViewModel by activityViewModels()
    private var transactionNews: TransactionNews? = null
    private var binding: FragmentTransactionNewsBinding? = null

    companion object {
        private val SIMPLE_NAME = TransactionNewsBottomSheet::class.java.simpleName

        /**
         * Passing the item through arguments rather than a constructor lets the fragment be
         * recreated with the same item, because onCreate reads it back under the same PARAMS_CODE
         * key.
         */
        fun newInstance(transactionNews: TransactionNews): TransactionNewsBottomSheet {
            val fragment = TransactionNewsBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable(TransactionNews.PARAMS_CODE, transactionNews)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no parcel under the key, transactionNews stays null, so
        // onViewCreated leaves the texts unset and the button without a listener.
        arguments?.let { bundle ->
            transactionNews = bundle.getParcelable<TransactionNews>(TransactionNews.PARAMS_CODE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTransactionNewsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared once the view is gone, which is why every use goes through a safe
        // call.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transactionNews?.let {
            // title, subtitle and btnText go through getString, so each holds a string resource
            // id.
            binding?.newsFirstText?.setText(getString(it.title))
            binding?.newsSecondText?.setText(getString(it.subtitle) )
            binding?.newsButton?.setText(getString(it.btnText) )
            // The listener captures the item shown here and passes it on, so the view model gets
            // exactly what the sheet displayed.
            binding?.newsButton?.setOnClickListener { button ->
                onTransactionClick(it, button)
            }
        }
    }

    private fun onTransactionClick(transactionNews: TransactionNews, view: View) {
        viewModel.onTransactionNewsSelected(transactionNews)
    }
}
