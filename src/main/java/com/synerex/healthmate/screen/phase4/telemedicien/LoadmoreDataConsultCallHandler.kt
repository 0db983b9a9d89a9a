/*
 * Appends a further page of BODYHistoryTwilioModel rows to a TeleLoghistoryVoiceVideoListAdapter
 * and updates TeleBuyCoinHistoryScreen's paging state. currentSize must hold the adapter's item
 * count before this page, because insert notifications are numbered from it.
 */
package com.synerex.healthmate.screen.phase4.telemedicien

import com.synerex.healthmate.screen.phase4.adapter.TeleLoghistoryVoiceVideoListAdapter
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYHistoryTwilioModel
import com.synerex.healthmate.util.Logging
import kotlin.jvm.internal.Ref

internal class LoadmoreDataConsultCallHandler(
    private val currentSize: Ref.IntRef,
    private val screen: TeleBuyCoinHistoryScreen,
    private val adapter: TeleLoghistoryVoiceVideoListAdapter
) : (ArrayList<BODYHistoryTwilioModel>) -> Unit {

    override fun invoke(tele: ArrayList<BODYHistoryTwilioModel>) {
        Logging.e("resProductLoadMore", tele.toString())

        if (tele.size > 0) {
            // Counts on a local copy and leaves the IntRef unchanged. With currentSize 15 and 3
            // rows, inserts are notified at 15, 16 and 17.
            var currentSize2 = currentSize.element
            for (model in tele) {
                adapter.list.add(model)
                adapter.notifyItemInserted(currentSize2)
                currentSize2++
            }

            // A short page (under 15 rows) or an empty one ends paging. A full page clears
            // mIsLoading so Paginate can ask for the next one.
            if (tele.size < 15) {
                screen.paginate?.setHasMoreDataToLoad(false)
                screen.mIsLoading = true
            } else {
                screen.mIsLoading = false
            }
        } else {

            screen.paginate?.setHasMoreDataToLoad(false)
        }
    }
}
