/*
 * Claims every single tap-up, so the detector returns true for it, and that triggers
 * RecyclerItemClickListener's item click.
 */
package com.galmelia.learnarabiccounting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

class SingleTapListener extends GestureDetector.SimpleOnGestureListener {final RecyclerItemClickListener clickListener;SingleTapListener(RecyclerItemClickListener clickListener) {this.clickListener = clickListener;}@Override
public boolean onSingleTapUp(MotionEvent e) {
    return true;
}}
