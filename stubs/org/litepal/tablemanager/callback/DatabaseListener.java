// Stand-in for LitePal (org.litepal): told when the database file is created or upgraded.
package org.litepal.tablemanager.callback;

public interface DatabaseListener {
    void onCreate();

    void onUpgrade(int oldVersion, int newVersion);
}
