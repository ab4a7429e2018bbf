/*
 * Shows the exit layout and wires its two buttons. Each button's listener holds this activity so
 * that it can finish it, or finish the whole task.
 */
package com.jalnevio.zombie.photo.editor;

import android.app.Activity;
import android.os.Bundle;

/**
 * Asks whether to leave the app: Yes closes it, No returns to the home screen.
 */
public class Exitactivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);
		findViewById(R.id.btn_yes).setOnClickListener(new ExitYesClickListener(this));
		findViewById(R.id.btn_no).setOnClickListener(new ExitNoClickListener(this));
	}
}
