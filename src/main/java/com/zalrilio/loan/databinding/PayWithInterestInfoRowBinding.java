/*
 * Binds a single info row of icon, title and value text under a ConstraintLayout root. The header
 * box and review row bindings inflate into the parent and bind the parent. This inflate instead
 * creates the row as its own view, optionally adds it to a parent, and binds against that new
 * view. bind resolves the three IDs in order and throws a NullPointerException naming the first
 * one absent.
 */
package com.zalrilio.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.loan.R;

public final class PayWithInterestInfoRowBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView iconImage;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView valueText;

   private PayWithInterestInfoRowBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView valueText) {
     this.rootView = rootView;
     this.iconImage = iconImage;
     this.titleText = titleText;
     this.valueText = valueText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static PayWithInterestInfoRowBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // With attachToRoot false, a non-null parent still supplies layout params for the row but the
     // row is not attached.
     View root = inflater.inflate(R.layout.pay_with_interest_info_row, parent, false);
     if (attachToParent) {
       // The row is added only after inflation, so root stays the row itself, which is the view
       // bind needs.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static PayWithInterestInfoRowBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.infoRowIcon;
       ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
       if (iconImage == null) {
         break missingId;
       }

       id = R.id.infoRowTitle;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       id = R.id.infoRowValue;
       TextView valueText = ViewBindings.findChildViewById(rootView, id);
       if (valueText == null) {
         break missingId;
       }

       // The row root must be a ConstraintLayout, or the cast throws ClassCastException.
       return new PayWithInterestInfoRowBinding((ConstraintLayout) rootView, iconImage, titleText,
           valueText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
