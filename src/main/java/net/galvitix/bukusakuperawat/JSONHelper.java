/*
 * Loads a named asset through the Context and parses its full text as one JSON array, with no
 * setup or call order needed.
 */
package net.galvitix.bukusakuperawat;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads a JSON array from the app's assets. On an error it returns an empty array.
 */
public class JSONHelper {
	public JSONArray loadJSONArrayFromAsset(Context context, String fileName) {
		JSONArray jsonArray = new JSONArray();
		try {
			InputStream is = context.getAssets().open(fileName);
			// The \\A delimiter matches only at the start of input, so next() returns the whole
			// stream as one token; an empty file has no token and parses as "[]".
			Scanner scanner = new Scanner(is, "UTF-8").useDelimiter("\\A");
			String text = scanner.hasNext() ? scanner.next() : "[]";
			scanner.close();
			jsonArray = new JSONArray(text);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonArray;
	}
}
