/*
 * Holds a View together with an Int image resource.
 */
package com.zalrilio.android.deals.ui

import android.view.View

data class CardViewAndCardRes(val finalImageView: View, val imageRes: Int)
