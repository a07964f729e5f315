/*
 * Pairs a word with its definition; createdAt defaults to construction time in epoch milliseconds.
 */
package com.syrevio.htfy

data class DictHistoryItem(
    val word: String,
    val definition: String,
    val createdAt: Long = System.currentTimeMillis()
)
