/*
 * Declares an empty local prescription data source class with no members or behavior.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.datasource.local

class PrescripDataSourceLocal{
}
