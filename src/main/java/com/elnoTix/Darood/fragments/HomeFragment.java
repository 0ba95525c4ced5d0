/*
 * Loads one category from json/categories.json with Gson, turns it into drawable-backed
 * ImageModels and shows them in a two-column grid. onResume attaches the click listener that opens
 * ViewPagerActivity with the image list, the tapped position and the category name. The ad view is
 * resumed, paused and destroyed along with the fragment. The first back press shows a toast and is
 * consumed; the next one is not.
 */
package com.elnoTix.Darood.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.elnoTix.Darood.JsonParser.CategoryResponse;
import com.elnoTix.Darood.JsonParser.JSONFileReader;
import com.elnoTix.Darood.R;
import com.elnoTix.Darood.activities.ViewPagerActivity;
import com.elnoTix.Darood.adapter.ImagesAdapter;
import com.elnoTix.Darood.base.BackButtonSupportFragment;
import com.elnoTix.Darood.base.BaseFragment;
import com.elnoTix.Darood.model.CategoryModel;
import com.elnoTix.Darood.model.ImageModel;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener, BackButtonSupportFragment {
    @Bind(R.id.grid_recycler_view)
    RecyclerView recyclerView;
    private String TAG = "AppTag";
    /**
     * Starts true so the first back press is swallowed; once set false it never returns to true
     * for this instance.
     */
    private boolean consumingBackPress = true;
    private Toast toast;
    private  Activity activity;
    @Bind(R.id.grid_adView)
    AdView adView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private CategoryModel categoryModel;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        activity = getActivity();
        ButterKnife.bind(this, view);
        RegisterListenerViews();
        // categoryModel must be loaded here because the onResume click listener reads it to build
        // the intent.
        categoryModel = getCategory();
        setImages(getImages(categoryModel));
        return view;
    }
    /**
     * The cast relies on setImages having made an ImagesAdapter in onCreateView; each click
     * rebuilds the image list from categoryModel instead of reading it from the adapter.
     */
    public void onResume() {
        super.onResume();
        if(adView != null){
            adView.resume();
        }

        ((ImagesAdapter) mAdapter).setOnItemClickListener(new ImagesAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Log.v(TAG, " Clicked on Item " + position);
                Intent i = new Intent(activity, ViewPagerActivity.class);
                i.putParcelableArrayListExtra("imageList", getImages(categoryModel));
                i.putExtra("position",position);
                i.putExtra("categoryName", categoryModel.getCategoryName());
                startActivity(i);
            }
        });
    }
    public void onPause() {
        if(adView != null){
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onDestroy() {
        if(adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

    }

    public void RegisterListenerViews() {

    }

    @Override
    protected String getTitle() {
        return "Home";
    }

    /**
     * Trace: the first press shows the toast, sets the flag false and returns true; the second
     * press cancels that toast and returns false, so the press is not reported as handled.
     */
    @Override
    public boolean onBackPressed() {
        boolean result = true;
        if (consumingBackPress) {
            toast = Toast.makeText(getActivity(), "Press back once more to quit the application",
                    Toast.LENGTH_LONG);
            toast.show();
            consumingBackPress = false;
        } else {
            toast.cancel();
            result = false;
        }
        return result;
    }

    private void setImages(List results){
        recyclerView.setHasFixedSize(true);
        // true selects the two-column GridLayoutManager.
        setScreenView(true);
        mAdapter = new ImagesAdapter(activity, results);
        recyclerView.setAdapter(mAdapter);
    }
    private void setScreenView(boolean isGrid){
        if(isGrid){
            mLayoutManager = new GridLayoutManager(activity, 2);
            recyclerView.setLayoutManager(mLayoutManager);
        }
        else {
            mLayoutManager = new LinearLayoutManager(activity);
            recyclerView.setLayoutManager(mLayoutManager);
        }
    }

    /**
     * Builds items for indices 1 up to getSize() minus one, resolving each drawable by name: with
     * image name "img" and size 4, it looks up img1, img2 and img3 and returns three items. A name
     * with no matching drawable gets identifier 0.
     */
    public ArrayList<ImageModel> getImages(CategoryModel category){
        ArrayList<ImageModel> imageModels = new ArrayList<>();
        for(int i=1; i<category.getSize(); i++){
            ImageModel imageModel = new ImageModel( i , category.getImageName(),
                    getResources().getIdentifier(category.getImageName()+i, "drawable",  activity.getPackageName()));
            imageModels.add(imageModel);
        }
        return  imageModels;
    }
    /**
     * Reads the asset file as a string and maps it through CategoryResponse, whose "cetagories"
     * key holds the single category returned.
     */
    public CategoryModel getCategory(){
        Gson gson = new Gson();
        String strJson = JSONFileReader.loadJSONFromAsset(activity, "json/categories.json");
        CategoryResponse obj  = gson.fromJson(strJson, CategoryResponse.class);
        return obj.getResults();
    }


}
