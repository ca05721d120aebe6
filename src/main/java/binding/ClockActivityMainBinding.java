/*
 * Binds the clock main-screen layout to typed view references. inflate builds the view tree from
 * clock_activity_main and passes it to bind. bind looks up each required child by id and either
 * builds a binding holding them or throws, naming the first missing id. The root is cast to
 * LinearLayout and serves as both root and llytMain, so the layout's top element must be a
 * LinearLayout or the cast throws ClassCastException.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenix.module_clock.R;
import com.brilenix.module_clock.widget.FlipClockView;

public final class ClockActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FlipClockView flipClockView;

  @NonNull
  public final FrameLayout flytMain;

  @NonNull
  public final ImageView ivModifySkin;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RecyclerView rvClockSkin;

  public ClockActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FlipClockView flipClockView, @NonNull FrameLayout flytMain,
      @NonNull ImageView ivModifySkin, @NonNull LinearLayout llytMain,
      @NonNull RecyclerView rvClockSkin) {
    this.root = rootView;
    this.flipClockView = flipClockView;
    this.flytMain = flytMain;
    this.ivModifySkin = ivModifySkin;
    this.llytMain = llytMain;
    this.rvClockSkin = rvClockSkin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClockActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, with no parent to take layout parameters from and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps root as the inflated view
    // rather than the parent the inflater would return; when attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.clock_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flipClockView;
      FlipClockView flipClockView = ViewBindings.findChildViewById(rootView, id);
      if (flipClockView == null) {
        break missingId;
      }

      id = R.id.flytMain;
      FrameLayout flytMain = ViewBindings.findChildViewById(rootView, id);
      if (flytMain == null) {
        break missingId;
      }

      id = R.id.ivModifySkin;
      ImageView ivModifySkin = ViewBindings.findChildViewById(rootView, id);
      if (ivModifySkin == null) {
        break missingId;
      }

      // No lookup here: llytMain is the root view itself, so it cannot be missing.
      LinearLayout llytMain = (LinearLayout) rootView;

      id = R.id.rvClockSkin;
      RecyclerView rvClockSkin = ViewBindings.findChildViewById(rootView, id);
      if (rvClockSkin == null) {
        break missingId;
      }

      return new ClockActivityMainBinding((LinearLayout) rootView, flipClockView, flytMain,
          ivModifySkin, llytMain, rvClockSkin);
    }
    // Reached only by a break, so id holds the first id whose lookup returned null; for example it
    // is flytMain when flipClockView was found but flytMain was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
