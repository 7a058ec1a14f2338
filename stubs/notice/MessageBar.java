// Stand-in for material Snackbar: a plain text bar (tag "messageBar") at the bottom of a RelativeLayout.
package notice;
import android.widget.RelativeLayout;
import android.widget.TextView;
public final class MessageBar {
    public final RelativeLayout parent;
    public final TextView view;
    private MessageBar(RelativeLayout parent, TextView view) {
        this.parent = parent;
        this.view = view;
    }
    public static MessageBar make(RelativeLayout parent, String text) {
        TextView v = new TextView(parent.getContext());
        v.setTag("messageBar");
        v.setText(text);
        v.setTextColor(-1);
        v.setBackgroundColor(0xFF323232);
        v.setPadding(32, 32, 32, 32);
        return new MessageBar(parent, v);
    }
    /**
     * No animation or timeout: it stays until removed, while Snackbar dismisses itself after its
     * duration.
     */
    public void show() {
        if (view.getParent() != null) return;
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(-1, -2);
        p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        parent.addView(view, p);
    }
}
