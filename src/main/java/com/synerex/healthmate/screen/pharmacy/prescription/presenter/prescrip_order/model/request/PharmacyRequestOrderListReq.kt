/*
 * Order request model that Gson serializes under the @SerializedName keys. Every field is
 * nullable. All start as null except subSystemReferenceId, which starts as an empty string.
 * filesPharmacy is a String, and uploadFile is an Int.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.request

import com.google.gson.annotations.SerializedName

data class PharmacyRequestOrderListReq(

    @SerializedName("id_prescription_ref")
    var idPrescriptionRef: String? = null,

    @SerializedName("sub_system_reference_id")
    var subSystemReferenceId: String?="",

    @SerializedName("company_id")
    var companyId: Int? = null,

    @SerializedName("sub_system_code")
    var subSystemCode: String? = null,

    @SerializedName("address_invoice_id")
    var addressInvoiceId: Int? = null,

    @SerializedName("files_pharmacy")
    var filesPharmacy: String? = null,

    @SerializedName("upload_file")
    var uploadFile: Int? = null


)
