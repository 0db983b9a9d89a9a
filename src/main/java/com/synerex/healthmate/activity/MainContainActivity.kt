/*
 * Hosts the main five-tab screen. onCreate inflates the layout and registers the fragment
 * container. setValue then starts the chat sign-in and the PDPA consent check, and builds the view
 * pager and its tab bar; runtime permissions are requested after that. The adapter built in
 * setupViewPager supplies both the tab fragments and the custom tab views that setIconTablayout
 * reads, so the pager must be filled before the tabs are styled. Language choices arriving through
 * SelectLanguageListener are persisted and applied to the current activity.
 */
package com.synerex.healthmate.activity

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.synerex.healthmate.R
import com.synerex.healthmate.adapter.MainViewPagerAdapter
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.chat.datasource.common.injector
import com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel.LoginViewModel
import com.synerex.healthmate.screen.flash.ui.profile.presenter.ProfileNavigateScreen
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.AcceptPdpaPresenter
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.AcceptPdpaScreen
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.ListPdpaModelbody
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.PharmacyListScreen
import com.synerex.healthmate.screen.phase5.presenter.home.HomeScreen
import com.synerex.healthmate.screen.phase5.presenter.product_main.ProductScreen
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.screen.tab2.main.ScheduleServiceListScreen
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.Permission
import com.synerex.healthmate.util.helper.LocaleHelper
import com.synerex.healthmate.util.listener.SelectLanguageListener
import com.synerex.healthmate.util.widgets.CustomViewPager
import com.twilio.conversations.app.data.ConversationsClientWrapper
import org.koin.android.ext.android.inject
import java.util.Locale

class MainContainActivity : ActivityUnit(), SelectLanguageListener {

    val TAG = MainContainActivity::class.java.simpleName
    /**
     * Assigned in setupViewPager and read by setIconTablayout for each tab's custom view; null
     * until the pager is set up.
     */
    var adapter: MainViewPagerAdapter? = null

    private val acceptPdpaPresenter: AcceptPdpaPresenter by inject()
    /**
     * Set in initChat; both sign-in outcomes are only logged here.
     */
    var loginViewModel: LoginViewModel? = null
    /**
     * Assigned first thing in setValue, before the pager and tab setup use it.
     */
    lateinit var tabView: TabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_list)
        setContainView(R.id.contian_view) //you must be set container view
        setValue()

        // Asks for seven permissions after the UI is built, so tabs and chat sign-in start
        // whatever the user answers; granting does nothing further, denying only shows a toast.
        Permission().requestPermission(this, object : Permission.CallBackPermission {
            override fun allowPermission() {
            }

            override fun deninePermissiob() {
                Toast.makeText(
                    this@MainContainActivity,
                    "Permission denied, can't enable",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }, ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION,
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE,
            CAMERA,
            CALL_PHONE,
            RECORD_AUDIO,
        )
    }

    private fun initChat() {
        // Builds the view model from the application context and the shared conversations client
        // wrapper, then starts sign-in straight away.
        loginViewModel = injector.createLoginViewModel(
            applicationContext,
            ConversationsClientWrapper.INSTANCE
        )
        loginViewModel?.signIn()
        loginViewModel?.onSignInError?.observe(this) { Logging.e("loginchat onSignInError", it.message) }
        loginViewModel?.onSignInSuccess?.observe(this) { Logging.e("loginchat onSignInSuccess", "login success") }
    }

    private fun setValue() {
        tabView = findViewById(R.id.tab_view)
        initChat()
        innitpdpa()
        // The pager must get its adapter before setTabLayout runs, because setupWithViewPager
        // creates one tab per page and setIconTablayout reads the adapter field.
        setupViewPager(findViewById<CustomViewPager>(R.id.pager))
        setTabLayout(tabView, findViewById<CustomViewPager>(R.id.pager))

        if (MsgProperties.URL == "https://clinic-portal.example") {
            Logging.StartLogging()
        } else {
            Logging.StartLogging()
        }
    }

    private fun innitpdpa() {
        // The callback decides whether the user is sent to the consent screen or stays on the main
        // tabs.
        acceptPdpaPresenter.requestCheckPdpa { modelResp ->
            when (modelResp.status) {
                Status.SUCCESS -> {
                    // check becomes true only for a SUCCESS status with a non-null activePdpa
                    // equal to 0; for example, activePdpa 1 or null leaves the user on the main
                    // tabs.
                    var check = false
                    if (modelResp.data?.activePdpa != null) {
                        check = modelResp.data?.activePdpa == 0
                    }
                    if (check) {
                        // data is non-null here, since check could only turn true after
                        // data.activePdpa was read as non-null.
                        val data = ListPdpaModelbody(
                            files = modelResp.data!!.file,
                            activePdpa = modelResp.data!!.activePdpa,
                            version = modelResp.data!!.version,
                            versionPdpa = modelResp.data!!.versionPdpa,
                            textFiles = modelResp.data!!.textFiles
                        )
                        // Opens the consent screen inside TabFiveContainActivity and passes it the
                        // check flag, which is always true at this point.
                        startNewActivity(
                            TabFiveContainActivity::class.java,
                            AcceptPdpaScreen.newInstance(data, check)
                        )
                    }
                }
                else -> {
                    // Any non-SUCCESS status is only logged and no consent screen is shown.
                    Logging.e("requestCheckPdpa", "api error")
                }
            }
        }
    }

    private fun setTabLayout(tabView: TabLayout, pager: ViewPager) {
        // setupWithViewPager rebuilds the tabs from the adapter's pages and titles, so icons and
        // custom views are applied only afterwards.
        tabView.setupWithViewPager(pager)
        setIconTablayout(tabView)

    }

    private fun setIconTablayout(tabView: TabLayout) {
        // Positions 0 to 4 follow the addFragment order in setupViewPager; getTabAt returns null
        // past tabCount, and the safe call then skips that icon.
        tabView.getTabAt(0)?.icon = getDrawable(R.drawable.ic_home_active)
        tabView.getTabAt(1)?.icon = getDrawable(R.drawable.ic_product_active)
        tabView.getTabAt(2)?.icon = getDrawable(R.drawable.ic_calendar_active)
        tabView.getTabAt(3)?.icon = getDrawable(R.drawable.ic_pharmacy_active)
        tabView.getTabAt(4)?.icon = getDrawable(R.drawable.ic_setting_new_active)


        val tabCount: Int = tabView.tabCount
        for (i in 0 until tabCount) {
            val tab: TabLayout.Tab? = tabView.getTabAt(i)
            // The selection callbacks below look up tv_title and icon in this custom view and use
            // !!, so every tab needs it before the selection changes.
            tab?.customView = adapter?.getTabView(tabView, i)
            tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val tabView: View = tab.customView!!
                    val txt = tabView.findViewById<TextView>(R.id.tv_title)
                    val img = tabView.findViewById<ImageView>(R.id.icon)
                    txt.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.greenTheme
                        )
                    )
                    // Indexed by tab position, so MainViewPagerAdapter.imageResIdActive needs an
                    // entry for every tab.
                    img.setImageResource(MainViewPagerAdapter.imageResIdActive[tab.position])
                    txt.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.font_color_register
                        )
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val tabView: View = tab.customView!!
                    val txt = tabView.findViewById<TextView>(R.id.tv_title)
                    val img = tabView.findViewById<ImageView>(R.id.icon)
                    txt.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.font_txt_otp
                        )
                    )
                    // An unselected tab goes back to its inactive icon from imageResId and to the
                    // font_txt_otp text colour.
                    img.setImageResource(MainViewPagerAdapter.imageResId[tab.position])
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    val pos = tab.position
                }
            })
        }
    }

    private fun setupViewPager(viewPager: ViewPager?) {
        // Called from onCreate on the main thread, runOnUiThread runs the block at once, so the
        // adapter exists before setTabLayout uses it.
        runOnUiThread {
            adapter = MainViewPagerAdapter(supportFragmentManager)
            // The addFragment order fixes the tab positions 0 to 4, which the icon indexes in
            // setIconTablayout and the adapter's image arrays must match.
            adapter?.addFragment(HomeScreen.newInstance("One"), getString(R.string.tab_title_1))
            adapter?.addFragment(ProductScreen.newInstance("Three"), getString(R.string.product))
            adapter?.addFragment(
                ScheduleServiceListScreen.newInstance("Two"),
                getString(R.string.tab_title_2)
            )
            adapter?.addFragment(
                PharmacyListScreen.newInstance("Four"),
                getString(R.string.pharmacy)
            )
            adapter?.addFragment(
                ProfileNavigateScreen.newInstance("five"),
                getString(R.string.tab_title_5)
            )
            viewPager?.adapter = adapter
        }
    }

    /**
     * Position 0 changes nothing, 1 switches to English, and 2 switches to Thai with an empty
     * country; any other position is ignored.
     */
    override fun onItemClick(position: Int) {
        Logging.e("check", position.toString())
        when (position) {
            0 -> {
            }
            1 -> onChangeLanguage(Locale.ENGLISH)
            2 -> onChangeLanguage(Locale("th", ""))
        }
    }

    private fun onChangeLanguage(language: Locale) {
        // Nothing is persisted unless ActivityUnit.getActivity returns an activity; the locale is
        // stored first, then the language code (for example "th") is applied if
        // LocaleHelper.instance exists.
        ActivityUnit.getActivity()?.let { activity ->
            LocaleHelper.persist(applicationContext, language)
            LocaleHelper.instance?.setLanguageChange(
                ActivityUnit.getActivity(),
                language.language
            )
        }
    }

}
