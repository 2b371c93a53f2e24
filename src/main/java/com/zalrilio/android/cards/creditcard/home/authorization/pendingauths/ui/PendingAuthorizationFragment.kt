/*
 * Shows one pending card authorization on a Google map with its store, amount, time and optional
 * location, and lets the user confirm it by sliding or reject it with a button. Once the session
 * is authenticated, onAuthenticated inserts a nested map fragment, subscribes to the view model's
 * card map model and calls init. onMapReady then hands the map to the view model, whose updates
 * drive the screen through handleUiModel. The GoogleMap, the current marker and the
 * sheet-visibility flag are state shared by these callbacks, so marker and camera work only takes
 * effect after onMapReady has stored the map. Either action opens a bottom sheet whose dismissal
 * finishes the host activity.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.model.CardMapUIModel
import com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.model.MapModel
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel.PendingAuthorizationViewmodel
import com.zalrilio.android.cards.databinding.FragmentPendingAuthorizationBinding
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.isDarkMode
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class PendingAuthorizationFragment : AuthenticatedFragment(), OnMapReadyCallback {

    /**
     * Set in onMapReady and cleared in onDestroy; every use goes through a safe call, so map work
     * requested before the map is ready is skipped.
     */
    private var map: GoogleMap? = null
    /**
     * Assigned only when a location exists; used to recenter the map when the bottom container
     * opens.
     */
    private var marker: Marker? = null
    /**
     * Last visibility sent to the motion layout, so repeated identical updates can be ignored.
     */
    private var sheetVisible = false

    private val binding: FragmentPendingAuthorizationBinding by viewBinding(FragmentPendingAuthorizationBinding::bind)

    private val viewModel: InteractableCardMapViewModel by viewModels()

    private val uiModelObserver: Observer<CardMapUIModel> = Observer { handleUiModel(it) }

    /**
     * Applies the visibility flag on every emission, while each other field acts only when
     * getContentIfNotConsumed returns content; when there are no authorizations, a toast is shown
     * and the host activity is finished.
     */
    private fun handleUiModel(uiModel: CardMapUIModel) {
        uiModel.shouldShowBottomContainer?.let { setBottomSheetVisible(it) }
        uiModel.showCardMap?.getContentIfNotConsumed()?.let { populateDetails(it) }
        uiModel.showDescription?.getContentIfNotConsumed()?.let { binding.firstText.text = it }
        uiModel.showNoAuthorizations?.getContentIfNotConsumed()?.let {
            Toast.makeText(context, R.string.no_pending_authorizations, Toast.LENGTH_SHORT).show()
            activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pending_authorization, container, false)
    }

    override fun onDestroy() {
        map = null
        super.onDestroy()
    }

    override fun onMapReady(map: GoogleMap) {
        // Global map instance for customization
        this.map = map

        // Set map callbacks
        map.setOnCameraMoveStartedListener({ onCameraMoveStarted(it) })
        map.setOnMapClickListener({ onMapClicked(it) })

        // Customize map theme
        context?.let {
            if (it.isDarkMode()) {
                map.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, CoreR.raw.android_light_in_theme_map))
            }
        }

        // Called last, so the model updates it triggers find the listeners, the style and this.map
        // already set.
        viewModel.onMapReady()
    }

    private fun onCameraMoveStarted(reason: Int) {
        // Only user gestures count as dragging; camera moves started by animateCamera in this
        // class report a different reason and are ignored.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            viewModel.onCardMapDragged()
        }
    }

    private fun onMapClicked(latLng: LatLng) {
        viewModel.onCardMapTapped()
    }

    override fun onAuthenticated() {
        NestedMapFragment.newInstance().also {
            it.getMapAsync(this@PendingAuthorizationFragment)
            childFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, it)
                .commit()
            // Touching the map stops the enclosing scroll view from intercepting the gesture, so
            // panning the map does not scroll the page.
            it.setOnTouchListener(object : NestedMapFragment.OnTouchListener {
                override fun onMapTouched() {
                    disallowScrollInterception()
                }
            })
        }
        // The observer is attached before init.
        viewModel.cardMapModel.observe(this, uiModelObserver)
        viewModel.init()
    }

    private fun disallowScrollInterception() {
        binding.scrollView.requestDisallowInterceptTouchEvent(true)
    }

    private fun setBottomSheetVisible(shouldShow: Boolean) {
        // Skipping unchanged states avoids replaying the transition and recentering the map on
        // every emission.
        if (shouldShow == sheetVisible) return

        sheetVisible = shouldShow
        if (shouldShow) {
            binding.motionLayout.transitionToEnd()
            // Recenters around the existing marker so it stays visible above the card that slides
            // in.
            marker?.run { centerMapOn(position) }
        } else {
            binding.motionLayout.transitionToStart()
        }
    }

    private fun populateDetails(modelMap: MapModel) {
        binding.fourthText.text = modelMap.storeName
        binding.thirdText.text = modelMap.amount
        binding.seventhText.text = modelMap.time

        // Without a label, the location icon and text are hidden rather than left empty.
        if (modelMap.locationLabel != null) {
            binding.sixthText.text = modelMap.locationLabel
        } else {
            binding.thirdIcon.hide()
            binding.sixthText.hide()
        }

        updateLocationMarker(modelMap.locationLatLng)
        // Moves the switcher to its second child and reveals both actions once details are
        // present.
        binding.switcher.displayedChild = 1
        binding.slideToConfirm.show()
        binding.button.show()
        binding.slideToConfirm.setSlideButtonListener {
            showConfirmSheet(modelMap)
        }

        binding.button.setOnClickListener {
            showRejectSheet(modelMap)
        }
    }

    private fun showConfirmSheet(model: MapModel) {
        // The slider shows progress while the sheet is open; on dismissal it is reset and the
        // activity finished, so the screen closes whatever the outcome.
        binding.slideToConfirm.showProgress()
        PendingAuthorizationActionBottomSheet
            .newInstance(PendingAuthorizationViewmodel.AuthorizationAction.AUTHORIZATION_CONFIRMED, model.authorizationId, model.transactionCardLast4)
            .also { sheet ->
                sheet.setOnDismissListener {
                    binding.slideToConfirm.resetState()
                    sheet.activity?.finish()
                }
            }
            .show(childFragmentManager, "PendingAuthorizationBottomSheet")
    }

    private fun showRejectSheet(model: MapModel) {
        PendingAuthorizationActionBottomSheet
            .newInstance(PendingAuthorizationViewmodel.AuthorizationAction.AUTHORIZATION_REFUSED, model.authorizationId, model.transactionCardLast4)
            .also { sheet ->
                sheet.setOnDismissListener {
                    sheet.activity?.finish()
                }
            }
            .show(childFragmentManager, "PendingAuthorizationBottomSheet")
    }

    fun updateLocationMarker(location: LatLng?) {
        // Scroll gestures and the my-location button are disabled whether or not a location
        // exists.
        map?.uiSettings?.apply {
            isScrollGesturesEnabled = false
            isScrollGesturesEnabledDuringRotateOrZoom = false
            isMyLocationButtonEnabled = false
        }

        if (location != null) {
            marker = map?.addMarker(MarkerOptions().position(location).title(getString(R.string.pending_authorization_marker_title)))

            // Zooms to level 11 over 10 ms, then offsets the camera with centerMapOn once the
            // animation finishes; a cancelled animation skips the offset.
            map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(location, LOCATION_ZOOM),
                LOCATION_ZOOM_DURATION,
                object : GoogleMap.CancelableCallback {
                    override fun onCancel() {}
                    override fun onFinish() {
                        centerMapOn(location)
                    }
                }
            )
        } else {
            map?.uiSettings?.apply {
                isRotateGesturesEnabled = false
                isTiltGesturesEnabled = false
                isZoomControlsEnabled = false
            }
            // With no location, the map fragment in the container is replaced by the empty-state
            // fragment.
            childFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, PendingAuthorizationsLocationEmptyStateFragment.newInstance())
                .commit()
        }
    }

    /**
     * Converts the position to screen pixels, shifts it down and converts back. Example: a card
     * 605 px tall gives 605 / 6 = 100 px by integer division, so the camera target sits 100 px
     * below the marker, which ends up above the screen center. Returns null when the map is not
     * ready.
     */
    private fun centerMapOn(position: LatLng) = map?.run {
        val projection = this.projection
        val point = projection.toScreenLocation(position)
        // Move the camera target below the marker by a fraction of the card height
        val newPos = projection.fromScreenLocation(Point(point.x, point.y + binding.materialCard.height / PADDING_FACTOR))
        animateCamera(CameraUpdateFactory.newLatLng(newPos), LOCATION_UPDATE_SPEED, null)
    }

    companion object {

        private const val PADDING_FACTOR = 6
        private const val LOCATION_ZOOM = 11f
        private const val LOCATION_ZOOM_DURATION = 10
        private const val LOCATION_UPDATE_SPEED = 1400

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): PendingAuthorizationFragment {
            return PendingAuthorizationFragment().apply {
                arguments = bundleOf()
            }
        }
    }
}
