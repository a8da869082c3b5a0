/*
 * Sits between the hot search request and the first subsidy request: it stores the hot searches in
 * the view model and returns the subsidy query, so one subscription drives both.
 */
package app.company.search;

import com.soltatix.ipess.module.company.entity.SearchCompanyInfo;
import com.soltatix.ipess.network.bean.HotSearch;
import com.soltatix.ipess.network.bean.PageData;
import com.soltatix.ipess.network.model.CompanyModel;

import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class HotSearchToSubsidizeMapper implements Function<List<HotSearch>, ObservableSource<PageData<SearchCompanyInfo>>> {
    public final CompanySearchViewModel viewModel;

    public HotSearchToSubsidizeMapper(CompanySearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<PageData<SearchCompanyInfo>> apply(List<HotSearch> hotSearches) throws Exception {
        viewModel.hotSearchList.addAll(hotSearches);
        // The first subsidy page is 20 long; fetchSubsidyPage then continues with pages of 10 from
        // page 3.
        return CompanyModel.getInstance().queryNewSubsidizeCompany(1, 20);
    }
}
