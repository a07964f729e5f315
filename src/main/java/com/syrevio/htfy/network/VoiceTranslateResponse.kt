/*
 * Gson maps the coded JSON keys of a voice translation reply onto these status fields and a nested
 * VoiceTranslateData; every field is nullable.
 */
package com.syrevio.htfy.network

import com.google.gson.annotations.SerializedName

data class VoiceTranslateResponse(
    @SerializedName("kM2qL9xP") val code: Any? = null,
    @SerializedName("tB7nR4cW") val status: Number? = null,
    @SerializedName("yV1jF6sH") val message: String? = null,
    @SerializedName("gD8zA3uE") val data: VoiceTranslateData? = null
)
