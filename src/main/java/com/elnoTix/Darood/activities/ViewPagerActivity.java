/*
 * Reads the image list, title and start position from the launching intent and shows the images in
 * a ViewPager. Its anonymous adapter builds one ImageView per page when the pager asks for it and
 * removes that view when the pager discards it.
 */
package com.elnoTix.Darood.activities;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elnoTix.Darood.R;
import com.elnoTix.Darood.model.ImageModel;

import java.util.List;

/**
 * Shows a category's images one at a time, opening on the one at the extra "position", under the
 * extra "categoryName".
 */
public class ViewPagerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        // The sender must put a list of Parcelable ImageModel objects under "imageList"; this
        // final local is captured by the adapter below.
        final List<ImageModel> images = getIntent().getParcelableArrayListExtra("imageList");
        setTitle(getIntent().getStringExtra("categoryName"));
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ViewPagerActivity.this);
                imageView.setImageResource(images.get(position).getImageResource());
                container.addView(imageView);
                // The page view itself is the key object, which is why isViewFromObject compares
                // by identity and destroyItem can cast it back to a View.
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // Runs after setAdapter so the index refers to an existing page; a missing extra opens
        // page 0, and position 1 opens the second image.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
