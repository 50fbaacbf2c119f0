/*
 * Cursor-factory callback that wraps the SQLiteQuery in a DismissHandler program, binds each
 * stored argument of the PreparedQuery onto it, and returns a new SQLiteCursor built from the
 * driver, the third argument and the query.
 */
package sqlite;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import invocation.Invocable4;

import java.util.Objects;

import statements.PreparedQuery;

import support.SqliteProgram;

public final class CursorFactory implements Invocable4 {
  public final PreparedQuery.Arguments.CursorSource cursorFactory;

  public CursorFactory(PreparedQuery.Arguments.CursorSource cursorFactory) {
    this.cursorFactory = cursorFactory;
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3, Object p4) {
    var name = (SQLiteDatabase) p1;
    var anit = (SQLiteCursorDriver)  p2;
    var dbname = (String) p3;
    var query = (SQLiteQuery) p4;

    // requireNonNull fails fast on a null query before any binding happens.
    SqliteProgram program = new DismissHandler(Objects.requireNonNull(query));

    // Bind every stored argument by its type code; index 0 is not used
    PreparedQuery.Arguments binder = cursorFactory.outer;
    int argCount = binder.bindingTypes.length;
    for (int position = 1; position < argCount; position++) {
      // Type codes are 1 long, 2 double, 3 string, 4 blob and 5 null, while 0 or an unknown code
      // leaves the slot unbound; e.g. bindingTypes {0,3,1} binds a string at position 1 and a long
      // at position 2.
      switch (binder.bindingTypes[position]) {
        case 4:
          byte[] value = binder.blobBindings[position];
          // getClass throws NullPointerException if a slot marked as blob holds null; the string
          // case makes the same check.
          value.getClass();
          program.bindBlob(position, value);
          break;
        case 3:
          String value2 = binder.stringBindings[position];
          value2.getClass();
          program.bindString(position, value2);
          break;
        case 2:
          program.bindDouble(position, binder.doubleBindings[position]);
          break;
        case 1:
          program.bindLong(position, binder.longBindings[position]);
          break;
        case 5:
          program.bindNull(position);
          break;
        case 0:
        default:
          break;
      }
    }
    // Binding is finished before this point, so the query already has its arguments when the
    // cursor is created.
    return new SQLiteCursor(anit, dbname, query);
  }
}
