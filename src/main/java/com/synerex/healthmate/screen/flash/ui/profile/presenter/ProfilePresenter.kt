/*
 * Turns the profile screen's API calls into view-model state and user-facing alerts. Each override
 * forwards a call to the use case and maps its status onto a new Resource for the caller: SUCCESS,
 * ERROR, and anything else as an exception carrying the message or "error". Most successes also
 * write a value into the view model. The overloads that take a Context reuse those overrides and
 * show a DialogBase alert when the result is not SUCCESS. requestDotCart chains the cart call and
 * the patient-payment call to work out the cart badge.
 */
package com.synerex.healthmate.screen.flash.ui.profile.presenter

import android.content.Context
import android.view.View

import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AccountDetailModel
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.CheckAccountModel
import com.synerex.healthmate.model.PatientPaymentListModel
import com.synerex.healthmate.model.ShowCartBody
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.flash.ui.profile.usecase.ProfileUsecase
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYCoinMyWallet
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYHistoryTwilioModel
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

/**
 * The use case does the network work, and viewModel holds the state the screen observes; this
 * presenter only writes to that state and never reads it back.
 */
class ProfilePresenter(
    var useCase: ProfileUsecase,
    var viewModel: ProfileViewModel,
    var context: Context?
) : ProfileContract.Presenter {

    /**
     * On SUCCESS, only the inner body goes into the view model, while the caller gets the whole
     * AccountDetailModel. On ERROR, the same data is handed on unchanged so the caller can inspect
     * it.
     */
    override fun requestAccountDetailAPI(onResult: (Resource<AccountDetailModel>) -> Unit) {
        useCase.requestAccountDetailAPI {respond->
            when(respond.status){
                Status.SUCCESS->{
                    viewModel.respAccountDetailAPI.value=respond.data?.body
                    onResult.invoke(Resource.success(respond.data))
                }
                Status.ERROR->{
                    onResult.invoke(Resource.error(respond.data))
                    Logging.e("requestMainmenu", respond.data.toString())
                }
                else->{
                    onResult.invoke(Resource.exception(respond.message?:"error"))
                }

            }
        }
    }



    /**
     * Context is nullable here, so when it is null a failed call shows nothing and the result is
     * dropped silently.
     */
    fun requestAccountDetailAPI(context: Context?, listenner: DialogBase.OnClickDialogSimple?){
        requestAccountDetailAPI {
                                      // The alert covers both ERROR and the exception branch,
                                      // because anything that is not SUCCESS counts as failure.
                                      if(it.status != Status.SUCCESS && context != null)
                                      {
                                              DialogBase(context)
                                                  .DialogSimple(
                                                      context.getString(R.string.noti_alert) , context.getString(R.string.error_api50),listenner);
                                      }

        }
    }

    /**
     * Uses the same status mapping as the account-detail call, but stores the body in
     * respCheckAccountAPI.
     */
    override fun requestCheckAccountAPI(onResult: (Resource<CheckAccountModel>) -> Unit) {
        useCase.requestCheckAccountAPI {respond->
            when(respond.status){
                Status.SUCCESS->{
                    viewModel.respCheckAccountAPI.value=respond.data?.body
                    onResult.invoke(Resource.success(respond.data))
                }
                Status.ERROR->{
                    onResult.invoke(Resource.error(respond.data))
                    Logging.e("requestMainmenu", respond.data.toString())
                }
                else->{
                    onResult.invoke(Resource.exception(respond.message?:"error"))
                }

            }
        }
    }

    /**
     * Unlike the account-detail overload, this one needs a non-null context, so any failure always
     * produces an alert.
     */
    fun requestCheckAccountAPI(context: Context, listenner: DialogBase.OnClickDialogSimple?){
        requestCheckAccountAPI {
                if(it.status != Status.SUCCESS)
                {
                        DialogBase(context)
                            .DialogSimple(
                                context.getString(R.string.noti_alert) , context.getString(R.string.error_api58),listenner);
                }

        }
    }

    fun requestLogout(progress: View, context: Context, listenner: DialogBase.OnClickDialogSimple?){
        requestLogout {
                // The spinner is hidden before the status check, so it disappears on every
                // outcome, including failures that then show an alert.
                progress.visibility=View.GONE
            if(it.status != Status.SUCCESS)
            {
                    DialogBase(context)
                        .DialogSimple(
                            context.getString(R.string.noti_alert) , context.getString(R.string.error_api52),listenner);
            }

        }
    }

     /**
      * On SUCCESS, the view model and the caller both receive the fixed string "success" rather
      * than any server data.
      */
     override fun requestLogout(onResult: (Resource<String>) -> Unit) {
        useCase.requestLogout {respond->
            when(respond.status){
                Status.SUCCESS->{
                    viewModel.respLogout.value="success"
                    onResult.invoke(Resource.success("success"))

                    // These preference keys are removed only after onResult has run, so the
                    // callback still sees the stored phone number, account id and login flags.
                    ConfigShare.removeShareConfig(ConfigShare.phoneNumber)
                    ConfigShare.removeShareConfig(ConfigShare.accountId)
                    ConfigShare.removeShareConfig(ConfigShare.loginSuccess)
                    ConfigShare.removeShareConfig(ConfigShare.codeActive)

                }
                Status.ERROR->{
                    // The error Resource carries the literal "ERROR" instead of the response data,
                    // so callers cannot see the server's reply.
                    onResult.invoke(Resource.error("ERROR"))
                    Logging.e("requestMainmenu", respond.data.toString())
                }
                else->{
                    onResult.invoke(Resource.exception(respond.message?:"error"))
                }

            }
        }
    }


    /**
     * Unlike the account calls, the BODY field is unwrapped here, so the caller receives
     * BODYCoinMyWallet itself, or null when the response has no data.
     */
    override fun reqCoinMywallet(onResult: (Resource<BODYCoinMyWallet>) -> Unit) {
        useCase.reqCoinMywallet {respond->
            when(respond.status){
                Status.SUCCESS->{
                    viewModel.respCoinMywallet.value=respond.data?.BODY
                    onResult.invoke(Resource.success(respond.data?.BODY))
                }
                Status.ERROR->{
                    onResult.invoke(Resource.error(respond.data?.BODY))
                }
                else->{
                    onResult.invoke(Resource.exception(respond.message?:"error"))
                }

            }
        }
    }


    fun reqCoinMywallet(context: Context, listenner: DialogBase.OnClickDialogSimple?){
        reqCoinMywallet {
            if(it.status != Status.SUCCESS)
            {
                    DialogBase(context)
                        .DialogSimple(
                            context.getString(R.string.noti_alert) , context.getString(R.string.error_api56),listenner);
            }

        }
    }


    /**
     * Nothing is written to the view model here; the unwrapped body goes only to the caller, and
     * requestDotCart relies on that.
     */
    override fun requestShowCart(onResult: (Resource<ShowCartBody>) -> Unit) {
        useCase.requestShowCart {respond->
            when(respond.status){
                Status.SUCCESS->{
                    onResult.invoke(Resource.success(respond.data?.body))
                }
                Status.ERROR->{
                    onResult.invoke(Resource.error(respond.data?.body))
                }
                else->{
                    onResult.invoke(Resource.exception(respond.message?:"error"))
                }

            }
        }
    }

    /**
     * Passes the full PatientPaymentListModel through without touching the view model.
     */
    override fun requestPatientPayment(onResult: (Resource<PatientPaymentListModel>) -> Unit) {
        useCase.requestPatientPayment() { respond->
            when(respond.status){
                Status.SUCCESS->{
                    onResult.invoke(Resource.success(respond.data))
                }
                Status.ERROR->{
                    onResult.invoke(Resource.error(respond.data))
                }
                else->{
                    onResult.invoke(Resource.exception(respond.message?:"error"))
                }

            }
        }

    }

  /**
   * Sets the cart badge only when both calls succeed and the cart has a prices list. If prices is
   * null, or the payment call fails, dotCart keeps its previous value.
   */
  fun requestDotCart(context: Context) {
      var flagCastProduct = false
      var flagCastService = false
      requestShowCart { respond->
          when(respond.status){
              Status.SUCCESS->{
                  respond.data?.prices?.let { prices ->
                      flagCastProduct = prices.any { model->
                          return@any (model.product?.size ?: 0) > 0
                      }
                      // The payment request is issued only inside the prices branch, so both calls
                      // run one after the other and never in parallel.
                      requestPatientPayment { respond ->
                          when(respond.status){
                              Status.SUCCESS->{
                                  // Elvis binds tighter than the comparison, so this reads (size
                                  // ?: 0) > 0. For example, 2 services gives true, while a null
                                  // body at any level gives 0 > 0, which is false.
                                  flagCastService = respond.data?.body?.data?.service?.size?:0>0
                                  // For example, one price entry holding 1 product plus 0 services
                                  // still turns the badge on.
                                  if(flagCastProduct || flagCastService){//..................ตะกร้ามีสินค้าหรือบริการอยู่
                                      viewModel.dotCart.value=true
                                  }else{//..................ตะกร้าสินค้าไม่มีสิ่งของ
                                      viewModel.dotCart.value=false
                                  }


                              }
                              else->{
                                  // A failed payment call is only logged; unlike a failed cart
                                  // call, it shows no dialog.
                                  Logging.e("requestShowCart", "${context.getString(R.string.error_api60)}" + respond.message)
                              }
                          }


                      }

                  }


              }
              else->{
                  // The listener is null, so dismissing this alert triggers no follow-up action.
                  DialogBase(context).DialogSimple(context.getString(R.string.noti_alert), "${context.getString(R.string.error_api62)}",null);
              }

          }
      }

    }


    /**
     * The caller receives the result first, and only then is the Q&A badge recomputed from the
     * same list.
     */
    override fun reqHistoryTwillio(onResult: (Resource<ArrayList<BODYHistoryTwilioModel>>) -> Unit) {
        useCase.reqHistoryTwillio {respond->
            when(respond.status){
                Status.SUCCESS->{
                    onResult.invoke(Resource.success(respond.data?.BODY))
                    // If BODY is null, the safe call makes the badge value null rather than false.
                    viewModel.dotNewsFlagQA.value= respond.data?.BODY?.any { model ->
                        val readAnswerStatus:Int? = model.readAnswerStatus
                        // An entry counts only when it has an answer and its readAnswerStatus is
                        // exactly 0; an entry with a null status or a status of 1 leaves the badge
                        // off.
                        return@any model.answer!=null && readAnswerStatus!=null && readAnswerStatus == 0
                    }

                }
                Status.ERROR->{
                    onResult.invoke(Resource.error(respond.data?.BODY))
                }
                else->{
                    onResult.invoke(Resource.exception(respond.message?:"error"))
                }

            }
        }
    }


    /**
     * Only the alert is handled here; the badge itself is set inside reqHistoryTwillio whenever
     * that call succeeds.
     */
    fun reqDotNewsFlagQA(context: Context, listenner: DialogBase.OnClickDialogSimple?){
        reqHistoryTwillio {

            if(it.status != Status.SUCCESS)
            {
                    DialogBase(context)
                        .DialogSimple(
                            context.getString(R.string.noti_alert) , context.getString(R.string.error_api63),listenner);
            }

        }
    }

    /**
     * A product counts toward tracking when its lower-cased paymentStatus equals PAYOUT_STATUS and
     * its orderStatus is 2. A prescription counts when its statusOrder equals PHARMACY_PAYMENT.
     */
    override fun requestAppointMent(onResult: (Resource<AppointmentModel>) -> Unit) {
        useCase.requestAppointMent { respond->
            when(respond.status){
                Status.SUCCESS->{
                    var flagTracking = false
                    respond.data?.let { body ->
                        val flagTrackingPharmacy = body.arrProduct.any { model->
                            return@any model.paymentStatus?.lowercase().equals(MsgProperties.PAYOUT_STATUS) && model.orderStatus ==2 }
                        // When data is null, this block is skipped and flagTracking stays false,
                        // so the tracking badge is cleared.
                        val flagTrackingShipment = body.arrPrescription.any { MsgProperties.PHARMACY_PAYMENT==it.statusOrder }
                        flagTracking = flagTrackingPharmacy || flagTrackingShipment
                    }
                    // The flag is posted rather than assigned directly as the other handlers do,
                    // and it is published before the caller's callback runs.
                    viewModel.dotTracking.postValue(flagTracking)
                    onResult.invoke(Resource.success(respond.data))
                }
                Status.ERROR->{
                    onResult.invoke(Resource.error(respond.data))
                    Logging.e("requestAppointMent", respond.data.toString())
                }
                else->{
                    onResult.invoke(Resource.exception(respond.message?:"error"))
                }

            }
        }
    }


    /**
     * The spinner is hidden on every outcome, whether the call succeeds or fails.
     */
    fun requestAppointMent(progress: View, context: Context, listenner: DialogBase.OnClickDialogSimple?){
            requestAppointMent {
                progress.visibility=View.GONE
                if(it.status != Status.SUCCESS)
                {
                        // A failure here is only logged; no alert is shown to the user.
                        Logging.e("ProfilePresenterRespond error",it.toString())
                }

            }
    }



}
