package com.galmelia.learnarabiccounting.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galmelia.learnarabiccounting.R;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import translation.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class TranslationTest {
    private HttpServer server;

    @After
    public void stopService() {
        if (server != null) server.stop(0);
    }

    /** The request runs on its own thread; its answer reaches the view through the main looper. */
    private static String awaitText(TextView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getText().toString();
    }

    private static String translate(TranslationAPi activity, String text) throws InterruptedException {
        activity.inputField.setText(text);
        activity.findViewById(R.id.translate_button).performClick();
        assertTrue(activity.inputPanel.isKeyboardVisible());
        activity.findViewById(R.id.translate_button).performClick();
        return awaitText(activity.resultText);
    }

    @Test
    public void translatesInBothDirections() throws Exception {
        server = TranslationServer.start(8099);
        TranslationAPi activity = Robolectric.buildActivity(TranslationAPi.class).setup().get();
        assertEquals("Urdu Arabic Translator", activity.getTitle().toString());
        assertEquals("[ar] ایک دو", translate(activity, "ایک دو"));

        activity.findViewById(R.id.arabic_to_urdu).performClick();
        assertEquals("Arabic", activity.sourceLanguageLabel.getText().toString());
        assertEquals("Urdu", activity.targetLanguageLabel.getText().toString());
        assertEquals("", activity.resultText.getText().toString());
        assertEquals("[ur] واحد & اثنان", translate(activity, "واحد & اثنان"));
    }

    @Test
    public void showsMessageWhenServiceIsDown() throws Exception {
        TranslationAPi activity = Robolectric.buildActivity(TranslationAPi.class).setup().get();
        assertEquals("Translation service not reachable", translate(activity, "ایک"));
    }

    @Test
    public void helloButtonTranslatesHelloToUrdu() throws Exception {
        server = TranslationServer.start(8099);
        NewActivityTransalte activity = Robolectric.buildActivity(NewActivityTransalte.class).setup().get();
        activity.findViewById(R.id.hello_button).performClick();
        assertEquals("[ur] Hello", awaitText(activity.resultText));
    }

    @Test
    public void drawerItem15OpensTranslator() {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        new DrawerItemListener(activity).onItemClick(null, 0, new PrimaryDrawerItem().withIdentifier(15));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TranslationAPi.class.getName(), started.getComponent().getClassName());
    }
}
