/*
 * Dialog button handler that only cancels the dialog it is attached to and takes no other action.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final ActivityMain activity;

    CancelDialogListener(ActivityMain activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }
}
