/*
 * Binds the main Pokémon screen: a list, a toolbar and a title text, all under a LinearLayout
 * root. inflate creates the tree and hands it to bind. bind looks up each id, casts it to its
 * declared class and passes the results to the constructor. The public constructor itself takes
 * the views as given, without checks.
 */
package com.brilenix.module_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenix.module_pokemon.R;


/**
 * Typed references for layout pokemon_activity_pokemon_main. Here the toolbar is a direct Toolbar
 * view, not a ToolbarBinding.
 */
public final class PokemonActivityPokemonMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPokemon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  public PokemonActivityPokemonMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPokemon,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.rvPokemon = rvPokemon;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PokemonActivityPokemonMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view itself instead of letting the inflater attach, so bind sees the layout root. A
   * null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static PokemonActivityPokemonMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pokemon_activity_pokemon_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id in this order ends the lookup with a NullPointerException naming it. A
   * view of another class throws ClassCastException.
   */
  @NonNull
  public static PokemonActivityPokemonMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rvPokemon;
      // Casting null is allowed, so the null check after each cast is what catches an absent view;
      // a view of another class fails at the cast instead.
      RecyclerView rvPokemon = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPokemon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      // The lookup runs from the layout root, so the title is found wherever it sits below the
      // root, including inside the toolbar.
      AppCompatTextView tvToolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups found views; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PokemonActivityPokemonMainBinding((LinearLayout) rootView, rvPokemon, toolbar, tvToolbarTitle);
    }
    // id still holds the id that failed, for example R.id.toolbar when the list was found but the
    // toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
