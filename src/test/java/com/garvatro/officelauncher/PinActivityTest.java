package com.garvatro.officelauncher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PinActivityTest {
    private PinActivity activity;

    private void start(int exit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinActivity.class);
        activity = Robolectric.buildActivity(PinActivity.class, intent.putExtra("exit", exit)).setup().get();
    }

    private String enter(String pin) {
        ((EditText) activity.findViewById(R.id.etpin)).setText(pin);
        activity.findViewById(R.id.btnok).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void keptPinGuardsPhoneSettingsAndItsChange() {
        start(2);
        enter("1234");
        start(3);
        assertEquals("Enter a PIN", enter(""));
        assertEquals("Wrong PIN", enter("9999"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        enter("1234");
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());

        start(2);
        assertEquals("Enter the new PIN", enter("1234"));
        enter("5678");
        assertEquals("5678", activity.getSharedPreferences("MyFile", 0).getString("pin", null));
    }
}
