/*
 * Lets the user search for an address with Places autocomplete, pick a prediction, see it marked
 * on a map and open an address form filled from that place. Typing in the search field sends each
 * edit through findPredictions and fetchPredictions into the adapter. A tapped prediction goes
 * through onPlaceSelected and fetchPlaceById to handlePlaceResponse, which stores selectedPlace,
 * moves the marker and reveals the action button. That button calls showAddressForm, which builds
 * the Address. The province list cached from the activity-scoped LocalizationViewModel is needed
 * before province names can be matched.
 */
package com.zalrilio.android.forms.ui.fragments

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.analytics.CoreEvent
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.disableMapUiControls
import com.zalrilio.android.core.util.extensions.hideFragmentKeyboard
import com.zalrilio.android.forms.R
import com.zalrilio.android.forms.databinding.PlacesMapFragmentBinding
import com.zalrilio.android.forms.models.Province
import com.zalrilio.android.forms.ui.MapAdapter
import com.zalrilio.android.forms.ui.MapPlaceListener
import com.zalrilio.android.forms.ui.viewmodel.LocalizationViewModel
import com.zalrilio.android.forms.ui.viewmodel.UseFormInputViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.hilt.android.AndroidEntryPoint
import java.text.Normalizer

/**
 * Subclasses can override getMapTitle, getMapSubtitle and showAddressForm to change the labels and
 * what happens after a place is chosen.
 */
@AndroidEntryPoint
open class PlacePickerFragment : Hilt_PlacePickerFragment(), MapPlaceListener, OnMapReadyCallback {
    override fun getScreenName(): String? = "PLACE_PICKER_SCREEN"

    companion object {
        private val TAG = PlacePickerFragment::class.java.simpleName
        val tag: String
            get() = TAG

        fun newInstance() = PlacePickerFragment()
    }

    private val binding by viewBinding(PlacesMapFragmentBinding::bind)
    val localizationViewModel: LocalizationViewModel by activityViewModels()
    private val useFormInputViewModel: UseFormInputViewModel by activityViewModels()
    private var googleMap: GoogleMap? = null
    private var provinces: List<Province>? = null
    private var mapAdapter: MapAdapter? = null
    private var placesClient: PlacesClient? = null
    /**
     * Created once per fragment and never replaced here, so every prediction request from this
     * screen shares the same session token.
     */
    private var sessionToken = AutocompleteSessionToken.newInstance()
    private var selectedPlace: Place? = null
    private var selectedAddress: Address? = null
    private var currentMarker: Marker? = null

    /**
     * Only these fields come back from fetchPlace. buildAddressFromPlace reads addressComponents
     * and latLng, and showAddressForm reads address, so any other Place field would be null.
     */
    private var placeFields = listOf(
        Place.Field.ADDRESS,
        Place.Field.ADDRESS_COMPONENTS,
        Place.Field.LAT_LNG
    )
    /**
     * Initial marker and camera target, used by onMapReady until a place is selected.
     */
    private var defaultLatLng = LatLng(-34.6037389, -58.3837591)

    /**
     * Each field is unwrapped separately, and only non-null contents are acted on, so one state
     * can carry any mix of loading, errors and data.
     */
    private val observer = Observer<LocalizationViewModel.LocalizationProvinceUiModel> { state ->
        state.showLoading.getContentIfNotConsumed()?.let { isLoading ->
            if (isLoading) resetState() else handleBackPress()
        }
        state.showErrors.getContentIfNotConsumed()?.let { showErrors(it) }
        // findProvinceName reads this cache. Until it arrives, every province match returns an
        // empty string.
        state.data.getContentIfNotConsumed()?.let { provinces = it }
    }

    private val filterTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        // Hiding the button on every edit keeps it from acting on an older selection.
        // selectedPlace itself stays set.
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            hideActionButton()
        }

        // Runs for every change, including the clear() done by the marker icon, so an empty query
        // is also sent.
        override fun afterTextChanged(s: Editable) {
            binding.placesList.visibility = View.VISIBLE
            findPredictions(s.toString())
        }
    }

    /**
     * Results are limited to addresses in the "AR" country.
     */
    private fun findPredictions(query: String) {
        FindAutocompletePredictionsRequest.builder()
            .setCountry("AR")
            .setTypeFilter(TypeFilter.ADDRESS)
            .setSessionToken(sessionToken)
            .setQuery(query)
            .build()
            .also {
                fetchPredictions(it)
            }
    }

    private fun fetchPredictions(request: FindAutocompletePredictionsRequest) {
        // With no client, nothing is sent and the list keeps its previous predictions. Responses
        // are not ordered, so whichever request finishes last fills the list.
        placesClient?.findAutocompletePredictions(request)
            ?.addOnSuccessListener {
                showPredictions(it.autocompletePredictions)
            }
            ?.addOnFailureListener {
                localizationViewModel.trackEvent(CoreEvent.ExceptionThrown(it))
                // Called with no argument, so the default empty list clears the predictions after
                // a failure.
                showPredictions()
            }
    }

    private fun fetchPlaceById(placeId: String) {
        // A failed fetch is only tracked: the list stays visible and the action button stays
        // hidden.
        FetchPlaceRequest.newInstance(placeId, placeFields)
            .also {
                placesClient?.fetchPlace(it)
                    ?.addOnSuccessListener { response ->
                        handlePlaceResponse(response)
                    }?.addOnFailureListener { exception ->
                        localizationViewModel.trackEvent(CoreEvent.ExceptionThrown(exception))
                    }
            }
    }


    private fun showPredictions(predictions: List<AutocompletePrediction> = emptyList()) {
        mapAdapter?.setPredictions(predictions)
    }

    /**
     * A non-null value makes onViewCreated show the matching label. With null, the label is left
     * as the layout defines it.
     */
    open fun getMapTitle(): String? = null
    open fun getMapSubtitle(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.places_map_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(localizationViewModel) {
            uiLiveData.observe(this@PlacePickerFragment, observer)
            // The result reaches this fragment through the observer registered just above, which
            // fills provinces.
            fetchProvinces()
        }

        getMapTitle()?.also {
            showLabel(binding.mapTitle, it)
        }

        getMapSubtitle()?.also {
            showLabel(binding.mapSubtitle, it)
        }

        // Without a context, the client and adapter stay null, so later prediction and place
        // requests do nothing.
        context?.also { ctx ->
            placesClient = Places.createClient(ctx)
            mapAdapter =
                MapAdapter(
                    listener = this@PlacePickerFragment,
                    layoutRes = R.layout.place_prediction_item,
                    footerLayoutRes = R.layout.place_prediction_footer
                )
            binding.placesList.apply {
                layoutManager = LinearLayoutManager(ctx)
                adapter = mapAdapter
            }
        }

        // Runs on each view creation and replaces whatever is in map_container. onMapReady is
        // called later, once the map loads.
        addMapFragment()

        with(binding) {
            searchField.addTextChangedListener(filterTextWatcher)
            markerIcon.setOnClickListener {
                hideActionButton()
                searchField.text.clear()
                // Must come after clear(): clearing fires afterTextChanged, which makes the list
                // visible again.
                placesList.visibility = View.GONE
            }
        }
    }

    private fun showActionButton() {
        binding.actionButton.visibility = View.VISIBLE
        binding.actionButton.setOnClickListener { showAddressForm() }
    }

    private fun hideActionButton() {
        binding.actionButton.visibility = View.GONE
    }

    /**
     * Each component is matched against the first type in the when that it carries. street_address
     * overrides route whatever the order, because route only fills an empty street. For example,
     * route "Av. Corrientes" and street_number "1234" give street "Av Corrientes" and number
     * "1234". With no selected place, a default Address is returned.
     */
    protected fun buildAddressFromPlace(): Address {
        return Address().apply {
            selectedPlace?.also { place ->
                place.addressComponents?.asList()?.forEach {
                    when {
                        it.types.contains("street_address") ->
                            street = it.name.normalizeName()
                        it.types.contains("route") ->
                            if (street.isEmpty()) street = it.name.normalizeName()
                        it.types.contains("street_number") ->
                            number = it.name
                        it.types.contains("locality") ->
                            locality = it.name.normalizeName()
                        it.types.contains("sublocality") ->
                            if (locality.isEmpty()) locality = it.name.normalizeName()
                        // For example, "Córdoba" normalizes to "Cordoba" and then matches a cached
                        // province by its accent-free name. The stored name is returned unchanged.
                        it.types.contains("administrative_area_level_1") -> {
                            val rawValue = it.name.normalizeName()

                            // Buenos Aires city is labelled as "Capital Federal"
                            provinceLabel = when {
                                rawValue.contains("CABA", ignoreCase = true) ||
                                        it.shortName?.contains("CABA", ignoreCase = true) == true -> "Capital Federal"

                                else -> rawValue.findProvinceName()
                            }
                        }
                        // Keeps digits only, so "C1043AAZ" becomes "1043".
                        it.types.contains("postal_code") ->
                            zipCode = it.name.normalizeDigits()
                    }
                }
                // When the place has no coordinates, latitude and longitude keep the Address
                // defaults.
                place.latLng?.also { latLng ->
                    latitude = latLng.latitude
                    longitude = latLng.longitude
                }
            }
        }
    }

    /**
     * First removes dots and backslashes, then the combining accent marks that NFD splits off, so
     * "Córdoba" becomes "Cordoba".
     */
    private fun String.normalizeName(): String = normalize().stripDiacritics()

    private fun String.normalize() =
        Normalizer.normalize(this, Normalizer.Form.NFD).replace("[\\\\.]".toRegex(), "")

    private fun String.stripDiacritics(): String =
        Normalizer.normalize(this, Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")

    private fun String.normalizeDigits(): String =
        replace("[^0-9]".toRegex(), "")

    /**
     * Compares case-insensitively against each province name with accents removed. If provinces is
     * null or nothing matches, it returns an empty string.
     */
    private fun String.findProvinceName(): String {
        val normalizedQuery = normalizeName()

        return provinces?.find {
            it.name.stripDiacritics().equals(other = normalizedQuery, ignoreCase = true)
        }?.name.orEmpty()
    }

    private fun showLabel(textView: TextView, label: String) {
        textView.visibility = View.VISIBLE
        textView.text = label
    }

    private fun handlePlaceResponse(response: FetchPlaceResponse?) {
        // A null response leaves selectedPlace null. updateMapMarker then returns early, but the
        // button is still shown and the form opens with a default Address.
        selectedPlace = response?.place
        hideFragmentKeyboard()
        binding.placesList.visibility = View.GONE
        updateMapMarker()
        showActionButton()
    }

    override fun onFooterClicked() {
        useFormInputViewModel?.reset()
    }

    override fun onPlaceSelected(placeId: String) {
        fetchPlaceById(placeId)
    }

    override fun onMapReady(map: GoogleMap) {
        // Clears the activity-level loading overlay once the map is usable.
        activity?.findViewById<View>(CoreR.id.loading_overlay)?.visibility = View.GONE
        googleMap = map

        fun findDefaultLocation() {
            currentMarker = map.addMarker(
                MarkerOptions().position(defaultLatLng)
            )
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    defaultLatLng, 15.5f
                )
            )
        }

        // The finally block disables UI controls and places the default marker even if style
        // loading throws something other than NotFoundException. That exception still propagates
        // afterwards.
        try {
            context?.also { context ->
                try {
                    map.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            context,
                            CoreR.raw.map_style
                        )
                    )
                } catch (e: Resources.NotFoundException) {
                    // A missing style resource is only tracked, and the map keeps its default
                    // style.
                    localizationViewModel.trackEvent(CoreEvent.ExceptionThrown(e))
                }
            }
        } finally {
            with(map) {
                disableMapUiControls()
                findDefaultLocation()
            }
        }
    }

    /**
     * Removes the previous marker first, so only one marker is on the map. A selection made before
     * onMapReady adds no marker, because googleMap is still null.
     */
    private fun updateMapMarker() {
        val latLng = selectedPlace?.latLng ?: return
        with(latLng) {
            currentMarker?.remove()
            currentMarker = googleMap?.addMarker(
                MarkerOptions().position(this)
            )
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    this, 15.5f
                )
            )
            handleBackPress()
        }
    }

    /**
     * Builds a fresh Address on each click and passes the place's formatted address string next to
     * it.
     */
    open fun showAddressForm() {
        selectedAddress = buildAddressFromPlace()

        activity?.also { activity ->
            selectedAddress?.also { address ->
                AddressFormBottomSheet.newInstance(address, selectedPlace?.address)
                    .show(
                        activity.supportFragmentManager,
                        AddressFormBottomSheet.getSheetTag()
                    )
            }
        }
    }

    fun addMapFragment() {
        SupportMapFragment.newInstance().also { mapFragment ->
            mapFragment.getMapAsync(this)
            childFragmentManager.beginTransaction().replace(R.id.map_container, mapFragment).commit()
        }
    }
}
