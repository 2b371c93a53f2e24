/*
 * Shows a card delivery address taken from the fragment arguments, fills the form rows with it,
 * pins it on a map and submits a card request through the view model. The view model's LiveData
 * drives the screen: it enables or disables the button, shows errors and dialogs, and chooses
 * where to go after success. On success the code either opens the debit card page at once or first
 * launches international account selection, whose result opens that same page. The address must be
 * read in onCreate, because both the form in onViewCreated and the map callback read it later.
 */
package com.zalrilio.android.cards.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.CardAddressDetailBinding
import com.zalrilio.android.cards.ui.activities.CardInternationalAccountSelectionActivity
import com.zalrilio.android.cards.ui.viewmodels.CardRequestDetailViewModel
import com.zalrilio.android.core.domain.GetLinkHostNameUseCase
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.disableMapUiControls
import com.zalrilio.android.coreui.view.CustomAlert
import com.zalrilio.android.coreui.view.setOnClickDebounced
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardAddressDetailFragment :
    Hilt_CardAddressDetailFragment(),
    OnMapReadyCallback {

    @Inject
    lateinit var getLinkHostNameUseCase: GetLinkHostNameUseCase

    companion object {
        /**
         * The address is stored under Address.tag and the flag under "isCreditCard". onCreate and
         * requestCard read these same keys back, so both places must change together.
         */
        fun newInstance(
            address: Address,
            isCreditCard: Boolean
        ): CardAddressDetailFragment =
            CardAddressDetailFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(Address.tag, address)
                        putBoolean("isCreditCard", isCreditCard)
                    }
                }
    }

    private val viewModel by viewModels<CardRequestDetailViewModel>()

    private val binding by viewBinding(CardAddressDetailBinding::bind)

    private lateinit var address: Address

    // Returning from the international account selection always opens the debit card page
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            openDebitCardPage()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws if the fragment was created without an Address argument.
        // newInstance always supplies one.
        address = requireArguments().getParcelable<Address>(Address.tag)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.card_address_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.uiModelLiveData.observe(viewLifecycleOwner) {
            it?.run {
                showErrors?.getContentIfNotConsumed()?.let { errors -> showErrors(errors) }

                // The button is disabled while loading, so a second tap cannot send another
                // request until the view model reports that loading has finished.
                if (showLoading) {
                    resetState()
                    binding.button.isEnabled = false
                } else {
                    handleBackPress()
                    binding.button.isEnabled = true
                }

                showDialogError?.getContentIfNotConsumed()?.let { message ->
                    context?.let { context ->
                        CustomAlert.Builder(context)
                            .setTitle(getString(R.string.card_request_error_title))
                            .setMessage(message)
                            .setFirstButtonText(getString(R.string.card_request_error_button))
                            .build()
                            .show()
                    }
                }

                // finishWithOk is checked before goToInternationalSelection. The checks use ==
                // true, so a null flag counts as false, and if both flags are null nothing
                // happens.
                showSuccess?.getContentIfNotConsumed()?.let { success ->
                    if (success.finishWithOk == true) {
                        openDebitCardPage()
                    } else if (success.goToInternationalSelection == true) {
                        activityLauncher.launch(
                            CardInternationalAccountSelectionActivity.createIntent(requireActivity())
                        )
                    }
                }
            }
        }

        // A new map fragment is created on every view creation. getMapAsync registers this
        // fragment as the callback, and replace keeps a single map in map_container.
        val mapFragment = SupportMapFragment.newInstance()
        mapFragment.getMapAsync(this)
        childFragmentManager.beginTransaction()
            .replace(R.id.map_container, mapFragment)
            .commit()

        // An empty apartment or floor is shown as "-". The other fields are shown as they are,
        // with street and number joined by one space.
        val apartment = address.apartment.ifEmpty { "-" }
        val floor = address.floor.ifEmpty { "-" }
        binding.addressHolder.apply {
            formItem1.subtitle = "${address.street} ${address.number}"
            formItem2.subtitle = address.locality
            formItem3.subtitle = address.provinceLabel
            formItem4.subtitle = apartment
            formItem5.subtitle = floor
            formItem6.subtitle = address.zipCode
            formItem7.subtitle = address.comments
        }

        binding.button.setOnClickDebounced {
            requestCard()
        }
    }

    private fun requestCard() {
        // The flag falls back to false when the arguments or the key are missing.
        val isCreditCard = arguments?.getBoolean("isCreditCard", false) ?: false
        viewModel.onRequestCard(address, isCreditCard)
    }

    override fun onMapReady(map: GoogleMap) {
        if (address.hasCoordinates()) {
            map.disableMapUiControls()
            val addressCoordinates = LatLng(address.latitude, address.longitude)
            map.addMarker(
                MarkerOptions().position(addressCoordinates)
            )
            // moveCamera jumps without animation and centres the marker at zoom 15.5.
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    addressCoordinates,
                    15.5f
                )
            )
        } else {
            // Without coordinates, the whole map container is hidden, so no marker or camera
            // change is applied.
            binding.container.visibility = View.GONE
        }
    }

    /**
     * Both values must be nonzero. For example, latitude 0.0 with longitude 12.3 counts as having
     * no coordinates.
     */
    private fun Address.hasCoordinates() = this.latitude != 0.0 && this.longitude != 0.0

    fun openDebitCardPage() {
        // The host comes from the injected use case, and the resulting URL is passed to
        // goToMainActivity under the "action" key.
        val url = buildDebitCardUrl(getLinkHostNameUseCase.getLinkHostName())
        goToMainActivity(
            hashMapOf(
                "action" to url
            )
        )
    }
    private fun buildDebitCardUrl(linkHostName: String): String {
        return "https://$linkHostName/app/debitcards?" +
            "hideFTU=true&" +
            "showFirstPlasticDebitCard=true"
    }
}
