/*
 * Holds typed references to the views of a LinearLayout-rooted layout: an animated button, two
 * checkboxes, an image and four text views. bind checks eight ids in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names it. Only when all eight
 * resolve does it build the instance. The fields are final, so callers read them directly after
 * bind returns and never see a partly filled binding.
 */
package com.zalrilio.crypto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.crypto.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class CryptoFtuBottomsheetTycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton animatedButton;

  @NonNull
  public final MaterialCheckBox firstCheckBox;

  @NonNull
  public final MaterialCheckBox secondCheckBox;

  /**
   * Bound from the shared id R.id.image, which other bindings in this package also look up.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Bound from R.id.tyc_third_text.
   */
  @NonNull
  public final TextView thirdTextView;

  /**
   * Bound from R.id.title rather than a tyc_ id, so the field numbering does not follow the id
   * names.
   */
  @NonNull
  public final TextView fourthTextView;

  private CryptoFtuBottomsheetTycBinding(@NonNull LinearLayout rootView,
      @NonNull ZalrilioAnimatedButton animatedButton, @NonNull MaterialCheckBox firstCheckBox,
      @NonNull MaterialCheckBox secondCheckBox, @NonNull ImageView imageView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
    this.rootView = rootView;
    this.animatedButton = animatedButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoFtuBottomsheetTycBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has a single error exit: each missing view jumps straight to it with id
    // set to the id being searched.
    missingId: {
      id = R.id.tyc_button;
      ZalrilioAnimatedButton animatedButton = ViewBindings.findChildViewById(rootView, id);
      if (animatedButton == null) {
        break missingId;
      }

      id = R.id.tyc_first_check;
      MaterialCheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.tyc_second_check;
      MaterialCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      // Lookup order matters for the error message: when several views are missing, the first one
      // in this sequence is the one reported.
      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tyc_first_text;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tyc_second_text;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tyc_third_text;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new CryptoFtuBottomsheetTycBinding((LinearLayout) rootView, animatedButton,
          firstCheckBox, secondCheckBox, imageView, firstTextView, secondTextView, thirdTextView,
          fourthTextView);
    }
    // Example: if every view up to tyc_third_text exists but title does not, id is R.id.title here
    // and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
