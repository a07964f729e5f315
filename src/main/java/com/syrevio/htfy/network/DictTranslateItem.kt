/*
 * Holds one reply item as Gson maps it, with every field nullable and defaulting to null when its
 * key is absent.
 */
package com.syrevio.htfy.network

import com.google.gson.annotations.SerializedName

data class DictTranslateItem(
    @SerializedName("xP9qL2kM") val translation: String? = null,
    @SerializedName("cW4nR7tB") val word: String? = null,
    @SerializedName("mF4kR9nW") val audioUrlSource: String? = null,
    @SerializedName("bH7pL2xQ") val dictJson: String? = null,
    @SerializedName("vC8sT1yE") val audioUrlTarget: String? = null,
)
