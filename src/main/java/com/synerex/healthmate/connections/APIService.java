/*
 * Wraps each IService endpoint in a public method. The method fills in the stored values, passes
 * the caller's arguments through in the interface's order and hands the resulting Observable to
 * call() for threading. A single static instance is built when the class is first used. Its
 * constructor takes the shared OkHttpClient from createClient() and builds the Retrofit on it, so
 * the base URL and the time-out are read at that moment and not again. The token and device
 * values, by contrast, are read afresh through stored() on every wrapper call. Nothing goes over
 * the network until a returned Observable is subscribed.
 */
package com.synerex.healthmate.connections;

import com.google.gson.Gson;
import com.synerex.healthmate.model.AccountDetailModel;
import com.synerex.healthmate.model.AddMedicineModel;
import com.synerex.healthmate.model.AddProDuctModel;
import com.synerex.healthmate.model.Add_AddressShippingModel;
import com.synerex.healthmate.model.AddressShippingModel;
import com.synerex.healthmate.model.AllCatagoryModel;
import com.synerex.healthmate.model.AllConsultantListModel;
import com.synerex.healthmate.model.AllMainNurseTypeModel;
import com.synerex.healthmate.model.AppointmentHomeModel;
import com.synerex.healthmate.model.AppointmentListModel;
import com.synerex.healthmate.model.AppointmentOrderModel;
import com.synerex.healthmate.model.AppointmentOrderRatingModel;
import com.synerex.healthmate.model.AppointmentPostOrderRatingModel;
import com.synerex.healthmate.model.CertificateNurseModel;
import com.synerex.healthmate.model.CheckAccountModel;
import com.synerex.healthmate.model.CheckCustomerModel;
import com.synerex.healthmate.model.CityModel;
import com.synerex.healthmate.model.ConsultantDetailModel;
import com.synerex.healthmate.model.DeleteListMedicineModel;
import com.synerex.healthmate.model.DetailMedicineModel;
import com.synerex.healthmate.model.DetailProductModel;
import com.synerex.healthmate.model.DetailServiceModelModel;
import com.synerex.healthmate.model.DiseaseModel;
import com.synerex.healthmate.model.DistrictModel;
import com.synerex.healthmate.model.Head;
import com.synerex.healthmate.model.HeaderOrderRatingModel;
import com.synerex.healthmate.model.ImageHowToModel;
import com.synerex.healthmate.model.ListAddressShippingModel;
import com.synerex.healthmate.model.ListConsultantModel;
import com.synerex.healthmate.model.ListLogQuestionsModel;
import com.synerex.healthmate.model.ListLogVoiceModel;
import com.synerex.healthmate.model.ListMedicineModel;
import com.synerex.healthmate.model.ListPatientModel;
import com.synerex.healthmate.model.ListQAQuestionsModel;
import com.synerex.healthmate.model.LoadMoreProductModel;
import com.synerex.healthmate.model.LoginModel;
import com.synerex.healthmate.model.MainMenuModel;
import com.synerex.healthmate.model.OTPmodel;
import com.synerex.healthmate.model.PackageNurseModel;
import com.synerex.healthmate.model.PatientPaymentDetailModel;
import com.synerex.healthmate.model.PatientPaymentListModel;
import com.synerex.healthmate.model.PrescriptionRating;
import com.synerex.healthmate.model.ProcessingServiceModel;
import com.synerex.healthmate.model.ProductListModel;
import com.synerex.healthmate.model.ProfileNurseModel;
import com.synerex.healthmate.model.ProvinceModel;
import com.synerex.healthmate.model.RelationModel;
import com.synerex.healthmate.model.ReportNurseModel;
import com.synerex.healthmate.model.ResponseQuestionerDetailModel;
import com.synerex.healthmate.model.ResultPrescriptionModel;
import com.synerex.healthmate.model.ReviewNurseListModel;
import com.synerex.healthmate.model.ServiceMainCategoryMoreListModel;
import com.synerex.healthmate.model.ServiceMainNurseTypeListModel;
import com.synerex.healthmate.model.ServiseListModel;
import com.synerex.healthmate.model.SexModel;
import com.synerex.healthmate.model.ShowCartModel;
import com.synerex.healthmate.model.TypeMedicineModel;
import com.synerex.healthmate.model.UpdateDetailMedicineModel;
import com.synerex.healthmate.model.VerifyOTPmodel;
import com.synerex.healthmate.msg.MsgProperties;
import com.synerex.healthmate.screen.phase4.add_address.model.resp.RespArrayPostCode;
import com.synerex.healthmate.screen.phase4.add_address.model.resp.RespGetPostCode;
import com.synerex.healthmate.screen.phase4.telemedicien.model.ReddotRsp;
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BuyCoinModel;
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.CoinMyWallet;
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.HistoryTwilioModel;
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.HistoryWalletModel;
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.ListPriceCoinModeldata;
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.SummaryCoinModel;
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.model.CreateRoomModel;
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.model.RequestPrescriptionReq;
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.model.RequestPrescriptionResp;
import com.synerex.healthmate.util.sharepreferrent.ConfigServer;
import com.synerex.healthmate.util.sharepreferrent.ConfigShare;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app's calls to its backend (IService). Each method adds what its callers don't pass: the
 * Authorization header ("Bearer " + the stored login token) and the stored account and device
 * values; each Observable works on the io scheduler and delivers on the main thread.
 */
public class APIService {
    /**
     * Initialised when the class is first touched, so the constructor runs then: MsgProperties
     * must already give a valid base URL, and ConfigServer a numeric time-out, at that point.
     * getInstance returns whatever this public field currently holds.
     */
    public static APIService instance = new APIService();
    /**
     * Reassigned by every constructor call, so it holds the Retrofit of the APIService built most
     * recently.
     */
    public static Retrofit retrofit;

    /**
     * Built at most once, under the class lock in createClient(), then shared by every APIService
     * and every other Retrofit that calls createClient().
     */
    private static OkHttpClient client;
    /**
     * Proxy made by Retrofit from IService; each method call on it yields a new cold Observable.
     */
    private final IService service;

    public static APIService getInstance() {
        return instance;
    }

    /**
     * createClient() runs inside the builder chain, so the shared client exists before the
     * Retrofit is built. Retrofit asks the converter factories in the order they were added and
     * takes the first that accepts a type. Scalars therefore takes String and primitive values,
     * and model classes such as LoginModel fall through to Gson.
     */
    public APIService() {
        retrofit = new Retrofit.Builder()
                .baseUrl(MsgProperties.Companion.getURL())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // the JSON a caller builds as a String goes out as it is, not as a JSON string
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(createClient())
                .build();
        service = retrofit.create(IService.class);
    }

    /** The one OkHttpClient every Retrofit of the app uses, with the server's time-out in seconds. */
    public OkHttpClient createClient() {
        // Locking on the class keeps two concurrent constructors from building two clients.
        synchronized (APIService.class) {
            // Once built, the client keeps its time-out; a changed server setting takes effect
            // only in a new process.
            if (client == null) {
                // The stored value must be plain decimal text. For example "30" gives a 30-second
                // limit for connecting, reading and writing each. Text such as "30s", or null,
                // makes parseLong throw NumberFormatException, and that propagates out of the
                // constructor.
                long timeOut = Long.parseLong(ConfigServer.Companion.getInstance().getTimeOut());
                client = new OkHttpClient.Builder()
                        .connectTimeout(timeOut, TimeUnit.SECONDS)
                        .readTimeout(timeOut, TimeUnit.SECONDS)
                        .writeTimeout(timeOut, TimeUnit.SECONDS)
                        .build();
            }
            return client;
        }
    }

    /**
     * The request is made on the io pool and its result or error reaches the subscriber on the
     * main thread, so subscribers may update views directly. unsubscribeOn(io) moves the disposal
     * work, which cancels the HTTP call, off the main thread.
     */
    private static <T> Observable<T> call(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * String.valueOf turns a missing value into the four-letter text "null" and a number into its
     * decimal text, so each of these parameters is always sent as text, never left out.
     */
    private static String stored(String key) {
        return String.valueOf(ConfigShare.Companion.getShareConfig(key));
    }

    /**
     * Read when a wrapper method is called, not when its Observable is subscribed. An Observable
     * made before login and subscribed after it therefore carries the earlier token, and with no
     * token stored the header is "Bearer null".
     */
    private static String auth() {
        return "Bearer " + stored(ConfigShare.Companion.getTokenLogin());
    }

    /**
     * Serialises the object with a default Gson, which leaves out fields that are null, and labels
     * the body application/json; the result bypasses Retrofit's converters. Used only by the two
     * rating requests.
     */
    private static RequestBody json(Object body) {
        return RequestBody.create(new Gson().toJson(body), MediaType.parse("application/json"));
    }

    // region sign-in and account
    public Observable<Response<LoginModel>> requestLogin(String phone) {
        // The seven device and app values are read from storage in this fixed order, which must
        // match IService.requestLogin, and the trailing 1 is sent as it stands on every call.
        return call(service.requestLogin(auth(), phone,
                stored(ConfigShare.Companion.getDeviceID()),
                stored(ConfigShare.Companion.getDeviceName()),
                stored(ConfigShare.Companion.getDeviceType()),
                stored(ConfigShare.Companion.getOsVersion()),
                stored(ConfigShare.Companion.getAppVersion()),
                stored(ConfigShare.Companion.getTokenFirebase()),
                stored(ConfigShare.Companion.getLocalization()),
                1));
    }

    public Observable<Response<OTPmodel>> requestOTPAPI(String phone) {
        return call(service.requestOTP(auth(), phone));
    }

    public Observable<Response<VerifyOTPmodel>> requestVerifyOTPAPI(String phone, String pin) {
        // The same trailing 1 as in requestLogin is sent on every verification.
        return call(service.requestverifyOTP(auth(), phone, pin, 1));
    }

    public Observable<Response<ResponseBody>> registerUserAPI(String json) {
        // The caller supplies the complete JSON text; it is neither checked nor re-encoded here.
        // The same holds for every method below that takes a json String.
        return call(service.registerAPI(auth(), json));
    }

    public Observable<Response<CheckAccountModel>> checkAccountAPI() {
        return call(service.checkAccountAPI(auth()));
    }

    public Observable<Response<AccountDetailModel>> accountDetailAPI() {
        return call(service.requestAccountDetail(auth()));
    }

    public Observable<Response<ResponseBody>> updateAccountAPI(String json) {
        return call(service.updateAccount(auth(), json));
    }

    public Observable<Response<ResponseBody>> activeAccountAPI() {
        return call(service.activeAccountAPI(auth()));
    }

    public Observable<Response<ResponseBody>> requestLogout() {
        // Unlike the other account calls, this one sends no Authorization header and identifies
        // the session only by the stored device id.
        return call(service.requestLogout(stored(ConfigShare.Companion.getDeviceID())));
    }

    public Observable<Response<ImageHowToModel>> requestImageHowTo(int role) {
        // Sent without the Authorization header, so it can be called before sign-in.
        return call(service.requestImageHowTo(role));
    }
    // endregion

    // region places, patients
    public Observable<Response<ProvinceModel>> requestProvince() {
        // This and the reference lists down to requestRelation send no Authorization header, so
        // forms can load them before an account exists.
        return call(service.requestProvince());
    }

    public Observable<Response<SexModel>> requestSex() {
        return call(service.requestSex());
    }

    public Observable<Response<CityModel>> requestCity(int provinceId) {
        // The lists chain: a province id from requestProvince selects cities, and a city id from
        // here selects districts in requestDistrict.
        return call(service.requestCityByProvince(provinceId));
    }

    public Observable<Response<DistrictModel>> requestDistrict(int cityId) {
        return call(service.requestDistrictByCity(cityId));
    }

    public Observable<Response<DiseaseModel>> requestDisease() {
        return call(service.requestDisease());
    }

    public Observable<Response<RelationModel>> requestRelation() {
        return call(service.requestRelation());
    }

    public Observable<Response<ResponseBody>> requestRegisPatient(String json) {
        return call(service.requestRegisPatient(auth(), json));
    }

    public Observable<Response<ResponseBody>> requestUpdatePatient(String json) {
        return call(service.requestUpdatePatient(auth(), json));
    }

    public Observable<Response<ListPatientModel>> requestListPatient() {
        return call(service.requestListPatient(auth()));
    }

    public Observable<Response<ResponseBody>> requestDeletePatient(String id) {
        // The patient id travels as a String here, while most other ids in this class are ints.
        return call(service.requestDeletePatient(auth(), id));
    }
    // endregion

    // region appointments, nurses
    public Observable<Response<AppointmentListModel>> requestAppointment() {
        return call(service.requestAppointmentPatient(auth()));
    }

    public Observable<Response<ResponseBody>> requestUpdateStatus(String json) {
        return call(service.requestUpdateStatus(auth(), json));
    }

    public Observable<Response<ResponseBody>> requestRatingNurse(int orderId, float rating, String review) {
        return call(service.requestRatingNurse(auth(), orderId, rating, review));
    }

    public Observable<Response<PackageNurseModel>> requestPackage(int id) {
        return call(service.requestPackage(auth(), id));
    }

    public Observable<Response<PatientPaymentListModel>> requestPatientPayment() {
        return call(service.requestPatientPayment(auth()));
    }

    public Observable<Response<PatientPaymentDetailModel>> requestPatientDetail(int orderId) {
        return call(service.requestPatientDetail(auth(), orderId));
    }

    public Observable<Response<ResponseBody>> requestPatientOrder(String json) {
        return call(service.requestPatientOrder(auth(), json));
    }

    public Observable<Response<ResponseBody>> requestPromotion(String json) {
        return call(service.requestPromotion(auth(), json));
    }

    public Observable<Response<CheckCustomerModel>> requestCheckCustomer() {
        return call(service.requesCheckCustomer(auth()));
    }

    public Observable<Response<ProfileNurseModel>> requestProfileNurse(int nurseId) {
        return call(service.requestProfileNurse(auth(), nurseId));
    }

    public Observable<Response<CertificateNurseModel>> requestCerNurse(int accountId) {
        return call(service.requestCert(auth(), accountId));
    }

    public Observable<Response<ReportNurseModel>> requestReportNurse(int orderId, int userBan, String message) {
        // orderId, userBan and message are passed through unchanged, in that order.
        return call(service.requestReportNurse(auth(), orderId, userBan, message));
    }

    public Observable<Response<ReviewNurseListModel>> requestReviewNurse(int nurseId) {
        return call(service.requestReviewNurse(auth(), nurseId));
    }

    public Observable<Response<ProcessingServiceModel>> requestProcessingService(int orderId) {
        return call(service.requestProcessingService(auth(), orderId));
    }
    // endregion

    // region medicines
    public Observable<Response<TypeMedicineModel>> requestTypeMedicine() {
        return call(service.requestTypeMedicine(auth()));
    }

    public Observable<Response<AddMedicineModel>> requestAddMedicine(int patientId, String name, String timeId,
            int typeId, int count, int notifyFlag, int statusFlag, String breakfast, String lunch, String dinner,
            String bedTime, String image) {
        // All twelve values are positional. Swapping two of the same type, such as breakfast and
        // lunch, still compiles but fills the wrong server fields, so edits must keep IService's
        // order.
        return call(service.requestAddMedicine(auth(), patientId, name, timeId, typeId, count, notifyFlag,
                statusFlag, breakfast, lunch, dinner, bedTime, image));
    }

    public Observable<Response<UpdateDetailMedicineModel>> requestUpdateDetailMedicine(int patientId, String name,
            String timeId, int typeId, int count, int notifyFlag, int statusFlag, String breakfast, String lunch,
            String dinner, String bedTime, String image, int medicineId) {
        // Same values as requestAddMedicine, with the medicine id appended last rather than first.
        return call(service.requestUpdateDetailMedicine(auth(), patientId, name, timeId, typeId, count, notifyFlag,
                statusFlag, breakfast, lunch, dinner, bedTime, image, medicineId));
    }

    public Observable<Response<ListMedicineModel>> requestListMedicine(int patientId) {
        return call(service.requestListMedicine(auth(), patientId));
    }

    public Observable<Response<DetailMedicineModel>> requestDetailMedicine(int medicineId) {
        return call(service.requestDetailMedicine(auth(), medicineId));
    }

    public Observable<Response<DeleteListMedicineModel>> requestDeleteMedicine(int medicineId) {
        return call(service.requestDeleteMedicine(auth(), medicineId));
    }
    // endregion

    // region home, services, products
    public Observable<Response<MainMenuModel>> requestMainMenu() {
        return call(service.requestMainMenu(auth()));
    }

    public Observable<Response<AppointmentHomeModel>> requestMainPackage() {
        // The home package list is requested without an Authorization header.
        return call(service.requestMainPackage());
    }

    public Observable<Response<LoadMoreProductModel>> requesProductLoadMore(int page) {
        // The page number is passed through unchanged; this class keeps no paging state.
        return call(service.requesProductLoadMore(auth(), page));
    }

    public Observable<Response<AllCatagoryModel>> requestListCategoryAll() {
        return call(service.requestGetAllCatagory(auth()));
    }

    public Observable<Response<AllMainNurseTypeModel>> requestListMainNurseTypeAll() {
        return call(service.requestGetAllMainNurseType(auth()));
    }

    public Observable<Response<ServiceMainNurseTypeListModel>> requestServiceMainNurseTypeList(int typeId, int page) {
        return call(service.requestGetServiceMainNurseTypeList(auth(), typeId, page));
    }

    public Observable<Response<ServiceMainCategoryMoreListModel>> requestServiceMainCategoryMoreTypeList(int categoryId, int page) {
        return call(service.requestGetServiceMainCategoryMoreTypeList(auth(), categoryId, page));
    }

    public Observable<Response<DetailServiceModelModel>> requestDetailService(int serviceId) {
        return call(service.requestGetDetailServiseTypeList(auth(), serviceId));
    }

    /** The first page of the companies that offer the service. */
    public Observable<Response<ServiseListModel>> requestListServiseShop(int serviceId) {
        return call(service.requesListServiserShop(auth(), serviceId, 1));
    }

    public Observable<Response<DetailProductModel>> requestDetailProduct(int productId) {
        return call(service.requesDetailProduct(auth(), productId));
    }

    /** The first page of the companies that sell the product. */
    public Observable<Response<ProductListModel>> requestListProductionShop(int productId) {
        return call(service.requesListProductinShop(auth(), productId, 1));
    }
    // endregion

    // region cart, addresses, orders
    /** Adds the product itself, no model of it (id_model 0). */
    public Observable<Response<AddProDuctModel>> requestAddProduct(int productId, int amount) {
        // The arguments here run product id then amount.
        return call(service.requesAddProduct(auth(), productId, amount, 0));
    }

    public Observable<Response<ResponseBody>> requestUpdateProduct(int amount, int productId) {
        // The order here is amount then product id, the reverse of requestAddProduct. A call such
        // as requestUpdateProduct(2, 15) sets product 15 to an amount of 2.
        return call(service.requesUpdateProduct(auth(), amount, productId));
    }

    public Observable<Response<ShowCartModel>> requestShowCart() {
        return call(service.requesShowCart(auth()));
    }

    public Observable<Response<ResponseBody>> requestConfirmOrder(int addressInvoiceId, int orderId) {
        // The invoice address id comes first, then the order id.
        return call(service.requesConfirmOrder(auth(), addressInvoiceId, orderId));
    }

    public Observable<Response<ResponseBody>> requestProductCheckCode(String json) {
        return call(service.requesProductCheckCode(auth(), json));
    }

    public Observable<Response<AddressShippingModel>> requestAddressDefault() {
        return call(service.requesAddressDefault(auth()));
    }

    public Observable<Response<ListAddressShippingModel>> requestListAddressShipping() {
        return call(service.requesListAddressShpping(auth()));
    }

    public Observable<Response<AddressShippingModel>> requestGetAddressShippingbyID(int addressId) {
        // Looks an address up by its own id, while requestAddressbyAddressInvoiceId below looks
        // one up by the invoice's address id; both decode to the same model.
        return call(service.requesGetAddressShppingbyID(auth(), addressId));
    }

    public Observable<Response<AddressShippingModel>> requestAddressbyAddressInvoiceId(int invoiceId) {
        return call(service.requesAddressbyAddressInvoiceId(auth(), invoiceId));
    }

    public Observable<Response<Add_AddressShippingModel>> requestAddAddressShipping(String name, String phoneNo,
            String homeNo, int provinceId, int districtId, int cityId, String lat, String lng, String zipcode) {
        // The area ids run province, district, city here, while requestPostcode takes province,
        // city, district; both orders must be kept as they are. Latitude and longitude are passed
        // as text.
        return call(service.requesAddAddressShpping(auth(), name, phoneNo, homeNo, provinceId, districtId, cityId,
                lat, lng, zipcode));
    }

    public Observable<Response<Head>> requestUpdateAddressShipping(int addressId, String name, String phoneNo,
            String homeNo, int provinceId, int districtId, int cityId, String lat, String lng, String zipcode) {
        // Same fields as requestAddAddressShipping, with the address id first; the reply is only a
        // Head.
        return call(service.requesUpdateAddressShpping(auth(), addressId, name, phoneNo, homeNo, provinceId,
                districtId, cityId, lat, lng, zipcode));
    }

    public Observable<Response<RespGetPostCode>> requestPostcode(int provinceId, int cityId, int districtId) {
        // Returns one postcode for the three area ids, while requestArrayPostcode below returns
        // the list of them.
        return call(service.requestPostcode(auth(), provinceId, cityId, districtId));
    }

    public Observable<Response<RespArrayPostCode>> requestArrayPostcode(int provinceId, int cityId, int districtId) {
        return call(service.requestArrayPostcode(auth(), provinceId, cityId, districtId));
    }

    public Observable<Response<AppointmentOrderModel>> requestOrderDetail(String orderId) {
        return call(service.requestAppointmentOrderDetail(auth(), orderId));
    }

    public Observable<Response<ResponseBody>> requestRejectOrder(String orderId) {
        return call(service.requestRejectOrder(auth(), orderId));
    }

    /** Rejects the prescription order with no message. */
    public Observable<Response<ResponseBody>> requestRejectOrderPharmacy(String id) {
        return call(service.requestRejectOrderPharmacy(auth(), "", id));
    }

    public Observable<Response<ResultPrescriptionModel>> requestPharmacyPrescriptionDetail(String id) {
        return call(service.requestPharmacyPrescriptionDetail(auth(), id));
    }

    public Observable<Response<HeaderOrderRatingModel>> requestOrderRating(ArrayList<AppointmentOrderRatingModel> list,
            int companyId, String orderId) {
        // The list, company id and order id are wrapped in one AppointmentPostOrderRatingModel and
        // sent as a JSON body by json(). They do not go as separate parameters.
        return call(service.requestAppointmentOrderRating(auth(),
                json(new AppointmentPostOrderRatingModel(list, companyId, orderId))));
    }

    public Observable<Response<HeaderOrderRatingModel>> requestPrescriptionRating(PrescriptionRating rating) {
        // The rating object is serialised as it is, so any of its fields left null are missing
        // from the JSON.
        return call(service.requestPrescriptionRating(auth(), json(rating)));
    }
    // endregion

    // region telemedicine, coins
    public Observable<Response<AllConsultantListModel>> requestListAllConsultant() {
        return call(service.requesgetAllConsultant(auth()));
    }

    public Observable<Response<ListConsultantModel>> requestConsultant(String keyWord, int page, int career) {
        // The keyword, page and career values are passed through in that order; the keyword is not
        // trimmed or encoded here.
        return call(service.requesgetConsultantList(auth(), keyWord, page, career));
    }

    public Observable<Response<ConsultantDetailModel>> requestConsultantDetail(int accountId) {
        return call(service.requesgetConsultantDetail(auth(), accountId));
    }

    public Observable<Response<ResponseBody>> requestSendCallNotification(RequestBody body) {
        // The caller builds the body, including its media type; it is forwarded untouched. The
        // same holds for requesCreate_question.
        return call(service.requestSendCallNotification(auth(), body));
    }

    public Observable<Response<HeaderOrderRatingModel>> requesCreate_question(RequestBody body) {
        return call(service.requesCreateQuestion(auth(), body));
    }

    public Observable<Response<ResponseQuestionerDetailModel>> requesAdvisorQuestionDetail(int questionId) {
        return call(service.responseQuestionerDetail(auth(), questionId));
    }

    public Observable<Response<ListQAQuestionsModel>> requestListQAQuestionsLists(int advisorId, int page) {
        return call(service.requesListQAQuestionsLists(auth(), advisorId, page));
    }

    public Observable<Response<ListLogQuestionsModel>> requestLogQuestionsList(int page) {
        return call(service.requesaLogQuestions(auth(), page));
    }

    public Observable<Response<ListLogVoiceModel>> requestLogVoiceList(int callType, int page) {
        // The call type and page are passed through in that order.
        return call(service.requesaLogVoice(auth(), callType, page));
    }

    public Observable<Response<ListPriceCoinModeldata>> coinListPrice() {
        return call(service.coinListPrice(auth()));
    }

    public Observable<Response<CoinMyWallet>> coinMywallet() {
        return call(service.coinMywallet(auth()));
    }

    public Observable<Response<SummaryCoinModel>> reqSummaryCoin() {
        return call(service.reqSummaryCoin(auth()));
    }

    public Observable<Response<HistoryWalletModel>> coinHistory(int page) {
        return call(service.coinHistory(auth(), page));
    }

    public Observable<Response<BuyCoinModel>> requestBuyCoin(int coinId) {
        return call(service.requestBuyCoin(auth(), coinId));
    }

    public Observable<Response<HistoryTwilioModel>> historyTwillio(int page, int consultantFunction) {
        // Page comes before the consultant function value.
        return call(service.historyTwillio(auth(), page, consultantFunction));
    }

    public Observable<Response<ReddotRsp>> reqReddotRx() {
        return call(service.reqReddotRx(auth()));
    }

    public Observable<Response<CreateRoomModel>> createRoomTwillio(int receiverId, int callTypeId, String receiverType) {
        // The receiver id and call type are ints, and the receiver type is text; all three are
        // passed through unchanged.
        return call(service.createRoomTwillio(auth(), receiverId, callTypeId, receiverType));
    }

    public Observable<Response<ResponseBody>> completeRoomTwillio(String roomName, long duration) {
        // Room name and duration are forwarded as given.
        return call(service.completeRoomTwillio(auth(), roomName, duration));
    }

    public Observable<Response<RequestPrescriptionResp>> requestPrescription(String roomId) {
        // The room id is wrapped in a RequestPrescriptionReq. Scalars accepts only strings and
        // primitives, so that object is turned into JSON by the Gson converter.
        return call(service.requestPrescription(auth(), new RequestPrescriptionReq(roomId)));
    }
    // endregion
}
