/*
 * Holds one dictionary result: the word, an optional UK phonetic and audio link, its definitions
 * and its DictForm pairs.
 */
package com.syrevio.htfy.network

data class DictEntry(
    val word: String,
    val phoneticUk: String? = null,
    val audioUrl: String? = null,
    val definitions: List<String> = emptyList(),
    val forms: List<DictForm> = emptyList()
) {
    /**
     * Gives the first definition, or an empty string when the list is empty, so callers never
     * receive null.
     */
    val previewDefinition: String
        get() = definitions.firstOrNull().orEmpty()
}
