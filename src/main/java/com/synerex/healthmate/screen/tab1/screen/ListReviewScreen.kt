/*
 * Shows the reviews for one account. newInstance stores the account id in the arguments, and
 * onCreateView reads it back, binds the views and starts the request. setValue finds the views and
 * then calls setupComponents, which wires the back button and the list, shows the progress
 * indicator and calls onGetReview. A good response fills the adapter and the average, point and
 * count views, and both request callbacks hide the indicator.
 */
package com.synerex.healthmate.screen.tab1.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R
import com.synerex.healthmate.adapter.ListReviewAdapter
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.ReviewNurseListModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit

class ListReviewScreen : ScreenUnit() {

    lateinit var rootView: View
    lateinit var dialog: DialogBase

    lateinit var recReview: RecyclerView
    lateinit var adapterList: ListReviewAdapter
    lateinit var onProgress: View
    lateinit var icBack: ImageView
    lateinit var toolbarTitle: TextView
    lateinit var rbAvgRating: AppCompatRatingBar
    lateinit var tvPoint: TextView
    lateinit var tvReviewCount: TextView

    /**
     * Holds the account id passed to newInstance; onGetReview converts it with toInt, so an id
     * that is not a number throws there.
     */
    lateinit var nurseId:String

    companion object {
        fun newInstance(accountId: String): ListReviewScreen {
            val screen = ListReviewScreen()
            val bundle = Bundle()
            bundle.putString(MsgProperties.AccountId, accountId)
            screen.arguments = bundle
            return screen
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.sc_list_review,container,false)
        // The !! throws if the screen was created without the AccountId argument, so create it
        // through newInstance.
        nurseId = arguments?.getString(MsgProperties.AccountId)!!
        setFrangment(ListReviewScreen::class.simpleName.toString(),rootView)
        setValue()
        return rootView
    }

    private fun setValue(){
        dialog = DialogBase(requireContext())
        recReview = rootView.findViewById(R.id.rec_review)
        onProgress = rootView.findViewById(R.id.onProgress)
        icBack = rootView.findViewById(R.id.ic_back)
        toolbarTitle = rootView.findViewById(R.id.toolbar_title)
        rbAvgRating = rootView.findViewById(R.id.average_rating)
        tvPoint = rootView.findViewById(R.id.tv_point)
        tvReviewCount = rootView.findViewById(R.id.tv_review_count)
        // Called last because setupComponents and the request callbacks read the fields assigned
        // above; reading a lateinit field before it is set throws.
        setupComponents()
    }

    private fun setupComponents() {
        toolbarTitle.text = getText(R.string.review)
        icBack.setOnClickListener {
            goback(false)
        }
        recReview.layoutManager = LinearLayoutManager(context)
        adapterList = ListReviewAdapter(context!!)
        recReview.adapter = adapterList

        // Shown before the request so it stays visible until one of the callbacks hides it.
        showProgressbar()
        onGetReview()
    }

    private fun onGetReview(){
        val disposable = APIService.instance.requestReviewNurse(nurseId.toInt()).subscribe({ response ->
            val reviewNurseList = response?.body() as ReviewNurseListModel
            // Only error code 0 updates the list and rating views; any other code leaves them as
            // they were but still hides the indicator.
            if (reviewNurseList.head.errorCode.toInt()==0){
                adapterList.updateArray(reviewNurseList.body.listReview)
                val rating = reviewNurseList.body.average
                // The same average fills both the bar and the text, so 4.5 shows four and a half
                // stars and the text "4.5".
                rbAvgRating.rating = rating
                tvPoint.text = reviewNurseList.body.average.toString()
                tvReviewCount.text = reviewNurseList.body.count.toString()
            }
            hideProgressbar()
        }, { error ->
            dialog.DialogSimple(getString(R.string.noti_alert),getString(R.string.error_api19),object : DialogBase.OnClickDialogSimple{
                override fun onClickOK() {
                }
            })
            hideProgressbar()
            Logging.e("Respond error", error.toString())
        })
        callApi(disposable)
    }
}
