/*
 * Applies a page of BODYHistoryWallet rows to TeleBuyCoinHistoryScreen's coin adapter. It shows or
 * hides the empty placeholder, sets the paging state and then stops the swipe-refresh spinner. It
 * has no check for a missing view, so it must run only while the fragment's view exists; otherwise
 * the view!! lookups throw.
 */
package com.synerex.healthmate.screen.phase4.telemedicien

import android.view.View
import android.widget.RelativeLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.synerex.healthmate.R

internal class LoadListLogCoinHandler(private val screen: TeleBuyCoinHistoryScreen, private val list: ArrayList<com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYHistoryWallet>) {

    operator fun invoke() {
        screen.hideProgressbar()

        if (list.size > 0) {

            screen.view!!.findViewById<View>(R.id.data_empty).findViewById<RelativeLayout>(
                R.id.viewEmpty
            ).visibility = View.GONE

            screen.teleLoghistoryCoinListAdapter?.list = list
            screen.teleLoghistoryCoinListAdapter?.notifyDataSetChanged()
            // Fewer than 15 rows marks this as the final page, so Paginate is told there is
            // nothing more to load.
            if (list.size < 15) {
                //last page
                screen.paginate?.setHasMoreDataToLoad(false)
                screen.mIsLoading = true
            }
            screen.mIsLoading = false
        } else {

            screen.view!!.findViewById<View>(R.id.data_empty).findViewById<RelativeLayout>(
                R.id.viewEmpty
            ).visibility = View.VISIBLE
            // An empty result ends paging as well.
            screen.paginate?.setHasMoreDataToLoad(false)
        }

        screen.view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }
}
