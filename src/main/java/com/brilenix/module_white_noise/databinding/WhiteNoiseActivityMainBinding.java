/*
 * Binds the white-noise main screen: play and timer controls, a timer text, an introduce section
 * and the noise list, under a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind resolves every id before it calls the private constructor, so a binding only exists
 * with all six views present.
 */
package com.brilenix.module_white_noise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenix.module_white_noise.R;

/**
 * Binding of the layout white_noise_activity_main.
 */
public final class WhiteNoiseActivityMainBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivIntroduce;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final LinearLayout llytTimer;

  @NonNull
  public final RecyclerView rvNoise;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so every instance comes from bind with all views resolved.
   */
  private WhiteNoiseActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivIntroduce, @NonNull ImageView ivPlay, @NonNull ImageView ivTimer, @NonNull LinearLayout llytTimer, @NonNull RecyclerView rvNoise, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivIntroduce = ivIntroduce;
    this.ivPlay = ivPlay;
    this.ivTimer = ivTimer;
    this.llytTimer = llytTimer;
    this.rvNoise = rvNoise;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteNoiseActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteNoiseActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.white_noise_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteNoiseActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llytIntroduce;
      // The generic findChildViewById returns the target type directly, so a view of another class
      // fails with ClassCastException at this assignment. The field ivIntroduce is filled from id
      // llytIntroduce, so a missing-view message names llytIntroduce.
      LinearLayout ivIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroduce == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.llytTimer;
      LinearLayout llytTimer = ViewBindings.findChildViewById(rootView, id);
      if (llytTimer == null) {
        break missingId;
      }

      id = R.id.rvWhiteNoise;
      // rvNoise is filled from id rvWhiteNoise, and that is the name an error message reports.
      RecyclerView rvNoise = ViewBindings.findChildViewById(rootView, id);
      if (rvNoise == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong class throws
      // ClassCastException rather than the missing-view error.
      return new WhiteNoiseActivityMainBinding((LinearLayout) rootView, ivIntroduce, ivPlay, ivTimer, llytTimer, rvNoise, tvTimer);
    }
    // id is the first missing view in lookup order, for example R.id.ivTimer when the first two
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
