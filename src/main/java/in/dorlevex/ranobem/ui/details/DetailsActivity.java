// Details of one manga (extra "manga"): its data, adding to or removing from the library, a rewarded video and its chapters.
package in.dorlevex.ranobem.ui.details;

import android.os.Bundle;
import android.widget.Toast;
import app.details.AdLoadCallback;
import app.details.ButtonClickListener;
import app.details.DetailsCallback;
import app.details.DetailsViewModel;
import base.BaseActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import in.dorlevex.ranobem.R;
import in.dorlevex.ranobem.database.AppDatabase;
import java.lang.reflect.Field;
import manga.chapters.ChapterListFragment;
import model.Manga;
import provider.ComponentHolder;

public class DetailsActivity extends BaseActivity {
	public Manga manga;
	/**
	 * Filled by onCreate through reflection before any other use.
	 */
	public Binding binding = new Binding();
	/**
	 * watchVideo sets this back to null after each use.
	 */
	public RewardedAd loadedAd;
	public FullScreenContentCallback adContentCallback = new FullScreenContentCallback();

	// Each field holds the view whose id has the field's name.
	public static final class Binding {
		public Object coverImage, titleText, ratingBar, authorText, statusText, descriptionText, progressIndicator, addButton, removeButton;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_details);
		try {
			// Each public field's name is looked up as an id in this package; getIdentifier gives
			// 0 for a name with no id.
			for (Field f : Binding.class.getFields()) f.set(binding, findViewById(getResources().getIdentifier(f.getName(), "id", getPackageName())));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		// The launching intent must carry the manga, since manga.id is read a few lines down.
		manga = getIntent().getParcelableExtra("manga");
		DetailsViewModel model = (DetailsViewModel) new ComponentHolder(this).get(DetailsViewModel.class);
		// readyState gets the passed manga at once, while viewState follows the stored row, whose
		// query yields null when the manga is not in the library.
		model.readyState.setValue(manga);
		model.viewState = AppDatabase.getInstance().mangaDao().get(manga.id);
		model.readyState.observe(this, new DetailsCallback(this, 0));
		model.viewState.observe(this, new DetailsCallback(this, 1));
		// By button id, ButtonClickListener kind 1 is add, 2 is remove and 0 is watch video.
		findViewById(R.id.addButton).setOnClickListener(new ButtonClickListener(this, 1));
		findViewById(R.id.removeButton).setOnClickListener(new ButtonClickListener(this, 2));
		findViewById(R.id.watchButton).setOnClickListener(new ButtonClickListener(this, 0));
		ChapterListFragment chapters = new ChapterListFragment();
		chapters.mArguments = new Bundle();
		chapters.mArguments.putParcelable("manga", manga);
		getSupportFragmentManager().add(R.id.chapters, chapters, "chapters");
		// An ad is requested at start so that one may be ready by the first tap.
		RewardedAd.load(this, "rewarded", new AdLoadCallback(this));
	}

	public void watchVideo() {
		if (loadedAd == null) Toast.makeText(this, "No video available yet", 0).show();
		else loadedAd.show(this);
		// The ad is dropped after a show or a miss, and a new load starts either way, so each
		// loaded ad is shown at most once.
		loadedAd = null;
		RewardedAd.load(this, "rewarded", new AdLoadCallback(this));
	}
}
