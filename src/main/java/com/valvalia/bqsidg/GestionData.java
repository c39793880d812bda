/*
 * Moves quiz databases between the app's bundled assets, its database folder, its private files
 * folder and app-specific external folders. One path rebuilds a quiz database into another one by
 * reading up to 40 rows through one helper and inserting them through another. Other methods copy
 * database files byte for byte or through file channels, or zip a single file. Encryption copies
 * the plain database from assets when it is missing and writes an AES-encrypted copy under the
 * external dbdect folder; decryption copies an encrypted asset into the files folder and decrypts
 * it over the live database. Both cipher paths load the key from the dect preference into aesKey,
 * and encrypt also uses progressBar, so encrypt expects encryptSS to have created the dialog and
 * loaded the key first.
 */
package com.valvalia.bqsidg;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class GestionData {
    /**
     * Evaluates to 10,240,000 (1024 times 10000); the int product is widened to long.
     */
    static final long MAX_LIMIT=1024*10000;
    /**
     * AES key text, reloaded from the dect preference by encryptSS and dencryptSS. Crepted and
     * decrypt use its default-charset bytes as the key, so it must encode to 16, 24 or 32 bytes or
     * cipher init throws.
     */
    String aesKey="";
    /**
     * Set by isSDPresent to the second app-specific external files directory when two usable ones
     * are reported.
     */
    String sdPath;
    private SharedPreferences mSharedPreferences;

    /**
     * Column name CopyDatabseToexpot found the description under; it is passed to every insert so
     * both databases use the same column.
     */
    private String descriptionKey;
    /**
     * Spinner dialog created by encryptSS; encrypt and Crepted dereference it, so they rely on
     * encryptSS having run first.
     */
    ProgressDialog progressBar;
    /**
     * Error text passed from encrypt back to encryptSS, since encrypt reports failure only through
     * this field; encryptSS clears it before each call.
     */
    private String encryptError;

    /**
     * Rebuilds newdb from oldtd. Any existing newdb file is removed, then for ids 1 through 40 the
     * image, audio, answers and description are read through the old helper and inserted through
     * the new one. Any exception is shown in a Snackbar on view and makes the method return false.
     */
    public boolean CopyDatabseToexpot(Context mContext, View view, String oldtd, String newdb, int _nquiz)throws IOException {
        try {
                File dbPath = mContext.getDatabasePath(newdb);
            // Deleting first makes the new helper start from a fresh file rather than adding to an
            // earlier export.
            if (dbPath.exists()) {
                dbPath.delete();
            }
                File dbPath2 = mContext.getDatabasePath(oldtd);

                //get all data from Quiz
                DatabaseHelper_cyeqz stdDbHelper = new DatabaseHelper_cyeqz(mContext, dbPath.getPath(), newdb);
                DatabaseHelper_quiz myDbHelper = new DatabaseHelper_quiz(mContext, dbPath2.getPath(), oldtd);
                //define singe description key
                String s1 = myDbHelper.getdesc(1, "descr");
                descriptionKey = "descr";
                if (s1 == null)
                {
                    s1 = myDbHelper.getdesc(1, "desc");
                    descriptionKey = "desc";
                }
                //insert data in database
                for (int i = 1; i <= 40; i++) {
                    byte[] image = myDbHelper.getImage(i);
                    byte[] audio = myDbHelper.getaudio(i);
                    int[][] answer = myDbHelper.getCorchoix(i);
                    String description = myDbHelper.getdesc(i, descriptionKey);
                    // A row missing its image, audio or answers is skipped, so gaps in ids 1 to 40
                    // leave no row; a null description alone does not cause a skip.
                    if ((image != null) && (audio != null) && (answer != null)) {
                        stdDbHelper.insert(i, image, audio, answer, description, descriptionKey);
                    }
                }
                stdDbHelper.close();
            return true;
        } catch (Exception e) {
            // The exception message is shown to the user, and false tells the caller the rebuild
            // did not complete.
            Snackbar.make(view, e.getMessage(), Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
            return  false;
        }
}
    /**
     * Copies database file oldtd from the app's databases folder into the external Exportdb
     * folder, replacing any earlier copy. Returns false when the context is not a live Activity or
     * the folder is not writable. An exception during the copy is printed and still returns true,
     * and a missing source copies nothing but also returns true.
     */
    public boolean exportDatabase(Context Ccontext, String oldtd) {
        if (isContextValid(Ccontext)) {
            try {
                File externalStorageDir;
                //create a copy of the database to export
                externalStorageDir = new File(Ccontext.getExternalFilesDir("Exportdb/").getAbsolutePath());
                if (!externalStorageDir.exists()) externalStorageDir.createNewFile();
                File fileDbexpot = new File(externalStorageDir, oldtd);
                if (fileDbexpot.exists())
                    fileDbexpot.delete();

                if (externalStorageDir.canWrite()) {
                    File currentDB = new File("/data/data/" + Ccontext.getPackageName() + "/databases/", oldtd);
                    File backupDB = new File(externalStorageDir, oldtd);
                    if (currentDB.exists()) {
                        // The channels are closed in nested finally blocks, so the source still
                        // closes when opening or writing the destination fails.
                        FileChannel src = new FileInputStream(currentDB).getChannel();
                        try {
                            FileChannel dst = new FileOutputStream(backupDB).getChannel();
                            try {
                                // Transfers src.size() bytes into the destination starting at
                                // position 0, so the backup matches the live file's length.
                                dst.transferFrom(src, 0, src.size());
                            } finally {
                                dst.close();
                            }
                        } finally {
                            src.close();
                        }
                    }
                } else {
                    Toast.makeText(Ccontext, "SD can't write data!", Toast.LENGTH_LONG).show();
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return  true;
        } else {
            Toast.makeText(Ccontext, "Export DB: Context is not valid!", Toast.LENGTH_LONG).show();
            return false;
        }
    }
    //create zip file
    public static ZipOutputStream getOutputStream(int index) throws IOException {
        // Opens a zip stream on bigfile<index>.zip, a relative path resolved against the process
        // working directory; for index 2 the file is bigfile2.zip.
        ZipOutputStream outputStream = new ZipOutputStream(new FileOutputStream("bigfile" + index + ".zip"));
        // DEFAULT_COMPRESSION is -1, which lets the deflater use its default level.
        outputStream.setLevel(Deflater.DEFAULT_COMPRESSION);
        return outputStream;
    }
    /**
     * Writes a zip at path zipdirectury holding one entry that is named after chemine and contains
     * chemine's bytes. Returns null on success, or the IOException message on failure.
     * FileInputStream needs chemine to be a regular file and throws for a directory.
     */
    public String zipFolder(File chemine, String zipdirectury){
        try
        {
            FileOutputStream fos = new FileOutputStream(zipdirectury);
            ZipOutputStream zos = new ZipOutputStream(fos);


            Log.d("", "Adding file: " + chemine.getName());
            byte[] buffer = new byte[1024];


            FileInputStream fis = new FileInputStream(chemine);
            zos.putNextEntry(new ZipEntry(chemine.getName()));


            int length;


            // Copies in 1024-byte chunks until read returns -1 at end of file.
            while((length = fis.read(buffer)) > 0)
            {
                zos.write(buffer, 0, length);
            }


            // Closing the entry finishes its compressed data; zos.close() then writes the central
            // directory, without which the archive cannot be read.
            zos.closeEntry();
            fis.close();


            //close the ZipOutputStream
            zos.close();
            return null;
        }
        catch (IOException ioe)
        {
            return ioe.getMessage();
        }
    }
    //copy a database file into the app's database path
    public boolean copyDatabase(File path,Context fc,String strNAm) throws IOException {
        // Overwrites the database named strNAm in the app's database folder with the bytes of
        // path. Returns true after a full copy; any exception is printed and returns false.
        try{
            //action of copy the database
            String dbArchive = fc.getDatabasePath(strNAm).getPath();

            OutputStream myOutput = new FileOutputStream(dbArchive);

            //open db if exists
            InputStream myhInput = new FileInputStream(path);

            // Buffer size is arbitrary, because each write uses only the byte count just read.
            byte[] buffer = new byte[4024];
            int length;
            while ((length = myhInput.read(buffer)) > 0)
                myOutput.write(buffer, 0, length);
            //close the streams
            myOutput.flush();
            myOutput.close();
            myhInput.close();
            return  true;
        }catch (Exception e){
            e.printStackTrace();
            return  false;
        }
    }
    //encrypt db into the external dbdect folder
    public String encryptSS(int IDnomdb,Context acon){
        progressBar = new ProgressDialog(acon);
        progressBar.setCancelable(true);
        progressBar.setMessage("File encrypting...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        // This later call overrides the earlier setCancelable(true), so back cannot dismiss the
        // dialog while encryption runs.
        progressBar.setCancelable(false);
        progressBar.setMax(100);
        progressBar.show();
        String err=null;
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(acon);
        aesKey = mSharedPreferences.getString("dect","0");
        try {
            // Cleared first so an error from an earlier call is not reported again.
            encryptError = null;
            encrypt(acon,IDnomdb);
            err = encryptError;
        } catch (Exception e) {
            err=e.getMessage();
            return err;
        } finally {
            if (progressBar.isShowing())
                progressBar.dismiss();
        }
        return err;
    }
    //decrypt db from assets into the app's database path
    public boolean dencryptSS(int IDnomdb,Context acon){
        String err="";
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(acon);
        aesKey = mSharedPreferences.getString("dect","0");
        boolean copyOk=false;
        try {
            //copy db from assets to filenamedata
             copyOk=  CopyfromAssest("da$d" + IDnomdb + "c.db",acon);
            if (copyOk){
            //=>get local dbpath's and file in him
            err=decrypt(acon,IDnomdb);
            if (err == null)
                return true;
            else
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        return  false;
    }
    /**
     * Encrypts da$d<newdb>.db into dbdect/da$d<newdb>c.db, first seeding the plain database from
     * the asset of the same name if it is absent from the database folder. Errors go to
     * encryptError and appear as a toast or in the log; the returned int is always 100.
     */
    int encrypt(Context fc, int newdb) {

        if (isContextValid(fc)) {
            try  {

                // app/datacode/database/ fichir
                String oldtd="da$d"+newdb+".db";
                String newName="da$d"+newdb+"c.db";
                File dbPath2 = new File(fc.getDatabasePath(oldtd).getPath());
                if (!dbPath2.exists()) {
                    //if not exist=>copy db from assets to app/datacode;
                    boolean reponse = copyDatabaseFromAssestToDbpath(fc, dbPath2.getPath(), oldtd);
                    if(reponse) {
                        String err = Crepted(fc, newName, new File(fc.getDatabasePath(oldtd).getPath()));
                        if(err == null){
                            if(progressBar.isShowing()||progressBar!=null)
                                progressBar.dismiss();
                            Toast.makeText(fc, "crepted", Toast.LENGTH_LONG).show();
                        }else {
                            encryptError = err;
                            Toast.makeText(fc, "crepted erreur"+err, Toast.LENGTH_LONG).show();
                        }
                    }
                }else if (dbPath2.exists()){
                    // else db exist do action
                    String err = Crepted(fc, newName, dbPath2);
                    if (err == null){
                        if(progressBar.isShowing()||progressBar!=null)
                            progressBar.dismiss();
                        Toast.makeText(fc, "crepted", Toast.LENGTH_LONG).show();
                    }else {
                        encryptError = err;
                        Toast.makeText(fc, "crepted erreur"+err, Toast.LENGTH_LONG).show();
                    }
                }else
                    Toast.makeText(fc, "db n'existe pas", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                // String.valueOf turns a null message into the text "null", so Log.e gets a
                // non-null string.
                encryptError = String.valueOf(e.getMessage());
                Log.e(fc.getPackageName(), encryptError);
            }
        } else {
            Log.e(fc.getPackageName(), "Export DB: Context is not valid!");
        }
        return 100;
    }
    /**
     * Writes an AES-encrypted copy of dbPath to dbdect/npname under the app's external files,
     * replacing any earlier file. Returns null on success, or the exception message after deleting
     * the partial output.
     */
    private String Crepted (Context fc, String npname, File dbPath) throws IOException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException {
        File externalStorageDir;
        externalStorageDir = new File(fc.getExternalFilesDir("dbdect/").getAbsolutePath());
        if (!externalStorageDir.exists()) externalStorageDir.createNewFile();
            File fileDbexpot = new File(externalStorageDir, npname);
            if (fileDbexpot.exists())
            fileDbexpot.delete();
        if (externalStorageDir.canWrite()) {
            FileInputStream fis = null;
            FileOutputStream fos = null;
            try {
                fis = new FileInputStream(dbPath);

                fos = new FileOutputStream(fileDbexpot);

                byte[] aesKeyStr = aesKey.getBytes();
                SecretKeySpec keySpec = new SecretKeySpec(aesKeyStr, "AES");
                // A bare "AES" lets the provider pick mode and padding; decrypt asks for the same
                // transformation, so its output matches only with the same key and provider
                // defaults.
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.ENCRYPT_MODE, keySpec);

                CipherOutputStream cos = new CipherOutputStream(fos, cipher);
                int b;
                // Reads 8 bytes at a time; CipherOutputStream buffers into whole cipher blocks
                // itself, so the chunk size only sets how often progress is updated.
                byte[] d = new byte[8];
                while ((b = fis.read(d)) != -1) {
                    cos.write(d, 0, b);
                    progressBar.setProgress(b / 8);
                }

                cos.flush();
                // Closing the cipher stream finishes the cipher, writes the last padded block and
                // closes fos; without it the encrypted file would be cut short.
                cos.close();
                fis.close();
            } catch (Exception e) {
                closeQuietly(fis);
                closeQuietly(fos);
                fileDbexpot.delete();
                return e.getMessage();
            }
        }
        return  null;
    }
    /**
     * Decrypts files/da$d<id>c.db into a .tmp file beside the databases, then deletes da$d<id>.db
     * and renames the temp file into its place. Returns null on success, the exception message
     * after removing the temp file on failure, or a fixed message when the context is not a live
     * Activity.
     */
    private String decrypt( Context fc,int IDdb) throws IOException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException {
        //extrait chimin de la data encrypter
        String newName="da$d"+IDdb+"c.db";
        String oldtd="da$d"+IDdb+".db";
        // ancienne chimin
        File dbPath2 = new File("/data/data/" + fc.getPackageName() + "/databases/");
        //chimin de la file dans app/Data/files
        String outFilePath = new StringBuffer(fc.getFilesDir().getAbsolutePath()).append("/").append(newName).toString();
        //get file info  
        File fileEcyeb = new File(outFilePath);
        File decryFile=new File(dbPath2,oldtd+".tmp");
        //delete olde database  ang repalce with new
        File dbPath3=fc.getDatabasePath(oldtd);
        // The old database is replaced only once the new one has been fully written.
        if (isContextValid(fc)) {
            FileInputStream fis = null;
            FileOutputStream fos = null;
            try {
                if (dbPath2.canWrite()) {
                    //read crypted data copied to the files folder
                    fis = new FileInputStream(fileEcyeb);
                    //put data crypted in new db
                    fos = new FileOutputStream(decryFile);
                    byte[] aesKeyStr = aesKey.getBytes();
                    SecretKeySpec keySpec = new SecretKeySpec(aesKeyStr, "AES");
                    Cipher cipher = Cipher.getInstance("AES");
                    cipher.init(Cipher.DECRYPT_MODE, keySpec);

                    CipherInputStream ois = new CipherInputStream(fis, cipher);
                    //put data in database
                    int b;
                    byte[] d = new byte[4024];
                    // Reads until -1; the cipher's final block is processed once the encrypted
                    // file is exhausted.
                    while ((b = ois.read(d)) != -1) {
                        fos.write(d, 0, b);
                    }
                    fos.flush();
                    fos.close();
                    ois.close();
                    // The old file is removed first so renameTo finds the name free.
                    dbPath3.delete();
                    decryFile.renameTo(dbPath3);
                }
            } catch (Exception e) {
                closeQuietly(fis);
                closeQuietly(fos);
                decryFile.delete();
                return e.getMessage();
            }
        } else {
            Log.e(fc.getPackageName(), "Export DB: Context is not valid!");
            return "Export DB: Context is not valid!";
        }
        return null;
    }
    //copy crypted database from assets to the files folder
    private static void copyDatabase(Context cont,int IDDb) throws IOException {
        // Reads asset da$d<id>c.db and writes its bytes unchanged to the files folder as
        // da$d<id>.db; for IDDb 5, da$d5c.db becomes files/da$d5.db.
        String newName="da$d"+IDDb+"c.db";
        String oldtd="da$d"+IDDb+".db";
        String outFilePath = new StringBuffer(cont.getFilesDir().toString()).append("/").append(oldtd).toString();
        OutputStream myOutput = new FileOutputStream(outFilePath);
        //open db if exists
        InputStream myhInput;
        if(cont.getAssets().open(newName)==null){
             Toast.makeText(cont,"no database exists for this Quiz levels",Toast.LENGTH_LONG).show();
             myhInput=null;
        }else
         myhInput = cont.getAssets().open(newName);

        byte[] buffer = new byte[4024];
        int length;
        while ((length = myhInput.read(buffer)) > 0)
            myOutput.write(buffer, 0, length);
        //close the streams
        myOutput.flush();
        myOutput.close();
        myhInput.close();

    }
/**
 * Checks for a second external storage volume. getExternalFilesDirs lists the primary volume first
 * and gives null for a volume that is unavailable, so both entries must be non-null; on success
 * the second path is stored in sdPath.
 */
private boolean isSDPresent(Context mcon) {
    File[] files_Path = mcon.getExternalFilesDirs(null);
    if ((files_Path.length > 1) && (files_Path[0] != null) && (files_Path[1] != null)) {
        sdPath = files_Path[1].toString();
        return true;
    }
    return false;
}
    //method to check context
    private static boolean isContextValid(Context contx) {
        // Only an Activity that is not finishing counts as valid; null and non-Activity contexts
        // fail the instanceof test.
        return contx instanceof Activity && !((Activity) contx).isFinishing();
    }

    /**
     * Cleanup helper for error paths: it skips a null stream and swallows close failures, so the
     * caller's original error message is what gets returned.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null)
            return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }



    //Methode copie db from db path to files patch
    public boolean CopyfromDatabase(String idName, Context mContext)throws IOException {
        // Copies database idName into the files folder under the same name through a channel
        // transfer, replacing any earlier copy. Returns false on any exception, including a
        // missing source database.
        try {
            String outFilePath = new StringBuffer(mContext.getFilesDir().getAbsolutePath()).append("/").append(idName).toString();
            File newDB = new File(outFilePath);
            if (newDB.exists())
                newDB.delete();

            File currentDB = mContext.getDatabasePath(idName);
            FileChannel src = new FileInputStream(currentDB).getChannel();
            FileChannel dst = new FileOutputStream(newDB).getChannel();
            try {
                src.transferTo(0, src.size(), dst);
            } finally {
                if (src != null)
                    src.close();
                if (dst != null)
                    dst.close();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    //copy crypted database from assets patch to files patch
    public boolean CopyfromAssest(String idName, Context mContext)throws IOException {
        // Copies asset dsde/<idName> to files/<idName>, replacing any earlier copy; decrypt later
        // reads the encrypted file from there. Returns false on any exception, such as a missing
        // asset.
        try {
            AssetManager assetManager = mContext.getAssets();
            String outFilePath = new StringBuffer(mContext.getFilesDir().getAbsolutePath()).append("/").append(idName).toString();
            File newDB = new File(outFilePath);
            if (newDB.exists())
                newDB.delete();

            OutputStream myOutput = new FileOutputStream(outFilePath);

            InputStream myhInput = assetManager.open("dsde/"+idName);

            byte[] buffer = new byte[4024];
            int length;
            while ((length = myhInput.read(buffer)) > 0)
                myOutput.write(buffer, 0, length);
            //close the streams
            myOutput.flush();
            myOutput.close();
            myhInput.close();
            return  true;
        }catch (Exception e){
            return  false;
        }
    }
    //get db from asset folder to datafolder
    private boolean copyDatabaseFromAssestToDbpath(Context context, String outFilePath,String assestPath) throws IOException {
        // Copies the asset named assestPath to outFilePath; encrypt passes the database path with
        // the same file name. On failure both streams are closed quietly and false is returned.
        OutputStream myOutput = null;
        InputStream myhInput = null;
        try {
            myOutput = new FileOutputStream(new File(outFilePath));
            //open db if exists
            myhInput = context.getAssets().open(assestPath);

            byte[] buffer = new byte[4024];
            int length;
            while ((length = myhInput.read(buffer)) > 0)
                myOutput.write(buffer, 0, length);
            //close the streams
            myOutput.flush();
            myOutput.close();
            myhInput.close();

            return true;
        } catch (Exception e) {
            closeQuietly(myhInput);
            closeQuietly(myOutput);
            return false;
        }
    }

}
