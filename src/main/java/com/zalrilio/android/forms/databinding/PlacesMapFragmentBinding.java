package com.zalrilio.android.forms.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.forms.R;

/**
 * Binds a ConstraintLayout root with nine required children. confirm_button, also used by
 * BottomSheetFormBinding, is exposed here as actionButton.
 */
public final class PlacesMapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView placesList;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final ImageView locationIcon;

  private PlacesMapFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView markerIcon, @NonNull FrameLayout mapContainer,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull RecyclerView placesList, @NonNull EditText searchField,
      @NonNull LinearLayout bottomPanel, @NonNull ImageView locationIcon) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.markerIcon = markerIcon;
    this.mapContainer = mapContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.placesList = placesList;
    this.searchField = searchField;
    this.bottomPanel = bottomPanel;
    this.locationIcon = locationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacesMapFragmentBinding bind(@NonNull View rootView) {
    // id is updated before each of the nine lookups, so the message names the first missing view.
    // The order is confirm_button, marker_icon, map_container, places_title, places_subtitle,
    // places_list, places_search, places_panel, location_icon.
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.marker_icon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      // map_container must be a FrameLayout, places_panel a LinearLayout and places_search an
      // EditText.
      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.places_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.places_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.places_list;
      RecyclerView placesList = ViewBindings.findChildViewById(rootView, id);
      if (placesList == null) {
        break missingId;
      }

      id = R.id.places_search;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.places_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found. A root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new PlacesMapFragmentBinding((ConstraintLayout) rootView, actionButton, markerIcon,
          mapContainer, titleText, subtitleText, placesList, searchField, bottomPanel, locationIcon);
    }
    // Reached only through a break. getResourceName resolves the id of the first missing view from
    // the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
