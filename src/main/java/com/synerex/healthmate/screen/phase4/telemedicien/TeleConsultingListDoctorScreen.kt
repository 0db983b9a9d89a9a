/*
 * Shows the consultant list for the career id passed in the fragment arguments, together with the
 * wallet coin balance, a search box, pull-to-refresh and paging. onViewCreated builds the view
 * model and calls setValue, which wires the toolbar and search box, builds the adapter and
 * Paginate, and then loads data through initArrayFunction; onScreenActive and swipe refresh call
 * initArrayFunction again. An empty search box requests page 0, whose rows arrive through
 * teleMedicienData; search text instead goes to viewModel.search, whose rows arrive through
 * searchArrConsult. When the list nears its end, Paginate calls onLoadMore, and
 * LoadmoreDataConsult works out the next page from the adapter size and appends that page.
 * mIsLoading is shared between these loaders and Paginate, and controls when another page may be
 * requested.
 */
package com.synerex.healthmate.screen.phase4.telemedicien

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.ListConsultantItem
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.adapter.ProductAdapter
import com.synerex.healthmate.screen.phase4.adapter.TeleConsultingListAdapter
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleBuyCoinScreenViewModel
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleConsultingDoctorViewModel
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.ScreenUnit
import com.paginate.Paginate

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TeleConsultingListDoctorScreen : ScreenUnit(), Paginate.Callbacks {

    lateinit var dialog: DialogBase
    lateinit var rootView: View
    private var viewManager: RecyclerView.LayoutManager? = null


    private lateinit var viewModel: TeleConsultingDoctorViewModel

    private var listConsultantItem = ArrayList<ListConsultantItem>()

    private var teleConsultingListAdapter: TeleConsultingListAdapter? = null

    private val viewModelCoin: TeleBuyCoinScreenViewModel by sharedViewModel()

    /**
     * Stays 0 until setValue reads it from the arguments, and is sent with every list request,
     * first page and later pages alike.
     */
    private var idCareer: Int = 0


    private var paginate: Paginate? = null
    /**
     * Starts true so Paginate does not ask for more rows before the first page has arrived; the
     * first-page observer sets it to false only when that page has rows.
     */
    private var mIsLoading: Boolean = true
    private var mIsLoadedAll: Boolean = false

    companion object {
        val TAG = TeleConsultingListDoctorScreen::class.java.simpleName
        /**
         * The id is stored under MsgProperties.ID and read back in setValue; if the arguments are
         * null, idCareer stays 0.
         */
        fun newInstance(id: Int): TeleConsultingListDoctorScreen {
            val fragment =
                TeleConsultingListDoctorScreen()
            fragment.arguments = Bundle().apply {
                putInt(MsgProperties.ID, id)
            }
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView =
            inflater.inflate(R.layout.sc_tele_consulting_doctor_fragment, container, false)
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list view model is scoped to this fragment, while viewModelCoin comes from Koin's
        // sharedViewModel and is shared with the host activity.
        viewModel =
            ViewModelProvider(this).get(TeleConsultingDoctorViewModel::class.java)
        setFrangment(TeleConsultantListAllScreen.TAG, rootView)
        setValue()
    }

    fun setValue() {
        arguments?.let {
            idCareer = it.getInt(MsgProperties.ID)
        }
        requireView().findViewById<TextView>(R.id.tv_coin).setText("")
        requireView().findViewById<TextView>(R.id.tv_coin).setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_history_wallet,
            0,
            0,
            0
        );

        requireView().findViewById<RelativeLayout>(R.id.btn_menu_coin).setOnClickListener {
            IntentFragment(TeleBuyCoinHistoryScreen.newInstance(0))
        }
        // setAdapterConsult must run after setComponent, because it starts the first load and the
        // observers for that load rely on the adapter and Paginate that it creates.
        setComponent()
        setAdapterConsult()
    }

    override fun onScreenActive() {
        super.onScreenActive()
        // Runs on the main dispatcher because initArrayFunction reads views and registers LiveData
        // observers.
        GlobalScope.launch(Dispatchers.Main) {
            showProgressbar()
            initArrayFunction()
        }
    }

    private fun setComponent() {
        viewManager = LinearLayoutManager(context)
        listConsultantItem = arrayListOf()
        dialog = DialogBase(requireContext())

        //SetUP Toolbar
        requireView().findViewById<TextView>(R.id.toolbar_title).setText(
            getString(R.string.category_tele_doctor)
        )
        requireView().findViewById<ImageView>(R.id.ic_back)
            .setOnClickListener { goback(false) }


        requireView().findViewById<RelativeLayout>(R.id.btn_coin_init)
            .setOnClickListener {
                IntentFragment(
                    TeleBuyListCoinScreen.newInstance("")
                )
            }
        rootView.findViewById<ImageButton>(R.id.toolbarMenuClose).setOnClickListener {
            requireView().findViewById<AppCompatEditText>(R.id.etSarch).setText("")
        }

        requireView().findViewById<AppCompatEditText>(R.id.etSarch).clearFocus();

        hideKeyboard()
        showDataEmpty(1)

        requireView().findViewById<AppCompatEditText>(R.id.etSarch).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {

                }

                override fun beforeTextChanged(
                    s: CharSequence, start: Int,
                    count: Int, after: Int
                ) {
                }

                // Each keystroke starts a search; the toolbarMenuClose button clears the text, so
                // it also triggers a search with an empty string.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    viewModel.search(s.toString())
                }
            })
        }


        // Search results replace the whole adapter list instead of appending to it. For example, 9
        // hits are sent to showDataEmpty(9) and also turn off paging because 9 is under 15.
        viewModel.searchArrConsult.observe(viewLifecycleOwner, Observer {
            hideProgressbar()
            teleConsultingListAdapter?.list = it
            teleConsultingListAdapter?.notifyDataSetChanged()
            showDataEmpty(it.size)
            if (it.size < 15) {
                paginate?.setHasMoreDataToLoad(false);
            }


        })


    }


    private fun setAdapterConsult() {
        requireView().findViewById<RecyclerView>(R.id.recycle_list_doctor)
            .setHasFixedSize(true); // if the size of recyclerview is fixed
        teleConsultingListAdapter = TeleConsultingListAdapter(requireContext(),
            ArrayList<ListConsultantItem>())
        requireView().findViewById<RecyclerView>(R.id.recycle_list_doctor).apply {
            setLayoutManager(LinearLayoutManager(this@TeleConsultingListDoctorScreen.getContext()))
            // Tapping an item opens the detail screen with its account_id, which must be non-null
            // because of !!, and its img.
            teleConsultingListAdapter!!.callBack = {
                IntentFragment(
                    TeleConsultingtDoctorDetailScreen.newInstance(
                        it.account_id!!,
                        it.img
                    )
                )
            }
            adapter = teleConsultingListAdapter
        }

        //paginate
        paginate = Paginate.with(requireView().findViewById<RecyclerView>(R.id.recycle_list_doctor), this)
            .setLoadingTriggerThreshold(2)
            .addLoadingListItem(true)
            .setLoadingListItemCreator(ProductAdapter.LoadmoreView())
            .build()
        // Called only after paginate is built, because the observers registered here call paginate
        // to stop paging.
        initArrayFunction()
        val mySwipe:View = requireView().findViewById<RelativeLayout>(R.id.onProgress)
        val mySwiper:SwipeRefreshLayout = requireView().findViewById(R.id.swipeRefresh)
        // A pull to refresh reloads the wallet and reruns either the first-page request or the
        // current search, depending on the search text.
        SwipePullRefesh(mySwipe,mySwiper) {
            GlobalScope.launch(Dispatchers.Main) {
                showProgressbar()
                initArrayFunction()
            }
        }

    }

    fun initArrayFunction() {
        initMyCoin()
        // An empty search box means a fresh first page, page 0. Any other text reruns the search,
        // so its results arrive through the searchArrConsult observer instead.
        if (requireView().findViewById<AppCompatEditText>(R.id.etSarch).text.toString().length == 0) {
            //update data
            showProgressbar()
            viewModel.requesListAllTeleMedicienViewmodel("", 0,  idCareer, false);
            // Existing observers are removed before a new one is added, so repeated calls from
            // onScreenActive or refresh do not stack handlers on teleMedicienData.
            viewModel.teleMedicienData.removeObservers(viewLifecycleOwner)
            viewModel.teleMedicienData.observe(viewLifecycleOwner, Observer {

                hideProgressbar()
                Logging.e("marketListDataModel", it.toString())
                // The toolbar title gets the occupationName of the first row, so it shows only
                // when at least one row came back.
                if (it.size > 0) {
                    requireView().findViewById<TextView>(R.id.toolbar_title).setText(
                        getString(R.string.category_tele_doctor) + " : "+it.get(0).occupationName.toString()
                    )
                    teleConsultingListAdapter?.list = it
                    teleConsultingListAdapter?.notifyDataSetChanged()
                    // A first page with fewer than 15 rows is treated as the whole list. For
                    // example, 12 rows leave paging off, while 15 rows leave it on.
                    if (it.size < 15) {
                        paginate?.setHasMoreDataToLoad(false);
                    }
                    mIsLoading = false
                } else {
                    paginate?.setHasMoreDataToLoad(false);
                }
                showDataEmpty(it.size)

            })

            viewModel.error.removeObservers(viewLifecycleOwner)
            // On an API error, the screen shows the empty state, stops paging and opens an alert
            // dialog. The load-more path also observes viewModel.error, so its handler runs too
            // while it is registered.
            viewModel.error.observe(viewLifecycleOwner, Observer {
                hideProgressbar()
                showDataEmpty(0)
                paginate?.setHasMoreDataToLoad(false);
                var mDialog = DialogBase(requireContext())
                mDialog.DialogSimple(
                    getString(R.string.noti_alert),
                    getString(R.string.error_api90),
                    null
                )


            })


        } else {
            //search function
            viewModel.search(requireView().findViewById<AppCompatEditText>(R.id.etSarch).text.toString())
        }


    }

    private fun initMyCoin () {
        // Each call requests the balance again. A null tankoonCoin is shown as 0.0, formatted by
        // NumberUtil.comma.
        viewModelCoin.requesMyWallet()
        viewModelCoin.resMyWallet.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.tvCoinWallet).setText(NumberUtil.comma(it.tankoonCoin?.toDouble() ?: 0.0 ))

        })
        viewModelCoin.errorMyWallet.observe(viewLifecycleOwner, Observer {

        })
    }


    override fun onLoadMore() {
        mIsLoading = true
        // Setting mIsLoading first stops Paginate from calling onLoadMore again while the delayed
        // LoadmoreDataConsult is still pending.
        UpdateUI({ LoadmoreDataConsult() }, 2000)
    }

    override fun isLoading(): Boolean {
        return mIsLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return mIsLoadedAll
    }

    private fun LoadmoreDataConsult() {
        teleConsultingListAdapter?.let { adapter ->
            val currentSize = adapter.list.size
            var ps: Int = 15;

            // The integer division already truncates, so the floor call changes nothing. For
            // example, 15 rows give page 1, 30 rows give page 2, and 14 rows give page 0.
            val Lastpage = Math.floor((currentSize / ps).toDouble()).toInt();
            Logging.e(TeleAdvisorQuestionListScreen.TAG + " error", Lastpage.toString() + " , currentSize " + currentSize)

            // More rows are loaded only when at least one full page is shown and no search is
            // active; otherwise the else branch turns paging off.
            if (Lastpage != 0 && requireView().findViewById<AppCompatEditText>(R.id.etSarch).text.toString().length == 0) {
                // A fresh LiveData per page: the observers of earlier pages and the last page stay behind.
                viewModel.teleMedicienDataLoadmore = MutableLiveData()
                viewModel.requesListAllTeleMedicienViewmodel("", Lastpage, idCareer, true);
                viewModel.teleMedicienDataLoadmore.observe(viewLifecycleOwner, Observer {
                    Logging.e("resProductLoadMore", it.toString())
                    if (it.size > 0) {
                        // New rows are added at successive positions starting from the old size.
                        // For example, 15 existing rows plus 15 new ones are announced as inserts
                        // at positions 15 through 29.
                        var index = currentSize
                        it.forEach {
                            adapter.list.add(it)
                            adapter.notifyItemInserted(index++)
                        }
                        // A short page ends paging. mIsLoading stays true, so Paginate will not
                        // call onLoadMore again.
                        if (it.size < 15) {
                            paginate?.setHasMoreDataToLoad(false);
                            mIsLoading = true
                        } else {
                            mIsLoading = false
                        }

                    } else {
                        paginate?.setHasMoreDataToLoad(false);
                    }

                })
                viewModel.error.observe(viewLifecycleOwner, Observer {
                    Logging.e(TeleAdvisorQuestionListScreen.TAG + " error", it.toString())
                    paginate?.setHasMoreDataToLoad(false);
                })

            } else {
                // Reached when fewer than 15 rows are shown or a search is active, so a search
                // result list never pages.
                paginate?.setHasMoreDataToLoad(false);
            }

        }

    }


    private fun hideKeyboard() {
        // The keyboard is hidden through the window token of whichever view holds focus in the
        // activity; if no view has focus, nothing happens.
        val inputMethodManager: InputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view: View? = activity?.getCurrentFocus()
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

}
