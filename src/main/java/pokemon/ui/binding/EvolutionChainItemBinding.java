/*
 * Wraps one inflated evolution-chain list item in a binding that keeps its views as typed,
 * non-null fields. Callers either inflate the item layout through one of the two inflate methods
 * or pass an already inflated view to bind. Both paths end in bind, which looks up each required
 * child by id and builds the binding only when every lookup succeeds. The first missing view
 * aborts the build with an exception that names its id. After construction the fields never
 * change, so a binding can be held beside its view for reuse.
 */
package pokemon.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.flyco.labelview.LabelView;
import com.google.android.material.card.MaterialCardView;
import com.brilenix.module_pokemon.R;


public final class EvolutionChainItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Holds the same FrameLayout object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LabelView lvIndex;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameCn;

  public EvolutionChainItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull FrameLayout frameLayout, @NonNull ImageView ivArrow,
      @NonNull AppCompatImageView ivImage, @NonNull LabelView lvIndex,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNameCn) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.lvIndex = lvIndex;
    this.tvName = tvName;
    this.tvNameCn = tvNameCn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvolutionChainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvolutionChainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build matching layout
    // params; attaching is done separately, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pokemon_item_evolution_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvolutionChainItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in a fixed order inside this labeled block, and any null breaks out, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root view itself is the frameLayout view.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lvIndex;
      LabelView lvIndex = (LabelView) ViewBindings.findChildViewById(rootView, id);
      if (lvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameCn;
      AppCompatTextView tvNameCn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameCn == null) {
        break missingId;
      }

      return new EvolutionChainItemBinding(frameLayout, cardView, frameLayout, ivArrow, ivImage,
          lvIndex, tvName, tvNameCn);
    }
    // Turns the numeric id into its package:id/name form, e.g. a missing tvName yields a message
    // ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
