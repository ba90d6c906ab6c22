/*
 * Lists every row of the TreeSynonyms table, sorted by OtherName, in a two-line list with fast
 * scrolling; taps go to DisplayItemClickListener. onCreate sets the layout and then calls
 * loadSynonyms. That method opens a cursor and keeps it in a field for as long as the list shows
 * it. onDestroy closes the cursor, and the up button finishes the activity.
 */
package com.ixmevo.eproducts.etrees;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.widget.SimpleCursorAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.util.DataUtils;

public class ScientificSynonymsActivity extends SherlockFragmentActivity {

  /**
   * Must stay open while the adapter reads rows from it; it is closed in onDestroy.
   */
  private Cursor cursor;

  private void loadSynonyms() {
    cursor = DataUtils.getGlobalDatabaseHelper(this).getDatabase()
        .rawQuery(
            "SELECT _id, Number, OriginalName, OtherName FROM TreeSynonyms ORDER BY OtherName ASC",
            null);
    if (cursor != null) {
      // Each row shows OtherName on the first line and OriginalName on the second. Flags 0 means
      // the adapter does not requery on content changes.
      String[] from = new String[] { "OtherName", "OriginalName" };
      int[] to = new int[] { android.R.id.text1, android.R.id.text2 };

      SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
          android.R.layout.simple_list_item_2, cursor, from, to, 0);

      ListView list = (ListView) findViewById(ViewIds.list1);
      list.setAdapter(adapter);
      list.setFastScrollEnabled(true);
      list.setOnItemClickListener(new DisplayItemClickListener(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // The layout must be set before loadSynonyms, which looks up the list view in it.
    setContentView(LayoutIds.activity_scientificsynonyms);
    loadSynonyms();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up button only finishes; the call still passes on to the superclass.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }
}
