/*
 * Gives typed access to nine child views of an inflated recipe row whose root is a
 * ConstraintLayout: two images, a photo, a divider and five texts. Only bind creates instances. It
 * finds each child once, in a fixed order, and returns a binding only when all nine are present.
 * Not every id has the recipe_ prefix: firstImageView uses item_image and fifthText uses
 * item_text, ids that other layouts also use.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A class used to cache the view references.
 */
public final class ItemRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final SimpleDraweeView photoView;

  /**
   * The five TextView parameters come last and must be passed in this order; a swap among them
   * compiles but attaches the wrong text view to a field. firstImageView and secondImageView share
   * a type too, so they carry the same rule.
   */
  private ItemRecipeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull SimpleDraweeView photoView,
      @NonNull View dividerView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.dividerView = dividerView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each break leaves id on the lookup that failed and abandons the views already found. If both
    // recipe_divider and recipe_third_text are missing, only recipe_divider is reported, because
    // it is checked first.
    missingId: {
      id = R.id.item_image;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.recipe_second_image;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.recipe_photo;
      SimpleDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // dividerView is typed as plain View, so a view of any class with this id is accepted.
      id = R.id.recipe_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.recipe_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.recipe_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.recipe_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.recipe_fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      return new ItemRecipeBinding((ConstraintLayout) rootView, firstImageView, secondImageView,
          photoView, dividerView, firstText, secondText, thirdText, fourthText, fifthText);
    }
    // getResourceName gives a package:type/entry name, which is appended to the message in place
    // of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
