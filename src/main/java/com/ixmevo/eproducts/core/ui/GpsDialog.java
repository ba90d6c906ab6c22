/*
 * Shows a dialog that waits for a location fix, offers a recent cached fix, and hands the chosen
 * fix to a GpsUpdateListener. onStart resets the buttons and status, then calls start. start picks
 * an enabled provider, posts status bundles to a GpsDialogHandler, registers locationListener and
 * schedules a timeout bundle. The handler writes the shared location field and the buttons. OK and
 * Last Known pass that field to the listener, while a live fix is passed at once and dismisses the
 * dialog; onStop unregisters through stop.
 */
package com.ixmevo.eproducts.core.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixmevo.eproducts.core.R;

import java.util.Calendar;

public class GpsDialog extends AlertDialog implements DialogInterface.OnClickListener {
	/**
	 * GpsDialogHandler reads these codes from the LOCATION_UPDATE entry of a message's bundle, and
	 * only codes with a case there change the dialog.
	 */
	public static final int LOCATION_STATUS_NONE = 0;
	public static final int LOCATION_STATUS_WORKING = 1;
	public static final int LOCATION_STATUS_FETCHING = 2;
	public static final int LOCATION_STATUS_GPS_UNAVAILABLE = 3;
	public static final int LOCATION_STATUS_LOCATION = 4;
	public static final int LOCATION_STATUS_LOCATION_CACHED = 5;
	public static final int LOCATION_STATUS_ADDRESS = 6;
	public static final String LOCATION_UPDATE = "Location_Update";
	public static final String LOCATION_COORDS = "Location_Coords";
	public static final String LOCATION_ERROR = "Location_Error";
	public static final String LOCATION_ADDRESS = "Location_Address";
	public static final String LOCATION_CACHE_TIME = "Location_Cache_Time";
	public static final int LOCATION_STATUS_ERROR = 7;
	public static final int LOCATION_STATUS_TIMEOUT = 8;
	private static final String TAG = "GpsDialog";

	/**
	 * Fields are package-private so GpsDialogHandler can read and set them directly.
	 */
	Context context;
	View contentView;
	/**
	 * Stays null until the handler stores a live or cached fix, and onClick sends nothing while it
	 * is null.
	 */
	Location location;
	/**
	 * 1000 * 60 * 30 = 1,800,000 ms, so a last known fix older than that is not offered. A value
	 * of 0 offers any last known fix.
	 */
	int cacheDuration = 1000 * 60 * 30; // 30 min cache
	/**
	 * Delay in ms from start until the handler receives LOCATION_STATUS_TIMEOUT, which also
	 * schedules it when a cached fix was shown.
	 */
	int timeout = 30000;
	LocationManager locator;
	GpsUpdateListener listener;
	/**
	 * Built with Handler's no-argument constructor, so status messages run on the looper of the
	 * thread that constructs the dialog.
	 */
	@SuppressLint("HandlerLeak")
	Handler locationHandler = new GpsDialogHandler(this);


	public GpsDialog(Context context) {
		super(context);

		this.context = context;

		setIcon(0); // No icon for the dialog

		// Set caption and button text
		setButton(DialogInterface.BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
		setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(android.R.string.cancel), this);
		// The neutral button is the Last Known button, which the handler shows only for a cached
		// fix.
		setButton(DialogInterface.BUTTON_NEUTRAL, context.getText(R.string.gps_dialog_button_cached), this);

		// Set custom content
		LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout must contain the ids that setStatus and setStatusIcon look up, namely
		// message, icon and android.R.id.progress.
		contentView = factory.inflate(R.layout.progress_dialog, null);
		this.setView(contentView);

		// Set title and default message
		setTitle(R.string.gps_dialog_title);
		setStatus(context.getText(R.string.gps_dialog_status));
	}

	/**
	 * OK and Last Known both deliver the stored location, and Cancel only closes the dialog.
	 */
	public void onClick(DialogInterface dialog, int which) {
		if (which == AlertDialog.BUTTON_POSITIVE || which == AlertDialog.BUTTON_NEUTRAL)
			if (listener != null && location != null)
				listener.OnGpsUpdate(location);
	}

	public void onStart() {
		super.onStart();
		// OK stays disabled until a fix is shown. Last Known stays hidden until a cached location is
		// offered.
		getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
		getButton(DialogInterface.BUTTON_NEUTRAL).setVisibility(View.GONE);

		setStatus(context.getText(R.string.gps_dialog_status));
		setStatusIcon(0);

		// Keeps the display awake for up to the timeout while the provider searches.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Runs on every show, so a reshown dialog picks the provider again and schedules a new
		// timeout.
		start();
	}

	protected void onStop() {
		super.onStop();
		stop();
	}

	public void setGpsUpdateListener(GpsUpdateListener listener) {
		this.listener = listener;
	}

	void setStatus(CharSequence status) {
		((TextView) contentView.findViewById(R.id.message)).setText(status);
	}

	/**
	 * A positive id swaps the spinner for that icon, while 0 or less shows the spinner again.
	 */
	void setStatusIcon(int iconId) {
		ImageView icon = (ImageView) contentView.findViewById(R.id.icon);
		ProgressBar bar = (ProgressBar) contentView.findViewById(android.R.id.progress);
		if (iconId > 0) {
			icon.setVisibility(View.VISIBLE);
			bar.setVisibility(View.GONE);
			icon.setImageResource(iconId);
		} else {
			icon.setVisibility(View.GONE);
			bar.setVisibility(View.VISIBLE);
		}
	}

	void start() {

		locator = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Carries the single initial status (unavailable, fetching or error). The cached case
		// posts a separate message instead.
		Message message = Message.obtain();
		message.setTarget(locationHandler);

		try {
			Criteria criteria = new Criteria();
			criteria.setAccuracy(Criteria.ACCURACY_FINE);
			criteria.setAltitudeRequired(false);
			criteria.setBearingRequired(false);
			criteria.setCostAllowed(true);
			criteria.setPowerRequirement(Criteria.POWER_LOW);

			// Passing true for enabled-only means a switched-off GPS with no other enabled
			// provider yields null, which is handled as unavailable.
			String provider = locator.getBestProvider(criteria, true); // enabled providers only

			if (TextUtils.isEmpty(provider)) {
				message.what = 0;
				Bundle bundle = new Bundle();
				bundle.putInt(GpsDialog.LOCATION_UPDATE, GpsDialog.LOCATION_STATUS_GPS_UNAVAILABLE);
				// The handler shows its own fixed text for this status, so this string is not
				// displayed by it.
				bundle.putString(GpsDialog.LOCATION_ERROR, "The GPS is switched off or does not have a signal. Please ensure the GPS is switched on and has a clear signal and then try again.");
				message.setData(bundle);
				message.sendToTarget();
			} else {

				Location lastLocation = null;

				// Null when the provider has no earlier fix, and then the dialog just shows that
				// it is fetching.
				lastLocation = locator.getLastKnownLocation(provider);

				if (lastLocation == null) {
					message.what = 1;
					Bundle bundle = new Bundle();
					bundle.putInt(GpsDialog.LOCATION_UPDATE, GpsDialog.LOCATION_STATUS_FETCHING);
					message.setData(bundle);
					message.sendToTarget();
				} else {

					// Check if cached location can be used
					long currentTime = Calendar.getInstance().getTimeInMillis();
					// With a fix taken 10 minutes ago, diff is 600,000 ms, which is below
					// 1,800,000, so the fix is offered as cached. At 45 minutes, diff is 2,700,000
					// ms and the dialog shows fetching.
					long diff = currentTime - lastLocation.getTime();
					if ((lastLocation != null && cacheDuration == 0) || diff < cacheDuration) {
						Message lastMessage = Message.obtain();
						lastMessage.setTarget(locationHandler);
						lastMessage.what = 1;
						Bundle bundle = new Bundle();
						bundle.putInt(GpsDialog.LOCATION_UPDATE, GpsDialog.LOCATION_STATUS_LOCATION_CACHED);
						bundle.putLong(GpsDialog.LOCATION_CACHE_TIME, lastLocation.getTime());
						bundle.putParcelable(GpsDialog.LOCATION_COORDS, lastLocation);
						lastMessage.setData(bundle);
						lastMessage.sendToTarget();
					} else {
						message.what = 1;
						Bundle bundle = new Bundle();
						bundle.putInt(GpsDialog.LOCATION_UPDATE, GpsDialog.LOCATION_STATUS_FETCHING);
						message.setData(bundle);
						message.sendToTarget();
					}
				}

				// Request updates at startup
				Log.i(TAG, "Request location listener");
				// Updates come from the provider picked above. Intervals are at least 1000 ms, with
				// 0 m minimum distance. They are also requested when a cached location is shown, so
				// the user can wait for a newer one.
				locator.requestLocationUpdates(provider, 1000, 0, locationListener);

				// Wait at most timeout milliseconds before we give up and report timeout
				Message messageTimeout = Message.obtain(locationHandler);
				// The handler does not read what, only the bundle's LOCATION_UPDATE code.
				messageTimeout.what = 2;
				Bundle bundleT = new Bundle();
				bundleT.putInt(GpsDialog.LOCATION_UPDATE, GpsDialog.LOCATION_STATUS_TIMEOUT);
				messageTimeout.setData(bundleT);
				locationHandler.sendMessageDelayed(messageTimeout, timeout);

			}
		} catch (Exception e) {
			// Any exception from the location calls, such as a SecurityException without location
			// permission, becomes LOCATION_STATUS_ERROR with its message, which may be null.
			message.what = 0;
			Bundle bundle = new Bundle();
			bundle.putInt(GpsDialog.LOCATION_UPDATE, GpsDialog.LOCATION_STATUS_ERROR);
			bundle.putString(GpsDialog.LOCATION_ERROR, e.getMessage());
			message.setData(bundle);
			message.sendToTarget();

		}

	}

	/**
	 * Does nothing if start has not yet set locator.
	 */
	void stop() {
		if(locator != null){
			locator.removeUpdates(locationListener);
			Log.i(TAG, "Remove location listener");
		}
	}
	
	LocationListener locationListener = new LocationListener() {

		// setGpsUpdateListener must have been called before a fix arrives, because listener is
		// used here without a null check.
		public void onLocationChanged(Location location) {

			// Coordinates reported, update listener and dismiss the dialog
			if (location != null) {
				listener.OnGpsUpdate(location);
				// Dismissing stops the dialog, so onStop calls stop and the updates are
				// unregistered.
				dismiss();
			}
		}

		public void onProviderDisabled(String provider) {
		}

		public void onProviderEnabled(String provider) {
		}

		public void onStatusChanged(String provider, int status, Bundle extras) {
		}
	};

	/**
	 * Receives the fix, or the reason there is none.
	 */
	public interface GpsUpdateListener {
		/**
		 * Gets the live fix, or the stored one when OK or Last Known is tapped.
		 */
		void OnGpsUpdate(Location location);

		/**
		 * Gets the status text for unavailable, error and timeout. For LOCATION_STATUS_ERROR this
		 * is the exception's message.
		 */
		void OnGpsError(String error);
	}
}
