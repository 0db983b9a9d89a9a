/*
 * Fragment showing the detail address screen. It inflates a data-bound layout and then runs its
 * setup in a fixed order. First it registers itself through setFrangment, then binds the
 * presenter's view model, then fills the toolbar title and back button. The presenter, and through
 * it the view model, comes from Koin injection.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.detail_address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.DetailAddressScreenBinding
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.ScreenUnit

import org.koin.android.ext.android.inject

class DetailAddressScreen : ScreenUnit(),DetailAddressContract.View {

    companion object {
        /**
         * Builds the screen with the given string stored as a serializable argument under
         * MsgProperties.MODEL.
         */
        fun newInstance(model: String): DetailAddressScreen {
            return DetailAddressScreen().apply {
                arguments = Bundle().apply {
                    putSerializable(MsgProperties.MODEL, model)
                }
            }
        }
    }

    /**
     * Koin resolves this lazily, so the presenter is first created when onBindView reads it.
     */
    private val presenter: DetailAddressPresenter by inject()
    private lateinit var binding: DetailAddressScreenBinding
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.detail_address_screen, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(DetailAddressScreen::class.simpleName.toString(), binding.root)
        onBindView()
        onBindObserve()
        // This runs after onCreateView has returned the root, so requireView inside it has a view
        // to return.
        initData()

    }

    private fun initData() {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.prescription)
        setOnclickView()
    }
    private fun setOnclickView() {
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener { goback(false) }
    }
    private fun onBindView() {
        // Setting the lifecycle owner lets LiveData bound in the layout update while this fragment
        // is active.
        binding.lifecycleOwner = this
        binding.viewModel = presenter.viewModel

    }
    private fun onBindObserve() {

    }
}
