package app.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * 因处理 JSON 兼容 Object 类型而做的处理
 */
class ObjectTypeAdapter : TypeAdapter<Any>() {

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, value: Any?) {
        // 暂时用不到
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Any? {
        val token = reader.peek()
        return when (token) {
            JsonToken.BEGIN_ARRAY -> {
                val list = ArrayList<Any?>()
                reader.beginArray()
                while (reader.hasNext()) {
                    // Nested values recurse, so JSON becomes ArrayList and HashMap trees.
                    list.add(this.read(reader))
                }
                reader.endArray()
                list
            }
            JsonToken.BEGIN_OBJECT -> {
                val map = HashMap<String, Any?>()
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // A repeated key keeps its last value.
                    map[name] = this.read(reader)
                }
                reader.endObject()
                map
            }
            JsonToken.STRING -> reader.nextString()
            JsonToken.NUMBER -> {
                // Each number is read as a double first. A whole value within range becomes a
                // Long, so 3 gives 3L and 3.5 stays a Double; a whole number written without a
                // fraction is taken from its text, so a Long beyond 2^53 keeps every digit.
                val text = reader.nextString()
                val dbNum = text.toDouble()
                // Values above Long.MAX_VALUE stay Double rather than being clamped by toLong.
                if (dbNum > Long.MAX_VALUE) {
                    dbNum
                } else {
                    val lngNum = text.toLongOrNull() ?: dbNum.toLong()
                    if (dbNum == lngNum.toDouble()) lngNum else dbNum
                }
            }
            JsonToken.BOOLEAN -> reader.nextBoolean()
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            else -> throw IllegalStateException()
        }

    }
}
