/*
 * Gson envelope for the English-corner call: parseResponse treats a nonzero error code as failure
 * and otherwise returns data.
 */
package com.syrevio.htfy.network

import com.google.gson.annotations.SerializedName

data class EnglishCornerResponse(
    @SerializedName("kM2qL9xP")
    val extra: Any? = null,
    @SerializedName("tB7nR4cW")
    val errorCode: Number? = null,
    @SerializedName("yV1jF6sH")
    val errorMsg: String? = null,
    @SerializedName("gD8zA3uE")
    val data: EnglishCornerData? = null
)
