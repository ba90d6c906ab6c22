package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.etrees.ETreesActivity;
import com.ixmevo.eproducts.etrees.ResourceIds;
import com.ixmevo.eproducts.etrees.ViewIds;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part that Robolectric leaves out: a new process for each launch, activities started
 * for a result are run and their results handed back, and background work is waited for.
 */
public class AndroidHost {

	/**
	 * Launches the app as Android would from its icon and runs it to its main screen, through the
	 * download when it starts one.
	 */
	public static ActivityController<ETreesActivity> launch() throws Exception {
		ActivityController<ETreesActivity> controller = start();
		if (shadowOf(controller.get()).peekNextStartedActivityForResult() != null)
			runStartedActivity(controller.get());
		idleUntil(() -> controller.get().findViewById(ViewIds.main_content) != null
				&& controller.get().getSupportFragmentManager().findFragmentById(ViewIds.main_content) != null);
		return controller;
	}

	/**
	 * Starts a new process of the app and its launcher activity, with the stand-in download server
	 * running.
	 */
	public static ActivityController<ETreesActivity> start() throws Exception {
		// A new process holds no global database helper.
		Field helper = DataUtils.class.getDeclaredField("globalDatabaseHelper");
		helper.setAccessible(true);
		helper.set(null, null);
		storage();
		DownloadServer.start(RuntimeEnvironment.getApplication().getString(ResourceIds.download_url));
		return Robolectric.buildActivity(ETreesActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
	}

	/**
	 * The device's external storage. ETreesActivity keeps the data folder it made from the first
	 * test's external storage for the whole JVM, so that storage stands for the device: emptied when
	 * a test first asks for it, so that each test starts on a fresh device and a second start in
	 * the same test finds what the first left.
	 */
	public static File storage() throws Exception {
		Field data = ETreesActivity.class.getDeclaredField("dataDirectory");
		data.setAccessible(true);
		File storage = new File((String) data.get(null)).getParentFile().getParentFile();
		if (!storage.equals(Environment.getExternalStorageDirectory())) {
			delete(storage);
			ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
		}
		return storage;
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children) {
				delete(child);
				child.delete();
			}
	}

	/**
	 * Runs the activity the caller last started for a result until it finishes, then hands its
	 * result back to the caller. Returns the activity that ran.
	 */
	public static Activity runStartedActivity(Activity caller) throws Exception {
		ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
		Intent intent = started.intent;
		@SuppressWarnings("unchecked")
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		idleUntil(activity::isFinishing);
		shadowOf(caller).receiveResult(intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
		idle();
		return activity;
	}

	/**
	 * Runs the main thread's queue until the condition holds, giving background threads time.
	 */
	public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 120000; !condition.getAsBoolean(); Thread.sleep(10)) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for the app");
			idle();
		}
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The texts a view shows, in order.
	 */
	public static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view.getVisibility() != View.VISIBLE)
			return texts;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return texts;
	}
}
