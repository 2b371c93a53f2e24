/*
 * Binds a fund detail layout under a ConstraintLayout root to eight typed children: two
 * MaterialButtons, an ImageView, a SimpleDraweeView, a PercentageTextView, a MaterialTextView
 * title, an AmountText and a value TextView. bind looks each child up by ID in field order. It
 * returns the binding only when all eight are present. Otherwise it throws NullPointerException
 * naming the first missing ID.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.AmountText;
import com.zalrilio.android.core.ui.views.PercentageTextView;
import com.zalrilio.android.fci.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentInvestedFundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * imageView and fundImage are separate views: one is a plain ImageView under image_view, the
   * other a SimpleDraweeView under fund_image.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SimpleDraweeView fundImage;

  @NonNull
  public final PercentageTextView percentageText;

  /**
   * Bound from ID fund_title_text, not title_text.
   */
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AmountText amountText;

  @NonNull
  public final TextView valueText;

  /**
   * Stores the views as given; bind is its only caller and has already rejected every null.
   */
  private FragmentInvestedFundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull ImageView imageView, @NonNull SimpleDraweeView fundImage,
      @NonNull PercentageTextView percentageText, @NonNull MaterialTextView titleText,
      @NonNull AmountText amountText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.imageView = imageView;
    this.fundImage = fundImage;
    this.percentageText = percentageText;
    this.titleText = titleText;
    this.amountText = amountText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks primary_button, secondary_button, image_view, fund_image, percentage_text,
   * fund_title_text, amount_text and value_text in that order. If only value_text is absent, all
   * seven earlier lookups succeed and the error still names value_text.
   */
  @NonNull
  public static FragmentInvestedFundDetailBinding bind(@NonNull View rootView) {
    // Outlives the labelled block so the last ID tried, the one that failed, is available for the
    // message.
    int id;
    missingId: {
      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Each assignment from findChildViewById also casts to the declared type. A view with this
      // ID but of another class throws ClassCastException here rather than breaking out.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.fund_image;
      SimpleDraweeView fundImage = ViewBindings.findChildViewById(rootView, id);
      if (fundImage == null) {
        break missingId;
      }

      id = R.id.percentage_text;
      PercentageTextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.fund_title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      AmountText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; the child lookups never examine its type, so a
      // wrong root shows up only at this cast.
      return new FragmentInvestedFundDetailBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton, imageView, fundImage, percentageText, titleText, amountText, valueText);
    }
    // The resource name replaces the bare integer in the message, so a missing fund_image is
    // reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
