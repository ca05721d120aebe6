package app.network

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern

/**
 * 加密及 Unicode 转换工具
 */
object CryptoUtils {


    private lateinit var rsaKeyFactory: KeyFactory

    init {
        try {
            rsaKeyFactory = KeyFactory.getInstance("RSA")
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.e("本平台不支持RSA")
        }
    }


    /**
     * 否则随便加密，就显示乱码
     */
    fun encrypt(data: ByteArray?, key: ByteArray?, transformation: String?, iv: ByteArray?): String {
        // Base64 turns the binary ciphertext into printable text.
        return EncodeUtils.base64Encode2String(EncryptUtils.encryptAES(data, key, transformation, iv))
    }

    // 截取或补零为 16 字节的密钥
    @Throws(Exception::class)
    fun padKey(strKey: String): ByteArray? {
        val bytes = strKey.toByteArray(charset("UTF-8"))
        // For example, "abc" fills bytes 0 to 2 and leaves bytes 3 to 15 as zero. A key longer
        // than 16 UTF-8 bytes is cut at 16.
        val paddedKey = ByteArray(16)
        for (i in 0 until bytes.size.coerceAtMost(16)) {
            paddedKey[i] = bytes[i]
        }
        return paddedKey
    }


    fun decodeUnicode(string: String): String? {
        // Group 1 is the whole escape and group 2 its four hex digits.
        val pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))")
        val matcher = pattern.matcher(string)
        var result = string
        while (matcher.find()) {
            val unicodeStr = matcher.group(2)
            val decodedChar = unicodeStr.toInt(16).toChar()
            // replace swaps every copy of this escape at once, so a repeated escape is decoded on
            // its first match.
            result = result.replace(matcher.group(1), decodedChar.toString())
        }
        return result
    }

    fun encodeUnicode(string: String): String? {
        val stringBuilder = StringBuilder()
        val charArray = string.toCharArray()
        for (char in charArray) {
            var stringChar = char.code.toString(16)
            stringChar = stringChar.padStart(4, '0')
            stringBuilder.append("\\u" + stringChar)
        }
        return stringBuilder.toString()
    }


}
