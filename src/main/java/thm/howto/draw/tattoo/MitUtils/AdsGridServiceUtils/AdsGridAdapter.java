/*
 * Shows each AdsData's name in a grid cell built from the given layout, which must contain an
 * R.id.ads_app_name TextView. ArrayAdapter keeps the list and supplies getItem and the count.
 */
package thm.howto.draw.tattoo.MitUtils.AdsGridServiceUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import thm.howto.draw.tattoo.R;

/**
 * Fills the given grid item layout with each promoted app's name.
 */
public class AdsGridAdapter extends ArrayAdapter<AdsData> {
    private final int layout;

    public AdsGridAdapter(Context context, int layout, List<AdsData> adsData) {
        super(context, layout, adsData);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A cell is inflated only when none is offered for reuse; a recycled convertView just gets
        // its text replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        TextView txtName = convertView.findViewById(R.id.ads_app_name);
        txtName.setText(getItem(position).getApp_name());
        return convertView;
    }
}
