/*
 * Checks the generated data-binding mapper against the R.layout class. Each layout field the
 * mapper knows by its "layout/<name>_0" key must map to that same id, inflate into a non-null
 * binding and have an implementation class named after the layout in camel case. The loop counts
 * the matching layouts and pins the total, then two BR ids are checked to turn back into their
 * names.
 */
package com.soltatix.ipess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void everyLayoutOfTheMapperInflatesToItsBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Layouts inflate under R.style.AppTheme wrapped around the application, not under the
        // bare application context.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            int layoutId = mapper.getLayoutId("layout/" + field.getName() + "_0");
            // Zero means the mapper has no binding for this layout, so plain layouts are skipped
            // and left out of the count.
            if (layoutId == 0) {
                continue;
            }
            assertEquals(field.getInt(null), layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
            assertNotNull(field.getName(), binding);
            StringBuilder name = new StringBuilder();
            for (String part : field.getName().split("_")) {
                // Each underscore-separated part gets a capital first letter, so
                // activity_search_company becomes ActivitySearchCompany and the expected class is
                // ActivitySearchCompanyBindingImpl.
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            count++;
        }
        assertEquals(101, count);
        assertEquals("viewmodel", mapper.convertBrIdToString(BR.viewmodel));
        assertEquals("footerVM", mapper.convertBrIdToString(BR.footerVM));
    }
}
