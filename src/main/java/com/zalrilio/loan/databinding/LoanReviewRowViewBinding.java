/*
 * Binds a review row made of a label, an icon and a value text. inflate adds the row layout
 * straight into the given parent and binds against that parent, so the parent becomes the
 * binding's root. bind can also be called on an existing view that already holds the three IDs.
 * Lookups run label, icon, value, and the first missing one is reported by resource name in a
 * NullPointerException.
 */
package com.zalrilio.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.loan.R;

public final class LoanReviewRowViewBinding implements ViewBinding {
   @NonNull
   private final View rootView;

   @NonNull
   public final AppCompatTextView labelText;

   @NonNull
   public final ImageView iconImage;

   @NonNull
   public final AppCompatTextView valueText;

   private LoanReviewRowViewBinding(@NonNull View rootView, @NonNull AppCompatTextView labelText,
       @NonNull ImageView iconImage, @NonNull AppCompatTextView valueText) {
     this.rootView = rootView;
     this.labelText = labelText;
     this.iconImage = iconImage;
     this.valueText = valueText;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootView;
   }

   @NonNull
   public static LoanReviewRowViewBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull ViewGroup parent) {
     // A null parent is rejected here rather than left to fail inside the inflater.
     if (parent == null) {
       throw new NullPointerException("parent");
     }
     int root = R.layout.loan_review_row_view;
     // The two-argument inflate with a non-null root attaches the inflated views to parent and
     // returns parent, so the result is not needed.
     inflater.inflate(root, parent);
     // The lookups start from parent, so they cover every view already inside it, not only the
     // ones just inflated.
     return bind(parent);
   }

   @NonNull
   public static LoanReviewRowViewBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.reviewRowLabel;
       AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
       if (labelText == null) {
         break missingId;
       }

       id = R.id.reviewRowIcon;
       ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
       if (iconImage == null) {
         break missingId;
       }

       id = R.id.reviewRowValue;
       AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
       if (valueText == null) {
         break missingId;
       }

       // No cast here: the root is kept as the View that was passed in.
       return new LoanReviewRowViewBinding(rootView, labelText, iconImage, valueText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
