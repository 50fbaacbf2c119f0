/*
 * Runs one of three tasks selected by taskId on an input whose type must match that id, or the
 * cast throws ClassCastException. Task 0 builds an OpenHelper from Color2 options, task 1 sets a
 * StateHolder to false, and any other id returns the largest product aspect ratio in a
 * ProductGroup.
 */
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import core.EmptyResult;

import invocation.Invocable0;

import products.ProductGroup;
import products.ProductItem;

import app.peltedor.reelslist.StateHolder;

public final class DatabaseTask implements Invocable0 {
  public final int taskId;
  public final Object input;

  public DatabaseTask(Object input, int taskId) {
    this.taskId = taskId;
    this.input = input;
  }

  @Override
  public Object invoke() {
    SQLiteOpenHelper helper;
    switch (this.taskId) {
      case 0: {
        Color2 options = (Color2) input;
        String name = options.name;
        // The no-backup directory is used only when a name exists; a null name goes to the else
        // branch unchanged, which SQLiteOpenHelper treats as an in-memory database.
        if (name != null && options.useNoBackupDirectory) {
          Context context = options.context;
          context.getClass();
          File fullPath = context.getNoBackupFilesDir();
          fullPath = new File(Objects.requireNonNull(fullPath), name);
          Context context2 = options.context;
          String path = fullPath.getAbsolutePath();
          // Each helper gets its own new ConnectionFactory, so no cached wrapper is shared between
          // helpers.
          Color2.OpenHelper helper2 = new Color2.OpenHelper(context2, path, new Color2.ConnectionFactory(), options.callback, options.allowDataLoss);
          helper = helper2;
        } else {
          Context context3 = options.context;
          Color2.OpenHelper helper2 = new Color2.OpenHelper(context3, name, new Color2.ConnectionFactory(), options.callback, options.allowDataLoss);
          helper = helper2;
        }
        // The helper is returned without opening a connection, so this setting applies from the
        // first open.
        helper.setWriteAheadLoggingEnabled(options.writeAheadLoggingEnabled);
        return helper;
      }
      case 1:
        StateHolder state = (StateHolder) input;
        state.setValue(false);
        return EmptyResult.INSTANCE;
      default:
        // Largest aspect ratio among the group's items, or 0 when there are none
        ProductGroup group = (ProductGroup) input;
        ArrayList items = group.items;
        boolean empty = items.isEmpty();
        Object result = null;
        if (!empty) {
          // Starts from the first item and scans the rest. Only a strictly greater ratio replaces
          // the candidate, so ties keep the earlier item: ratios 1.0, 1.5, 1.5 pick the second
          // item and return 1.5.
          Object candidate = items.get(0);
          float maxRatio = ((ProductItem) candidate).product.getAspectRatio();
          int lastIndex = items.size() - 1;
          // The loop runs only when there are at least two items.
          if (lastIndex >= 1) {
            int index = 1;
            while (true) {
              Object item = items.get(index);
              float ratio = ((ProductItem) item).product.getAspectRatio();
              // Float.compare ranks NaN above every number, so a NaN ratio becomes the maximum.
              if (Float.compare(maxRatio, ratio) < 0) {
                candidate = item;
                maxRatio = ratio;
              }
              if (index == lastIndex) {
                break;
              }
              index = index + 1;
            }
          }
          result = candidate;
        }
        ProductItem item = (ProductItem) result;
        // The ratio is read again from the chosen item, not taken from maxRatio.
        float resultRatio = item != null ? item.product.getAspectRatio() : 0.0F;
        return resultRatio;
    }
  }
}
