/*
 * Answers the dialog's OK click by calling goback(false) on the patient screen.
 */
package com.synerex.healthmate.screen.tab3.screen

import com.synerex.healthmate.dialog.DialogBase

class RegisterPatientDialogListener(private val screen: PatienInfoScreen) : DialogBase.OnClickDialogSimple {
    override fun onClickOK() {
        screen.goback(false)
    }

}
