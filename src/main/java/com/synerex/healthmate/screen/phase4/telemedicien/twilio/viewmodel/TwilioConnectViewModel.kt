/*
 * Runs three telemedicine requests through APIService (create a room, complete a room, request a
 * prescription), each handed to launch. Each request reports to its own pair of SingleLiveEvent
 * fields: one carries the success body and the other an error string. A success handler reads the
 * HEAD error code. Zero (and, for prescriptions, also two) publishes BODY; any other code
 * publishes the HEAD description. A stream error publishes the throwable's message instead. The
 * requests share no state besides these event fields.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.twilio.viewmodel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.CompleteRoomBodyResp
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.model.BODYCreateRoom
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.model.RequestPrescriptionRespBody
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.SingleLiveEvent

import org.json.JSONObject

class TwilioConnectViewModel : AbstactViewModel() {

    /**
     * Set only when the parsed HEAD error code is 0; every other outcome goes to errorCreateRoom.
     */
    var resCreateRoom: SingleLiveEvent<BODYCreateRoom> = SingleLiveEvent()

    var errorCreateRoom: SingleLiveEvent<String> = SingleLiveEvent()

    var resCompleteRoom: SingleLiveEvent<CompleteRoomBodyResp> = SingleLiveEvent()

    var errorCompleteRoom: SingleLiveEvent<String> = SingleLiveEvent()

    var respPrescription: SingleLiveEvent<RequestPrescriptionRespBody> = SingleLiveEvent()
    var errorrescription: SingleLiveEvent<String> = SingleLiveEvent()

    fun createRoom(accountID: Int, callTypeId: Int, receiverType: String) {
        this.launch(
            APIService.instance.createRoomTwillio(accountID, callTypeId, receiverType)
                .subscribe({
                    Logging.e(
                        "HomePhase4ViewmodelTure",
                        it.toString()
                    )
                    // The body is forced non-null, so a response without a body throws a
                    // NullPointerException here.
                    val responseBody = it?.body()!!
                    // A missing HEAD or errorCode yields null, which fails the zero check, so the
                    // else branch publishes errorDesc, possibly null.
                    val int = responseBody.HEAD?.errorCode?.toInt()
                    if (int == 0) {
                        resCreateRoom.value = responseBody.BODY
                    } else {
                        errorCreateRoom.value = responseBody.HEAD?.errorDesc
                    }
                }, {
                    // The message is nullable, so a throwable without one publishes the literal
                    // text "null".
                    errorCreateRoom.value = it.message.toString()
                    Logging.e("TwilioConnectViewModel", it.message ?: "")
                })
        )
    }

    fun completeRoom(roonName: String, duration: Long) {
        this.launch(
            APIService.instance.completeRoomTwillio(roonName, duration)
                .subscribe({ resp ->
                    Logging.e(
                        "HomePhase4ViewmodelTure",
                        resp.toString()
                    )

                    // The raw body is read as text and parsed twice: JsonUtil extracts the HEAD
                    // error, and getBody extracts BODY.
                    val resString = resp?.body()?.string()
                    val err = JsonUtil.instance.getErrorCode(resString)
                    // getBody runs before the error code is checked, so a response without a
                    // "BODY" object throws even when the code is nonzero.
                    val bodyObj = getBody(resString)
                    val int = err?.errorCode?.toInt()
                    if (int == 0) {
                        // With code 0 but a null parsed body, neither event fires.
                        if (bodyObj != null) {
                            resCompleteRoom.value = bodyObj
                        }
                    } else {
                        errorCompleteRoom.value = err?.errorDesc
                    }

                }, {
                    errorCompleteRoom.value = it.message.toString()
                    Logging.e("TwilioConnectViewModel", it.message ?: "")
                })
        )
    }

    /**
     * Parses the text with org.json, re-serialises its BODY object, then maps that string into
     * CompleteRoomBodyResp with Gson. Pretty printing only affects Gson output, not parsing.
     */
    private fun getBody(resString: String?): CompleteRoomBodyResp? {
        val jsonObj = JSONObject(resString)
        val stringObj = jsonObj.getJSONObject("BODY").toString()
        val gson: Gson? = GsonBuilder().setPrettyPrinting().create()
        return gson?.fromJson<CompleteRoomBodyResp>(
            stringObj,
            CompleteRoomBodyResp::class.java
        )
    }

    fun requesPrescription(roonId: String) {
        this.launch(
            APIService.instance.requestPrescription(roonId)
                .subscribe({
                    Logging.e(
                        "HomePhase4ViewmodelTure",
                        it.toString()
                    )
                    val responseBody = it.body()
                    // A null body gives a null code, which falls to the error branch.
                    val int = responseBody?.HEAD?.errorCode?.toInt()
                    // error code 2 also carries a usable prescription body
                    if (int == 0 || int == 2) {
                        respPrescription.value = responseBody?.BODY
                    } else {
                        errorrescription.value = responseBody?.HEAD?.errorDesc
                    }
                }, {
                    errorrescription.value = it.message.toString()
                    Logging.e("TwilioConnectViewModel", it.message ?: "")
                })
        )
    }
}
