// Stand-in for CascadingMenuPopup's hover task.
package tasks;
import app.database.MultiTypeDelegate;
import java.util.List;
import menu.*;
public final class DelayedTask implements Runnable {
	private final MultiTypeDelegate owner;
	private final ShownMenu next;
	private final MenuEntry entry;
	/**
	 * The menu, kind and flag arguments are dropped, though appcompat's hover task uses them to
	 * perform the item action.
	 */
	public DelayedTask(MultiTypeDelegate owner, ShownMenu next, MenuEntry entry, MenuModel menu, int kind, boolean flag) {
		this.owner = owner;
		this.next = next;
		this.entry = entry;
	}
	public void run() {
		List shown = ((CascadingPopup) owner.target).shownMenus;
		if (shown.contains(next)) shown.subList(shown.indexOf(next), shown.size()).clear();
		if (entry.subMenu != null) shown.add(new ShownMenu(entry.subMenu));
	}
}
