/*
 * Stores and reads the user's privacy-agreement consent as a boolean in the default MMKV store.
 */
package app.main

import app.storage.MmkvManager

object PrivacyPolicy {


    // 标识用户是否同意隐私协议
    fun hasAgreedPrivacy(): Boolean {
        // This returns false until setAgreedPrivacy has written the key.
        return MmkvManager.default.getBoolWithDefault("has_agree_privacy_agreement", false)
    }

    fun setAgreedPrivacy(agreed: Boolean) {
        MmkvManager.default.encodeBool("has_agree_privacy_agreement", agreed)
    }
}
