package com.garvatro.officelauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
    private PinActivity start(int exit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinActivity.class);
        return Robolectric.buildActivity(PinActivity.class, intent.putExtra("exit", exit)).setup().get();
    }

    private void enter(PinActivity activity, String pin) {
        ((EditText) activity.findViewById(R.id.etpin)).setText(pin);
        activity.findViewById(R.id.btnok).performClick();
    }

    @Test
    public void keptPinOpensPhoneSettings() {
        PinActivity activity = start(2);
        enter(activity, "1234");
        assertTrue(activity.isFinishing());

        activity = start(3);
        enter(activity, "");
        assertEquals("Enter a PIN", ShadowToast.getTextOfLatestToast());
        enter(activity, "9999");
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        enter(activity, "1234");
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changingKeptPinAsksForItFirst() {
        enter(start(2), "1234");
        PinActivity activity = start(2);
        enter(activity, "5678");
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        enter(activity, "1234");
        assertFalse(activity.isFinishing());
        enter(activity, "5678");
        assertTrue(activity.isFinishing());
        assertEquals("5678", activity.getSharedPreferences("MyFile", 0).getString("pin", null));
    }
}
