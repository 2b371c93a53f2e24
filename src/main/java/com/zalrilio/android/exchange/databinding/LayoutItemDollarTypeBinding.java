/*
 * Binds a list item card rooted at a MaterialCardView that shows a type icon and name, buy and
 * sell labels with amounts, a description and an arrow image. inflate builds the view from
 * layout_item_dollar_type, optionally adds it to a parent, then calls bind. bind looks up eight
 * children in a fixed order and either returns a fully populated binding or throws naming the
 * first missing ID. Callers that already hold an inflated view can call bind directly.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.exchange.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutItemDollarTypeBinding implements ViewBinding {
    public final MaterialTextView buyAmount;

    public final MaterialTextView sellAmount;

    public final MaterialTextView dollarDescription;

    public final ImageView typeIcon;

    public final MaterialTextView buyLabel;

    public final MaterialTextView sellLabel;

    private final MaterialCardView rootView;

    public final ImageView arrowImage;
    /**
     * Declared as a plain TextView while the other text fields are MaterialTextView, so its lookup
     * only requires a TextView.
     */
    public final TextView typeName;

    /**
     * Six parameters are text views and two are ImageViews. Positional arguments must follow this
     * order, or labels and amounts are bound to the wrong fields without a compile error.
     */
    private LayoutItemDollarTypeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView typeIcon, @NonNull TextView typeName, @NonNull MaterialTextView buyLabel, @NonNull MaterialTextView buyAmount, @NonNull MaterialTextView sellLabel, @NonNull MaterialTextView sellAmount, @NonNull MaterialTextView dollarDescription, @NonNull ImageView arrowImage) {
        this.rootView = rootView;
        this.typeIcon = typeIcon;
        this.typeName = typeName;
        this.buyLabel = buyLabel;
        this.buyAmount = buyAmount;
        this.sellLabel = sellLabel;
        this.sellAmount = sellAmount;
        this.dollarDescription = dollarDescription;
        this.arrowImage = arrowImage;
    }

    /**
     * Each branch only runs if the previous view was found, so id carries the ID of the first
     * missing view. With buyAmount absent, for example, id becomes R.id.buyAmount and sellLabel
     * onward are never looked up.
     */
    public static LayoutItemDollarTypeBinding bind(View view) {
        int id = R.id.typeIcon;
        ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (typeIcon != null) {
            int typeNameId = R.id.typeName;
            TextView typeName = (TextView) ViewBindings.findChildViewById(view, typeNameId);
            if (typeName != null) {
                int buyLabelId = R.id.buyLabel;
                MaterialTextView buyLabel = (MaterialTextView) ViewBindings.findChildViewById(view, buyLabelId);
                if (buyLabel != null) {
                    int buyAmountId = R.id.buyAmount;
                    MaterialTextView buyAmount = (MaterialTextView) ViewBindings.findChildViewById(view, buyAmountId);
                    if (buyAmount != null) {
                        int sellLabelId = R.id.sellLabel;
                        MaterialTextView sellLabel = (MaterialTextView) ViewBindings.findChildViewById(view, sellLabelId);
                        if (sellLabel != null) {
                            int sellAmountId = R.id.sellAmount;
                            MaterialTextView sellAmount = (MaterialTextView) ViewBindings.findChildViewById(view, sellAmountId);
                            if (sellAmount != null) {
                                int dollarDescriptionId = R.id.dollarDescription;
                                MaterialTextView dollarDescription = (MaterialTextView) ViewBindings.findChildViewById(view, dollarDescriptionId);
                                if (dollarDescription != null) {
                                    int arrowImageId = R.id.arrowImage;
                                    ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(view, arrowImageId);
                                    if (arrowImage != null) {
                                        // The root is cast to MaterialCardView, so the layout's
                                        // root must be that class or this throws
                                        // ClassCastException.
                                        return new LayoutItemDollarTypeBinding((MaterialCardView) view, typeIcon, typeName, buyLabel, buyAmount, sellLabel, sellAmount, dollarDescription, arrowImage);
                                    }
                                    id = arrowImageId;
                                } else {
                                    id = dollarDescriptionId;
                                }
                            } else {
                                id = sellAmountId;
                            }
                        } else {
                            id = sellLabelId;
                        }
                    } else {
                        id = buyAmountId;
                    }
                } else {
                    id = buyLabelId;
                }
            } else {
                id = typeNameId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns a binding whose root is the inflated card, not the parent. When attachToParent is
     * true, viewGroup must be non-null, otherwise addView throws NullPointerException.
     */
    public static LayoutItemDollarTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach set to false lets the inflater build layout params from
        // the parent without adding the view yet.
        View inflate = layoutInflater.inflate(R.layout.layout_item_dollar_type, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView, so a missing child throws while the card is
        // already attached to the parent.
        return bind(inflate);
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

}
