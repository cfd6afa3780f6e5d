/*
 * Shows the launch screen and wires both buttons to one click handler, which records the choice in
 * a shared static before opening the PIP Editor.
 */
package com.dorvovex.pakistanindependence;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * The launcher: Capture Image and Choose Image each open the PIP Editor with their image type.
 */
public class MainActivity extends AppCompatActivity implements OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_capture).setOnClickListener(this);
        findViewById(R.id.btn_choose).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id other than btn_capture counts as Choose Image; the intent carries no extras, so
        // this static is all that tells the two apart.
        CameraUtils.int_image_type = v.getId() == R.id.btn_capture ? 1 : 2;
        startActivity(new Intent(this, PIPEditor.class));
    }
}
