/*
 * Checks a typed PIN against the one kept under "pin" in the "MyFile" preferences, then uses the
 * launch intent's "exit" extra to choose: 3 opens the system settings, any other value stores a
 * new PIN.
 */
package com.garvatro.officelauncher;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.Toast;

/** PIN screen. "exit" 3: the right PIN opens the phone's settings; "exit" 2: it sets a new PIN. */
public class PinActivity extends Activity {
    private EditText etPin;
    /**
     * Set once the kept PIN has matched, so the next press of OK takes the new PIN.
     */
    private boolean verified;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin);
        etPin = findViewById(R.id.etpin);
        findViewById(R.id.btnok).setOnClickListener(view -> check(etPin.getText().toString()));
    }

    private void check(String pin) {
        SharedPreferences pref = getSharedPreferences("MyFile", MODE_PRIVATE);
        String kept = pref.getString("pin", null);
        // True while a PIN is kept and not yet matched here; with no kept PIN, any non-empty entry
        // passes on.
        boolean asked = kept != null && !verified;
        if (pin.isEmpty()) {
            showToast("Enter a PIN");
        } else if (asked && !pin.equals(kept)) {
            showToast("Wrong PIN");
        } else if (getIntent().getIntExtra("exit", 0) == 3) {
            startActivity(new Intent(Settings.ACTION_SETTINGS));
            finish();
        } else if (asked) {
            // Example: with "1234" kept and "exit" 2, typing "1234" lands here, and "5678" on the
            // next press is saved below.
            verified = true;
            etPin.setText("");
            showToast("Enter the new PIN");
        } else {
            // commit writes synchronously, so the PIN is stored before the screen finishes.
            pref.edit().putString("pin", pin).commit();
            showToast("PIN Set Successfully");
            finish();
        }
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
