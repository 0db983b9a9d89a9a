/*
 * Callback interface handing a possibly null AppointmentBody to an item-click handler.
 */
package com.synerex.healthmate.listener

import com.synerex.healthmate.model.AppointmentBody

interface AdapterListener {
    fun OnItemClickListener(anyObject: AppointmentBody?)
}
