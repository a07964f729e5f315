package com.syrevio.htfy.network

import com.google.gson.annotations.SerializedName

// data of response
data class VoiceTranslateData(
    @SerializedName("pX4uY8jR") val pX4uY8jR: String? = null,
    @SerializedName("gD2iO5nQ") val gD2iO5nQ: String? = null,
    @SerializedName("eF9aS3mW") val eF9aS3mW: String? = null,
    @SerializedName("tB6kP0vL") val tB6kP0vL: Long? = null,
    @SerializedName("wN1cR7hT") val wN1cR7hT: Long? = null
)
