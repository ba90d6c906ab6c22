/*
 * Shows one item chosen from a list of Master _ids sent by the caller. It builds a DataEntity for
 * the selected position, puts its name in the title and its information in the text view, and
 * fills the picture list using the full screen width. Menu selections go first to closeOnHome,
 * which DisplayComparison also uses, and reach the superclass only when closeOnHome declines them.
 */
package com.ixmevo.eproducts.core;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.data.DataEntity;
import com.ixmevo.eproducts.core.ui.ThemeActivity;
import com.ixmevo.eproducts.core.ui.adapters.ImageAdapter;

import java.util.ArrayList;

/**
 * Shows one item: its common name as the title, its information and its pictures. The extras give
 * Indexes (Master _ids) and Index, the position in Indexes of the item to show. Home closes it with
 * result 930, which takes the screen that opened it back to the main screen.
 */
public class Display extends ThemeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.display);

		ArrayList<Integer> indexes = getIntent().getIntegerArrayListExtra("Indexes");
		// Indexes must be present and Index must fall within its range. When Index is absent it
		// defaults to 0, so the first id is shown.
		DataEntity entity = new DataEntity(this, indexes.get(getIntent().getIntExtra("Index", 0)));
		setTitle(entity.getName());
		((TextView) findViewById(R.id.display_info_textview)).setText(entity.getInformation());

		// The screen width in pixels is passed to the adapter as the picture width.
		// DisplayComparison passes half of it instead.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		((ListView) findViewById(R.id.display_picture_list)).setAdapter(new ImageAdapter(this,
				R.layout.image_list_item, R.id.image_item, entity, entity.getResourceNames("Image"),
				metrics.widthPixels, false));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.display, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return closeOnHome(this, item) || super.onOptionsItemSelected(item);
	}

	/**
	 * Up closes the screen; the home item closes it with result 930.
	 */
	static boolean closeOnHome(ThemeActivity activity, MenuItem item) {
		// The home item sets 930 and then falls through to finish. Up finishes without setting a
		// result. Any other id returns false, so the caller passes it on to the superclass.
		if (item.getItemId() == R.id.menu_home)
			activity.setResult(930);
		else if (item.getItemId() != android.R.id.home)
			return false;
		activity.finish();
		return true;
	}
}
