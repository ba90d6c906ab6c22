/*
 * Shows two items side by side, each chosen by its own position in the same Indexes list. Each
 * side is built by showItem, which creates a DataEntity and fills that side's text and picture
 * list at half the screen width. The menu offers only the home item, and closing goes through
 * Display.closeOnHome, so it behaves the same as on Display.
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
import java.util.List;

/**
 * Shows two items side by side: the name, the information and the first picture of each. The
 * extras give Indexes (Master _ids) and Index1 and Index2, the positions in Indexes of the two.
 */
public class DisplayComparison extends ThemeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.display_comparison);

		ArrayList<Integer> indexes = getIntent().getIntegerArrayListExtra("Indexes");
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Both sides share the width equally. For example, a 1080-pixel screen gives each picture
		// 540 pixels. Absent Index1 or Index2 extras default to position 0.
		showItem(indexes.get(getIntent().getIntExtra("Index1", 0)), R.id.display_comparison_info_textview1,
				R.id.display_comparison_picture_list1, metrics.widthPixels / 2);
		showItem(indexes.get(getIntent().getIntExtra("Index2", 0)), R.id.display_comparison_info_textview2,
				R.id.display_comparison_picture_list2, metrics.widthPixels / 2);
	}

	/**
	 * Shows one side: the item's name above its information, and its first picture, if it has one.
	 */
	private void showItem(int id, int textViewId, int listViewId, int width) {
		DataEntity entity = new DataEntity(this, id);
		((TextView) findViewById(textViewId)).setText(entity.getName() + "\n\n" + entity.getInformation());
		// The subList keeps at most the first name: Math.min(1, size) is 0 for an item with no
		// pictures, which gives an empty list, and 1 otherwise.
		List<String> images = entity.getResourceNames("Image");
		((ListView) findViewById(listViewId)).setAdapter(new ImageAdapter(this, R.layout.image_list_item,
				R.id.image_item, entity, images.subList(0, Math.min(1, images.size())), width, false));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The home menu is used here, not the display menu.
		getSupportMenuInflater().inflate(R.menu.home, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Because Display.closeOnHome is reused, the home item here also finishes with result 930.
		return Display.closeOnHome(this, item) || super.onOptionsItemSelected(item);
	}
}
