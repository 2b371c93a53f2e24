/*
 * Binds a header box whose layout is inflated into a caller-supplied parent rather than standing
 * as its own view. inflate adds the layout's views to parent and then binds against parent itself,
 * so getRoot returns that parent. bind requires only the title text.
 */
package com.zalrilio.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.loan.R;

public final class LoanReviewHeaderBoxViewBinding implements ViewBinding {
   @NonNull
   private final View rootView;

   @NonNull
   public final AppCompatTextView titleText;

   private LoanReviewHeaderBoxViewBinding(@NonNull View rootView,
       @NonNull AppCompatTextView titleText) {
     this.rootView = rootView;
     this.titleText = titleText;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootView;
   }

   @NonNull
   public static LoanReviewHeaderBoxViewBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull ViewGroup parent) {
     // Although the parameter is annotated non-null, a null parent is rejected here with a
     // NullPointerException whose message is "parent".
     if (parent == null) {
       throw new NullPointerException("parent");
     }
     int root = R.layout.loan_review_header_box_view;
     // Passing parent as the root attaches the inflated views to it. The return value is ignored
     // because bind searches the parent.
     inflater.inflate(root, parent);
     return bind(parent);
   }

   @NonNull
   public static LoanReviewHeaderBoxViewBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.headerBoxTitle;
       AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       // rootView is stored as a plain View with no cast, so any view that holds
       // R.id.headerBoxTitle can be bound.
       return new LoanReviewHeaderBoxViewBinding(rootView, titleText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
