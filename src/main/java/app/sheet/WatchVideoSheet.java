/*
 * Shows a one-button sheet on the fragment manager's host. Pressing the button calls onConfirm
 * first and then dismisses the sheet. Each show builds a new dialog and button.
 */
package app.sheet;
import android.widget.Button;
import androidx.fragment.app.FragmentManager;
import app.ads.ConfirmListener;
import sheets.SheetDialog;
// Sheet offering a video: its button (android.R.id.button1) confirms and closes it.
public final class WatchVideoSheet {
  public final ConfirmListener listener;
  public WatchVideoSheet(ConfirmListener listener) {
    this.listener = listener;
  }
  public void show(FragmentManager fm, String tag) {
    SheetDialog d = new SheetDialog(fm.host);
    Button b = new Button(fm.host);
    b.setId(android.R.id.button1);
    b.setText("Watch a video");
    b.setOnClickListener(v -> {
      listener.onConfirm();
      d.dismiss();
    });
    d.setContentView(b);
    d.show();
  }
}
