/*
 * Checks under Robolectric that two generated layout bindings inflate with their views present:
 * one view binding through its own inflate, and one data binding through DataBindingUtil.
 */
package com.synerex.healthmate

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.synerex.healthmate.databinding.ListPdpaScreenBinding
import com.synerex.healthmate.databinding.ListPdpaScreenBindingImpl
import com.synerex.healthmate.databinding.ScPhoneOtpBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun viewBindingLayoutInflatesWithEveryView() {
        val binding = ScPhoneOtpBinding.inflate(inflater)
        assertNotNull(binding.phoneEdt)
        assertNotNull(binding.viewPolicy)
    }

    @Test
    fun dataBindingLayoutInflatesThroughTheMapperIntoItsImpl() {
        // Inflating through DataBindingUtil with no parent and attachToParent false lets the
        // generated mapper choose the binding class, so the type check shows that the Impl is the
        // one returned.
        val binding = DataBindingUtil.inflate<ListPdpaScreenBinding>(inflater, R.layout.list_pdpa_screen, null, false)
        assertTrue(binding is ListPdpaScreenBindingImpl)
        assertNotNull(binding.rvPdpa)
        assertNotNull(binding.toolbar)
    }
}
