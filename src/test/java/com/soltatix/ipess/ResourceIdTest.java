package com.soltatix.ipess;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numeric resource ids written in the code name the resources pinned for them in public.xml. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdTest {
    private static final Object[][] PINNED = {
            {0x7f050021, "color/text_gray"}, {0x7f050023, "color/primary"}, {0x7f050024, "color/bg_selected"},
            {0x7f050028, "color/text_disabled"}, {0x7f05003c, "color/badge_applying"}, {0x7f05005b, "color/text_label"},
            {0x7f05009b, "color/badge_upcoming"}, {0x7f050103, "color/white"},
            {0x7f07007d, "drawable/ic_function_disabled"}, {0x7f070083, "drawable/ic_confirm"},
            {0x7f070087, "drawable/ic_cancel"}, {0x7f070090, "drawable/ic_delete"}, {0x7f070099, "drawable/basic_divider"},
            {0x7f0700a6, "drawable/bg_policy_label"}, {0x7f0700ba, "drawable/ic_arrow_right"},
            {0x7f0700bc, "drawable/bg_badge_applying"}, {0x7f0700bd, "drawable/bg_badge_upcoming"},
            {0x7f07014a, "drawable/ic_function_active"},
            {0x7f0f0034, "string/txt_function_disabled_name"}, {0x7f0f0035, "string/txt_function_disabled_desc"},
            {0x7f0f0038, "string/txt_confirm"}, {0x7f0f0049, "string/txt_cancel"}, {0x7f0f004b, "string/txt_intention_title"},
            {0x7f0f0071, "string/txt_handover_title"}, {0x7f0f008d, "string/txt_manage_center"},
            {0x7f0f00a5, "string/txt_not_selectable"}, {0x7f0f00a7, "string/txt_not_target_count"},
            {0x7f0f00ad, "string/txt_function_arrow"}, {0x7f0f011e, "string/txt_function_active_name"},
            {0x7f0f0121, "string/txt_please_select"}, {0x7f0f0122, "string/txt_smart_recommend"},
            {0x7f0f0151, "string/txt_target_count"}, {0x7f0f0153, "string/txt_target_company_title"},
            {0x7f0f0154, "string/txt_function_active_desc"}, {0x7f10021b, "style/PopupBottomAnimation"},
    };

    @Test
    public void everyPinnedIdResolvesToItsResource() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Object[] pin : PINNED) {
            int id = (Integer) pin[0];
            assertEquals(pin[1], res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
        }
        assertEquals(0x7f0f0151, R.string.txt_target_count);
    }
}
