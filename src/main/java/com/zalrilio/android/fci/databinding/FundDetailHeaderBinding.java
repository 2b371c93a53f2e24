/*
 * Binds a header layout made of a MaterialButton, a SimpleDraweeView, two MaterialTextViews, a
 * PercentageTextView and a TextView. inflate adds R.layout.fun_detail_header to a parent and binds
 * that parent, while bind works on any existing tree. Each of the six ids is searched under the
 * root in order, and the first absent one ends the search with an exception naming it. Only a full
 * set reaches the private constructor, and the root is kept as a plain View.
 */
package com.zalrilio.android.fci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.PercentageTextView;
import com.zalrilio.android.fci.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FundDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final SimpleDraweeView logoImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final PercentageTextView percentageText;

  @NonNull
  public final TextView valueText;

  private FundDetailHeaderBinding(@NonNull View rootView, @NonNull MaterialButton actionButton,
      @NonNull SimpleDraweeView logoImage, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText, @NonNull PercentageTextView percentageText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.percentageText = percentageText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FundDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast with the message parent, before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Binding the parent rather than the inflate result means getRoot returns the parent that was
    // passed in.
    inflater.inflate(R.layout.fun_detail_header, parent);
    return bind(parent);
  }

  @NonNull
  public static FundDetailHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // header_button is checked first and main_text last; the value left in id after a break is the
    // one named in the exception.
    missingId: {
      id = R.id.header_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // logoImage uses the image id and is assigned as a SimpleDraweeView, so a view of another
      // class under that id throws ClassCastException here.
      id = R.id.image;
      SimpleDraweeView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.header_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // subtitleText is bound to secondary_text and valueText below to main_text, not to ids named
      // after the fields.
      id = R.id.secondary_text;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.percentage_text;
      PercentageTextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // No root cast is needed because the root field is a plain View.
      return new FundDetailHeaderBinding(rootView, actionButton, logoImage, titleText, subtitleText,
          percentageText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
