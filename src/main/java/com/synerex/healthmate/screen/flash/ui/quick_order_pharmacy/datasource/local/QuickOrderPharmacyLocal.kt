/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.datasource.local

class QuickOrderPharmacyLocal
