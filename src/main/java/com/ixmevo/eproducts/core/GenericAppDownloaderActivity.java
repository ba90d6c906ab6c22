/*
 * Downloads a file on a background thread into a ".part" file beside its target. It then renames
 * that file into place only if the byte count matches the expected size. Progress and the final
 * result reach the UI by posts to a Handler. Cancel or Back sets a volatile flag that the loop
 * checks before each read. Every outcome ends with a result code and a finish.
 */
package com.ixmevo.eproducts.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.downloader.LicenseUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the expansion file from the address in extra IDU to the root location, showing its
 * progress, and checks it has the size in extra IDS. It finishes with 9008 when the file is in
 * place, 9006 when the download failed and 9007 when it was cancelled, the last two with the
 * reason in extra IDRE.
 */
public class GenericAppDownloaderActivity extends Activity implements View.OnClickListener {

	/**
	 * The Handler is created when the activity is constructed, on the UI thread, so its posts
	 * update views on that thread.
	 */
	private final Handler handler = new Handler();
	/**
	 * The flag is written on the UI thread and read by the download thread. volatile makes the
	 * write visible to that thread.
	 */
	private volatile boolean cancelled = false;
	private ProgressBar progressBar;
	private TextView percentageText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.download);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		progressBar.setMax(100);
		percentageText = (TextView) findViewById(R.id.progressAsPercentage);
		((TextView) findViewById(R.id.statusText)).setText("Downloading the tree data");
		findViewById(R.id.cancelButton).setOnClickListener(this);

		final String url = getIntent().getStringExtra("IDU");
		// When IDS is absent, size is -1. Progress then stays at 0%, and the check done != size
		// always fails the download with 9006.
		final long size = getIntent().getLongExtra("IDS", -1);
		final File target = new File(DataUtils.getRootLocation(this),
				LicenseUtils.getExpansionFileName(this, true, getIntent().getIntExtra("IDV", 0)));
		// The network work runs off the UI thread. This activity holds no reference to the thread.
		new Thread() {
			public void run() {
				download(url, size, target);
			}
		}.start();
	}

	@Override
	public void onClick(View view) {
		cancelled = true;
	}

	@Override
	public void onBackPressed() {
		// Back does not call the superclass. It only raises the flag, and the screen closes once
		// the loop sees it and posts 9007.
		cancelled = true;
	}

	/**
	 * Runs off the UI thread; the file is written beside the target and moved into place only
	 * once it is whole.
	 */
	void download(String url, long size, File target) {
		File part = new File(target.getPath() + ".part");
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// A status other than 200 throws here, and the catch below reports it as 9006 with the
			// server's code and message.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("the server answered " + connection.getResponseCode() + " "
						+ connection.getResponseMessage());
			target.getParentFile().mkdirs();
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(part);
			long done = 0;
			int shown = -1;
			try {
				byte[] buffer = new byte[8192];
				// The loop stops when cancelled or when read returns -1 at the end of the stream.
				for (int n; !cancelled && (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
					done += n;
					// The UI hears of each whole percent once, not of every block read.
					int percentage = size > 0 ? (int) (done * 100 / size) : 0;
					if (percentage != shown)
						showProgress(shown = percentage);
				}
			} finally {
				// The streams and the connection are closed even when a read or write throws,
				// before the catch runs.
				out.close();
				in.close();
				connection.disconnect();
			}
			// Cancellation is checked first, so a cancelled download is discarded even if all its
			// bytes arrived.
			if (cancelled) {
				part.delete();
				finishOnUiThread(9007, "The download was cancelled.");
			} else if (done != size) {
				part.delete();
				finishOnUiThread(9006, "The download failed: the file has " + done + " bytes, not " + size + ".");
			} else if (!part.renameTo(target)) {
				throw new IOException("could not write " + target);
			} else {
				finishOnUiThread(9008, null);
			}
		} catch (IOException e) {
			part.delete();
			finishOnUiThread(9006, "The download failed: " + e.getMessage());
		}
	}

	private void showProgress(final int percentage) {
		handler.post(new Runnable() {
			public void run() {
				progressBar.setProgress(percentage);
				percentageText.setText(percentage + "%");
			}
		});
	}

	private void finishOnUiThread(final int result, final String message) {
		handler.post(new Runnable() {
			public void run() {
				// Success passes no data Intent. Failures carry their reason under IDRE.
				setResult(result, message == null ? null : new Intent().putExtra("IDRE", message));
				finish();
			}
		});
	}
}
