/*
 * Holds typed references to the views of one transaction row whose root is a ConstraintLayout, so
 * row code reaches each widget without repeated lookups. bind() looks up each required child by
 * resource id in a fixed order, stops at the first one not found and throws an error naming that
 * id, and otherwise passes every view to the private constructor. Several public fields are second
 * names for the same objects: transactionAmount is switcher, transactionAmountLabel is fourthText,
 * transactionReaction is firstText, and both layout and transactionParent are the root itself.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioMixedImageView;
import com.zalrilio.android.transactions.R;

public final class TransactionRowHolderBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the same view object for layout, so rootView, layout and
   * transactionParent all refer to one ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Barrier barrier;

  @NonNull public final TextView firstText;

  @NonNull public final ImageView imageView;

  @NonNull public final ConstraintLayout layout;

  @NonNull public final ZalrilioMixedImageView mixedImage;

  @NonNull public final TextView fifthText;

  @NonNull public final TextView fourthText;

  @NonNull public final TextView secondText;

  @NonNull public final TextSwitcher switcher;

  @NonNull public final TextView thirdText;

  @NonNull public final TextSwitcher transactionAmount;

  @NonNull public final TextView transactionAmountLabel;

  @NonNull public final ConstraintLayout transactionParent;

  @NonNull public final TextView transactionReaction;

  /**
   * Private so instances only come from bind, which has already found every argument; parameters
   * are in a different order from the fields, so a caller must match positions exactly, for
   * example fourthText as the tenth argument and fifthText as the eleventh.
   */
  private TransactionRowHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextSwitcher switcher, @NonNull Barrier barrier, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull ZalrilioMixedImageView mixedImage,
      @NonNull TextView thirdText, @NonNull ImageView imageView, @NonNull ConstraintLayout layout,
      @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.firstText = firstText;
    this.imageView = imageView;
    this.layout = layout;
    this.mixedImage = mixedImage;
    this.fifthText = fifthText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.switcher = switcher;
    this.thirdText = thirdText;
    // These four assignments reuse views already stored above rather than new lookups, so a change
    // made through either name reaches the same widget.
    this.transactionAmount = switcher;
    this.transactionAmountLabel = fourthText;
    this.transactionParent = layout;
    this.transactionReaction = firstText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRowHolderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which goes into the error message.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to that lookup's resource id,
    // and only a run where all nine lookups succeed reaches the return inside the block.
    missingId: {
      id = R.id.d0_transactions;
      TextSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.e0;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.f0_transactions;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.g0_transactions;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.i0_transactions;
      ZalrilioMixedImageView mixedImage = ViewBindings.findChildViewById(rootView, id);
      if (mixedImage == null) {
        break missingId;
      }

      id = R.id.k0_transactions;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.l0_transactions;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself serves as the layout with no lookup, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.n0;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.p0_transactions;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      return new TransactionRowHolderBinding((ConstraintLayout) rootView, switcher, barrier,
          firstText, secondText, mixedImage, thirdText, imageView, layout, fourthText, fifthText);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
