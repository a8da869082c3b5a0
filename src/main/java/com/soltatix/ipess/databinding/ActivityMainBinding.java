/*
 * Declares the home screen's binding: one final reference per view in the layout, handed in
 * positionally by the constructor, plus a bindable HomeViewModel slot. Among the views are user,
 * organ and territory texts, statistics counts, six shortcut texts, six entry layouts, three link
 * texts, three dividers, a SmartRefreshLayout and two FunctionLayouts. The root view itself is
 * exposed as contentLayout.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.select.HomeViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.ipess.widget.AvatarLayout;
import com.soltatix.ipess.widget.FunctionLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView totalCountText;

  @NonNull
  public final TextView secondShortcutText;

  @NonNull
  public final AvatarLayout avatarLayout;

  @NonNull
  public final ConstraintLayout fourthEntryLayout;

  @NonNull
  public final ConstraintLayout sixthEntryLayout;

  @NonNull
  public final ConstraintLayout secondEntryLayout;

  @NonNull
  public final ConstraintLayout thirdEntryLayout;

  @NonNull
  public final ConstraintLayout fifthEntryLayout;

  @NonNull
  public final ConstraintLayout firstEntryLayout;

  @NonNull
  public final ConstraintLayout shortcutLayout;

  @NonNull
  public final TextView manageLabelText;

  @NonNull
  public final ImageView manageArrowImage;

  @NonNull
  public final TextView organNameText;

  @NonNull
  public final View functionDivider;

  @NonNull
  public final View shortcutDivider;

  @NonNull
  public final View statisticsDivider;

  @NonNull
  public final TextView userPositionText;

  @NonNull
  public final ConstraintLayout entryLayout;

  @NonNull
  public final ConstraintLayout statisticsLayout;

  @NonNull
  public final TextView territoryActionText;

  @NonNull
  public final TextView userActionText;

  @NonNull
  public final TextView userNameText;

  /**
   * Paired with disabledFunctionLayout below; the two are separate FunctionLayout instances that
   * take different constructor slots.
   */
  @NonNull
  public final FunctionLayout activeFunctionLayout;

  @NonNull
  public final TextView todayIncreasedCountText;

  @NonNull
  public final TextView firstShortcutText;

  @NonNull
  public final ImageView userActionImage;

  /**
   * The layout's SmartRefreshLayout, from the scwang refresh library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ImageView territoryArrowImage;

  @NonNull
  public final TextView territoryNameText;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView statisticsTitleText;

  @NonNull
  public final TextView sixthShortcutText;

  @NonNull
  public final TextView functionTitleText;

  @NonNull
  public final TextView entryHintText;

  @NonNull
  public final TextView shortcutTitleText;

  @NonNull
  public final TextView firstLinkText;

  @NonNull
  public final TextView fifthShortcutText;

  @NonNull
  public final TextView secondLinkText;

  @NonNull
  public final TextView thirdLinkText;

  @NonNull
  public final TextView thirdShortcutText;

  @NonNull
  public final TextView targetQyCountText;

  @NonNull
  public final TextView fourthShortcutText;

  @NonNull
  public final TextView entryTitleText;

  @NonNull
  public final FunctionLayout disabledFunctionLayout;

  /**
   * Not a constructor parameter: this is the root view itself, cast in the constructor.
   */
  @NonNull
  public final ViewGroup contentLayout;

  /**
   * Not final and not assigned here; it is public and stays null until something sets it.
   */
  @Bindable
  public HomeViewModel viewModel;

  /**
   * Arguments are positional, and many share a type (TextView, ConstraintLayout, ImageView, View).
   * Swapping two of the same type still compiles but wires each field to the wrong view, so the
   * parameter order must match what a subclass passes.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView totalCountText, TextView secondShortcutText, AvatarLayout avatarLayout,
      ConstraintLayout fourthEntryLayout, ConstraintLayout sixthEntryLayout,
      ConstraintLayout secondEntryLayout, ConstraintLayout thirdEntryLayout,
      ConstraintLayout fifthEntryLayout, ConstraintLayout firstEntryLayout,
      ConstraintLayout shortcutLayout, TextView manageLabelText, ImageView manageArrowImage,
      TextView organNameText, View functionDivider, View shortcutDivider, View statisticsDivider,
      TextView userPositionText, ConstraintLayout entryLayout, ConstraintLayout statisticsLayout,
      TextView territoryActionText, TextView userActionText, TextView userNameText,
      FunctionLayout activeFunctionLayout, TextView todayIncreasedCountText,
      TextView firstShortcutText, ImageView userActionImage, SmartRefreshLayout refreshLayout,
      ImageView emptyImage, ImageView territoryArrowImage, TextView territoryNameText,
      CustomToolbar toolbar, TextView statisticsTitleText, TextView sixthShortcutText,
      TextView functionTitleText, TextView entryHintText, TextView shortcutTitleText,
      TextView firstLinkText, TextView fifthShortcutText, TextView secondLinkText,
      TextView thirdLinkText, TextView thirdShortcutText, TextView targetQyCountText,
      TextView fourthShortcutText, TextView entryTitleText, FunctionLayout disabledFunctionLayout) {
    // _localFieldCount sizes the base class's table of observed fields; this class registers none
    // itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.totalCountText = totalCountText;
    this.secondShortcutText = secondShortcutText;
    this.avatarLayout = avatarLayout;
    this.fourthEntryLayout = fourthEntryLayout;
    this.sixthEntryLayout = sixthEntryLayout;
    this.secondEntryLayout = secondEntryLayout;
    this.thirdEntryLayout = thirdEntryLayout;
    this.fifthEntryLayout = fifthEntryLayout;
    this.firstEntryLayout = firstEntryLayout;
    this.shortcutLayout = shortcutLayout;
    this.manageLabelText = manageLabelText;
    this.manageArrowImage = manageArrowImage;
    this.organNameText = organNameText;
    this.functionDivider = functionDivider;
    this.shortcutDivider = shortcutDivider;
    this.statisticsDivider = statisticsDivider;
    this.userPositionText = userPositionText;
    this.entryLayout = entryLayout;
    this.statisticsLayout = statisticsLayout;
    this.territoryActionText = territoryActionText;
    this.userActionText = userActionText;
    this.userNameText = userNameText;
    this.activeFunctionLayout = activeFunctionLayout;
    this.todayIncreasedCountText = todayIncreasedCountText;
    this.firstShortcutText = firstShortcutText;
    this.userActionImage = userActionImage;
    this.refreshLayout = refreshLayout;
    this.emptyImage = emptyImage;
    this.territoryArrowImage = territoryArrowImage;
    this.territoryNameText = territoryNameText;
    this.toolbar = toolbar;
    this.statisticsTitleText = statisticsTitleText;
    this.sixthShortcutText = sixthShortcutText;
    this.functionTitleText = functionTitleText;
    this.entryHintText = entryHintText;
    this.shortcutTitleText = shortcutTitleText;
    this.firstLinkText = firstLinkText;
    this.fifthShortcutText = fifthShortcutText;
    this.secondLinkText = secondLinkText;
    this.thirdLinkText = thirdLinkText;
    this.thirdShortcutText = thirdShortcutText;
    this.targetQyCountText = targetQyCountText;
    this.fourthShortcutText = fourthShortcutText;
    this.entryTitleText = entryTitleText;
    this.disabledFunctionLayout = disabledFunctionLayout;
    // Throws ClassCastException if the root is not a ViewGroup.
    this.contentLayout = (ViewGroup) _root;
  }
}
