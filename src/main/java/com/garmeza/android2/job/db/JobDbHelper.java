/*
 * Creates the SQLite database job.db at version 1; SQLiteOpenHelper calls onCreate only when the
 * database does not exist yet, and onCreate then builds the tables, seeds contacts_us from a
 * bundled asset and sets a hasdata flag in the data preferences. Column names match the keys the
 * item classes put in toContentValues; for example, xinwen carries top, desc, editor and big_image
 * from ArticleItem. onUpgrade does nothing, so a new version number would leave the existing
 * tables as they are.
 */
package com.garmeza.android2.job.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

final class JobDbHelper extends SQLiteOpenHelper {
	/**
	 * Kept so that onCreate can open the asset and the preferences.
	 */
	private Context context;
	
	public JobDbHelper(Context context) {
		super(context, "job.db", null, 1);
		this.context = context;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// system_id is UNIQUE in the item tables, which allows one row per server id;
		// AbstractItem.upsert queries by it before choosing update or insert. shou_cang defaults
		// to 0 because no item class writes it.
		db.execSQL("CREATE TABLE tongzhi (_id INTEGER PRIMARY KEY,system_id INTEGER UNIQUE,title TEXT,thumb_url TEXT,desc TEXT,create_time INTEGER,seen INTEGER,state INTEGER,channelId INTEGER,modify_time INTEGER,top INTEGER default 0,editor TEXT,shou_cang_time INTEGER,big_image TEXT,shou_cang INTEGER default 0,rowId INTEGER,source TEXT );");
		db.execSQL("CREATE TABLE xinwen (_id INTEGER PRIMARY KEY,system_id INTEGER UNIQUE,thumb_url TEXT,state INTEGER,create_time INTEGER,desc TEXT,shou_cang_time INTEGER,seen INTEGER,title TEXT,big_image TEXT,channelId INTEGER,modify_time INTEGER,top INTEGER default 0,editor TEXT,shou_cang INTEGER default 0,rowId INTEGER,source TEXT );");
		db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY,dep_fir TEXT,dep_sec TEXT,dep_thir TEXT,name TEXT,name_dex TEXT,tel_num TEXT,mobile_num TEXT,group_num TEXT,net_num TEXT );");

		db.execSQL("CREATE TABLE contacts_us (_id INTEGER PRIMARY KEY,address TEXT,tel_num TEXT,function TEXT );");
		db.execSQL("CREATE TABLE common_article (_id INTEGER PRIMARY KEY,system_id INTEGER UNIQUE,title TEXT,thumb_url TEXT,desc TEXT,create_time INTEGER,seen INTEGER,shou_cang_time INTEGER,state INTEGER,shou_cang INTEGER default 0,channelId INTEGER,modify_time INTEGER,editor TEXT,rowId INTEGER,source TEXT );");
		db.execSQL("CREATE TABLE common_activity(_id INTEGER PRIMARY KEY,system_id INTEGER UNIQUE,title TEXT,type INTEGER,create_time INTEGER,modify_time INTEGER,desc TEXT,place TEXT,venue TEXT,thumb_url TEXT,seen INTEGER,shou_cang INTEGER default 0,rowId INTEGER,shou_cang_time INTEGER);");

		db.execSQL("CREATE TABLE common_activity_sec (_id INTEGER PRIMARY KEY,system_id INTEGER UNIQUE,title TEXT,thumb_url TEXT,desc TEXT,create_time INTEGER,seen INTEGER,state INTEGER,shou_cang INTEGER default 0,type INTEGER,shou_cang_time INTEGER,modify_time INTEGER,activity_first TEXT,editor TEXT,source TEXT );");

		// company_Site here and companySite in zhaopin_rili follow the keys that RecruitInfoItem
		// and RecruitCalendarItem write.
		db.execSQL("CREATE TABLE common_zhaopin_xinxi (_id INTEGER PRIMARY KEY,system_id INTEGER UNIQUE,channelId INTEGER,title TEXT,place TEXT,recruitd_date INTEGER,start_time INTEGER,end_time INTEGER,state TEXT,jobs TEXT,company_name TEXT,company_desc TEXT,company_Site TEXT,intro TEXT,seen INTEGER,rowId INTEGER,shou_cang INTEGER default 0,shou_cang_time INTEGER,thumb_url TEXT,create_time INTEGER,modify_time INTEGER );");
		db.execSQL("CREATE TABLE zhaopin_rili (_id INTEGER PRIMARY KEY,system_id INTEGER UNIQUE,channelId INTEGER,title TEXT,place TEXT,recruitd_date INTEGER,start_time INTEGER,end_time INTEGER,state TEXT,jobs TEXT,rowId INTEGER,has_agreed, INTEGER,agree_count INTEGER,company_name TEXT,company_desc TEXT,companySite TEXT,typehood INTEGER,create_time INTEGER,modify_time INTEGER,seen INTEGER,shou_cang_time INTEGER,shou_cang INTEGER default 0,thumb_url TEXT );");
		db.execSQL("CREATE TABLE common_changyonglianjie(_id INTEGER PRIMARY KEY,system_id INTEGER UNIQUE,channelId INTEGER,title TEXT,create_time INTEGER,modify_time INTEGER,seen INTEGER,type INTEGER,rowId INTEGER,website, TEXT);");
		// Columns follow QuestionItem.toContentValues, including its created time, which is stored
		// in recruitd_date.
		db.execSQL("CREATE TABLE common_question(_id INTEGER PRIMARY KEY,system_id INTEGER UNIQUE,title TEXT,type INTEGER,recruitd_date INTEGER,modify_time INTEGER,desc TEXT,bigimage TEXT,imageUrl TEXT,editor TEXT,domain INTEGER,anonymous INTEGER,answerPublic INTEGER,top INTEGER,seen INTEGER,rowId INTEGER,shou_cang INTEGER default 0,shou_cang_time INTEGER);");
		// Holds one question with up to four option names and option ids in fixed columns,
		// matching QuestionSecondItem.
		db.execSQL("CREATE TABLE common_question_second(_id INTEGER PRIMARY KEY,system_id INTEGER UNIQUE,typehood INTEGER,title TEXT,questionNaireId INTEGER,recruitd_date INTEGER,modify_time INTEGER,mustAnswer INTEGER,optionNameA TEXT,optionNameB TEXT,optionNameC TEXT,optionNameD TEXT,optionOne INTEGER,optionTwo INTEGER,optionThree INTEGER,optionFour INTEGER);");
		db.execSQL("CREATE TABLE common_question_second_option(_id INTEGER PRIMARY KEY,questionId INTEGER,optionId INTEGER UNIQUE,count INTEGER,percent TEXT,optionName TEXT);");
		// Seed the contact table from the bundled asset, one space-separated record per line
		InputStream is;
		try {
			is = context.getAssets().open("contact_us.json");
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(is));
			String line;
			// Each line is split on single spaces into address, tel_num and function; for example,
			// "A B C D" stores A, B and C and drops D. The asset is read as plain text lines.
			while ((line = reader.readLine()) != null) {
				ContentValues values = new ContentValues();
				String[] fields = line.split(" ");
				values.put("address", fields[0]);
				values.put("tel_num", fields[1]);
				values.put("function", fields[2]);
				db.insert("contacts_us", null, values);
			}
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// hasdata is set to true even when seeding failed.
		SharedPreferences firstPref = context.getSharedPreferences("data",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor localEditor = firstPref.edit();
		localEditor.putBoolean("hasdata", true);
		localEditor.commit();
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
