/*
 * Runs a search on the Master table in one of several modes and shows the rows either as a grouped
 * icon list or as a three-column image gallery with compare checkboxes. The modes are alphabetic
 * by family or by species, taxonomic, smart by group, categorized, a global text query, and an
 * explicit id list. onCreate restores the mode, query, category and filter, and handles incoming
 * search or view intents. onViewCreated calls populateList, which runs queryResults, swaps in the
 * new cursor, updates the title and empty state, and rebuilds the adapter and listeners. Menu
 * items switch the list style, which is saved in preferences, turn compare mode on or off, or
 * clear the search history.
 */
package com.ixmevo.eproducts.etrees;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.content.SearchRecentSuggestionsProvider;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.Display;
import com.ixmevo.eproducts.core.data.LanguageRecord;
import com.ixmevo.eproducts.core.data.LocationRecord;
import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.core.ui.FastScrollView;
import com.ixmevo.eproducts.core.ui.adapters.PinnedGroupAdapterLayout;
import com.ixmevo.eproducts.core.ui.adapters.PinnedGroupListAdapter;
import com.ixmevo.eproducts.core.ui.adapters.PinnedIconGroupListAdapter;
import com.ixmevo.eproducts.core.ui.adapters.PinnedResourceImageAdapter;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.core.util.StringUtils;
import com.ixmevo.eproducts.etrees.util.LocationHelper;

import java.util.ArrayList;

public class SearchFragment extends SherlockFragment {

  ListView listView;

  PinnedGroupListAdapter adapter;

  Cursor cursor;

  /**
   * "MyListStyle_List" selects the icon list; any other value selects the gallery.
   */
  String listStyle;

  /**
   * True while multiple choice is on; a style switch applies it again after the list is rebuilt.
   */
  boolean compareMode;

  /**
   * The global search text, or in override mode the text placed inside the SQL IN (...) id list.
   */
  String query = null;

  /**
   * Text filter from the search box; populateList passes this field to queryResults.
   */
  String filter = null;

  String searchType;

  String categoryName;

  /**
   * Matched as a literal integer against the Category column in categorized mode.
   */
  int category;

  View rootView;

  /**
   * Builds and runs the query for the current search type and returns the
   * cursor together with the ids of all rows.
   */
  final SearchResult queryResults(String searchFilter) {

    // The language record supplies the column names used below. The location record may be null,
    // which means no location condition is added.
    LanguageRecord languageRecord = DataUtils.getLanguageRecord(getSherlockActivity());
    LocationRecord locationRecord = LocationHelper.getLocationRecord(getSherlockActivity());

    // These are column names joined straight into the SQL. Only the filter text and location code
    // are passed as bound ? arguments.
    String generalName = languageRecord.getName();
    String taxonomicName = languageRecord.getTaxonomicFamily();

    // The alphabetic types (_Family and _Species) use the alphabetic family column.
    if (searchType.startsWith("SearchType_Alphabetic")) {
      // If alphabetic then use the alphabetic family name
      taxonomicName = languageRecord.getAlphabeticFamily();
    }

    // Built once and reused by most modes. For example, filter "oak" with a location gives " WHERE
    // ((name LIKE ?) OR (family LIKE ?) OR (ScientificName LIKE ?))  AND ([Location] LIKE ?)" with
    // arguments "%oak%" three times, then "%code%".
    String filterWhere = "";
    ArrayList<String> filterArgs = new ArrayList<String>();

    if (!TextUtils.isEmpty(searchFilter)) {
      filterWhere = " WHERE ((" + generalName + " LIKE ?) OR (" + taxonomicName
          + " LIKE ?) OR (ScientificName LIKE ?)) ";
      String filterPattern = "%" + searchFilter + "%";
      filterArgs.add(filterPattern);
      filterArgs.add(filterPattern);
      filterArgs.add(filterPattern);
    }

    // The location condition is joined with AND when a filter clause exists; otherwise it starts
    // the WHERE. Arguments are added in the same order as their ? marks.
    if (locationRecord != null) {
      if (!TextUtils.isEmpty(filterWhere)) {
        filterWhere = filterWhere + " AND ([Location] LIKE ?)";
      } else {
        filterWhere = filterWhere + " WHERE ([Location] LIKE ?)";
      }
      filterArgs.add("%" + locationRecord.getCode() + "%");
    }

    String[] filterArgsArray = filterArgs.toArray(new String[filterArgs.size()]);

    // Every branch selects _id, the name and a grouping column as columns 0 to 2. The list style
    // also adds Thumbnail as column 3. populateList reads these columns by position.
    Cursor cursor;
    // The family column is the grouping column, and rows are sorted by family and then name so
    // that each group's rows are adjacent.
    if (this.searchType.equals("SearchType_Alphabetic_Family")) {
      if (this.listStyle.equals("MyListStyle_List")) {
        cursor = DataUtils
            .getGlobalDatabaseHelper(getSherlockActivity())
            .getDatabase()
            .rawQuery(
                "SELECT b._id, b." + generalName + ", b." + taxonomicName
                    + ", b.Thumbnail FROM Master b " + filterWhere
                    + " ORDER BY b." + taxonomicName + ", b." + generalName,
                filterArgsArray);
      } else {
        cursor = DataUtils
            .getGlobalDatabaseHelper(getSherlockActivity())
            .getDatabase()
            .rawQuery(
                "SELECT b._id, b." + generalName + ", b." + taxonomicName
                    + " FROM Master b " + filterWhere + " ORDER BY b."
                    + taxonomicName + ", b." + generalName, filterArgsArray);
      }
    } else if (this.searchType.equals("SearchType_Alphabetic_Species")) {
      // The grouping column is the first character of the name, so "Ash" falls under "A"; rows are
      // sorted by name alone.
      if (this.listStyle.equals("MyListStyle_List")) {
        cursor = DataUtils
            .getGlobalDatabaseHelper(getSherlockActivity())
            .getDatabase()
            .rawQuery(
                "SELECT b._id, b."
                    + generalName
                    + ", SUBSTR(b."
                    + generalName
                    + ", 1, 1) AS GroupName, b.Thumbnail FROM Master b "
                    + filterWhere + " ORDER BY b." + generalName + " ASC", filterArgsArray);
      } else {
        cursor = DataUtils
            .getGlobalDatabaseHelper(getSherlockActivity())
            .getDatabase()
            .rawQuery(
                "SELECT b._id, b." + generalName + ", SUBSTR(b." + generalName
                    + ", 1, 1) AS GroupName FROM Master b " + filterWhere
                    + " ORDER BY b." + generalName + " ASC", filterArgsArray);
      }
    } else if (this.searchType.equals("SearchType_Taxonomic")) {
      // Same columns as family mode, but ordered by TaxonomicNumber.
      if (this.listStyle.equals("MyListStyle_List")) {
        cursor = DataUtils
            .getGlobalDatabaseHelper(getSherlockActivity())
            .getDatabase()
            .rawQuery(
                "SELECT b._id, b." + generalName + ", b." + taxonomicName
                    + ", b.Thumbnail FROM Master b " + filterWhere
                    + " ORDER BY b.TaxonomicNumber", filterArgsArray);
      } else {
        cursor = DataUtils
            .getGlobalDatabaseHelper(getSherlockActivity())
            .getDatabase()
            .rawQuery(
                "SELECT b._id, b." + generalName + ", b." + taxonomicName
                    + " FROM Master b " + filterWhere
                    + " ORDER BY b.TaxonomicNumber", filterArgsArray);
      }
    } else if (this.searchType.equals("SearchType_Smart")) {
      StringBuilder builder = new StringBuilder();
      StringBuilder orderBy = new StringBuilder();
      ArrayList<String> whereClause = new ArrayList<String>();

      // A group number of 0 or less adds no group condition.
      int groupNumber = getArguments().getInt("Group");

      if (this.listStyle.equals("MyListStyle_List")) {
        builder.append("SELECT b._id, b." + generalName + ", b."
            + taxonomicName + ", b.Thumbnail FROM Master b ");
      } else {
        builder.append("SELECT b._id, b." + generalName + ", b."
            + taxonomicName + " FROM Master b ");
      }

      if (groupNumber > 0) {
        whereClause.add("([GroupNumber] = " + groupNumber + ")");
      }

      // orderBy is never filled, so this appends nothing.
      builder.append(orderBy.toString());

      // Stays null when only the group condition is used, because that condition is written as a
      // literal and has no ? marks.
      String[] smartArgs = null;
      // The text filter and the location apply with or without a group restriction.
      if (whereClause.size() > 0) {
        if (!TextUtils.isEmpty(filterWhere)) {
          builder.append(filterWhere + " AND "
              + StringUtils.join(whereClause, " AND "));
          smartArgs = filterArgsArray;
        } else {
          builder.append("WHERE " + StringUtils.join(whereClause, " AND "));
        }
      } else {
        builder.append(filterWhere);
        smartArgs = filterArgsArray;
      }

      // The ORDER BY is unqualified here, unlike the other modes.
      builder.append(" ORDER BY TaxonomicNumber");

      cursor = DataUtils.getGlobalDatabaseHelper(getSherlockActivity()).getDatabase()
          .rawQuery(builder.toString(), smartArgs);
    } else if (this.searchType.equals("SearchType_Categorized")) {
      // The category number is written into the SQL as a literal, so filterArgsArray still matches
      // only the filter and location ? marks.
      String whereFilterAddon = "";
      if (TextUtils.isEmpty(filterWhere)) {
        whereFilterAddon = " WHERE (Category = " + this.category + ") ";
      } else {
        whereFilterAddon = filterWhere + " AND (Category = " + this.category
            + ") ";
      }

      if (this.listStyle.equals("MyListStyle_List")) {
        cursor = DataUtils
            .getGlobalDatabaseHelper(getSherlockActivity())
            .getDatabase()
            .rawQuery(
                "SELECT b._id, b." + generalName + ", b." + taxonomicName
                    + ", b.Thumbnail FROM Master b " + whereFilterAddon
                    + " ORDER BY b." + taxonomicName, filterArgsArray);
      } else {
        cursor = DataUtils.getGlobalDatabaseHelper(getSherlockActivity()).getDatabase()
            .rawQuery("SELECT b._id, b." + generalName + ", b." + taxonomicName
                + " FROM Master b " + whereFilterAddon + " ORDER BY b."
                + taxonomicName, filterArgsArray);
      }
    } else if (this.searchType.equals("SearchType_Global")) {
      // Ignores filterWhere and therefore the location condition. It builds its own conditions
      // from the query and the box filter, joined with AND. For example, query "oak" and filter
      // "red" give six arguments, and rows must match both.
      StringBuilder builder = new StringBuilder();
      ArrayList<String> whereClause = new ArrayList<String>();
      ArrayList<String> globalArgs = new ArrayList<String>();

      if (this.listStyle.equals("MyListStyle_List")) {
        builder.append("SELECT DISTINCT _id AS _id, " + generalName + ", "
            + taxonomicName + ", Thumbnail FROM Master ");
      } else {
        builder.append("SELECT DISTINCT _id AS _id, " + generalName + ", "
            + taxonomicName + " FROM Master ");
      }

      if (!TextUtils.isEmpty(this.query)) {
        whereClause
            .add(" ((" + generalName + " LIKE ?) OR ("
                + taxonomicName + " LIKE ?) OR (ScientificName LIKE ?)) ");
        String queryPattern = "%" + this.query + "%";
        globalArgs.add(queryPattern);
        globalArgs.add(queryPattern);
        globalArgs.add(queryPattern);
      }

      if (!TextUtils.isEmpty(searchFilter)) {
        whereClause.add(" ((" + generalName + " LIKE ?) OR (" + taxonomicName
            + " LIKE ?) OR (ScientificName LIKE ?)) ");
        String searchPattern = "%" + searchFilter + "%";
        globalArgs.add(searchPattern);
        globalArgs.add(searchPattern);
        globalArgs.add(searchPattern);
      }

      if (whereClause.size() > 0) {
        builder.append("WHERE " + StringUtils.join(whereClause, " AND "));
      }

      builder.append(" ORDER BY TaxonomicNumber");

      cursor = DataUtils.getGlobalDatabaseHelper(getSherlockActivity()).getDatabase()
          .rawQuery(builder.toString(),
              globalArgs.toArray(new String[globalArgs.size()]));
    } else if (this.searchType.equals("SearchType_Override")) {
      // The location condition in filterWhere applies only together with a text filter, because
      // the other branch builds its WHERE from the id list alone.
      String whereFilterAddon = "";
      String[] overrideArgs = null;
      if (!TextUtils.isEmpty(searchFilter)) {
        whereFilterAddon = filterWhere + " AND (_id IN (" + this.query + "))";
        overrideArgs = filterArgsArray;
      } else {
        whereFilterAddon = " WHERE (_id IN (" + this.query + "))";
      }
      if (this.listStyle.equals("MyListStyle_List")) {
        cursor = DataUtils
            .getGlobalDatabaseHelper(getSherlockActivity())
            .getDatabase()
            .rawQuery(
                "SELECT b._id, b." + generalName + ", b." + taxonomicName
                    + ", b.Thumbnail FROM Master b " + whereFilterAddon
                    + " ORDER BY b.TaxonomicNumber", overrideArgs);
      } else {
        cursor = DataUtils
            .getGlobalDatabaseHelper(getSherlockActivity())
            .getDatabase()
            .rawQuery(
                "SELECT b._id, b." + generalName + ", b." + taxonomicName
                    + " FROM Master b " + whereFilterAddon
                    + " ORDER BY b.TaxonomicNumber", overrideArgs);
      }
    } else {
      // An unrecognised mode returns null, not a result.
      return null;
    }

    // Collects every row's _id in cursor order. On an empty cursor, moveToFirst fails, isAfterLast
    // is true, and the list stays empty. The cursor is then rewound so the adapter starts at the
    // first row.
    ArrayList<Integer> idIndexes = new ArrayList<Integer>();

    cursor.moveToFirst();
    while (!cursor.isAfterLast()) {
      idIndexes.add(cursor.getInt(0));
      cursor.moveToNext();
    }
    cursor.moveToFirst();

    return new SearchResult(this, cursor, idIndexes);
  }

  /**
   * Ids of the current results in display order, replaced on every populateList.
   */
  ArrayList resultIds = null;

  /**
   * Kept so the next rebuild can remove it from the search box.
   */
  FilterTextWatcher filterWatcher;

  /**
   * Runs the search with the stored filter and rebuilds the list, its adapter
   * and listeners.
   */
  private void populateList(String searchFilter) {
    // The argument is not read; the query uses the filter field.
    try {

      // Selected item indexes in compare mode; -1 means none.
      final int[] treeIndexes = new int[2];

      // Both slots start at -1, and a new array is made on each rebuild. The listeners created
      // below share it, so any rebuild clears compare selections.
      treeIndexes[0] = -1;
      treeIndexes[1] = -1;

      SearchResult result = queryResults(filter);

      resultIds = result.indexes;
      // The old cursor is closed only after the new query has succeeded. A failing query therefore
      // leaves the previous list intact.
      if (cursor != null)
        cursor.close();
      cursor = result.cursor;

      // Both updates read the new cursor's row count, so they must follow the assignment above.
      updateTitle();

      updateEmptyState();

      FastScrollView fastScroller = (FastScrollView) rootView
          .findViewById(ViewIds.fast_scroll_view);
      fastScroller.setFastScrollEnabled(true);
      fastScroller.setAlwaysShow(true);

      listView = (ListView) rootView.findViewById(ViewIds.search_list);

      EditText searchText = (EditText) rootView
          .findViewById(ViewIds.search_filter_edittext);
      Button clearButton = (Button) rootView
          .findViewById(ViewIds.search_filter_clear_button);
      // One watcher per box: a rebuild replaces the one it added before.
      searchText.removeTextChangedListener(filterWatcher);
      filterWatcher = new FilterTextWatcher(this, clearButton);
      searchText.addTextChangedListener(filterWatcher);

      clearButton.setOnClickListener(new ClearSearchTextListener(this, searchText));

      if (listStyle.equals("MyListStyle_List")) {

        // The column names come from the positions queryResults guarantees. Group rows show the
        // grouping column and the name; plain rows show only the name.
        PinnedGroupAdapterLayout integratedLayout = new PinnedGroupAdapterLayout(
            LayoutIds.group_icon_list_item,
            LayoutIds.group_icon_list_item_multi,
            new String[] { cursor.getColumnName(2), cursor.getColumnName(1) },
            new int[] { ViewIds.text, ViewIds.text2 });

        PinnedGroupAdapterLayout groupLayout = new PinnedGroupAdapterLayout(
            LayoutIds.icon_list_item, LayoutIds.icon_list_item_multi,
            new String[] { cursor.getColumnName(1) },
            new int[] { ViewIds.text });

        adapter = new PinnedIconGroupListAdapter(getSherlockActivity(), cursor, 3, 2,
            ViewIds.icon, integratedLayout, groupLayout);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new SearchItemClickListener(this, treeIndexes));

      } else {

        // The gallery tile size is a third of the screen width less 15 pixels; for example, 1080
        // pixels wide gives (1080 - 15) / 3 = 355.
        DisplayMetrics metrics = new DisplayMetrics();
        getSherlockActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        PinnedGroupAdapterLayout integratedLayout = new PinnedGroupAdapterLayout(
            LayoutIds.gallery_group_list_item,
            LayoutIds.gallery_group_list_item,
            new String[] { cursor.getColumnName(2) },
            new int[] { ViewIds.text });

        PinnedGroupAdapterLayout groupLayout = new PinnedGroupAdapterLayout(
            LayoutIds.gallery_list_item, LayoutIds.gallery_list_item_multi,
            new String[] { cursor.getColumnName(1) },
            new int[] { ViewIds.text });

        adapter = new PinnedResourceImageAdapter(getSherlockActivity(), cursor, 2,
            ViewIds.layout, ViewIds.image, ViewIds.check,
            DrawableResources.ic_placeholder, integratedLayout, groupLayout,
            (metrics.widthPixels - 15) / 3);
        // In the gallery, checkbox changes go to the comparison listener and taps go to the tap
        // listener, instead of the list's item click listener.
        adapter.setItemCheckedListener(new ComparisonCheckListener(this, treeIndexes));

        listView.setAdapter(adapter);

        adapter.setItemTapListener(new SearchItemTapListener(this));
      }

      // These are set for both styles. updateSections(true) builds the fast-scroll sections now;
      // the listener updates them on later cursor changes.
      adapter.setFilterQueryProvider(new SearchQueryProvider(this));

      adapter.setCursorChangedListener(new FastScrollCursorListener(this, fastScroller));
      fastScroller.updateSections(true);

    } catch (SQLException e) {
      // SQL errors are only logged.
      e.printStackTrace();
    }
  }

  /**
   * Setting the same adapter again forces visible rows to rebind with checkboxes, but it resets
   * the scroll position, so the first visible row is restored. Before the first populateList this
   * does nothing and compareMode stays unchanged.
   */
  private void enableMultipleChoice() {
    if (adapter != null && listView != null) {
      this.compareMode = true;
      adapter.setMultipleChoice(true);
      listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

      int top = listView.getFirstVisiblePosition();
      listView.setAdapter(adapter);
      listView.setSelection(top);
    }
  }

  /**
   * Mirror of enableMultipleChoice. The row at the top stays in view.
   */
  private void disableMultipleChoice() {
    if (adapter != null && listView != null) {
      this.compareMode = false;
      adapter.setMultipleChoice(false);
      listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

      int top = listView.getFirstVisiblePosition();
      listView.setAdapter(adapter);
      listView.setSelection(top);
    }
  }

  /**
   * Saves the style so onCreate picks it up next time, and refreshes the menu so the list item
   * replaces the gallery item. The rebuild makes a new adapter without multiple choice, so
   * compareMode is applied again afterward.
   */
  private void switchToGallery() {
    listStyle = "MyListStyle_Gallery";

    SharedPreferences.Editor editor = PreferenceHelper.getPreferences(getSherlockActivity()).edit();
    editor.putString("MyListStyle", listStyle);
    editor.commit();

    getSherlockActivity().invalidateOptionsMenu();
    populateList(query);

    if (compareMode) {
      enableMultipleChoice();
    } else {
      disableMultipleChoice();
    }
  }

  /**
   * Same steps as switchToGallery, for the list style.
   */
  private void switchToList() {
    listStyle = "MyListStyle_List";

    SharedPreferences.Editor editor = PreferenceHelper.getPreferences(getSherlockActivity()).edit();
    editor.putString("MyListStyle", listStyle);
    editor.commit();

    getSherlockActivity().invalidateOptionsMenu();
    populateList(query);

    if (compareMode) {
      enableMultipleChoice();
    } else {
      disableMultipleChoice();
    }
  }

  /**
   * Returns early when not attached, since resources and the activity are unavailable then.
   * Categorized mode uses the category name from the bundle. The subtitle uses the row count, for
   * example 12 rows give "12 " followed by the entity name and "(s)".
   */
  final void updateTitle() {
    String title = "";
    if (!isAdded())
      return;
    if (searchType.equals("SearchType_Alphabetic_Family")) {
      title = getResources().getString(ResourceIds.act_alphabeticsearch_title);
    } else if (searchType.equals("SearchType_Alphabetic_Species")) {
      title = getResources().getString(ResourceIds.act_alphabeticsearch_title);
    } else if (searchType.equals("SearchType_Taxonomic")) {
      title = getResources().getString(ResourceIds.act_taxonomicsearch_title);
    } else if (searchType.equals("SearchType_Global")) {
      title = getResources().getString(ResourceIds.act_globalsearch_title);
    } else if (searchType.equals("SearchType_Smart")) {
      title = getResources().getString(ResourceIds.act_globalsearch_title);
    } else if (searchType.equals("SearchType_Categorized")) {
      title = categoryName;
    } else if (searchType.equals("SearchType_Override")) {
      title = getResources().getString(ResourceIds.act_globalsearch_title);
    }
    getSherlockActivity().getSupportActionBar().setTitle(title);

    getSherlockActivity()
        .getSupportActionBar()
        .setSubtitle(
            String.format("%d %s(s)", cursor.getCount(),
                getString(ResourceIds.entity_name)));
  }

  /**
   * No rows shows the failure text and hides the list. In global mode with an empty search box,
   * the filter bar is also hidden; this method never shows it again.
   */
  final void updateEmptyState() {
    boolean isNotEmpty = (cursor.getCount() > 0);
    TextView textView = (TextView) rootView
        .findViewById(ViewIds.search_failed_textview);
    textView.setVisibility(isNotEmpty ? View.GONE : View.VISIBLE);
    ListView view = (ListView) rootView.findViewById(ViewIds.search_list);
    view.setVisibility(isNotEmpty ? View.VISIBLE : View.GONE);

    EditText searchBox = (EditText) rootView.findViewById(ViewIds.search_filter_edittext);
    if (!isNotEmpty) {
      if (TextUtils.isEmpty(searchBox.getText())) {
        if ("SearchType_Global".equals(searchType)) {
          RelativeLayout layout = (RelativeLayout) rootView
              .findViewById(ViewIds.search_filter_layout);
          layout.setVisibility(View.GONE);
        }
      }
    }
  }

  /*
   * Public methods
   */

  /**
   * Refresh results
   */
  public void refresh() {
    // Reruns the search with the current mode, query and filter.
    populateList(query);
  }

  /*
   * Overrides
   */

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 930 matches the request code onCreate uses when it starts Display, and Display must also
    // return 930 as the result.
    if (requestCode == 930) {
      if (resultCode == 930) {
        // Leave the search screen when the display reports back.
        getSherlockActivity().getSupportFragmentManager().popBackStack();
      }
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSherlockActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    setHasOptionsMenu(true);

    // The list style defaults to the icon list.
    listStyle = PreferenceHelper.getPreferences(getSherlockActivity()).getString(
        "MyListStyle", "MyListStyle_List");

    // Saved state takes priority over the arguments; onSaveInstanceState writes the same keys.
    Bundle bundle = null;
    if (savedInstanceState != null) {
      bundle = savedInstanceState;
    } else {
      bundle = getArguments();
    }
    if (bundle.containsKey("SearchType")) {
      searchType = bundle.getString("SearchType");
    }
    // In override mode the id list is stored under a key named like the mode itself.
    if (searchType != null && searchType.equals("SearchType_Override")) {
      query = bundle.getString("SearchType_Override");
    }
    // The category number key controls reading both the name and the number.
    if (bundle.containsKey("SearchTypeCategory")) {
      categoryName = bundle.getString("SearchTypeCategoryName");
      category = bundle.getInt("SearchTypeCategory");
    }
    if (bundle.containsKey("SearchFilter")) {
      filter = bundle.getString("SearchFilter");
    }

    // A search intent forces global mode, whatever the bundle says. A non-empty query is trimmed
    // and added to recent suggestions; otherwise the query is the intent's data string.
    if (Intent.ACTION_SEARCH.equals(getSherlockActivity().getIntent().getAction())) {

      searchType = "SearchType_Global";
      if (!TextUtils.isEmpty(getSherlockActivity().getIntent().getStringExtra(SearchManager.QUERY))) {
        query = getSherlockActivity().getIntent().getStringExtra(SearchManager.QUERY)
            .trim();
        // These mode flags must match the suggestions provider's own configuration.
        SearchRecentSuggestions suggestions = new SearchRecentSuggestions(
            getSherlockActivity(), getString(ResourceIds.search_provider_authority),
            SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES
                | SearchRecentSuggestionsProvider.DATABASE_MODE_2LINES);
        suggestions.saveRecentQuery(query, null);
      } else {
        query = getSherlockActivity().getIntent().getDataString();
      }
    }

    // A VIEW intent carries an item number and opens its display directly, once.
    if (Intent.ACTION_VIEW.equals(getSherlockActivity().getIntent().getAction())) {
      String urlPart = getSherlockActivity().getIntent().getDataString();

      // The data string must be a decimal integer; parseInt throws otherwise.
      int treeNumber = Integer.parseInt(urlPart);

      // Jump to the tree display
      Bundle bundle2 = new Bundle();
      // Display gets a one-item index list and starts at position 0.
      ArrayList<Integer> indexes = new ArrayList<Integer>();
      indexes.add(treeNumber);
      bundle2.putIntegerArrayList("Indexes", indexes);
      bundle2.putInt("Index", 0);

      Intent displayIntent = new Intent(getSherlockActivity(), Display.class);
      displayIntent.putExtras(bundle2);
      // Request code 930 ties the result back to onActivityResult.
      startActivityForResult(displayIntent, 930);
      // Opened once: a list created later in this activity, or after it is re-created, does not
      // open the display again.
      getSherlockActivity().getIntent().setAction(null);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The menu shows the item for the other list style, the compare item for the opposite state,
    // and clear search only in global mode. Nothing is adjusted while listStyle is empty.
    setHasOptionsMenu(true);
    getSherlockActivity().getSupportMenuInflater().inflate(MenuIds.search, menu);

    if (!TextUtils.isEmpty(listStyle)) {

      if (listStyle.equals("MyListStyle_List")) {
        menu.findItem(ViewIds.menu_view_gallery).setVisible(true);
        menu.findItem(ViewIds.menu_view_list).setVisible(false);
      } else {
        menu.findItem(ViewIds.menu_view_gallery).setVisible(false);
        menu.findItem(ViewIds.menu_view_list).setVisible(true);
      }

      if (compareMode) {
        menu.findItem(ViewIds.menu_compare_off).setVisible(true);
        menu.findItem(ViewIds.menu_compare_on).setVisible(false);
      } else {
        menu.findItem(ViewIds.menu_compare_off).setVisible(false);
        menu.findItem(ViewIds.menu_compare_on).setVisible(true);
      }

      if (!TextUtils.isEmpty(searchType)
          && searchType.equals("SearchType_Global")) {
        menu.findItem(ViewIds.menu_clear_search).setVisible(true);
      } else {
        menu.findItem(ViewIds.menu_clear_search).setVisible(false);
      }
    }

    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated without a parent. populateList finds its views through rootView, so this must run
    // first.
    rootView = inflater.inflate(LayoutIds.search, null);
    return rootView;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Items whose title equals the home title skip the dispatch below. The menu is always
    // refreshed afterward, so the toggle items reflect the new state.
    if (!item.getTitle().equals(
        getString(ResourceIds.menu_home_title))) {

      // Figure out which menu item the user has hit.
      if (item.getItemId() == ViewIds.menu_view_gallery) {
        switchToGallery();

      } else if (item.getItemId() == ViewIds.menu_view_list) {
        switchToList();

      } else if (item.getItemId() == ViewIds.menu_compare_on) {
        enableMultipleChoice();

      } else if (item.getItemId() == ViewIds.menu_compare_off) {
        disableMultipleChoice();

      } else if (item.getItemId() == ViewIds.menu_clear_search) {
        // The history is cleared only when the user confirms; cancel does nothing.
        new AlertDialog.Builder(getSherlockActivity())
            .setTitle("Clear Search History")
            .setMessage("Are you sure you want to clear your search history?")
            .setPositiveButton(android.R.string.ok, new ClearHistoryDialogListener(this))
            .setNegativeButton(android.R.string.cancel, null).show();
      } else if (item.getItemId() == android.R.id.home) {
        getSherlockActivity().getSupportFragmentManager().popBackStack();
      }
    }
    getSherlockActivity().invalidateOptionsMenu();
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Store the search settings so they can be restored if the fragment is
    // re-created.
    outState.putString("SearchType", searchType);
    // onCreate reads this key back only in override mode. A global query comes again from the
    // search intent, whose action stays set.
    outState.putString("SearchType_Override", query);
    // Always written, so a restored bundle always passes onCreate's category check.
    outState.putInt("SearchTypeCategory", category);
    outState.putString("SearchTypeCategoryName", categoryName);
    outState.putString("SearchFilter", filter);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The list is built here because it needs the views created in onCreateView.
    populateList(query);
    super.onViewCreated(view, savedInstanceState);
  }

}
