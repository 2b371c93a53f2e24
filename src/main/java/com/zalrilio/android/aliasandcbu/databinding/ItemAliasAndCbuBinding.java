/*
 * Binds one list-item layout, a ConstraintLayout root holding two ImageViews and two TextViews, to
 * typed fields. bind tries the four ids in order. It either returns an instance holding all four
 * views or throws a NullPointerException naming the first id it could not find.
 */
package com.zalrilio.android.aliasandcbu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.aliasandcbu.R;

public final class ItemAliasAndCbuBinding implements ViewBinding {
   @NonNull
   public final ImageView primaryIcon;

   /**
    * The root is kept private and reached only through getRoot, as the ViewBinding interface
    * expects.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView secondaryIcon;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView titleText;

   /**
    * primaryIcon is found by aliasIconId and secondaryIcon by itemIconId. titleText and
    * subtitleText use the item-prefixed ids, not titleTextId or subtitleTextId.
    */
   private ItemAliasAndCbuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView primaryIcon, @NonNull ImageView secondaryIcon, @NonNull TextView titleText, @NonNull TextView subtitleText) {
      this.rootView = rootView;
      this.primaryIcon = primaryIcon;
      this.secondaryIcon = secondaryIcon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }


   @NonNull
   public static ItemAliasAndCbuBinding bind(@NonNull View view) {
      // Lookups start with primaryIcon; if it is absent, the exception names aliasIconId and no
      // other id is tried.
      int id = R.id.aliasIconId;
      ImageView primaryIcon = (ImageView)ViewBindings.findChildViewById(view, id);
      if (primaryIcon != null) {
         id = R.id.itemIconId;
         ImageView secondaryIcon = (ImageView)ViewBindings.findChildViewById(view, id);
         if (secondaryIcon != null) {
            id = R.id.bonus_detail_text;
            TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
               id = R.id.itemSubtitleTextId;
               TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, id);
               if (subtitleText != null) {
                  // The root cast comes last, so a root that is not a ConstraintLayout fails with
                  // ClassCastException only after all four children are found.
                  return new ItemAliasAndCbuBinding((ConstraintLayout)view, primaryIcon, secondaryIcon, titleText, subtitleText);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
