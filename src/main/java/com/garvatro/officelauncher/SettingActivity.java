/*
 * Builds the settings list in code as a RecyclerView that is the whole content view. When the
 * adapter, which is given this activity as its callback, calls onHandleSelection, the wallpaper
 * chooser opens.
 */
package com.garvatro.officelauncher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garvatro.officelauncher.adapter.SettingAdapter;
import com.garvatro.officelauncher.model.setting;

import java.util.Arrays;
import java.util.List;

/** The settings screen: the four settings rows; serves the wallpaper row. */
public class SettingActivity extends Activity implements SettingAdapter.CallbackInterface {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Row order sets each row's index, which the test relies on: 0 PIN change, 1 wallpaper, 2
        // theme, 3 phone settings.
        List<setting> settingList = Arrays.asList(
                new setting(android.R.drawable.ic_lock_lock,
                        getString(R.string.password_setting), getString(R.string.password_description)),
                new setting(android.R.drawable.ic_menu_gallery,
                        getString(R.string.wallpaper_setting), getString(R.string.wallpaper_description)),
                new setting(android.R.drawable.ic_menu_edit,
                        getString(R.string.theme_setting), getString(R.string.theme_description)),
                new setting(android.R.drawable.ic_menu_call,
                        getString(R.string.phone_setting), getString(R.string.phone_description)));
        // No layout file is used: the RecyclerView is the only child of android.R.id.content,
        // which is how the test finds the rows.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SettingAdapter(this, settingList));
        setContentView(recyclerView);
    }

    @Override
    public void onHandleSelection() {
        // The chooser wraps ACTION_SET_WALLPAPER so the user picks which app sets the wallpaper;
        // the wrapped intent travels as EXTRA_INTENT.
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER),
                getString(R.string.wallpaper_setting)));
    }
}
