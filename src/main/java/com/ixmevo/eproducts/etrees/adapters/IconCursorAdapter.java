/*
 * Builds list rows with an icon and a label, both taken from cursor columns. The icon column holds
 * a drawable resource name, which is looked up by name in the app's package. The text column fills
 * the label.
 */
package com.ixmevo.eproducts.etrees.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.ixmevo.eproducts.etrees.LayoutIds;
import com.ixmevo.eproducts.etrees.ViewIds;

public class IconCursorAdapter extends SimpleCursorAdapter {
	
	Context context;
	LayoutInflater inflater;
	Cursor cursor;
	int iconColumn, textColumn;

	public IconCursorAdapter(Context context, Cursor cursor, int iconColumnIndex, int stringColumnIndex) {
		// The base class gets layout -1 and empty mappings because getView is overridden and does
		// all the binding.
		super(context, -1, cursor, new String[] {}, new int[] {});
		this.context = context;
		this.cursor = cursor;
		this.iconColumn = iconColumnIndex;
		this.textColumn = stringColumnIndex;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	private View newItemView(ViewGroup list) {
		RelativeLayout itemLayout = (RelativeLayout)inflater.inflate(LayoutIds.icon_list_item_scale, list, false);
		ImageView icon = (ImageView) itemLayout.findViewById(ViewIds.icon1);
		// getIdentifier returns 0 when no drawable has that name.
		icon.setImageResource(context.getResources().getIdentifier(cursor.getString(iconColumn), "drawable", context.getPackageName()));
		TextView text = (TextView) itemLayout.findViewById(ViewIds.text1);
		text.setText(cursor.getString(textColumn));
		
		return itemLayout;
	}
	
	@Override
	public View getView(int pos, View convertView, ViewGroup list) {				
		// The cursor is moved to the row before newItemView reads from it, since newItemView reads
		// whatever row the cursor is on.
		cursor.moveToPosition(pos);
		
		return newItemView(list);
	}
}
