/*
 * Shows a month calendar of service appointments beside a list of the appointments in the
 * displayed month. The full list comes from an AppointmentModel in the arguments or from
 * APIService.requestAppointment, which runs on every resume, on pull-to-refresh and at setup when
 * no model was passed. Each fetch replaces array, marks each distinct date on the calendar, and
 * hands the adapter only the entries of one month via compareDate, which also switches between the
 * list and the empty view. onCreateView must set rootView, and onViewCreated must bind the views,
 * before a fetch result or calendar callback uses them.
 */
package com.synerex.healthmate.screen.tab2.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.github.sundeepk.compactcalendarview.domain.Event
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AppointmentListModel
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.AppointmentServiceModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.tab2.adapter.ScheduleServiceListAdapter
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ScheduleServiceListScreen : ScreenUnit() {
    private val TAG = ScheduleServiceListScreen::class.java.simpleName
    /**
     * Holds every appointment; month subsets for the adapter are always derived from it, never
     * stored back into it.
     */
    private var array: ArrayList<AppointmentServiceModel>? = ArrayList()
    private val dateFormatForMonth = SimpleDateFormat("MMMM  yyyy", Locale.getDefault())
    private val dateTitle = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    /**
     * Besides parsing model.date, formatting a Date with this pattern and parsing it back drops
     * the time of day, so 14:30 on some day becomes 00:00 of that day in the default time zone.
     */
    private var formatter = SimpleDateFormat("yyyy-MM-dd")

    lateinit var compactCalendarView: CompactCalendarView
    var adapter: ScheduleServiceListAdapter? = null

    lateinit var rootView: View
    /**
     * Stays null until the calendar is scrolled; a later fetch uses it to keep showing the month
     * the user scrolled to.
     */
    var firstday: Date? = null

    lateinit var tvShowDate: TextView
    lateinit var titleDate: TextView
    lateinit var recList: RecyclerView
    lateinit var onProgress: View
    lateinit var dialog : DialogBase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(ScheduleServiceListScreen::class.simpleName.toString(), rootView)
        setValue()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.sc_schedule_service_list, container, false)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Because this runs after onViewCreated, a list supplied through the arguments is replaced
        // by the fetched one once a successful response arrives.
        onAppointPartinet()

    }

    override fun onDestroy() {
        super.onDestroy()
        array?.clear()
        adapter?.notifyItemRangeRemoved(0, array!!.size)
    }

    private fun setValue() {
        // Views are bound before setComponent because it writes to tvShowDate, titleDate and
        // recList at once.
        dialog = DialogBase(requireContext())
        compactCalendarView = rootView.findViewById(R.id.compactcalendar_view)
        tvShowDate = rootView.findViewById(R.id.tv_show_date)
        recList = rootView.findViewById(R.id.rec_list)
        titleDate = rootView.findViewById(R.id.title_date)
        onProgress = rootView.findViewById(R.id.onProgress)
        setComponent()
    }

    private fun setComponent() {
        // Only the MODEL argument is read here; without it the list is fetched instead.
        if (arguments?.getSerializable(MsgProperties.MODEL) is AppointmentModel) {
            val model: AppointmentModel = arguments?.getSerializable(MsgProperties.MODEL) as AppointmentModel
            array = model.arrService
        } else {
            onAppointPartinet()
        }
        // The lambda re-runs the fetch when the user pulls to refresh.
        SwipePullRefesh(onProgress, requireView().findViewById(R.id.pullToRefresh)){
            onAppointPartinet()
        }

        compactCalendarView = rootView.findViewById(R.id.compactcalendar_view)
        compactCalendarView.setUseThreeLetterAbbreviation(false)
        tvShowDate.text = dateFormatForMonth.format(compactCalendarView.firstDayOfCurrentMonth)
        titleDate.text = dateTitle.format(Calendar.getInstance().time)

        // RecycerView
        adapter = ScheduleServiceListAdapter(getActivityMain(), array ?: ArrayList())
        val llm = LinearLayoutManager(context)
        llm.orientation = LinearLayoutManager.VERTICAL
        recList.layoutManager = llm

        // The decoration takes its headers from the adapter, so the adapter must exist first.
        val headersDecor = StickyHeaderDecoration(adapter)
        recList.addItemDecoration(headersDecor)
        recList.adapter = adapter

        compactCalendarView.setListener(object : CompactCalendarView.CompactCalendarViewListener {
            // Filters array to the clicked day's month and scrolls so the first entry on that day
            // sits near the top; the adapter's contents are left unchanged.
            override fun onDayClick(dateClicked: Date) {
                titleDate.text = dateTitle.format(dateClicked)
                val formattedDate = formatter.format(dateClicked)
                val date: Date = formatter.parse(formattedDate)
                val arr = compareDate(array, date)
                // dateTimeStamp was set by compareDate to midnight of model.date, so the match
                // only succeeds because the clicked date was truncated to midnight above.
                var position = getPositionArrayOnClikCalendar(arr, date.time)
                llm.scrollToPositionWithOffset(position, arr.size)
            }

            // Stores the new month so a refresh keeps filtering on it, then shows that month's
            // entries.
            override fun onMonthScroll(firstDayOfNewMonth: Date) {
                firstday = firstDayOfNewMonth
                tvShowDate.text = dateFormatForMonth.format(firstDayOfNewMonth)
                val formattedDate = formatter.format(firstDayOfNewMonth)
                val date = formatter.parse(formattedDate)
                adapter?.updateArray(compareDate(array, firstDayOfNewMonth))
            }
        })
    }

    /**
     * Linear scan returning the first matching index; with timestamps [A, B, B] and a click on B
     * it returns 1, and an empty list or no match gives -1.
     */
    fun getPositionArrayOnClikCalendar(arr : ArrayList<AppointmentServiceModel>,timeStampOnclick : Long):Int{
        arr.forEachIndexed { index, appointmentServiceModel ->
            if (appointmentServiceModel.dateTimeStamp == timeStampOnclick){
                return index
            }
        }
        return -1
    }

    private fun onAppointPartinet() {
    UpdateUI({showProgressbar()})

        // The body is forced non-null and only errorCode 0 updates the data; the spinner and
        // refresh indicator are hidden on every outcome, including failure.
        APIService.instance.requestAppointment()
            .subscribe({ response ->
                val model: AppointmentListModel = response.body()!!
                val errorCode = model.head.errorCode.toInt()

                if (errorCode == 0) {
                    // A missing list becomes empty, so the calendar loses its dots and the empty
                    // view is shown.
                    val arrService = model.body.listDateAppointment?.arrService ?: ArrayList()
                    array = arrService
                    addEvetCalendar(arrService)
                    // Today at midnight is the fallback month when the calendar still shows a
                    // month other than the one last scrolled to, or was never scrolled.
                    val formattedDate = formatter.format(Calendar.getInstance().time)
                    val date: Date = formatter.parse(formattedDate)

                    /**
                     * Change Screen cal not today
                     */
                  if (firstday != null && compactCalendarView.firstDayOfCurrentMonth == firstday){
                      adapter?.updateArray(compareDate(array, firstday!!))
                  }else{
                      adapter?.updateArray(compareDate(array, date))
                  }
                }
                UpdateUI({
                    requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)?.setRefreshing(false)
                    onProgress.visibility = View.GONE
                })
            }, { throwable ->
                UpdateUI({
                    requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)?.setRefreshing(false)
                    onProgress.visibility = View.GONE
                })
                Logging.e(TAG + "Respond error", throwable.toString())
            }).apply { callApi(this) }
    }

    /**
     * Builds one bg_gadget dot per distinct date at that date's midnight; the old events are
     * removed first so repeated fetches do not stack dots.
     */
    private fun addEvetCalendar(arrayList: ArrayList<AppointmentServiceModel>) {
        val events: MutableList<Event> = ArrayList()

        val arrEvent = removeDuplicates(arrayList)
        arrEvent.forEach { model ->
            val e1 = Event(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bg_gadget
                ), formatter.parse(model.date).time
            )
            events.add(e1)
        }
        compactCalendarView.removeAllEvents()
        compactCalendarView.addEvents(events)
    }

    /**
     * Copies the input, so the caller's list is untouched and null gives an empty list, then keeps
     * the first entry for each date string in order; [a, b, a, a] becomes [a, b].
     */
    fun removeDuplicates(list: ArrayList<AppointmentServiceModel>?): ArrayList<AppointmentServiceModel> {
        val clearn = ArrayList<AppointmentServiceModel>()
        list?.let { clearn.addAll(it) }
        var i = 0
        while (i < clearn.size) {
            var j = i + 1
            while (j < clearn.size) {
                if (clearn[i].date == clearn[j].date) {
                    clearn.removeAt(j)
                    // Stepping back cancels the j++ below, so the element shifted into index j is
                    // also checked.
                    j--
                }
                j++
            }
            i += 1
        }
        return clearn
    }

    /**
     * Returns the entries whose date falls in the same year and month as dateClicked, stamping
     * each with its parsed midnight time. A ParseException stops the loop but keeps the entries
     * gathered so far. It also flips the empty view and list visibility, so it needs the
     * fragment's view to exist.
     */
    private fun compareDate( arrListDate: ArrayList<AppointmentServiceModel>?, dateClicked: Date): ArrayList<AppointmentServiceModel> {
        val array : ArrayList<AppointmentServiceModel> = ArrayList()
        try {
            if (arrListDate!!.size > 0) {
                for (i in 0 until arrListDate.size) {
                    val model: AppointmentServiceModel = arrListDate[i]
                    val dateSend: Date = formatter.parse(model.date)
                    val cal1 = Calendar.getInstance()
                    val cal2 = Calendar.getInstance()
                    cal1.time = dateSend
                    cal2.time = dateClicked
                    // Year and month are both compared, so the same month in different years does
                    // not match.
                    val sameMonth: Boolean = cal1.get(Calendar.YEAR) == cal2
                        .get(Calendar.YEAR) && cal1.get(
                        Calendar.MONTH
                    ) == cal2.get(
                        Calendar.MONTH
                    )
                    if (sameMonth) {
                        model.dateTimeStamp = dateSend.time
                        array.add(model)
                    }
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (array.size > 0) {
            requireView().findViewById<RelativeLayout>(R.id.cv_list_emtry).visibility = View.GONE
            recList.visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.cv_list_emtry).visibility =
                View.VISIBLE
            recList.visibility = View.GONE
        }
        return array
    }

    companion object {

        // the fragment initialization parameter
        private val ARG_PARAM1 = "param1"

        /**
         * The string goes under param1, which setComponent never reads, so a fragment made here
         * fetches its list from the API.
         */
        fun newInstance(typeBd: String): ScheduleServiceListScreen {
            val fragment = ScheduleServiceListScreen()
            val args = Bundle()
            args.putString(ARG_PARAM1, typeBd)
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores the model under MsgProperties.MODEL, where setComponent looks for it to use its
         * arrService.
         */
        fun newInstance(model: AppointmentModel): ScheduleServiceListScreen {
            val fragment = ScheduleServiceListScreen()
            val args = Bundle()
            args.putSerializable(MsgProperties.MODEL, model)
            fragment.arguments = args
            return fragment
        }
    }

}
