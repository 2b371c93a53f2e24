/*
 * Binds the change-alias screen's layout to typed fields. bind looks up four required children by
 * id and fails fast if any is absent, while inflate and inflateWithParent inflate the layout first
 * and then hand the result to bind. The root ConstraintLayout is stored twice, as the public
 * aliasLayout and as the private rootView that getRoot returns.
 */
package com.zalrilio.android.aliasandcbu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.aliasandcbu.R;
import com.zalrilio.android.core.ui.views.AutoAdjustEditText;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;

public final class ActivityChangeAliasBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout aliasLayout;

   @NonNull
   public final AutoAdjustEditText aliasEditText;

   @NonNull
   public final ZalrilioAnimatedButton animatedButton;

   @NonNull
   public final Button changeAliasButton;

   @NonNull
   public final TextView changeAliasText;

   @NonNull
   private final ConstraintLayout rootView;

   private ActivityChangeAliasBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout aliasLayout, @NonNull Button changeAliasButton, @NonNull ZalrilioAnimatedButton animatedButton, @NonNull AutoAdjustEditText aliasEditText, @NonNull TextView changeAliasText) {
      this.rootView = rootView;
      this.aliasLayout = aliasLayout;
      this.changeAliasButton = changeAliasButton;
      this.animatedButton = animatedButton;
      this.aliasEditText = aliasEditText;
      this.changeAliasText = changeAliasText;
   }

   @NonNull
   public static ActivityChangeAliasBinding bind(@NonNull View view) {
      // The cast assumes the passed view is a ConstraintLayout; any other view type throws
      // ClassCastException before any lookup runs.
      ConstraintLayout layout = (ConstraintLayout)view;
      // id is reassigned before each lookup, so on failure it still names the first child that was
      // not found, and the later ids are never tried.
      int id = R.id.changeAliasButtonId;
      Button changeAliasButton = (Button)ViewBindings.findChildViewById(view, id);
      if (changeAliasButton != null) {
         id = R.id.animatedButtonId;
         ZalrilioAnimatedButton animatedButton = (ZalrilioAnimatedButton)ViewBindings.findChildViewById(view, id);
         if (animatedButton != null) {
            id = R.id.aliasEditTextId;
            AutoAdjustEditText aliasEditText = (AutoAdjustEditText)ViewBindings.findChildViewById(view, id);
            if (aliasEditText != null) {
               id = R.id.changeAliasTextId;
               TextView changeAliasText = (TextView)ViewBindings.findChildViewById(view, id);
               if (changeAliasText != null) {
                  return new ActivityChangeAliasBinding(layout, layout, changeAliasButton, animatedButton, aliasEditText, changeAliasText);
               }
            }
         }
      }

      // Reached only when a lookup returned null. If the first button was found but the animated
      // button was not, id holds animatedButtonId and the message ends with that resource's name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityChangeAliasBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithParent(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityChangeAliasBinding inflateWithParent(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is never attached during inflation; attaching happens afterwards through
      // addView, so parent must be non-null whenever attachToParent is true and may be null
      // otherwise, as inflate passes it.
      View view = inflater.inflate(R.layout.activityChangeAliasLayout, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
