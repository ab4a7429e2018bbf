/*
 * Forwards a tap on a grid item to the creation screen, which opens its zoom dialog for that
 * item's position.
 */
package com.jalnevio.zombie.photo.editor;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
	final MyCreation creation;

	ItemClickListener(MyCreation myCreation) {
		creation = myCreation;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int pos,
			long id) {
		creation.showZoomDialog(pos);
	}

}
