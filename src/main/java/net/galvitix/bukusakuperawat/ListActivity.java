/*
 * Lists the titles of one category, the saved bookmarks, the history, or search results across
 * four categories, and opens ContentActivity when a title is tapped. Each source is first turned
 * into the listContent table of category, title and index rows, and then setListContentTitle
 * rebuilds the LinearLayout from it, so listContent must be filled before that call. The
 * navigation drawer and the header buttons switch the source within this same activity. Each tap
 * also puts the entry at the front of a history of at most ten items kept in private preferences.
 */
package net.galvitix.bukusakuperawat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListActivity extends Activity {
	
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private String[] mNavDrawerItems;

	Content content;
	TextView listTitle, contentTitle;
	String[][] listContent;
	String title;
	/**
	 * bundle and target are reused for every tap; each tap overwrites the same three keys before
	 * starting the activity.
	 */
	Bundle bundle = new Bundle();
	Intent target;
	LinearLayout listContentTitle;
	/**
	 * The categories getSearchresult goes through, in this order, which is also the order in which
	 * their matches are listed.
	 */
	String[] json = {"ekg","prosedur","emergency","farmakologi"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);

		// The "content" extra is either a category name or "search"; with "search", the "query"
		// extra holds the text to look for.
		title = getIntent().getStringExtra("content");

		initContent(title);
		
		mNavDrawerItems = getResources().getStringArray(R.array.nav_drawer_items);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.left_drawer);
		// Set the adapter for the list view
        mDrawerList.setAdapter(new ArrayAdapter<String>(this,
        		R.layout.drawer_list_item, mNavDrawerItems));
        // Set the list's click listener
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
	}
	
	private void initContent(String category) {
		listTitle = (TextView) findViewById(R.id.listTitle);
		listContentTitle = (LinearLayout) findViewById(R.id.listContentTitle);
		// Clearing the rows first lets drawer selections call this again without new rows being
		// stacked under the old ones.
		listContentTitle.removeAllViews();
		
		listTitle.setText(category.toUpperCase());
		
		// "search" is not a category file; it gathers matches from every name in json instead.
		if(!category.equals("search")) {
			content = new Content(this, category);
			listContent = content.getListContent();
			setListContentTitle();
		} else {
			getSearchresult(getIntent().getStringExtra("query"));
		}
	}
	
	/* The click listener for ListView in the navigation drawer */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectItem(position);
        }
    }

    private void selectItem(int position) {
        mDrawerList.setItemChecked(position, true);
        
        
        mDrawerLayout.closeDrawer(mDrawerList);

        // Positions follow the nav_drawer_items array. Home finishes this screen and returns to
        // the previous one, while the other positions reload the list in place.
        switch(position) {
        case 0: // Home
        	this.finish();
        	break;
        case 1: // Prosedur
        	initContent("prosedur");
        	break;
        case 2: // Emergency
        	initContent("emergency");
        	break;
        case 3: // Farmakologi
        	initContent("farmakologi");
        	break;
        case 4: // EKG
        	initContent("ekg");
        	break;
        }
    }
	
	public void setListContentTitle() {
		for(int i=0; i<listContent.length; i++) {
			View v = new View(this);
			LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
			v.setLayoutParams(p);
			v.setBackgroundColor(0xffa4a4a4);
			
			contentTitle = new TextView(this);
			contentTitle.setClickable(true);
			contentTitle.setPadding(20, 20, 20, 20);
			contentTitle.setTextSize(20);
			// The row index doubles as the view id; the click listener uses it to find the row in
			// listContent.
			contentTitle.setId(i);
			contentTitle.setGravity(Gravity.CENTER);
			contentTitle.setText(listContent[i][1]);
			contentTitle.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					addToHistory(listContent[v.getId()][0], listContent[v.getId()][1], listContent[v.getId()][2]);
					
					bundle.putString("content", listContent[v.getId()][0]);
					bundle.putString("title", listContent[v.getId()][1]);
					// The index is carried as text in the table and is turned back into the int
					// that ContentActivity reads as id.
					bundle.putInt("id", Integer.parseInt(listContent[v.getId()][2]));
					target = new Intent(ListActivity.this, ContentActivity.class);
					target.putExtras(bundle);
					startActivity(target);
				}
			});
			
			
			// A 1-pixel grey divider goes before every row except the first.
			if(i>0) listContentTitle.addView(v);
			listContentTitle.addView(contentTitle);
		}
	}
	
	public void buttonClick(View v) {
		switch(v.getId()) {
		case R.id.homeButton:
			this.finish();
			break;
		case R.id.bookmarkButton:
			getBookmark();
			break;
		case R.id.historyButton:
			getHistory();
			break;
		case R.id.drawerButton:
		case R.id.drawerIcon:
			mDrawerLayout.openDrawer(Gravity.LEFT);
			break;
		case R.id.aboutButton:
			target = new Intent(this, AboutActivity.class);
			startActivity(target);
			break;
		}
	}
	
	/**
	 * Builds a newest-first list: the new entry takes index 0 and the stored ones follow in their
	 * saved order. Opening a title that is already in the history adds another copy instead of
	 * moving the old one.
	 */
	public void addToHistory(String historyContent, String historyTitle, String historyId) {
		Context c = getApplicationContext();
		SharedPreferences pref = c.getSharedPreferences("history", Context.MODE_PRIVATE);
		JSONArray arrayJson = new JSONArray(), newArrayJson = new JSONArray();
		String stringJson = pref.getString("history", arrayJson.toString());
		try {
			arrayJson = new JSONArray(stringJson);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		
		JSONObject objectJson = new JSONObject();
		try {
			objectJson.put("content", historyContent);
			objectJson.put("title", historyTitle);
			objectJson.put("id", historyId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		newArrayJson.put(objectJson);
		
		// Keep the newest entry plus at most 9 older ones
		int arrayLength;
		// For example, with 10 stored entries the result is 1 + 9 = 10, and the tenth old entry,
		// the oldest, is dropped.
		if(arrayJson.length() > 9) arrayLength = 9;
		else arrayLength = arrayJson.length();
		
		for(int i=0; i<arrayLength; i++) {
			try {
				newArrayJson.put(arrayJson.getJSONObject(i));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("history", newArrayJson.toString());
		editor.commit();
	}
	
	/**
	 * Loads the history JSON, or an empty array when none is stored, into listContent and redraws
	 * the list. Each row keeps its original category and index, so a tap opens the same page.
	 */
	public void getHistory() {
		SharedPreferences pref = getSharedPreferences("history", Context.MODE_PRIVATE);
		JSONArray arrayJson = new JSONArray();
		String stringJson = pref.getString("history", arrayJson.toString());
		try {
			arrayJson = new JSONArray(stringJson);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		
		listContent = new String[arrayJson.length()][3];
		listContentTitle.removeAllViews();
		listTitle.setText("HISTORY");
		for(int i=0; i<arrayJson.length(); i++) {
			try {
				listContent[i][0] = arrayJson.getJSONObject(i).getString("content");
				listContent[i][1] = arrayJson.getJSONObject(i).getString("title");
				listContent[i][2] = arrayJson.getJSONObject(i).getString("id");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		setListContentTitle();
	}
	
	/**
	 * Works the same way as getHistory, but reads the bookmark store written by ContentActivity.
	 */
	public void getBookmark() {
		SharedPreferences pref = getSharedPreferences("bookmark", Context.MODE_PRIVATE);
		JSONArray arrayJson = new JSONArray();
		String stringJson = pref.getString("bookmark", arrayJson.toString());
		try {
			arrayJson = new JSONArray(stringJson);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		
		listContent = new String[arrayJson.length()][3];
		listContentTitle.removeAllViews();
		listTitle.setText("BOOKMARK");
		for(int i=0; i<arrayJson.length(); i++) {
			try {
				listContent[i][0] = arrayJson.getJSONObject(i).getString("content");
				listContent[i][1] = arrayJson.getJSONObject(i).getString("title");
				listContent[i][2] = arrayJson.getJSONObject(i).getString("id");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		setListContentTitle();
	}
	
	/**
	 * A fresh Content is built for each category, and the results are joined in json order,
	 * leaving content set to the last one. An empty query matches every title, because
	 * contains("") is always true.
	 */
	public void getSearchresult(String query) {
		ArrayList<String[]> searchResult = new ArrayList<String[]>();
		for(int i=0; i<json.length; i++) {
			content = new Content(this, json[i]);
			searchResult.addAll(content.search(json[i], query));
		}
		
		listContent = new String[searchResult.size()][3];
		listContentTitle.removeAllViews();
		listTitle.setText("SEARCH \"" + query +"\"");
		
		for(int i=0; i<searchResult.size(); i++) {
			listContent[i][0] = searchResult.get(i)[0];
			listContent[i][1] = searchResult.get(i)[1];
			listContent[i][2] = searchResult.get(i)[2];
		}
		
		setListContentTitle();
	}

}
