/*
 * Checks that ConfigShare reads each key with that key's own type and default, and that a server
 * path falls back to its default built from MsgProperties.URL.
 */
package com.synerex.healthmate.util

import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigShareTest {
    @Test
    fun eachKeyReadsItsOwnTypeWithItsDefault() {
        // Removing the keys first means the defaults show whatever earlier writes left behind.
        listOf(ConfigShare.accountId, ConfigShare.loginSuccess, ConfigShare.productCount, ConfigShare.localization)
            .forEach { ConfigShare.removeShareConfig(it) }
        // The defaults differ by key: -99 for the account id, false, 0 and "TH".
        assertEquals(-99, ConfigShare.getShareConfig(ConfigShare.accountId))
        assertEquals(false, ConfigShare.getShareConfig(ConfigShare.loginSuccess))
        assertEquals(0, ConfigShare.getShareConfig(ConfigShare.productCount))
        assertEquals("TH", ConfigShare.getShareConfig(ConfigShare.localization))

        ConfigShare.addShareConfig(ConfigShare.accountId, 42)
        ConfigShare.addShareConfig(ConfigShare.loginSuccess, true)
        assertEquals(42, ConfigShare.getShareConfig(ConfigShare.accountId))
        assertEquals(true, ConfigShare.getShareConfig(ConfigShare.loginSuccess))
    }

    @Test
    fun serverPathsFallBackToTheServerDefaultsWhileUnsetOrEmpty() {
        val howto = MsgProperties.URL + "/image/howto/"
        ConfigShare.removeShareConfig(ConfigShare.howtoPath)
        assertEquals(howto, ConfigShare.getShareConfig(ConfigShare.howtoPath))
        ConfigShare.addShareConfig(ConfigShare.howtoPath, "https://cdn.example/howto/")
        assertEquals("https://cdn.example/howto/", ConfigShare.getShareConfig(ConfigShare.howtoPath))
        // An empty value counts as unset, so the default path comes back.
        ConfigShare.addShareConfig(ConfigShare.howtoPath, "")
        assertEquals(howto, ConfigShare.getShareConfig(ConfigShare.howtoPath))
    }
}
