package com.syrevio.htfy

import com.syrevio.htfy.network.EnglishCornerData

/**
 * One saved English corner word with the data it was shown with; data is null in a record that
 * was saved without it.
 */
data class EnglishFavoriteItem(
    val word: String,
    val data: EnglishCornerData? = null
)
