/*
 * Hands out the fragment's host activity as the ViewModelStoreOwner. Calling it before attach or
 * after detach throws, because activity is then null.
 */
package com.synerex.healthmate.screen.phase4.telemedicien

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentActivityStoreOwnerForHistory(private val fragment: Fragment) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
