/*
 * Holds a non-null name and code together as one immutable value.
 */
package com.syrevio.htfy.network

/**
 * As a data class, equals and hashCode compare both fields.
 */
data class Lange (val name: String, val code: String)
