/*
 * Shows a short toast for a string resource, cancelling the previous one so only the latest
 * message stays visible.
 */
package at.mobility;

import android.content.Context;
import android.widget.Toast;

public class ErrorVisualizer {
  private static Toast toast = null;

  public static void showMessage(Context context, int resId) {
    if(toast != null) {
      toast.cancel();
    }
    toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
    toast.show();
  }
}
