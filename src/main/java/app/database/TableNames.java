package app.database;

/** Builds the name of a numbered table, e.g. "table_S" and 2 give "table_S2". */
public final class TableNames {

    public static String buildTableName(int number, String prefix) {
        return prefix + number;
    }
}
