/*
 * Declares the callback-based contract that PrescripUsecase fulfils for prescriptions, pharmacies,
 * orders, the coin wallet and the default address. No method returns a value. Each reports its
 * outcome asynchronously through an onResult callback that takes a Resource wrapper, so callers
 * pass a lambda instead of waiting for a return value.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.datasource.usecase

import com.synerex.healthmate.screen.pharmacy.model.PrescripResponse
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.model.response.BODYPrescriptionListResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.model.response.BodyListPharmacyResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.BodyPharmacyDetailResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.request.PharmacyRequestOrderReq
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.response.BodyAddressDefaultResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.model.resp.CreateDocumentBody
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYCoinMyWallet
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.prescrip_detail.model.response.PrescriptionDetailResp
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Callers can depend on this type rather than on PrescripUsecase, so a fake that calls onResult
 * directly can stand in for it.
 */
interface PrescripUsecaseInterface {
    /**
     * token is the bare access token, and the implementation adds the Bearer prefix.
     */
    fun requestPrescription(token: String, onResult:(Resource<PrescripResponse>) -> Unit)
    fun requestPrescriptionDetail(prescriptionId:String, onResult:(Resource<PrescriptionDetailResp>) -> Unit)
    /**
     * Yields the raw ResponseBody, so the caller reads the bytes itself.
     */
    fun exportPdfPrescription(prescriptionId:String, onResult:(Resource<ResponseBody>) -> Unit)
    fun createPrescription(prescriptionId:String, onResult:(Resource<CreateDocumentBody>) -> Unit)
    fun requestPharmacyDetail(companyID:Int, onResult: (Resource<BodyPharmacyDetailResp>) -> Unit)

    fun requestCoinMywallet(onResult: (Resource<BODYCoinMyWallet>) -> Unit)

    /**
     * The coordinates are strings, and page picks which slice to fetch, so the callback gets the
     * list for that page only.
     */
    fun requestPharmacyList(userLat: String, userLng: String, page: Int, onResult: (Resource<ArrayList<BodyListPharmacyResp>>) -> Unit)
    fun requestPharmacyRequestOrder(req: PharmacyRequestOrderReq, onResult: (Resource<ResponseBody>) -> Unit)
    fun requestPharmacyRequestOrderBody(req: RequestBody, onResult: (Resource<ResponseBody>) -> Unit)
    fun getAddressDefault(onResult: (Resource<BodyAddressDefaultResp>) -> Unit)
    fun requestPrescriptionList(page: Int, onResult: (Resource<ArrayList<BODYPrescriptionListResp>>) -> Unit)
}
