/*
 * Robolectric tests that click SettingActivity's rows and read the intent each row starts.
 * PinActivity is then launched with that same intent, so the row's "exit" extra decides the PIN
 * flow. The theme row is driven through its AlertDialog, and the results are checked in the
 * "MyFile" preferences.
 */
package com.garvatro.officelauncher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh, fully set-up
     * SettingActivity.
     */
    private final Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    private Activity pin;

    private View row(int index) {
        return ((RecyclerView) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }

    private Intent click(int index) {
        row(index).performClick();
        // Idling the main looper runs the work the click posted; getNextStartedActivity then takes
        // the started intent off the queue, or gives null if nothing started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(settings).getNextStartedActivity();
    }

    /**
     * Item 0 is the dialog's initial colour formatted as "#%08X". On the first call, item 1 is hue
     * 0 (red) and OK saves it. The second open starts from that red, so item 0 reads "#FFFF0000",
     * and Cancel leaves "color" red.
     */
    private Object pickColour(int item, int button) {
        click(2);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(item);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getListView().getAdapter().getItem(0);
    }

    private void openPin(int index) {
        // Built from the started intent, so the row's "exit" extra reaches PinActivity.
        pin = Robolectric.buildActivity(PinActivity.class, click(index)).setup().get();
    }

    private String enter(String entry) {
        ((EditText) pin.findViewById(R.id.etpin)).setText(entry);
        pin.findViewById(R.id.btnok).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void settingRowsStartTheirJobs() {
        assertEquals("Phone settings", ((TextView) row(3).findViewById(R.id.tvsetting)).getText());
        assertEquals("Open the phone settings", ((TextView) row(3).findViewById(R.id.tvsettingdescription)).getText());
        Intent started = click(0);
        assertEquals(PinActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("exit", 0));
        assertEquals(3, click(3).getIntExtra("exit", 0));
        Intent chosen = click(1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SET_WALLPAPER, chosen.getAction());

        assertEquals("#FF1165C8", pickColour(1, AlertDialog.BUTTON_POSITIVE));
        assertEquals("Theme Set Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("#FFFF0000", pickColour(2, AlertDialog.BUTTON_NEGATIVE));
        assertEquals(0xFFFF0000, settings.getSharedPreferences("MyFile", Activity.MODE_PRIVATE).getInt("color", 0));
    }

    @Test
    public void keptPinGuardsPhoneSettingsAndItsChange() {
        openPin(0);
        // No PIN is kept yet, so this stores "1234" at once.
        enter("1234");
        openPin(3);
        assertEquals("Enter a PIN", enter(""));
        assertEquals("Wrong PIN", enter("9999"));
        // A wrong PIN starts no activity.
        assertNull(shadowOf(pin).getNextStartedActivity());
        enter("1234");
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(pin).getNextStartedActivity().getAction());
        assertTrue(pin.isFinishing());

        openPin(0);
        // Matching the kept PIN with "exit" 2 asks for a new PIN instead of finishing; the next
        // entry is stored.
        assertEquals("Enter the new PIN", enter("1234"));
        enter("5678");
        assertEquals("5678", pin.getSharedPreferences("MyFile", Activity.MODE_PRIVATE).getString("pin", null));
    }
}
