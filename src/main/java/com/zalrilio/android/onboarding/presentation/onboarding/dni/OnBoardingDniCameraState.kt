/*
 * Holds the screen title and description, plus image path, loading and permission flags kept in
 * Compose mutable state so the UI recomposes on change. Only title and description take part in
 * equals and copy, and the setters mutate this same instance.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.dni

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
data class OnBoardingDniCameraState(
    val title:String,
    val description:String,
) {
    private val imageUriState = mutableStateOf<String?>(null)

    private val loadingState = mutableStateOf(false)

    private val permissionGrantedState = mutableStateOf(false)

     val isPermissionGranted: Boolean
        get() = permissionGrantedState.value

    val isLoading: Boolean
        get() = loadingState.value

    val imageUri: String?
        get() = imageUriState.value


    /**
     * Returns this same instance so it can be used directly as the result of a StateFlow update.
     */
    fun grantPermission(): OnBoardingDniCameraState {
        setPermissionGranted(true)
        return this
    }

    fun setPermissionGranted(value:Boolean){
        permissionGrantedState.value = value
    }

    fun setLoading(value: Boolean) {
        loadingState.value = value
    }

    fun setImageUri(value: String?) {
        imageUriState.value = value
    }
}
