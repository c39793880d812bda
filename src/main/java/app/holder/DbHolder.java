/*
 * Keeps a fixed HolderOwner and a reassignable DbRecord data source.
 */
package app.holder;

import app.record.DbRecord;

public final class DbHolder {
    public final HolderOwner helper;

    public DbRecord dataSource;


    public DbHolder(HolderOwner helper) {
        this.helper = helper;
    }
}
