/*
 * Gives the fetch-data screen typed, non-null handles on its views, so callers never look views up
 * by id. Callers either use inflate, which builds the view tree from the layout and hands its root
 * to bind, or call bind directly on a root they already have. bind resolves each id below the root
 * and checks its type by cast. It also wraps the toolbar sub-layout in its own binding, and only
 * then calls the constructor. The object holds nothing but final references, so it can be kept for
 * as long as the views live.
 */
package com.brilenix.module_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilenix.module_pokemon.R;

import app.binding.ToolbarBinding;

/**
 * Typed references to the views of layout pokemon_activity_pokemon_fetch_data, rooted at a
 * LinearLayout. All fields are non-null once bind returns.
 */
public final class PokemonActivityPokemonFetchDataBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnClearLog;

  @NonNull
  public final Button btnDeletePokemonDBContent;

  @NonNull
  public final Button btnFetchAllData;

  @NonNull
  public final Button btnFetchPokemonDetail;

  @NonNull
  public final Button btnFetchPokemonEvolutionChain;

  @NonNull
  public final Button btnFetchPokemonList;

  @NonNull
  public final Button btnFetchPokemonSpecies;

  @NonNull
  public final Button btnQueryPokemonList;

  @NonNull
  public final Button btnSavePokemonListToJsonFile;

  /**
   * A nested binding for the toolbar sub-layout rather than a single view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFetchDataProgress;

  /**
   * No validation here. Only bind guarantees that the views exist and have the declared types.
   */
  public PokemonActivityPokemonFetchDataBinding(@NonNull LinearLayout rootView, @NonNull Button btnClearLog,
      @NonNull Button btnDeletePokemonDBContent, @NonNull Button btnFetchAllData,
      @NonNull Button btnFetchPokemonDetail, @NonNull Button btnFetchPokemonEvolutionChain,
      @NonNull Button btnFetchPokemonList, @NonNull Button btnFetchPokemonSpecies,
      @NonNull Button btnQueryPokemonList, @NonNull Button btnSavePokemonListToJsonFile,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvFetchDataProgress) {
    this.rootView = rootView;
    this.btnClearLog = btnClearLog;
    this.btnDeletePokemonDBContent = btnDeletePokemonDBContent;
    this.btnFetchAllData = btnFetchAllData;
    this.btnFetchPokemonDetail = btnFetchPokemonDetail;
    this.btnFetchPokemonEvolutionChain = btnFetchPokemonEvolutionChain;
    this.btnFetchPokemonList = btnFetchPokemonList;
    this.btnFetchPokemonSpecies = btnFetchPokemonSpecies;
    this.btnQueryPokemonList = btnQueryPokemonList;
    this.btnSavePokemonListToJsonFile = btnSavePokemonListToJsonFile;
    this.toolbar = toolbar;
    this.tvFetchDataProgress = tvFetchDataProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind; after inflate(inflater) that root has no parent until a
    // caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static PokemonActivityPokemonFetchDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, and attaching is done by addView. This keeps bind working on the
   * inflated root, and it needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PokemonActivityPokemonFetchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed, although the view is not attached here, so the inflater can build
    // the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.pokemon_activity_pokemon_fetch_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order written. Only the first absent view is reported, as a
   * NullPointerException carrying its resource name.
   */
  @NonNull
  public static PokemonActivityPokemonFetchDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each break jumps past this block to the error path below; only the path where every view is
    // found returns from inside it.
    missingId: {
      id = R.id.btnClearLog;
      // findChildViewById searches the views under rootView, not rootView itself, and the cast
      // throws ClassCastException when the id belongs to a view of another class.
      Button btnClearLog = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClearLog == null) {
        break missingId;
      }

      id = R.id.btnDeletePokemonDBContent;
      Button btnDeletePokemonDBContent = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePokemonDBContent == null) {
        break missingId;
      }

      id = R.id.btnFetchAllData;
      Button btnFetchAllData = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFetchAllData == null) {
        break missingId;
      }

      id = R.id.btnFetchPokemonDetail;
      Button btnFetchPokemonDetail = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFetchPokemonDetail == null) {
        break missingId;
      }

      id = R.id.btnFetchPokemonEvolutionChain;
      Button btnFetchPokemonEvolutionChain = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFetchPokemonEvolutionChain == null) {
        break missingId;
      }

      id = R.id.btnFetchPokemonList;
      Button btnFetchPokemonList = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFetchPokemonList == null) {
        break missingId;
      }

      id = R.id.btnFetchPokemonSpecies;
      Button btnFetchPokemonSpecies = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFetchPokemonSpecies == null) {
        break missingId;
      }

      id = R.id.btnQueryPokemonList;
      Button btnQueryPokemonList = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnQueryPokemonList == null) {
        break missingId;
      }

      id = R.id.btnSavePokemonListToJsonFile;
      Button btnSavePokemonListToJsonFile = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSavePokemonListToJsonFile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and wrapped by ToolbarBinding after the null check, so the
      // wrapper is never built from null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the last id is checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvFetchDataProgress;
      TextView tvFetchDataProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFetchDataProgress == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException after all
      // lookups have passed.
      return new PokemonActivityPokemonFetchDataBinding((LinearLayout) rootView, btnClearLog,
          btnDeletePokemonDBContent, btnFetchAllData, btnFetchPokemonDetail,
          btnFetchPokemonEvolutionChain, btnFetchPokemonList, btnFetchPokemonSpecies,
          btnQueryPokemonList, btnSavePokemonListToJsonFile, binding_toolbar, tvFetchDataProgress);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id,
    // for example one ending in id/btnClearLog when the first button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException, so a caller that wants to recover must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
