/*
 * Shows the details of the sticker pack held in StickerPackManager.selectedPack and manages that
 * screen's ads and background loading. onCreate inflates the layout, checks every required child
 * view, builds the binding, sets up a banner and a back interstitial when consent allows, fills in
 * the pack's name, author, tray image and size, and lays the stickers out in a wrapping flex grid.
 * The AdView created in onCreate is shared with the lifecycle methods, which pause, resume and
 * destroy it, so onCreate must finish before any of them run. Each onResume submits a
 * StickerPackLoadTask to a single-thread executor, and onPause cancels that task.
 */
package com.obrinex.stickers.ui.pack_details;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.stickers.R;
import com.obrinex.stickers.ui.add_pack.AddStickerPackActivity;
import com.obrinex.stickers.utils.BottomFadingRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.z71;

import app.stickers.ui.StickerGridAdapter;

import ads.AdRequestBuilder;
import ads.AdRequestSpec;
import ads.BannerSizes;

import callbacks.BackPressedCallback;

import clicks.AddToWhatsAppClickListener;

import consent.GoogleMobileAdsConsentManager;

import databinding.StickerPackDetailsBinding;

import details.InterstitialCallback;
import details.StickerPackLoadTask;

import helpers.ConsentFormHelper;

import interstitial.InterstitialAdLoader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import locking.instanceLock;

import model.StickerPack;

import packs.StickerPackManager;

import observers.GlobalLayoutListener;

import recycler.PackDetailsScrollListener;

import views.ViewBinder;

public final class StickerPackDetailsActivity extends AddStickerPackActivity {
    /**
     * Single-threaded, so load tasks submitted by successive onResume calls run one at a time in
     * submission order; onDestroy shuts it down.
     */
    public final ExecutorService backgroundExecutor;
    /**
     * Starts false; onCreate flips it with getAndSet so the banner is configured and loaded at
     * most once for each activity instance.
     */
    public final AtomicBoolean adSetupDone;
    /**
     * Created in onCreate and read by onPause, onResume and onDestroy, which require it to be set.
     */
    public AdView adView;
    public SharedPreferences.Editor prefsEditor;
    public InterstitialAdLoader interstitialAd;
    /**
     * Built in the constructor with this activity and registered with the back dispatcher in
     * onCreate, so that registration is tied to this activity's lifecycle.
     */
    public final BackPressedCallback backPressedCallback;
    /**
     * Taken from StickerPackManager.selectedPack in onCreate and may be null; each read below
     * checks for null before using the pack.
     */
    public StickerPack stickerPack;
    /**
     * Built in the constructor with this activity and attached to the sticker list's
     * ViewTreeObserver in onCreate.
     */
    public final GlobalLayoutListener globalLayoutListener;
    public int lastPosition;
    public SharedPreferences prefs;
    public FlexboxLayoutManager flexLayoutManager;
    public StickerPackDetailsBinding binding;
    public BottomFadingRecyclerView stickerList;
    public View divider;
    public StickerGridAdapter stickerAdapter;
    public GoogleMobileAdsConsentManager consentManager;
    /**
     * Built in the constructor with this activity and added to the sticker list in onCreate.
     */
    public final PackDetailsScrollListener scrollListener;
    /**
     * Future of the most recent StickerPackLoadTask; onResume replaces it and onPause cancels it.
     */
    public Future loadTask;

    /**
     * Only creates the executor, the flag and the three listeners; views, ads and preferences wait
     * for onCreate because they need a created activity.
     */
    public StickerPackDetailsActivity() {
        super();
        this.backgroundExecutor = Executors.newSingleThreadExecutor();
        this.adSetupDone = new AtomicBoolean(false);
        this.backPressedCallback = new BackPressedCallback(this, 2);
        this.globalLayoutListener = new GlobalLayoutListener(this, 0);
        this.scrollListener = new PackDetailsScrollListener(2, this);
    }

    /**
     * Sends the toolbar up arrow through the back dispatcher, so the registered
     * backPressedCallback handles it exactly like a system back press; returning true marks the
     * navigation as handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        this.getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /**
     * Builds the whole screen in one pass: bind views, set up ads, open preferences, configure the
     * list, then fill the pack fields. The single early return at the end of the success path is
     * what keeps control from reaching the exception below.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false, so the root is returned on its own and
        // becomes the content view later.
        View root = layoutInflater.inflate(R.layout.activity_sticker_pack_details, null, false);
        // missingId always holds the ID of the view being looked up next. When a lookup returns
        // null, control drops to the error at the end, which reports that ID. For example, if
        // pack_name is absent, missingId has just been set to R.id.pack_name.
        int missingId = R.id.ad_view_container;
        // The views are checked one by one in a fixed order, and each check has to pass before the
        // next lookup runs.
        FrameLayout adViewContainer = (FrameLayout) ViewBinder.findChildViewById(root, R.id.ad_view_container);
        if (adViewContainer != null) {
            missingId = R.id.add_to_whatsapp_button;
            TextView addToWhatsappButton = (TextView) ViewBinder.findChildViewById(root, R.id.add_to_whatsapp_button);
            if (addToWhatsappButton != null) {
                missingId = R.id.already_added_text;
                TextView alreadyAddedText = (TextView) ViewBinder.findChildViewById(root, R.id.already_added_text);
                if (alreadyAddedText != null) {
                    missingId = R.id.author;
                    TextView author = (TextView) ViewBinder.findChildViewById(root, R.id.author);
                    if (author != null) {
                        missingId = R.id.constraintLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBinder.findChildViewById(root,
                                R.id.constraintLayout);
                        if (constraintLayout != null) {
                            missingId = R.id.divider;
                            View divider = ViewBinder.findChildViewById(root, R.id.divider);
                            if (divider != null) {
                                missingId = R.id.pack_name;
                                TextView packName = (TextView) ViewBinder.findChildViewById(root, R.id.pack_name);
                                if (packName != null) {
                                    missingId = R.id.pack_size;
                                    TextView packSize = (TextView) ViewBinder.findChildViewById(root, R.id.pack_size);
                                    if (packSize != null) {
                                        missingId = R.id.sticker_details_expanded_sticker;
                                        SimpleDraweeView expandedSticker = (SimpleDraweeView) ViewBinder.findChildViewById(root,
                                                R.id.sticker_details_expanded_sticker);
                                        if (expandedSticker != null) {
                                            missingId = R.id.sticker_list;
                                            BottomFadingRecyclerView stickerRecycler = (BottomFadingRecyclerView) ViewBinder
                                                    .findChildViewById(root, R.id.sticker_list);
                                            if (stickerRecycler != null) {
                                                missingId = R.id.sticker_pack_animation_indicator;
                                                ImageView animationIndicator = (ImageView) ViewBinder.findChildViewById(root,
                                                        R.id.sticker_pack_animation_indicator);
                                                if (animationIndicator != null) {
                                                    missingId = R.id.tray_image;
                                                    ImageView trayImage = (ImageView) ViewBinder.findChildViewById(root,
                                                            R.id.tray_image);
                                                    if (trayImage != null) {
                                                        missingId = R.id.tvPremiumContent;
                                                        TextView premiumContent = (TextView) ViewBinder.findChildViewById(root,
                                                                R.id.tvPremiumContent);
                                                        if (premiumContent != null) {
                                                            // Assumes the layout's root element is a
                                                            // LinearLayout, since the binding and setContentView
                                                            // both take it in that form.
                                                            LinearLayout rootLayout = (LinearLayout) root;
                                                            this.binding = new StickerPackDetailsBinding(rootLayout,
                                                                    adViewContainer, addToWhatsappButton, alreadyAddedText,
                                                                    author, constraintLayout, divider, packName, packSize,
                                                                    expandedSticker, stickerRecycler, animationIndicator,
                                                                    trayImage, premiumContent);
                                                            this.setContentView(rootLayout);
                                                            // The banner is created in code rather than declared
                                                            // in the layout. It is kept in the field so the
                                                            // lifecycle methods can reach it, and it is added to
                                                            // the container before any ad size or unit is set.
                                                            AdView newAdView = this.adView = new AdView(this);
                                                            StickerPackDetailsBinding currentBinding = this.binding;
                                                            if (currentBinding == null) {
                                                                z71.R("binding");
                                                                throw null;
                                                            }
                                                            ((FrameLayout) currentBinding.adViewContainer).addView(newAdView);
                                                            // Double-checked creation of the shared consent
                                                            // manager. The first read skips the lock once an
                                                            // instance exists; the second read under the lock
                                                            // makes sure only one instance is created even if
                                                            // two callers race.
                                                            instanceLock lock = GoogleMobileAdsConsentManager.lock;
                                                            GoogleMobileAdsConsentManager manager = GoogleMobileAdsConsentManager.instance;
                                                            if (manager == null) {
                                                                synchronized (lock) {
                                                                    manager = GoogleMobileAdsConsentManager.instance;
                                                                    if (manager == null) {
                                                                        // The first caller's activity is the context handed
                                                                        // to the shared manager.
                                                                        manager = new GoogleMobileAdsConsentManager(this);
                                                                        GoogleMobileAdsConsentManager.instance = manager;
                                                                    }
                                                                }
                                                            }
                                                            this.consentManager = manager;
                                                            // Read once here; later changes to selectedPack do
                                                            // not affect this screen until it is created again.
                                                            this.stickerPack = StickerPackManager.selectedPack;
                                                            // The banner and the back interstitial are both set
                                                            // up only when manager.consentInformation.canRequestAds()
                                                            // returns true. Otherwise the activity opens with an
                                                            // empty ad container.
                                                            if (manager.consentInformation.canRequestAds()) {
                                                                // getAndSet returns the previous value, so only the
                                                                // first call sees false and runs the banner setup.
                                                                if (!this.adSetupDone.getAndSet(true)) {
                                                                    AdView bannerView = this.adView;
                                                                    if (bannerView == null) {
                                                                        z71.R("adView");
                                                                        throw null;
                                                                    }
                                                                    // The unit ID and the ad size are both set before
                                                                    // loadAd is called.
                                                                    bannerView.setAdUnitId(this.getString(R.string.admob_banner_details));
                                                                    AdView sizedView = this.adView;
                                                                    if (sizedView == null) {
                                                                        z71.R("adView");
                                                                        throw null;
                                                                    }
                                                                    DisplayMetrics displayMetrics = getResources()
                                                                            .getDisplayMetrics();
                                                                    float density = displayMetrics.density;
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        z71.R("binding");
                                                                        throw null;
                                                                    }
                                                                    // Before layout the container has no width yet, so the screen width is used
                                                                    float containerWidth = ((FrameLayout) currentBinding.adViewContainer)
                                                                            .getWidth();
                                                                    // adaptiveBanner is given a width in dp, worked out as
                                                                    // pixels divided by density and truncated by the int
                                                                    // cast. For example, a 1080 px screen at density
                                                                    // 2.625 gives 411 dp.
                                                                    sizedView.setAdSize(BannerSizes.adaptiveBanner(this,
                                                                            (int) ((containerWidth == 0.0F
                                                                                    ? displayMetrics.widthPixels
                                                                                    : containerWidth) / density)));
                                                                    AdView loadingAdView = this.adView;
                                                                    if (loadingAdView == null) {
                                                                        z71.R("adView");
                                                                        throw null;
                                                                    }
                                                                    // A fresh request is built from a new builder each
                                                                    // time an ad is loaded.
                                                                    AdRequestBuilder requestBuilder = new AdRequestBuilder();
                                                                    loadingAdView.loadAd(new AdRequestSpec(requestBuilder));
                                                                }
                                                                // A premium pack is handed to
                                                                // ConsentFormHelper.handlePremiumPack instead of
                                                                // loading the back interstitial; any other pack,
                                                                // including a null one, takes the interstitial
                                                                // branch.
                                                                StickerPack premiumCheckPack = this.stickerPack;
                                                                if (premiumCheckPack != null && premiumCheckPack.isPremium) {
                                                                    ConsentFormHelper.handlePremiumPack(this);
                                                                } else {
                                                                    GoogleMobileAdsConsentManager currentManager = this.consentManager;
                                                                    if (currentManager == null) {
                                                                        z71.R("googleMobileAdsConsentManager");
                                                                        throw null;
                                                                    }
                                                                    // Consent is checked again on the stored manager
                                                                    // right before the interstitial is requested.
                                                                    // InterstitialCallback receives this activity so it
                                                                    // can act on the result.
                                                                    if (currentManager.consentInformation.canRequestAds()) {
                                                                        AdRequestBuilder requestBuilder = new AdRequestBuilder();
                                                                        AdRequestSpec request = new AdRequestSpec(requestBuilder);
                                                                        InterstitialAdLoader.load(this,
                                                                                this.getString(R.string.admob_back_interstitial),
                                                                                request, new InterstitialCallback(this));
                                                                    }
                                                                }
                                                            }
                                                            // With MODE_PRIVATE the "Share" preferences
                                                            // file is readable only by this app. The editor is
                                                            // created once here and kept for later writes.
                                                            SharedPreferences sharedPreferences = this.getSharedPreferences("Share", MODE_PRIVATE);
                                                            z71.l(sharedPreferences, "getSharedPreferences(\"Share\", MODE_PRIVATE)");
                                                            // Both the preferences and a single editor are kept
                                                            // in fields, so later writes from other code in this
                                                            // activity share the same editor.
                                                            this.prefs = sharedPreferences;
                                                            SharedPreferences.Editor editor = sharedPreferences.edit();
                                                            z71.l(editor, "prefs.edit()");
                                                            this.prefsEditor = editor;
                                                            // Registering with this activity as the lifecycle
                                                            // owner makes the callback active only while the
                                                            // activity is started, and it is removed when the
                                                            // activity is destroyed.
                                                            this.getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
                                                            currentBinding = this.binding;
                                                            if (currentBinding == null) {
                                                                z71.R("binding");
                                                                throw null;
                                                            }
                                                            // Each view is pulled from the binding into a local
                                                            // once, then filled in after the list is set up.
                                                            TextView packNameView = (TextView) currentBinding.packName;
                                                            z71.l(packNameView, "binding.packName");
                                                            currentBinding = this.binding;
                                                            if (currentBinding == null) {
                                                                z71.R("binding");
                                                                throw null;
                                                            }
                                                            View addButton = (TextView) currentBinding.addToWhatsappButton;
                                                            z71.l(addButton, "binding.addToWhatsappButton");
                                                            currentBinding = this.binding;
                                                            if (currentBinding == null) {
                                                                z71.R("binding");
                                                                throw null;
                                                            }
                                                            TextView authorView = (TextView) currentBinding.author;
                                                            z71.l(authorView, "binding.author");
                                                            currentBinding = this.binding;
                                                            if (currentBinding == null) {
                                                                z71.R("binding");
                                                                throw null;
                                                            }
                                                            ImageView trayImageView = (ImageView) currentBinding.trayImage;
                                                            z71.l(trayImageView, "binding.trayImage");
                                                            currentBinding = this.binding;
                                                            if (currentBinding == null) {
                                                                z71.R("binding");
                                                                throw null;
                                                            }
                                                            TextView packSizeView = (TextView) currentBinding.packSize;
                                                            z71.l(packSizeView, "binding.packSize");
                                                            currentBinding = this.binding;
                                                            if (currentBinding == null) {
                                                                z71.R("binding");
                                                                throw null;
                                                            }
                                                            TextView premiumView = (TextView) currentBinding.tvPremiumContent;
                                                            z71.l(premiumView, "binding.tvPremiumContent");
                                                            currentBinding = this.binding;
                                                            if (currentBinding == null) {
                                                                z71.R("binding");
                                                                throw null;
                                                            }
                                                            SimpleDraweeView expandedStickerView = (SimpleDraweeView) currentBinding.stickerDetailsExpandedSticker;
                                                            z71.l(expandedStickerView, "binding.stickerDetailsExpandedSticker");
                                                            // Lays stickers out in rows that wrap onto new
                                                            // lines, with items centred across each row's height
                                                            // and the free space spread evenly around them.
                                                            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
                                                            layoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);
                                                            layoutManager.setAlignItems(AlignItems.CENTER);
                                                            layoutManager.setFlexDirection(FlexDirection.ROW);
                                                            layoutManager.setFlexWrap(FlexWrap.WRAP);
                                                            this.flexLayoutManager = layoutManager;
                                                            RecyclerView list = this.stickerList;
                                                            if (list != null) {
                                                                list.setLayoutManager(layoutManager);
                                                            }
                                                            currentBinding = this.binding;
                                                            if (currentBinding == null) {
                                                                z71.R("binding");
                                                                throw null;
                                                            }
                                                            // The list from the binding is stored in the field
                                                            // and given the flex layout manager created above.
                                                            BottomFadingRecyclerView boundList = (BottomFadingRecyclerView) currentBinding.stickerList;
                                                            this.stickerList = boundList;
                                                            if (boundList != null) {
                                                                boundList.setLayoutManager(this.flexLayoutManager);
                                                            }
                                                            View listView = this.stickerList;
                                                            if (listView != null) {
                                                                // The global layout listener runs after each layout
                                                                // pass of the list's view tree, when measured sizes
                                                                // are available.
                                                                ViewTreeObserver viewTreeObserver = listView.getViewTreeObserver();
                                                                if (viewTreeObserver != null) {
                                                                    viewTreeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
                                                                }
                                                            }
                                                            list = this.stickerList;
                                                            if (list != null) {
                                                                // The scroll listener is added after the layout
                                                                // manager, so it sees scrolls of the flex-laid-out
                                                                // grid.
                                                                list.addOnScrollListener(this.scrollListener);
                                                            }
                                                            currentBinding = this.binding;
                                                            if (currentBinding == null) {
                                                                z71.R("binding");
                                                                throw null;
                                                            }
                                                            this.divider = (View) currentBinding.divider;
                                                            // An adapter is created only if none exists yet.
                                                            // With a null pack the adapter stays null, so the
                                                            // list gets no adapter and shows nothing.
                                                            if (this.stickerAdapter == null) {
                                                                StickerPack adapterPack = this.stickerPack;
                                                                StickerGridAdapter adapter;
                                                                if (adapterPack != null) {
                                                                    Context applicationContext = this.getApplicationContext();
                                                                    z71.l(applicationContext, "applicationContext");
                                                                    // Cell size and padding come from dimension
                                                                    // resources converted to pixels for the current
                                                                    // screen density. The adapter also receives the
                                                                    // expanded sticker view.
                                                                    int imageSize = this.getResources()
                                                                            .getDimensionPixelSize(R.dimen.sticker_pack_details_image_size);
                                                                    int imagePadding = this.getResources()
                                                                            .getDimensionPixelSize(R.dimen.sticker_pack_details_image_padding);
                                                                    adapter = new StickerGridAdapter(applicationContext, imageSize,
                                                                            imagePadding, adapterPack, expandedStickerView);
                                                                } else {
                                                                    adapter = null;
                                                                }
                                                                this.stickerAdapter = adapter;
                                                                list = this.stickerList;
                                                                if (list != null) {
                                                                    list.setAdapter(adapter);
                                                                }
                                                            }
                                                            StickerPack pack = this.stickerPack;
                                                            // When the pack is null the text is set to null,
                                                            // which leaves the field empty; the author line
                                                            // below follows the same rule.
                                                            packNameView.setText(pack != null ? pack.name : null);
                                                            pack = this.stickerPack;
                                                            authorView.setText(pack != null ? pack.publisher : null);
                                                            pack = this.stickerPack;
                                                            // The premium label is only ever made visible here
                                                            // and never hidden. For other
                                                            // packs its visibility is whatever the layout
                                                            // declares.
                                                            if (pack != null && pack.isPremium) {
                                                                premiumView.setText(this.getString(R.string.premium_pack));
                                                                premiumView.setVisibility(View.VISIBLE);
                                                            }
                                                            pack = this.stickerPack;
                                                            Uri trayUri;
                                                            String identifier;
                                                            String trayImageFile;
                                                            if (pack != null && (identifier = pack.identifier) != null
                                                                    && (trayImageFile = pack.trayImageFile) != null) {
                                                                trayUri = new Uri.Builder().scheme("content")
                                                                        .authority("com.obrinex.stickers.stickercontentprovider")
                                                                        .appendPath("stickers_asset").appendPath(identifier)
                                                                        .appendPath(trayImageFile).build();
                                                                z71.l(trayUri,
                                                                        "Builder()\n            .s\u2026ame)\n            .build()");
                                                            } else {
                                                                trayUri = null;
                                                            }
                                                            // Passing a null URI leaves the tray image empty.
                                                            trayImageView.setImageURI(trayUri);
                                                            pack = this.stickerPack;
                                                            // Turns totalSize in bytes into a short,
                                                            // locale-aware string; for example, 1536000 bytes
                                                            // shows roughly as 1.5 MB. A null pack gives empty
                                                            // text.
                                                            packSizeView.setText(pack != null
                                                                    ? Formatter.formatShortFileSize(this, pack.totalSize) : null);
                                                            // The title and up arrow are set only when an action
                                                            // bar exists. The up arrow is shown unless the
                                                            // starting intent sets the "show_up_button" extra to
                                                            // false, because the default is true.
                                                            if (this.getSupportActionBar() != null) {
                                                                String title = this.getResources()
                                                                        .getString(R.string.title_activity_sticker_pack_details_multiple_pack);
                                                                this.getSupportActionBar().setTitle(title);
                                                                this.getSupportActionBar().setDisplayHomeAsUpEnabled(
                                                                        this.getIntent().getBooleanExtra("show_up_button", true));
                                                            }
                                                            // The add button is wired last, after every field it
                                                            // might depend on has been filled.
                                                            addButton.setOnClickListener(new AddToWhatsAppClickListener(1, this));
                                                            // Leaving here skips the missing-view error below.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when one of the required views is absent from the inflated
        // layout; the message carries the resource name of that view, for example
        // "com.obrinex.stickers:id/pack_size".
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * The menu argument is checked before the toolbar menu resource is inflated into it; the
     * result of the superclass call decides whether the menu is shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        z71.m(menu, "menu");
        this.getMenuInflater().inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Needs the adView set by onCreate. The ad is destroyed first, then the executor stops taking
     * new work while tasks already submitted still run to completion.
     */
    @Override
    public final void onDestroy() {
        AdView currentAdView = this.adView;
        if (currentAdView == null) {
            z71.R("adView");
            throw null;
        } else {
            currentAdView.destroy();
            this.backgroundExecutor.shutdown();
            // The ad and the executor's thread are released before the activity is torn down by
            // super.onDestroy.
            super.onDestroy();
        }
    }

    /**
     * Needs the adView set by onCreate. The banner is paused, then the latest load task is
     * cancelled if it has not been cancelled already.
     */
    @Override
    public final void onPause() {
        AdView currentAdView = this.adView;
        if (currentAdView == null) {
            z71.R("adView");
            throw null;
        } else {
            currentAdView.pause();
            super.onPause();
            if (this.loadTask != null) {
                z71.j(this.loadTask);
                if (!((Future)this.loadTask).isCancelled()) {
                    Future runningTask = this.loadTask;
                    z71.j(runningTask);
                    // cancel(true) interrupts the task if it is running and stops it if it is
                    // still queued. A task that has already finished is not affected, and the call
                    // simply returns false.
                    runningTask.cancel(true);
                    return;
                }
            }

        }
    }

    /**
     * Needs the adView set by onCreate. Every resume submits a new StickerPackLoadTask for the
     * current pack and keeps only its Future, so each resume is paired with the cancellation in
     * the next onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AdView currentAdView = this.adView;
        if (currentAdView == null) {
            z71.R("adView");
            throw null;
        } else {
            currentAdView.resume();
            StickerPackLoadTask packLoadTask = new StickerPackLoadTask(this, this.stickerPack);
            // Because the executor has a single thread, a new task waits until any earlier task
            // still running has finished or stopped.
            Future submitted = this.backgroundExecutor.submit(packLoadTask);
            this.loadTask = submitted;
        }
    }
}
