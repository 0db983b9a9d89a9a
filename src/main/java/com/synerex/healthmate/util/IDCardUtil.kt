/*
 * Static input checks: a 13-character ID validated by its check digit, and an email address
 * validated by a case-insensitive pattern.
 */
package com.synerex.healthmate.util

import java.util.regex.Pattern

class IDCardUtil {
    companion object {
        fun isValid(idCard : String) : Boolean{
            var _token = true
            var _sum = 0

            var _lenIDCard : Int = idCard.length
            if (_lenIDCard == 13) {

                // ตรวจสอบว่ารหัสบัตร มีความถูกต้ององหลักที่ 13
                for ( _i in 0..11) {
                    _sum += (13-_i)*Character.getNumericValue(idCard[_i])
                }
                // Digits 1 to 12 get weights 13 down to 2. For a sum of 100, 100 % 11 = 1, 11 - 1
                // = 10 and 10 % 10 = 0, so the last digit must be 0.
                if (( (11-_sum%11)%10) == Character.getNumericValue(idCard[12])) _token = true else _token = false
            } else _token = false

            return _token
        }

        val VALID_EMAIL_ADDRESS_REGEX: Pattern =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE)

        fun validateEmail(emailStr: String): Boolean {
            val matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(emailStr)
            // The pattern is anchored with ^ and $, so find must match the whole string.
            return matcher.find()
        }
    }



}
