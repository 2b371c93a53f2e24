/*
 * Shows the GIF list as a two-column staggered grid, tracks one selected GIF and hands the choice
 * back to the host activity. Arguments from newInstance seed the preselected position and message.
 * Once authenticated, it observes the activity-scoped GifViewModel and calls getGifs, and each
 * success payload rebuilds the adapter and re-applies the current selection. The selection lives
 * in this fragment's fields, which the adapter listener updates. The confirm button copies those
 * fields and the edited message into an OK result, then finishes the activity.
 */
package com.zalrilio.android.transfers.gif.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalrilio.android.core.ui.activities.LoadingAnimColor
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.databinding.FragmentGifPickerBinding
import com.zalrilio.android.transfers.gif.adapter.GifAdapter
import com.zalrilio.android.transfers.gif.adapter.GifSelectedListener
import com.zalrilio.android.transfers.gif.model.GifSelectionState
import com.zalrilio.android.transfers.gif.model.GifWrapper
import com.zalrilio.android.transfers.gif.model.TransactionGif
import com.zalrilio.android.transfers.gif.util.ItemOffsetDecoration
import com.zalrilio.android.transfers.gif.viewmodel.GifUiModel
import com.zalrilio.android.transfers.gif.viewmodel.GifViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GifPickerFragment : Hilt_GifPickerFragment() {

    /**
     * Replaced on each successful load. The selection listener reads it to check and toggle item
     * state.
     */
    private var adapter: GifAdapter? = null
    private var selectedGifUrl: String? = null
    private var selectedGifId: String? = null
    private var selectedRatio: Float? = null
    /**
     * -1 means no selection. It is seeded from the arguments so that a GIF chosen earlier is
     * highlighted again when the list arrives.
     */
    private var selectedPosition = -1
    private var message = ""
    /**
     * Scoped to the host activity, so the same instance and its uiState outlive this fragment's
     * view.
     */
    private val viewModel: GifViewModel by activityViewModels()
    private val binding by viewBinding(FragmentGifPickerBinding::bind)

    override fun getLoadingAnimColor() = LoadingAnimColor.WHITE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments keep the defaults: position -1 and an empty message.
        arguments?.let {
            selectedPosition = it.getInt("position", -1)
            message = it.getString("msg") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gif_picker, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gifPickerInput.setText(message)
        binding.gifPickerButton.setOnClickListener { onConfirmClicked(it) }
        // Added once per view: showGifs runs on every load and only swaps the adapter.
        binding.gifPickerList.addItemDecoration(
            ItemOffsetDecoration(
                requireActivity(),
                com.intuit.sdp.R.dimen._1sdp
            )
        )
    }

    override fun onAuthenticated() {
        // Observed with the view's lifecycle owner, so this must run after the view exists, and
        // the observer is dropped when the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, observer)
        viewModel.getGifs()
    }

    private val observer = Observer<GifUiModel> { uiModel ->
        handleUiModel(uiModel)
    }

    private fun handleUiModel(uiModel: GifUiModel) {
        // A loading state calls resetState; any other state calls handleBackPress. Error and
        // success are then handled independently, each only when its wrapper yields content.
        if (uiModel.showLoading) {
            resetState()
        } else {
            handleBackPress()
        }
        uiModel.showError?.apply {
            getContentIfNotConsumed()?.let { list ->
                showErrors(list)
            }
        }
        uiModel.showSuccess?.apply {
            getContentIfNotConsumed()?.let { list ->
                showGifs(list)
            }
        }
    }

    private fun showGifs(gifs: List<TransactionGif>) {
        // A new adapter is built on every load, so an earlier adapter and its item state are
        // discarded.
        val wrappers = ArrayList<GifWrapper>(gifs.size)
        gifs.forEach {
            wrappers.add(GifWrapper(gif = it))
        }
        adapter = GifAdapter(
            gifs = wrappers,
            listener = object : GifSelectedListener {
                override fun onGifSelected(
                    gif: TransactionGif,
                    position: Int,
                    aspectRatio: Float
                ) {
                    selectedRatio = aspectRatio
                    // Tapping the selected position again deselects it and clears every field. For
                    // example, with 3 selected, tapping 3 sets selectedPosition to -1 and the
                    // toggle turns 3 off. Tapping 5 instead records GIF 5 and position 5.
                    if (position == selectedPosition) {
                        if (adapter?.getSelectionState(position) == GifSelectionState.SELECTED) {
                            selectedPosition = -1
                            selectedGifUrl = null
                            selectedGifId = null
                            selectedRatio = null
                        } else {
                            selectedPosition = position
                        }
                    } else {
                        selectedGifUrl = gif.id
                        selectedGifId = gif.getAttachmentUrl()
                        selectedPosition = position
                    }
                    // Runs on every tap, after the fields are updated, so the adapter's state
                    // flips in step with them.
                    adapter?.toggleSelection(position)
                }
            }
        )
        val spanCount = 2
        val layoutManager =
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        val listAnimator = binding.gifPickerList.itemAnimator
        // Must come before the adapter is attached below, since stable ids cannot be switched once
        // the adapter has observers.
        adapter?.setHasStableIds(true)
        // Turning off change animations stops the cross-fade when a toggled item is redrawn.
        if (listAnimator is SimpleItemAnimator) {
            listAnimator.supportsChangeAnimations = false
        }
        // Re-applies the tracked selection to the new adapter, whether it came from the arguments
        // or from a tap before a reload.
        if (selectedPosition != -1) {
            adapter?.toggleSelection(selectedPosition)
        }
        binding.gifPickerList.layoutManager = layoutManager
        binding.gifPickerList.adapter = adapter
    }

    /**
     * With nothing selected, the GIF extras are null, position is -1 and ratio is null. The
     * message is whatever the input holds now. If the fragment has no activity, no result is set.
     */
    private fun onConfirmClicked(view: View) {
        val returnIntent = Intent()
        returnIntent.putExtra(TransactionGif.TAG, selectedGifUrl)
        returnIntent.putExtra("GIF", selectedGifId)
        returnIntent.putExtra("MSG", binding.gifPickerInput.text.toString())
        returnIntent.putExtra("position", selectedPosition)
        returnIntent.putExtra("ratio", selectedRatio)
        activity?.apply {
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    companion object {

        private val TAG = GifPickerFragment::class.java.simpleName

        /**
         * The argument keys match those read in onCreate. A positionGifId of -1 means nothing is
         * preselected.
         */
        fun newInstance(positionGifId: Int, msg: String): GifPickerFragment {
            val fragment = GifPickerFragment()
            val bundle = Bundle()
            bundle.putInt("position", positionGifId)
            bundle.putString("msg", msg)
            fragment.arguments = bundle
            return fragment
        }
    }
}
