/*
 * Supplies ViewPager pages from a list of image paths. Each page is a new ImageView added to the
 * container. Strings starting with "http" are fetched through an Observable, and the bitmap is set
 * when it arrives. Any other string is decoded as a local file right away. The returned view
 * itself is the page key, which isViewFromObject and destroyItem rely on.
 */
package com.soltatix.ipess.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import app.mobile.framework.rx.RxSchedulers;
import io.reactivex.Observable;

/**
 * One page per image of the list: a local file, or an http(s) address fetched in the background.
 */
public class ImagePagerAdapter extends PagerAdapter {

    public final Context context;
    /**
     * Read live by getCount and instantiateItem, so a change to the list needs
     * notifyDataSetChanged before the pager sees it.
     */
    public final List<String> urls;

    public ImagePagerAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own view, because instantiateItem returns the ImageView itself.
        return view == object;
    }

    /**
     * Every page is made again after notifyDataSetChanged, so a deleted image leaves no stale page.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        String url = urls.get(position);
        // Any string starting with "http", which also covers https, is treated as a remote
        // address; anything else is treated as a file path.
        if (url.startsWith("http")) {
            // Errors are ignored, and the page then stays empty.
            Observable.fromCallable(() -> load(url))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(image::setImageBitmap, error -> { });
        } else {
            // decodeFile returns null for a file it cannot read or decode, which leaves the image
            // empty.
            image.setImageBitmap(BitmapFactory.decodeFile(url));
        }
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private static Bitmap load(String url) throws Exception {
        // try-with-resources closes the stream even if decoding throws.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
