/*
 * Serves a prebuilt SQLite quiz file kept at the path given to the constructor. openDatabase
 * copies the same-named asset there when the file is absent and opens it read-only, and chekDB
 * tests whether the first row's first column is nonzero. Most readers open that path per call, run
 * one query on the quiz table, copy values out and close it, reassigning the shared myDatabase
 * field each time. Choice values land in one reused 41-by-5 grid that getCorchoix and
 * getAACorchoix both return, so each call sees what earlier calls wrote. insert instead writes
 * through SQLiteOpenHelper's own database named databasename, whose table onCreate defines.
 */
package com.valvalia.bqsidg;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper_cyeqz extends SQLiteOpenHelper {

	/**
	 * Holds only the handle from the most recent open; every method that opens mPatch reassigns
	 * it.
	 */
	private SQLiteDatabase myDatabase;
	/**
	 * Serves both as the asset name copyDatabase reads and as the name chekDB passes to
	 * getDatabasePath before deleting.
	 */
	private String DB_NAME = "";
	private String TABLE_NAME = "quiz";
	private int categ = 0;
	/**
	 * Full file path that each direct SQLiteDatabase.openDatabase call in this class uses.
	 */
	private String mPatch = "";
	/**
	 * Row i holds id at column 0 and ch1..ch4 at columns 1..4. getCorchoix writes only row 0,
	 * columns 1..4.
	 */
	private int choiceGrid[][] = new int[41][5];
	private Context context;


	public DatabaseHelper_cyeqz(Context context, String filepatch,
			String databasename) throws IOException {
		// Version 1 applies to the helper's own database. onCreate and onUpgrade do not run for
		// files opened directly from mPatch.
		super(context, databasename, null, 1);

		this.context = context;
		this.DB_NAME = databasename;
		mPatch = new StringBuffer(filepatch).toString();
	}

	/**
	 * Reads the first column of the first row of quiz. A nonzero value returns true. A zero value
	 * or an SQLException deletes the file getDatabasePath(DB_NAME) resolves to, which need not be
	 * mPatch, and returns false.
	 */
	public boolean chekDB() {
		// NO_LOCALIZED_COLLATORS alone leaves OPEN_READWRITE (value 0) in effect, so these handles
		// can also write.
		myDatabase = SQLiteDatabase.openDatabase(mPatch, null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		boolean exist = false;
		try {
			String sql = "SELECT * FROM " + TABLE_NAME;
			Cursor cursor = myDatabase.rawQuery(sql, null);
			cursor.moveToFirst();

			if (cursor != null) {
				int n = 0;
				int d = cursor.getInt(n);
				if (d == 0) {
					context.getDatabasePath(DB_NAME).delete();
				} else {
					exist = true;
				}

			}
			cursor.close();
		} catch (SQLException e) {
			e.printStackTrace();
			context.getDatabasePath(DB_NAME).delete();

		}
		myDatabase.close();
		return exist;
	}

	/**
	 * Builds the columns that insert and every reader name. SQLite's dynamic typing keeps the byte
	 * arrays stored in image and audio as blobs despite the INTEGER declarations.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

		db.execSQL("CREATE TABLE " + TABLE_NAME
				+ "(id INTEGER,image INTEGER COLLATE BINARY ,"
				+ "audio INTEGER COLLATE BINARY,"
				+ "ch1 INTEGER,ch2 INTEGER,ch3 INTEGER,ch4 INTEGER ,descr TEXT)");

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldversion, int newversion) {

		db.execSQL("DROP TABLE IF EXISTS TABLE_NAME ");
		onCreate(db);

	}

	/**
	 * The asset is copied only when no file exists at mPatch, and the result is always opened
	 * read-only. A failed copy is printed and its file is deleted. If the open fails, the file is deleted and one
	 * unguarded retry lets its exception reach the caller.
	 */
	public SQLiteDatabase openDatabase() throws IOException {

		boolean dbexist;

		File path = new File(mPatch);

		try {

			dbexist = path.exists();
			if (!dbexist) {

				try {
					copyDatabase(mPatch, DB_NAME);
				} catch (Exception e) {
					e.printStackTrace();
					path.delete();
				}

			}

			return SQLiteDatabase.openDatabase(mPatch, null,
					SQLiteDatabase.OPEN_READONLY);

		} catch (Exception e) {
			e.printStackTrace();
			path.delete();

			return SQLiteDatabase.openDatabase(mPatch, null,
					SQLiteDatabase.OPEN_READONLY);
		}
	}

	/**
	 * Streams the asset into filepatch in 4024-byte chunks. The output stream is created first and
	 * truncates or creates the target, so a failure while reading the asset still leaves a file
	 * behind, which openDatabase then deletes.
	 */
	private void copyDatabase(String filepatch, String databasename)
			throws IOException {

		File dir = new File(filepatch);
		OutputStream myOutput = new FileOutputStream(dir);
		InputStream myInput = null;

		try {
			myInput = context.getAssets().open(databasename);
			if (myInput == null) {

				Toast.makeText(context, "Db est null", Toast.LENGTH_LONG).show();
			}

			byte[] buffer = new byte[4024];
			int length;

			// read returns -1 at end of stream, and the > 0 test stops on that.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
		} finally {
			// Runs in finally so both streams are released even when read or write throws.
			myOutput.close();
			if (myInput != null) {
				myInput.close();
			}
		}

	}

	/**
	 * Counts rows by stepping a cursor over SELECT * instead of running a COUNT query. An empty
	 * table leaves isAfterLast true at once, so the result is 0.
	 */
	public int getCount() {
		myDatabase = SQLiteDatabase.openDatabase(mPatch, null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);

		String select_query = "SELECT * FROM " + TABLE_NAME;

		Cursor cr = myDatabase.rawQuery(select_query, null);
		cr.moveToFirst();

		int Total = 0;
		while (!cr.isAfterLast()) {
			Total++;
			cr.moveToNext();
		}
		cr.close();
		myDatabase.close();

		return Total;
	}

	/**
	 * Adds one row through getWritableDatabase, which runs onCreate when the helper's database is
	 * first created. Only row 0, columns 1..4, of corchoix are read, so a grid from getCorchoix
	 * fits as is. quest is stored in descr.
	 */
	public boolean insert(int id, byte[] data, byte[] audio, int corchoix[][],
			String quest,String quest_ar)

	{

		int choice1 = corchoix[0][1];
		int choice2 = corchoix[0][2];
		int choice3 = corchoix[0][3];
		int choice4 = corchoix[0][4];

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("id", id);
		values.put("image", data);
		values.put("audio", audio);
		values.put("ch1", choice1);
		values.put("ch2", choice2);
		values.put("ch3", choice3);
		values.put("ch4", choice4);
		values.put("descr", quest);

		db.insert(TABLE_NAME, null, values);

		return true;
	}

	/**
	 * Fills row 0, columns 1..4, of the shared grid from the first row with this id. When nothing
	 * matches or the query throws, those cells keep earlier values. Example: after getAACorchoix
	 * puts id 7 in row 0, getCorchoix(9) changes only columns 1..4, so row 0 pairs id 7 with id
	 * 9's choices.
	 */
	public int[][] getCorchoix(int id)

	{


		try {
			myDatabase = SQLiteDatabase.openDatabase(mPatch, null,
					SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			String select_query = "SELECT * FROM " + TABLE_NAME + " WHERE id="
					+ id;

			Cursor cr = myDatabase.rawQuery(select_query, null);
			cr.moveToFirst();

			if (!cr.isAfterLast()) {

				choiceGrid[0][1] = cr.getInt(cr.getColumnIndex("ch1"));
				choiceGrid[0][2] = cr.getInt(cr.getColumnIndex("ch2"));
				choiceGrid[0][3] = cr.getInt(cr.getColumnIndex("ch3"));
				choiceGrid[0][4] = cr.getInt(cr.getColumnIndex("ch4"));

			}

			cr.close();
			myDatabase.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return choiceGrid;
	}

	/**
	 * The loop overwrites yes_status for each matching row, so this returns ch1 of the last row
	 * with this id, or 0 when none matches.
	 */
	public int getChoice1(int choice_code)

	{

		int yes_status = 0;

		myDatabase = SQLiteDatabase.openDatabase(mPatch, null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);

		String select_query = "SELECT * FROM " + TABLE_NAME + " WHERE id="
				+ choice_code;

		Cursor cr = myDatabase.rawQuery(select_query, null);
		cr.moveToFirst();

		while (!cr.isAfterLast()) {
			yes_status = cr.getInt(cr.getColumnIndex("ch1"));
			cr.moveToNext();
		}
		cr.close();
		myDatabase.close();

		return yes_status;

	}

	/**
	 * Same lookup as getChoice1, reading ch2.
	 */
	public int getChoice2(int choice_code)

	{

		int yes_status = 0;

		myDatabase = SQLiteDatabase.openDatabase(mPatch, null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);

		String select_query = "SELECT * FROM " + TABLE_NAME + " WHERE id="
				+ choice_code;

		Cursor cr = myDatabase.rawQuery(select_query, null);
		cr.moveToFirst();

		while (!cr.isAfterLast()) {
			yes_status = cr.getInt(cr.getColumnIndex("ch2"));
			cr.moveToNext();
		}
		cr.close();
		myDatabase.close();

		return yes_status;

	}

	/**
	 * Same lookup as getChoice1, reading ch3.
	 */
	public int getChoice3(int choice_code)

	{

		int yes_status = 0;

		myDatabase = SQLiteDatabase.openDatabase(mPatch, null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);

		String select_query = "SELECT * FROM " + TABLE_NAME + " WHERE id="
				+ choice_code;

		Cursor cr = myDatabase.rawQuery(select_query, null);
		cr.moveToFirst();

		while (!cr.isAfterLast()) {
			yes_status = cr.getInt(cr.getColumnIndex("ch3"));
			cr.moveToNext();
		}
		cr.close();
		myDatabase.close();

		return yes_status;

	}

	/**
	 * Same lookup as getChoice1, reading ch4.
	 */
	public int getChoice4(int choice_code)

	{

		int yes_status = 0;

		myDatabase = SQLiteDatabase.openDatabase(mPatch, null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);

		String select_query = "SELECT * FROM " + TABLE_NAME + " WHERE id="
				+ choice_code;

		Cursor cr = myDatabase.rawQuery(select_query, null);
		cr.moveToFirst();

		while (!cr.isAfterLast()) {
			yes_status = cr.getInt(cr.getColumnIndex("ch4"));
			cr.moveToNext();
		}
		cr.close();
		myDatabase.close();

		return yes_status;

	}

	/**
	 * Sets column failde to descc in every row whose id is N. The column name becomes the
	 * ContentValues key, and any failure is logged instead of thrown.
	 */
	public void setdesc(int N, String failde, String descc) {

		try {

			myDatabase = SQLiteDatabase.openDatabase(mPatch, null,
					SQLiteDatabase.NO_LOCALIZED_COLLATORS);

			ContentValues cv = new ContentValues();
			cv.put(failde, descc);
			myDatabase.update(TABLE_NAME, cv, "id" + "=" + N, null);
		}

		catch (Exception e) {
			Log.e("Codes Siya9a Export", e.getMessage());
		}

	}

	/**
	 * Returns the image blob of the first row with id N, or null when no row matches.
	 */
	public byte[] getImage(int N) {
		myDatabase = SQLiteDatabase.openDatabase(mPatch, null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);

		byte[] img = null;

		String strSQL = "SELECT image FROM " + TABLE_NAME + " WHERE id =" + N;
		Cursor cr = myDatabase.rawQuery(strSQL, null);
		cr.moveToFirst();

		if (!cr.isAfterLast()) {
			img = cr.getBlob(cr.getColumnIndex("image"));
		}

		cr.close();
		myDatabase.close();

		return img;

	}

	/**
	 * Returns the audio blob of the first row with id N, or null when no row matches.
	 */
	public byte[] getaudio(int N) {
		myDatabase = SQLiteDatabase.openDatabase(mPatch, null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);

		byte[] aud = null;

		String strSQL = "SELECT audio FROM " + TABLE_NAME + " WHERE id =" + N;
		Cursor cr = myDatabase.rawQuery(strSQL, null);
		cr.moveToFirst();

		if (!cr.isAfterLast()) {
			aud = cr.getBlob(cr.getColumnIndex("audio"));
		}

		cr.close();
		myDatabase.close();

		return aud;

	}

	/**
	 * Splices strdescr into the SQL as a column name. If that column does not exist, the exception
	 * is printed and null is returned. With no matching row, the result is also null.
	 */
	public String getdesc(int N, String strdescr)

	{

		String descr = null;

		try {
			myDatabase = SQLiteDatabase.openDatabase(mPatch, null,
					SQLiteDatabase.NO_LOCALIZED_COLLATORS);


			String strSQL = "SELECT " + strdescr + " FROM " + TABLE_NAME
					+ " WHERE id =" + N;

			Cursor cr = myDatabase.rawQuery(strSQL, null);
			if (cr == null) {
				return null;
			} else {
				cr.moveToFirst();

				if (!cr.isAfterLast()) {
					descr = cr.getString(cr.getColumnIndex(strdescr));

				}

				cr.close();
				myDatabase.close();

			}
			return descr;
		} catch (Exception e) {
			e.printStackTrace();

		}
		return descr;

	}

	/**
	 * Copies rows in cursor order, giving row i its id and ch1..ch4. Rows past the table's size
	 * keep earlier values. Example: a three-row table sets grid rows 0..2 and leaves rows 3..40
	 * untouched. A 42nd row throws when written; the catch prints it, and the first 41 rows are
	 * returned.
	 */
	public int[][] getAACorchoix()

	{


		try {
			myDatabase = SQLiteDatabase.openDatabase(mPatch, null,
					SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			String select_query = "SELECT * FROM " + TABLE_NAME;

			Cursor cr = myDatabase.rawQuery(select_query, null);
			cr.moveToFirst();
			int i = 0;

			while (!cr.isAfterLast()) {
				int id = cr.getInt(cr.getColumnIndex("id"));

				choiceGrid[i][0] = id;
				choiceGrid[i][1] = cr.getInt(cr.getColumnIndex("ch1"));
				choiceGrid[i][2] = cr.getInt(cr.getColumnIndex("ch2"));
				choiceGrid[i][3] = cr.getInt(cr.getColumnIndex("ch3"));
				choiceGrid[i][4] = cr.getInt(cr.getColumnIndex("ch4"));
				cr.moveToNext();
				i++;
			}
			cr.close();
			myDatabase.close();


		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return choiceGrid;
	}

}
