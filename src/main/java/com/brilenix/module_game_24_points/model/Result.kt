/*
 * Holds an optional expression text together with its numeric value.
 */
package com.brilenix.module_game_24_points.model

class Result(val expression: String?, val result: Double)
