package policy.search;

import com.soltatix.ipess.module.common.entity.Area;
import com.soltatix.ipess.network.bean.HotSearch;
import com.soltatix.ipess.network.model.CommonModel;

import java.util.List;

/**
 * 获取所有热搜标签，获取地区
 */
public class HotSearchAreaFunction implements c.a.d.o<List<HotSearch>, c.a.q<List<Area>>> {
    public final PolicySearchViewModel viewModel;

    public HotSearchAreaFunction(PolicySearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public c.a.q<List<Area>> apply(List<HotSearch> searchData) throws Exception {
        // Labels are appended and never cleared here, so each run of the chain adds another full
        // set.
        viewModel.hotSearches.addAll(searchData);
        // Region fetch starts only after the hot searches arrive.
        return CommonModel.getInstance().getArea();
    }
}
