/*
 * Turns the area list from the server into the area filter options, putting a catch-all entry
 * first and selecting it as the default.
 */
package app.company.search;

import android.content.Context;

import app.mobile.client.net.BaseSubscriber;

import com.soltatix.ipess.module.common.entity.Area;

import java.util.List;

public class AreaListSubscriber extends BaseSubscriber<List<Area>> {
    public final PolicyListViewModel viewModel;

    public AreaListSubscriber(PolicyListViewModel viewModel, Context context, boolean showDialog) {
        super(context, showDialog);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(List<Area> data) {
        // The leading entry, shown as all areas, carries an empty param id, so choosing it sends
        // no area restriction to the policy query.
        Area area = new Area();
        area.setShowName("全部区域");
        area.setParamId("");
        viewModel.areaList.add(area);
        viewModel.areaList.addAll(data);
        viewModel.selectedArea.set(viewModel.areaList.get(0));
    }
}
