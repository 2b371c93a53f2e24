/*
 * Binds a layout containing an avatar and a label, keeping the root as a plain View. inflate adds
 * the layout's views to the supplied parent and binds that parent, so getRoot returns the parent.
 * bind looks up the avatar and then the label, and throws a NullPointerException naming the first
 * id it cannot find.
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

public final class PymesAccountRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView labelText;

  private PymesAccountRowBinding(@NonNull View rootView, @NonNull SimpleDraweeView avatar,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, since the method attaches views to it and then
    // binds it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views are attached to parent, the inflated children live under parent. bind then
    // searches parent for them and stores parent as the root.
    inflater.inflate(R.layout.q_pymes_onboarding, parent);
    return bind(parent);
  }

  @NonNull
  public static PymesAccountRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.o0;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.p0;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast, so its concrete type does not matter here.
      return new PymesAccountRowBinding(rootView, avatar, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
