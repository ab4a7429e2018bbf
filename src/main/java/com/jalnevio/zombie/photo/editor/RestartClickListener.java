/*
 * Restarts the creation screen: it starts a new MyCreation from an intent built on the application
 * context, then finishes the current instance.
 */
package com.jalnevio.zombie.photo.editor;

import android.content.Intent;
import android.view.View;

class RestartClickListener implements View.OnClickListener {
	final MyCreation creation;

	RestartClickListener(MyCreation myCreation) {
		creation = myCreation;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(creation.getApplicationContext(),
				MyCreation.class);
		creation.startActivity(intent);
		creation.finish();		
	}

}
