/*
 * Shows a saved delivery address as read-only form rows and a map pin, and hands that address back
 * to the host activity when the save button is pressed. The address arrives as a Parcelable
 * argument set by newInstance and is read in onCreate. The row binding, the map callback and the
 * click handler then all use it. onViewCreated adds a map child fragment and requests the map
 * asynchronously. onMapReady either centres the map on the coordinates or hides addressContainer
 * when they are unset.
 */
package com.zalrilio.android.cards.creditcard.carddelivery.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.FragmentCreditCardAddressDetailBinding
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.disableMapUiControls
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CreditCardAddressDetailFragment : Hilt_CreditCardAddressDetailFragment(), OnMapReadyCallback {

    companion object {
        private const val visibilityGone = View.GONE

        /**
         * Stores the address under Address.tag. onCreate reads it back with !!, so a fragment
         * built without these arguments throws there.
         */
        fun newInstance(address: Address): CreditCardAddressDetailFragment {
            val fragment = CreditCardAddressDetailFragment()
            val args = Bundle().apply {
                putParcelable(Address.tag, address)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private val binding by viewBinding(FragmentCreditCardAddressDetailBinding::bind)

    private lateinit var address: Address

    /**
     * A coordinate of exactly 0.0 on either axis counts as unset. For example, latitude 0.0 with
     * longitude 10.0 is invalid, so onMapReady hides the address container instead of drawing a
     * pin.
     */
    private fun hasValidLocation(address: Address): Boolean {
        return address.latitude != 0.0 && address.longitude != 0.0
    }

    private fun bindAddress(address: Address) {
        with(binding.addressHolder) {
            val noAddressSpecified = "-"
            // Only apartment and floor fall back to "-" when empty. The other rows show their
            // values as they are, even when blank.
            val apartment = address.apartment.ifEmpty { noAddressSpecified }
            val floor = address.floor.ifEmpty { noAddressSpecified }

            // Joins street and number with a space, so street "Main" and number "12" show as "Main
            // 12".
            formItem4.subtitle = "${address.street} ${address.number}"
            formItem5.subtitle = address.locality
            formItem6.subtitle = address.provinceLabel
            formItem1.subtitle = apartment
            formItem3.subtitle = floor
            formItem7.subtitle = address.zipCode
            formItem2.subtitle = address.comments
        }
    }

    override fun onAuthenticated() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated and onMapReady, which both read the lateinit address and would
        // throw if it were never assigned.
        address = requireArguments().getParcelable(Address.tag)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_credit_card_address_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment = SupportMapFragment.newInstance()
        // onMapReady is not called here. It fires later, once the committed map fragment has its
        // map ready.
        mapFragment.getMapAsync(this)
        childFragmentManager.beginTransaction().replace(R.id.map_container, mapFragment).commit()

        bindAddress(address)

        binding.saveButton.setOnClickListener(::onConfirmClicked)
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(googleMap: GoogleMap) {
        with(googleMap) {
            if (hasValidLocation(address)) {
                disableMapUiControls()
                val location = LatLng(address.latitude, address.longitude)
                addMarker(MarkerOptions().position(location))
                // Jumps straight to the pin without animation, at a fixed zoom.
                moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15.5f))
            } else {
                binding.addressContainer.visibility = visibilityGone
            }
        }
    }

    private fun onConfirmClicked(view: View) {
        val intent = Intent()
        intent.putExtra(Address.tag, address)
        // activity is null once the fragment is detached. The safe calls then skip both setting
        // the result and finishing.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }
}
