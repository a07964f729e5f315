/*
 * Gson maps a JSON envelope onto an error code, error message, untyped extra value and an optional
 * DictTranslateItem list.
 */
package com.syrevio.htfy.network

import com.google.gson.annotations.SerializedName

data class DictTranslateResponse(
    @SerializedName("kM2qL9xP")
    val extra: Any? = null,
    @SerializedName("tB7nR4cW")
    val errorCode: Number? = null,
    @SerializedName("yV1jF6sH")
    val errorMsg: String? = null,
    @SerializedName("gD8zA3uE")
    val items: List<DictTranslateItem>? = null
)
