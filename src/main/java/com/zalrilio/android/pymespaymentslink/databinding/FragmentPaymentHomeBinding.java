/*
 * Binds the home screen layout rooted in a ViewSwitcher. It holds a link-generation button view,
 * an icon, a text input with its layout, a title, a skeleton placeholder kept as its own nested
 * binding, and a RecyclerView. bind resolves the children by id in a fixed order, reuses the root
 * as switcher and hands everything to the private constructor. The first missing id ends bind with
 * a NullPointerException naming it.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;
import com.zalrilio.android.pymespaymentslink.home.ui.view.GenerateLinkButtonView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPaymentHomeBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final GenerateLinkButtonView generateLinkButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final PymesHomeSkeletonBinding skeleton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final TextView title;

  /**
   * TextInputEditText is a TextView, so swapping input and title would still compile. bind must
   * keep this positional order: inputLayout and input come before title.
   */
  private FragmentPaymentHomeBinding(@NonNull ViewSwitcher rootView,
      @NonNull GenerateLinkButtonView generateLinkButton, @NonNull ImageView icon,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText input,
      @NonNull TextView title, @NonNull PymesHomeSkeletonBinding skeleton,
      @NonNull ViewSwitcher switcher, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.generateLinkButton = generateLinkButton;
    this.icon = icon;
    this.inputLayout = inputLayout;
    this.input = input;
    this.title = title;
    this.skeleton = skeleton;
    this.switcher = switcher;
    this.list = list;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.h;
      GenerateLinkButtonView generateLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (generateLinkButton == null) {
        break missingId;
      }

      id = R.id.A;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.C_pymespaymentslink;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.D_pymespaymentslink;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.E_pymespaymentslink;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.f0;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      // The skeleton child is wrapped by PymesHomeSkeletonBinding.bind before the list lookup, and
      // only the nested binding is kept.
      PymesHomeSkeletonBinding binding_skeleton = PymesHomeSkeletonBinding.bind(skeleton);

      // switcher is the root itself. The cast throws ClassCastException before the list lookup if
      // the root is another class.
      ViewSwitcher switcher = (ViewSwitcher) rootView;

      id = R.id.k0;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // rootView and switcher receive the same ViewSwitcher.
      return new FragmentPaymentHomeBinding((ViewSwitcher) rootView, generateLinkButton, icon,
          inputLayout, input, title, binding_skeleton, switcher, list);
    }
    // Reached only by break, so id is the first child id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
