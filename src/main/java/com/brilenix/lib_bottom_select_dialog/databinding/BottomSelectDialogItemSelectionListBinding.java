/*
 * Binds the views of one selection-list row, the check icon and the item title, to typed fields.
 * Either inflate overload builds the row layout and passes its root to bind. bind finds both
 * children by id and returns a binding only when both exist. If either is absent, it throws with
 * that view's resource name.
 */
package com.brilenix.lib_bottom_select_dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenix.lib_bottom_select_dialog.R;

public final class BottomSelectDialogItemSelectionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemChecked;

    @NonNull
    public final TextView tvItemTitle;

    private BottomSelectDialogItemSelectionListBinding(@NonNull LinearLayout rootView,
                                                       @NonNull ImageView ivItemChecked, @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.ivItemChecked = ivItemChecked;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSelectDialogItemSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is inflated without parent layout parameters and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSelectDialogItemSelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for its layout parameters; attach is always false here, so the
        // row is added at most once, by the explicit addView below.
        View root = inflater.inflate(R.layout.bottom_select_dialog_item_selection_list, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSelectDialogItemSelectionListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // ivItemChecked is looked up before tvItemTitle, so if both are absent the error names
        // ivItemChecked.
        missingId:
        {
            id = R.id.ivItemChecked;
            ImageView ivItemChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivItemChecked == null) {
                break missingId;
            }

            id = R.id.tvItemTitle;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            return new BottomSelectDialogItemSelectionListBinding((LinearLayout) rootView, ivItemChecked, tvItemTitle);
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
