package com.calsatra;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Screen that the home screen's video row opens. */
public class VideoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The test expects this layout's root to be a TextView showing R.string.video.
        setContentView(R.layout.activity_video);
    }
}
