package com.synerex.healthmate.shell

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.AbsSpinner
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView
import android.widget.TimePicker
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.backend.Backend
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import java.io.File
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app as a device would under Robolectric: starts it from the manifest's launcher
 * activity, opens each activity it starts (and closes each that finishes), lets the main thread
 * and the backend calls run, taps and types by view id or text, and tells what the screen shows.
 */
class AppDriver {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** Each activity the app started for a result, with the activity that asked and what it asked for. */
    private val askedBy = HashMap<Activity, Pair<Activity, Intent>>()
    private var toasts = 0

    /** Intents the app started for other apps (a phone call, a browser), as they come. */
    val outside = ArrayList<Intent>()
    private val lastOutside = ArrayList<Intent>()

    val activity: Activity get() = stack.last().get()

    /** Starts the activity that the manifest names as the launcher, the way a launcher does. */
    fun launch(): AppDriver {
        // The device's own id, which the app sends as its device_uuid.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1c0ffee0d15ea5")
        // The backend calls run as they are made, so each step ends with its answers shown.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        open(Intent(main).setClassName(info.packageName, info.name))
        return settle()
    }

    private fun open(intent: Intent) {
        if (stack.isNotEmpty()) stack.last().pause().stop()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /**
     * Runs what the app queued on the main thread, opens or closes the activities it asks for, and
     * waits for its other threads (backend calls, image decoding), until it rests.
     */
    fun settle(): AppDriver {
        var quiet = 0
        var frames = 0
        val deadline = System.currentTimeMillis() + 20_000
        while (quiet < 3 && System.currentTimeMillis() < deadline) {
            // Time goes on a frame at a time, and each window draws, so scrolls and animations
            // run as on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            for (root in roots()) if (root.width > 0 && root.height > 0) {
                root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            }
            var changed = false
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                // The same start, with the request code it was made with (-1: no result asked).
                val asked = shadowOf(activity).nextStartedActivityForResult
                if (next.component?.packageName == app.packageName) {
                    val caller = activity
                    open(next)
                    if (asked.requestCode >= 0) askedBy[activity] = caller to next
                } else { outside.add(next); lastOutside.add(next) }
                changed = true
            }
            for (c in stack.toList().asReversed()) {
                if (c.get().isFinishing) {
                    val top = c == stack.last()
                    c.pause().stop().destroy()
                    stack.remove(c)
                    // The result goes back to the activity that asked for it, as the system hands it.
                    askedBy.remove(c.get())?.let { (caller, asked) ->
                        shadowOf(caller).receiveResult(asked, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent)
                    }
                    if (top && stack.isNotEmpty()) stack.last().restart().resume()
                    changed = true
                }
            }
            if (stack.isEmpty()) break
            // Quiet: nothing due on the main thread within a few frames (a running animation keeps
            // asking for frames; a spinner that never stops is cut off after some seconds), and no
            // other thread running code.
            val next = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis()
            val busy = next != 0L && next - SystemClock.uptimeMillis() < 100 && ++frames < 300
            quiet = if (changed || busy || othersBusy()) 0 else quiet + 1
            if (quiet > 0) Thread.sleep(20)
        }
        return this
    }

    /**
     * Whether another thread runs code now, or waits for a lock to run on (one that waits for I/O
     * or for garbage sits in a native method of the JDK's I/O or references; class loading,
     * native drawing and decoding run).
     */
    private fun othersBusy() = Thread.getAllStackTraces().any { (t, stack) ->
        t != Thread.currentThread() && t.state in listOf(Thread.State.RUNNABLE, Thread.State.BLOCKED) && stack.isNotEmpty() &&
            !(stack[0].isNativeMethod && listOf("java.io.", "java.net.", "sun.nio.", "java.lang.ref.").any { stack[0].className.startsWith(it) })
    }

    /** Dialogs showing now, the one shown last on top. */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }.distinct()

    /** The popup open now (a spinner's drop-down, a field's error), which shows above the dialogs. */
    private fun popup(): PopupWindow? = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }

    /** An open drop-down: a popup that takes the touches (a field's error shows and lets them through). */
    private fun dropDown(): PopupWindow? = popup()?.takeIf { it.isFocusable }

    /** The windows the user sees, topmost first: the dialogs, last shown first, then the top activity's; an open popup just above the window it shows from. */
    private fun roots(): List<View> {
        val windows = dialogs().asReversed().map { it.window!!.decorView } + listOfNotNull(stack.lastOrNull()?.get()?.window?.decorView)
        val popup = popup()?.contentView?.rootView ?: return windows
        val from = windows.indexOfFirst { it.windowToken == (popup.layoutParams as WindowManager.LayoutParams).token }.coerceAtLeast(0)
        return windows.take(from) + popup + windows.drop(from)
    }

    /**
     * The shown view with this id name or this text (or description), topmost window first; one
     * further down a list or a scrolled page is scrolled to, as the user scrolls to it.
     */
    fun find(target: String): View? {
        val id = app.resources.getIdentifier(target, "id", app.packageName)
        val matches = { v: View ->
            (id != 0 && v.id == id) || (v is TextView && v.text.toString() == target) || v.contentDescription?.toString() == target
        }
        for (root in roots()) {
            // Of the views shown so (a word on each row), the one a finger reaches: not one under another view.
            shown(root).firstOrNull { matches(it) && !covered(it) }?.let { return it }
            val below = shown(root).filter { it is ScrollView || it is NestedScrollView || it is RecyclerView }
                .firstNotNullOfOrNull { list -> all(list).firstOrNull { it != list && it.isShown && matches(it) } }
            if (below != null) {
                below.requestRectangleOnScreen(Rect(0, 0, below.width, below.height), true)
                settle()
                return below
            }
            // A list makes only the rows it shows; one further down is scrolled to by its item.
            for (list in shown(root).filterIsInstance<AbsListView>()) {
                list.setSelection((0 until list.count).firstOrNull { list.adapter.getItem(it)?.toString() == target } ?: continue)
                settle()
                shown(root).firstOrNull(matches)?.let { return it }
            }
        }
        return null
    }

    fun view(target: String): View = find(target) ?: throw AssertionError("nothing shown as '$target'\n${screen()}")

    /** Taps the view (or the clickable one holding it) shown with this id or text; on a row of a list, the row is picked. */
    fun tap(target: String): AppDriver {
        var v: View? = view(target)
        // An open drop-down takes a touch outside it, and closes.
        dropDown()?.takeIf { v!!.rootView != it.contentView.rootView }?.let { it.dismiss(); return settle() }
        // A touch on a field gives it the focus.
        if (v!!.isFocusableInTouchMode) v.requestFocus()
        while (v != null && !v.isClickable && !isList(v.parent)) v = v.parent as? View
        if (v == null) throw AssertionError("'$target' can't be tapped")
        val list = v.parent as? AdapterView<*>
        if (v.isClickable || list == null) v.performClick() else list.getPositionForView(v).let { list.performItemClick(v, it, list.getItemIdAtPosition(it)) }
        return settle()
    }

    /** Drags the row shown as this id or text sideways, right to left, as a finger does. */
    fun swipe(target: String): AppDriver {
        val row = view(target)
        val root = row.rootView
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        val y = at[1] + row.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, step: Int) =
            MotionEvent.obtain(start, start + step * 16L, action, at[0] + x, y, 0).also { root.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, row.width * 0.9f, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, row.width * (0.9f - 0.08f * step), step)
        touch(MotionEvent.ACTION_UP, row.width * 0.1f, 11)
        return settle()
    }

    /** Sets the time picker shown (a time picker dialog's) to this time, as the user turns it; OK is the user's tap. */
    fun time(hour: Int, minute: Int): AppDriver {
        val picker = roots().firstNotNullOfOrNull { shown(it).filterIsInstance<TimePicker>().firstOrNull() } ?: throw AssertionError("no time picker shown\n${screen()}")
        picker.hour = hour
        picker.minute = minute
        return settle()
    }

    /** Lets the app's clock and its threads run this many seconds, a frame at a time, with nothing touched. */
    fun wait(seconds: Double): AppDriver {
        repeat((seconds * 1000 / 16).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(16)
        }
        return settle()
    }

    /** Gives the device a GPS fix at this position, as its receiver does. */
    fun location(latitude: Double, longitude: Double): AppDriver {
        val fix = Location(LocationManager.GPS_PROVIDER)
        fix.latitude = latitude
        fix.longitude = longitude
        fix.accuracy = 5f
        fix.time = System.currentTimeMillis()
        fix.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        return settle()
    }

    /** Saves a PNG picture of the screen: the top activity's window with the windows above it. */
    fun shot(file: String): AppDriver {
        val screen = roots().last()
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        for (root in roots().asReversed()) {
            // A window above the activity's dims what lies behind it and sits where its gravity puts it.
            val window = root.layoutParams as WindowManager.LayoutParams
            if (window.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((window.dimAmount * 255).toInt(), 0, 0, 0))
            val at = Rect().also { Gravity.apply(window.gravity, root.width, root.height, Rect(0, 0, picture.width, picture.height), window.x, window.y, it) }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        File(file).outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return this
    }

    /** Puts the text into the field with this id, as typed there. */
    fun type(target: String, text: String): AppDriver {
        val field = view(target) as EditText
        field.requestFocus()
        field.setText(expand(text))
        return settle()
    }

    /** Types the keys one by one into whichever field has the focus, as a keyboard does. */
    fun keys(text: String): AppDriver {
        for (c in expand(text)) {
            val field = roots().firstNotNullOfOrNull { shown(it).firstOrNull { v -> v.isFocused } } as? EditText ?: throw AssertionError("no field has the focus\n${screen()}")
            field.append(c.toString())
            settle()
        }
        return this
    }

    fun back(): AppDriver {
        val dialog = dialogs().lastOrNull()
        val open = dropDown()
        if (open != null) open.dismiss() else if (dialog != null) dialog.onBackPressed()
        else (activity as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.onBackPressed()
        return settle()
    }

    /** Answers the permissions the top activity asked for last, as the user does in the system's dialog. */
    fun permissions(allow: Boolean): AppDriver {
        val request = shadowOf(activity).lastRequestedPermission ?: throw AssertionError("no permission asked\n${screen()}")
        val names = request.requestedPermissions
        if (allow) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, names, IntArray(names.size) { result })
        return settle()
    }

    /** Hands the camera or the gallery that the app opened last a picture, as the user takes or picks one. */
    fun photo(): AppDriver {
        val asked = lastOutside.lastOrNull { it.action == MediaStore.ACTION_IMAGE_CAPTURE || it.action == Intent.ACTION_CHOOSER }
            ?: throw AssertionError("neither camera nor gallery is open\n${screen()}")
        val picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(46, 125, 50)) }
        val result = Intent()
        if (asked.action == MediaStore.ACTION_IMAGE_CAPTURE) {
            val output = asked.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            // The camera writes the file the app shares with it: res/xml/easyimage_paths shares the cache folder.
            File(app.cacheDir, output.pathSegments.drop(1).joinToString("/")).outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } else {
            val file = File(app.cacheDir, "gallery_picture.jpg")
            file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            result.data = Uri.fromFile(file)
        }
        lastOutside.remove(asked)
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, result)
        return settle()
    }

    /** $OTP stands for the PIN the backend stand-in last printed to its log (as sent by SMS). */
    private fun expand(text: String) =
        if ("\$OTP" in text) text.replace("\$OTP", Backend.logLines().last { it.startsWith("OTP for ") }.substringAfterLast(": ")) else text

    /** What the screen shows: per window, each text, field, button and image, with its id. */
    fun screen(): String {
        val out = StringBuilder()
        for (root in roots().asReversed()) {
            val owner = dialogs().firstOrNull { it.window!!.decorView == root }
            out.append("== ").append(if (root == dropDown()?.contentView?.rootView) "drop-down" else if (root == popup()?.contentView?.rootView) "popup" else if (owner != null) "dialog" else activity.javaClass.simpleName).append(" ==\n")
            print(root, out)
        }
        val count = ShadowToast.shownToastCount()
        if (count > toasts) out.append("  toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n")
        toasts = count
        for (i in outside) {
            val asked = i.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)
            if (asked != null) out.append("  (asks for permissions: ").append(asked.joinToString { it.substringAfterLast('.') }).append(")\n")
            else out.append("  (opened outside the app: ").append(i.action).append(' ').append(i.data ?: "").append(")\n")
        }
        outside.clear()
        return out.toString()
    }

    /** One line per thing the user sees; a tappable group (a tab, a row) is one line with its texts. */
    private fun print(v: View, out: StringBuilder) {
        if (!onScreen(v)) return
        val id = if (v.id != View.NO_ID && v.id ushr 24 == 0x7f) "#" + app.resources.getResourceEntryName(v.id) + " " else ""
        val selected = if (v.isSelected) " (selected)" else ""
        val tappable = v.isClickable && !isList(v) || isList(v.parent)
        val group = v is ViewGroup && tappable && shown(v).none { it != v && it.isClickable } &&
            (id.isNotEmpty() || shown(v).any { it is TextView && it.text.isNotEmpty() })
        val line = when {
            group -> "button $id" + shown(v).filterIsInstance<TextView>().map { it.text }.filter { it.isNotEmpty() }.joinToString(" | ", "\"", "\"") + selected
            v is EditText -> "field  $id\"${v.text}\"" + (if (v.text.isEmpty() && v.hint != null) " (hint: ${v.hint})" else "")
            v is TextView && v.text.isNotEmpty() -> (if (tappable) "button " else "text   ") + id + "\"${v.text}\"$selected"
            v is ImageView && (v.isClickable || v.contentDescription != null) ->
                (if (v.isClickable) "button " else "image  ") + id + "[${v.contentDescription ?: "image"}]"
            else -> null
        }
        line?.let { out.append("  ").append(it).append('\n') }
        if (v is ViewGroup && !group) children(v).forEach { print(it, out) }
    }

    /** A list whose rows a tap picks (a spinner's shown item is the spinner's own). */
    private fun isList(v: Any?) = v is AdapterView<*> && v !is AbsSpinner

    private fun onScreen(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    /** The children drawn; a screen container shows only its top screen. */
    private fun children(v: ViewGroup): List<View> {
        val children = (0 until v.childCount).map { v.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
        return if (v.id == R.id.contian_view && children.isNotEmpty()) listOf(children.last()) else children
    }

    /** Whether a view drawn after it that takes taps (a closed swipe row's top layer over its buttons) lies over its middle. */
    private fun covered(v: View): Boolean {
        val middle = Rect().also { v.getGlobalVisibleRect(it) }
        var child = v
        while (true) {
            val parent = child.parent as? ViewGroup ?: return false
            for (i in parent.indexOfChild(child) + 1 until parent.childCount) {
                if (all(parent.getChildAt(i)).any { it.isClickable && onScreen(it) && Rect().also { r -> it.getGlobalVisibleRect(r) }.contains(middle.centerX(), middle.centerY()) }) return true
            }
            child = parent
        }
    }

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** The views of a window that the user sees, in drawing order. */
    private fun shown(root: View): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (!onScreen(v)) return
            out.add(v)
            if (v is ViewGroup) children(v).forEach { walk(it) }
        }
        walk(root)
        return out
    }
}
