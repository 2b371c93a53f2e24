/*
 * Binds the alias and CBU bottom sheet layout to nineteen typed child views plus its root
 * ConstraintLayout. bind walks the ids one at a time in a fixed nested order, and each lookup runs
 * only when every earlier one succeeded. It returns a fully populated instance only when all
 * nineteen are found. The first absent child ends the walk with a NullPointerException naming that
 * child's resource, so the layout must contain every listed id with the expected view type. No
 * inflate helper is present, so bind expects an already inflated view.
 */
package com.zalrilio.android.aliasandcbu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.aliasandcbu.R;
import com.zalrilio.android.coreui.view.MultipleOptionsView;

public final class AliasAndCbuBottomSheetBinding implements ViewBinding {
   @NonNull
   public final ImageView closeIcon;

   @NonNull
   public final FrameLayout contentFrame;

   @NonNull
   public final ViewSwitcher contentSwitcher;

   @NonNull
   public final TextView footerLabel;

   @NonNull
   public final TextView titleLabel;

   @NonNull
   public final TextView labelText;

   /**
    * A Guideline draws nothing and only positions other views, yet bind still requires it, so
    * removing it from the layout makes bind throw.
    */
   @NonNull
   public final Guideline guideline;

   @NonNull
   public final ImageView headerIcon;

   @NonNull
   public final ViewSwitcher listSwitcher;

   @NonNull
   public final ConstraintLayout optionsContainer;

   /**
    * This is a custom view type from the shared core UI module; bind casts the found view to it,
    * so a different class at that id throws ClassCastException.
    */
   @NonNull
   public final MultipleOptionsView optionsView;

   @NonNull
   public final TextView subtitleLabel;

   @NonNull
   public final RecyclerView aliasList;

   /**
    * This is the same object as the view passed to bind, cast to ConstraintLayout, and it is
    * exposed only through getRoot.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView valueLabel;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView accountUnreadyHint;

   @NonNull
   public final TextView fifthLabel;

   @NonNull
   public final TextView tvDescriptionName;

   @NonNull
   public final TextView paycheckSuggestView;

   /**
    * The parameters follow bind's lookup order, not the order in which the fields are declared.
    * Keep both lists aligned when adding a view: most arguments are TextViews, so two swapped
    * TextViews would still compile but fill the wrong fields.
    */
   private AliasAndCbuBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull FrameLayout contentFrame, @NonNull ViewSwitcher contentSwitcher, @NonNull Guideline guideline, @NonNull ImageView closeIcon, @NonNull MultipleOptionsView optionsView, @NonNull ConstraintLayout optionsContainer, @NonNull ImageView headerIcon, @NonNull ViewSwitcher listSwitcher, @NonNull RecyclerView aliasList, @NonNull TextView titleLabel, @NonNull TextView subtitleLabel, @NonNull TextView valueLabel, @NonNull TextView labelText, @NonNull TextView footerLabel, @NonNull TextView accountUnreadyHint, @NonNull TextView fifthLabel, @NonNull TextView tvDescriptionName, @NonNull TextView paycheckSuggestView) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.contentFrame = contentFrame;
      this.contentSwitcher = contentSwitcher;
      this.guideline = guideline;
      this.closeIcon = closeIcon;
      this.optionsView = optionsView;
      this.optionsContainer = optionsContainer;
      this.headerIcon = headerIcon;
      this.listSwitcher = listSwitcher;
      this.aliasList = aliasList;
      this.titleLabel = titleLabel;
      this.subtitleLabel = subtitleLabel;
      this.valueLabel = valueLabel;
      this.labelText = labelText;
      this.footerLabel = footerLabel;
      this.accountUnreadyHint = accountUnreadyHint;
      this.fifthLabel = fifthLabel;
      this.tvDescriptionName = tvDescriptionName;
      this.paycheckSuggestView = paycheckSuggestView;
   }
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }


   @NonNull
   public static AliasAndCbuBottomSheetBinding bind(@NonNull View view) {
      // id always holds the identifier tried most recently, which is what the throw at the end
      // reports.
      int id = R.id.headerTextId;
      TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
      if (titleText != null) {
         id = R.id.keypad_layout;
         FrameLayout contentFrame = (FrameLayout)ViewBindings.findChildViewById(view, id);
         if (contentFrame != null) {
            id = R.id.contentSwitcherId;
            ViewSwitcher contentSwitcher = (ViewSwitcher)ViewBindings.findChildViewById(view, id);
            if (contentSwitcher != null) {
               id = R.id.guidelineId;
               Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, id);
               if (guideline != null) {
                  id = R.id.closeIconId;
                  ImageView closeIcon = (ImageView)ViewBindings.findChildViewById(view, id);
                  if (closeIcon != null) {
                     id = R.id.multipleOptionsViewId;
                     MultipleOptionsView optionsView = (MultipleOptionsView)ViewBindings.findChildViewById(view, id);
                     if (optionsView != null) {
                        id = R.id.optionsContainerId;
                        ConstraintLayout optionsContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                        if (optionsContainer != null) {
                           id = R.id.headerIconId;
                           ImageView headerIcon = (ImageView)ViewBindings.findChildViewById(view, id);
                           if (headerIcon != null) {
                              id = R.id.listSwitcherId;
                              ViewSwitcher listSwitcher = (ViewSwitcher)ViewBindings.findChildViewById(view, id);
                              if (listSwitcher != null) {
                                 id = R.id.recyclerViewId;
                                 RecyclerView aliasList = (RecyclerView)ViewBindings.findChildViewById(view, id);
                                 if (aliasList != null) {
                                    // titleLabel and subtitleLabel are found by ids not named
                                    // after them; the lookup order, not the naming, decides which
                                    // TextView fills which field.
                                    id = R.id.tokenSubtitle;
                                    TextView titleLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (titleLabel != null) {
                                       id = R.id.benefit_description;
                                       TextView subtitleLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                       if (subtitleLabel != null) {
                                          id = R.id.valueTextId;
                                          TextView valueLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                          if (valueLabel != null) {
                                             id = R.id.labelTextId;
                                             TextView labelText = (TextView)ViewBindings.findChildViewById(view, id);
                                             if (labelText != null) {
                                                id = R.id.footerTextId;
                                                TextView footerLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                                if (footerLabel != null) {
                                                   id = R.id.accountUnreadyHint;
                                                   TextView accountUnreadyHint = (TextView)ViewBindings.findChildViewById(view, id);
                                                   if (accountUnreadyHint != null) {
                                                      id = R.id.fifthLabel;
                                                      TextView fifthLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                                      if (fifthLabel != null) {
                                                         id = R.id.tvDescriptionName;
                                                         TextView tvDescriptionName = (TextView)ViewBindings.findChildViewById(view, id);
                                                         if (tvDescriptionName != null) {
                                                            id = R.id.paycheckSuggestView;
                                                            TextView paycheckSuggestView = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if (paycheckSuggestView != null) {
                                                               // The root is cast to ConstraintLayout only after
                                                               // every child is found, so a root of the wrong type
                                                               // shows up as a ClassCastException after the
                                                               // lookups, not as the missing-view exception.
                                                               return new AliasAndCbuBottomSheetBinding((ConstraintLayout)view, titleText, contentFrame, contentSwitcher, guideline, closeIcon, optionsView, optionsContainer, headerIcon, listSwitcher, aliasList, titleLabel, subtitleLabel, valueLabel, labelText, footerLabel, accountUnreadyHint, fifthLabel, tvDescriptionName, paycheckSuggestView);
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, if every view up to footerLabel is found but the accountUnreadyHint lookup
      // returns null, id still holds R.id.accountUnreadyHint and the message ends with that
      // resource's name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
