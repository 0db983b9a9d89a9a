/*
 * Shows a paged how-to guide in a dialog fragment. Once the view exists, it requests the guide
 * images from the API. If the error code is zero and the body is non-empty, it builds the pager
 * adapter, links the page indicator and wires the back and next buttons through setValue. The body
 * list is kept in array, so page changes can show each page's title. The subscription lives in
 * disposable and is cleared in onStop.
 */
package com.synerex.healthmate.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.synerex.healthmate.R
import com.synerex.healthmate.adapter.HowToAdapter
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.DataHowTo
import com.synerex.healthmate.model.ImageHowToModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.ImageHowToScreen
import com.synerex.healthmate.util.ScreenUnit
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.dialog_how_to.view.*

class HowtoDialog : DialogFragment() {
    lateinit var rootview: View
    // Cleared in onStop, which disposes the request, so a response that arrives after the dialog
    // stops never reaches the views.
    var disposable: CompositeDisposable = CompositeDisposable()
    var dialog2: DialogBase? = null
    var sc: ScreenUnit? = null
    var adapter: HowToAdapter? = null
    var model: DataHowTo = DataHowTo()
    // Set to the response body before the body is checked for emptiness, so it may hold a null or
    // empty list; onPageSelected reads titles from it by page position.
    var array :List<DataHowTo>? = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootview = activity!!.layoutInflater.inflate(R.layout.dialog_how_to, null)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return rootview
    }


    companion object {
        /**
         * The caller's bundle is nested under the SCEEN_INTENT key rather than used as the
         * arguments directly; onViewCreated reads it back from the same key.
         */
        fun newInstance(bn: Bundle): HowtoDialog {
            val howtoDialog = HowtoDialog()
            val bundle = Bundle()
            bundle.putBundle(MsgProperties.SCEEN_INTENT, bn)
            howtoDialog.setArguments(bundle)
            return howtoDialog
        }

        val TAG = ImageHowToScreen::class.java.simpleName

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            val bn = arguments!!.getBundle(MsgProperties.SCEEN_INTENT)
            sc = bn as? ScreenUnit
        }


        requestArrayHowto()
    }


    override fun onStop() {
        super.onStop()
        disposable.clear()

    }

    private fun requestArrayHowto() {
        disposable.add(
            APIService.getInstance().requestImageHowTo(1)
                .subscribe({ response ->
                    val model: ImageHowToModel = response?.body()!!
                    // Only error code 0 counts as success; any other code, or an error from the
                    // request, leaves the pager without an adapter and the next button untouched.
                    if (model.head.errorCode.toInt() == 0) {
                        val body = model.body
                        array = body
                        if (body != null && body.size > 0) {
                            adapter = HowToAdapter(childFragmentManager, body)
                            requireView(). pagerImage?.adapter = adapter
                            requireView().indicator?.setViewPager(requireView(). pagerImage)
                            setValue()

                        }
                    }
                }, { res ->

                })
        )
    }

    private fun setValue() {
        // Next is made visible only after data has loaded and the adapter is set.
        requireView().btn_next.visibility = View.VISIBLE
        requireView().btn_back.setOnClickListener {

            // At index 0 this asks for page -1, which ViewPager clamps to the first page.
            requireView().pagerImage?.currentItem = requireView().pagerImage.currentItem - 1

        }
        requireView().btn_next.setOnClickListener {

                // On the last page next closes the dialog instead of advancing; for example, with
                // 3 pages, tapping next on index 2 dismisses.
                if (adapter!!.count-1 == requireView().pagerImage?.currentItem) {
                    dismiss()
                    return@setOnClickListener
                }
                requireView().pagerImage?.setCurrentItem(requireView().pagerImage.currentItem + 1)

        }
        requireView().pagerImage?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page 0 hides back and restores next's text, and the last page relabels next with
                // the finish text. Middle pages restore both.
                if (position == 0) {

                    requireView(). btn_back.visibility = View.GONE
                    requireView(). btn_next.text = getString(R.string.next)

                } else if (position == adapter!!.count -1) {
                    requireView(). btn_back.visibility = View.VISIBLE
                    requireView().btn_next.text = getString(R.string.finish_profile)
                } else {
                    requireView(). btn_back.visibility = View.VISIBLE
                    requireView(). btn_next.text = getString(R.string.next)

                }
                // The titles come from the same list the adapter was built from, so position picks
                // the title of the page being shown.
                requireView().tvTitleDetail.text = array?.get(position)?.title
            }
        })
    }


}
