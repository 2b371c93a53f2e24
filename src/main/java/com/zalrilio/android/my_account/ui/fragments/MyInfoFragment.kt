/*
 * Shows the account settings list in a fragment whose switcher flips between a loading child and
 * the list. Once the base class calls onAuthenticated, it observes the view model's ui model and
 * requests settings. Each emitted state sets the switcher and may submit new settings to the
 * adapter. Tapping a setting starts its activity, and a successful result from the MY_INFO request
 * finishes the host activity with RESULT_OK.
 */
package com.zalrilio.android.my_account.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.zalrilio.android.core.sumary.SummaryActivityIntentProvider
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.my_account.R
import com.zalrilio.android.my_account.databinding.FragmentMyInfoBinding
import com.zalrilio.android.my_account.ui.adapter.MyInfoAdapter
import com.zalrilio.android.my_account.ui.model.SettingItem
import com.zalrilio.android.my_account.ui.model.SettingType
import com.zalrilio.android.my_account.ui.viewmodels.MyInfoViewModel
import com.zalrilio.android.my_account.ui.viewmodels.MyInfoViewModel.MyInfoUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyInfoFragment : Hilt_MyInfoFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * state.
     */
    private val viewModel: MyInfoViewModel by activityViewModels()

    private val binding by viewBinding(FragmentMyInfoBinding::bind)

    @Inject
    lateinit var summaryActivityIntentProvider: SummaryActivityIntentProvider

    /**
     * Kept as a single field so the same observer instance is registered on every observe call.
     */
    private val viewModelObserver = Observer<MyInfoUiModel> { renderState(it) }

    override fun onAuthenticated() {
        // Observing before getSettings lets the states from that request reach renderState;
        // viewLifecycleOwner can only be read while the fragment's view exists.
        viewModel.uiModel.observe(viewLifecycleOwner, viewModelObserver)
        viewModel.getSettings()
    }

    private fun showContent() {
        binding.switcher.displayedChild = 1
    }

    private fun renderState(model: MyInfoUiModel) {
        if (model.showLoading) {
            showLoadingView()
        } else {
            showContent()
        }
        // The loading/content switch is applied on every state, but the list is submitted only
        // when getContentIfNotConsumed returns one.
        model.showListItems?.getContentIfNotConsumed()?.let { settings ->
            submitSettings(settings)
        }
    }

    /**
     * Returns null without navigating when the fragment has no context.
     */
    private fun openSetting(setting: SettingItem) = context?.let {
        when (setting.type) {
            SettingType.ACCOUNT_STATEMENT -> startActivity(
                summaryActivityIntentProvider.createIntent(it)
            )
            SettingType.MY_INFO -> setting.type.getIntent(it)?.run {
                // The same request code 825 is matched in onActivityResult.
                startActivityForResult(this, 825)
            }
            else -> setting.type.getIntent(it)?.run { startActivity(this) }
        }
    }

    /**
     * Does nothing if the adapter is missing or of another type.
     */
    private fun submitSettings(settings: List<SettingItem>) {
        (binding.recyclerView.adapter as? MyInfoAdapter)?.submitList(settings)
    }

    private fun showLoadingView() {
        binding.switcher.displayedChild = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_my_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    it,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
        binding.recyclerView.adapter = MyInfoAdapter(::openSetting)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 825 passes RESULT_OK on to the host activity and finishes
        // it; all other results are ignored.
        if (requestCode == 825 && resultCode == Activity.RESULT_OK) {
            activity?.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        private val TAG = MyInfoFragment::class.java.simpleName
        fun create() = MyInfoFragment()
    }
}
