package com.zalrilio.android.insurances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;

/**
 * Binds a label/value detail row whose ConstraintLayout root holds a Guideline and two TextViews.
 * inflate inflates the layout and calls bind. bind requires all three children and keeps them in
 * final fields. The Guideline is exposed, so callers can adjust it at run time.
 */
public final class InsuranceDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private InsuranceDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still takes layout params from parent. The view joins
    // parent only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.insurance_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceDetailItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.guideline;
      // findChildViewById is generic, so a view carrying this id that is not a Guideline fails
      // with a ClassCastException on assignment. It does not take the null path.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // labelText is read from text_description and valueText from text_title. Code that sets them
      // must follow these ids, not any meaning implied by the names.
      id = R.id.text_description;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching getRoot.
      return new InsuranceDetailItemBinding((ConstraintLayout) rootView, guideline, labelText,
          valueText);
    }
    // The message names the first id, in lookup order, that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
