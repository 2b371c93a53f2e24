/*
 * Wraps a MediaApi instance in a private constructor property.
 */
package com.zalrilio.android.mediamodule.repository

import com.zalrilio.android.mediamodule.data.api.MediaApi

class MediaRepository(private val mediaApi: MediaApi){

}
