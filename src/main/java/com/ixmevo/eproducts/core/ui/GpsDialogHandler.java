/*
 * Turns the status bundles posted by GpsDialog into changes on the dialog it holds, running on the
 * dialog's handler thread. It switches on the LOCATION_UPDATE code. Failure codes set a message,
 * tell the listener if one is set, show the cancel icon and stop updates while leaving the dialog
 * open. Location codes store the fix in dialog.location, which the dialog's OK and Last Known
 * buttons later pass on.
 */
package com.ixmevo.eproducts.core.ui;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.View;

import com.ixmevo.eproducts.core.R;

class GpsDialogHandler extends Handler {

	final GpsDialog dialog;

	GpsDialogHandler(GpsDialog dialog) {
		this.dialog = dialog;
	}

	public void handleMessage(Message message) {
		// getData returns an empty Bundle when none was set, so the containsKey test below is
		// enough.
		Bundle bundle = message.getData();
		// Messages without LOCATION_UPDATE are ignored, as are LOCATION_STATUS_NONE and
		// LOCATION_STATUS_ADDRESS, which have no case.
		if (bundle.containsKey(GpsDialog.LOCATION_UPDATE)) {
			switch (bundle.getInt(GpsDialog.LOCATION_UPDATE)) {
				case GpsDialog.LOCATION_STATUS_WORKING:
					dialog.setStatus(dialog.getContext().getText(R.string.gps_dialog_status));
					break;

				case GpsDialog.LOCATION_STATUS_FETCHING:
					dialog.setStatus("Retrieving GPS coordinates");
					break;

				case GpsDialog.LOCATION_STATUS_GPS_UNAVAILABLE:
					dialog.setStatus("The GPS on this device is off or cannot obtain a signal. Please try again once the GPS has been activated and has a clear signal");
					if (dialog.listener != null)
						dialog.listener.OnGpsError("The GPS on this device is off or cannot obtain a signal. Please try again once the GPS has been activated and has a clear signal");
					dialog.setStatusIcon(R.drawable.ic_menu_close_clear_cancel);
					// Unregisters updates but leaves the dialog open with the cancel icon, so the
					// user closes it.
					dialog.stop();
					break;

				case GpsDialog.LOCATION_STATUS_LOCATION:
					// A live fix enables OK and hides Last Known, so only the newest fix can be
					// chosen.
					dialog.location = (Location) bundle.getParcelable(GpsDialog.LOCATION_COORDS);
					dialog.setStatus("GPS coordinates: " + dialog.location.getLatitude() + ", "
							+ dialog.location.getLongitude() + "(on " + dialog.location.getProvider() + " provider)");
					dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setVisibility(View.GONE);
					dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
					dialog.setStatusIcon(R.drawable.ic_menu_compass);
					break;

				case GpsDialog.LOCATION_STATUS_LOCATION_CACHED:
					// A cached fix leaves OK disabled, so it is used only through the Last Known
					// button.
					dialog.location = (Location) bundle.getParcelable(GpsDialog.LOCATION_COORDS);
					long cacheTime = bundle.getLong(GpsDialog.LOCATION_CACHE_TIME);
					// %.5f keeps five decimals, so a latitude of 51.5073509 shows as 51.50735,
					// with the default locale's decimal separator. The cache time is shown
					// relative to now, for example "10 minutes ago".
					dialog.setStatus("Last known GPS coordinates: "
							+ String.format("%.5f", dialog.location.getLatitude()) + ", "
							+ String.format("%.5f", dialog.location.getLongitude()) + " ("
							+ DateUtils.getRelativeTimeSpanString(cacheTime) + " on "
							+ dialog.location.getProvider() + " provider)"
							+ "\n\nTap 'Last Known' below to use these coordinates or continue waiting for newer coordinates.");
					// This shows the Last Known button.
					dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setVisibility(View.VISIBLE);
					break;

				case GpsDialog.LOCATION_STATUS_ERROR:
					String errorMessage = bundle.getString(GpsDialog.LOCATION_ERROR);
					// errorMessage comes from the exception and may be null, which shows as
					// "Error: null".
					dialog.setStatus("Error: " + errorMessage);
					if (dialog.listener != null)
						dialog.listener.OnGpsError(errorMessage);
					dialog.setStatusIcon(R.drawable.ic_menu_close_clear_cancel);
					dialog.stop();
					break;

				case GpsDialog.LOCATION_STATUS_TIMEOUT:

					String msg = "The GPS on this device cannot obtain a signal. Please try again once the GPS has a clear signal";
					// A visible Last Known button means a cached fix was offered earlier, so the
					// text also points to it.
					if (dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility() == View.VISIBLE)
						msg += " or alternately use the last known location by tapping the 'Last Known' option below.";

					dialog.setStatus(msg);
					if (dialog.listener != null)
						dialog.listener.OnGpsError(msg);
					dialog.setStatusIcon(R.drawable.ic_menu_close_clear_cancel);
					dialog.stop();
					break;
			}
		}
	}
}
