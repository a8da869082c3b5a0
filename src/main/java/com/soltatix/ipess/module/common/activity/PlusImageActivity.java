/*
 * Full-screen image pager that reads a URL list from the "img_list" extra and a start index from
 * "position", and shows the images through ImagePagerAdapter. A 1-based "n/total" label follows
 * the selected page. The back button and the back key both return the list under result code 11 on
 * the launching intent. Delete goes through DeleteImageDialog, which receives this activity;
 * updatePageIndicator then refreshes the pager after a change.
 */
package com.soltatix.ipess.module.common.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.core.base.toolbar.ToolbarConfig;
import app.core.client.module.common.callback.DeleteImageDialog;

import com.soltatix.ipess.R;
import com.soltatix.ipess.adapter.ImagePagerAdapter;
import com.soltatix.ipess.common.CommonActivity;

import java.util.ArrayList;

/**
 * 放大图片
 */

public class PlusImageActivity extends CommonActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    public TextView pageIndicator;
    public ViewPager viewPager;
    public ArrayList<String> imageUrls;
    /**
     * Index of the shown page, starting from the "position" extra and updated in onPageSelected.
     */
    public int currentPosition;
    public ImagePagerAdapter imageAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_plus_image);
        // The "img_list" extra is required: getStringArrayListExtra returns null when it is
        // missing, and size() below would then throw.
        imageUrls = getIntent().getStringArrayListExtra("img_list");
        currentPosition = getIntent().getIntExtra("position", 0);
        viewPager = findViewById(R.id.viewpager);
        pageIndicator = findViewById(R.id.page_indicator);
        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.delete_btn).setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
        imageAdapter = new ImagePagerAdapter(this, imageUrls);
        viewPager.setAdapter(imageAdapter);
        // The label is written here because setting the page already shown, index 0, fires no
        // page-selected callback. Example: position 0 with three URLs shows "1/3".
        pageIndicator.setText((currentPosition + 1) + "/" + imageUrls.size());
        viewPager.setCurrentItem(currentPosition);
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        pageIndicator.setText((position + 1) + "/" + imageUrls.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_btn:
                showDeleteConfirm();
                break;
            case R.id.back_btn:
                finishWithResult();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the result is always set before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void showDeleteConfirm() {
        new DeleteImageDialog(this, this, "要删除这张图片吗?").show();
    }

    public final void updatePageIndicator() {
        // Run after the list changes: it re-labels the page, re-selects currentPosition and makes
        // the adapter redraw.
        pageIndicator.setText((currentPosition + 1) + "/" + imageUrls.size());
        viewPager.setCurrentItem(currentPosition);
        imageAdapter.notifyDataSetChanged();
    }

    public final void finishWithResult() {
        // The incoming intent is reused, so its original extras come back along with the current
        // list.
        Intent resultIntent = this.getIntent();
        resultIntent.putStringArrayListExtra("img_list", imageUrls);
        this.setResult(11, resultIntent);
        this.finish();
    }
}
