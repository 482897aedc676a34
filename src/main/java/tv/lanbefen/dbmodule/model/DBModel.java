/*
 * Stores the Context given at construction in a private field and does nothing else.
 */
package tv.lanbefen.dbmodule.model;

import android.content.Context;

public class DBModel {
	
	private Context context;
	
	public DBModel(Context context) {
		this.context = context;
	}
}
