/*
 * Gives the base activity a function that inflates the Schulte main-screen binding from a
 * LayoutInflater.
 */
package com.brilenix.module_game_schulte.ui

import android.view.LayoutInflater
import com.brilenix.module_game_schulte.databinding.SchulteActivityMainBinding

object ViewBindingInflater : (LayoutInflater) -> SchulteActivityMainBinding {
    override fun invoke(inflater: LayoutInflater): SchulteActivityMainBinding {
        return SchulteActivityMainBinding.inflate(inflater)
    }
}
