/*
 * Drives a product detail screen through five API calls: product detail, products in a shop,
 * adding a product with an amount, the default shipping address and a product code check. The
 * first four report through nullable callback fields that the caller assigns before requesting,
 * and a callback left null means its result is dropped. These four pass a result on only when the
 * header error code equals 0, and call nothing otherwise. The code check instead reads the error
 * code out of raw JSON and posts it as a number on a SingleLiveEvent, with failures on a second
 * one.
 */
package com.synerex.healthmate.screen.phase4.adapter.viewmodel

import android.annotation.SuppressLint

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.BodyListAddressShipping
import com.synerex.healthmate.model.DetailProductModel
import com.synerex.healthmate.model.ProductBody
import com.synerex.healthmate.model.ProductListModel
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.SingleLiveEvent

class DeteailProductViewmodel : AbstactViewModel() {

    /**
     * Callbacks come in pairs, a result and an error for each request, and each is called with
     * ?.invoke, so leaving any unset is allowed.
     */
    var newsData: ((DetailProductModel) -> Unit)? = null
    var error: ((String?) -> Unit)? = null
    var repRequesListProductinShop: ((ProductListModel) -> Unit)? = null
    var errorRequesListProductinShop: ((String?) -> Unit)? = null
    var errortAddProduct: ((String?) -> Unit)? = null
    var modelAddProduct: ((ProductBody?) -> Unit)? = null
    var modelAddressDefault: ((BodyListAddressShipping?) -> Unit)? = null
    var errorAddressDefault: ((String?) -> Unit)? = null


    /**
     * Holds 0 after a successful code check, and otherwise the nonzero error code the server
     * returned.
     */
    var modelProductCheckCode: SingleLiveEvent<Int> = SingleLiveEvent()

    var errorProductCheckCode = SingleLiveEvent<String>()


    @SuppressLint("CheckResult")
    fun requesDetailProduct(productId: Int) {

        APIService.instance.requestDetailProduct(productId).subscribe({ it ->
            val statusCode = it?.body()?.head?.errorCode?.toInt()
            // A missing body, head or code gives null, which does not equal 0, so no callback
            // runs; a nonzero code is also dropped without reaching error.
            if (statusCode == 0) {
                newsData?.invoke(it.body()!!)
            }

        }, { e ->
            error?.invoke(e.message)

        }).launch()

    }


    @SuppressLint("CheckResult")
    fun requesListProductinShop(productId: Int) {

        APIService.instance.requestListProductionShop(productId).subscribe({ it ->
            val statusCode = it?.body()?.head?.errorCode?.toInt()
            if (statusCode == 0) {
                repRequesListProductinShop?.invoke(it.body()!!)
            }

        }, { e ->
            errorRequesListProductinShop?.invoke(e.message)

        }).launch()

    }

    @SuppressLint("CheckResult")
    fun requesAddProduct(productId: Int, amount: Int) {
        APIService.instance.requestAddProduct(productId, amount).subscribe({ it ->

            val statusCode = it?.body()?.head?.errorCode?.toInt()
            if (statusCode == 0) {
                // Only the inner body is handed on, and it may still be null when the code is 0.
                modelAddProduct?.invoke(it.body()?.body)
            }

        }, { e ->
            errortAddProduct?.invoke(e.message)

        }).launch()
    }

    @SuppressLint("CheckResult")
    fun requesAddressDefault() {
        APIService.instance.requestAddressDefault().subscribe({ it ->

            val statusCode = it?.body()?.head?.errorCode?.toInt()
            if (statusCode == 0) {
                modelAddressDefault?.invoke(it.body()?.body)
                Logging.e("DeteailProductViewmodel", "requesAddressDefault Success")
            }

        }, { e ->
            errorAddressDefault?.invoke(e.message)
            Logging.e("DeteailProductViewmodel", "requesAddressDefault ${e.message}")


        }).launch()
    }


    @SuppressLint("CheckResult")
    fun requesProductCheckCode(data: String) {
        APIService.instance.requestProductCheckCode(data).subscribe({ it ->
            val body = it?.body()
            // The response is raw JSON; only its header error code is read
            val errorCode = JsonUtil.instance.getErrorCode(body!!.string())

            val errcode = Integer.parseInt(errorCode!!.errorCode)
            // For example, a header code "0" posts 0 and a code "12" posts 12, so observers tell
            // success apart by comparing with 0.
            if (errcode == 0) {
                Logging.e("DeteailProductViewmodel", "requesConfirmOrder Success")
                modelProductCheckCode.value = 0
            } else {
                modelProductCheckCode.value = errcode
            }

        }, { e ->
            errorProductCheckCode.value = e.message
            Logging.e("DeteailProductViewmodel", "requesAddressDefault ${e.message}")

        }).launch()
    }

}
