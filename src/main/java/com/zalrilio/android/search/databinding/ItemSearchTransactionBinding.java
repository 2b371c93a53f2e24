/*
 * Binds a search transaction row. bind looks up five child views under the root in a fixed order
 * and wraps them with the root in a new instance only when all are found. Fields are final and set
 * once in the private constructor, so the binding holds the same view objects for its whole life.
 * The first absent view stops the lookup, and its resource name goes into a NullPointerException.
 */
package com.zalrilio.android.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioMixedImageView;
import com.zalrilio.android.core.ui.views.TransactionAmountText;
import com.zalrilio.android.search.R;

public final class ItemSearchTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TransactionAmountText amount;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ZalrilioMixedImageView mixedImage;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Not looked up on its own: the constructor points it at the same TextView as primaryText, so
   * text set through either field lands in one view.
   */
  @NonNull
  public final TextView transactionTime;

  private ItemSearchTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ZalrilioMixedImageView mixedImage,
      @NonNull TransactionAmountText amount, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.mixedImage = mixedImage;
    this.amount = amount;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.transactionTime = primaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.transactionImage;
      ZalrilioMixedImageView mixedImage = ViewBindings.findChildViewById(rootView, id);
      if (mixedImage == null) {
        break missingId;
      }

      id = R.id.transactionAmount;
      TransactionAmountText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.transactionPrimaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.transactionSecondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // primaryText and secondaryText share a type, so swapping those two arguments would still
      // compile and put each text in the other view.
      return new ItemSearchTransactionBinding((ConstraintLayout) rootView, guideline, mixedImage,
          amount, primaryText, secondaryText);
    }
    // getResourceName turns the saved id into a name of the form package:id/transactionAmount for
    // the message; an id with no resource entry makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
