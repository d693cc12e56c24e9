/*
 * Dialog that lists report choices and passes the one the user taps to a listener. newInstance
 * stores the list in the fragment arguments, onCreate reads it back into reportList, and
 * setupDialogInner puts it in the list view through an adapter. Because the list travels in the
 * arguments, it is restored when the fragment is recreated. The listener is a plain field, so it
 * has to be set with setListener on each instance.
 */
package com.lantania.ui.episode.inner;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.lantania.R;
import com.lantania.data.model.Report;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.adapter.EpisodeReportTypeAdapter;
import com.lantania.ui.common.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class EpisodeReportDialog extends BaseDialogFragment {

    public static final String LIST_REPORT = "reportList";

    public interface OnReportItemClickListener {
        void onItemClicked(Report report);
    }

    @BindView(R.id.listView)
    ListView listView;

    private OnReportItemClickListener listener;
    private List<Report> reportList;

    public static EpisodeReportDialog newInstance(List<Report> reportList) {
        EpisodeReportDialog f = new EpisodeReportDialog();
        f.setStyle(STYLE_NO_TITLE, 0);

        Bundle args = new Bundle();
        // The cast only checks that the list is an ArrayList, so any other List implementation
        // throws ClassCastException here. A null list is stored as null and later leaves the list
        // view without an adapter.
        args.putParcelableArrayList(LIST_REPORT, (ArrayList<? extends Parcelable>) reportList);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            reportList = getArguments().getParcelableArrayList(LIST_REPORT);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_episode_report;
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent c) {
    }

    @Override
    protected int getDialogOuterSidePadding() {
        return getResources().getDimensionPixelSize(R.dimen.padding_activity_side);
    }

    @Override
    protected void setupDialogInner() {
        // When the arguments held no list, no adapter is set and the list view stays empty.
        if (reportList != null)
            listView.setAdapter(new EpisodeReportTypeAdapter(getContext(), reportList));
    }

    @OnClick(R.id.btn_negative)
    public void onNegativeButtonClicked() {
        dismiss();
    }

    @OnItemClick(R.id.listView)
    public void onReportItemClicked(AdapterView<?> parent, View view, int position, long id) {
        // With no listener a tap does nothing and the dialog stays open; otherwise the dialog
        // closes before the listener runs. position indexes reportList directly, so the adapter
        // has to show the reports in list order.
        if (listener != null) {
            dismiss();
            listener.onItemClicked(reportList.get(position));
        }
    }

    public void setListener(OnReportItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected String getScreenName() {
        return "episode_report_popup";
    }
}
