package host;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.ixmevo.eproducts.etrees.ETreesActivity;
import com.ixmevo.eproducts.etrees.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): launches the app under Robolectric as Android would, lets the
 * download and install run, and prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		ETreesActivity activity = AndroidHost.launch().get();
		System.out.println("== " + activity.getSupportActionBar().getTitle() + " | "
				+ activity.getSupportActionBar().getSubtitle());
		print("Drawer", (ListView) activity.findViewById(ViewIds.drawer_list));
		print("List", (ListView) activity.findViewById(ViewIds.search_list));
	}

	private static void print(String heading, ListView list) {
		System.out.println("-- " + heading);
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++)
			System.out.println("   " + String.join(" | ", AndroidHost.texts(adapter.getView(i, null, list))));
	}
}
