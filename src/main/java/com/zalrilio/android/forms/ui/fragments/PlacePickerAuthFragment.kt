/*
 * Lets the user search for an address, see it on a Google map and confirm it as an address form.
 * Text typed in the search field becomes Places autocomplete queries limited to Argentina, and
 * only street-address predictions are listed. Picking a prediction fetches that place, moves the
 * map marker to it and shows a confirm button. The confirm button turns the place's address
 * components into an Address and opens AddressFormBottomSheet. Provinces arrive from
 * LocalizationViewModel after onAuthenticated and are used to match the place's province label, so
 * that call should come before confirmation.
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

@AndroidEntryPoint
open class PlacePickerAuthFragment :
    Hilt_PlacePickerAuthFragment(), OnMapReadyCallback, MapPlaceListener {

    override fun getScreenName(): String? = "PLACE_PICKER_SCREEN"

    open val mapTitle: String? = null

    open val mapSubtitle: String? = null

    private val binding by viewBinding(PlacesMapFragmentBinding::bind)

    val localizationViewModel: LocalizationViewModel by activityViewModels()

    private val useFormInputViewModel: UseFormInputViewModel by activityViewModels()

    /**
     * One token is shared by every prediction request this fragment makes; it is not replaced
     * anywhere here.
     */
    private var sessionToken: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()

    private var adapter: MapAdapter? = null

    private var placesClient: PlacesClient? = null

    private var map: GoogleMap? = null

    /**
     * Fields requested for a selected place: the address text, its components for buildAddress,
     * and the coordinates for the marker.
     */
    private var placeFields = listOf(Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG)

    /**
     * Initial marker and camera position used by onMapReady before any place is chosen.
     */
    private val defaultLatLng = LatLng(
        -34.6037389,
        -58.3837591,
    )

    private var marker: Marker? = null

    /**
     * Subclasses can read the selected place but only onPlaceFetched sets it; it stays null until
     * a fetch succeeds, and may be null again if a response carries no place.
     */
    protected var place: Place? = null
        private set

    private var address: com.zalrilio.android.core.models.user.Address? = null

    private var provinces: List<Province>? = null

    private val provinceObserver = Observer<LocalizationViewModel.LocalizationProvinceUiModel> { response ->
        onLocalizationChanged(response)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.places_map_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapTitle?.let { setLabel(binding.mapTitle, it) }

        mapSubtitle?.let { setLabel(binding.mapSubtitle, it) }

        // The Places client and the list adapter are created only when a context is attached;
        // without one, the fetch helpers and processResponse silently do nothing.
        context?.let { context ->
            placesClient = Places.createClient(context)
            adapter = MapAdapter(
                listener = this,
                layoutRes = R.layout.map_place_item,
                footerLayoutRes = R.layout.map_place_footer,
            )
            binding.placesList.layoutManager = LinearLayoutManager(context)
            binding.placesList.adapter = adapter
        }

        // The map loads asynchronously, so map and marker stay null until onMapReady runs.
        addMapFragment()
        binding.searchField.addTextChangedListener(filterTextWatcher)
        binding.markerIcon.setOnClickListener { onClearClicked() }
    }

    private fun requestPredictions(query: String) {
        // Searches are limited to Argentina ("AR") and to address results, and reuse the
        // fragment's session token.
        val token = FindAutocompletePredictionsRequest.builder()
            .setCountry("AR")
            .setTypeFilter(TypeFilter.ADDRESS)
            .setSessionToken(sessionToken)
            .setQuery(query)
            .build()
        fetchPredictions(token)
    }

    /**
     * Hides the activity's shared loading view, applies the raw map style if it can be loaded, and
     * records a missing style resource as an analytics event.
     */
    override fun onMapReady(map: GoogleMap) {
        activity?.findViewById<View>(CoreR.id.loading_view)?.visibility = View.GONE

        this.map = map

        try {
            context?.let { context ->
                map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, CoreR.raw.map_style))
            }
        } catch (e: Resources.NotFoundException) {
            localizationViewModel.trackEvent(CoreEvent.ExceptionThrown(e))
        } finally {
            map.disableMapUiControls()
            marker = map.addMarker(MarkerOptions().position(defaultLatLng))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLatLng, 15.5F))
        }
    }

    private fun fetchPlaceById(placeId: String) {
        val request = FetchPlaceRequest.newInstance(placeId, placeFields)

        placesClient?.fetchPlace(request)
            ?.addOnSuccessListener { response -> onPlaceFetched(response) }
            ?.addOnFailureListener { exception ->
                localizationViewModel.trackEvent(CoreEvent.ExceptionThrown(exception))
            }
    }

    /**
     * On failure the error is tracked and processResponse is called with no predictions, which
     * empties the list instead of leaving stale results.
     */
    private fun fetchPredictions(token: FindAutocompletePredictionsRequest) {
        placesClient?.findAutocompletePredictions(token)
            ?.addOnSuccessListener { response -> processResponse(response.autocompletePredictions) }
            ?.addOnFailureListener { exception ->
                localizationViewModel.trackEvent(CoreEvent.ExceptionThrown(exception))
                processResponse()
            }
    }

    /**
     * Each event is consumed once, so a repeated emission does not repeat the action; showLoading
     * true calls resetState, false calls handleBackPress, and the province list is kept for
     * findProvinceName.
     */
    private fun onLocalizationChanged(response: LocalizationViewModel.LocalizationProvinceUiModel) {
        response.showLoading.getContentIfNotConsumed()?.let { show ->
            if (show) resetState() else handleBackPress()
        }
        response.showErrors.getContentIfNotConsumed()?.let { errors ->
            showErrors(errors)
        }
        response.data.getContentIfNotConsumed()?.let { provinces ->
            this.provinces = provinces
        }
    }

    /**
     * Narrows the results further to predictions typed as a street address; an empty input, as on
     * failure, gives the adapter an empty list.
     */
    private fun processResponse(predictions: List<AutocompletePrediction> = emptyList()) {
        val addressOnly = predictions.filter { p -> p.placeTypes.contains(Place.Type.STREET_ADDRESS) }
        adapter?.setPredictions(addressOnly)
    }

    /**
     * The list is hidden and the confirm button shown even when the response has no place; in that
     * case updateMarker leaves the map unchanged.
     */
    private fun onPlaceFetched(response: FetchPlaceResponse?) {
        place = response?.place
        hideFragmentKeyboard()
        binding.placesList.visibility = View.GONE
        updateMarker()
        showConfirmButton()
    }

    private fun digitsOnly(zipCode: String): String {
        return zipCode.replace("[^0-9]".toRegex(), "")
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, which the regex then
     * drops, so "Córdoba" becomes "Cordoba".
     */
    private fun stripDiacritics(value: String): String {
        val normalized = java.text.Normalizer.normalize(value, java.text.Normalizer.Form.NFD)
        return normalized.replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
    }

    /**
     * Removes dots and backslashes and then diacritics, so "Sta. Fé" becomes "Sta Fe".
     */
    private fun normalizeName(value: String): String {
        val normalized = java.text.Normalizer.normalize(value, java.text.Normalizer.Form.NFD)
        val withoutDots = normalized.replace("[\\\\.]".toRegex(), "")
        return stripDiacritics(withoutDots)
    }

    /**
     * Returns the stored name of the first province whose accent-free name contains the normalized
     * label, ignoring case. For example, "Córdoba" normalizes to "Cordoba", matches the province
     * "Córdoba" and returns "Córdoba". It returns an empty string when provinces are not loaded
     * yet or when nothing matches.
     */
    private fun findProvinceName(mapProvinceLabel: String): String {
        val normalized = normalizeName(mapProvinceLabel)

        return provinces.orEmpty().firstOrNull { province ->
            val provinceName = province.name
            stripDiacritics(provinceName).contains(normalized, ignoreCase = true)
        }?.name.orEmpty()
    }

    /**
     * Returns an empty Address when no place is selected. Otherwise each component fills at most
     * one field: the first matching branch of the when wins, in the order written.
     */
    protected fun buildAddress(): com.zalrilio.android.core.models.user.Address {
        val newAddress = com.zalrilio.android.core.models.user.Address()

        place?.let { mapPlace ->
            mapPlace.addressComponents?.asList()?.forEach { component ->
                val types = component.types

                when {
                    types.contains("street_address") -> newAddress.street = normalizeName(component.name)
                    // A route fills street only if no street_address was seen earlier; a later
                    // street_address component still overwrites it.
                    types.contains("route") -> {
                        if (newAddress.street.isEmpty()) {
                            newAddress.street = normalizeName(component.name)
                        }
                    }
                    types.contains("street_number") -> newAddress.number = component.name
                    types.contains("locality") -> newAddress.locality = normalizeName(component.name)
                    // sublocality is used only as a fallback when no locality has been set yet.
                    types.contains("sublocality") -> {
                        if (newAddress.locality.isEmpty()) {
                            newAddress.locality = normalizeName(component.name)
                        }
                    }
                    types.contains("administrative_area_level_1") -> {
                        val name = normalizeName(component.name)
                        // A province label starting with "CABA", in either the long or the short
                        // name, maps directly to "Capital Federal" instead of going through the
                        // province lookup.
                        newAddress.provinceLabel = if (name.startsWith("CABA", ignoreCase = true) ||
                            component.shortName?.startsWith("CABA", ignoreCase = true) == true
                        ) {
                            "Capital Federal"
                        } else {
                            findProvinceName(name)
                        }
                    }
                    // Keeps only the digits, so "C1043AAZ" is stored as "1043".
                    types.contains("postal_code") -> newAddress.zipCode = digitsOnly(component.name)
                }
            }

            mapPlace.latLng?.also { latLng ->
                newAddress.latitude = latLng.latitude
                newAddress.longitude = latLng.longitude
            }
        }

        return newAddress
    }

    override fun onPlaceSelected(placeId: String) {
        fetchPlaceById(placeId)
    }

    /**
     * Replaces the previous marker rather than adding another one. If the map is not ready yet,
     * map is null, so the marker becomes null and the camera does not move.
     */
    private fun updateMarker() {
        place?.latLng?.also { latLng ->
            marker?.remove()
            marker = map?.addMarker(MarkerOptions().position(latLng))
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.5F))
            // handleBackPress is called after the marker moves, but only when the place has
            // coordinates.
            handleBackPress()
        }
    }

    private fun setLabel(textView: TextView, label: String) {
        textView.visibility = View.VISIBLE
        textView.text = label
    }

    /**
     * A fresh SupportMapFragment replaces whatever is in map_container, and getMapAsync routes
     * readiness back to onMapReady.
     */
    fun addMapFragment() {
        val fragment = SupportMapFragment.newInstance()
        fragment.getMapAsync(this)

        childFragmentManager.beginTransaction()
            .replace(R.id.map_container, fragment)
            .commit()
    }

    private fun showConfirmButton() {
        binding.actionButton.run {
            visibility = View.VISIBLE
            setOnClickListener { showAddressForm() }
        }
    }

    private fun hideConfirmButton() {
        binding.actionButton.visibility = View.GONE
    }

    /**
     * Clearing the text fires filterTextWatcher, which makes the list visible again, so the list
     * has to be hidden after the clear, not before it.
     */
    private fun onClearClicked() {
        hideConfirmButton()
        binding.searchField.text?.clear()
        binding.placesList.visibility = View.GONE
    }

    /**
     * The built address is kept in a field, and the place's full address text is passed alongside
     * it to the bottom sheet.
     */
    open fun showAddressForm() {
        address = buildAddress()
        activity?.apply {
            AddressFormBottomSheet.newInstance(address, place?.address)
                .show(supportFragmentManager, AddressFormBottomSheet.getSheetTag())
        }
    }

    override fun onFooterClicked() {
        useFormInputViewModel.reset()
    }

    /**
     * The observer is attached before fetchProvinces so the resulting emission is received. It
     * uses the fragment as lifecycle owner, not the view lifecycle.
     */
    override fun onAuthenticated() {
        localizationViewModel.uiLiveData.observe(this, provinceObserver)
        localizationViewModel.fetchProvinces()
    }

    /**
     * Any edit hides the confirm button before the text changes, because the previous selection no
     * longer matches the field. Each edit then shows the list and sends a new prediction request.
     */
    private val filterTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            binding.placesList.visibility = View.VISIBLE
            requestPredictions(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            hideConfirmButton()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    companion object {
        private val TAG: String = PlacePickerAuthFragment::class.java.simpleName
    }
}
