/*
 * Routes navigation drawer clicks on ActivityMain by item identifier. 1 and 2 switch the search
 * between the two language directions. 3, 4 and 10 open favorites, history and word of day. 5, 6,
 * 7 and 9 launch a package, the store page or a share chooser, and 8 closes the activities. 13 to
 * 15 start the settings, video and translator screens. Identifiers with no case do nothing.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.galmelia.learnarabiccounting.R;
import com.galmelia.learnarabiccounting.menu.MenuLabels;

class DrawerItemListener implements com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener {
    final ActivityMain activity;

    DrawerItemListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    /**
     * Handles clicks on the navigation drawer items, chosen by their identifier.
     */
    public boolean onItemClick(View view, int position, com.mikepenz.materialdrawer.model.interfaces.IDrawerItem iDrawerItem) {
        // The identifier is cast to int, so drawer items must carry these small ids for a case to
        // match.
        switch ((int) iDrawerItem.getIdentifier()) {
            case 1:
                // Cases 1 and 2 differ only in hint, title and language. Each clears the filter
                // and query, opens the keyboard if hidden, and calls refreshList before
                // currentLanguage changes, so refreshList sees the previous language.
                activity.searchInput.setHint(activity.getResources().getString(R.string.hint_english_to_urdu));
                activity.currentFilter = "";
                activity.searchInput.setText("");
                if (!activity.inputPanel.isKeyboardVisible()) {
                    activity.inputPanel.showKeyboard(activity.searchInput);
                }
                activity.refreshList();
                activity.toolbar.setTitle(MenuLabels.urduToArabicCountingTitle);
                activity.currentLanguage = MenuLabels.urduToArabicId;
                // Hides the filter header because currentFilter was cleared above.
                activity.filterHeader.setVisibility(View.GONE);
                break;
            case 2:
                activity.searchInput.setHint(activity.getResources().getString(R.string.hint_urdu_to_english));
                activity.currentFilter = "";
                activity.searchInput.setText("");
                if (!activity.inputPanel.isKeyboardVisible()) {
                    activity.inputPanel.showKeyboard(activity.searchInput);
                }
                activity.refreshList();
                activity.toolbar.setTitle(MenuLabels.arabicToUrduCountingTitle);
                activity.currentLanguage = MenuLabels.arabicToUrduId;
                activity.filterHeader.setVisibility(View.GONE);
                break;
            case 3:
                // The favorites screen opens either way; show() is reached only when isLoaded()
                // returns true.
                if (activity.interstitialAd.isLoaded()) {
                    activity.interstitialAd.show();
                }
                activity.openFavorites();
                break;
            case 4:
                activity.openHistory();
                break;
            case 5:
                activity.openPackage(activity, activity.getResources().getString(R.string.package_name_other));
                break;
            case 6:
                activity.openPlayStore();
                break;
            case 7:
                // Shares the store web address built from this app's package name.
                activity.shareText("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                break;
            case 8:
                activity.finish();
                // finishAffinity exists from API 16, above ICE_CREAM_SANDWICH_MR1; older versions
                // fall back to finish.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
                    activity.finishAffinity();
                else
                    activity.finish();
                break;
            case 9:
                activity.openPackage(activity, activity.getResources().getString(R.string.package_name));
                break;
            case 10:
                activity.openWordOfDay();
                break;
            case 13:
                Intent exchangeIntent = new Intent(activity, SettingScreen.class);
                activity.startActivity(exchangeIntent);
                break;
            case 14:
                Intent youtubeIntent = new Intent(activity, Activity_Youtube.class);
                activity.startActivity(youtubeIntent);
                break;
            case 15:
                Intent translatorIntent = new Intent(activity, TranslationAPi.class);
                activity.startActivity(translatorIntent);
                break;
        }

        // Returning false reports the click as not consumed, leaving the drawer's default handling
        // in place.
        return false;
    }
}
