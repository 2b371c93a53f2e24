/*
 * Holds the latest maximum image dimensions behind a synchronized getter and setter.
 */
package com.zalrilio.android.core.data.local

import com.zalrilio.android.core.models.MaxImageDimen

class ImageLocalSourceProvider {

    @get:Synchronized
    @set:Synchronized
    var maxImageDimen: MaxImageDimen? = null
}
