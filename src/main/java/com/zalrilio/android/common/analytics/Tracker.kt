/*
 * A marker interface with no members; it bounds the type parameter of Trackable.
 */
package com.zalrilio.android.common.analytics

interface Tracker
