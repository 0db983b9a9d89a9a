/*
 * Checks that getErrorCode reads error_code and error_desc from a raw reply's HEAD, and that it
 * throws JSONException when the reply has no HEAD.
 */
package com.synerex.healthmate.util

import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonUtilTest {
    @Test
    fun errorCodeIsReadFromTheHeadOfARawReply() {
        val head = JsonUtil.instance.getErrorCode("""{"HEAD":{"error_code":"4","error_desc":"this device is not verified"},"BODY":{"token":""}}""")!!
        assertEquals("4", head.errorCode)
        assertEquals("this device is not verified", head.errorDesc)
    }

    @Test(expected = JSONException::class)
    fun aReplyWithoutHeadIsAnError() {
        JsonUtil.instance.getErrorCode("""{"BODY":{}}""")
    }
}
