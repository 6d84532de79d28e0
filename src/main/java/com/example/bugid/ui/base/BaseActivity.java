/*
 * Base activity that only forwards onCreate to AppCompatActivity and adds no behaviour of its own.
 */
package com.example.bugid.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
