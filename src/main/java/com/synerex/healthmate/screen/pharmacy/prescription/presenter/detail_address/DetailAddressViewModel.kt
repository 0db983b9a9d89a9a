/*
 * Empty view model bound to the detail address layout.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.detail_address

import androidx.lifecycle.ViewModel

class DetailAddressViewModel : ViewModel() {

}
