package com.ixmevo.eproducts.core.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.ixmevo.eproducts.core.R;
import com.ixmevo.eproducts.core.data.DataEntity;
import com.ixmevo.eproducts.core.util.GraphicsUtils;

import java.util.List;

public class ImageAdapter extends ArrayAdapter {
	LayoutInflater inflater;
	List images;
	Context context;
	int width;
	boolean decode;
	DataEntity entity;
	int rightPadding, leftPadding;

	public ImageAdapter(Context context, int resource, int textViewResourceId, DataEntity entity, List images,
			int width, boolean decode) {
		super(context, resource, textViewResourceId, images);
		this.entity = entity;
		this.context = context;
		this.images = images;
		this.width = width;
		this.decode = decode;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Reuse the recycled view if there is one, otherwise create a new one
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.image_list_item, null);
		}

		// Set image
		ImageView iv = (ImageView) convertView.findViewById(R.id.image_item);
		// Any failure leaves the row without a bitmap, and the view is still returned.
		try {
			if (parent != null && iv != null) {
				// A recycled row shows no earlier item's image when this one has none.
				iv.setImageDrawable(null);
				// The bytes come from the entity by position. The images list only sets how many
				// rows there are.
				byte[] bytes = entity.getResource("Image", position);

				// resize image for this device
				Bitmap image = null;
				if (decode)
					image = GraphicsUtils.scaleBitmapOnWidth(bytes, 0, bytes.length, width);
				else
					image = GraphicsUtils.scaleBitmapOnWidthNoDecode(bytes, width);

				if (image != null) {
					// determine image scale
					float scale = (float) width / image.getWidth();
					float imgWidth = (width * scale);
					float imgHeight = (image.getHeight() * scale);

					ViewGroup.LayoutParams params = iv.getLayoutParams();
					params.width = (int) (imgWidth);
					params.height = (int) (imgHeight);

					iv.setLayoutParams(params);

					iv.setImageBitmap(image);
					iv.setScaleType(ImageView.ScaleType.FIT_XY);
				}

			}
		} catch (Exception e) {
		}

		return convertView;
	}

}
