/*
 * Delete handler for one picked product. It hands the product to the adapter's deleteListener when
 * one is set; while it is null the tap does nothing.
 */
package app.common.main.listener;

import android.view.View;

import com.soltatix.ipess.adapter.SelectedProductAdapter;
import com.soltatix.ipess.module.business.entity.Product;

public class SelectedProductDeleteListener implements View.OnClickListener {
    private final SelectedProductAdapter adapter;
    private final Product product;

    public SelectedProductDeleteListener(SelectedProductAdapter adapter, Product product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        if (adapter.deleteListener != null) {
            adapter.deleteListener.onDelete(product);
        }
    }
}
