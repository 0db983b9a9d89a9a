/*
 * A view model for an address form that loads, adds and updates shipping addresses, adds a
 * product, and fills city, district and zipcode spinners from API responses. Each method
 * subscribes to an APIService call and passes the resulting disposable to launch from
 * AbstactViewModel. Results go out through SingleLiveEvent fields, plain callback fields or an
 * onResult lambda. The spinner loaders also install selection listeners that publish the chosen
 * city id, district model or postcode entry. The city, district and zipcode loaders each take the
 * id of the level above. On some failures they show a DialogBase whose OK button repeats the same
 * request.
 */
package com.synerex.healthmate.screen.phase4.add_address

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.dialog.SearchableSpinner
import com.synerex.healthmate.model.BodyListAddressShipping
import com.synerex.healthmate.model.DataCity
import com.synerex.healthmate.model.DataDistrict
import com.synerex.healthmate.model.InvoiceId
import com.synerex.healthmate.model.ProductBody
import com.synerex.healthmate.screen.phase4.add_address.model.resp.ArrayPostCode
import com.synerex.healthmate.screen.phase4.add_address.model.resp.RespGetPostCode
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.SingleLiveEvent

class AddAddressViewmodel : AbstactViewModel() {
    /**
     * Gets the body of an address loaded by id. It can be null when the response has no body.
     */
    var newsData: SingleLiveEvent<BodyListAddressShipping> = SingleLiveEvent()
    var error: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Gets the chosen city's id, or -1 when the placeholder row is chosen.
     */
    var idCity: SingleLiveEvent<Int> = SingleLiveEvent()
    var errorCity: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Gets the chosen DataDistrict, or null for the placeholder row.
     */
    var modelDistrict: SingleLiveEvent<DataDistrict> = SingleLiveEvent()
    var errorDistrict: SingleLiveEvent<String> = SingleLiveEvent()

    var idSubDistrict: SingleLiveEvent<Int> = SingleLiveEvent()

    var modelAdd_address: SingleLiveEvent<InvoiceId> = SingleLiveEvent()
    var errortAdd_address: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * These are plain function fields rather than events. If the screen never sets them, update
     * results are silently dropped by the ?.invoke calls.
     */
    var modelUpdate_address: ((String)-> Unit)? = null
    var errortUpdate_address: ((String)-> Unit)? = null

    var modelAddProduct: SingleLiveEvent<ProductBody> = SingleLiveEvent()
    var errortAddProduct: SingleLiveEvent<String> = SingleLiveEvent()


    /**
     * Gets the entry picked from the deduplicated zipcode list. It is null for the placeholder
     * row, for a non-zero error code and for a failed call.
     */
    var modelZipcode : SingleLiveEvent<ArrayPostCode> = SingleLiveEvent()

    /**
     * requestZipcode overwrites both with its arguments on every call. They stay 0 until the first
     * call.
     */
    var provinceID : Int = 0
    var cityID : Int = 0




    /**
     * No error code is checked here, so whatever body arrives is published as is.
     */
    fun requesGetAddressShpping(addressID: Int) {
        val disposable = APIService.instance.requestGetAddressShippingbyID(addressID)
            .subscribe({ response ->
                newsData.value = response.body()?.body
            }, {
                error.setValue(it.message)
            })
        launch(disposable)
    }

    fun requestCity(
        spnCity: SearchableSpinner,
        provinceId: Int,
        context: Context,
        city: String?
    ) {
        // These lists are created fresh on each call and captured by both the response handler and
        // the listener below. A listener therefore always indexes the same list it was built from.
        val arrayCity = ArrayList<DataCity>()
        val arrayCityStr = ArrayList<String>()
        // -1 marks that no city is chosen.
        var selectedCityId : Int? = -1
        val disposable = APIService.instance.requestCity(provinceId)
            .subscribe({ response ->

                val model = response?.body()
                model!!
                // A non-zero error code leaves the spinner as it was. No listener is installed and
                // no error event is raised.
                if (model.head.errorCode.toInt() == 0) {
                    arrayCity.clear()
                    arrayCity.addAll(model.body.data)
                    arrayCityStr.clear()
                    // The placeholder sits at index 0, so spinner position n maps to
                    // arrayCity[n-1].
                    arrayCityStr.add(context.getString(R.string.select_city))
                    (0 until arrayCity.size).mapTo(arrayCityStr) { arrayCity[it].cityNameTh }
                    // A size above 1 means at least one city arrived. With only the placeholder
                    // left, the spinner is shown disabled.
                    if (arrayCityStr.size > 1) {
                        spnCity.setEnabled(true)
                        val cityID = ArrayAdapter(
                            context,
                            R.layout.spinner_item_address_shipping,
                            arrayCityStr
                        )
                        spnCity.setAdapter(cityID)

                        if (city!= null)
                        {
                            // The exact-name lookup runs on the list that includes the
                            // placeholder, so the position it returns is already a spinner
                            // position.
                            val position = cityID.getPosition(city)
                            spnCity.setSelection(position)
                        }


                    } else {
                        spnCity.setEnabled(false)
                        spnCity.adapter = ArrayAdapter(
                            context,
                            R.layout.spinner_item_address_shipping,
                            arrayCityStr
                        )
                    }

                    // The listener is set in both branches and replaces any listener from an
                    // earlier call.
                    spnCity.setOnItemSelectedListener(object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            arg0: AdapterView<*>?,
                            arg1: View?,
                            arg2: Int,
                            arg3: Long
                        ) {

                            // position 0 is the "select city" placeholder
                            if (arg2 > 0) {
                                // With cities [A, B, C] the spinner shows [select, A, B, C].
                                // Picking position 2 publishes B's cityId.
                                selectedCityId = if (arrayCity.size > 0) arrayCity.get(arg2 - 1).cityId else 0

                            } else
                                selectedCityId = -1

                            idCity.postValue(selectedCityId)
                        }

                        override fun onNothingSelected(p0: AdapterView<*>?) {

                        }

                    })
                }
            }, {
                // On failure the user sees the error text. OK reruns requestCity with the same
                // spinner, province and preselected name.
                val dialog = DialogBase(context)
                val title = context.getString(R.string.noti_alert)
                val button = object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {
                        requestCity(spnCity, provinceId, context,city)
                    }
                }
                dialog.DialogRefesh(title, it.toString(), button)

                // The screen is also told through errorCity, in addition to the dialog.
                errorCity.setValue(it.message)
                Logging.e("AddAddressViewmodel Respond error", it.toString())
            })
        launch(disposable)
    }

    /**
     * Works like requestCity, except that the listener publishes the whole DataDistrict instead of
     * an id.
     */
    fun requestDistrict(
        spnDistrict: SearchableSpinner,
        cityId: Int,
        context: Context,
        district: String?
    ) {
        val arrayDistrict = ArrayList<DataDistrict>()
        val arrayDistrictStr = ArrayList<String>()
        val disposable =
            APIService.instance.requestDistrict(cityId).subscribe({ response ->
                val model = response?.body()
                model!!
                if (model.head.errorCode.toInt() == 0) {
                    arrayDistrict.clear()
                    arrayDistrict.addAll(model.body.data)
                    arrayDistrictStr.clear()
                    arrayDistrictStr.add(context.getString(R.string.select_district))
                    (0 until arrayDistrict.size).mapTo(arrayDistrictStr) { arrayDistrict[it].districtNameTh }
                    if (arrayDistrictStr.size > 1) {
                        spnDistrict.setEnabled(true)
                        val districtID = ArrayAdapter(
                            context,
                            R.layout.spinner_item_address_shipping,
                            arrayDistrictStr
                        )
                        spnDistrict.setAdapter(districtID)

                        // A non-null district name preselects the matching row. This lets an edit
                        // form show the saved value.
                        if (district!= null)
                        {
                            val position = districtID.getPosition(district)
                            spnDistrict.setSelection(position)
                        }

                    } else {
                        spnDistrict.setEnabled(false)
                        spnDistrict.adapter = ArrayAdapter(
                            context,
                            R.layout.spinner_item_address_shipping,
                            arrayDistrictStr
                        )
                    }

                    spnDistrict.setOnItemSelectedListener(object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            arg0: AdapterView<*>?,
                            arg1: View?,
                            arg2: Int,
                            arg3: Long
                        ) {
                            if (arg2 > 0) {
                                // Position 1 maps to arrayDistrict[0], the first district from the
                                // response.
                                modelDistrict.postValue(arrayDistrict.get(arg2 - 1))
                            } else
                                modelDistrict.postValue(null)
                        }

                        override fun onNothingSelected(p0: AdapterView<*>?) {

                        }

                    })

                }
            }, {
                val dialog = DialogBase(context)
                val title = context.getString(R.string.noti_alert)
                val button = object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {
                        // The retry uses the same city id and preselected name.
                        requestDistrict(spnDistrict, cityId, context,district)
                    }
                }
                dialog.DialogRefesh(title, it.toString(), button)

                errorDistrict.postValue(it.message)
                Logging.e("AddAddressViewmodel Respond error", it.toString())
            })
        launch(disposable)
    }

    fun requesAddAddressShpping(
        name: String,
        phoneNo: String,
        homeAddress: String,
        provinceId: Int,
        districtId: Int,
        cityId: Int,
        lat: String,
        lng: String,
        zipcode : String
    ) {
        val disposable = APIService.instance.requestAddAddressShipping(
            name,
            phoneNo,
            homeAddress,
            provinceId,
            districtId,
            cityId,
            lat,
            lng,
            zipcode
        )
            .subscribe({ response ->
                val model = response?.body()
                // A missing head or a non-zero code is logged and raised on errortAdd_address.
                if (model?.head?.errorCode?.toInt() == 0) {
                    // Publishes only when the head's error code parses to 0. A missing head or
                    // body falls to the else branch.
                    modelAdd_address.value = response.body()?.body
                    Logging.e("DeteailProductViewmodel", "requesAddAddressShpping success")
                } else {
                    // The message is the response model's string form, or "null" when the body was
                    // missing.
                    errortAdd_address.setValue(model.toString())
                    Logging.e("DeteailProductViewmodel", "requesAddAddressShpping " + model)
                }
            }, {
                errortAdd_address.setValue(it.message)
                Logging.e("DeteailProductViewmodel", "requesAddAddressShpping " + it.message)
            })
        launch(disposable)
    }

    fun requesUpdateAddressShpping(
        addressID: Int,
        name: String,
        phoneNo: String,
        homeAddress: String,
        provinceId: Int,
        districtId: Int,
        cityId: Int,
        lat: String,
        lng: String,
        zipcode : String
    ) {
        val disposable = APIService.instance.requestUpdateAddressShipping(
            addressID,
            name,
            phoneNo,
            homeAddress,
            provinceId,
            districtId,
            cityId,
            lat,
            lng,
            zipcode
        )
            .subscribe({ response ->
                val model = response?.body()
                // A missing body or head becomes -1, so it is handled as a failure.
                val errorCode = model?.head?.errorCode?.toInt() ?: -1
                if (errorCode == 0) {
                    // On success the callback always receives the fixed string "00".
                    modelUpdate_address?.invoke("00")
                    Logging.e("AddAddressViewmodel", "requesUpdateAddressShpping success")
                } else {
                    errortUpdate_address?.invoke(model.toString())
                    Logging.e("AddAddressViewmodel", "requesUpdateAddressShpping " + model)
                }
            }, {
                // toString turns a missing message into "null" rather than passing a null.
                errortUpdate_address?.invoke(it.message.toString())
                Logging.e("DeteailProductViewmodel", "requesAddAddressShpping " + it.message)
            })
        launch(disposable)
    }

    fun requesAddProduct(productId: Int, amount: Int) {
        val disposable = APIService.instance.requestAddProduct(productId, amount)
            .subscribe({ response ->
                val model = response?.body()
                // This local shadows the error field for the rest of the lambda.
                val error = model?.head?.errorCode?.toInt()
                Logging.e("DeteailProductViewmodel", "requesAddProduct " + model?.body)
                // A non-zero or missing code publishes nothing on either event and is only logged.
                if (error == 0) {
                    modelAddProduct.value = response.body()?.body
                    Logging.e("DeteailProductViewmodel", "requesAddProduct success")

                }
            }, {
                errortAddProduct.setValue(it.message)
                Logging.e("DeteailProductViewmodel", it.message)
            })

        launch(disposable)


    }

    /**
     * Reports through onResult instead of events. The result is success with the body when the
     * code is 0, error with the body for another code, error(null) when there is no body, and
     * exception with the message when the call fails.
     */
    fun requestPostcode(provinceID : Int, cityID : Int, districtID : Int, onResult : (Resource<RespGetPostCode>) -> Unit)
    {
        val disposable = APIService.instance.requestPostcode( provinceID, cityID, districtID )
            .subscribe({ response ->
                response.body()?.let{
                    if (it.head?.errorCode?.toInt() == 0)
                    {
                        onResult(Resource.success(response.body()))
                    }
                    else {
                        onResult(Resource.error(response.body()))
                    }
                } ?: onResult(Resource.error(null))
            }, {
                onResult(Resource.exception("error "+it.message))
                Logging.e("request requestCreateRx",it.toString())
            })
        launch(disposable)
    }

    fun requestZipcode(spnZipcode: SearchableSpinner,
        provinceID : Int, cityID : Int, districtId: Int, context: Context, zipcode: String?) {
        // Stores the ids on the instance before the call, which then reads them back from these
        // fields.
        this.provinceID = provinceID
        this.cityID = cityID
        val arrayZipcode = ArrayList<ArrayPostCode>()
        val arrayZipcodeStr = ArrayList<String>()
        val disposable =
            APIService.instance.requestArrayPostcode( this.provinceID, this.cityID, districtId).subscribe({ response ->
                response.body()?.let {
                    // Despite its name, this holds a Boolean: true only when the code parses to 0.
                    val errorCode = it.head?.errorCode?.toInt() == 0
                    if (errorCode)
                    {
                        val model = it.body
                        model?.let {
                            // Nothing runs when the body is missing or has a null list. The
                            // spinner and modelZipcode then keep their current state.
                            arrayZipcode.clear()
                            arrayZipcode.addAll(it)
                            arrayZipcodeStr.clear()
                            arrayZipcodeStr.add(context.getString(R.string.select_zipcode))
                            (0 until arrayZipcode.size).mapTo(arrayZipcodeStr) { arrayZipcode[it].zipcode.toString()?:"" }
                            if (arrayZipcodeStr.size > 1) {
                                spnZipcode.setEnabled(true)
                                // distinct() collapses repeated zipcode strings and keeps the
                                // placeholder first. For example, zipcodes [10110, 10110, 10120]
                                // give rows [select, 10110, 10120].
                                val zipcodeId = ArrayAdapter(
                                    context,
                                    R.layout.spinner_item_address_shipping,
                                    arrayZipcodeStr.asIterable().distinct()
                                )
                                spnZipcode.setAdapter(zipcodeId)

                                if (zipcode!= null)
                                {
                                    // The lookup runs against the deduplicated rows, matching what
                                    // the spinner shows.
                                    val position = zipcodeId.getPosition(zipcode)
                                    spnZipcode.setSelection(position)
                                }
                            } else {
                                // This branch is reached only when no zipcodes arrived, so only
                                // the placeholder is shown.
                                spnZipcode.setEnabled(false)
                                spnZipcode.adapter = ArrayAdapter(
                                    context,
                                    R.layout.spinner_item_address_shipping,
                                    arrayZipcodeStr
                                )
                            }

                            spnZipcode.setOnItemSelectedListener(object :
                                AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    arg0: AdapterView<*>?,
                                    arg1: View?,
                                    arg2: Int,
                                    arg3: Long
                                ) {
                                    if (arg2 > 0) {
                                        // distinctBy keeps the first entry for each zipcode in
                                        // list order, so it lines up with the distinct() rows.
                                        // With [10110, 10110, 10120], position 2 maps to index 1,
                                        // which is 10120.
                                        modelZipcode.value = arrayZipcode.distinctBy { it.zipcode }.get(arg2 - 1)
                                    } else
                                        modelZipcode.value = null
                                }

                                override fun onNothingSelected(p0: AdapterView<*>?) {

                                }

                            })
                        }
                    }
                    else
                    {
                        // A non-zero code clears any earlier selection first. It then shows the
                        // server's errorDesc, or a fallback string when errorDesc is missing.
                        modelZipcode.value = null
                        val dialog = DialogBase(context)
                        val title = context.getString(R.string.noti_alert)
                        val button = object : DialogBase.OnClickDialogSimple {
                            override fun onClickOK() {
                                // The retry passes this method's parameters, which shadow the
                                // provinceID and cityID fields. The fields are written again on
                                // the retried call.
                                requestZipcode(spnZipcode, provinceID, cityID, districtId, context,zipcode)
                            }
                        }
                        dialog.DialogRefesh(title, it.head?.errorDesc?:context.getString(R.string.error_api159), button)
                    }
                }
            }, {
                // A failed call only clears the selection. Unlike the city and district loaders,
                // it shows no dialog and offers no retry.
                modelZipcode.value = null
            })
        launch(disposable)
    }


}
