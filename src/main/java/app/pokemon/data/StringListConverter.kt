/*
 * Lets Room store a List<String> as JSON text. toJson writes the text, fromJson parses it back,
 * and null passes through both as null.
 */
package app.pokemon.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of strings as one JSON text column, e.g. ["grass","poison"].
 */
class StringListConverter {
    @TypeConverter
    fun toJson(list: List<String>?): String? = list?.let { Gson().toJson(it) }

    /**
     * The anonymous TypeToken keeps List<String> available at runtime, which type erasure would
     * otherwise drop.
     */
    @TypeConverter
    fun fromJson(json: String?): List<String>? =
        json?.let { Gson().fromJson(it, object : TypeToken<List<String>>() {}.type) }
}
