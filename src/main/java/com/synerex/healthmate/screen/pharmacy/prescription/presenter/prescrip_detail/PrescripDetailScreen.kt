/*
 * Shows the details of one prescription. The screen reads a prescription id from its arguments,
 * asks the presenter to fetch the detail, and fills the shared view model when the response event
 * arrives. Data binding ties the layout to the view model's advisor name, symptom and time fields.
 * The medicines go into a RecyclerView adapter that is also held on the view model. Tapping the
 * doctor row, the drug list row or a list item opens the PDF screen for the loaded prescription.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.PrescriptionScreenBinding
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_detail.adapter.ListDrugDetailAdapter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.PrescripPDFScreen
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.prescrip_detail.model.response.PrescriptionBody
import org.koin.android.ext.android.getKoin

class PrescripDetailScreen : ScreenUnit(), PrescripDetailContract.View {

    /**
     * Koin resolves the presenter on first access, which is onBindView in onViewCreated. The same
     * instance and its view model are used after that.
     */
    private val presenter: PrescripDetailPresenter by lazy {
        getKoin().get<PrescripDetailPresenter>()
    }

    private var prescriptionId: String = ""
    private var respPrescriptionDetail: PrescriptionBody? = null

    private lateinit var binding: PrescriptionScreenBinding

    companion object {
        /**
         * The id is stored with putSerializable but read back in initData with getString. This
         * works because the stored object is a String.
         */
        fun newInstance(prescriptionId: String): PrescripDetailScreen {
            return PrescripDetailScreen().apply {
                arguments = Bundle().apply {
                    putSerializable(MsgProperties.ID, prescriptionId)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.prescription_screen, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(PrescripDetailScreen::class.simpleName.toString(), binding.root)

        // The binding and the response observer are set up before initData sends the request.
        onBindView()

        onBindObserve()

        initData()
    }

    private fun initData() {
        // With no arguments, the null result turns into the text "null", and that text is then
        // sent as the id.
        prescriptionId = arguments?.getString(MsgProperties.ID).toString()

        requireView().findViewById<TextView>(R.id.toolbar_title).text =
            getString(R.string.info_prescription)

        loadDetailPrescription()
        setAdapter()
        setOnclickView()
    }

    private fun setOnclickView() {
        // Until a response is stored, the let yields null, so IntentFragment receives null. A
        // loaded body with a null id opens the PDF screen with an empty id.
        requireView().findViewById<RelativeLayout>(R.id.viewDisplayDoctor)
            .setOnClickListener {
                IntentFragment(
                    respPrescriptionDetail?.let { it1 -> PrescripPDFScreen.newInstance(it1.id ?: "") })
            }

        requireView().findViewById<RelativeLayout>(R.id.viewListDrugs).setOnClickListener {
            IntentFragment(
                respPrescriptionDetail?.let { it1 -> PrescripPDFScreen.newInstance(it1.id ?: "") })
        }

        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener { goback(false) }
    }

    private fun loadDetailPrescription() {
        showProgressbar()
        presenter.viewModel.dataresqPrescriptionDetail = prescriptionId
        presenter.requestPrescriptionDetail(requireContext(), requireView().findViewById(R.id.onProgress))
    }

    private fun onBindObserve() {
        // Each delivered body is kept in respPrescriptionDetail so the click handlers can read its
        // id later.
        presenter.viewModel.respPrescriptionDetail.observe(this) {
            // Hides the progress bar shown in loadDetailPrescription; a failure hides it in the presenter.
            hideProgressbar()
            respPrescriptionDetail = it

            // Set value
            presenter.viewModel.nameAdvisor.value = respPrescriptionDetail?.advisorName
            presenter.viewModel.symtomsRx.value = respPrescriptionDetail?.symptom
            presenter.viewModel.timeRx.value =
                DateUtil.convertToDateTime(respPrescriptionDetail?.dateTime)

            //load image
            Glide.with(requireContext())
                .load(
                    (ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String) +
                        respPrescriptionDetail?.advisorImage
                )
                .apply(ImageUtil.imageCirclePartientProfile)
                .into(requireView().findViewById<ImageView>(R.id.imgDoctor))

            // The list is passed as is, even when medicines is null, and the adapter itself
            // handles that case.
            presenter.viewModel.listDrugDetailAdapter?.add(respPrescriptionDetail?.medicines)

            // For example, null medicines gives 0 and the title "prescription", while three
            // medicines give 3 and the title "drug list".
            val sizeListMedicine =
                if (respPrescriptionDetail?.medicines != null) respPrescriptionDetail?.medicines!!.size else 0

            if (sizeListMedicine > 0) {
                requireView().findViewById<TextView>(R.id.tvTitleList).text =
                    getString(R.string.drug_list)
            } else {
                requireView().findViewById<TextView>(R.id.tvTitleList).text =
                    getString(R.string.prescription)
            }
        }
    }

    private fun setAdapter() {
        // If the fragment has no context, the adapter stays null. The callback, the RecyclerView
        // adapter and the observer's add call are then skipped or set to null.
        presenter.viewModel.listDrugDetailAdapter =
            context?.let {
                ListDrugDetailAdapter(it, arrayListOf())
            }
        // Unlike the row clicks, this callback passes null to IntentFragment when the id is null,
        // instead of using an empty id.
        presenter.viewModel.listDrugDetailAdapter?.callBack = {
            IntentFragment(
                respPrescriptionDetail?.id?.let { it1 -> PrescripPDFScreen.newInstance(it1) }
            )
        }
        requireView().findViewById<RecyclerView>(R.id.recListDrugs).let {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = presenter.viewModel.listDrugDetailAdapter
        }
    }

    private fun onBindView() {
        binding.apply {
            // A lifecycle owner is needed for the layout's LiveData bindings to refresh when the
            // view model's values change.
            lifecycleOwner = this@PrescripDetailScreen
            viewModel = presenter.viewModel
        }
    }

}
