/*
 * Turns each remote profile request into a Resource callback. Every method subscribes to an
 * observable from dataSourceRemote and reads the response body. It then calls onResult with
 * success when the head error code is 0, error with the body when the code is anything else, and
 * exception when the stream fails. No method here reads dataSourceLocal. Three branches differ
 * from the rest: the cart also accepts code 3, logout parses the raw body for its code, and
 * appointments unwrap a nested list.
 */
package com.synerex.healthmate.screen.flash.ui.profile.usecase

import com.synerex.healthmate.model.AccountDetailModel
import com.synerex.healthmate.model.AppointmentListModel
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.CheckAccountModel
import com.synerex.healthmate.model.PatientPaymentListModel
import com.synerex.healthmate.model.ShowCartModel
import com.synerex.healthmate.screen.flash.ui.profile.datasource.local.ProfileSourceLocal
import com.synerex.healthmate.screen.flash.ui.profile.datasource.remote.ProfileDataSourceRemote
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.CoinMyWallet
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.HistoryTwilioModel
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.Logging
import okhttp3.ResponseBody

/**
 * The methods return nothing, so callers get results only through the onResult lambda passed to
 * each call.
 */
class ProfileUsecase(
    val dataSourceLocal: ProfileSourceLocal,
    val dataSourceRemote: ProfileDataSourceRemote
) : ProfileUsecaseInterface {

    /**
     * A null body produces no onResult call at all. A missing head or errorCode makes the
     * comparison null == 0, which is false, so the result is error carrying the model.
     */
    override fun requestAccountDetailAPI(onResult: (Resource<AccountDetailModel>) -> Unit) {
        dataSourceRemote.requestAccountDetailAPI()
            .subscribe({ response ->
                val res: AccountDetailModel? = response.body()
                if (res != null) {
                    val isSuccess = res.head?.errorCode?.toInt() == 0
                    if (isSuccess) {
                        onResult(Resource.success(res))
                    } else {
                        onResult(Resource.error(res))
                    }
                }

            }, { error ->
                onResult(Resource.exception(error.message.toString()))
            })
    }

    /**
     * Same mapping as the account detail request: a code of 0 gives success, and any other or
     * absent code gives error carrying the parsed model.
     */
    override fun requestCheckAccountAPI(onResult: (Resource<CheckAccountModel>) -> Unit) {
        dataSourceRemote.requestCheckAccountAPI()
            .subscribe({ response ->
                val res: CheckAccountModel? = response.body()
                if (res != null) {
                    val isSuccess = res.head?.errorCode?.toInt() == 0
                    if (isSuccess) {
                        onResult(Resource.success(res))
                    } else {
                        onResult(Resource.error(res))
                    }
                }

            }, { error ->
                onResult(Resource.exception(error.message.toString()))
            })
    }

    /**
     * The success check reads the code from the raw JSON text via JsonUtil, since the body here is
     * an untyped ResponseBody with no head property.
     */
    override fun requestLogout(onResult: (Resource<ResponseBody>) -> Unit) {
        dataSourceRemote.requestLogout()
            .subscribe({ response ->
                val res: ResponseBody? = response.body()
                if (res != null) {
                    // string() reads the whole body stream, so the ResponseBody later passed to
                    // onResult has already been consumed and cannot be read again by the receiver.
                    val errorCode =
                        JsonUtil.instance.getErrorCode(res.string())
                    val isSuccess =
                        errorCode?.errorCode?.toInt() == 0
                    if (isSuccess) {
                        onResult(Resource.success(res))
                    } else {
                        onResult(Resource.error(res))
                    }
                }

            }, { error ->
                onResult(Resource.exception(error.message.toString()))
            })
    }

    /**
     * The wallet model exposes head the same way, so a code of 0 gives success and anything else,
     * including null, gives error.
     */
    override fun reqCoinMywallet(onResult: (Resource<CoinMyWallet>) -> Unit) {
        dataSourceRemote.coinMywallet().subscribe({ response ->
            val res: CoinMyWallet? = response.body()
            if (res != null) {
                val isSuccess = res.head?.errorCode?.toInt() == 0
                if (isSuccess) {
                    onResult(Resource.success(res))
                } else {
                    onResult(Resource.error(res))
                }
            }

        }, { error ->
            onResult(Resource.exception(error.message.toString()))
        })
    }

    override fun requestShowCart(onResult: (Resource<ShowCartModel>) -> Unit) {
        dataSourceRemote.requestShowCart().subscribe({ response ->
            val res: ShowCartModel? = response.body()
            if (res != null) {
                val isSuccess =
                    res.head?.errorCode?.toInt() == 0
                // error code 3 is treated as success as well
                val isEmptyCart =
                    res.head?.errorCode?.toInt() == 3

                // For example, code 0 or 3 gives success with the cart model, while code 1 or a
                // missing head gives error.
                if (isSuccess || isEmptyCart) {
                    onResult(Resource.success(res))

                } else {
                onResult(Resource.error(res))
                }

            }

        }, { error ->
            onResult(Resource.exception(error.message.toString()))
        })
    }

    /**
     * Same mapping as the other typed requests, applied to the payment list model.
     */
    override fun requestPatientPayment(onResult: (Resource<PatientPaymentListModel>) -> Unit) {
        dataSourceRemote.requestPatientPayment().subscribe({ response ->
            val res: PatientPaymentListModel? = response.body()
            if (res != null) {
                val isSuccess = res.head?.errorCode?.toInt() == 0
                if (isSuccess) {
                    onResult(Resource.success(res))
                } else {
                    onResult(Resource.error(res))
                }
            }

        }, { error ->
            onResult(Resource.exception(error.message.toString()))
        })
    }

    override fun reqHistoryTwillio(onResult: (Resource<HistoryTwilioModel>) -> Unit) {
        // The two arguments are fixed for every call. This model exposes its head through the
        // uppercase HEAD property, not head.
        dataSourceRemote.historyTwillio(-1,1).subscribe({ response ->
            val res: HistoryTwilioModel? = response.body()
            if (res != null) {
                val isSuccess = res.HEAD?.errorCode?.toInt() == 0
                if (isSuccess) {
                    onResult(Resource.success(res))
                } else {
                    onResult(Resource.error(res))
                }
            }

        }, { error ->
            onResult(Resource.exception(error.message.toString()))
        })
    }

    /**
     * Unlike the others, the callback receives only res.body.listDateAppointment on both success
     * and error. That is why the Resource type is AppointmentModel rather than the list model
     * returned by the remote call.
     */
    override fun requestAppointMent(onResult: (Resource<AppointmentModel>) -> Unit) {
        dataSourceRemote.requestAppointment().subscribe({ response ->
            val res: AppointmentListModel? = response?.body()
            if (res!!.head.errorCode.toInt() == 0) {
                onResult(Resource.success(res.body.listDateAppointment))
            } else {
                onResult(
                    Resource.error(
                        res.body.listDateAppointment
                    )
                )
            }
        }, { error ->
            onResult(Resource.exception(error.toString()))
            // The exception result here uses error.toString(), which includes the exception class
            // name, rather than only the message. The failure is also logged.
            Logging.e("getOrderDetailOrderDetail Respond error", error.toString())
        })
    }
}
