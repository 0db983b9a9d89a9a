/*
 * Presenter for the detail address screen that holds a use case, view model and nullable context,
 * with no behaviour of its own yet.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.detail_address

import android.content.Context

import com.synerex.healthmate.screen.pharmacy.prescription.datasource.usecase.PrescripUsecase

class DetailAddressPresenter (
        var useCase: PrescripUsecase,
        var viewModel: DetailAddressViewModel,
        var context: Context?): DetailAddressContract.Presenter {
}
