package com.synerex.healthmate.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference

/**
 * The base of every activity: it shows ScreenUnits in one container view, keeps the screens pushed
 * on it with their back stack, and opens other activities with the screen they are to show.
 */
open class ActivityUnit : AppCompatActivity() {

    private var containerId = 0

    /** The screens each push covered, the last covered on top. */
    private val coveredScreens = ArrayList<ScreenUnit?>()

    /** The screen shown last (it named itself through setFrangment, or was pushed or uncovered). */
    var currentScreen: ScreenUnit? = null
        internal set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityRef = WeakReference(this)
        // Added after the fragments' own, so this one answers Back before them; a screen's own
        // callback, added later, answers before this one.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val screen = currentScreen
                if (screen?.onBackDetect(true) == true) {
                    screen.onFinshScreen(true)
                } else {
                    backScreen()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        activityRef = WeakReference(this)
    }

    /** Names the view that holds the screens. An activity opened by startNewActivity shows its screen there. */
    fun setContainView(containerId: Int) {
        this.containerId = containerId
        handedScreens.remove(intent.getIntExtra(HANDED_SCREEN, -1))?.let { ReplaceFragment(it) }
    }

    /** Shows a screen in place of the shown one. */
    fun ReplaceFragment(screen: ScreenUnit) {
        val fm = supportFragmentManager
        if (fm.backStackEntryCount > 0 && coveredScreens.isNotEmpty()) {
            fm.popBackStackImmediate()
            push(screen, coveredScreens.removeAt(coveredScreens.size - 1), false)
        } else {
            fm.beginTransaction().replace(containerId, screen, screen.javaClass.simpleName).commit()
            currentScreen = screen
        }
    }

    /** Pushes a screen on the container; the shown one stays under it until the pushed one goes. */
    fun IntentFragment(screen: ScreenUnit?) {
        if (screen == null) return
        currentScreen?.onScreenDeActive()
        push(screen, currentScreen, false)
    }

    /** Puts a screen in place of the container's screens; Back brings them back. */
    fun ReplaceOnTopFragment(screen: ScreenUnit) {
        currentScreen?.onScreenDeActive()
        push(screen, currentScreen, true)
    }

    private fun push(screen: ScreenUnit, covered: ScreenUnit?, replace: Boolean) {
        val tag = screen.javaClass.simpleName
        val transaction = supportFragmentManager.beginTransaction()
        if (replace) {
            transaction.replace(containerId, screen, tag)
        } else {
            // The covered screen pauses while hidden; the pop resumes it, so its onResume runs again.
            supportFragmentManager.findFragmentById(containerId)?.let { transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
            transaction.add(containerId, screen, tag)
        }
        transaction.addToBackStack(tag).commit()
        coveredScreens.add(covered)
        currentScreen = screen
    }

    /** Closes the shown screen: the one it covered shows again; with none left the activity finishes. */
    internal fun backScreen() {
        val fm = supportFragmentManager
        if (fm.backStackEntryCount > 0 && coveredScreens.isNotEmpty()) {
            fm.popBackStackImmediate()
            val uncovered = coveredScreens.removeAt(coveredScreens.size - 1)
            currentScreen = uncovered
            uncovered?.onScreenActive()
        } else {
            finish()
        }
    }

    /** Opens a Tab*ContainActivity that shows the given screen. */
    fun startNewActivity(cls: Class<*>, screen: ScreenUnit) {
        val key = nextKey++
        handedScreens[key] = screen
        startActivity(Intent(this, cls).putExtra(HANDED_SCREEN, key))
    }

    /** Opens an activity, with extras when given. */
    fun startActivityUnit(cls: Class<*>, extras: Bundle?) {
        val intent = Intent(this, cls)
        extras?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    companion object {
        private const val HANDED_SCREEN = "handed_screen"
        private val handedScreens = HashMap<Int, ScreenUnit>()
        private var nextKey = 0
        private var activityRef: WeakReference<ActivityUnit>? = null

        /** The activity that was created or resumed last. */
        fun getActivity(): Activity? = activityRef?.get()
    }
}
