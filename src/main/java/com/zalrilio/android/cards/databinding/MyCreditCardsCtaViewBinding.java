/*
 * Binds the my_credit_cards_cta_view layout, which is inflated straight into a caller's parent
 * rather than into a root of its own. bind takes that parent as its root and binds two nested
 * layouts, the content layout and a skeleton, plus a ViewSwitcher, each found by id. The first
 * missing id is reported in a NullPointerException. Because the nested bindings are created during
 * bind, their own required views are checked at the same time.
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

public final class MyCreditCardsCtaViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MyCreditCardsCtaViewLayoutBinding layoutBinding;

  @NonNull
  public final MyCreditCardsCtaViewSkeletonBinding skeletonBinding;

  @NonNull
  public final ViewSwitcher switcher;

  private MyCreditCardsCtaViewBinding(@NonNull View rootView,
      @NonNull MyCreditCardsCtaViewLayoutBinding layoutBinding,
      @NonNull MyCreditCardsCtaViewSkeletonBinding skeletonBinding,
      @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.layoutBinding = layoutBinding;
    this.skeletonBinding = skeletonBinding;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCreditCardsCtaViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a NullPointerException labelled parent before inflating, since the
    // layout's children need a parent to be attached to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated children to parent, and parent then serves
    // as the binding root. Each call adds the layout's children to parent again.
    inflater.inflate(R.layout.my_credit_cards_cta_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MyCreditCardsCtaViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cta_layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      MyCreditCardsCtaViewLayoutBinding binding_layout = MyCreditCardsCtaViewLayoutBinding.bind(layout);

      id = R.id.cta_skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      MyCreditCardsCtaViewSkeletonBinding binding_skeleton = MyCreditCardsCtaViewSkeletonBinding.bind(skeleton);

      id = R.id.cta_switcher;
      // The switcher here is a child found by id, not the root, because the root is the caller's
      // parent.
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      return new MyCreditCardsCtaViewBinding(rootView, binding_layout, binding_skeleton, switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
