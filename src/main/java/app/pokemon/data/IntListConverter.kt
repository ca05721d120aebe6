/*
 * Lets Room store a List<Int> as JSON text. toJson writes the text and fromJson reads it back, and
 * a null list stays a null column in both directions.
 */
package app.pokemon.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of ints as one JSON text column, e.g. [1,2].
 */
class IntListConverter {
    @TypeConverter
    fun toJson(list: List<Int>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun fromJson(json: String?): List<Int>? =
        json?.let { Gson().fromJson(it, object : TypeToken<List<Int>>() {}.type) }
}
