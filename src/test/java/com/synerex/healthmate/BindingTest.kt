package com.synerex.healthmate

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.synerex.healthmate.databinding.ScPhoneOtpBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    @Test
    fun viewBindingLayoutInflatesWithEveryView() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = ScPhoneOtpBinding.inflate(inflater)
        assertNotNull(binding.phoneEdt)
        assertNotNull(binding.viewPolicy)
    }
}
