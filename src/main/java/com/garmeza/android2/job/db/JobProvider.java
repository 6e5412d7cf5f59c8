/*
 * Serves the app's SQLite tables through a content provider for the authority
 * com.garmeza.android2.job. A static UriMatcher turns each path into a code: a plain table name
 * matches the whole table, and the name plus a numeric segment matches one row by _id. delete,
 * insert, query, update and getType each switch on that code to pick the table, and for single-row
 * codes they add an _id condition. Writes that change rows call notifyUriChanged. dbHelper is set
 * in onCreate and every operation opens its database through it. The operations accept different
 * sets of codes, so a URI that queries fine may be rejected by insert, update or delete.
 */
package com.garmeza.android2.job.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

public class JobProvider extends ContentProvider {
	private static final String tag = JobProvider.class.getSimpleName();

	/**
	 * Created in onCreate. Each operation asks it for a database per call rather than keeping one
	 * open.
	 */
	private SQLiteOpenHelper dbHelper;

	private static final UriMatcher uriMatcher;

	static {
		// With NO_MATCH as the root code, match returns -1 for any unregistered URI, which falls
		// to each switch's default.
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

		// "#" matches one numeric segment only. So "tongzhi/5" gives code 2, while "tongzhi/abc"
		// gives -1.
		uriMatcher.addURI("com.garmeza.android2.job", "tongzhi", 1);
		uriMatcher.addURI("com.garmeza.android2.job", "tongzhi/#", 2);
		uriMatcher.addURI("com.garmeza.android2.job", "xinwen", 3);
		uriMatcher.addURI("com.garmeza.android2.job", "xinwen/#", 4);
		uriMatcher.addURI("com.garmeza.android2.job", "contacts", 5);
		uriMatcher.addURI("com.garmeza.android2.job", "contacts/#", 6);
		uriMatcher.addURI("com.garmeza.android2.job", "contacts_us", 7);
		uriMatcher.addURI("com.garmeza.android2.job", "contacts_us/#", 8);
		uriMatcher.addURI("com.garmeza.android2.job", "articles", 9);
		uriMatcher.addURI("com.garmeza.android2.job", "articles/#", 10);
		// Codes 15 to 18 are registered after articles. Matching depends on the code values, not
		// on the order of registration.
		uriMatcher.addURI("com.garmeza.android2.job", "activities", 15);
		uriMatcher.addURI("com.garmeza.android2.job", "activities/#", 16);
		uriMatcher.addURI("com.garmeza.android2.job", "activities_sec", 17);
		uriMatcher.addURI("com.garmeza.android2.job", "activities_sec/#", 18);
		uriMatcher.addURI("com.garmeza.android2.job", "zhaopinxinxi", 11);
		uriMatcher.addURI("com.garmeza.android2.job", "zhaopinxinxi/#", 12);
		uriMatcher.addURI("com.garmeza.android2.job", "zhaopinrili", 13);
		uriMatcher.addURI("com.garmeza.android2.job", "zhaopinrili/#", 14);
		uriMatcher.addURI("com.garmeza.android2.job", "changyonglianjie", 19);
		uriMatcher.addURI("com.garmeza.android2.job", "changyonglianjie/#", 20);
		uriMatcher.addURI("com.garmeza.android2.job", "questions", 21);
		uriMatcher.addURI("com.garmeza.android2.job", "questions/#", 22);
		uriMatcher.addURI("com.garmeza.android2.job", "questions_sec", 23);
		uriMatcher.addURI("com.garmeza.android2.job", "questions_sec/#", 24);
		// The option table has codes 25 and 26, and code 27 is the joined view that only query
		// handles.
		uriMatcher.addURI("com.garmeza.android2.job", "questions_sec_option", 25);
		uriMatcher.addURI("com.garmeza.android2.job", "questions_sec_option/#", 26);
		uriMatcher.addURI("com.garmeza.android2.job", "questions_option", 27);
	}

	// Notifies observers unless the uri carries notify=<anything but "true">
	private void notifyUriChanged(Uri uri) {
		String notify = uri.getQueryParameter("notify");
		// The comparison is case-sensitive, so notify=True or notify=1 suppresses the notification
		// just as notify=false does.
		if ((notify == null) || Boolean.TRUE.toString().equals(notify)) {
			getContext().getContentResolver().notifyChange(uri, null);
		}
	}

	/**
	 * Deletes from the table picked by the URI code and returns the number of rows removed.
	 * Unmatched codes throw here, because delete has no catch, unlike insert and update.
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = 0;
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		// Codes 5 to 8 and 25 to 27 are not handled here and throw.
		switch (uriMatcher.match(uri)) {
		case 1:
			count = db.delete("tongzhi", selection, selectionArgs);
			break;

		case 2:
			// Path segment 0 is the table name and segment 1 is the numeric id that "#" matched.
			String idTongzhi = uri.getPathSegments().get(1);
			// For tongzhi/5 with selection "read=1", the where clause becomes "_id=5 AND
			// (read=1)". The parentheses keep an OR inside the selection from widening past the
			// _id row.
			count = db.delete(
					"tongzhi",
					"_id=" + idTongzhi
							+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);

			break;
		case 3:
			count = db.delete("xinwen", selection, selectionArgs);
			break;

		case 4:
			String idXinwen = uri.getPathSegments().get(1);
			count = db.delete(
					"xinwen",
					"_id=" + idXinwen
							+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);

			break;
		case 9:
			count = db.delete("common_article", selection, selectionArgs);
			break;

		case 10:
			String idArticle = uri.getPathSegments().get(1);
			count = db.delete("common_article", "_id=" + idArticle
					+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);

			break;
		case 11:
			count = db.delete("common_zhaopin_xinxi", selection, selectionArgs);
			break;

		case 12:
			String idZhaopin_xinxi = uri.getPathSegments().get(1);
			count = db.delete("common_zhaopin_xinxi", "_id=" + idZhaopin_xinxi
					+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);

			break;
		case 13:
			count = db.delete("zhaopin_rili", selection, selectionArgs);
			break;

		case 14:
			String idZhaopin_rili = uri.getPathSegments().get(1);
			count = db.delete("zhaopin_rili", "_id=" + idZhaopin_rili
					+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);

			break;
		case 19:
			count = db.delete("common_changyonglianjie", selection, selectionArgs);
			break;
		case 15:
			count = db.delete("common_activity", selection, selectionArgs);
			break;
		case 16:
			String idActivity = uri.getPathSegments().get(1);
			count = db.delete("common_activity", "_id=" + idActivity
					+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);

			break;
		case 17:
			count = db.delete("common_activity_sec", selection, selectionArgs);
			break;
		case 18:
			String idActivity_sec = uri.getPathSegments().get(1);
			count = db.delete("common_activity_sec", "_id=" + idActivity_sec
					+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);

			break;
		case 20:
			String id_changyonglianjie = uri.getPathSegments().get(1);
			count = db.delete("common_changyonglianjie", "_id=" + id_changyonglianjie
					+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);

			break;
		case 21:
			count = db.delete("common_question", selection, selectionArgs);
			break;
		case 22:
			String idQuestion = uri.getPathSegments().get(1);
			count = db.delete("common_question", "_id=" + idQuestion
					+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);

			break;
		case 23:
			count = db.delete("common_question_second", selection, selectionArgs);
			break;
		case 24:
			String idQuestionSec = uri.getPathSegments().get(1);
			count = db.delete("common_question_second", "_id=" + idQuestionSec
					+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);

			break;
		default:
			throw new UnsupportedOperationException("Invalid URI " + uri);
		}
		// Observers are notified only when at least one row went away, and they are notified on
		// the URI exactly as passed in.
		if (count > 0) {
			notifyUriChanged(uri);
		}
		return count;
	}

	/**
	 * Returns "garmeza.cursor.dir/<name>" for whole-table codes and "garmeza.cursor.item/<name>"
	 * for single-row codes.
	 */
	@Override
	public String getType(Uri uri) {
		String type;

		switch (uriMatcher.match(uri)) {
		case 1:
			type = "garmeza.cursor.dir/tongzhi";
			break;
		case 2:
			type = "garmeza.cursor.item/tongzhi";
			break;
		case 3:
			type = "garmeza.cursor.dir/xinwen";
			break;
		case 4:
			type = "garmeza.cursor.item/xinwen";
			break;
		case 5:
			type = "garmeza.cursor.dir/contacts";
			break;
		case 6:
			type = "garmeza.cursor.item/contacts";
			break;
		case 7:
			type = "garmeza.cursor.dir/contacts_us";
			break;
		case 8:
			type = "garmeza.cursor.item/contacts_us";
			break;
		case 9:
			type = "garmeza.cursor.dir/article";
			break;
		case 10:
			type = "garmeza.cursor.item/article";
			break;
		case 11:
			type = "garmeza.cursor.dir/zhaopinxinxi";
			break;
		case 12:
			type = "garmeza.cursor.item/zhaopinxinxi";
			break;
		case 13:
			type = "garmeza.cursor.dir/zhaopinrili";
			break;
		case 14:
			type = "garmeza.cursor.item/zhaopinrili";
			break;
		case 15:
			type = "garmeza.cursor.dir/activity";
			break;
		case 16:
			type = "garmeza.cursor.item/activity";
			break;
		case 17:
			type = "garmeza.cursor.dir/activity_sec";
			break;
		case 18:
			type = "garmeza.cursor.item/activity_sec";
			break;
		case 19:
			type = "garmeza.cursor.dir/changyonglianjie";
			break;
		case 20:
			type = "garmeza.cursor.item/changyonglianjie";
			break;
		case 21:
			type = "garmeza.cursor.dir/questions";
			break;
		case 22:
			type = "garmeza.cursor.item/questions";
			break;
		case 23:
			type = "garmeza.cursor.dir/questions_sec";
			break;
		case 24:
			type = "garmeza.cursor.item/questions_sec";
			break;
		// Codes 25 to 27 and unmatched URIs throw, even though query accepts 25 and 27.
		default:
			throw new IllegalStateException("Unknown URL");
		}
		return type;
	}

	/**
	 * Inserts into the table for a whole-table code and returns the table URI with the new row id
	 * appended, or null when nothing was inserted.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues initialValues) {
		Uri item = null;
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		// Stays -1 if the switch throws. SQLiteDatabase.insert also returns -1 on a failed insert,
		// so both cases skip the notification below.
		long id = -1;

		// The catch below also swallows the UnsupportedOperationException from default, so an
		// invalid URI yields null instead of an exception.
		try {
			switch (uriMatcher.match(uri)) {
			case 1:
				id = db.insert("tongzhi", null, initialValues);
				break;
			case 3:
				id = db.insert("xinwen", null, initialValues);
				break;
			case 5:
				id = db.insert("contacts", null, initialValues);
				break;
			case 7:
				id = db.insert("contacts_us", null, initialValues);
				break;
			case 9:
				id = db.insert("common_article", null, initialValues);
				break;
			case 11:
				id = db.insert("common_zhaopin_xinxi", null, initialValues);
				break;
			case 13:
				id = db.insert("zhaopin_rili", null, initialValues);
				break;
			case 15:
				id = db.insert("common_activity", null, initialValues);
				break;
			case 17:
				id = db.insert("common_activity_sec", null, initialValues);
				break;
			case 19:
				id = db.insert("common_changyonglianjie", null, initialValues);
				break;
			case 21:
				id = db.insert("common_question", null, initialValues);
				break;
			case 23:
				id = db.insert("common_question_second", null, initialValues);
				break;
			case 25:
				id = db.insert("common_question_second_option", null, initialValues);
				break;
			default:
				throw new UnsupportedOperationException("Invalid URI " + uri);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (id > 0) {
			// For uri tongzhi and new id 7, this gives tongzhi/7. Observers are then notified on
			// that row URI rather than the table URI.
			item = ContentUris.withAppendedId(uri, id);
			notifyUriChanged(item);
		}

		return item;
	}

	/**
	 * Returning true tells the platform the provider loaded. The database itself is opened later,
	 * by the first operation that asks dbHelper for it.
	 */
	@Override
	public boolean onCreate() {
		dbHelper = new JobDbHelper(getContext());
		return true;
	}

	/**
	 * Builds a query on the table picked by the URI code. For single-row codes it restricts the
	 * query to the _id in the path, and it registers the cursor for change notifications on that
	 * URI.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// A readable database is enough because this method never writes.
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		String orderBy;

		switch (uriMatcher.match(uri)) {
		case 1:
			qb.setTables("tongzhi");
			break;

		case 2:
			qb.setTables("tongzhi");
			// SQLiteQueryBuilder ANDs this appended condition with the caller's selection. So
			// tongzhi/5 with "read=1" reads only row 5, and only if that row also has read=1.
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			break;

		case 3:
			qb.setTables("xinwen");
			break;

		case 4:
			qb.setTables("xinwen");
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			break;

		case 5:
			qb.setTables("contacts");
			break;

		case 6:
			qb.setTables("contacts");
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			break;

		case 7:
			qb.setTables("contacts_us");
			break;

		case 8:
			qb.setTables("contacts_us");
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			break;

		case 9:
			qb.setTables("common_article");
			break;

		case 10:
			qb.setTables("common_article");
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			break;
		case 11:
			qb.setTables("common_zhaopin_xinxi");
			break;

		case 12:
			qb.setTables("common_zhaopin_xinxi");
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			break;
		case 13:
			qb.setTables("zhaopin_rili");
			break;

		case 14:
			qb.setTables("zhaopin_rili");
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			break;
		case 15:
			qb.setTables("common_activity");
			break;

		case 16:
			qb.setTables("common_activity");
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			break;
		case 17:
			qb.setTables("common_activity_sec");
			break;

		case 18:
			qb.setTables("common_activity_sec");
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			break;
		case 19:
			qb.setTables("common_changyonglianjie");
			break;

		case 20:
			qb.setTables("common_changyonglianjie");
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			break;

		case 21:
			qb.setTables("common_question");
			break;

		case 22:
			qb.setTables("common_question");
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			break;
		case 23:
			qb.setTables("common_question_second");
			break;

		case 24:
			qb.setTables("common_question_second");
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			break;
		case 25:
			qb.setTables("common_question_second_option");
			break;
		// Bypasses the query builder and returns straight from here. This cursor therefore gets no
		// notification URI and does not refresh when notifyUriChanged fires.
		case 27:
			// Questions joined with their options
			return db
					.query("common_question_second join common_question_second_option on common_question_second.questionId=common_question_second_option.questionId",
							projection, selection, selectionArgs, null, null, sortOrder);
		// Code 26 and unmatched URIs reach the query below with no table set.
		default:
			break;
		}

		// A null or empty sortOrder becomes "", which leaves the query without an ORDER BY.
		if (TextUtils.isEmpty(sortOrder)) {
			orderBy = "";
		} else {
			orderBy = sortOrder;
		}

		Cursor c = qb.query(db, projection, selection, selectionArgs, null, null, orderBy);
		// Ties the cursor to this URI, so a notifyUriChanged on the same URI marks the cursor's
		// data as changed.
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	/**
	 * Updates the rows chosen by the URI code and the selection, and returns how many changed. Any
	 * failure, including an invalid URI, is printed and reported as 0.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int count = 0;

		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();

			// Codes 5 to 8 and 25 to 27 are not handled here and fall to the default below.
			switch (uriMatcher.match(uri)) {
			case 1:
				count = db.update("tongzhi", values, selection, selectionArgs);
				break;

			case 2:
				String idTongzhi = uri.getPathSegments().get(1);
				count = db.update(
						"tongzhi",
						values,
						"_id=" + idTongzhi
								+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);

				break;
			case 3:
				count = db.update("xinwen", values, selection, selectionArgs);
				break;

			case 4:
				String idXinwen = uri.getPathSegments().get(1);
				count = db.update(
						"xinwen",
						values,
						"_id=" + idXinwen
								+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);

				break;

			case 9:
				count = db.update("common_article", values, selection, selectionArgs);
				break;

			case 10:
				String id = uri.getPathSegments().get(1);
				count = db.update("common_article", values, "_id=" + id
						+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);
				break;
			case 11:
				count = db.update("common_zhaopin_xinxi", values, selection, selectionArgs);
				break;

			case 12:
				String idZhaopin_xinxi = uri.getPathSegments().get(1);
				count = db.update("common_zhaopin_xinxi", values, "_id=" + idZhaopin_xinxi
						+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);
				break;
			case 13:
				count = db.update("zhaopin_rili", values, selection, selectionArgs);
				break;

			case 14:
				String idZhaopin_rili = uri.getPathSegments().get(1);
				count = db.update("zhaopin_rili", values, "_id=" + idZhaopin_rili
						+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);
				break;
			case 15:
				count = db.update("common_activity", values, selection, selectionArgs);
				break;

			case 16:
				String idActivity = uri.getPathSegments().get(1);
				count = db.update("common_activity", values, "_id=" + idActivity
						+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);
				break;
			case 17:
				count = db.update("common_activity_sec", values, selection, selectionArgs);
				break;

			case 18:
				String idActivity_sec = uri.getPathSegments().get(1);
				count = db.update("common_activity_sec", values, "_id=" + idActivity_sec
						+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);
				break;
			case 19:
				count = db.update("common_changyonglianjie", values, selection, selectionArgs);
				break;

			case 20:
				String id_changyonglianjie = uri.getPathSegments().get(1);
				count = db.update("common_changyonglianjie", values, "_id=" + id_changyonglianjie
						+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);
				break;
			case 21:
				count = db.update("common_question", values, selection, selectionArgs);
				break;

			case 22:
				String idQuestion = uri.getPathSegments().get(1);
				count = db.update("common_question", values, "_id=" + idQuestion
						+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);
				break;
			case 23:
				count = db.update("common_question_second", values, selection, selectionArgs);
				break;

			case 24:
				String idQuestionSec = uri.getPathSegments().get(1);
				count = db.update("common_question_second", values, "_id=" + idQuestionSec
						+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs);
				break;
			// This is thrown inside the try, so the catch below turns it into a return value of 0.
			default:
				throw new UnsupportedOperationException("Invalid URI " + uri);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Because count stays 0 when an update fails, observers only hear about updates that
		// changed at least one row.
		if (count > 0) {
			notifyUriChanged(uri);
		}
		return count;
	}
}
