package com.synerex.healthmate.pharmacy

import org.robolectric.RuntimeEnvironment

/** The rows the stand-in keeps in a table, read here as JSON (its Gson classes are not the test's). */
fun storedRows(table: String): List<com.google.gson.JsonObject> {
    @Suppress("UNCHECKED_CAST")
    val all = java.util.function.Predicate<Any> { true } as java.util.function.Predicate<com.google.gson.JsonObject>
    @Suppress("UNCHECKED_CAST")
    return (com.synerex.healthmate.backend.Store.table(table).where(all) as List<Any>)
        .map { com.google.gson.JsonParser.parseString(it.toString()).asJsonObject }
}

fun text(id: Int): String = RuntimeEnvironment.getApplication().getString(id)
