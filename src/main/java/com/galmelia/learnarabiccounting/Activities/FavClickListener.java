/*
 * Click handler for the dialog's favorite icon: it toggles the word's favorite flag in the
 * database and shows the icon for the state the database returns.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.view.View;
import android.widget.ImageView;

import com.galmelia.learnarabiccounting.R;
import com.galmelia.learnarabiccounting.model.Word;

class FavClickListener implements View.OnClickListener {

        final BaseActivity activity;
        final Word word;
        final ImageView favIcon;

        FavClickListener(BaseActivity activity,Word word,ImageView favIcon){
            this.activity = activity;
            this.word = word;
            this.favIcon = favIcon;
        }

        @Override
        public void onClick(View v) {
            // The icon follows the returned value, not the previous icon; any value other than
            // "fav" (ignoring case) shows the unfavorite icon.
            String currentFav = activity.dbHelper.toggleFavorite("urduarabiccounting", "count_id", word.getCountId());
            if (currentFav.equalsIgnoreCase("fav")) {
                favIcon.setImageResource(R.drawable.fav_btn);
            } else {
                favIcon.setImageResource(R.drawable.unfav_btn);
            }
        }

}
