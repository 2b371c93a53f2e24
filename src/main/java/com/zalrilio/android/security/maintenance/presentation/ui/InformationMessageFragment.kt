/*
 * Shows one information message from an InformationMessageItem and passes its button press to a
 * view model shared with the host activity. newInstance puts the item in the arguments, onCreate
 * restores it into item, and onViewCreated fills the icon, title, optional description and
 * optional button label from it.
 */
package com.zalrilio.android.security.maintenance.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.R
import com.zalrilio.android.security.databinding.FragmentInformationMessageBinding
import com.zalrilio.android.security.maintenance.presentation.viewmodel.InformationMessageViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InformationMessageFragment : Hilt_InformationMessageFragment() {

    companion object {
        fun newInstance(item: InformationMessageItem): InformationMessageFragment {
            return InformationMessageFragment().apply {
                val args = Bundle()
                // Inside apply, itemKey is the new fragment's own property, so onCreate reads the
                // item back under the same key.
                args.putParcelable(itemKey, item)
                arguments = args
            }
        }
    }

    private val binding by viewBinding { FragmentInformationMessageBinding.bind(it) }
    /**
     * Scoped to the host activity, so sendAction reaches the instance that the activity and its
     * other fragments also hold.
     */
    private val viewModel by activityViewModels<InformationMessageViewModel>()
    private val itemKey: String = "ITEM"
    private lateinit var item: InformationMessageItem
    private fun onActionClick(view: View) {
        viewModel.sendAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an item in the arguments, item stays uninitialized and its first read in
        // onViewCreated throws, so the fragment needs newInstance.
        arguments?.getParcelable<InformationMessageItem>(itemKey)?.let {
            item = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_information_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setImageResource(item.icon)
        // title and buttonText are string resource ids resolved through getString, while
        // description is already text.
        binding.detailText.text = getString(item.title)

        // A null description or buttonText leaves that view with the text the layout declares.
        item.description?.let {
            binding.textView.text = it
        }

        item.buttonText?.let {
            binding.button.text = getString(it)
        }
        binding.button.setOnClickListener {
            onActionClick(it)
        }
    }
}
