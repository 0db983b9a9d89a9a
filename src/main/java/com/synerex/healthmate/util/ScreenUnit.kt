package com.synerex.healthmate.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.synerex.healthmate.R
import com.synerex.healthmate.util.listener.iNetwork
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The base of every screen: a Fragment shown in the container of its ActivityUnit. It opens other
 * screens on that container, keeps its API calls until it goes, and runs work on and off the main
 * thread.
 */
open class ScreenUnit : Fragment() {

    private var screenName: String = ""
    private var screenView: View? = null
    private val apiCalls = CompositeDisposable()
    private val uiHandler = Handler(Looper.getMainLooper())
    private val logicScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    private var host: ActivityUnit? = null

    /** The activity that hosts this screen (or hosted it, once it is closed). */
    @get:JvmName("activityMainUnit")
    val activityMain: ActivityUnit
        get() = (activity as? ActivityUnit) ?: host ?: requireActivity() as ActivityUnit

    fun getActivityMain(): ActivityUnit = activityMain

    /** Names this screen and its root view, and makes it its host's current screen. */
    fun setFrangment(screen: String, view: View?) {
        screenName = screen
        screenView = view
        if (parentFragment == null) (activity as? ActivityUnit)?.currentScreen = this
    }

    /** This screen, or for a screen shown inside another, the outermost one: what a push covers. */
    private fun outerScreen(): ScreenUnit = (parentFragment as? ScreenUnit)?.outerScreen() ?: this

    /** Pushes a screen on top of this one; goback returns here. */
    fun IntentFragment(screen: ScreenUnit?) {
        activityMain.currentScreen = outerScreen()
        activityMain.IntentFragment(screen)
    }

    /** Shows a screen in place of this one. */
    fun ReplaceFragment(screen: ScreenUnit) {
        activityMain.ReplaceFragment(screen)
    }

    /** Shows a screen in a container of this screen's own view. */
    fun ReplaceScreen(screen: ScreenUnit, containerId: Int) {
        childFragmentManager.beginTransaction()
            .replace(containerId, screen, screen.javaClass.simpleName)
            .commit()
    }

    /** Puts a screen in place of the host's shown screens, with this one to come back to. */
    fun ReplaceOnTopFragment(screen: ScreenUnit) {
        activityMain.currentScreen = outerScreen()
        activityMain.ReplaceOnTopFragment(screen)
    }

    /** Closes this screen: the one under it shows again, or the host closes if it was the last. */
    fun RemoveCurrentFragment() {
        activityMain.backScreen()
    }

    fun goback(isHideKeyBoard: Boolean) {
        if (isHideKeyBoard) {
            KeyboardUtil.hideKeyboard(activityMain)
        }
        activityMain.backScreen()
    }

    fun showProgressbar() {
        setShown(R.id.onProgress, true)
    }

    fun hideProgressbar() {
        setShown(R.id.onProgress, false)
    }

    /** Shows the screen's empty-data view when the list has no rows. */
    fun showDataEmpty(size: Int) {
        val root = screenView ?: view ?: return
        val empty = root.findViewById<View>(R.id.data_empty) ?: root.findViewById<View>(R.id.viewEmpty)
        val shown = if (size == 0) View.VISIBLE else View.GONE
        runOnMain { empty?.visibility = shown; empty?.findViewById<View>(R.id.viewEmpty)?.visibility = shown }
    }

    private fun setShown(id: Int, shown: Boolean) {
        val root = screenView ?: view ?: return
        runOnMain { root.findViewById<View>(id)?.visibility = if (shown) View.VISIBLE else View.GONE }
    }

    private fun runOnMain(r: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run() else uiHandler.post(r)
    }

    fun <T : View> mView(id: Int): T = (screenView ?: requireView()).findViewById<T>(id)!!

    /** Keeps the call until the screen's view goes, when it is disposed. */
    fun callApi(d: Disposable) {
        apiCalls.add(d)
    }

    fun UpdateUI(r: Runnable) {
        uiHandler.post(r)
    }

    fun UpdateUI(r: Runnable, delayMs: Long) {
        uiHandler.postDelayed(r, delayMs)
    }

    /** Runs work off the main thread; an error in it is logged, not thrown. */
    fun UpdateLogic(catchError: () -> Unit) {
        Thread {
            try {
                catchError()
            } catch (e: Exception) {
                Logging.e(screenName, e.message)
            }
        }.start()
    }

    /** Runs work off the main thread in this screen's scope, which ends when the screen goes. */
    fun UpdateLogicSc(block: () -> Unit) {
        logicScope.launch { block() }
    }

    /** Pull to refresh: the swipe's spinner gives way to the progress view, then r runs off the main thread. */
    fun SwipePullRefesh(progress: View?, swipe: SwipeRefreshLayout, r: Runnable) {
        swipe.setOnRefreshListener {
            swipe.isRefreshing = false
            progress?.visibility = View.VISIBLE
            Thread(r).start()
        }
    }

    /** Pull to refresh: the swipe's spinner gives way to the progress view, then r runs on the main thread. */
    fun SwipePullRefeshnotThread(progress: View?, swipe: SwipeRefreshLayout, r: Runnable) {
        swipe.setOnRefreshListener {
            swipe.isRefreshing = false
            progress?.visibility = View.VISIBLE
            r.run()
        }
    }

    /** Tells l now and on every change whether the device has a connection. */
    fun NetworkCheckStatus(l: iNetwork) {
        val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        l.NetworkChange(info?.type ?: -1)
        if (info?.isConnected == true) l.CanUseInternet() else l.CannotUseInternet()
        networkCallback?.let { manager.unregisterNetworkCallback(it) }
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                UpdateUI {
                    l.NetworkChange(manager.activeNetworkInfo?.type ?: -1)
                    l.CanUseInternet()
                }
            }

            override fun onLost(network: Network) {
                UpdateUI {
                    l.NetworkChange(-1)
                    l.CannotUseInternet()
                }
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        networkCallback = callback
    }

    /** Called when the screen shows again after the one pushed on it was closed. */
    open fun onScreenActive() {
    }

    /** Called when another screen is pushed on this one. */
    open fun onScreenDeActive() {
    }

    /** Back was pressed on this screen: true means the screen ends itself through onFinshScreen. */
    open fun onBackDetect(answerEven: Boolean): Boolean? = false

    open fun onFinshScreen(isFinish: Boolean) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? ActivityUnit
    }

    override fun onDestroyView() {
        apiCalls.clear()
        uiHandler.removeCallbacksAndMessages(null)
        networkCallback?.let {
            (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .unregisterNetworkCallback(it)
        }
        networkCallback = null
        screenView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        logicScope.cancel()
        super.onDestroy()
    }
}
