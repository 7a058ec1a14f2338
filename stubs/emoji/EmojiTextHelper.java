// Stand-in for androidx emoji2 EmojiTextViewHelper.
package emoji;
import android.widget.TextView;
public final class EmojiTextHelper {
	public final TextView view;
	public EmojiTextHelper(TextView view) {
		this.view = view;
	}
}
