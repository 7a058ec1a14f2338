/*
 * Bundles many small callback roles into one class. The kind and target fields decide the role,
 * and most methods cast target to the type their role needs, so calling a method on an instance
 * built for another role fails with ClassCastException. The (int, Object) constructor accepts any
 * target, the (int, byte) constructor builds a fresh container or pool chosen by kind, and the
 * other constructors fix kind to 14, 11 or 26. updateTableVersions and appendItems change state
 * held in target. onItemHoverEnter posts a delayed task keyed by the menu, and onItemHoverExit
 * cancels it.
 */
package app.database;

import adloader.AdHolder;

import adrequest.BannerLoader;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.P_2;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.lifecycle.LiveData;

import app.loader.AssetFetcherFactory;
import app.loader.ModelLoader;
import app.loader.ModelLoaderFactory;
import app.loader.ModelLoaderRegistry;
import app.loader.MultiModelLoader;
import app.loader.SizedCache;
import app.loader.UriFetcherFactory;
import app.loader.UriModelLoader;

import boundary.BoundaryProxies;

import browsing.BrowseViewModel;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.AdEventListener;
import com.google.android.gms.internal.ads.BannerLoadStep;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import common.ToolbarMenuListener;

import config.CompositeConfig;
import config.ConfigPart;

import emoji.EmojiTextHelper;

import entries.ConfigEntry;

import factories.Provider;

import flow.VersionState;

import flowinternal.Symbols;

import futures.ResultFuture;

import handlers.Trigger;

import httputil.HttpUtil;
import httputil.NamedThreadFactory;

import in.dorlevex.ranobem.R;

import insets.InsetsAwareLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.internal.connection.RealConnectionPool;

import listing.ItemAdapter;
import listing.ListingConfig;

import manga.chapters.ChapterCallback;
import manga.chapters.ChapterListFragment;

import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuModel;
import menu.ShownMenu;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import pool.CleanupTask;

import results.ResultCallback;

import scheduling.TaskRunner;

import sheets.EdgeToEdgeCallback;
import sheets.SheetDialog;

import tasks.DelayedTask;

import text.StringJoins;

import viewcompat.OnInsetsListener;
import viewcompat.WindowInsetsWrapper;

import webview.WebViewFactoryAdapter;

import widget.ConfigBuilder;
import widget.HoverListener;
import widget.ItemClickListener;
import widget.MenuPresenter;
import widget.ToolbarItemListener;

// Each instance plays a single role, picked by kind.
public class MultiTypeDelegate implements BannerLoadStep, Trigger, AdEventListener, OnInsetsListener, WebViewFactoryAdapter, ResultCallback, Provider, ModelLoaderFactory, AssetFetcherFactory, UriFetcherFactory, HoverListener, MenuCallback {
	/**
	 * Selects the branch in the methods that switch on it; it is set once per constructor.
	 */
	public final int kind;
	/**
	 * Its runtime type depends on the constructor and the kind; the byte constructor leaves it
	 * null for kind 3.
	 */
	public Object target;

	public MultiTypeDelegate(int kind, Object obj) {
		this.kind = kind;
		this.target = obj;
	}

	@Override
	public ResultFuture load() {
		// Requests a banner through the target loader using the loader's own config and an empty
		// Bundle, and returns the result of the task it starts; kind is not checked here.
		BannerLoader bannerLoader = (BannerLoader) this.target;
		return (ResultFuture) bannerLoader.loadAd(bannerLoader.adConfig, null, "BANNER", null, null, 0, null, new Bundle(), null).task.result();
	}

	@Override
	public ModelLoader build(ModelLoaderRegistry registry) {
		// Kind 20 wraps the AssetManager held in target and passes this instance along as the
		// fetcher factory; any other kind builds a loader around this instance alone.
		switch (this.kind) {
			case 20:
				return new MultiModelLoader(0, (AssetManager) this.target, this);
			default:
				return new UriModelLoader(this);
		}
	}

	@Override
	public String[] getSupportedFeatures() {
		String[] supportedFeatures = ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
		return supportedFeatures;
	}

	@Override
	public WebViewProviderBoundaryInterface createWebView(WebView webView) {
		WebViewProviderFactoryBoundaryInterface factory = (WebViewProviderFactoryBoundaryInterface) this.target;
		// BoundaryProxies wraps the raw object from the factory into the typed boundary interface
		// before it is returned.
		return (WebViewProviderBoundaryInterface) BoundaryProxies.wrap(WebViewProviderBoundaryInterface.class, factory.createWebView(webView));
	}

	@Override
	public void onMenuModeChange(MenuModel menu) {
		switch (this.kind) {
			case 24: {
				// Kind 24 forwards the mode change to the ActionMenuView's own builder callback,
				// if one is set.
				MultiTypeDelegate callback = ((ActionMenuView) this.target).mMenuBuilderCallback;
				if (callback != null) {
					callback.onMenuModeChange(menu);
				}
				return;
			}
			default: {
				Toolbar toolbar = (Toolbar) this.target;
				MenuPresenter presenter = toolbar.mMenuView.mPresenter;
				// With no presenter, or with the overflow closed, every registered menu provider's
				// fragment manager re-prepares the options menu; while the overflow is showing,
				// nothing is re-prepared.
				if (presenter == null || !presenter.isOverflowShowing()) {
					for (FragmentMenuProvider provider : (CopyOnWriteArrayList<FragmentMenuProvider>) toolbar.mMenuHostHelper.mMenuProviders) {
						provider.fragmentManager.dispatchPrepareOptionsMenu();
					}
				}
				return;
			}
		}
	}

	@Override
	public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
		switch (this.kind) {
			case 24: {
				ItemClickListener listener = ((ActionMenuView) this.target).mOnMenuItemClickListener;
				int visibility = View.VISIBLE;
				if (listener != null) {
					Toolbar toolbar = (Toolbar) ((ToolbarMenuListener) listener).toolbar;
					// Menu providers get the item first, in list order, and the first whose
					// fragment manager handles it ends the method with true.
					for (FragmentMenuProvider provider : (CopyOnWriteArrayList<FragmentMenuProvider>) toolbar.mMenuHostHelper.mMenuProviders) {
						if (provider.fragmentManager.dispatchOptionsItemSelected()) {
							return true;
						}
					}
					ToolbarItemListener itemListener = toolbar.mOnMenuItemClickListener;
					if (itemListener == null) {
						return false;
					}
					ChapterListFragment fragment = ((ChapterCallback) itemListener).owner;
					// Throws NullPointerException if the listener has no owning fragment, before
					// any item is acted on.
					fragment.getClass();
					int itemId = menuItem.getItemId();
					if (itemId == R.id.reverse) {
						// reverse the chapter order
						ArrayList chapters = fragment.chapters;
						// Reverses the list in place, then reports all items as changed; for 12
						// chapters, notifyItemsChanged receives 12.
						Collections.reverse(chapters);
						ItemAdapter adapter = fragment.adapter;
						int size = chapters.size();
						adapter.observers.notifyItemsChanged(size);
					} else if (itemId == R.id.search) {
						// toggle the search field
						if (((TextInputLayout) fragment.binding.searchLayout).getVisibility() == View.VISIBLE) {
							// A visible field is hidden, any other state
							// becomes visible.
							visibility = View.GONE;
						}
						((TextInputLayout) fragment.binding.searchLayout).setVisibility(visibility);
					}
					// Once both listeners exist, any item counts as consumed, even one that
					// matches neither id; false comes back only when a listener is missing.
					return true;
				}
				return false;
			}
			default: {
				Toolbar toolbar = (Toolbar) this.target;
				toolbar.getClass();
				// Kinds other than 24 only check the toolbar for null and never consume the item.
				return false;
			}
		}
	}

	@Override
	public void onResult(Object obj) {
		Map permissionResults = (Map) obj;
		// Keys and values come from the same unmodified map in iteration order, so permissions[i]
		// lines up with grants[i]; a true grant becomes 0 and a false one becomes -1.
		String[] permissions = (String[]) permissionResults.keySet().toArray(new String[0]);
		ArrayList grants = new ArrayList<>(permissionResults.values());
		int[] grantResults = new int[grants.size()];
		for (int i = 0; i < grants.size(); i++) {
			grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? 0 : -1;
		}
		androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.target;
		// Takes the oldest pending request from the manager's queue; if the queue is empty, a
		// warning is logged and nothing else happens.
		androidx.fragment.app.LaunchedFragmentInfo request = (androidx.fragment.app.LaunchedFragmentInfo) fragmentManager.mRequestPermissions.pollFirst();
		if (request == null) {
			Log.w("FragmentManager", "No permissions were requested for " + this);
			return;
		}
		String fragmentWho = request.mWho;
		// An unknown fragment id is only logged; the request has already been removed from the
		// queue by this point.
		if (fragmentManager.mFragmentStore.findFragmentByWho(fragmentWho) == null) {
			Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentWho);
		}
	}

	@Override
	public void onItemHoverExit(MenuModel menu, MenuEntry menuEntry) {
		CascadingPopup popup = (CascadingPopup) this.target;
		// Cancels only the callbacks posted with this menu as their token, which is the delayed
		// task that onItemHoverEnter posts for it.
		popup.handler.removeCallbacksAndMessages(menu);
	}

	@Override
	public StaticsBoundaryInterface getStatics() {
		WebViewProviderFactoryBoundaryInterface factory = (WebViewProviderFactoryBoundaryInterface) this.target;
		return (StaticsBoundaryInterface) BoundaryProxies.wrap(StaticsBoundaryInterface.class, factory.getStatics());
	}

	@Override
	public com.bumptech.glide.load.data.DataFetcher buildFetcher(Uri uri) {
		ContentResolver contentResolver = (ContentResolver) this.target;
		return new com.bumptech.glide.load.data.StreamLocalUriFetcher(contentResolver, uri, 1);
	}

	@Override
	public void fire() {
		P_2 owner = (P_2) this.target;
		owner.a();
	}

	@Override
	public Object provide() {
		ConfigBuilder builder = (ConfigBuilder) this.target;
		// The fields are read in one order, but CompositeConfig takes the four entries first, then
		// the start and end parts, then the listing config.
		ConfigEntry firstEntry = (ConfigEntry) builder.primaryEntry;
		ConfigPart startPart = (ConfigPart) builder.startPart;
		ConfigPart endPart = (ConfigPart) builder.endPart;
		ConfigEntry secondEntry = (ConfigEntry) builder.secondaryEntry;
		ConfigEntry thirdEntry = (ConfigEntry) builder.tertiaryEntry;
		ConfigEntry fourthEntry = (ConfigEntry) builder.quaternaryEntry;
		ListingConfig listingConfig = (ListingConfig) builder.listingConfig;
		return new CompositeConfig(firstEntry, secondEntry, thirdEntry, fourthEntry, startPart, endPart, listingConfig);
	}

	@Override
	public void onItemHoverEnter(MenuModel menu, MenuEntry menuEntry) {
		CascadingPopup popup = (CascadingPopup) this.target;
		Handler handler = popup.handler;
		// Clears every pending callback first, so only the latest hover can schedule a submenu
		// change.
		handler.removeCallbacksAndMessages(null);
		ArrayList shownMenus = popup.shownMenus;
		int size = shownMenus.size();
		int index = -1;
		// Finds the position of the hovered menu among the shown menus; a menu that is not among
		// them ends the method with nothing posted.
		for (int i = 0; i < size; i++) {
			if (menu == ((ShownMenu) shownMenus.get(i)).menu) {
				index = i;
				break;
			}
		}
		if (index == -1) {
			return;
		}
		index++;
		// The task gets the menu shown after the hovered one, or null if the hovered menu is last.
		// With two menus shown, hovering index 0 passes shownMenus[1] and hovering index 1 passes
		// null.
		ShownMenu nextMenu = index < shownMenus.size() ? (ShownMenu) shownMenus.get(index) : null;
		DelayedTask task = new DelayedTask(this, nextMenu, menuEntry, menu, 9, false);
		// The task runs 200 ms from now on the uptime clock, which is the clock that postAtTime
		// uses; the menu token lets onItemHoverExit cancel it.
		long runAt = SystemClock.uptimeMillis() + 200L;
		popup.handler.postAtTime(task, menu, runAt);
	}

	@Override
	public com.bumptech.glide.load.data.DataFetcher buildAssetFetcher(AssetManager assetManager, String str) {
		return new com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, str, 1);
	}

	@Override
	public void onAdEvent(String str, int i, String str2, boolean z) {
		AdHolder holder = (AdHolder) this.target;
		FullScreenContentCallback listener = holder.listener;
		// With no listener set, the event is dropped.
		if (listener != null) {
			listener.onAdShowedFullScreenContent();
		}
	}

	@Override
	public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper windowInsets) {
		switch (this.kind) {
			case 8: {
				// Kind 8 copies the left, top and right insets onto the layout, has it apply them,
				// and returns the same insets object.
				int left = windowInsets.getInsetLeft();
				InsetsAwareLayout layout = (InsetsAwareLayout) this.target;
				layout.insetLeft = left;
				layout.insetTop = windowInsets.getInsetTop();
				layout.insetRight = windowInsets.getInsetRight();
				layout.applyInsets();
				return windowInsets;
			}
			default: {
				SheetDialog dialog = (SheetDialog) this.target;
				EdgeToEdgeCallback previous = dialog.edgeCallback;
				// Removes the callback made for the previous insets first, so the sheet behavior
				// does not keep a stale one from an earlier inset pass.
				if (previous != null) {
					dialog.behavior.callbacks.remove(previous);
				}
				(dialog.edgeCallback = new EdgeToEdgeCallback(dialog.sheetContainer, windowInsets)).attach(dialog.getWindow());
				BottomSheetBehavior behavior = dialog.behavior;
				EdgeToEdgeCallback current = dialog.edgeCallback;
				ArrayList callbacks = behavior.callbacks;
				// The contains check keeps the new callback from being registered twice.
				if (!callbacks.contains(current)) {
					callbacks.add(current);
				}
				return windowInsets;
			}
		}
	}

	// Bumps the version of every given table, retrying until the swap succeeds.
	public void updateTableVersions(Set tableIds) {
		// Does nothing for an empty set. Otherwise it rebuilds the whole version array and swaps
		// it in, and the loop repeats the read and rebuild whenever compareAndSet fails because
		// another writer replaced the array first.
		if (!tableIds.isEmpty()) {
			VersionState state;
			Object expected;
			int[] updated;
			do {
				state = (VersionState) this.target;
				state.getClass();
				// The state stores NULL_SYMBOL in place of null. expected keeps that symbol so the
				// compare-and-set matches the stored value, while current is turned into null for
				// reading.
				expected = Symbols.NULL_SYMBOL;
				Object current = VersionState.VALUE_UPDATER.get(state);
				if (current == expected) {
					current = null;
				}
				int[] versions = (int[]) current;
				int length = versions.length;
				updated = new int[length];
				for (int i = 0; i < length; i++) {
					// Each index is a table id; with versions {3,5,7} and ids {1}, the new array
					// is {3,6,7}.
					updated[i] = tableIds.contains(Integer.valueOf(i)) ? versions[i] + 1 : versions[i];
				}
				if (current != null) {
					expected = current;
				}
			} while (!state.compareAndSet(expected, updated));
		}
	}

	public void appendItems(Object obj) {
		List newItems = (List) obj;
		// Reads the LiveData's stored value directly; NOT_SET, the value before anything is set,
		// is treated as having no list yet.
		Object currentValue = ((BrowseViewModel) this.target).items.mData;
		List items = (List) (currentValue == LiveData.NOT_SET ? null : currentValue);
		if (items == null) {
			items = new ArrayList<>();
		}
		// Extends the existing list in place, and setValue on the next line hands the same list
		// object back to the LiveData, which notifies its observers.
		items.addAll(newItems);
		((BrowseViewModel) this.target).items.setValue(items);
	}

	public MultiTypeDelegate(int kind, byte obj) {
		this.kind = kind;
		// The kind picks the container placed in target; kind 3 returns with target left null.
		switch (kind) {
			case 3:
				return;
			case 10: {
				TaskRunner taskRunner = TaskRunner.INSTANCE;
				TimeUnit timeUnit = TimeUnit.MINUTES;
				RealConnectionPool connectionPool = new RealConnectionPool();
				// Idle connections are kept alive for five minutes, and cleanup runs on a fresh
				// queue from the shared TaskRunner under a name built from the client name.
				connectionPool.keepAliveDurationNs = timeUnit.toNanos(5L);
				connectionPool.cleanupQueue = taskRunner.newQueue();
				String poolName = StringJoins.concat(new StringBuilder(), HttpUtil.CLIENT_NAME, " ConnectionPool");
				connectionPool.cleanupTask = new CleanupTask(connectionPool, poolName, 2);
				connectionPool.connections = new ConcurrentLinkedQueue<>();
				this.target = connectionPool;
				return;
			}
			case 12:
				this.target = new LinkedHashSet<>();
				return;
			case 19:
				this.target = new HashMap<>();
				return;
			case 21:
				this.target = new SizedCache(3, 500L);
				return;
			case 27:
				this.target = new ArrayList<>();
				return;
			case 28:
				// With accessOrder set to true, iteration runs from least to most recently
				// accessed, so get also moves an entry to the end.
				this.target = new LinkedHashMap<>(0, 0.75F, true);
				return;
			default:
				// Every kind not listed above gets a ConcurrentHashMap.
				this.target = new ConcurrentHashMap<>();
				new AtomicInteger(0);
				return;
		}
	}

	public MultiTypeDelegate(TextView textView) {
		this.kind = 14;
		EmojiTextHelper helper = new EmojiTextHelper(textView);
		this.target = helper;
	}

	public MultiTypeDelegate(NamedThreadFactory threadFactory) {
		this.kind = 11;
		// Zero core threads and an unbounded maximum over a SynchronousQueue mean each task goes
		// straight to an idle thread or a new one, and a thread that stays idle for 60 seconds
		// ends.
		this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
	}

	public MultiTypeDelegate(int i) {
		this.kind = 26;
		// Starts with one zero version per table, i tables in all; updateTableVersions increments
		// entries of this array.
		int[] versions = new int[i];
		VersionState state = new VersionState(versions);
		this.target = state;
	}
}
