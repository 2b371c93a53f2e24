/*
 * Binds the loan error screen: a retry button plus title and message texts under a
 * ConstraintLayout root. bind checks the three IDs in order and throws a NullPointerException
 * naming the first one missing; otherwise the private constructor stores all three views.
 */
package com.zalrilio.loan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.loan.R;

public final class FragmentLoanUnexpectedErrorBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final Button retryButton;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView messageText;

   private FragmentLoanUnexpectedErrorBinding(@NonNull ConstraintLayout rootView,
       @NonNull Button retryButton, @NonNull TextView titleText, @NonNull TextView messageText) {
     this.rootView = rootView;
     this.retryButton = retryButton;
     this.titleText = titleText;
     this.messageText = messageText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentLoanUnexpectedErrorBinding bind(@NonNull View rootView) {
     int id;
     // Breaking out of this labeled block is the only path to the exception below; a full run of
     // lookups returns from inside the block.
     missingId: {
       id = R.id.errorRetryButton;
       Button retryButton = ViewBindings.findChildViewById(rootView, id);
       if (retryButton == null) {
         break missingId;
       }

       id = R.id.errorTitle;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       id = R.id.errorMessage;
       TextView messageText = ViewBindings.findChildViewById(rootView, id);
       if (messageText == null) {
         break missingId;
       }

       // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
       return new FragmentLoanUnexpectedErrorBinding((ConstraintLayout) rootView, retryButton,
           titleText, messageText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
