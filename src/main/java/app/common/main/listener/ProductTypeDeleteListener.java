/*
 * Delete button handler for one product type row. It passes the row's type to the adapter's item
 * listener as onItemDelete and does nothing while that listener is null.
 */
package app.common.main.listener;

import android.view.View;

import com.soltatix.ipess.adapter.ProductTypeManageAdapter;
import com.soltatix.ipess.module.business.entity.ProductType;

public class ProductTypeDeleteListener implements View.OnClickListener {
    private final ProductTypeManageAdapter adapter;
    private final ProductType productType;

    public ProductTypeDeleteListener(ProductTypeManageAdapter adapter, ProductType productType) {
        this.adapter = adapter;
        this.productType = productType;
    }

    @Override
    public void onClick(View v) {
        // The listener is read on each tap, so one set after the row was bound still receives it.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemDelete(productType);
        }
    }
}
