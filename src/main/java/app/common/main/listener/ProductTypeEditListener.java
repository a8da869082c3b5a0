/*
 * Edit handler for one product type row. It hands the row's type to the adapter's item listener
 * through onItemClick, the same call a nested lower type makes. The tap is ignored while that
 * listener is null.
 */
package app.common.main.listener;

import android.view.View;

import com.soltatix.ipess.adapter.ProductTypeManageAdapter;
import com.soltatix.ipess.module.business.entity.ProductType;

public class ProductTypeEditListener implements View.OnClickListener {
    private final ProductTypeManageAdapter adapter;
    private final ProductType productType;

    public ProductTypeEditListener(ProductTypeManageAdapter adapter, ProductType productType) {
        this.adapter = adapter;
        this.productType = productType;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(productType);
        }
    }
}
