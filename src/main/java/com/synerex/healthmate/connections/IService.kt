/*
 * Declares the app's HTTP API as a Retrofit interface, where each method is one endpoint and its
 * annotations set the verb, path, query string, form fields, headers and body. Retrofit generates
 * the implementation. With one exception, every method returns an Observable that sends a request
 * each time it is subscribed and emits the Response wrapper. A non-2xx status therefore still
 * arrives through onNext, and callers must check it there, while network and parsing failures
 * arrive as errors. Paths that start with a slash resolve from the host root, and paths without
 * one resolve against the path of the base URL.
 */
package com.synerex.healthmate.connections

import com.google.gson.JsonObject
import com.synerex.healthmate.model.AccountDetailModel
import com.synerex.healthmate.model.AddMedicineModel
import com.synerex.healthmate.model.AddProDuctModel
import com.synerex.healthmate.model.Add_AddressShippingModel
import com.synerex.healthmate.model.AddressShippingModel
import com.synerex.healthmate.model.AllCatagoryModel
import com.synerex.healthmate.model.AllConsultantListModel
import com.synerex.healthmate.model.AllMainNurseTypeModel
import com.synerex.healthmate.model.AllPersonnelModel
import com.synerex.healthmate.model.AppStatusModel
import com.synerex.healthmate.model.AppointmentHomeModel
import com.synerex.healthmate.model.AppointmentListModel
import com.synerex.healthmate.model.AppointmentOrderModel
import com.synerex.healthmate.model.CertificateNurseModel
import com.synerex.healthmate.model.ChatLogModel
import com.synerex.healthmate.model.ChatModel
import com.synerex.healthmate.model.CheckAccountModel
import com.synerex.healthmate.model.CheckCustomerModel
import com.synerex.healthmate.model.CityModel
import com.synerex.healthmate.model.ConfigServerModel
import com.synerex.healthmate.model.ConsultantDetailModel
import com.synerex.healthmate.model.DeleteListMedicineModel
import com.synerex.healthmate.model.DetailMedicineModel
import com.synerex.healthmate.model.DetailMeetingModel
import com.synerex.healthmate.model.DetailProductModel
import com.synerex.healthmate.model.DetailServiceModelModel
import com.synerex.healthmate.model.DiseaseModel
import com.synerex.healthmate.model.DistrictModel
import com.synerex.healthmate.model.Head
import com.synerex.healthmate.model.HeaderOrderRatingModel
import com.synerex.healthmate.model.ImageHowToModel
import com.synerex.healthmate.model.ListAddressShippingModel
import com.synerex.healthmate.model.ListConsultantModel
import com.synerex.healthmate.model.ListLogQuestionsModel
import com.synerex.healthmate.model.ListLogVoiceModel
import com.synerex.healthmate.model.ListMedicineModel
import com.synerex.healthmate.model.ListPatientModel
import com.synerex.healthmate.model.ListQAQuestionsModel
import com.synerex.healthmate.model.LoadMoreProductModel
import com.synerex.healthmate.model.LoginModel
import com.synerex.healthmate.model.MainMenuModel
import com.synerex.healthmate.model.OTPmodel
import com.synerex.healthmate.model.PackageNurseModel
import com.synerex.healthmate.model.PatientPaymentDetailModel
import com.synerex.healthmate.model.PatientPaymentListModel
import com.synerex.healthmate.model.ProcessingServiceModel
import com.synerex.healthmate.model.ProductListModel
import com.synerex.healthmate.model.ProfileNurseModel
import com.synerex.healthmate.model.ProvinceModel
import com.synerex.healthmate.model.RelationModel
import com.synerex.healthmate.model.ReportNurseModel
import com.synerex.healthmate.model.ResponseQuestionerDetailModel
import com.synerex.healthmate.model.ResultPrescriptionModel
import com.synerex.healthmate.model.ReviewNurseListModel
import com.synerex.healthmate.model.ServiceMainCategoryMoreListModel
import com.synerex.healthmate.model.ServiceMainNurseTypeListModel
import com.synerex.healthmate.model.ServiseListModel
import com.synerex.healthmate.model.SexModel
import com.synerex.healthmate.model.ShowCartModel
import com.synerex.healthmate.model.TypeMedicineModel
import com.synerex.healthmate.model.UpdateDetailMedicineModel
import com.synerex.healthmate.model.VerifyOTPmodel
import com.synerex.healthmate.screen.phase4.add_address.model.resp.RespArrayPostCode
import com.synerex.healthmate.screen.phase4.add_address.model.resp.RespGetPostCode
import com.synerex.healthmate.screen.phase4.telemedicien.model.ReddotRsp
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BuyCoinModel
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.CoinMyWallet
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.HistoryTwilioModel
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.HistoryWalletModel
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.ListPriceCoinModeldata
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.SummaryCoinModel
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.model.CreateRoomModel
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.model.RequestPrescriptionReq
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.model.RequestPrescriptionResp

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Overloaded names such as requesConfirmOrder and requesUpdateAddressShpping are allowed because
 * Retrofit reads each method's own annotations and parameters. Callers pick a variant through its
 * argument list, not its name.
 */
interface IService {
    /**
     * The key string goes into the Authorization header exactly as passed. Any scheme prefix the
     * server expects must already be part of it, because nothing here adds one.
     */
    @GET("/package/get_main_menu")
    fun requestMainMenu(@Header("Authorization") key: String): Observable<Response<MainMenuModel>>

    /**
     * Takes no query parameters, so the request differs between callers only in the Authorization
     * value.
     */
    @GET("/sub_search/get_all_catagory")
    fun requestGetAllCatagory(@Header("Authorization") key: String): Observable<Response<AllCatagoryModel>>

    @FormUrlEncoded
    @POST("/authen/get_app_status")
    fun requestAppStatus(@Field("appointmentBody") accountID: Int): Observable<Response<AppStatusModel>>

    /**
     * Uses the same form pattern as requestAppStatus, but sends the id under accountID. It also
     * has no Authorization header.
     */
    @FormUrlEncoded
    @POST("/authen/get_detail_meeting")
    fun requestDetailMeeting(@Field("accountID") accountID: Int): Observable<Response<DetailMeetingModel>>

    // for request Chat list
    @GET("/chat_info/get_chat_sender_id")
    fun requestChatList(
        @Header("Authorization") key: String, @Query("senderID") accountId: Int
    ): Observable<Response<ChatModel>>

    // for request Chat Log
    @GET("/chat_info/get_chat_log")
    fun requestChatLog(
        @Header("Authorization") key: String,
        @Query("sender_id") senderId: Int,
        @Query("receiver_id") receiverId: Int
    ): Observable<Response<ChatLogModel>>

    // for Check Appointment phatient
    @GET("/appointment/patient")
    fun requestAppointmentPatient(
        @Header("Authorization") key: String
    ): Observable<Response<AppointmentListModel>>

    // for request login
    @FormUrlEncoded
    @POST("/authen/login")
    fun requestLogin(
        @Header("Authorization") key: String,
        @Field("phone_no") phoneNo: String,
        @Field("device_uuid") deviceUUid: String,
        @Field("device") device: String,
        @Field("device_type") deviceType: String,
        @Field("os_level") osLevel: String,
        @Field("version") version: String,
        @Field("token_id") tokenId: String,
        @Field("localization") localization: String,
        @Field("role") role: Int
    ): Observable<Response<LoginModel>>

    // for request main package
    @GET("/package/get_main_package")
    fun requestMainPackage(): Observable<Response<AppointmentHomeModel>>

    // for request update status
    @Headers("Content-Type: application/json")
    @POST("/appointment/approve")
    fun requestUpdateStatus(
        @Header("Authorization") key: String, @Body data: String
    ): Observable<Response<ResponseBody>>

    // for request package
    @GET("/package/get_package")
    fun requestPackage(
        @Header("Authorization") key: String, @Query("main_package") id: Int
    ): Observable<Response<PackageNurseModel>>

    // for request image howto
    @GET("config/howto")
    fun requestImageHowTo(@Query("role") role: Int): Observable<Response<ImageHowToModel>>

    // for request OTP
    @FormUrlEncoded
    @POST("/authen/request_otp")
    fun requestOTP(
        @Header("Authorization") key: String, @Field("phone_no") phone_no: String
    ): Observable<Response<OTPmodel>>

    // for request logout
    @FormUrlEncoded
    @POST("/authen/logout")
    fun requestLogout(
        @Field("device_uuid") deviceUUid: String
    ): Observable<Response<ResponseBody>>

    // for request verify OTP
    @FormUrlEncoded
    @POST("/authen/verify_otp")
    fun requestverifyOTP(
        @Header("Authorization") key: String,
        @Field("phone_no") phone_no: String,
        @Field("pin") pin: String,
        @Field("role") role: Int
    ): Observable<Response<VerifyOTPmodel>>

    // for request profile nurse
    @GET("/nurse_manager/nurse_profile")
    fun requestProfileNurse(
        @Header("Authorization") key: String, @Query("nurse_id") nurse_id: Int
    ): Observable<Response<ProfileNurseModel>>

    // for request sex
    @GET("/sex/get_sex")
    fun requestSex(): Observable<Response<SexModel>>

    // for request disease
    @GET("/disease/get_disease")
    fun requestDisease(): Observable<Response<DiseaseModel>>

    // for request Province
    @GET("/location_manager/get_province")
    fun requestProvince(): Observable<Response<ProvinceModel>>

    // for request pharmacy prescription detail
    @GET("pharmacy_online/prescription/pharmacy/item_detail")
    fun requestPharmacyPrescriptionDetail(
        @Header("Authorization") key: String, @Query("pharmacy_prescription_id") pharmacy_prescription_id: String
    ): Observable<Response<ResultPrescriptionModel>>

    // for request city by id province
    @GET("/location_manager/get_city_by_province")
    fun requestCityByProvince(@Query("province_id") province_id: Int): Observable<Response<CityModel>>

    // for request district by city
    @GET("/location_manager/get_district_by_city")
    fun requestDistrictByCity(@Query("city_id") city_id: Int): Observable<Response<DistrictModel>>

    // for request relation
    @GET("/relation/get_relation")
    fun requestRelation(): Observable<Response<RelationModel>>

    // for request Add Patient
    @Headers("Content-Type: application/json")
    @PUT("/patient/register_patient")
    fun requestRegisPatient(
        @Header("Authorization") key: String, @Body data: String?
    ): Observable<Response<ResponseBody>>

    // for request list patient
    @GET("/patient/get_all_patient")
    fun requestListPatient(
        @Header("Authorization") key: String
    ): Observable<Response<ListPatientModel>>

    // for request account detail
    @GET("/account/detail")
    fun requestAccountDetail(
        @Header("Authorization") key: String
    ): Observable<Response<AccountDetailModel>>

    // for request update account
    @Headers("Content-Type: application/json")
    @POST("/account/update_account")
    fun updateAccount(
        @Header("Authorization") key: String, @Body data: String
    ): Observable<Response<ResponseBody>>

    // for request del patient
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/patient/delete", hasBody = true)
    fun requestDeletePatient(
        @Header("Authorization") key: String, @Field("patient_id") id: String
    ): Observable<Response<ResponseBody>>

    // for request update patient
    @Headers("Content-Type: application/json")
    @PUT("/patient/update")
    fun requestUpdatePatient(
        @Header("Authorization") key: String, @Body data: String
    ): Observable<Response<ResponseBody>>

    /**
     * Sent with no header and no parameters. Because the path starts with a slash, any path
     * segment in the base URL is dropped: with a base ending in api/, the request goes to the host
     * root plus config.
     */
    @GET("/config")
    fun requestConfigApp(): Observable<Response<ConfigServerModel>>

    /**
     * The Int becomes a query pair, so 7 produces ?question_id=7 on the GET.
     */
    @GET("/qa_advisement/questioner/question")
    fun responseQuestionerDetail(
        @Header("Authorization") key: String, @Query("question_id") question_id: Int
    ): Observable<Response<ResponseQuestionerDetailModel>>

    /**
     * Results are paged. Each page number is a separate request and a separate Observable, so
     * loading more means building and subscribing a new call.
     */
    @GET("/qa_advisement/advisor/questions")
    fun requesaLogQuestions(
        @Header("Authorization") key: String, @Query("page") page: Int
    ): Observable<Response<ListLogQuestionsModel>>

    /**
     * Both Ints are query parameters, appended in declaration order. For example, call_type 2 and
     * page 1 give ?call_type=2&page=1.
     */
    @GET("/vcall/advisor/vcall_logs")
    fun requesaLogVoice(
        @Header("Authorization") key: String, @Query("call_type") call_type: Int, @Query("page") page: Int
    ): Observable<Response<ListLogVoiceModel>>

    /**
     * The parameter named consulantId is sent under the query name advisor_id. The page then
     * follows it in the query string.
     */
    @GET("/qa_advisement/questioner/questions")
    fun requesListQAQuestionsLists(
        @Header("Authorization") key: String,
        @Query("advisor_id") consulantId: Int,
        @Query("page") page: Int
    ): Observable<Response<ListQAQuestionsModel>>

    @GET("/product/detail_product")
    fun requesDetailProduct(
        @Header("Authorization") key: String, @Query("product_id") product_id: Int
    ): Observable<Response<DetailProductModel>>

    /**
     * Lists shops for one product id, one page at a time. Both values go into the query string,
     * not the body.
     */
    @GET("/product/company_product_by_product_id")
    fun requesListProductinShop(
        @Header("Authorization") key: String,
        @Query("product_id") product_id: Int,
        @Query("page") page: Int
    ): Observable<Response<ProductListModel>>

    /**
     * Mirrors requesListProductinShop but is keyed by service_id under the /service path.
     */
    @GET("/service/company_product_by_service_id")
    fun requesListServiserShop(
        @Header("Authorization") key: String,
        @Query("service_id") serviceId: Int,
        @Query("page") page: Int
    ): Observable<Response<ServiseListModel>>

    @POST("/qa_advisement/questioner/create_question")
    fun requesCreateQuestion(
        @Header("Authorization") key: String, @Body body: RequestBody
    ): Observable<Response<HeaderOrderRatingModel>>

    @GET("/cart/show_cart")
    fun requesShowCart(
        @Header("Authorization") key: String
    ): Observable<Response<ShowCartModel>>

    /**
     * PUT with a form body built in declaration order. Product 5, amount 2 and model 1 produce
     * id_product=5&amount=2&id_model=1.
     */
    @FormUrlEncoded
    @PUT("/cart/add_product")
    fun requesAddProduct(
        @Header("Authorization") key: String, @Field("id_product") product_id: Int,
        @Field("amount") amout: Int, @Field("id_model") model_id: Int
    ): Observable<Response<AddProDuctModel>>

    /**
     * The parameter order is amount first, then product id, which is the reverse of
     * requesAddProduct. Two adjacent Int arguments can be swapped without a compile error.
     */
    @FormUrlEncoded
    @POST("/cart/update_product")
    fun requesUpdateProduct(
        @Header("Authorization") key: String, @Field("amount") amout: Int,
        @Field("id_product") product_id: Int
    ): Observable<Response<ResponseBody>>

    /**
     * Takes no id. Which address comes back depends only on the Authorization value.
     */
    @GET("/address/get_address_default")
    fun requesAddressDefault(
        @Header("Authorization") key: String
    ): Observable<Response<AddressShippingModel>>

    /**
     * Returns the same model type as the default-address call, but selected by address_invoice_id
     * in the query string.
     */
    @GET("/address/get_address_by_address_invoice_id")
    fun requesAddressbyAddressInvoiceId(
        @Header("Authorization") key: String, @Query("address_invoice_id") address_invoice_id: Int
    ): Observable<Response<AddressShippingModel>>

    @GET("/address/get_address")
    fun requesListAddressShpping(
        @Header("Authorization") key: String
    ): Observable<Response<ListAddressShippingModel>>

    /**
     * Ten form fields are sent in the order listed. Retrofit percent-encodes each value, so
     * callers pass raw text. The coordinates and zipcode are Strings, so their formatting is left
     * entirely to the caller.
     */
    @FormUrlEncoded
    @PUT("/address/add_address")
    fun requesAddAddressShpping(
        @Header("Authorization") key: String,
        @Field("name") name: String,
        @Field("phone_no") phone_no: String,
        @Field("home_no") home_no: String,
        @Field("province_id") province_id: Int,
        @Field("district_id") district_id: Int,
        @Field("city_id") city_id: Int,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("zipcode") zipcode : String
    ): Observable<Response<Add_AddressShippingModel>>

    /**
     * Fetches one address by address_id. The response type is the same as for the default-address
     * lookup.
     */
    @GET("/address/get_address_by_address_id")
    fun requesGetAddressShppingbyID(
        @Header("Authorization") key: String, @Query("address_id") address_id: Int
    ): Observable<Response<AddressShippingModel>>

    /**
     * Takes the same fields as add_address plus a leading address_id, posted as a form. The
     * response is parsed as Head, not as an address model.
     */
    @FormUrlEncoded
    @POST("/address/update_address")
    fun requesUpdateAddressShpping(
        @Header("Authorization") key: String,
        @Field("address_id") address_id: Int,
        @Field("name") name: String,
        @Field("phone_no") phone_no: String,
        @Field("home_no") home_no: String,
        @Field("province_id") province_id: Int,
        @Field("district_id") district_id: Int,
        @Field("city_id") city_id: Int,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("zipcode") zipcode : String
    ): Observable<Response<Head>>

    /**
     * This overload posts a pre-built string with a form Content-Type instead of individual
     * fields. The string is not assembled by Retrofit, so the caller must supply it already in
     * form-encoded shape. The response is parsed as ListAddressShippingModel.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/address/update_address")
    fun requesUpdateAddressShpping(
        @Header("Authorization") key: String, @Body data: String
    ): Observable<Response<ListAddressShippingModel>>

    /**
     * A plain GET whose result depends only on the Authorization header.
     */
    @GET("/payment/check_customer")
    fun requesCheckCustomer(
        @Header("Authorization") key: String
    ): Observable<Response<CheckCustomerModel>>

    /**
     * The JSON body is a String the caller serializes beforehand. The declared header fixes both
     * the media type and the UTF-8 charset on the request.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/cart/product_check_code")
    fun requesProductCheckCode(
        @Header("Authorization") key: String, @Body data: String
    ): Observable<Response<ResponseBody>>

    /**
     * This variant sends only address_invoice_id. The overload below adds order_id to the same
     * endpoint.
     */
    @FormUrlEncoded
    @POST("/cart/confirm_order")
    fun requesConfirmOrder(
        @Header("Authorization") key: String,
        @Field("address_invoice_id") address_invoice_id: Int
    ): Observable<Response<ResponseBody>>

    /**
     * The form body here is address_invoice_id=…&order_id=…, in that order. Both values go to the
     * same confirm_order path as the one-argument version.
     */
    @FormUrlEncoded
    @POST("/cart/confirm_order")
    fun requesConfirmOrder(
        @Header("Authorization") key: String,
        @Field("address_invoice_id") address_invoice_id: Int,
        @Field("order_id") order_id: Int
    ): Observable<Response<ResponseBody>>

    /**
     * Takes order_id as a String, while requestPatientDetail takes an Int. Either way the value
     * reaches the query string as text, so "12" and 12 are sent identically.
     */
    @GET("/cart/get_order_detail")
    fun requestAppointmentOrderDetail(
        @Header("Authorization") key: String, @Query("order_id") order_id: String
    ): Observable<Response<AppointmentOrderModel>>

    //reject pharmacy order
    @FormUrlEncoded
    @POST("/pharmacy_online/prescription/reject/pharmacy_prescription")
    fun requestRejectOrderPharmacy(
        @Header("Authorization") key: String
        , @Field("msg") msg: String
        , @Field("pharmacy_prescription_id") order_id: String
    ): Observable<Response<ResponseBody>>

    /**
     * Sends a single order_id form field with the POST.
     */
    @FormUrlEncoded
    @POST("/cart/reject_order")
    fun requestRejectOrder(
        @Header("Authorization") key: String, @Field("order_id") order_id: String
    ): Observable<Response<ResponseBody>>

    /**
     * PUT with a caller-built RequestBody, whose own media type becomes the request Content-Type.
     */
    @PUT("/rating/add_rating")
    fun requestAppointmentOrderRating(
        @Header("Authorization") key: String, @Body body: RequestBody
    ): Observable<Response<HeaderOrderRatingModel>>


    //Rating Pharmacy Prescription Appointment
    @POST("/pharmacy_online/prescription/user/accept")
    fun requestPrescriptionRating(
        @Header("Authorization") token: String, @Body body: RequestBody
    ): Observable<Response<HeaderOrderRatingModel>>

    /**
     * A GET with only the Authorization header and no filter parameters.
     */
    @GET("/nurse_manager/get_all_nurse")
    fun requestAllUser(
        @Header("Authorization") key: String
    ): Observable<Response<AllPersonnelModel>>

    /**
     * The RequestBody is forwarded unchanged, and the raw ResponseBody is returned without model
     * parsing.
     */
    @POST("/vcall/send_call_notification")
    fun requestSendCallNotification(
        @Header("Authorization") key: String, @Body body: RequestBody
    ): Observable<Response<ResponseBody>>

    @Headers("Content-Type: application/json")
    @PUT("/appointment/register_order")
    fun requestPatientOrder(
        @Header("Authorization") key: String, @Body data: String
    ): Observable<Response<ResponseBody>>

    /**
     * The string body must already be JSON, because the header declares it so and nothing here
     * validates it.
     */
    @Headers("Content-Type: application/json")
    @POST("/appointment/promotion")
    fun requestPromotion(
        @Header("Authorization") authorization: String, @Body data: String
    ): Observable<Response<ResponseBody>>

    /**
     * Declares a form Content-Type but takes a raw String body. The caller must build name=value
     * pairs joined by & themselves.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/appointment/payment")
    fun requestPatientBillPayment(
        @Header("Authorization") key: String, @Body data: String
    ): Observable<Response<ResponseBody>>

    /**
     * Takes order_id as an Int query parameter. The detail model is parsed from the response by
     * the configured converter.
     */
    @GET("/appointment/detail")
    fun requestPatientDetail(
        @Header("Authorization") key: String, @Query("order_id") order_id: Int
    ): Observable<Response<PatientPaymentDetailModel>>

    /**
     * Fetches the full consultant list with no paging parameter.
     */
    @GET("/sub_search/get_all_consultant")
    fun requesgetAllConsultant(
        @Header("Authorization") key: String
    ): Observable<Response<AllConsultantListModel>>

    /**
     * An empty key_word is still sent, as key_word= with no value. Retrofit percent-encodes any
     * spaces or non-ASCII text in it. The page and group values follow in the query string.
     */
    @GET("/consultant/list")
    fun requesgetConsultantList(
        @Header("Authorization") authorization: String,
        @Query("key_word") key_word: String,
        @Query("page") page: Int,
        @Query("group") group: Int
    ): Observable<Response<ListConsultantModel>>

    /**
     * Looks up one consultant by account_id under the caller's Authorization.
     */
    @GET("/consultant/detail")
    fun requesgetConsultantDetail(
        @Header("Authorization") authorization: String,
        @Query("account_id") account_id: Int
    ): Observable<Response<ConsultantDetailModel>>

    /**
     * Returns the payment list tied to the Authorization value. It takes no paging parameter.
     */
    @GET("/appointment/patient_payment")
    fun requestPatientPayment(
        @Header("Authorization") key: String
    ): Observable<Response<PatientPaymentListModel>>

    /**
     * Reads the case for one Int order_id from /case/show.
     */
    @GET("/case/show")
    fun requestProcessingService(
        @Header("Authorization") key: String, @Query("order_id") order_id: Int
    ): Observable<Response<ProcessingServiceModel>>

    /**
     * A GET that returns a parsed CheckAccountModel. activeAccountAPI uses the same header but
     * returns the raw body.
     */
    @GET("/account/check_account")
    fun checkAccountAPI(
        @Header("Authorization") authorization: String
    ): Observable<Response<CheckAccountModel>>

    /**
     * Uses GET, not POST, to trigger activation. The response body is returned unparsed.
     */
    @GET("/account/active")
    fun activeAccountAPI(
        @Header("Authorization") authorization: String
    ): Observable<Response<ResponseBody>>

    /**
     * Takes medicine_id as an Int query parameter.
     */
    @GET("/medicine/detail_medicine")
    fun requestDetailMedicine(
        @Header("Authorization") authorization: String, @Query("medicine_id") medicine_id: Int
    ): Observable<Response<DetailMedicineModel>>

    /**
     * A PUT of a caller-serialized JSON string. registerAPI and requestRegisPatient are the only
     * PUTs here that take a String body.
     */
    @Headers("Content-Type: application/json")
    @PUT("/authen/register")
    fun registerAPI(
        @Header("Authorization") authorization: String, @Body data: String
    ): Observable<Response<ResponseBody>>

    /**
     * Lists medicines for one patient_id.
     */
    @GET("/medicine/list_medicine")
    fun requestListMedicine(
        @Header("Authorization") authorization: String, @Query("patient_id") patient_id: Int
    ): Observable<Response<ListMedicineModel>>

    /**
     * Takes no parameters besides Authorization.
     */
    @GET("/medicine/type_medicine")
    fun requestTypeMedicine(
        @Header("Authorization") authorization: String
    ): Observable<Response<TypeMedicineModel>>

    /**
     * Sends twelve form fields. time_id and the four meal-time fields are Strings, so their format
     * is whatever the caller builds. The Int flags are sent as decimal text.
     */
    @FormUrlEncoded
    @POST("/medicine/add_medicine")
    fun requestAddMedicine(
        @Header("Authorization") authorization: String,
        @Field("patient_id") patient_id: Int,
        @Field("name_medicine") name_medicine: String,
        @Field("time_id") time_id: String,
        @Field("type_medicine_id") type_medicine_id: Int,
        @Field("number_medicine") number_medicine: Int,
        @Field("notification_flag") notification_flag: Int,
        @Field("status_medicine") status_medicine: Int,
        @Field("breakfast") breakfast: String,
        @Field("lunch") lunch: String,
        @Field("dinner") dinner: String,
        @Field("bedtime") bedTime: String,
        @Field("image_medicine") image_medicine: String
    ): Observable<Response<AddMedicineModel>>

    /**
     * Carries the same fields as requestAddMedicine plus the record id, sent under the form name
     * appointmentBody. It is posted to update_medicine instead of add_medicine.
     */
    @FormUrlEncoded
    @POST("/medicine/update_medicine")
    fun requestUpdateDetailMedicine(
        @Header("Authorization") authorization: String,
        @Field("patient_id") patient_id: Int,
        @Field("name_medicine") name_medicine: String,
        @Field("time_id") time_id: String,
        @Field("type_medicine_id") type_medicine_id: Int,
        @Field("number_medicine") number_medicine: Int,
        @Field("notification_flag") notification_flag: Int,
        @Field("status_medicine") status_medicine: Int,
        @Field("breakfast") breakfast: String,
        @Field("lunch") lunch: String,
        @Field("dinner") dinner: String,
        @Field("bedtime") bedTime: String,
        @Field("image_medicine") image_medicine: String,
        @Field("appointmentBody") id: Int
    ): Observable<Response<UpdateDetailMedicineModel>>

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/medicine/delete_medicine", hasBody = true)
    fun requestDeleteMedicine(
        @Header("Authorization") authorization: String, @Field("appointmentBody") id: Int
    ): Observable<Response<DeleteListMedicineModel>>

    /**
     * Fetches certificate data for one account_id.
     */
    @GET("/nurse_manager/get_cert")
    fun requestCert(
        @Header("Authorization") authorization: String, @Query("account_id") account_id: Int
    ): Observable<Response<CertificateNurseModel>>

    /**
     * A paged listing filtered by nurse_type_id. The page and the filter are both query
     * parameters.
     */
    @GET("/sub_search/get_service_by_main_nurse_type")
    fun requestGetServiceMainNurseTypeList(
        @Header("Authorization") authorization: String,
        @Query("nurse_type_id") nurse_type_id: Int,
        @Query("page") page: Int
    ): Observable<Response<ServiceMainNurseTypeListModel>>

    /**
     * Has the same paged shape as the nurse-type listing, but is keyed by category_id.
     */
    @GET("/sub_search/category_more")
    fun requestGetServiceMainCategoryMoreTypeList(
        @Header("Authorization") authorization: String,
        @Query("category_id") category_id: Int,
        @Query("page") page: Int
    ): Observable<Response<ServiceMainCategoryMoreListModel>>


    /**
     * Returns the detail for a single service_id, with no paging.
     */
    @GET("/service/detail_services")
    fun requestGetDetailServiseTypeList(
        @Header("Authorization") authorization: String,
        @Query("service_id") service_id: Int
    ): Observable<Response<DetailServiceModelModel>>


    /**
     * Takes no parameters besides Authorization.
     */
    @GET("/sub_search/get_all_main_nurse_type")
    fun requestGetAllMainNurseType(
        @Header("Authorization") authorization: String
    ): Observable<Response<AllMainNurseTypeModel>>

    /**
     * Posts order_id, user_ban and a free-text message as a form. The message is percent-encoded
     * by Retrofit.
     */
    @FormUrlEncoded
    @POST("/report_service/report")
    fun requestReportNurse(
        @Header("Authorization") authorization: String,
        @Field("order_id") order_id: Int,
        @Field("user_ban") user_ban: Int,
        @Field("message") message: String
    ): Observable<Response<ReportNurseModel>>

    /**
     * Fetches reviews for one nurse_id in a single request, with no page parameter.
     */
    @GET("/rating/show_by_nurse")
    fun requestReviewNurse(
        @Header("Authorization") authorization: String, @Query("nurse_id") nurse_id: Int
    ): Observable<Response<ReviewNurseListModel>>

    /**
     * Loads products page by page. Each call fetches only the page number it is given.
     */
    @GET("/package/get_product")
    fun requesProductLoadMore(
        @Header("Authorization") authorization: String, @Query("page") page: Int
    ): Observable<Response<LoadMoreProductModel>>

    /**
     * Wallet history is paged the same way. Each page needs a new call.
     */
    @GET("/wallet/history")
    fun coinHistory(
        @Header("Authorization") authorization: String, @Query("page") page: Int
    ): Observable<Response<HistoryWalletModel>>

    /**
     * Returns the coin price list, with no parameters besides Authorization.
     */
    @GET("/wallet/list_price")
    fun coinListPrice(
        @Header("Authorization") authorization: String
    ): Observable<Response<ListPriceCoinModeldata>>

    /**
     * Buys by coin_id, sent as a form field.
     */
    @FormUrlEncoded
    @POST("/wallet/buy_coin")
    fun requestBuyCoin(
        @Header("Authorization") authorization: String, @Field("coin_id") coin_id: Int
    ): Observable<Response<BuyCoinModel>>

    /**
     * rating_id is a Float turned into text with toString, so 4.5f is sent as 4.5 and 4f as 4.0.
     */
    @FormUrlEncoded
    @POST("/rating/create")
    fun requestRatingNurse(
        @Header("Authorization") authorization: String,
        @Field("order_id") order_id: Int,
        @Field("rating_id") rating_id: Float,
        @Field("review") review: String
    ): Observable<Response<ResponseBody>>

    /**
     * Returns the wallet tied to the Authorization value.
     */
    @GET("/wallet/my_wallet")
    fun coinMywallet(
        @Header("Authorization") authorization: String
    ): Observable<Response<CoinMyWallet>>

    /**
     * Returns the coin summary with no parameters besides Authorization.
     */
    @GET("/wallet/summary_coin")
    fun reqSummaryCoin(
        @Header("Authorization") authorization: String
    ): Observable<Response<SummaryCoinModel>>

    /**
     * Three form fields are sent, with callTypeId in camel case among the snake_case names.
     * account_receiver_type is sent as free text.
     */
    @FormUrlEncoded
    @POST("/twillo/create_rooms")
    fun createRoomTwillio(
        @Header("Authorization") authorization: String,
        @Field("receiver_id") receiver_id: Int,
        @Field("callTypeId") callTypeId: Int,
        @Field("account_receiver_type") account_receiver_type: String
    ): Observable<Response<CreateRoomModel>>

    /**
     * Paged history filtered by consultant_function. Both values are sent in the query string.
     */
    @GET("/twillo/history")
    fun historyTwillio(
        @Header("Authorization") authorization: String,
        @Query("page") page: Int,
        @Query("consultant_function") consultant_function: Int
    ): Observable<Response<HistoryTwilioModel>>

    /**
     * duration is a Long sent as plain decimal text, so 125L becomes duration=125. Nothing here
     * states its unit.
     */
    @FormUrlEncoded
    @POST("/twillo/complete_room")
    fun completeRoomTwillio(
        @Header("Authorization") authorization: String,
        @Field("room_name") room_name: String,
        @Field("duration") duration: Long
    ): Observable<Response<ResponseBody>>

    /**
     * A GET using only the header named token. The response is parsed into ReddotRsp.
     */
    @GET("/pharmacy_online/prescription/user_request_red_dot")
    fun reqReddotRx(@Header("Authorization") token: String): Observable<Response<ReddotRsp>>

    /**
     * The only method returning Call instead of Observable. The caller must execute or enqueue it,
     * and a Call can run only once, so a retry needs clone(). The relative path json resolves
     * against the base URL, so the full address depends on the base URL the Retrofit instance was
     * built with.
     */
    @GET("json")
    fun getDirectionData(
        @Query("origin") origin: String
        , @Query("destination") destination: String
    ): Call<JsonObject>


    /**
     * Unlike the /address paths above, this path has no leading slash, so it resolves under the
     * base URL's path. With a base ending in api/, the two forms reach different URLs.
     */
    @GET("address/get_postcode")
    fun requestPostcode(
        @Header("Authorization") authorization: String,
        @Query("province_id") province_id: Int,
        @Query("city_id") city_id: Int,
        @Query("district_id") district_id: Int
    ): Observable<Response<RespGetPostCode>>

    /**
     * Takes the same three ids as requestPostcode in the same order. The response is parsed as
     * RespArrayPostCode, not RespGetPostCode.
     */
    @GET("address/get_list_postcode")
    fun requestArrayPostcode(
        @Header("Authorization") authorization: String,
        @Query("province_id") province_id: Int,
        @Query("city_id") city_id: Int,
        @Query("district_id") district_id: Int
    ): Observable<Response<RespArrayPostCode>>

    /**
     * The typed request object is serialized by the Retrofit converter. No Content-Type is
     * declared here, so the converter's media type is used.
     */
    @POST("/pharmacy_online/prescription/request_prescription")
    fun requestPrescription(
        @Header("Authorization") key: String, @Body body: RequestPrescriptionReq
    ): Observable<Response<RequestPrescriptionResp>>

}
