/*
 * Turns single taps on RecyclerView rows into item clicks that carry the row view, its adapter
 * position and the event. Each intercepted touch goes to a GestureDetector whose SingleTapListener
 * claims single tap-ups. Only then is a child under the touch reported and the event consumed.
 */
package com.galmelia.learnarabiccounting.listener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private OnItemClickListener listener;

    GestureDetector gestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, MotionEvent event);
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new SingleTapListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());

        // Because of the short-circuit order, the detector is not fed the event when no child lies
        // under the touch or no listener is set.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e))
        {
            listener.onItemClick(childView, rv.getChildAdapterPosition(childView), e);
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

}
