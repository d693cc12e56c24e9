/*
 * Renders a list of Report choices as text rows, one per report, each showing the report's
 * description inside a formatted string resource with a fixed text colour.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.model.Report;

import java.util.List;

public class EpisodeReportTypeAdapter extends ArrayAdapter<Report> {

    public EpisodeReportTypeAdapter(@NonNull Context context, @NonNull List<Report> objects) {
        // Resource 0 is passed because getView inflates its own layout instead of relying on
        // ArrayAdapter's.
        super(context, 0, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Report report = getItem(position);
        // A recycled convertView is reused as is and only a fresh row is inflated; the layout must
        // contain a TextView with id android.R.id.title.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_episode_report, parent, false);
        }
        TextView reportType = ButterKnife.findById(convertView, android.R.id.title);

        reportType.setTextColor(ContextCompat.getColor(getContext(), R.color.tapas_ink));
        reportType.setText(getContext().getString(R.string.text_item_episode_report, report.getDescription()));

        return convertView;
    }
}
