/*
 * Posted by showWordDialog 700 ms after the grow animation starts; it paints the dialog background
 * with the colorDim resource.
 */
package com.galmelia.learnarabiccounting.Activities;

import com.galmelia.learnarabiccounting.R;

class DimColorRunnable implements Runnable {
    final BaseActivity activity;

    DimColorRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backgroundLayout.setBackgroundColor(activity.getResources().getColor(R.color.colorDim));
    }
}
