/*
 * Binds a layout whose root is a ViewSwitcher holding one nested child with id layout. bind finds
 * that child and hands it to CreditCardStoriesLayoutBinding.bind, which binds its own three views.
 * It then uses the root itself as the switcher, so rootView and storiesSwitcher refer to the same
 * object.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CreditCardStoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final CreditCardStoriesLayoutBinding layout;

  @NonNull
  public final ViewSwitcher storiesSwitcher;

  private CreditCardStoriesFragmentBinding(@NonNull ViewSwitcher rootView,
      @NonNull CreditCardStoriesLayoutBinding layout, @NonNull ViewSwitcher storiesSwitcher) {
    this.rootView = rootView;
    this.layout = layout;
    this.storiesSwitcher = storiesSwitcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardStoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from it
    // without attaching. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.credit_card_stories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CreditCardStoriesFragmentBinding.bind(root);
  }

  @NonNull
  public static CreditCardStoriesFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // A failure inside the nested bind throws its own NullPointerException naming the inner id,
      // not layout.
      CreditCardStoriesLayoutBinding binding_layout = CreditCardStoriesLayoutBinding.bind(layout);

      ViewSwitcher storiesSwitcher = (ViewSwitcher) rootView;

      return new CreditCardStoriesFragmentBinding(storiesSwitcher, binding_layout,
          storiesSwitcher);
    }
    // Only the id layout can reach this line, since the switcher is taken from the root without a
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
