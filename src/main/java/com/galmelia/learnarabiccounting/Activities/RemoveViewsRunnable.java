/*
 * Posted by closePopup after its 1000 ms shrink animation; it removes every dialog view from
 * popupContainer.
 */
package com.galmelia.learnarabiccounting.Activities;

class RemoveViewsRunnable implements Runnable {
    final BaseActivity activity;

    RemoveViewsRunnable(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.popupContainer.removeAllViews();
    }
}
