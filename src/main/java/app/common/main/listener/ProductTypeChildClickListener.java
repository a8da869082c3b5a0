/*
 * Passes a click on a lower type in a row's nested list to the outer adapter's item listener via
 * onItemClick. This is the same call the edit button makes, so both open the type the same way.
 * Nothing happens while that listener is null.
 */
package app.common.main.listener;

import com.soltatix.ipess.adapter.ProductTypeChildManageAdapter;
import com.soltatix.ipess.adapter.ProductTypeManageAdapter;
import com.soltatix.ipess.module.business.entity.ProductType;

public class ProductTypeChildClickListener implements ProductTypeChildManageAdapter.OnChildClickListener {
    private final ProductTypeManageAdapter adapter;

    public ProductTypeChildClickListener(ProductTypeManageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChildClick(ProductType productType) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(productType);
        }
    }
}
