/*
 * A generic wrapper that pairs a Status with optional data and an optional message.
 */
package com.synerex.healthmate.screen.search.model

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?
) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(data: T?): Resource<T> {
            return Resource(Status.ERROR, data, null)
        }

        /**
         * This returns Resource<Nothing>, which fits any Resource<T> because T is declared out
         * (covariant).
         */
        fun exception(msg : String): Resource<Nothing> {
            return Resource(Status.EXCEPTION, null, msg)
        }
    }
}
