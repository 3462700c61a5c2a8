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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private RecyclerView list;

    private AlertDialog click(int row) {
        list.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void rowsStartTheirJobs() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Phone settings", ((TextView) list.getChildAt(3).findViewById(R.id.tvsetting)).getText());
        assertEquals("Open the phone's settings behind the PIN",
                ((TextView) list.getChildAt(3).findViewById(R.id.tvsettingdescription)).getText());

        ShadowActivity shadow = shadowOf(activity);
        click(0);
        Intent started = shadow.getNextStartedActivity();
        assertEquals(PinActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("exit", 0));
        click(3);
        assertEquals(3, shadow.getNextStartedActivity().getIntExtra("exit", 0));
        click(1);
        started = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        assertEquals(Intent.ACTION_SET_WALLPAPER,
                ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        AlertDialog dialog = click(2);
        assertEquals("#FF1165C8", dialog.getListView().getAdapter().getItem(0));
        shadowOf(dialog).clickOnItem(1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFFFF0000, activity.getSharedPreferences("MyFile", 0).getInt("color", 0));
        assertEquals("Theme Set Successfully", ShadowToast.getTextOfLatestToast());

        dialog = click(2);
        assertEquals("#FFFF0000", dialog.getListView().getAdapter().getItem(0));
        shadowOf(dialog).clickOnItem(2);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFFFF0000, activity.getSharedPreferences("MyFile", 0).getInt("color", 0));
    }
}
