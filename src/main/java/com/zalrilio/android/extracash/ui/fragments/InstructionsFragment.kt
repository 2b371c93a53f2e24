/*
 * Shows step-by-step instructions in a list and lets the user share a text built from a token, a
 * formatted amount and an expiry. newInstance puts the three strings in the arguments, and
 * onCreate reads them back into fields. onViewCreated wires the RecyclerView to an
 * InstructionsAdapter and makes the action button share the text. When onAuthenticated runs, it
 * requests instructions from the shared ExtracashViewModel and observes its UI state.
 * handleUiModel then handles loading, shows server errors that have not been consumed, and pushes
 * the steps into the adapter.
 */
package com.zalrilio.android.extracash.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.StepsUiModel
import com.zalrilio.android.core.ui.adapters.InstructionsAdapter
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.extracash.R
import com.zalrilio.android.extracash.ui.viewmodels.ExtracashViewModel
import com.zalrilio.android.extracash.ui.viewmodels.ExtracashViewModel.ExtracashUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstructionsFragment : Hilt_InstructionsFragment() {

  private val viewModel by activityViewModels<ExtracashViewModel>()
  private val uiObserver = Observer<ExtracashUiModel> {
    handleUiModel(it)
  }
  /**
   * Created in onViewCreated, so submitRecoverSteps does nothing while this is still null.
   */
  private var adapter: InstructionsAdapter? = null
  private var token: String? = null
  private var amountFormatted: String? = null
  private var expireAt: String? = null

  companion object {
    /**
     * The keys "TOKEN", "AMOUNT" and "EXPIRE" must match those read in onCreate. Null values are
     * stored and read back as null.
     */
    fun newInstance(token: String?, amountFormatted: String?, expireAt: String?) =
        InstructionsFragment().apply {
          arguments = Bundle().apply {
            putString("TOKEN", token)
            putString("AMOUNT", amountFormatted)
            putString("EXPIRE", expireAt)
          }
        }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The values come from the arguments bundle, which the framework keeps with the fragment
    // across recreation.
    token = arguments?.getString("TOKEN")
    amountFormatted = arguments?.getString("AMOUNT")
    expireAt = arguments?.getString("EXPIRE")
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(CoreR.layout.fragment_instructions, container, false)
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    adapter = InstructionsAdapter()
    with(view) {
      findViewById<RecyclerView>(CoreR.id.instructions_list).apply {
        layoutManager = LinearLayoutManager(this@InstructionsFragment.context, LinearLayoutManager.VERTICAL, false)
        // The qualified name picks the fragment's adapter field, because a bare adapter here means
        // the RecyclerView's own property.
        adapter = this@InstructionsFragment.adapter
      }
      findViewById<ZalrilioAnimatedButton>(CoreR.id.action_button).apply {
        title = getString(R.string.feeLabel)
        setOnClickListener {
          shareInstructions()
        }
      }
    }
  }

  override fun onAuthenticated() {
    viewModel.getCardlessInstructions()
    // Tied to viewLifecycleOwner, so the view must exist when this runs, and updates stop when the
    // view is destroyed.
    viewModel.getUiState().observe(viewLifecycleOwner, uiObserver)
  }

  private fun handleUiModel(model: ExtracashUiModel) {
    // Every model takes one branch, so any state that is not loading calls handleBackPress.
    if (model.showLoading) {
      resetState()
    } else {
      handleBackPress()
    }

    model.showError?.let {
      // Events are only peeked, never consumed here, so the isConsumed check skips events already
      // handled elsewhere. Null content is skipped, and only ServerError items reach
      // showErrorList.
      if (it.isConsumed()) return@let
      val list = it.peekContent() as List<*>? ?: return@let
      showErrorList(list.filterIsInstance<ServerError>())
    }

    model.showInstructions?.let {
      if (it.isConsumed()) return@let
      // Null content is skipped, and submitRecoverSteps keeps only StepsUiModel items, so a list
      // of other types clears nothing but shows no steps.
      val list = it.peekContent() as List<*>? ?: return@let
      submitRecoverSteps(list)
    }
  }

  private fun submitRecoverSteps(recoverSteps: List<*>) {
    adapter?.updateSteps(recoverSteps.filterIsInstance<StepsUiModel>())
  }

  private fun shareInstructions() {
    val sendIntent: Intent = Intent().apply {
      action = Intent.ACTION_SEND
      // Amount, token and expiry are passed in that order, so the placeholders in optionsTitleText
      // must follow it. Null fields are passed unchanged.
      putExtra(
          Intent.EXTRA_TEXT,
          getString(
              R.string.optionsTitleText,
              amountFormatted,
              token,
              expireAt
          )
      )
      type = "text/plain"
    }

    // The chooser makes the user pick the receiving app each time instead of using a default.
    val shareIntent = Intent.createChooser(sendIntent, getString(CoreR.string.share_via))
    startActivity(shareIntent)
  }
}
