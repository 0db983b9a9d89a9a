/*
 * Orders ScheduleGroupTimeData by id in ascending order. If id is nullable, compareValues places
 * null before any non-null id.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import com.synerex.healthmate.screen.phase4.telemedicien.model.ScheduleGroupTimeData

class ScheduleGroupTimeIdComparator  : Comparator<ScheduleGroupTimeData> {
    override fun compare(first: ScheduleGroupTimeData, second: ScheduleGroupTimeData): Int {
        return compareValues(first.id, second.id)
    }
}
