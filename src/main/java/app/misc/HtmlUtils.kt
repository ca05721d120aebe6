/*
 * Turns the three HTML line-break tag spellings into newline characters, and null or empty input
 * gives an empty string.
 */
package app.misc

object HtmlUtils {

    fun convertBrToNewline(html: String?): String {
        if (html.isNullOrEmpty()) return ""

        return html.replace("<br>", "\n")
            .replace("<br/>", "\n")
            .replace("</br>", "\n")
    }
}
