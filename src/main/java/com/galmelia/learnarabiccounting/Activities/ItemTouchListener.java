package com.galmelia.learnarabiccounting.Activities;

import android.view.MotionEvent;
import android.view.View;

import com.galmelia.learnarabiccounting.listener.RecyclerItemClickListener;

class ItemTouchListener implements RecyclerItemClickListener.OnItemClickListener {
    final ActivityMain activity;

    ItemTouchListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    /**
     * Open a dialog screen when user clicks on a list item; in the favorites list
     * a touch on the right quarter removes the item from favorites instead
     */
    public void onItemClick(View view, int position, MotionEvent event) {
        if (activity.currentFilter.equalsIgnoreCase("fav")) {
            // The math is done in integers before the float: a 400 px row gives 300, so only taps
            // past 300 px toggle the favorite.
            float width = view.getWidth() * 75 / 100;
            if (event.getX() > width) {
                activity.dbHelper.toggleFavorite("urduarabiccounting", "count_id", activity.words.get(position).getCountId());
                // Removes by object, which drops the first equal entry from words.
                activity.words.remove(activity.words.get(position));
                activity.refreshList();
            } else {
                activity.showWordDialog(activity.words.get(position), false);
            }
        } else {
            activity.showWordDialog(activity.words.get(position), false);
        }
        // The input panel closes after every tap, whichever branch ran.
        if (activity.inputPanel.isKeyboardVisible()) {
            activity.inputPanel.hideKeyboard();
        }

    }
}
