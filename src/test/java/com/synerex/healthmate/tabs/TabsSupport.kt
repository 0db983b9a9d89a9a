package com.synerex.healthmate.tabs

import android.os.Looper
import android.view.View
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.direct
import com.synerex.healthmate.laidOutRows
import com.synerex.healthmate.latestDialog
import com.synerex.healthmate.newPhone
import com.synerex.healthmate.signIn
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A new account (Dao Jaidee) signed in, its id kept where PinOTPScreen keeps it; returns the id. */
fun signIn(): Int {
    val login = signIn(newPhone(), "Dao", "Jaidee")
    ConfigShare.addShareConfig(ConfigShare.accountId, login.accountId)
    return login.accountId
}

/** Adds a patient for the signed-in account (as PatienInfoScreen sends it); returns its id. */
fun addPatient(name: String, birthday: String = "15-3-2493"): Int = direct { api ->
    val data = JSONObject().put("member_type", 2).put("name", name).put("surename", "Jaidee").put("birthday", birthday)
        .put("sex", 0).put("picture", "aGVsbG8=").put("disease", 1).put("weight", "60").put("height", "160")
        .put("remark", "").put("tel", "0899999999").put("province", 1).put("district", 3).put("city", 2)
    api.requestRegisPatient(JSONObject().put("data", data).toString()).blockingFirst()
    api.requestListPatient().blockingFirst().body()!!.body.listPatient.last { it.name == name }.id!!
}

/** Books service 2 of the catalogue (Elderly Care 12 hours, 2,200) for the patient, as PatientInfomationServiseScreen sends it; returns the order id. */
fun bookService(patientId: Int, date: String = "20-5-2599"): Int = direct { api ->
    val place = JSONObject().put("house_lat", 13.74).put("house_lng", 100.53).put("des_lat", 13.76).put("des_lng", 100.55)
    val data = JSONObject().put("patient_id", patientId).put("package_id", 2).put("date", date).put("start_time", "09:00")
        .put("end_time", "12:00").put("symtom", "Back pain").put("reason", "Check-up").put("place_meeting", place)
    api.requestPatientOrder(JSONObject().put("data", data).toString()).blockingFirst()
    api.requestAppointment().blockingFirst().body()!!.body.listDateAppointment!!.arrService.maxOf { it.orderId }
}

/** Opens a Tab container the way the screens do, startNewActivity from a host, with the screen. */
fun <A : ActivityUnit> openInTab(cls: Class<A>, screen: ScreenUnit): A {
    val host = Robolectric.buildActivity(TabOneContainActivity::class.java).setup().get()
    host.startNewActivity(cls, screen)
    val tab = Robolectric.buildActivity(cls, shadowOf(host).nextStartedActivity).setup().get()
    settle()
    return tab
}

/** Lets the main looper run what the requests posted, until nothing more comes for a while. */
fun settle() {
    repeat(3) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(30)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

fun ScreenUnit.click(id: Int) {
    requireView().findViewById<View>(id).performClick()
    settle()
}

/** Taps OK (or yes) on the dialog shown last. */
fun confirmDialog() {
    latestDialog()!!.findViewById<View>(R.id.btn_ok).performClick()
    settle()
}

/** Lays the list out on a phone-sized screen and returns its rows. */
fun rows(list: androidx.recyclerview.widget.RecyclerView): List<View> = list.laidOutRows(4000)

/** The rows the list shows as its screen lays it out on the display: none when the layout leaves the list no room. */
fun shownRows(list: androidx.recyclerview.widget.RecyclerView): List<View> =
    (0 until list.childCount).map { list.getChildAt(it) }.filter { list.height > 0 && it.height > 0 }

/** Taps the view as a finger does: one the layout gives no room can't be tapped. */
fun tap(view: View) {
    org.junit.Assert.assertTrue("no room to tap", view.width > 0 && view.height > 0)
    view.performClick()
    settle()
}

private const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="

/** Taps the photo, then the gallery in the camera sheet, and the gallery hands back a picture. */
fun pickPhoto(screen: ScreenUnit, photoView: Int) {
    val activity = screen.requireActivity()
    shadowOf(activity.application).grantPermissions(
        android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    screen.click(photoView)
    screen.click(R.id.viewGallery)
    val request = shadowOf(activity).nextStartedActivityForResult
    val file = java.io.File(activity.cacheDir, "picked.png").apply { writeBytes(java.util.Base64.getDecoder().decode(PNG)) }
    shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
    settle()
}

/** Picks an item of a spinner as a tap in its list does. */
fun pick(spinner: android.widget.Spinner, position: Int) {
    spinner.setSelection(position)
    spinner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
    spinner.layout(0, 0, 1080, 200)
    settle()
}
