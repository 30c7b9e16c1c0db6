/*
 * Shows the promoted apps in a grid once they arrive. onCreate starts MitGridAds, which fetches in
 * the background and calls onMitGridLoading back on the main thread. Until then the grid has no
 * adapter, and it never gets one when offline or when the fetch fails.
 */
package thm.howto.draw.tattoo.MitUtils.AdsGridServiceUtils;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import thm.howto.draw.tattoo.MitUtils.PlayStoreGo;
import thm.howto.draw.tattoo.R;

/**
 * A grid of the promoted apps; a tap opens that app's store page.
 */
public class TrendingAppActivity extends AppCompatActivity implements MitGridAds.OnMitAdsLoad {
    MitGridAds mitGridAds;
    GridView trendingGridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending_app);
        trendingGridView = findViewById(R.id.trending_gridview);
        mitGridAds = new MitGridAds(this);
    }

    @Override
    public void onMitGridLoading() {
        // This callback runs only after MitGridAds has filled arrMainPageAdData, so the list is
        // not null here. The click handler reads the same list, so position i matches the cell
        // shown.
        trendingGridView.setAdapter(new AdsGridAdapter(this, R.layout.ads_griditem, mitGridAds.arrMainPageAdData));
        trendingGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String package_name = mitGridAds.arrMainPageAdData.get(i).getPackage_name();
                PlayStoreGo.onClickToGoPlayStore(TrendingAppActivity.this, package_name);
            }
        });
    }
}
