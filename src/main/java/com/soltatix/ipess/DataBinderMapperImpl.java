/*
 * Maps this module's layout resources to the binding classes that bind them, and answers the
 * reverse and side lookups that a DataBinderMapper must serve. A layout id first goes through
 * layoutIdToCode to a code from 1 to 101. getDataBinder switches on that code, checks the root
 * view's tag against the one exact string expected for that layout, and only then builds the
 * matching binding. getLayoutId goes the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding-property id into its name
 * through InnerBrLookup. collectDependencies returns three further mappers for layouts and ids
 * outside these tables.
 */
package com.soltatix.ipess;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltatix.ipess.databinding.ActivityAddDepartmentBindingImpl;
import com.soltatix.ipess.databinding.ActivityAddMemberBindingImpl;
import com.soltatix.ipess.databinding.ActivityAddProductBindingImpl;
import com.soltatix.ipess.databinding.ActivityCompanyRegisterUserBindingImpl;
import com.soltatix.ipess.databinding.ActivityDepartmentAndStaffBindingImpl;
import com.soltatix.ipess.databinding.ActivityDepartmentManageBindingImpl;
import com.soltatix.ipess.databinding.ActivityHandoverBusinessBindingImpl;
import com.soltatix.ipess.databinding.ActivityLaunchBindingImpl;
import com.soltatix.ipess.databinding.ActivityLoginBindingImpl;
import com.soltatix.ipess.databinding.ActivityMainBindingImpl;
import com.soltatix.ipess.databinding.ActivityManageCenterBindingImpl;
import com.soltatix.ipess.databinding.ActivityMatchedCompanyBindingImpl;
import com.soltatix.ipess.databinding.ActivityOrganBusinessTypeSelectBindingImpl;
import com.soltatix.ipess.databinding.ActivityOrganInfoBindingImpl;
import com.soltatix.ipess.databinding.ActivityOrganizationPreviewBindingImpl;
import com.soltatix.ipess.databinding.ActivityPolicyBindingImpl;
import com.soltatix.ipess.databinding.ActivityPolicyMatchBindingImpl;
import com.soltatix.ipess.databinding.ActivityProductManageBindingImpl;
import com.soltatix.ipess.databinding.ActivityProductPreviewBindingImpl;
import com.soltatix.ipess.databinding.ActivityProductTypeBindingImpl;
import com.soltatix.ipess.databinding.ActivityProductTypeManageBindingImpl;
import com.soltatix.ipess.databinding.ActivitySearchCompanyBindingImpl;
import com.soltatix.ipess.databinding.ActivitySearchCompanyByNameBindingImpl;
import com.soltatix.ipess.databinding.ActivitySearchMemberBindingImpl;
import com.soltatix.ipess.databinding.ActivitySearchPolicyBindingImpl;
import com.soltatix.ipess.databinding.ActivitySelectDepartmentBindingImpl;
import com.soltatix.ipess.databinding.ActivitySelectIndustryBindingImpl;
import com.soltatix.ipess.databinding.ActivitySelectStaffBindingImpl;
import com.soltatix.ipess.databinding.ActivitySelectedDepartmentBindingImpl;
import com.soltatix.ipess.databinding.ActivitySelectedMemberBindingImpl;
import com.soltatix.ipess.databinding.ActivitySmartRecommendBindingImpl;
import com.soltatix.ipess.databinding.ActivityTargetCompanyManageBindingImpl;
import com.soltatix.ipess.databinding.ActivityTerritoryActivateBindingImpl;
import com.soltatix.ipess.databinding.ActivityUpdateNameBindingImpl;
import com.soltatix.ipess.databinding.ActivityUpdatePhoneBindingImpl;
import com.soltatix.ipess.databinding.ActivityUserInfoBindingImpl;
import com.soltatix.ipess.databinding.ActivityUserManageBindingImpl;
import com.soltatix.ipess.databinding.ActivityWebViewBindingImpl;
import com.soltatix.ipess.databinding.AvatarLayoutBindingImpl;
import com.soltatix.ipess.databinding.DepartmentTitleLayoutBindingImpl;
import com.soltatix.ipess.databinding.FragmentManagerCenterBindingImpl;
import com.soltatix.ipess.databinding.FragmentNonManagerCenterBindingImpl;
import com.soltatix.ipess.databinding.FragmentSelectDepartmentBindingImpl;
import com.soltatix.ipess.databinding.FragmentSelectStaffBindingImpl;
import com.soltatix.ipess.databinding.FragmentTargetCompanyBindingImpl;
import com.soltatix.ipess.databinding.FunctionButtonBindingImpl;
import com.soltatix.ipess.databinding.FunctionLayoutBindingImpl;
import com.soltatix.ipess.databinding.ItemGridReasonBindingImpl;
import com.soltatix.ipess.databinding.ItemHotSearchBindingImpl;
import com.soltatix.ipess.databinding.ItemListBusinessTypeBindingImpl;
import com.soltatix.ipess.databinding.ItemListCompanyRegisterUserBindingImpl;
import com.soltatix.ipess.databinding.ItemListCompanyUserBindingImpl;
import com.soltatix.ipess.databinding.ItemListDepartmentBindingImpl;
import com.soltatix.ipess.databinding.ItemListDepartmentUserBindingImpl;
import com.soltatix.ipess.databinding.ItemListHomeRecommonBindingImpl;
import com.soltatix.ipess.databinding.ItemListIndustryBindingImpl;
import com.soltatix.ipess.databinding.ItemListLastMatchCompanyBindingImpl;
import com.soltatix.ipess.databinding.ItemListMainIndustryBindingImpl;
import com.soltatix.ipess.databinding.ItemListManagePartmentBindingImpl;
import com.soltatix.ipess.databinding.ItemListProductBindingImpl;
import com.soltatix.ipess.databinding.ItemListProductTypeBindingImpl;
import com.soltatix.ipess.databinding.ItemListProductTypeChildManageBindingImpl;
import com.soltatix.ipess.databinding.ItemListProductTypeManageBindingImpl;
import com.soltatix.ipess.databinding.ItemListProductTypeSecondLevelBindingImpl;
import com.soltatix.ipess.databinding.ItemListRecommendCompanyBindingImpl;
import com.soltatix.ipess.databinding.ItemListSearchCompanyBindingImpl;
import com.soltatix.ipess.databinding.ItemListSearchPolicyBindingImpl;
import com.soltatix.ipess.databinding.ItemListSelectCompanyBindingImpl;
import com.soltatix.ipess.databinding.ItemListSelectDepartmentBindingImpl;
import com.soltatix.ipess.databinding.ItemListSelectDepartmentChildBindingImpl;
import com.soltatix.ipess.databinding.ItemListSelectDepartmentParentBindingImpl;
import com.soltatix.ipess.databinding.ItemListSelectProductTypeChildBindingImpl;
import com.soltatix.ipess.databinding.ItemListSelectProductTypeParentBindingImpl;
import com.soltatix.ipess.databinding.ItemListSelectedProductBindingImpl;
import com.soltatix.ipess.databinding.ItemListSmartRecommendBindingImpl;
import com.soltatix.ipess.databinding.ItemListStaffBindingImpl;
import com.soltatix.ipess.databinding.ItemListTargetCompanyBindingImpl;
import com.soltatix.ipess.databinding.ItemListTerritoryBindingImpl;
import com.soltatix.ipess.databinding.ItemListUserInfoBindingImpl;
import com.soltatix.ipess.databinding.ItemOrganLabelBindingImpl;
import com.soltatix.ipess.databinding.ItemProductIntroduceBindingImpl;
import com.soltatix.ipess.databinding.ItemProductPreviewIntroduceBindingImpl;
import com.soltatix.ipess.databinding.ItemUserInfoBindingImpl;
import com.soltatix.ipess.databinding.LoadMoreFooterLayoutBindingImpl;
import com.soltatix.ipess.databinding.PopupAddIndustryBindingImpl;
import com.soltatix.ipess.databinding.PopupAddNoTargetCompanyBindingImpl;
import com.soltatix.ipess.databinding.PopupCommonConfirmBindingImpl;
import com.soltatix.ipess.databinding.PopupCommonInputBindingImpl;
import com.soltatix.ipess.databinding.PopupCommonTipBindingImpl;
import com.soltatix.ipess.databinding.PopupContactUsBindingImpl;
import com.soltatix.ipess.databinding.PopupImageVerificationBindingImpl;
import com.soltatix.ipess.databinding.PopupManageDepartmentBindingImpl;
import com.soltatix.ipess.databinding.PopupProductMoreActionBindingImpl;
import com.soltatix.ipess.databinding.PopupProductStatusBindingImpl;
import com.soltatix.ipess.databinding.PopupProductTypeManageBindingImpl;
import com.soltatix.ipess.databinding.PopupSelectDepartmentBindingImpl;
import com.soltatix.ipess.databinding.PopupSelectProductTypeBindingImpl;
import com.soltatix.ipess.databinding.PopupSelectedProductBindingImpl;
import com.soltatix.ipess.databinding.PopupTargetCompanyActionBindingImpl;
import com.soltatix.ipess.databinding.PopupTipBindingImpl;
import com.soltatix.ipess.databinding.PopupUpdateTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance gives the same answers from the shared static
 * tables. The two nested lookup classes load on their first use, separately from this class's own
 * static block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a local code. Keys are R.layout values and values run from 1 to
   * 101. SparseIntArray.get returns 0 for an absent key, which is why 0 is never used as a code
   * and why getDataBinder treats any result not above 0 as a layout this mapper does not own. The
   * initial capacity of 101 equals the number of puts below.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(101);

  static {
    // Codes follow ascending layout-name order, but only the match between a code here and the
    // case with the same number in getDataBinder matters. Adding a layout takes three edits: an
    // entry here, a case there and a tag entry in InnerLayoutIdLookup. A positive code with no
    // case gets past the tag null check and then ends at the final return null.
    layoutIdToCode.put(R.layout.activity_add_department, 1);
    layoutIdToCode.put(R.layout.activity_add_member, 2);
    layoutIdToCode.put(R.layout.activity_add_product, 3);
    layoutIdToCode.put(R.layout.activity_company_register_user, 4);
    layoutIdToCode.put(R.layout.activity_department_and_staff, 5);
    layoutIdToCode.put(R.layout.activity_department_manage, 6);
    layoutIdToCode.put(R.layout.activity_handover_business, 7);
    // Each id is put once, and no two puts share a key or a code. A repeated key would replace the
    // earlier code, so the first layout would stop reaching its own case.
    layoutIdToCode.put(R.layout.activity_launch, 8);
    layoutIdToCode.put(R.layout.activity_login, 9);
    layoutIdToCode.put(R.layout.activity_main, 10);
    layoutIdToCode.put(R.layout.activity_manage_center, 11);
    layoutIdToCode.put(R.layout.activity_matched_company, 12);
    layoutIdToCode.put(R.layout.activity_organ_business_type_select, 13);
    layoutIdToCode.put(R.layout.activity_organ_info, 14);
    layoutIdToCode.put(R.layout.activity_organization_preview, 15);
    layoutIdToCode.put(R.layout.activity_policy, 16);
    layoutIdToCode.put(R.layout.activity_policy_match, 17);
    layoutIdToCode.put(R.layout.activity_product_manage, 18);
    layoutIdToCode.put(R.layout.activity_product_preview, 19);
    // activity_product_type (20) and activity_product_type_manage (21) share a stem but are
    // separate keys, each with its own code and case.
    layoutIdToCode.put(R.layout.activity_product_type, 20);
    layoutIdToCode.put(R.layout.activity_product_type_manage, 21);
    layoutIdToCode.put(R.layout.activity_search_company, 22);
    layoutIdToCode.put(R.layout.activity_search_company_by_name, 23);
    layoutIdToCode.put(R.layout.activity_search_member, 24);
    layoutIdToCode.put(R.layout.activity_search_policy, 25);
    layoutIdToCode.put(R.layout.activity_select_department, 26);
    layoutIdToCode.put(R.layout.activity_select_industry, 27);
    layoutIdToCode.put(R.layout.activity_select_staff, 28);
    layoutIdToCode.put(R.layout.activity_selected_department, 29);
    layoutIdToCode.put(R.layout.activity_selected_member, 30);
    layoutIdToCode.put(R.layout.activity_smart_recommend, 31);
    layoutIdToCode.put(R.layout.activity_target_company_manage, 32);
    layoutIdToCode.put(R.layout.activity_territory_activate, 33);
    layoutIdToCode.put(R.layout.activity_update_name, 34);
    layoutIdToCode.put(R.layout.activity_update_phone, 35);
    layoutIdToCode.put(R.layout.activity_user_info, 36);
    layoutIdToCode.put(R.layout.activity_user_manage, 37);
    layoutIdToCode.put(R.layout.activity_web_view, 38);
    // Codes 39 and 40 are the first layouts without the activity_ prefix. The prefix means nothing
    // to this mapper; only the id-to-code pairing is used.
    layoutIdToCode.put(R.layout.avatar_layout, 39);
    layoutIdToCode.put(R.layout.department_title_layout, 40);
    // Fragment layouts take codes 41 to 45 and are dispatched exactly like the activity layouts.
    layoutIdToCode.put(R.layout.fragment_manager_center, 41);
    layoutIdToCode.put(R.layout.fragment_non_manager_center, 42);
    layoutIdToCode.put(R.layout.fragment_select_department, 43);
    layoutIdToCode.put(R.layout.fragment_select_staff, 44);
    layoutIdToCode.put(R.layout.fragment_target_company, 45);
    layoutIdToCode.put(R.layout.function_button, 46);
    layoutIdToCode.put(R.layout.function_layout, 47);
    // Item layouts fill the long run from 48 to 83, the largest group in the table.
    layoutIdToCode.put(R.layout.item_grid_reason, 48);
    layoutIdToCode.put(R.layout.item_hot_search, 49);
    layoutIdToCode.put(R.layout.item_list_business_type, 50);
    layoutIdToCode.put(R.layout.item_list_company_register_user, 51);
    layoutIdToCode.put(R.layout.item_list_company_user, 52);
    layoutIdToCode.put(R.layout.item_list_department, 53);
    layoutIdToCode.put(R.layout.item_list_department_user, 54);
    layoutIdToCode.put(R.layout.item_list_home_recommon, 55);
    layoutIdToCode.put(R.layout.item_list_industry, 56);
    layoutIdToCode.put(R.layout.item_list_last_match_company, 57);
    layoutIdToCode.put(R.layout.item_list_main_industry, 58);
    layoutIdToCode.put(R.layout.item_list_manage_partment, 59);
    layoutIdToCode.put(R.layout.item_list_product, 60);
    layoutIdToCode.put(R.layout.item_list_product_type, 61);
    layoutIdToCode.put(R.layout.item_list_product_type_child_manage, 62);
    layoutIdToCode.put(R.layout.item_list_product_type_manage, 63);
    layoutIdToCode.put(R.layout.item_list_product_type_second_level, 64);
    layoutIdToCode.put(R.layout.item_list_recommend_company, 65);
    layoutIdToCode.put(R.layout.item_list_search_company, 66);
    layoutIdToCode.put(R.layout.item_list_search_policy, 67);
    layoutIdToCode.put(R.layout.item_list_select_company, 68);
    layoutIdToCode.put(R.layout.item_list_select_department, 69);
    // The child (70) and parent (71) department layouts, and the product-type pair at 72 and 73,
    // are separate ids with separate codes, even though their names differ only at the end.
    layoutIdToCode.put(R.layout.item_list_select_department_child, 70);
    layoutIdToCode.put(R.layout.item_list_select_department_parent, 71);
    layoutIdToCode.put(R.layout.item_list_select_product_type_child, 72);
    layoutIdToCode.put(R.layout.item_list_select_product_type_parent, 73);
    layoutIdToCode.put(R.layout.item_list_selected_product, 74);
    layoutIdToCode.put(R.layout.item_list_smart_recommend, 75);
    layoutIdToCode.put(R.layout.item_list_staff, 76);
    layoutIdToCode.put(R.layout.item_list_target_company, 77);
    layoutIdToCode.put(R.layout.item_list_territory, 78);
    layoutIdToCode.put(R.layout.item_list_user_info, 79);
    layoutIdToCode.put(R.layout.item_organ_label, 80);
    layoutIdToCode.put(R.layout.item_product_introduce, 81);
    layoutIdToCode.put(R.layout.item_product_preview_introduce, 82);
    layoutIdToCode.put(R.layout.item_user_info, 83);
    // Code 84 sits alone between the item layouts and the popup layouts.
    layoutIdToCode.put(R.layout.load_more_footer_layout, 84);
    // Popup layouts take the remaining codes, 85 to 101.
    layoutIdToCode.put(R.layout.popup_add_industry, 85);
    layoutIdToCode.put(R.layout.popup_add_no_target_company, 86);
    layoutIdToCode.put(R.layout.popup_common_confirm, 87);
    layoutIdToCode.put(R.layout.popup_common_input, 88);
    layoutIdToCode.put(R.layout.popup_common_tip, 89);
    layoutIdToCode.put(R.layout.popup_contact_us, 90);
    layoutIdToCode.put(R.layout.popup_image_verification, 91);
    layoutIdToCode.put(R.layout.popup_manage_department, 92);
    layoutIdToCode.put(R.layout.popup_product_more_action, 93);
    layoutIdToCode.put(R.layout.popup_product_status, 94);
    layoutIdToCode.put(R.layout.popup_product_type_manage, 95);
    layoutIdToCode.put(R.layout.popup_select_department, 96);
    layoutIdToCode.put(R.layout.popup_select_product_type, 97);
    layoutIdToCode.put(R.layout.popup_selected_product, 98);
    layoutIdToCode.put(R.layout.popup_target_company_action, 99);
    layoutIdToCode.put(R.layout.popup_tip, 100);
    // Last code, 101. The case list in getDataBinder ends at the same number, and the initial
    // capacities of this array and of InnerLayoutIdLookup.sKeys both equal it.
    layoutIdToCode.put(R.layout.popup_update_tip, 101);
  }

  /**
   * Builds the binding for one inflated root view. The layout id becomes a code, and a code of 0
   * returns null without reading the view. Otherwise the tag must be non-null and must equal the
   * expected string for that code, or an exception is thrown. Example: R.layout.activity_login
   * gives code 9. A view tagged "layout/activity_login_0" yields a new ActivityLoginBindingImpl.
   * The same layout id with a view tagged "layout/activity_main_0" throws IllegalArgumentException
   * quoting that tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for any id missing from layoutIdToCode, with no exception.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // The static block stores only values from 1 up, so this test only separates owned layouts
    // from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for the comparison and for the error text of whichever
      // case runs.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch with a RuntimeException. This is a different
      // exception type from the IllegalArgumentException each case throws for a present but wrong
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, not on the tag. A tag of any type can
      // therefore be compared without a cast, and a non-String tag simply fails to match and
      // reaches that case's throw.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: the exact tag for the layout produces a new binding
        // built from the shared component and the view, and any other tag throws. Cases never fall
        // through to one another, because each branch either returns or throws. A new binding
        // object is constructed on every matching call.
        case  1: {
            if("layout/activity_add_department_0".equals(tag)) {
              return new ActivityAddDepartmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_department is invalid. Received: " + tag);
        }
        // Neighbouring cases differ only in the literal, the class and the name in the message.
        // When a case is copied for a new layout, all four parts (number, tag, class and message)
        // must change together.
        case  2: {
            if("layout/activity_add_member_0".equals(tag)) {
              return new ActivityAddMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_member is invalid. Received: " + tag);
        }
        case  3: {
            if("layout/activity_add_product_0".equals(tag)) {
              return new ActivityAddProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_product is invalid. Received: " + tag);
        }
        case  4: {
            if("layout/activity_company_register_user_0".equals(tag)) {
              return new ActivityCompanyRegisterUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_company_register_user is invalid. Received: " + tag);
        }
        case  5: {
            if("layout/activity_department_and_staff_0".equals(tag)) {
              return new ActivityDepartmentAndStaffBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_department_and_staff is invalid. Received: " + tag);
        }
        case  6: {
            if("layout/activity_department_manage_0".equals(tag)) {
              return new ActivityDepartmentManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_department_manage is invalid. Received: " + tag);
        }
        case  7: {
            if("layout/activity_handover_business_0".equals(tag)) {
              return new ActivityHandoverBusinessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_handover_business is invalid. Received: " + tag);
        }
        case  8: {
            if("layout/activity_launch_0".equals(tag)) {
              return new ActivityLaunchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        // This case is the one traced in the method comment: code 9, tag
        // "layout/activity_login_0", result ActivityLoginBindingImpl.
        case  9: {
            if("layout/activity_login_0".equals(tag)) {
              return new ActivityLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  10: {
            if("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  11: {
            if("layout/activity_manage_center_0".equals(tag)) {
              return new ActivityManageCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_manage_center is invalid. Received: " + tag);
        }
        case  12: {
            if("layout/activity_matched_company_0".equals(tag)) {
              return new ActivityMatchedCompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_matched_company is invalid. Received: " + tag);
        }
        case  13: {
            if("layout/activity_organ_business_type_select_0".equals(tag)) {
              return new ActivityOrganBusinessTypeSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_organ_business_type_select is invalid. Received: " + tag);
        }
        case  14: {
            if("layout/activity_organ_info_0".equals(tag)) {
              return new ActivityOrganInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_organ_info is invalid. Received: " + tag);
        }
        case  15: {
            if("layout/activity_organization_preview_0".equals(tag)) {
              return new ActivityOrganizationPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_organization_preview is invalid. Received: " + tag);
        }
        case  16: {
            if("layout/activity_policy_0".equals(tag)) {
              return new ActivityPolicyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  17: {
            if("layout/activity_policy_match_0".equals(tag)) {
              return new ActivityPolicyMatchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_policy_match is invalid. Received: " + tag);
        }
        case  18: {
            if("layout/activity_product_manage_0".equals(tag)) {
              return new ActivityProductManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_product_manage is invalid. Received: " + tag);
        }
        case  19: {
            if("layout/activity_product_preview_0".equals(tag)) {
              return new ActivityProductPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_product_preview is invalid. Received: " + tag);
        }
        // A view tagged "layout/activity_product_type_manage_0" fails here even though its tag
        // starts with the same stem. The test is full-string equality, and that tag belongs to
        // code 21.
        case  20: {
            if("layout/activity_product_type_0".equals(tag)) {
              return new ActivityProductTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_product_type is invalid. Received: " + tag);
        }
        case  21: {
            if("layout/activity_product_type_manage_0".equals(tag)) {
              return new ActivityProductTypeManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_product_type_manage is invalid. Received: " + tag);
        }
        case  22: {
            if("layout/activity_search_company_0".equals(tag)) {
              return new ActivitySearchCompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_company is invalid. Received: " + tag);
        }
        // Example of stems that nest: code 22 expects "layout/activity_search_company_0". A view
        // tagged for this layout but passed with the code-22 layout id therefore throws at case
        // 22, quoting "layout/activity_search_company_by_name_0".
        case  23: {
            if("layout/activity_search_company_by_name_0".equals(tag)) {
              return new ActivitySearchCompanyByNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_company_by_name is invalid. Received: " + tag);
        }
        case  24: {
            if("layout/activity_search_member_0".equals(tag)) {
              return new ActivitySearchMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_member is invalid. Received: " + tag);
        }
        case  25: {
            if("layout/activity_search_policy_0".equals(tag)) {
              return new ActivitySearchPolicyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_policy is invalid. Received: " + tag);
        }
        case  26: {
            if("layout/activity_select_department_0".equals(tag)) {
              return new ActivitySelectDepartmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_department is invalid. Received: " + tag);
        }
        case  27: {
            if("layout/activity_select_industry_0".equals(tag)) {
              return new ActivitySelectIndustryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_industry is invalid. Received: " + tag);
        }
        // The select_staff stem appears again under code 44 with a fragment_ prefix. These are
        // separate layouts with separate tags and binding classes, so neither tag passes the
        // other's case.
        case  28: {
            if("layout/activity_select_staff_0".equals(tag)) {
              return new ActivitySelectStaffBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_staff is invalid. Received: " + tag);
        }
        case  29: {
            if("layout/activity_selected_department_0".equals(tag)) {
              return new ActivitySelectedDepartmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_selected_department is invalid. Received: " + tag);
        }
        case  30: {
            if("layout/activity_selected_member_0".equals(tag)) {
              return new ActivitySelectedMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_selected_member is invalid. Received: " + tag);
        }
        case  31: {
            if("layout/activity_smart_recommend_0".equals(tag)) {
              return new ActivitySmartRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_smart_recommend is invalid. Received: " + tag);
        }
        case  32: {
            if("layout/activity_target_company_manage_0".equals(tag)) {
              return new ActivityTargetCompanyManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_target_company_manage is invalid. Received: " + tag);
        }
        case  33: {
            if("layout/activity_territory_activate_0".equals(tag)) {
              return new ActivityTerritoryActivateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_territory_activate is invalid. Received: " + tag);
        }
        case  34: {
            if("layout/activity_update_name_0".equals(tag)) {
              return new ActivityUpdateNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_update_name is invalid. Received: " + tag);
        }
        case  35: {
            if("layout/activity_update_phone_0".equals(tag)) {
              return new ActivityUpdatePhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
        }
        case  36: {
            if("layout/activity_user_info_0".equals(tag)) {
              return new ActivityUserInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  37: {
            if("layout/activity_user_manage_0".equals(tag)) {
              return new ActivityUserManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_manage is invalid. Received: " + tag);
        }
        case  38: {
            if("layout/activity_web_view_0".equals(tag)) {
              return new ActivityWebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // From here on, tags lack the activity_ prefix but keep the same "layout/" head and "_0"
        // tail. The check is still exact equality with the whole literal.
        case  39: {
            if("layout/avatar_layout_0".equals(tag)) {
              return new AvatarLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for avatar_layout is invalid. Received: " + tag);
        }
        case  40: {
            if("layout/department_title_layout_0".equals(tag)) {
              return new DepartmentTitleLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for department_title_layout is invalid. Received: " + tag);
        }
        // Fragment cases 41 to 45 build their bindings exactly as the activity cases do. The
        // mapper treats a fragment root view like any other root view.
        case  41: {
            if("layout/fragment_manager_center_0".equals(tag)) {
              return new FragmentManagerCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_manager_center is invalid. Received: " + tag);
        }
        case  42: {
            if("layout/fragment_non_manager_center_0".equals(tag)) {
              return new FragmentNonManagerCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_non_manager_center is invalid. Received: " + tag);
        }
        case  43: {
            if("layout/fragment_select_department_0".equals(tag)) {
              return new FragmentSelectDepartmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_department is invalid. Received: " + tag);
        }
        case  44: {
            if("layout/fragment_select_staff_0".equals(tag)) {
              return new FragmentSelectStaffBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_staff is invalid. Received: " + tag);
        }
        case  45: {
            if("layout/fragment_target_company_0".equals(tag)) {
              return new FragmentTargetCompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_target_company is invalid. Received: " + tag);
        }
        case  46: {
            if("layout/function_button_0".equals(tag)) {
              return new FunctionButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for function_button is invalid. Received: " + tag);
        }
        case  47: {
            if("layout/function_layout_0".equals(tag)) {
              return new FunctionLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for function_layout is invalid. Received: " + tag);
        }
        // Item layouts start here. These roots are checked one view at a time like the screen
        // layouts, with no batching or caching of tags across calls.
        case  48: {
            if("layout/item_grid_reason_0".equals(tag)) {
              return new ItemGridReasonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_grid_reason is invalid. Received: " + tag);
        }
        case  49: {
            if("layout/item_hot_search_0".equals(tag)) {
              return new ItemHotSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
        }
        case  50: {
            if("layout/item_list_business_type_0".equals(tag)) {
              return new ItemListBusinessTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_business_type is invalid. Received: " + tag);
        }
        case  51: {
            if("layout/item_list_company_register_user_0".equals(tag)) {
              return new ItemListCompanyRegisterUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_company_register_user is invalid. Received: " + tag);
        }
        case  52: {
            if("layout/item_list_company_user_0".equals(tag)) {
              return new ItemListCompanyUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_company_user is invalid. Received: " + tag);
        }
        case  53: {
            if("layout/item_list_department_0".equals(tag)) {
              return new ItemListDepartmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_department is invalid. Received: " + tag);
        }
        case  54: {
            if("layout/item_list_department_user_0".equals(tag)) {
              return new ItemListDepartmentUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_department_user is invalid. Received: " + tag);
        }
        case  55: {
            if("layout/item_list_home_recommon_0".equals(tag)) {
              return new ItemListHomeRecommonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_home_recommon is invalid. Received: " + tag);
        }
        case  56: {
            if("layout/item_list_industry_0".equals(tag)) {
              return new ItemListIndustryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_industry is invalid. Received: " + tag);
        }
        case  57: {
            if("layout/item_list_last_match_company_0".equals(tag)) {
              return new ItemListLastMatchCompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_last_match_company is invalid. Received: " + tag);
        }
        case  58: {
            if("layout/item_list_main_industry_0".equals(tag)) {
              return new ItemListMainIndustryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_main_industry is invalid. Received: " + tag);
        }
        case  59: {
            if("layout/item_list_manage_partment_0".equals(tag)) {
              return new ItemListManagePartmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_manage_partment is invalid. Received: " + tag);
        }
        case  60: {
            if("layout/item_list_product_0".equals(tag)) {
              return new ItemListProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_product is invalid. Received: " + tag);
        }
        case  61: {
            if("layout/item_list_product_type_0".equals(tag)) {
              return new ItemListProductTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_product_type is invalid. Received: " + tag);
        }
        case  62: {
            if("layout/item_list_product_type_child_manage_0".equals(tag)) {
              return new ItemListProductTypeChildManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_product_type_child_manage is invalid. Received: " + tag);
        }
        case  63: {
            if("layout/item_list_product_type_manage_0".equals(tag)) {
              return new ItemListProductTypeManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_product_type_manage is invalid. Received: " + tag);
        }
        case  64: {
            if("layout/item_list_product_type_second_level_0".equals(tag)) {
              return new ItemListProductTypeSecondLevelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_product_type_second_level is invalid. Received: " + tag);
        }
        case  65: {
            if("layout/item_list_recommend_company_0".equals(tag)) {
              return new ItemListRecommendCompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_recommend_company is invalid. Received: " + tag);
        }
        case  66: {
            if("layout/item_list_search_company_0".equals(tag)) {
              return new ItemListSearchCompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_search_company is invalid. Received: " + tag);
        }
        case  67: {
            if("layout/item_list_search_policy_0".equals(tag)) {
              return new ItemListSearchPolicyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_search_policy is invalid. Received: " + tag);
        }
        case  68: {
            if("layout/item_list_select_company_0".equals(tag)) {
              return new ItemListSelectCompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_select_company is invalid. Received: " + tag);
        }
        case  69: {
            if("layout/item_list_select_department_0".equals(tag)) {
              return new ItemListSelectDepartmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_select_department is invalid. Received: " + tag);
        }
        // Cases 70 and 71 accept only their own child or parent tag. Passing a parent-tagged view
        // with the child layout id throws here rather than building the parent binding.
        case  70: {
            if("layout/item_list_select_department_child_0".equals(tag)) {
              return new ItemListSelectDepartmentChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_select_department_child is invalid. Received: " + tag);
        }
        case  71: {
            if("layout/item_list_select_department_parent_0".equals(tag)) {
              return new ItemListSelectDepartmentParentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_select_department_parent is invalid. Received: " + tag);
        }
        case  72: {
            if("layout/item_list_select_product_type_child_0".equals(tag)) {
              return new ItemListSelectProductTypeChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_select_product_type_child is invalid. Received: " + tag);
        }
        case  73: {
            if("layout/item_list_select_product_type_parent_0".equals(tag)) {
              return new ItemListSelectProductTypeParentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_select_product_type_parent is invalid. Received: " + tag);
        }
        case  74: {
            if("layout/item_list_selected_product_0".equals(tag)) {
              return new ItemListSelectedProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_selected_product is invalid. Received: " + tag);
        }
        case  75: {
            if("layout/item_list_smart_recommend_0".equals(tag)) {
              return new ItemListSmartRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_smart_recommend is invalid. Received: " + tag);
        }
        case  76: {
            if("layout/item_list_staff_0".equals(tag)) {
              return new ItemListStaffBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_staff is invalid. Received: " + tag);
        }
        case  77: {
            if("layout/item_list_target_company_0".equals(tag)) {
              return new ItemListTargetCompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_target_company is invalid. Received: " + tag);
        }
        case  78: {
            if("layout/item_list_territory_0".equals(tag)) {
              return new ItemListTerritoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_territory is invalid. Received: " + tag);
        }
        case  79: {
            if("layout/item_list_user_info_0".equals(tag)) {
              return new ItemListUserInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_user_info is invalid. Received: " + tag);
        }
        case  80: {
            if("layout/item_organ_label_0".equals(tag)) {
              return new ItemOrganLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_organ_label is invalid. Received: " + tag);
        }
        case  81: {
            if("layout/item_product_introduce_0".equals(tag)) {
              return new ItemProductIntroduceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_introduce is invalid. Received: " + tag);
        }
        case  82: {
            if("layout/item_product_preview_introduce_0".equals(tag)) {
              return new ItemProductPreviewIntroduceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_preview_introduce is invalid. Received: " + tag);
        }
        case  83: {
            if("layout/item_user_info_0".equals(tag)) {
              return new ItemUserInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
        }
        // Code 84 follows the same rule as all other cases: a non-matching tag throws instead of
        // falling back to null.
        case  84: {
            if("layout/load_more_footer_layout_0".equals(tag)) {
              return new LoadMoreFooterLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for load_more_footer_layout is invalid. Received: " + tag);
        }
        // Popup cases run from 85 to the end of the switch.
        case  85: {
            if("layout/popup_add_industry_0".equals(tag)) {
              return new PopupAddIndustryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_add_industry is invalid. Received: " + tag);
        }
        case  86: {
            if("layout/popup_add_no_target_company_0".equals(tag)) {
              return new PopupAddNoTargetCompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_add_no_target_company is invalid. Received: " + tag);
        }
        case  87: {
            if("layout/popup_common_confirm_0".equals(tag)) {
              return new PopupCommonConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_common_confirm is invalid. Received: " + tag);
        }
        case  88: {
            if("layout/popup_common_input_0".equals(tag)) {
              return new PopupCommonInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_common_input is invalid. Received: " + tag);
        }
        case  89: {
            if("layout/popup_common_tip_0".equals(tag)) {
              return new PopupCommonTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_common_tip is invalid. Received: " + tag);
        }
        case  90: {
            if("layout/popup_contact_us_0".equals(tag)) {
              return new PopupContactUsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_contact_us is invalid. Received: " + tag);
        }
        case  91: {
            if("layout/popup_image_verification_0".equals(tag)) {
              return new PopupImageVerificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_image_verification is invalid. Received: " + tag);
        }
        case  92: {
            if("layout/popup_manage_department_0".equals(tag)) {
              return new PopupManageDepartmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_manage_department is invalid. Received: " + tag);
        }
        case  93: {
            if("layout/popup_product_more_action_0".equals(tag)) {
              return new PopupProductMoreActionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_product_more_action is invalid. Received: " + tag);
        }
        case  94: {
            if("layout/popup_product_status_0".equals(tag)) {
              return new PopupProductStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_product_status is invalid. Received: " + tag);
        }
        case  95: {
            if("layout/popup_product_type_manage_0".equals(tag)) {
              return new PopupProductTypeManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_product_type_manage is invalid. Received: " + tag);
        }
        case  96: {
            if("layout/popup_select_department_0".equals(tag)) {
              return new PopupSelectDepartmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_select_department is invalid. Received: " + tag);
        }
        case  97: {
            if("layout/popup_select_product_type_0".equals(tag)) {
              return new PopupSelectProductTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_select_product_type is invalid. Received: " + tag);
        }
        case  98: {
            if("layout/popup_selected_product_0".equals(tag)) {
              return new PopupSelectedProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_selected_product is invalid. Received: " + tag);
        }
        case  99: {
            if("layout/popup_target_company_action_0".equals(tag)) {
              return new PopupTargetCompanyActionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_target_company_action is invalid. Received: " + tag);
        }
        // Tags "layout/popup_common_tip_0" and "layout/popup_update_tip_0" fail this case because
        // they have their own codes, 89 and 101.
        case  100: {
            if("layout/popup_tip_0".equals(tag)) {
              return new PopupTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_tip is invalid. Received: " + tag);
        }
        // Final case, matching the highest code put into layoutIdToCode. A code above 101 would
        // match no case and reach the return null below.
        case  101: {
            if("layout/popup_update_tip_0".equals(tag)) {
              return new PopupUpdateTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_update_tip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id with no positive code, where the tag is never read, or for a
    // positive code with no case. Returning null, rather than throwing, tells the caller this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for a layout whose root spans several views. A null or empty array gives null. For an
   * owned layout, the first view must carry a tag. No case here builds a binding from several
   * views, so every call that does not throw returns null. Example: two views, the layout id
   * R.layout.activity_login and a tag on views[0] give code 9 and a present tag, so the result is
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so the index below cannot go out of range for an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, with the same 0 for unknown ids.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // A null tag fails the same way as in the single-view method, with a RuntimeException
      // carrying the same message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also returned for unknown layouts, whose tag is never checked.
    return null;
  }

  /**
   * Reverse of the tag scheme: turns a root tag string into its R.layout id. Both null and unknown
   * strings give 0. Example: "layout/popup_tip_0" gives R.layout.popup_tip. "layout/popup_tip_1"
   * gives 0, because only the "_0" form of each tag is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early exit answers null without touching InnerLayoutIdLookup, so a null tag never
    // triggers that class's static fill.
    if (tag == null) {
      return 0;
    }
    // The first call to reach this line loads InnerLayoutIdLookup and runs its static fill. Later
    // calls reuse the same map.
    Integer tmpCode = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpCode == null ? 0 : tmpCode;
  }

  /**
   * Returns the property name for a numeric binding-property id, or null for any id outside 0 to
   * 13, since SparseArray.get returns null for absent keys. Example: 10 gives "name" and 14 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call loads the nested class that holds the table.
    String tmpStr = InnerBrLookup.sKeys.get(localId);
    // No fallback is applied; a null from the lookup is returned unchanged.
    return tmpStr;
  }

  /**
   * Lists the other mappers that cover layouts and ids not in this class's tables: the library's
   * base adapters mapper, then the mappers in com.soltatix.bindingview and com.soltatix.common.
   * Each call builds a new list holding newly constructed mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of adds below. It is only a sizing hint, so adding a
    // dependency means adding a line, not changing this number.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.soltatix.bindingview.DataBinderMapperImpl());
    result.add(new com.soltatix.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the property-id names in a nested class, so the table is built when convertBrIdToString
   * first runs rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 13 make fourteen entries, and the initial capacity of 15 covers all of them.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is the reserved "_all" entry; property names start at 1.
      sKeys.put(0, "_all");
      // Names are found by number alone. A lookup is only correct while these numbers agree with
      // the ids callers pass in.
      sKeys.put(1, "footerVM");
      sKeys.put(2, "reason");
      sKeys.put(3, "describer");
      sKeys.put(4, "viewmodel");
      // Two entries, "viewmodel" here and "data" next, sit at 4 and 5. Each number maps to exactly
      // one name and no name repeats.
      sKeys.put(5, "data");
      sKeys.put(6, "coverImg");
      sKeys.put(7, "price");
      sKeys.put(8, "isManage");
      sKeys.put(9, "discountPrice");
      sKeys.put(10, "name");
      sKeys.put(11, "detail");
      sKeys.put(12, "title");
      // Highest key, 13. Any larger id falls outside the table and yields null.
      sKeys.put(13, "content");
    }
  }

  /**
   * Maps tag strings to layout ids, the inverse of the tag checks in getDataBinder. Each key is
   * the exact string a case there accepts, and each value is the layout id that layoutIdToCode
   * maps to that case's code. It lives in a nested class so the map is built on the first
   * getLayoutId call that gets past the null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 101 equals the entry count. HashMap treats it only as a sizing hint, not a
     * limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);

    static {
      // Keys must be spelled exactly as in the case checks. A key that differs by one character
      // makes getLayoutId return 0 for a tag that getDataBinder would accept.
      sKeys.put("layout/activity_add_department_0", R.layout.activity_add_department);
      sKeys.put("layout/activity_add_member_0", R.layout.activity_add_member);
      sKeys.put("layout/activity_add_product_0", R.layout.activity_add_product);
      sKeys.put("layout/activity_company_register_user_0", R.layout.activity_company_register_user);
      sKeys.put("layout/activity_department_and_staff_0", R.layout.activity_department_and_staff);
      sKeys.put("layout/activity_department_manage_0", R.layout.activity_department_manage);
      sKeys.put("layout/activity_handover_business_0", R.layout.activity_handover_business);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      // Example round trip: getLayoutId("layout/activity_login_0") returns the value stored here,
      // R.layout.activity_login, which layoutIdToCode maps to 9, the case that accepts the same
      // string.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manage_center_0", R.layout.activity_manage_center);
      sKeys.put("layout/activity_matched_company_0", R.layout.activity_matched_company);
      sKeys.put("layout/activity_organ_business_type_select_0", R.layout.activity_organ_business_type_select);
      sKeys.put("layout/activity_organ_info_0", R.layout.activity_organ_info);
      sKeys.put("layout/activity_organization_preview_0", R.layout.activity_organization_preview);
      sKeys.put("layout/activity_policy_0", R.layout.activity_policy);
      sKeys.put("layout/activity_policy_match_0", R.layout.activity_policy_match);
      sKeys.put("layout/activity_product_manage_0", R.layout.activity_product_manage);
      sKeys.put("layout/activity_product_preview_0", R.layout.activity_product_preview);
      sKeys.put("layout/activity_product_type_0", R.layout.activity_product_type);
      sKeys.put("layout/activity_product_type_manage_0", R.layout.activity_product_type_manage);
      sKeys.put("layout/activity_search_company_0", R.layout.activity_search_company);
      sKeys.put("layout/activity_search_company_by_name_0", R.layout.activity_search_company_by_name);
      sKeys.put("layout/activity_search_member_0", R.layout.activity_search_member);
      sKeys.put("layout/activity_search_policy_0", R.layout.activity_search_policy);
      sKeys.put("layout/activity_select_department_0", R.layout.activity_select_department);
      sKeys.put("layout/activity_select_industry_0", R.layout.activity_select_industry);
      sKeys.put("layout/activity_select_staff_0", R.layout.activity_select_staff);
      sKeys.put("layout/activity_selected_department_0", R.layout.activity_selected_department);
      sKeys.put("layout/activity_selected_member_0", R.layout.activity_selected_member);
      sKeys.put("layout/activity_smart_recommend_0", R.layout.activity_smart_recommend);
      sKeys.put("layout/activity_target_company_manage_0", R.layout.activity_target_company_manage);
      sKeys.put("layout/activity_territory_activate_0", R.layout.activity_territory_activate);
      sKeys.put("layout/activity_update_name_0", R.layout.activity_update_name);
      sKeys.put("layout/activity_update_phone_0", R.layout.activity_update_phone);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_user_manage_0", R.layout.activity_user_manage);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      // Entries for the non-activity layouts keep the same "layout/" and "_0" shape, so the key
      // always repeats the layout name between those two fixed parts.
      sKeys.put("layout/avatar_layout_0", R.layout.avatar_layout);
      sKeys.put("layout/department_title_layout_0", R.layout.department_title_layout);
      // The fragment tags use their full names with prefix. "layout/select_staff_0" matches
      // nothing here and gives 0.
      sKeys.put("layout/fragment_manager_center_0", R.layout.fragment_manager_center);
      sKeys.put("layout/fragment_non_manager_center_0", R.layout.fragment_non_manager_center);
      sKeys.put("layout/fragment_select_department_0", R.layout.fragment_select_department);
      sKeys.put("layout/fragment_select_staff_0", R.layout.fragment_select_staff);
      sKeys.put("layout/fragment_target_company_0", R.layout.fragment_target_company);
      sKeys.put("layout/function_button_0", R.layout.function_button);
      sKeys.put("layout/function_layout_0", R.layout.function_layout);
      // Item layouts start here, in the same order as their codes in layoutIdToCode.
      sKeys.put("layout/item_grid_reason_0", R.layout.item_grid_reason);
      sKeys.put("layout/item_hot_search_0", R.layout.item_hot_search);
      sKeys.put("layout/item_list_business_type_0", R.layout.item_list_business_type);
      sKeys.put("layout/item_list_company_register_user_0", R.layout.item_list_company_register_user);
      sKeys.put("layout/item_list_company_user_0", R.layout.item_list_company_user);
      sKeys.put("layout/item_list_department_0", R.layout.item_list_department);
      sKeys.put("layout/item_list_department_user_0", R.layout.item_list_department_user);
      sKeys.put("layout/item_list_home_recommon_0", R.layout.item_list_home_recommon);
      sKeys.put("layout/item_list_industry_0", R.layout.item_list_industry);
      sKeys.put("layout/item_list_last_match_company_0", R.layout.item_list_last_match_company);
      sKeys.put("layout/item_list_main_industry_0", R.layout.item_list_main_industry);
      sKeys.put("layout/item_list_manage_partment_0", R.layout.item_list_manage_partment);
      sKeys.put("layout/item_list_product_0", R.layout.item_list_product);
      sKeys.put("layout/item_list_product_type_0", R.layout.item_list_product_type);
      sKeys.put("layout/item_list_product_type_child_manage_0", R.layout.item_list_product_type_child_manage);
      sKeys.put("layout/item_list_product_type_manage_0", R.layout.item_list_product_type_manage);
      sKeys.put("layout/item_list_product_type_second_level_0", R.layout.item_list_product_type_second_level);
      sKeys.put("layout/item_list_recommend_company_0", R.layout.item_list_recommend_company);
      sKeys.put("layout/item_list_search_company_0", R.layout.item_list_search_company);
      sKeys.put("layout/item_list_search_policy_0", R.layout.item_list_search_policy);
      sKeys.put("layout/item_list_select_company_0", R.layout.item_list_select_company);
      sKeys.put("layout/item_list_select_department_0", R.layout.item_list_select_department);
      sKeys.put("layout/item_list_select_department_child_0", R.layout.item_list_select_department_child);
      sKeys.put("layout/item_list_select_department_parent_0", R.layout.item_list_select_department_parent);
      sKeys.put("layout/item_list_select_product_type_child_0", R.layout.item_list_select_product_type_child);
      sKeys.put("layout/item_list_select_product_type_parent_0", R.layout.item_list_select_product_type_parent);
      sKeys.put("layout/item_list_selected_product_0", R.layout.item_list_selected_product);
      sKeys.put("layout/item_list_smart_recommend_0", R.layout.item_list_smart_recommend);
      sKeys.put("layout/item_list_staff_0", R.layout.item_list_staff);
      sKeys.put("layout/item_list_target_company_0", R.layout.item_list_target_company);
      sKeys.put("layout/item_list_territory_0", R.layout.item_list_territory);
      sKeys.put("layout/item_list_user_info_0", R.layout.item_list_user_info);
      sKeys.put("layout/item_organ_label_0", R.layout.item_organ_label);
      sKeys.put("layout/item_product_introduce_0", R.layout.item_product_introduce);
      sKeys.put("layout/item_product_preview_introduce_0", R.layout.item_product_preview_introduce);
      sKeys.put("layout/item_user_info_0", R.layout.item_user_info);
      // The key for code 84. Its value must be the same id that is put under code 84 at the top of
      // the class, or the two directions would disagree.
      sKeys.put("layout/load_more_footer_layout_0", R.layout.load_more_footer_layout);
      // Popup entries follow, mirroring codes 85 to 101.
      sKeys.put("layout/popup_add_industry_0", R.layout.popup_add_industry);
      sKeys.put("layout/popup_add_no_target_company_0", R.layout.popup_add_no_target_company);
      sKeys.put("layout/popup_common_confirm_0", R.layout.popup_common_confirm);
      sKeys.put("layout/popup_common_input_0", R.layout.popup_common_input);
      sKeys.put("layout/popup_common_tip_0", R.layout.popup_common_tip);
      sKeys.put("layout/popup_contact_us_0", R.layout.popup_contact_us);
      sKeys.put("layout/popup_image_verification_0", R.layout.popup_image_verification);
      sKeys.put("layout/popup_manage_department_0", R.layout.popup_manage_department);
      sKeys.put("layout/popup_product_more_action_0", R.layout.popup_product_more_action);
      sKeys.put("layout/popup_product_status_0", R.layout.popup_product_status);
      sKeys.put("layout/popup_product_type_manage_0", R.layout.popup_product_type_manage);
      sKeys.put("layout/popup_select_department_0", R.layout.popup_select_department);
      sKeys.put("layout/popup_select_product_type_0", R.layout.popup_select_product_type);
      sKeys.put("layout/popup_selected_product_0", R.layout.popup_selected_product);
      sKeys.put("layout/popup_target_company_action_0", R.layout.popup_target_company_action);
      sKeys.put("layout/popup_tip_0", R.layout.popup_tip);
      // Last entry, making 101 in all, one for each code in layoutIdToCode and one for each case
      // in getDataBinder.
      sKeys.put("layout/popup_update_tip_0", R.layout.popup_update_tip);
    }
  }
}
