package com.syrevio.htfy.network

import com.google.gson.annotations.SerializedName

// data of response
data class VoiceTranslateData(
    @SerializedName("pX4uY8jR") val sourceText: String? = null,
    @SerializedName("gD2iO5nQ") val targetText: String? = null,
    @SerializedName("eF9aS3mW") val targetTts: String? = null,
    @SerializedName("tB6kP0vL") val createdAtUnix: Long? = null,
    @SerializedName("wN1cR7hT") val wN1cR7hT: Long? = null
)
