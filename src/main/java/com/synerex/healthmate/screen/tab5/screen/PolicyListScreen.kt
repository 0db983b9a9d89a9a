/*
 * Shows a list of three policy entries and opens the one the user taps. newInstance puts a string
 * into the arguments bundle under MsgProperties.POLICY_DATA, and onViewCreated reads it back into
 * data. setValue then builds the dialog, and setComponent wires the back button, the title and the
 * list. setAdapter pairs two links read from ConfigShare, plus the PRIVACY_PDPA marker, with their
 * titles; a tap on the marker opens ListPdpaScreen, and any other row opens WebViewScreen with its
 * link.
 */
package com.synerex.healthmate.screen.tab5.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.pdpa.ui.list_pdpa.ListPdpaScreen
import com.synerex.healthmate.screen.tab5.adapter.PolicyListAdapter
import com.synerex.healthmate.screen.tab5.adapter.PolicyModel
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class PolicyListScreen : ScreenUnit() {

    lateinit var rootView: View
    var data: String? = null
    lateinit var dialog: DialogBase

    companion object {
        val TAG = PolicyListScreen::class.java.simpleName

        /**
         * The string goes into the fragment's arguments bundle rather than a field, so it is still
         * there when the fragment is recreated from those arguments.
         */
        fun newInstance(data: String): PolicyListScreen {
            val fragment = PolicyListScreen()
            val args = Bundle()
            args.putString(MsgProperties.POLICY_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.sc_list_policy, container, false)
        setFrangment(PolicyListScreen::class.simpleName.toString(), rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)
        // Reads the string that newInstance stored under the same key.
        data = arguments?.getString(MsgProperties.POLICY_DATA)!!
        setValue()
    }

    private fun setValue() {
        dialog = DialogBase(requireContext())
        setComponent()
    }

    private fun setComponent() {
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }
        requireView().findViewById<TextView>(R.id.toolbar_title).text =
            getString(R.string.policy_tankoon)
        setAdapter()
    }

    private fun setAdapter() {
       // Rows appear in this order. The first two links are cast to String, so each config key
       // must hold a String; the third row carries the PRIVACY_PDPA marker instead of a link so
       // the click handler can tell it apart.
       val permanager = arrayOf(
           PolicyModel(getString(R.string.title_raw),
               ConfigShare.getShareConfig(ConfigShare.agreement) as String),
           PolicyModel(getString(R.string.privacy),
               ConfigShare.getShareConfig(ConfigShare.privacy) as String),
           PolicyModel(getString(R.string.privacy_pdpa), MsgProperties.PRIVACY_PDPA)
       ).toMutableList()

        val adapter = PolicyListAdapter(permanager)
        adapter.onClickList = {
            if (MsgProperties.PRIVACY_PDPA.equals(it.link)) {
                IntentFragment(ListPdpaScreen.newInstance(""))
            }else{
                IntentFragment(WebViewScreen.newInstance(it.link))
            }
        }
        // Without a layout manager the RecyclerView shows no rows; this one stacks them
        // vertically.
        requireView().findViewById<RecyclerView>(R.id.rec_policy).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rec_policy).adapter = adapter
    }
}
