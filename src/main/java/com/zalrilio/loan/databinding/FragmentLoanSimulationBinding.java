/*
 * Binds the simulation screen's two required children, a FrameLayout container and a ComposeView,
 * under a ConstraintLayout root. bind looks them up in that order and throws a
 * NullPointerException naming the first absent ID; otherwise it builds the binding through the
 * private constructor.
 */
package com.zalrilio.loan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.loan.R;

public final class FragmentLoanSimulationBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final FrameLayout container;

   @NonNull
   public final ComposeView composeView;

   private FragmentLoanSimulationBinding(@NonNull ConstraintLayout rootView,
       @NonNull FrameLayout container, @NonNull ComposeView composeView) {
     this.rootView = rootView;
     this.container = container;
     this.composeView = composeView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentLoanSimulationBinding bind(@NonNull View rootView) {
     // Keeps the last attempted ID for the error message below.
     int id;
     missingId: {
       id = R.id.simulationContainer;
       FrameLayout container = ViewBindings.findChildViewById(rootView, id);
       if (container == null) {
         break missingId;
       }

       id = R.id.simulationComposeView;
       ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
       if (composeView == null) {
         break missingId;
       }

       // Reached only when both lookups succeed; the root must itself be a ConstraintLayout or the
       // cast throws.
       return new FragmentLoanSimulationBinding((ConstraintLayout) rootView, container, composeView);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
