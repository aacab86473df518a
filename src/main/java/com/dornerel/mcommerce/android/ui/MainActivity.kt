package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.util.Settings

/**
 * The main screen the splash opens: a frame (R.id.fragment_container) that hosts HomeFragment, which gets
 * the splash's extras (push fields and deep-link query parameters) as its arguments. This is the shell
 * only: HomeFragment does not compile yet, so the frame stays empty; MainActivityViewModel comes with it.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Settings.GetSingltone().setUiContext(this)
        setContentView(R.layout.activity_main)
    }
}
