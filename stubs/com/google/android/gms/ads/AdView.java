package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner, which can't be had here: a plain grey strip that takes
 * the banner's place in the layout and shows no ad.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Empty; the real AdView resumes ad refreshing here.
     */
    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
