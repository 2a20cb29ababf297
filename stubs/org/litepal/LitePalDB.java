// Stand-in for LitePal (org.litepal): names a database (file name, version, model classes) for LitePal.use.
package org.litepal;

import java.util.ArrayList;
import java.util.List;

public class LitePalDB {
    private final String dbName;
    private final int version;
    private final List<String> classNames = new ArrayList<>();

    public LitePalDB(String dbName, int version) {
        this.dbName = dbName;
        this.version = version;
    }

    /** The named database with the default version. */
    public static LitePalDB fromDefault(String dbName) {
        return new LitePalDB(dbName, LitePal.DEFAULT_VERSION);
    }

    public String getDbName() {
        return dbName;
    }

    public int getVersion() {
        return version;
    }

    public List<String> getClassNames() {
        return classNames;
    }

    public void addClassName(String className) {
        classNames.add(className);
    }
}
