/*
 * Binds a layout rooted at a FrameLayout with seven required descendants: amount, rate and note
 * texts, a details LinearLayout, an icon, a shimmer and a ViewSwitcher. Only a bind method is
 * provided, so the layout must already be inflated before bind is called. bind resolves the views
 * in a fixed order and returns a binding wrapping all of them. Otherwise it throws a
 * NullPointerException naming the first ID that was not found.
 */
package com.zalrilio.android.dollar_mep.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.dollar_mep.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutEstimatedDepositBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final MaterialTextView noteText;

  @NonNull
  public final MaterialTextView rateText;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final ViewSwitcher switcher;

  /**
   * Parameters follow the lookup order in bind, not the field order; three are MaterialTextView,
   * so swapping two of them would still compile but store the wrong views.
   */
  private LayoutEstimatedDepositBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView amountText, @NonNull MaterialTextView rateText,
      @NonNull ShimmerFrameLayout loadingShimmer, @NonNull MaterialTextView noteText,
      @NonNull LinearLayout detailsLayout, @NonNull ImageView iconImage,
      @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.rateText = rateText;
    this.loadingShimmer = loadingShimmer;
    this.noteText = noteText;
    this.detailsLayout = detailsLayout;
    this.iconImage = iconImage;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEstimatedDepositBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried so the message after the labeled block can name it.
    int id;
    // Any null lookup breaks out here, jumping past the return to the shared throw.
    missingId: {
      id = R.id.estimatedAmountText;
      // The result type is inferred from the assignment, so a view with this ID of another class
      // fails with ClassCastException instead of returning null.
      MaterialTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.estimatedRateText;
      MaterialTextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.estimatedShimmer;
      ShimmerFrameLayout loadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmer == null) {
        break missingId;
      }

      id = R.id.estimatedNoteText;
      MaterialTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.estimatedDetailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      // iconImage and switcher reuse IDs also looked up by LayoutReferenceValueBinding; each
      // lookup is scoped to this rootView, so each binding gets its own instances.
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the root must be a FrameLayout or the cast
      // throws.
      return new LayoutEstimatedDepositBinding((FrameLayout) rootView, amountText, rateText,
          loadingShimmer, noteText, detailsLayout, iconImage, switcher);
    }
    // For example, if estimatedNoteText is absent, the three earlier views are found and
    // discarded, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
