/*
 * Pairs a word-form label with its value, as listed in DictEntry.forms.
 */
package com.syrevio.htfy.network

data class DictForm(
    val name: String,
    val value: String
)
