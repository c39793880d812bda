/*
 * Serves a prebuilt SQLite quiz file at the path given to the constructor. The constructor runs
 * openDatabase once, so the same-named asset is copied there when missing, and any failure that
 * survives its single retry escapes construction. Readers then open that path per call,
 * reassigning the shared myDatabase field. They copy choice columns, image or audio blobs, or a
 * named text column out of the quiz table. Choices for several ids land in one reused 41-by-5 grid
 * returned by getCorchoix, getAACorchoix and getAllCorchoix alike. insert alone writes through
 * SQLiteOpenHelper's own database, whose table onCreate defines.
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

public class DatabaseHelper_quiz extends SQLiteOpenHelper {

	/**
	 * Holds only the handle from the most recent open; every method that opens mPatch reassigns
	 * it.
	 */
	private SQLiteDatabase myDatabase;
	/**
	 * Serves both as the asset name copyDatabase reads and as the name chekDB passes to
	 * getDatabasePath.
	 */
	private String DB_NAME = "";
	private String TABLE_NAME = "quiz";
	private int categ = 0;
	private String mPatch = "";
	/**
	 * Row i holds id at column 0 and ch1..ch4 at columns 1..4. getAllCorchoix never writes past
	 * row 40.
	 */
	private int choiceGrid[][] = new int[41][5];
	private Context context;

	public DatabaseHelper_quiz(Context context, String filepatch,
			String databasename) throws IOException {
		super(context, databasename, null, 1);

		this.context = context;
		this.DB_NAME = databasename;
		mPatch = new StringBuffer(filepatch).toString();

		// The handle is closed at once; the call exists to run the copy and open check. Later
		// methods reopen mPatch themselves.
		openDatabase().close();

	}


	/**
	 * Returns true only for a nonzero first column in the first row. Otherwise it deletes
	 * getDatabasePath(DB_NAME). An empty table counts as a zero first column.
	 */
	public boolean chekDB() {
		myDatabase = SQLiteDatabase.openDatabase(mPatch, null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		boolean exist = false;
		try {
			String sql = "SELECT * FROM " + TABLE_NAME;
			Cursor cursor = myDatabase.rawQuery(sql, null);
			boolean hasRow = cursor.moveToFirst();

			if (cursor != null) {
				int n = 0;
				// On an empty table moveToFirst returns false and getInt would throw
				// CursorIndexOutOfBoundsException, so hasRow routes that case to the zero branch.
				int d = hasRow ? cursor.getInt(n) : 0;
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

		} finally {
			// Placed in finally so the handle is closed even when a non-SQL runtime exception
			// escapes.
			myDatabase.close();
		}
		return exist;
	}

	/**
	 * Defines the columns that insert and the readers name. Blobs stored in image and audio stay
	 * blobs despite the INTEGER declarations.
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

		// Raising the helper's version past 1 drops every row in its own database before the table
		// is rebuilt.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);

	}

	/**
	 * Copies the asset only when mPatch is missing, then opens read-only. On failure it deletes
	 * the file, copies the asset again and retries the open once without a guard.
	 */
	public SQLiteDatabase openDatabase() throws IOException {

		boolean dbexist;

		File path = new File(mPatch);

		try {

			dbexist = path.exists();
			if (!dbexist) {

				try {
					copyDatabase(mPatch, DB_NAME);
				} catch (IOException e) {
					e.printStackTrace();
					// Rethrown so the outer catch runs its delete, copy and retry path.
					throw e;
				}

			}

			return SQLiteDatabase.openDatabase(mPatch, null,
					SQLiteDatabase.OPEN_READONLY);

		} catch (Exception e) {
			e.printStackTrace();
			path.delete();
			// A second copy failure throws out of this catch straight to the caller.
			copyDatabase(mPatch, DB_NAME);

			return SQLiteDatabase.openDatabase(mPatch, null,
					SQLiteDatabase.OPEN_READONLY);
		}
	}

	/**
	 * Streams the asset into filepatch in 4024-byte chunks. The target is created or truncated
	 * before the asset is opened.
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

			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
		} catch (IOException e) {
			// a failed copy leaves no file behind to pass for the database
			dir.delete();
			// Rethrown after the delete so openDatabase still sees the failure.
			throw e;
		} finally {
			myOutput.close();
			if (myInput != null) {
				myInput.close();
			}
		}

	}

	
	/**
	 * Counts rows by stepping the cursor; an empty table returns 0.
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

		return Total;
	}

	/**
	 * quest_ar names the column that receives quest, so it must be an existing column such as
	 * descr. Otherwise db.insert, which reports errors by returning -1, adds nothing. Only row 0,
	 * columns 1..4, of corchoix are read.
	 */
	public boolean insert(int id, byte[] data, byte[] audio, int corchoix[][],
			String quest, String quest_ar)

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
		values.put(quest_ar, quest);

		db.insert(TABLE_NAME, null, values);

		return true;
	}

	

	/**
	 * Fills row 0, columns 1..4, of the shared grid from the first row with this id. Column 0
	 * keeps whatever id an earlier bulk read left there. With no match or an exception, the
	 * previous values remain.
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
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return choiceGrid;
	}

	/**
	 * Each matching row overwrites yes_status, so the last row's ch1 wins; the result is 0 when no
	 * row has this id.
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
	 * setTransactionSuccessful is reached only when update returns normally, so a throw rolls
	 * back. finally ends the transaction and closes the handle in either case. String.valueOf
	 * turns a null message into the text "null".
	 */
	public void setdesc(int N, String failde, String descc) {

		try {

			myDatabase = SQLiteDatabase.openDatabase(mPatch, null,
					SQLiteDatabase.NO_LOCALIZED_COLLATORS);

			myDatabase.beginTransaction();
			try {
				ContentValues cv = new ContentValues();
				cv.put(failde, descc);
				myDatabase.update(TABLE_NAME, cv, "id" + "=" + N, null);
				myDatabase.setTransactionSuccessful();
			} finally {
				myDatabase.endTransaction();
				myDatabase.close();
			}
		}

		catch (Exception e) {
			Log.e("Codes Siya9a Export", String.valueOf(e.getMessage()));
		}

	}

	/**
	 * Returns the image blob of the first row with id N. Any exception is swallowed, leaving null.
	 */
	public byte[] getImage(int N) {
		byte[] img = null;

		try {
			myDatabase = SQLiteDatabase.openDatabase(mPatch, null,
					SQLiteDatabase.NO_LOCALIZED_COLLATORS);

			String strSQL = "SELECT image FROM " + TABLE_NAME + " WHERE id ="
					+ N;
			Cursor cr = myDatabase.rawQuery(strSQL, null);
			cr.moveToFirst();

			if (!cr.isAfterLast()) {
				img = cr.getBlob(cr.getColumnIndex("image"));
			}

			cr.close();
		} catch (Exception e) {

		}

		return img;

	}

	/**
	 * Returns the audio blob of the first row with id N. Any exception is swallowed, leaving null.
	 */
	public byte[] getaudio(int N) {
		byte[] aud = null;

		try {
			myDatabase = SQLiteDatabase.openDatabase(mPatch, null,
					SQLiteDatabase.NO_LOCALIZED_COLLATORS);

			String strSQL = "SELECT audio FROM " + TABLE_NAME + " WHERE id ="
					+ N;
			Cursor cr = myDatabase.rawQuery(strSQL, null);
			cr.moveToFirst();

			if (!cr.isAfterLast()) {
				aud = cr.getBlob(cr.getColumnIndex("audio"));
			}

			cr.close();

		} catch (Exception e) {

		}
		return aud;

	}

	/**
	 * Splices strdescr into the SQL as a column name. An unknown column throws, which is printed,
	 * and null is returned, as it is when no row matches.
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
				myDatabase.close();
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
	 * Copies rows in cursor order, giving row i its id and ch1..ch4. A 42nd row throws on the
	 * write; the catch prints it and returns the 41 rows already copied.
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

		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return choiceGrid;
	}

	/**
	 * The loop stops after index 40. Example: a 50-row table fills grid rows 0..40, and rows
	 * 41..49 are never read. A shorter table leaves the higher grid rows as they were.
	 */
	public int[][] getAllCorchoix()

	{


		// Runs outside the try, so a failure to open reaches the caller instead of the toast.
		myDatabase = SQLiteDatabase.openDatabase(mPatch, null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);

		
		
		try {

			String select_query = "SELECT * FROM " + TABLE_NAME;

			Cursor cr = myDatabase.rawQuery(select_query, null);
			cr.moveToFirst();
			int i = 0;

			// stops at the last row the 41-row grid can hold
			while (!cr.isAfterLast() && i <= 40) {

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


		}
		catch (Exception e) {

			// Only failures during the query or reads reach this toast; the grid is returned with
			// whatever rows were copied before the failure.
			Toast.makeText(context, "Erreur 125", Toast.LENGTH_SHORT).show();
		}

		return choiceGrid;
	}

}
