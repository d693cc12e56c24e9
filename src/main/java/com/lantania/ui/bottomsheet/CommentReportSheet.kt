package com.lantania.ui.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.ui.binding3.ContentBinding
import com.lantania.extensions.init
import com.lantania.model.app.Report
import app.parcel.BaseCommentReportSheet
import app.parcel.CommentReportSheetArgs
import app.report.ReportAdapter
import app.library2.MultiActionLambda
import app.resources7.StringResources

class CommentReportSheet : BaseCommentReportSheet<ContentBinding>() {
    /**
     * Cancelling still sends a result under the same key, with an empty bundle. A listener tells a
     * cancel from a choice by the empty bundle.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult("CommentReportSheet", bundleOf())
        super.onCancel(dialog)
    }
    val reportViewModel by navArgs<CommentReportSheetArgs>()
    lateinit var adapter: ReportAdapter
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ContentBinding = ContentBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: ViewBinding, savedInstanceState: Bundle?) {
        // The base hands the binding back untyped; it is the one createBinding made.
        val dataBinding = binding as ContentBinding
        // Picking a reason sends its type with the sheet's seriesId and comment (the keys that
        // CommentFragment's listener reads) and closes the sheet.
        adapter = ReportAdapter(viewLifecycleOwner, false) { report ->
            MultiActionLambda(this, 13).invoke(report)
        }
        dataBinding.recyclerView.init(adapter)
        // The list is fixed to two reasons, each code paired with a localized string.
        adapter.submitList(
            listOf(
                Report(
                    "INAPPROPRIATE_CONTENT",
                    getString(StringResources.report_body_inappropriate)
                ),
                Report("SPAM", getString(StringResources.report_body_spam))
            )
        )
    }
}
