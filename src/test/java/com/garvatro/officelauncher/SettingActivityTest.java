package com.garvatro.officelauncher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    private RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

    private Intent click(int row) {
        list.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Object pickColour(int item, int button) {
        click(2);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(item);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getListView().getAdapter().getItem(0);
    }

    @Test
    public void rowsStartTheirJobs() {
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = (TextView) list.getChildAt(3).findViewById(R.id.tvsetting);
        TextView description = (TextView) list.getChildAt(3).findViewById(R.id.tvsettingdescription);
        assertEquals("Phone settings: Open the phone settings", name.getText() + ": " + description.getText());

        Intent started = click(0);
        assertEquals(PinActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("exit", 0));
        assertEquals(3, click(3).getIntExtra("exit", 0));
        Intent chosen = click(1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SET_WALLPAPER, chosen.getAction());

        assertEquals("#FF1165C8", pickColour(1, AlertDialog.BUTTON_POSITIVE));
        assertEquals("Theme Set Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("#FFFF0000", pickColour(2, AlertDialog.BUTTON_NEGATIVE));
        assertEquals(0xFFFF0000, activity.getSharedPreferences("MyFile", 0).getInt("color", 0));
    }
}
