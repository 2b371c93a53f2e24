/*
 * Binds the views of a loan history transaction row under a ConstraintLayout root. bind finds six
 * required children in a fixed order, from the icon to the status text, and returns a new binding
 * only when every one resolves. The first ID that resolves to null is reported by resource name in
 * a NullPointerException, and the IDs after it are not looked up.
 */
package com.zalrilio.loan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioMixedImageView;
import com.zalrilio.android.core.ui.views.TransactionAmountText;
import com.zalrilio.loan.R;

/**
 * Binds one transaction row of the loan history. Both an ImageView icon and a
 * ZalrilioMixedImageView logo are required, so the layout must contain both IDs.
 */
public final class LoanHistoryItemTransactionViewBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView iconImage;

   @NonNull
   public final ZalrilioMixedImageView logoImage;

   @NonNull
   public final TextView titleText;

   /**
    * Typed as TransactionAmountText, so the view under R.id.transactionAmount must be that class
    * or a subclass of it.
    */
   @NonNull
   public final TransactionAmountText amountText;

   @NonNull
   public final TextView dateText;

   @NonNull
   public final TextView statusText;

   private LoanHistoryItemTransactionViewBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView iconImage, @NonNull ZalrilioMixedImageView logoImage,
       @NonNull TextView titleText, @NonNull TransactionAmountText amountText,
       @NonNull TextView dateText, @NonNull TextView statusText) {
     this.rootView = rootView;
     this.iconImage = iconImage;
     this.logoImage = logoImage;
     this.titleText = titleText;
     this.amountText = amountText;
     this.dateText = dateText;
     this.statusText = statusText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LoanHistoryItemTransactionViewBinding bind(@NonNull View rootView) {
     int id;
     // Each step overwrites id before its lookup so the error path knows which one failed. For a
     // row missing only its status text, the message names transactionStatus.
     missingId: {
       id = R.id.transactionIcon;
       ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
       if (iconImage == null) {
         break missingId;
       }

       id = R.id.transactionLogo;
       ZalrilioMixedImageView logoImage = ViewBindings.findChildViewById(rootView, id);
       if (logoImage == null) {
         break missingId;
       }

       id = R.id.transactionTitle;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       id = R.id.transactionAmount;
       TransactionAmountText amountText = ViewBindings.findChildViewById(rootView, id);
       if (amountText == null) {
         break missingId;
       }

       id = R.id.transactionDate;
       TextView dateText = ViewBindings.findChildViewById(rootView, id);
       if (dateText == null) {
         break missingId;
       }

       id = R.id.transactionStatus;
       TextView statusText = ViewBindings.findChildViewById(rootView, id);
       if (statusText == null) {
         break missingId;
       }

       // The root passed to bind must be a ConstraintLayout, or this cast throws
       // ClassCastException.
       return new LoanHistoryItemTransactionViewBinding((ConstraintLayout) rootView, iconImage,
           logoImage, titleText, amountText, dateText, statusText);
     }
     // Resolves the failed ID to its package:id/entry name so the exception message is readable.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
