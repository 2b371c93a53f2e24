/*
 * Binds the loan simulation slider screen: a CurrencyEditText amount input, a slider container
 * with min, max, value and label texts, a confirm button and a footer. bind resolves eight
 * required views in a fixed order from the ConstraintLayout root. It stops at the first view that
 * is absent and throws a NullPointerException with that view's resource name. It calls the private
 * constructor only when every lookup returns non-null, so each public field is non-null for the
 * life of the binding.
 */
package com.zalrilio.loan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.CurrencyEditText;
import com.zalrilio.loan.R;

public final class FragmentLoanSimulationSliderBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final CurrencyEditText amountInput;

   @NonNull
   public final LinearLayout sliderContainer;

   @NonNull
   public final TextView minLabel;

   @NonNull
   public final TextView maxLabel;

   @NonNull
   public final TextView valueText;

   @NonNull
   public final TextView labelText;

   /**
    * Declared as a plain Button, so any Button subclass placed under R.id.actionButton in this
    * layout is accepted.
    */
   @NonNull
   public final Button confirmButton;

   @NonNull
   public final TextView footerText;

   private FragmentLoanSimulationSliderBinding(@NonNull ConstraintLayout rootView,
       @NonNull CurrencyEditText amountInput, @NonNull LinearLayout sliderContainer,
       @NonNull TextView minLabel, @NonNull TextView maxLabel, @NonNull TextView valueText,
       @NonNull TextView labelText, @NonNull Button confirmButton, @NonNull TextView footerText) {
     this.rootView = rootView;
     this.amountInput = amountInput;
     this.sliderContainer = sliderContainer;
     this.minLabel = minLabel;
     this.maxLabel = maxLabel;
     this.valueText = valueText;
     this.labelText = labelText;
     this.confirmButton = confirmButton;
     this.footerText = footerText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentLoanSimulationSliderBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       // The lookup result is assigned to the declared type, so a view of another class under this
       // ID fails with ClassCastException rather than the missing-view error.
       id = R.id.amountInput;
       CurrencyEditText amountInput = ViewBindings.findChildViewById(rootView, id);
       if (amountInput == null) {
         break missingId;
       }

       id = R.id.sliderContainer;
       LinearLayout sliderContainer = ViewBindings.findChildViewById(rootView, id);
       if (sliderContainer == null) {
         break missingId;
       }

       // The min and max labels are looked up from rootView, not from sliderContainer, so their
       // place in the view tree does not affect the lookup.
       id = R.id.sliderMinLabel;
       TextView minLabel = ViewBindings.findChildViewById(rootView, id);
       if (minLabel == null) {
         break missingId;
       }

       id = R.id.sliderMaxLabel;
       TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
       if (maxLabel == null) {
         break missingId;
       }

       id = R.id.sliderValue;
       TextView valueText = ViewBindings.findChildViewById(rootView, id);
       if (valueText == null) {
         break missingId;
       }

       id = R.id.sliderLabel;
       TextView labelText = ViewBindings.findChildViewById(rootView, id);
       if (labelText == null) {
         break missingId;
       }

       // The same ID name is bound as a ZalrilioAnimatedButton in
       // PayWithInstallmentsInformationFragmentBinding. Here the view found must be assignable to
       // Button, or the assignment throws ClassCastException.
       id = R.id.actionButton;
       Button confirmButton = ViewBindings.findChildViewById(rootView, id);
       if (confirmButton == null) {
         break missingId;
       }

       id = R.id.sliderFooter;
       TextView footerText = ViewBindings.findChildViewById(rootView, id);
       if (footerText == null) {
         break missingId;
       }

       return new FragmentLoanSimulationSliderBinding((ConstraintLayout) rootView, amountInput,
           sliderContainer, minLabel, maxLabel, valueText, labelText, confirmButton, footerText);
     }
     // id still holds the ID whose lookup failed, for example R.id.sliderFooter when every other
     // view was found.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
