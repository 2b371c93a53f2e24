// Stand-in for the Google Places SDK: only the members this app calls.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
