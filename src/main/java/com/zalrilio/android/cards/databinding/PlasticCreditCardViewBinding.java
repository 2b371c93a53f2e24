/*
 * Binds the plastic_credit_card_view layout, whose root is a ViewSwitcher containing a horizontal
 * and a vertical card layout, each wrapped in its own generated binding. inflate leaves attaching
 * to an explicit addView and then calls bind. bind binds the horizontal child before looking for
 * the vertical one and throws NullPointerException naming the first missing id. switcher and
 * getRoot both return the root.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class PlasticCreditCardViewBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final CreditCardDefaultHorizontalLayoutBinding horizontalLayout;

  @NonNull
  public final CreditCardDefaultViewVerticalLayoutBinding verticalLayout;

  @NonNull
  public final ViewSwitcher switcher;

  private PlasticCreditCardViewBinding(@NonNull ViewSwitcher rootView,
      @NonNull CreditCardDefaultHorizontalLayoutBinding horizontalLayout,
      @NonNull CreditCardDefaultViewVerticalLayoutBinding verticalLayout,
      @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.horizontalLayout = horizontalLayout;
    this.verticalLayout = verticalLayout;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static PlasticCreditCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plastic_credit_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlasticCreditCardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.horizontal_layout;
      View horizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout == null) {
        break missingId;
      }
      // Binding the nested layout here means any check its own bind makes runs before
      // vertical_layout is searched.
      CreditCardDefaultHorizontalLayoutBinding binding_horizontalLayout = CreditCardDefaultHorizontalLayoutBinding.bind(horizontalLayout);

      id = R.id.vertical_layout;
      View verticalLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalLayout == null) {
        break missingId;
      }
      CreditCardDefaultViewVerticalLayoutBinding binding_verticalLayout = CreditCardDefaultViewVerticalLayoutBinding.bind(verticalLayout);

      // The root doubles as the switcher; a ViewSwitcher shows one child at a time. No lookup is
      // done, so a root of another type fails the cast with ClassCastException.
      ViewSwitcher switcher = (ViewSwitcher) rootView;

      return new PlasticCreditCardViewBinding((ViewSwitcher) rootView, binding_horizontalLayout,
          binding_verticalLayout, switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
