/*
 * Handles SQLite corruption reports by finding or creating the DatabaseWrapper for the corrupted
 * database, logging it, and deleting the affected database files. If the database is already
 * closed, only its own file is removed. Otherwise the attached-database list is read, the wrapper
 * is closed, and each attached file is deleted, with a fallback to the main path when the list
 * couldn't be read.
 */
package sqlite;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import io.sentry.android.core.t1_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import support.SqliteCallbacks;

public final class DatabaseErrorHandler2 implements DatabaseErrorHandler {
  public final SqliteCallbacks.Callback dbConfig;
  public final Color2.ConnectionFactory callbacks;

  public DatabaseErrorHandler2(SqliteCallbacks.Callback dbConfig, Color2.ConnectionFactory callbacks) {
    this.dbConfig = dbConfig;
    this.callbacks = callbacks;
  }

  @Override
  public void onCorruption(SQLiteDatabase db) {
    int i = Color2.OpenHelper.INIT_MARKER;
    db.getClass();
    Color2.ConnectionFactory wrapper = this.callbacks;
    DatabaseWrapper wrapperDb = wrapper.database;
    // The cached wrapper is reused only if it wraps this same database object; otherwise a new one
    // replaces it in the shared ConnectionFactory.
    if (wrapperDb == null || !wrapperDb.delegate.equals((db))) {
      wrapperDb = new DatabaseWrapper(db);
      wrapper.database = wrapperDb;
    }
    SQLiteDatabase delegate = wrapperDb.delegate;
    this.dbConfig.getClass();
    t1_2.c("SupportSQLite", "Corruption reported by sqlite on database: " + wrapperDb + ".path");
    if (!delegate.isOpen()) {
      String path = delegate.getPath();
      if (path != null) {
        SqliteCallbacks.Callback.deleteDatabaseFile(path);
      }
      return;
    }
    List<Pair<String, String>> attachedDbs = null;
    try {
      try {
        // Read before close so the attached files are known; a SQLiteException leaves the list
        // null, which selects the main-path fallback.
        attachedDbs = delegate.getAttachedDbs();
      } catch (SQLiteException ignored) {
      }
      try {
        wrapperDb.close();
      } catch (IOException ignored) {
      }
    } finally {
      // Because this is a finally block, deletion runs even if close throws something other than
      // IOException.
      if (attachedDbs != null) {
        Iterator<Pair<String, String>> iterator = attachedDbs.iterator();

        while (iterator.hasNext()) {
          Pair<String, String> p = iterator.next();
          // getClass throws NullPointerException if an attached entry has a null path, which stops
          // the loop.
          p.second.getClass();
          SqliteCallbacks.Callback.deleteDatabaseFile((String) p.second);
        }
      } else {
        String path = delegate.getPath();
        if (path != null) {
          SqliteCallbacks.Callback.deleteDatabaseFile(path);
        }
      }

    }
  }
}
