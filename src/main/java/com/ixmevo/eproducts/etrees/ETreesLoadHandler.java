/*
 * Handles load-status messages on the handler's thread. It ignores any message whose bundle lacks
 * completed=true, then dismisses dialog 921. It then either runs the activity's license check or
 * shows dialog 919 (after storing the error text) or dialog 920.
 */
package com.ixmevo.eproducts.etrees;

import android.os.Handler;
import android.os.Message;

import com.ixmevo.eproducts.core.util.UIUtils;

class ETreesLoadHandler extends Handler {
	final ETreesActivity activity;

	ETreesLoadHandler(ETreesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		boolean isLoadingFinished = message.getData().getBoolean("completed");
		boolean isLoadingSuccessful = message.getData()
				.getBoolean("successful");

		if (!isLoadingFinished)
			return;
		try {
			// dismissDialog throws if no dialog with that id was shown; the catch lets the result
			// still be handled.
			this.activity.dismissDialog(921);
		} catch (Exception e) {
			e.getMessage();
		}
		if (isLoadingSuccessful) {
			this.activity.checkLicense();
		} else {
			String error = message.getData().getString("error");

			if (error != null) {
				this.activity.errorMessage = error;
				UIUtils.hackShowDialog(this.activity, 919);
			} else {
				UIUtils.hackShowDialog(this.activity, 920);
			}
		}
	}
}
