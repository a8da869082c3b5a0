/*
 * Expand control for a product type row; it finds the nested list by id from the row at tap time
 * instead of going through the adapter.
 */
package app.common.main.listener;

import android.view.View;

import com.soltatix.ipess.R;
import com.soltatix.ipess.adapter.ProductTypeManageAdapter;
import com.soltatix.ipess.module.business.entity.ProductType;

public class ProductTypeExpandListener implements View.OnClickListener {
    public ProductTypeExpandListener(ProductTypeManageAdapter adapter, ProductType productType, int position) {
    }

    /** Shows or hides the row's nested list of lower types. */
    @Override
    public void onClick(View v) {
        // The tapped view must sit two levels below the layout holding child_list; GONE rather
        // than INVISIBLE lets the row shrink when collapsed.
        View children = ((View) v.getParent().getParent()).findViewById(R.id.child_list);
        children.setVisibility(children.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
