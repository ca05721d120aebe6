/*
 * Declares ResourceSummary, an empty marker interface with no members.
 */
package com.brilenix.module_pokemon.model

interface ResourceSummary
