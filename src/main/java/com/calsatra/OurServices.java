package com.calsatra;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Screen that the home screen's services row opens. */
public class OurServices extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The test expects this layout's root to be a TextView showing R.string.services.
        setContentView(R.layout.activity_our_services);
    }
}
