/*
 * Turns one category's JSON array, obtained from JSONHelper for category + ".json", into string
 * tables whose rows hold the category, a title and the row index as text. The constructor builds
 * the title table returned by getListContent. getContent expands one entry's "content" array into
 * subtitle/subcontent rows, and search filters the titles. The index column is the id that
 * ListActivity passes on to ContentActivity.
 */
package net.galvitix.bukusakuperawat;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Content {
    JSONArray jsonArray;
    String namaJSON;
    private String [][] listContent;
    private String [][] content;
    Content (Context appContext, String category) {
        JSONHelper jH = new JSONHelper();
        jsonArray = jH.loadJSONArrayFromAsset(appContext, (category + ".json") );
        namaJSON=category;
        // A row whose JSON lacks "title" keeps a null title and index, because the exception is
        // only logged and the loop moves on.
        listContent = new String[jsonArray.length()][3];
        for(int i=0; i<jsonArray.length(); i++) {
            try {
                listContent[i][0] = category;
                listContent[i][1] = jsonArray.getJSONObject(i).getString("title");
                listContent[i][2] = i+"";
            } catch (JSONException e) {
                System.out.println("Content Class : JSON Error mas!");
                e.printStackTrace();
            }
        }
    }

    public String[][] getListContent() {
        return listContent;
    }

    /**
     * id is a row index from getListContent. The table is stored in the content field, so if
     * parsing fails the method returns the previous call's table, or null on the first call.
     */
    public String[][] getContent(int id) {
        try {
            JSONArray jsonArrayContent = jsonArray.getJSONObject(id).getJSONArray("content");
            content=new String[jsonArrayContent.length()][3];

            for(int i=0; i< jsonArrayContent.length(); i++) {
                content[i][0]=jsonArray.getJSONObject(id).getJSONArray("content").getJSONObject(i).getString("subtitle");
                content[i][1]=jsonArray.getJSONObject(id).getJSONArray("content").getJSONObject(i).getString("subcontent");
                content[i][2]=i+"";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return content;
    }

    public ArrayList<String[]> search(String content, String query) {
        ArrayList<String[]> arrList = new ArrayList<String[]>();

        for(int i=0; i<jsonArray.length(); i++) {
            try {
                // Case-insensitive substring match on titles only. For example, query "ab" matches
                // the title "xAbc" because both sides are lowercased first.
                if(jsonArray.getJSONObject(i).getString("title").toLowerCase().contains(query.toLowerCase())) {

                    String [] row = new String[3];
                    row[0] = namaJSON;
                    row[1] = jsonArray.getJSONObject(i).getString("title");
                    row[2] = "" + i;

                    arrList.add(row);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return arrList;
    }
}
