package com.synerex.healthmate.util.listener

/** A language picked in the language dialog: 1 English, 2 Thai. */
interface SelectLanguageListener {
    fun onItemClick(position: Int)
}
