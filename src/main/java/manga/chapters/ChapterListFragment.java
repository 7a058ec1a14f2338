/*
 * Screen that lists a manga's chapters. onCreate reads the manga argument and the view model,
 * onCreateView inflates and checks the layout, and onViewCreated wires the toolbar, search box and
 * list, then starts loading. A MangaTask runs on the source's executor and reports through
 * ResultCallback. A list goes to a local LiveData that ChapterCallback type 1 copies into the
 * shared chapters list. An error message goes to the view model's result, which ChapterCallback
 * type 0 shows.
 */
package manga.chapters;

import adapters.MangaAdapter;
import base.BaseFragment;
import common.BrowseBinding;
import common.BrowseExecutorHolder;
import in.dorlevex.ranobem.R;
import model.Manga;
import recycler.ListDecoration;
import provider.ComponentHolder;
import tasks.MangaTask;
import views.ViewLookup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class ChapterListFragment extends BaseFragment {
  public BrowseBinding binding;
  public Manga manga;
  public MangaAdapter adapter;
  /**
   * The same list object backs the main adapter, so clearing and refilling it in place (as
   * ChapterCallback does) updates the display without a new adapter.
   */
  public final ArrayList chapters = new ArrayList<>();
  public ChapterListViewModel viewModel;

  @Override
  public final void onViewCreated() {
    ((MaterialToolbar) binding.toolbar)
        .setOnMenuItemClickListener(new ChapterCallback(this, 2));
    ((TextInputEditText) binding.searchInput)
        .addTextChangedListener(new SearchTextWatcher(this));
    ArrayList obj = chapters;
    // The adapter wraps the shared chapters list itself; SearchTextWatcher swaps back to this
    // adapter when the search text is cleared.
    adapter = new MangaAdapter(obj, this, 1);
    requireActivity();
    ((RecyclerView) binding.recyclerView)
        .setLayoutManager(new LinearLayoutManager(1));
    ((RecyclerView) binding.recyclerView)
        .addItemDecoration(new ListDecoration(requireActivity()));
    ((RecyclerView) binding.recyclerView).setAdapter(adapter);
    ChapterListViewModel viewModel = this.viewModel;
    // A fresh LiveData has no value, so the error observer below shows nothing until this load
    // reports a failure.
    MutableLiveData mResult = (viewModel.result = new MutableLiveData());
    FragmentViewLifecycleOwner lifecycleOwner = mViewLifecycleOwner;
    // The view lifecycle owner exists only between onCreateView and onDestroyView; observing
    // without it would fail, so the state is checked before each observe.
    if (lifecycleOwner == null) {
      throw new IllegalStateException(
          "Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before"
              + " onCreateView() or after onDestroyView()");
    }
    // Type 0 hides the progress bar and shows the message only while no chapters are listed.
    mResult.observe(lifecycleOwner, new ChapterCallback(this, 0));
    // Load the chapter list in the background and observe the result.
    ChapterListViewModel viewModel2 = this.viewModel;
    Manga manga = this.manga;
    // The chapter list arrives through this LiveData, which is local to this view and separate
    // from the view model's error channel.
    MutableLiveData mResultList = new MutableLiveData();
    // The executor is picked by the manga's source id, so manga must be set in onCreate before
    // this line or it fails on null.
    BrowseExecutorHolder executorHolder = new BrowseExecutorHolder(manga.sourceId);
    // Mode 0 makes the callback put a List into mResultList on success and the message into
    // viewModel2.result on error.
    MangaTask chapterTask =
        new MangaTask(
            executorHolder,
            manga,
            new ResultCallback(viewModel2, mResultList, 0),
            2);
    ((ExecutorService) executorHolder.executor).execute(chapterTask);
    lifecycleOwner = mViewLifecycleOwner;
    if (lifecycleOwner == null) {
      throw new IllegalStateException(
          "Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before"
              + " onCreateView() or after onDestroyView()");
    }
    // Type 1 replaces the chapter list, refreshes the adapter, sets the title, e.g. "12 Chapters",
    // and hides the progress bar.
    mResultList.observe(lifecycleOwner, new ChapterCallback(this, 1));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Without arguments, manga stays null and onViewCreated fails when it reads the source id.
    if (mArguments != null) {
      // Read only when arguments are set; otherwise manga keeps its current value, which is null on a
      // new instance.
      manga = (Manga) mArguments.getParcelable("manga");
    }
    // The view model is obtained with the activity passed to ComponentHolder.
    viewModel = (ChapterListViewModel) new ComponentHolder(requireActivity()).get(ChapterListViewModel.class);
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View inflate = layoutInflater.inflate(R.layout.browse_fragment, viewGroup, false);
    // The id being checked is stored before each lookup, so the exception below names the first
    // view that is missing.
    int i = R.id.recyclerView;
    RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(inflate, R.id.recyclerView);
    if (recyclerView != null) {
      i = R.id.searchBar;
      // The search bar only has to exist; it is not kept in the binding.
      if (((LinearLayout) ViewLookup.findChildViewById(inflate, R.id.searchBar)) != null) {
        i = R.id.progressIndicator;
        LinearProgressIndicator linearProgressIndicator =
            (LinearProgressIndicator) ViewLookup.findChildViewById(inflate, R.id.progressIndicator);
        if (linearProgressIndicator != null) {
          i = R.id.searchInput;
          TextInputEditText textInputEditText =
              (TextInputEditText) ViewLookup.findChildViewById(inflate, R.id.searchInput);
          if (textInputEditText != null) {
            i = R.id.textInputLayout;
            TextInputLayout textInputLayout =
                (TextInputLayout) ViewLookup.findChildViewById(inflate, R.id.textInputLayout);
            if (textInputLayout != null) {
              i = R.id.toolbar;
              MaterialToolbar materialToolbar =
                  (MaterialToolbar) ViewLookup.findChildViewById(inflate, R.id.toolbar);
              if (materialToolbar != null) {
                // The inflated root is cast to RelativeLayout, so the layout's top element must be
                // one.
                RelativeLayout mRoot = (RelativeLayout) inflate;
                binding =
                    new BrowseBinding(
                        mRoot,
                        recyclerView,
                        linearProgressIndicator,
                        textInputEditText,
                        textInputLayout,
                        materialToolbar);
                return mRoot;
              }
            }
          }
        }
      }
    }
    // Reached when any required view is absent; e.g. a missing toolbar gives "Missing required
    // view with ID: " followed by the toolbar's resource name.
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException(
        "Missing required view with ID: ".concat(resourceName));
  }
}
