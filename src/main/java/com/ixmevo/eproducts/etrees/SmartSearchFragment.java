/*
 * Walks a yes/no decision tree stored in the SmartSearch tables to narrow a list of groups.
 * onCreate loads every question and path row into maps keyed by _id. Each answer appends Y or N to
 * query, pushes the current group onto history and moves to the path's yes or no group; loadGroups
 * then lists the SmartSearch rows whose Signature starts with query and labels the buttons from
 * the current group's question. Back undoes one step by trimming query and popping history, and
 * tapping a listed group opens its search.
 */
package com.ixmevo.eproducts.etrees;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.etrees.model.SearchPath;
import com.ixmevo.eproducts.etrees.model.SearchQuestion;
import com.ixmevo.eproducts.etrees.adapters.IconCursorAdapter;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("UseSparseArrays")
public class SmartSearchFragment extends SherlockFragment implements View.OnClickListener {

	/**
	 * Answers so far, one Y or N per step, e.g. "YN" after yes then no; used as a Signature
	 * prefix.
	 */
	String query = "";
	/**
	 * Key into paths for the question being asked; -1 means no further question and disables yes
	 * and no.
	 */
	int currentGroup = 1;
	/**
	 * Count of answers given; kept equal to the length of query and the size of history.
	 */
	int depth = 0;
	boolean lastAnswerYes = false;
	/**
	 * Group numbers held before each answer, so back can restore them in reverse order.
	 */
	ArrayList history = new ArrayList();
	/**
	 * Question id to SearchQuestion, filled once in onCreate.
	 */
	private HashMap questions;
	SearchQuestion question;
	SearchPath path;
	/**
	 * Path id to SearchPath, filled once in onCreate and looked up by currentGroup.
	 */
	private HashMap paths;
	
	ListView listView;
	Cursor cursor;
	IconCursorAdapter adapter;
	Context context;
	private View view;
	
	private void bindButtons()
	{
		Button backButton = (Button)view.findViewById(ViewIds.back_button);
		backButton.setOnClickListener(this);
		
		Button yesButton = (Button)view.findViewById(ViewIds.yes_button);
		yesButton.setOnClickListener(this);
		
		Button noButton = (Button)view.findViewById(ViewIds.no_button);
		noButton.setOnClickListener(this);	
	}
	
	@Override
	public void onClick(View view) {
		if(view.getId() == ViewIds.back_button)
		{
			// Back is disabled while query is empty, so here there is a character and a history
			// entry to remove. Example: query "YN" with depth 2 becomes "Y", and currentGroup is
			// restored from history index 1.
			query = query.substring(0, query.length() -1);
			currentGroup = (int) history.get(depth-1);
			
			history.remove(depth-1);
			
			depth--;
			
			loadGroups(query);
		}
		else if(view.getId() == ViewIds.yes_button)
		{	
			query += "Y";
			
			// The group being answered is saved before moving on; path is the one loadGroups
			// looked up for it.
			history.add(currentGroup);
			
			depth++;		
			
			// The new group may be -1, which ends the questions on the next load.
			currentGroup = path.getYesGroupNumber();
			
			lastAnswerYes = true;
			
			loadGroups(query);
		}
		else if(view.getId() == ViewIds.no_button)
		{
			query += "N";
			
			history.add(currentGroup);
			
			depth++;
			
			currentGroup = path.getNoGroupNumber();
			
			lastAnswerYes = false;
			
			loadGroups(query);
		}	
	}
	
	private void loadGroups(String query)
	{
		try
		{		
			// An empty query lists every group; otherwise only rows whose Signature starts with
			// the answers, e.g. LIKE 'YN%' for query "YN".
			if(query.equals(""))
				cursor = DataUtils.getGlobalDatabaseHelper(getActivity()).getDatabase().rawQuery("SELECT _id, GroupNumber, Icon, Description FROM SmartSearch ORDER BY GroupNumber", null);
			else
				cursor = DataUtils.getGlobalDatabaseHelper(getActivity()).getDatabase().rawQuery("SELECT _id, GroupNumber, Icon, Description FROM SmartSearch WHERE Signature LIKE '" + query + "%' ORDER BY GroupNumber", null);
			
			Button backButton = (Button)view.findViewById(ViewIds.back_button);
			
			if(query.equals(""))
				backButton.setEnabled(false);
			else
				backButton.setEnabled(true);			
			
			cursor.moveToFirst();
			
			// The title shows the match count, e.g. 12 rows give "... - 12 group(s)".
			getActivity().setTitle(getResources().getString(ResourceIds.activity_smart_search) + " - " + cursor.getCount() + " group(s)");		

			Button yes = (Button)view.findViewById(ViewIds.yes_button);
			Button no = (Button)view.findViewById(ViewIds.no_button);
			
			if(currentGroup == -1)
			{
				yes.setEnabled(false);				
				no.setEnabled(false);
			}
			else
			{
				yes.setEnabled(true);				
				no.setEnabled(true);
				
				// path stays set here for the next yes or no click.
				path = (SearchPath)paths.get(currentGroup);
				question = (SearchQuestion)questions.get(path.getQuestionId());

				yes.setText(question.getYesQuestion());
				no.setText(question.getNoQuestion());
			}
			
			listView = (ListView)view.findViewById(ViewIds.list1);
			// Columns 2 and 3 are Icon and Description in the SELECT above. The groups shown
			// before are closed as the new ones replace them.
			if(adapter != null)
				adapter.getCursor().close();
			adapter = new IconCursorAdapter(getActivity(), cursor, 2, 3);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new SmartSearchItemClickListener(this));
			
		}
		catch(Exception ex)
		{
			// Any failure, such as a group number with no entry in paths, is only printed, and the
			// screen keeps whatever it showed before.
			ex.printStackTrace();
		}		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
				
		questions = new HashMap();
		// Question rows are read once; column 0, _id, is the map key.
		cursor = DataUtils.getGlobalDatabaseHelper(context).getDatabase().rawQuery("SELECT _id, YesQuestion, NoQuestion FROM " + "[SmartSearchQuestions]", null);
		cursor.moveToFirst();
		
		while(!cursor.isAfterLast())
		{
			SearchQuestion question = new SearchQuestion(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
			questions.put(cursor.getInt(0), question);
			cursor.moveToNext();
		}
		cursor.close();
		
		paths = new HashMap();
		// Column 0 is the map key; columns 1 to 4 go to SearchPath in the order of this SELECT.
		cursor = DataUtils.getGlobalDatabaseHelper(context).getDatabase().rawQuery("SELECT _id, YesQuestion, NoQuestion, YesGroupNumber, NoGroupNumber FROM " + "[SmartSearchPath]", null);
		cursor.moveToFirst();
		
		while(!cursor.isAfterLast())
		{
			SearchPath path = new SearchPath(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4));
			paths.put(cursor.getInt(0), path);
			cursor.moveToNext();
		}
		cursor.close();
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {		
		// No super call is made, so only this menu's items are added here.
		inflater.inflate(MenuIds.smart_search, menu);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(LayoutIds.smart_search, null);		
		return view;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		
		if(item.getItemId() == ViewIds.menu_search)
		{
			
		}	 
		else if (item.getItemId() == ViewIds.menu_definitions)
		{
			Bundle bundle = new Bundle();
			// Help opens with Index 1 in its extras and request code 930.
			bundle.putInt("Index", 1);
			
			Intent helpIntent = new Intent(getActivity(), HelpActivity.class);
			helpIntent.putExtras(bundle);
			startActivityForResult(helpIntent, 930);
		}
		else {
			handled = super.onOptionsItemSelected(item);
		}
		
		return handled;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {	
		
		// Buttons are bound before loadGroups, and both use the view stored by onCreateView.
		bindButtons();
		
		loadGroups(query);
		
		super.onViewCreated(view, savedInstanceState);
	}	
}
