package com.syrevio.htfy

/**
 * The result of a repository call as a screen reads it: the data, or a message to show.
 */
sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()

    /**
     * Error holds no data, so with out T it serves as an ApiResult of any type.
     */
    data class Error(val message: String) : ApiResult<Nothing>()
}
