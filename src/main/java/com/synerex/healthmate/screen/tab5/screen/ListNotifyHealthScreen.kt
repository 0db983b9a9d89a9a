/*
 * Shows a three-column grid of health notification tiles and opens a patient list screen when a
 * tile is tapped. After the layout is inflated, onViewCreated registers the screen with
 * setFrangment. setValue then wires the back button and the toolbar title and calls setComponent,
 * which builds the adapter from initArrayFunction. The tile list is built in code and holds one
 * entry, so nothing is loaded from the network.
 */
package com.synerex.healthmate.screen.tab5.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.TabFourContainActivity
import com.synerex.healthmate.model.ListOtherModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.tab3.main.PatienListInfoScreen
import com.synerex.healthmate.screen.tab5.adapter.ListNotifyHealthAdapter
import com.synerex.healthmate.util.ScreenUnit

class ListNotifyHealthScreen : ScreenUnit() {
    lateinit var rootView: View
    lateinit var adapterListNotifyHealth: ListNotifyHealthAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.sc_list_notify_health, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setValue finds its views through requireView, so it can only run here, once onCreateView
        // has returned the inflated layout.
        setFrangment(TAG, rootView)
        setValue()
    }

    fun setValue() {
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }
        requireView().findViewById<TextView>(R.id.toolbar_title)
            .setText(getString(R.string.health))
        setComponent()
    }

    private fun setComponent() {
        adapterListNotifyHealth = ListNotifyHealthAdapter(initArrayFunction())
        requireView().findViewById<RecyclerView>(R.id.recycle_nofity)
            .layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recycle_nofity)
            .adapter = adapterListNotifyHealth

        // The handler does not look at which tile was tapped: every tap starts
        // TabFourContainActivity hosting a PatienListInfoScreen created with an empty string,
        // whatever the tile's MsgProperties value is.
        adapterListNotifyHealth.onClickList = {
            activityMain.startNewActivity(
                TabFourContainActivity::class.java,
                PatienListInfoScreen.newInstance(""),
            )
        }
    }

    /**
     * Builds the tiles from string and drawable resources; requireContext throws unless the
     * fragment is attached, so call this only between attach and detach.
     */
    fun initArrayFunction(): List<ListOtherModel> {
        val model = ArrayList<ListOtherModel>()
        model.add(
            ListOtherModel(
                getString(R.string.alert_medicine),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_medicine),
                MsgProperties.MEAL_MEDICINE_SCREEN
            )
        )

        return model
    }



    companion object {
        /**
         * The model string travels as a fragment argument under MsgProperties.NOTIFY_HEALTH, so
         * the system keeps it if it recreates the fragment.
         */
        fun newInstance(model:String): ListNotifyHealthScreen {
            val screen = ListNotifyHealthScreen()
            val bundle = Bundle()
            bundle.putString(MsgProperties.NOTIFY_HEALTH, model)
            screen.arguments = bundle
            return screen
        }

        /**
         * The class's simple name, used as the key passed to setFrangment.
         */
        val TAG: String = ListNotifyHealthScreen::class.java.simpleName
    }
}
