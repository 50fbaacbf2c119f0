package view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * An AsyncTask which takes a URL and loads the image at that address as a Bitmap
 */
public final class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {
  /**
   * Held weakly so the task does not keep the receiver alive. It must be set before the task runs,
   * because onPostExecute calls get() on it without a null check.
   */
  public WeakReference<BitmapCallback> callbackRef;

  @Override
  public final Bitmap doInBackground(String... params) {
    // Only a single non-null address is loaded. Zero or several params, or a null one, yield a
    // null bitmap.
    if (params.length == 1 && params[0] != null) {
      String path = params[0];

      // open a URL connection at the provided path
      URL url;
      try {
        url = new URL(path);
      }
      catch (MalformedURLException e) {
        e.printStackTrace();
        return null;
      }

      HttpURLConnection conn = null;
      BufferedInputStream stream = null;
      try {
        // set up and open the server connection
        conn = (HttpURLConnection) url.openConnection();

        // make sure the server responds ok
        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
          stream = new BufferedInputStream(conn.getInputStream());
          // use stream to create a Bitmap
          return BitmapFactory.decodeStream(stream);
        }
        else {
          return null;
        }
      }
      catch (IOException e) {
        // I/O failures fall through to the final return, so the callback gets null.
        e.printStackTrace();
      }
      finally {
        // disconnect from the server if it's open
        if (conn != null) {
          conn.disconnect();
        }
        // close the stream if it's open
        if (stream != null) {
          try {
            stream.close();
          }
          catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
    }
    return null;
  }

  @Override
  public final void onPostExecute(Bitmap bitmap) {
    // pass the Bitmap back through the callback
    final BitmapCallback callback = callbackRef.get();
    if (callback != null) {
      callback.onBitmapLoaded(bitmap);
    }
  }

  /**
   * A callback interface for receiving the Bitmap from the background task's process
   */
  public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
  }
}
