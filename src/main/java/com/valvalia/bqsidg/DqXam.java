package com.valvalia.bqsidg;

import android.content.Context;

import java.io.IOException;

/**
 * The exam's question pool (ExamFragment): a quiz table written as DatabaseHelper_cyeqz writes
 * one, into the database named here.
 */
public class DqXam extends DatabaseHelper_cyeqz {

    public DqXam(Context context, String filepatch, String databasename) throws IOException {
        super(context, filepatch, databasename);
    }

    public boolean insertE(int id, byte[] image, byte[] audio, int[][] corchoix, String descr) {
        return insert(id, image, audio, corchoix, descr, null);
    }
}
