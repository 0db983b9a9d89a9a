/*
 * A one-argument function object that stores each String it receives into the shared Ref holder it
 * was given.
 */
package com.synerex.healthmate.util.sharepreferrent

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

private class TokenSetter(private val token: Ref.ObjectRef<String>) : Lambda<Unit>(1), kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    override fun invoke(token: String) {
        this.token.element = token

    }
}
