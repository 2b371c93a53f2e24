/*
 * Binds the pay-with-installments information screen: three info rows, an animated action button
 * and a footnote, all under a ConstraintLayout root. bind looks them up in the order first row,
 * action button, second row, third row, footnote, and that order decides which ID a failure
 * reports. If any lookup returns null, bind throws a NullPointerException with that ID's resource
 * name. Otherwise the private constructor stores all five views.
 */
package com.zalrilio.loan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.loan.R;
import com.zalrilio.loan.paybyinstallment.PayWithInterestInfoRow;

public final class PayWithInstallmentsInformationFragmentBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final PayWithInterestInfoRow firstRow;

   @NonNull
   public final ZalrilioAnimatedButton actionButton;

   @NonNull
   public final PayWithInterestInfoRow secondRow;

   @NonNull
   public final PayWithInterestInfoRow thirdRow;

   @NonNull
   public final TextView footnoteText;

   private PayWithInstallmentsInformationFragmentBinding(@NonNull ConstraintLayout rootView,
       @NonNull PayWithInterestInfoRow firstRow, @NonNull ZalrilioAnimatedButton actionButton,
       @NonNull PayWithInterestInfoRow secondRow, @NonNull PayWithInterestInfoRow thirdRow,
       @NonNull TextView footnoteText) {
     this.rootView = rootView;
     this.firstRow = firstRow;
     this.actionButton = actionButton;
     this.secondRow = secondRow;
     this.thirdRow = thirdRow;
     this.footnoteText = footnoteText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static PayWithInstallmentsInformationFragmentBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       // The three rows share the PayWithInterestInfoRow type and differ only by ID, so each of
       // the three IDs must be present.
       id = R.id.firstInfoRow;
       PayWithInterestInfoRow firstRow = ViewBindings.findChildViewById(rootView, id);
       if (firstRow == null) {
         break missingId;
       }

       // The view under this ID must be assignable to ZalrilioAnimatedButton here, while
       // FragmentLoanSimulationSliderBinding binds the same ID name as a Button.
       id = R.id.actionButton;
       ZalrilioAnimatedButton actionButton = ViewBindings.findChildViewById(rootView, id);
       if (actionButton == null) {
         break missingId;
       }

       id = R.id.secondInfoRow;
       PayWithInterestInfoRow secondRow = ViewBindings.findChildViewById(rootView, id);
       if (secondRow == null) {
         break missingId;
       }

       id = R.id.thirdInfoRow;
       PayWithInterestInfoRow thirdRow = ViewBindings.findChildViewById(rootView, id);
       if (thirdRow == null) {
         break missingId;
       }

       id = R.id.infoFootnote;
       TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
       if (footnoteText == null) {
         break missingId;
       }

       // The constructor arguments follow the lookup order, and the cast requires the bound root
       // to be a ConstraintLayout.
       return new PayWithInstallmentsInformationFragmentBinding((ConstraintLayout) rootView,
           firstRow, actionButton, secondRow, thirdRow, footnoteText);
     }
     // Example: if only thirdInfoRow is absent, the first row, the button and the second row are
     // found and id ends as R.id.thirdInfoRow. The footnote is never looked up.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
