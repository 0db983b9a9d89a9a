/*
 * Applies a first page of BODYHistoryTwilioModel rows to TeleBuyCoinHistoryScreen. It hides the
 * progress bar and shows or hides the empty placeholder. It then puts the rows into the call
 * adapter, updates the paging state and stops the swipe-refresh spinner. A page of fewer than 15
 * rows is taken as the last one.
 */
package com.synerex.healthmate.screen.phase4.telemedicien

import android.view.View
import android.widget.RelativeLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.synerex.healthmate.R
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYHistoryTwilioModel
import com.synerex.healthmate.util.Logging

internal class  LoadListLogCallHandler(
    private val screen: TeleBuyCoinHistoryScreen,
    private val list: ArrayList<BODYHistoryTwilioModel>
) {

    operator fun invoke() {
        // The response can arrive after the fragment's view is destroyed. Returning here keeps the
        // view!! lookups below from throwing.
        if (screen.view == null) return
        screen.hideProgressbar()
        Logging.e("scuess", list.toString())

        if (list.size > 0) {
            screen.view!!.findViewById<View>(R.id.data_empty).findViewById<RelativeLayout>(
                R.id.viewEmpty
            ).visibility = View.GONE
            screen.teleLoghistoryVoiceVideoListAdapter?.list = list
            screen.teleLoghistoryVoiceVideoListAdapter?.notifyDataSetChanged()
            // Example: 9 rows end paging and set mIsLoading true, so Paginate stops calling
            // onLoadMore. Exactly 15 rows leave mIsLoading false, so the next page can be
            // requested.
            if (list.size < 15) {
                //last page
                screen.paginate?.setHasMoreDataToLoad(false)
                screen.mIsLoading = true
            } else {
                screen.mIsLoading = false
            }
        } else {

            screen.view!!.findViewById<View>(R.id.data_empty).findViewById<RelativeLayout>(
                R.id.viewEmpty
            ).visibility = View.VISIBLE
            // An empty first page shows the placeholder and also tells Paginate there is nothing
            // more to load.
            screen.paginate?.setHasMoreDataToLoad(false)
        }

        screen.view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }
}
