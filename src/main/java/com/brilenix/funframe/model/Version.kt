package com.brilenix.funframe.model

import com.google.gson.annotations.SerializedName

/**
 * A build as the Pgyer update check describes it. The codes are numbers sent as strings.
 */
data class Version(
    @SerializedName("downloadURL") val downloadURL: String?,
    @SerializedName("buildVersionNo") val versionCode: String?,
    @SerializedName("buildVersion") val versionName: String?,
    @SerializedName("forceUpdateVersionNo") val forceUpdateVersionCode: String?,
    @SerializedName("buildUpdateDescription") val buildUpdateDescription: String?
)
