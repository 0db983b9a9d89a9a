/*
 * Takes the prescription id from the arguments that newInstance sets, writes it into the
 * presenter's view model as the request for both export and creation, and has loadPdf ask the
 * presenter to export it. An exported stream is rendered into the PDF view, and each creation
 * response runs loadPdf again with the same id. onViewCreated attaches the observers and then
 * calls initData, which starts the first load.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.PrescriptionPdfScreenBinding
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.ScreenUnit
import org.koin.android.ext.android.inject

/**
 * Shows an e-prescription's PDF: downloads the document and hands it to the PDF view; when there
 * is none yet, the presenter has it created and the screen downloads it again.
 */
class PrescripPDFScreen : ScreenUnit(), PrescripPDFContract.View {

    private val presenter: PrescripPDFPresenter by inject()
    private lateinit var binding: PrescriptionPdfScreenBinding
    /**
     * Empty when the arguments carry no id.
     */
    private var prescriptionId: String = ""

    companion object {
        fun newInstance(prescriptionId: String): PrescripPDFScreen {
            return PrescripPDFScreen().apply {
                arguments = Bundle().apply {
                    putString(MsgProperties.ID, prescriptionId)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.prescription_pdf_screen, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(PrescripPDFScreen::class.simpleName.toString(), binding.root)
        // Lets the binding observe the view model's LiveData with this screen's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = presenter.viewModel
        onBindObserve()
        initData()
    }

    private fun initData() {
        prescriptionId = arguments?.getString(MsgProperties.ID) ?: ""
        requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.prescription)
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener { goback(false) }
        // Both requests carry the same id and are set before any load reads them.
        presenter.viewModel.datareqExportPdfPrescription = prescriptionId
        presenter.viewModel.datareqCreatePrescription = prescriptionId
        loadPdf()
    }

    private fun loadPdf() {
        // Runs on every load, including the reload after creation.
        showProgressbar()
        presenter.exportPdfPrescription(
            requireView().findViewById(R.id.viewEmpty),
            requireView().findViewById(R.id.onProgress),
            requireContext(),
            object : DialogBase.OnClickDialogSimple {
                override fun onClickOK() {
                    goback(false)
                }
            }
        )
    }

    private fun onBindObserve() {
        // Each rendered page is scaled to the view's width; a stream the viewer cannot open shows
        // the empty state instead.
        presenter.viewModel.respExportPdfPrescription.observe(this) { stream ->
            binding.pdfViewer.fromStream(stream)
                .defaultPage(0)
                .onRender { _, _, _ -> binding.pdfViewer.fitToWidth() }
                .onError { showDataEmpty(0) }
                .load()
        }
        // The document now exists on the server: download it again.
        presenter.viewModel.respCreatePdfPrescription.observe(this) {
            // Every response, whatever its content, starts a new export with the same id.
            loadPdf()
        }
    }
}
