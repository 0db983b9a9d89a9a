/*
 * Declares TrackingSourceLocal, a class with no members, state or behavior.
 */
package com.synerex.healthmate.screen.flash.ui.profile.datasource.local

class TrackingSourceLocal {

}
