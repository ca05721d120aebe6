/*
 * Binds one skin-list item layout, a RelativeLayout holding an ivChecked ImageView and an ivImage
 * ShapeableImageView; inflate builds clock_item_clock_skin, and bind resolves both children or
 * throws, naming the first missing one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brilenix.module_clock.R;

public final class ClockItemClockSkinBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ShapeableImageView ivImage;

  public ClockItemClockSkinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChecked,
      @NonNull ShapeableImageView ivImage) {
    this.root = rootView;
    this.ivChecked = ivChecked;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClockItemClockSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached item view with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockItemClockSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater use it for layout parameters while
    // root stays the item view; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.clock_item_clock_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockItemClockSkinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ivChecked is checked first, so when both children are missing the exception names
      // ivChecked.
      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the item's top element is a RelativeLayout.
      return new ClockItemClockSkinBinding((RelativeLayout) rootView, ivChecked, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
