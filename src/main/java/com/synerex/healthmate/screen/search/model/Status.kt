/*
 * The outcome kinds a Resource reports. Its factories produce only SUCCESS, ERROR and EXCEPTION.
 */
package com.synerex.healthmate.screen.search.model

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    DUPLICATE,
    UNAUTHORIZED,
    TIMEOUT,
    WARNING,
    NETWORK,
    DUPLICATE_DOC,
    EXCEPTION
}
