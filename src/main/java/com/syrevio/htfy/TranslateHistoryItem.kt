/*
 * Immutable record of one translation, pairing source and target text with its creation time.
 */
package com.syrevio.htfy

data class TranslateHistoryItem(
    val source: String,
    val target: String,
    val createdAt: Long = System.currentTimeMillis()
)
