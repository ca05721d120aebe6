/*
 * Gives typed fields for four required views of its layout: a FrameLayout, a RecyclerView, a
 * TextView and a MillisecondChronometer. bind looks each one up under the root by id, in that
 * order, and throws NullPointerException naming the first id not found. The binding only stores
 * the references and configures none of them.
 */
package com.brilenix.module_game_schulte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenix.lib_base.widget.MillisecondChronometer;
import com.brilenix.module_game_schulte.R;

/**
 * Binding of the layout schulte_activity_schulte_grid.
 */
public final class SchulteActivitySchulteGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flytSchulteGrid;

  /**
   * Held as found: the binding sets no adapter or layout manager, so the caller must set them
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView rvSchulteGrid;

  @NonNull
  public final TextView tvNextNumber;

  /**
   * Found under id chTiming, although the field is named tvTimer.
   */
  @NonNull
  public final MillisecondChronometer tvTimer;

  private SchulteActivitySchulteGridBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flytSchulteGrid, @NonNull RecyclerView rvSchulteGrid, @NonNull TextView tvNextNumber, @NonNull MillisecondChronometer tvTimer) {
    this.rootView = rootView;
    this.flytSchulteGrid = flytSchulteGrid;
    this.rvSchulteGrid = rvSchulteGrid;
    this.tvNextNumber = tvNextNumber;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchulteActivitySchulteGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchulteActivitySchulteGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root view for bind; a given parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.schulte_activity_schulte_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchulteActivitySchulteGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flytSchulteGrid;
      FrameLayout flytSchulteGrid = ViewBindings.findChildViewById(rootView, id);
      if (flytSchulteGrid == null) {
        break missingId;
      }

      id = R.id.rvSchulteGrid;
      RecyclerView rvSchulteGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvSchulteGrid == null) {
        break missingId;
      }

      id = R.id.tvNextNumber;
      TextView tvNextNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNextNumber == null) {
        break missingId;
      }

      // The assignment fixes the generic result to MillisecondChronometer, so another view class
      // under chTiming throws ClassCastException here.
      id = R.id.chTiming;
      MillisecondChronometer tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a root of another class throws
      // ClassCastException only after all four lookups pass.
      return new SchulteActivitySchulteGridBinding((LinearLayout) rootView, flytSchulteGrid, rvSchulteGrid, tvNextNumber, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
