/*
 * Binds five child views of the view_mutual_fund_item layout, whose root is a ConstraintLayout. A
 * binding can come from bind on an existing tree, or from inflate, which always ends by calling
 * bind. layoutView is not a child: it and getRoot return the same object, the root itself.
 */
package com.zalrilio.android.fci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A class used to cache the view references.
 */
public final class ViewMutualFundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the cast root to this field, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SimpleDraweeView photoView;

  private ViewMutualFundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutView, @NonNull ImageView imageView,
      @NonNull SimpleDraweeView photoView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.layoutView = layoutView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.imageView = imageView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMutualFundItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout therefore throws
      // a ClassCastException before any missing-view check runs.
      ConstraintLayout layoutView = (ConstraintLayout) rootView;

      id = R.id.item_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.fund_photo;
      SimpleDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.mutual_fund_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // secondText uses fund_item_text, the id that ItemFundBinding binds to thirdText, and
      // thirdText here uses item_text. The same id sits in different field positions across these
      // bindings.
      id = R.id.fund_item_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new ViewMutualFundItemBinding((ConstraintLayout) rootView, layoutView, imageView,
          photoView, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMutualFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the view layout params from the
    // parent while leaving it detached. The view is added below only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.view_mutual_fund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
