/*
 * Opens with the url list and start page from the intent, and gives them to a ViewPager whose
 * inner adapter builds one full-size ImageView per url. A "current/total" text follows the
 * selected page. imgUrls is the one list that both the adapter's count and the indicator read, so
 * it is filled before the adapter is set. Page changes reach the indicator through a listener, and
 * showIndicator is also called directly so the text is right even if no page-change event fires
 * for the start page.
 */
package com.drametor.petapp.mvp.ui.activity.circle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.utils.GlideUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image viewer. Reads the image urls under "imgurls" (ArrayList of String) and the
 * first page under "position"; swiping pages through them and a tap closes the viewer.
 */
public class BigImagePagerActivity extends BaseSupportActivity {

    @BindView(R.id.vp_image)
    ViewPager vpImage;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    /**
     * Filled once in initData and not changed afterwards, so the adapter's count stays fixed. A
     * missing extra leaves it empty, which means zero pages.
     */
    private List<String> imgUrls = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_big_image_pager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra is copied into imgUrls. A null extra adds nothing.
        ArrayList<String> urls = getIntent().getStringArrayListExtra("imgurls");
        if (urls != null) {
            imgUrls.addAll(urls);
        }
        int position = getIntent().getIntExtra("position", 0);
        // An out-of-range start falls back to 0, so setCurrentItem and the indicator always get a
        // page that exists. Examples are position 7 with 5 urls, or any position when the list is
        // empty.
        if (position < 0 || position >= imgUrls.size()) {
            position = 0;
        }
        vpImage.setAdapter(new ImagePagerAdapter());
        vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        vpImage.setCurrentItem(position);
        showIndicator(position);
    }

    /**
     * "2/5" style; hidden when there is at most one image.
     */
    private void showIndicator(int position) {
        if (imgUrls.size() > 1) {
            tvIndicator.setVisibility(View.VISIBLE);
            // position is zero-based, so page index 1 of 5 shows "2/5".
            tvIndicator.setText(String.format("%s/%s", position + 1, imgUrls.size()));
        } else {
            tvIndicator.setVisibility(View.GONE);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page object, so an identity
            // check is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideUtils.load(BigImagePagerActivity.this, imageView, imgUrls.get(position));
            // A tap on any page closes the whole viewer, not just that page.
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the ImageView that instantiateItem added for this page once the pager lets
            // go of it.
            container.removeView((View) object);
        }
    }
}
