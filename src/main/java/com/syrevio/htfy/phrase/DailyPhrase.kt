/*
 * One phrase parsed by Gson; since every parameter has a default, keys missing from the JSON keep
 * those defaults.
 */
package com.syrevio.htfy.phrase

import com.google.gson.annotations.SerializedName

data class DailyPhrase(
    @SerializedName("cate_id") val cate_id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("content") val content: String = "",
    @SerializedName("content2") val content2: String = "",
)
