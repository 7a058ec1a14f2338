// Stand-in for material's BottomSheetDialog: a bottom Dialog holding a sheet container.
package sheets;
import android.app.Dialog;
import android.content.Context;
import android.view.*;
import android.widget.FrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
public class SheetDialog extends Dialog {
  /**
   * The behavior only holds callbacks; nothing drags, collapses or calls them, unlike material.
   */
  public final BottomSheetBehavior behavior = new BottomSheetBehavior();
  public final FrameLayout sheetContainer;
  public EdgeToEdgeCallback edgeCallback;
  public SheetDialog(Context context) {
    super(context);
    super.setContentView(sheetContainer = new FrameLayout(context));
    getWindow().setGravity(Gravity.BOTTOM);
    windowinsets.WindowInsetsSupport.setOnApplyWindowInsetsListener(sheetContainer, new app.database.MultiTypeDelegate(5, this));
  }
  @Override
  public void setContentView(View view) {
    sheetContainer.removeAllViews();
    sheetContainer.addView(view);
  }
}
