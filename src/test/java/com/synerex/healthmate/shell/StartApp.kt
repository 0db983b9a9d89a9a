package com.synerex.healthmate.shell

import com.synerex.healthmate.backend.BackendTestRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (not one of the tests; run it by name):
 *   mvn -q test -Dtest=StartApp -Dsteps="tap:Next;tap:Get started;type:phone_edt=0812345678;tap:send_otp_btn"
 * Starts the backend stand-in, launches the app from its launcher activity and prints what the
 * screen shows, then again after each step of -Dsteps (split by ';'):
 *   tap:X        taps the view shown with id X or text X
 *   type:ID=TEXT puts TEXT into the field ID
 *   keys:TEXT    types TEXT key by key into the focused field
 *   back         presses Back
 *   allow, deny  answers the permissions the app asked for last
 *   photo        hands the camera or gallery the app opened a picture
 *   swipe:X      drags the row shown as X sideways, right to left
 *   time:HH:MM   sets the time picker shown to that time (then tap its OK)
 *   wait:SECONDS lets the app's clock and threads run that long
 *   location:LAT,LNG gives the device a GPS fix there
 *   shot:FILE    saves a PNG picture of the screen
 * A tap on a row of a list (a drop-down's, a dialog's) picks it; an activity that ends with a
 * result hands it to the one that asked.
 * $OTP in a text stands for the PIN the stand-in last printed to its log ("OTP for ...").
 * It draws with Robolectric's native graphics, so that a shot shows the screen as a device draws it.
 */
@RunWith(BackendTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = AppDriver().launch()
        println(app.screen())
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("> $step")
            val arg = step.substringAfter(':')
            when (step.substringBefore(':')) {
                "tap" -> app.tap(arg)
                "type" -> app.type(arg.substringBefore('='), arg.substringAfter('='))
                "keys" -> app.keys(arg)
                "back" -> app.back()
                "allow" -> app.permissions(true)
                "deny" -> app.permissions(false)
                "photo" -> app.photo()
                "swipe" -> app.swipe(arg)
                "time" -> app.time(arg.substringBefore(':').toInt(), arg.substringAfter(':').toInt())
                "wait" -> app.wait(arg.toDouble())
                "location" -> app.location(arg.substringBefore(',').toDouble(), arg.substringAfter(',').toDouble())
                "shot" -> app.shot(arg)
                else -> throw IllegalArgumentException("unknown step: $step")
            }
            println(app.screen())
        }
    }
}
