/*
 * Binds a ViewSwitcher root holding two amount layouts, each wrapped in its own binding. The child
 * with ID visible_amount goes to LayoutAmountTextViewBinding, and the one with ID hidden_amount
 * goes to LayoutAmountTextViewHiddenBinding. bind finds and binds the visible one before looking
 * up the hidden one, so a nested bind can throw before the outer lookups finish. inflate creates
 * the layout, adds it to the parent if asked, and then binds the new root.
 */
package com.zalrilio.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.R;

public final class LayoutAmountViewBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final LayoutAmountTextViewBinding visibleAmount;

  @NonNull
  public final LayoutAmountTextViewHiddenBinding hiddenAmount;

  @NonNull
  public final ViewSwitcher switcher;

  private LayoutAmountViewBinding(@NonNull ViewSwitcher rootView,
      @NonNull LayoutAmountTextViewBinding visibleAmount,
      @NonNull LayoutAmountTextViewHiddenBinding hiddenAmount, @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.visibleAmount = visibleAmount;
    this.hiddenAmount = hiddenAmount;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmountViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.visible_amount;
      View visibleAmount = ViewBindings.findChildViewById(rootView, id);
      if (visibleAmount == null) {
        break missingId;
      }
      // A missing view inside this child makes the nested bind throw with the inner ID, such as
      // R.id.fourth_text, rather than this method's block.
      LayoutAmountTextViewBinding binding_visibleAmount = LayoutAmountTextViewBinding.bind(visibleAmount);

      id = R.id.hidden_amount;
      View hiddenAmount = ViewBindings.findChildViewById(rootView, id);
      if (hiddenAmount == null) {
        break missingId;
      }
      LayoutAmountTextViewHiddenBinding binding_hiddenAmount = LayoutAmountTextViewHiddenBinding.bind(hiddenAmount);

      ViewSwitcher switcher = (ViewSwitcher) rootView;

      return new LayoutAmountViewBinding((ViewSwitcher) rootView, binding_visibleAmount,
          binding_hiddenAmount, switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the new root layout params suited to parent without
    // attaching it; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_amount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutAmountViewBinding.bind(root);
  }
}
