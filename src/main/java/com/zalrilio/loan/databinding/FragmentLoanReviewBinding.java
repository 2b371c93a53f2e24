/*
 * Holds typed references to the views of the loan review screen, rooted at a ConstraintLayout. The
 * static bind method looks up six required children by ID in a fixed order and builds the binding
 * only when all six are found. The private constructor is reached only through bind. The first ID
 * that is not found is turned into its resource name and reported in a NullPointerException, so
 * bind never returns a partly filled binding. Callers read the public final fields after bind and
 * use getRoot for the top view.
 */
package com.zalrilio.loan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.view.SlideToConfirmView;
import com.zalrilio.loan.R;
import com.zalrilio.loan.review.ui.view.LoanReviewHeaderBoxView;

public final class FragmentLoanReviewBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final LoanReviewHeaderBoxView headerBox;

   @NonNull
   public final SlideToConfirmView slideToConfirm;

   @NonNull
   public final ScrollView scrollView;

   @NonNull
   public final LinearLayout contentLayout;

   /**
    * This is the same view class as headerBox but is found under its own ID, so the layout must
    * hold two such views.
    */
   @NonNull
   public final LoanReviewHeaderBoxView secondaryHeaderBox;

   @NonNull
   public final TextView footerText;

   private FragmentLoanReviewBinding(@NonNull ConstraintLayout rootView,
       @NonNull LoanReviewHeaderBoxView headerBox, @NonNull SlideToConfirmView slideToConfirm,
       @NonNull ScrollView scrollView, @NonNull LinearLayout contentLayout,
       @NonNull LoanReviewHeaderBoxView secondaryHeaderBox, @NonNull TextView footerText) {
     this.rootView = rootView;
     this.headerBox = headerBox;
     this.slideToConfirm = slideToConfirm;
     this.scrollView = scrollView;
     this.contentLayout = contentLayout;
     this.secondaryHeaderBox = secondaryHeaderBox;
     this.footerText = footerText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentLoanReviewBinding bind(@NonNull View rootView) {
     // Set before each lookup, so that after a break it still names the view that was missing.
     int id;
     // A null lookup breaks out of this block and skips the return. The steps run in order, so
     // only the first missing view is reported and later IDs are never checked. Example: if the
     // header box is found but slide-to-confirm is absent, id is R.id.loanReviewSlideToConfirm
     // when the break happens.
     missingId: {
       id = R.id.loanReviewHeaderBox;
       LoanReviewHeaderBoxView headerBox = ViewBindings.findChildViewById(rootView, id);
       if (headerBox == null) {
         break missingId;
       }

       id = R.id.loanReviewSlideToConfirm;
       SlideToConfirmView slideToConfirm = ViewBindings.findChildViewById(rootView, id);
       if (slideToConfirm == null) {
         break missingId;
       }

       id = R.id.loanReviewScrollView;
       ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
       if (scrollView == null) {
         break missingId;
       }

       id = R.id.loanReviewContent;
       LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
       if (contentLayout == null) {
         break missingId;
       }

       id = R.id.loanReviewSecondaryHeaderBox;
       LoanReviewHeaderBoxView secondaryHeaderBox = ViewBindings.findChildViewById(rootView, id);
       if (secondaryHeaderBox == null) {
         break missingId;
       }

       id = R.id.loanReviewFooter;
       TextView footerText = ViewBindings.findChildViewById(rootView, id);
       if (footerText == null) {
         break missingId;
       }

       // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
       return new FragmentLoanReviewBinding((ConstraintLayout) rootView, headerBox, slideToConfirm,
           scrollView, contentLayout, secondaryHeaderBox, footerText);
     }
     // getResourceName gives a name of the form package:id/entry, which makes the message
     // readable.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
