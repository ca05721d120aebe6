package com.brilenix.module_pokemon.model

import android.net.Uri
import java.io.IOException

const val CHINESE_LANGUAGE_FLAG = "zh-Hans"


/**
 * 根据宝可梦一级进化的url创建出图片在github上的链接
 */
fun getImageUrl(url: String): String {
    // Splitting ".../pokemon-species/25/" leaves an empty last piece, and dropping it makes "25"
    // the last.
    val id = url.split("/".toRegex())
        .dropLast(1).last()
    return "https://raw.githubusercontent.com/PokeAPI/sprites/master/" +
            "sprites/pokemon/other/official-artwork/$id.png"
}

/**
 * 将宝可梦的 ID 转化为链接，因为官网上图片的名称是三个数字组成
 * 所以需要加上 %03d
 */
fun idToImageUrl(id: Int): String {
    // %03d zero-pads, so 7 gives "007.png". Ids above 999 keep all their digits.
    return "https://assets.pokemon.com/assets/cms2/img/pokedex/full/%03d.png".format(id)
}

/**
 * 将宝可梦的 ID 转化为对应 Assets 的 Uri
 */
fun idToUri(id: Int): Uri {
    return Uri.parse("file:///android_asset/pokemon/other/official-artwork/$id.webp")
}

/**
 * 根据宝可梦的信息将其转化为对应的请求链接
 */
private fun resourceUrl(id: Int, category: String): String {
    return "/api/v2/$category/$id/"
}

/**
 * 通过宝可梦的链接获取到宝可梦的信息，比如“pokemon-species”
 */
@Throws(IOException::class)
fun urlToCategory(url: String): String {
    // "!!" throws NullPointerException unless the url ends like "/pokemon-species/25/", which
    // yields "pokemon-species". The minus sign of a negative id is trimmed off the end.
    return Regex("/[a-z\\-]+/-?[0-9]+/\$")
        .find(url)!!
        .value
        .filter { it.isLetter() || it == '-' }
        .trimEnd('-')
}

fun urlToId(url: String): Int {
    return Regex("/-?[0-9]+/\$")
        .find(url)!!
        .value
        .filter { it.isDigit() || it == '-' }
        .toInt()
}
