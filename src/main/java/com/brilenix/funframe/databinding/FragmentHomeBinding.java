/*
 * Gives typed access to fragment_home: a LinearLayout root with an included toolbar and the rvMenu
 * RecyclerView. bind finds the toolbar include and wraps it in a ToolbarBinding, then finds
 * rvMenu. It throws naming the first id that is absent, and both inflate methods end in bind.
 */
package com.brilenix.funframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;
import com.brilenix.funframe.R;

/**
 * Binding of the layout fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named includeTitle, but the view is found under the id toolbar.
   */
  @NonNull
  public final ToolbarBinding includeTitle;

  @NonNull
  public final RecyclerView rvMenu;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding includeTitle, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so bind receives its own root; attaching it afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id set to the view it was looking for, so the message
    // names exactly that view.
    missingId: {
      id = R.id.toolbar;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTitle = ToolbarBinding.bind(includeTitle);

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, binding_includeTitle, rvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when rvMenu is absent, the message ends in the resource name of the rvMenu id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
