package com.synerex.healthmate.screen.search.listsearch

/**
 * These strings are sent as order_type and order_direction, so changing the text changes the
 * request.
 */
const val POPULAR = "POPULARITY"
const val CREATE_DATE = "CREATED_DATETIME"
const val PRICE = "PRICE"
const val ASC = "ASC"
const val DESC = "DESC"
