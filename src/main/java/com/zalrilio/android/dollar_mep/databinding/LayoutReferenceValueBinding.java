/*
 * Binds a FrameLayout-rooted layout with five required descendants: an icon, a title text, a
 * shimmer, a value text and a ViewSwitcher. The static bind method looks them up in a fixed order
 * and returns a binding wrapping all five. If any is missing, it throws a NullPointerException
 * naming the first missing ID.
 */
package com.zalrilio.android.dollar_mep.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.dollar_mep.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutReferenceValueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * titleText and valueText are both MaterialTextView, so passing them in the wrong position
   * compiles but binds each to the other's view.
   */
  private LayoutReferenceValueBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
      @NonNull MaterialTextView titleText, @NonNull ShimmerFrameLayout loadingShimmer,
      @NonNull MaterialTextView valueText, @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.loadingShimmer = loadingShimmer;
    this.valueText = valueText;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReferenceValueBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched; it stays set to the failing one when a lookup breaks out.
    int id;
    missingId: {
      // Only descendants of rootView are searched; the iconImage and switcher IDs are also used by
      // the estimated-deposit binding, and scoping keeps the two apart.
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.referenceTitleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.referenceShimmer;
      ShimmerFrameLayout loadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmer == null) {
        break missingId;
      }

      id = R.id.referenceValueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a root of another class throws ClassCastException
      // here.
      return new LayoutReferenceValueBinding((FrameLayout) rootView, iconImage, titleText,
          loadingShimmer, valueText, switcher);
    }
    // getResourceName yields the package:type/entry form, so a missing shimmer gives a message
    // ending in id/referenceShimmer, after iconImage and titleText were found and discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
