/*
 * Declares an empty marker interface with no members that displayable models share.
 */
package com.zalrilio.android.core.models.interfaces

interface Displayables
