package com.syrevio.htfy.network

import com.google.gson.annotations.SerializedName

// 英语释义解析
    data class EnglishDefinition(
        @SerializedName("eC3vY7pD") val items: List<Any>? = null,
        @SerializedName("dR1kA9sG") val definition: String? = null
    )
