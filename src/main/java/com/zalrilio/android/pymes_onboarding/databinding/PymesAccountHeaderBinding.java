/*
 * Binds a layout with an avatar and a title whose root is typed only as View. inflate inflates the
 * layout directly into the given parent and then binds the parent. The parent therefore becomes
 * the binding's root, and its children are searched for the avatar and the title. bind called on
 * its own does the same two lookups on whatever view it is given.
 */
package com.zalrilio.android.pymes_onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymes_onboarding.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class PymesAccountHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView titleText;

  private PymesAccountHeaderBinding(@NonNull View rootView, @NonNull SimpleDraweeView avatar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must not be null, because the layout is attached to it and it is then used as the
    // root. A null parent throws here, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is called
    // on parent rather than on the view this call returns.
    inflater.inflate(R.layout.p, parent);
    return bind(parent);
  }

  @NonNull
  public static PymesAccountHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.F;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.J;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is not cast, so any View type is accepted as long as both children are found.
      return new PymesAccountHeaderBinding(rootView, avatar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
