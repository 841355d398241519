/*
 * Click handler that always asks NewActivityTransalte to translate the fixed text "Hello" with the
 * direction code "en-ur".
 */
package com.galmelia.learnarabiccounting.Activities;

import android.view.View;

class TranslateClickListener implements View.OnClickListener {
    final NewActivityTransalte translator;

    TranslateClickListener(NewActivityTransalte translator){
        this.translator = translator;
    }


    @Override
    public void onClick(View view) {
        translator.translate("Hello", "en-ur");
    }
}
