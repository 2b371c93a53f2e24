/*
 * Binds a placeholder layout of six skeleton views and a guideline under a ConstraintLayout root.
 * bind checks them in the order first, second, third, guideline, fourth, fifth, sixth, and the
 * constructor takes them in that same order. Any absent one ends the search, and its resource name
 * goes into the thrown NullPointerException.
 */
package com.zalrilio.android.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.search.R;

public final class SearchContactLayoutSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * The numbered fields map to ids in order: skeleton1 to skeletonFirst, on through skeleton6 to
   * skeletonSixth.
   */
  @NonNull
  public final View skeleton1;

  @NonNull
  public final View skeleton2;

  @NonNull
  public final View skeleton3;

  @NonNull
  public final View skeleton4;

  @NonNull
  public final View skeleton5;

  @NonNull
  public final View skeleton6;

  /**
   * The guideline sits between skeleton3 and skeleton4 in the parameter list but is assigned first
   * in the body; the order of the field assignments has no effect on the result.
   */
  private SearchContactLayoutSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View skeleton1, @NonNull View skeleton2, @NonNull View skeleton3,
      @NonNull Guideline guideline, @NonNull View skeleton4, @NonNull View skeleton5,
      @NonNull View skeleton6) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
    this.skeleton4 = skeleton4;
    this.skeleton5 = skeleton5;
    this.skeleton6 = skeleton6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContactLayoutSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.skeletonFirst;
      // Typed as a plain View, so these six lookups accept any view class; only the guideline
      // lookup can throw ClassCastException on a wrong type.
      View skeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton1 == null) {
        break missingId;
      }

      id = R.id.skeletonSecond;
      View skeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton2 == null) {
        break missingId;
      }

      id = R.id.skeletonThird;
      View skeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.skeletonFourth;
      View skeleton4 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton4 == null) {
        break missingId;
      }

      id = R.id.skeletonFifth;
      View skeleton5 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton5 == null) {
        break missingId;
      }

      id = R.id.skeletonSixth;
      View skeleton6 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton6 == null) {
        break missingId;
      }

      // All seven lookups succeed before the root is cast, so a root that is not a
      // ConstraintLayout fails here and not earlier.
      return new SearchContactLayoutSkeletonBinding((ConstraintLayout) rootView, skeleton1,
          skeleton2, skeleton3, guideline, skeleton4, skeleton5, skeleton6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
