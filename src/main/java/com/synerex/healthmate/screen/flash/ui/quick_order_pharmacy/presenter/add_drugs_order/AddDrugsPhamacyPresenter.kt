/*
 * The presenter fetches the medicine unit configuration through the use case and maps its status
 * onto a new Resource for the caller. On success it also publishes the data to the view model. A
 * no-argument overload shows an alert dialog for any non-success result. The presenter also
 * toggles image visibility and loads bitmaps with Glide.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.response.ConfigMedicineResp
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.usecase.QuickOrderPharmacyUsecase
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.ImageUtil

class AddDrugsPhamacyPresenter(var useCase: QuickOrderPharmacyUsecase, var viewModel: AddDrugsPhamacyViewModel,
                               var context : Context) : AddDrugsPhamacyContract.Presenter {


    override fun requestConfigMedicineUnit(onResult: ((Resource<ConfigMedicineResp>) -> Unit)) {
        useCase.requestConfigMedicineUnit {
            when {
                it.status === Status.SUCCESS -> {
                    onResult.invoke(Resource.success(it.data))
                    // The view model is updated only after the caller's callback has run.
                    viewModel.respConfigMedicineUnitPhamacy.setValue(it.data)

                }
                it.status === Status.ERROR -> {
                    // The error Resource is built from the response data, not from its message.
                    onResult.invoke(Resource.error(it.data))
                }
                else -> {
                    // Any status other than SUCCESS or ERROR becomes an exception, with "error"
                    // used when the message is null.
                    onResult.invoke(Resource.exception(it.message ?: "error"))
                }
            }
        }
    }

    /**
     * Nothing happens on success, since the view model is already updated by the overload above.
     * Both ERROR and exception results show the same generic dialog.
     */
    fun requestConfigMedicineUnit() {
        requestConfigMedicineUnit {
            when (it.status) {
                Status.SUCCESS -> {
                }
                else -> {
                    DialogBase(context).DialogSimple(context.getString(R.string.noti_alert),context.getString(R.string.error_api122),null)
                }
            }
        }
    }
    fun showImage(bm : Bitmap?, img: ImageView){
        // A null bitmap only hides the image and leaves the ImageView content unchanged.
        if (bm == null) {
            viewModel.viewImgDrugs.value = false
        } else {
            viewModel.viewImgDrugs.value = true
            Glide.with(context)
                .load(bm)
                .apply(ImageUtil.getImageDefualt()).into(img)

        }
    }
}
