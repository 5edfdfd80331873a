/*
 * Runs a uCrop-based crop screen: initView reads crop settings from intent extras, builds the
 * gesture crop view, its overlay and, unless hidden, the rotate, scale and aspect-ratio tabs, then
 * starts loading the input image. Load and transform callbacks reach the activity through
 * transformListener, which clears the loading flag that onPrepareOptionsMenu uses to swap the
 * loader item for the crop item. cropImage saves the crop and then either returns the saved path
 * as the activity result or hands the path to QueryActivity with a type-derived sort key. Results
 * coming back from the view model arrive in handleEvent, which routes each event key to a result,
 * VIP or frame screen, or shows a message. Gesture permission combines allowScale, allowRotate,
 * allowedGestures and the selected tab, and GIF input keeps both gestures off.
 */
package com.talrivel.scanread.camera.ucrop;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.blankj.utilcode.util.SPUtils;
import com.common.frame.base.BaseActivity;
import com.common.frame.utils.ScreenUtil;
import com.common.frame.widget.ToastHelper;
import com.talrivel.scanread.R;
import com.talrivel.scanread.bean.FormBean;
import com.talrivel.scanread.bean.ImageDetail;
import com.talrivel.scanread.bean.OCRCertifiates;
import com.talrivel.scanread.databinding.UcropActivityBinding;
import com.talrivel.scanread.ui.frame.BulletFrameActivity;
import com.talrivel.scanread.ui.photo.CertificateDisplayActivity;
import com.talrivel.scanread.ui.photo.FormActivity;
import com.talrivel.scanread.ui.photo.BarScanActivity;
import com.talrivel.scanread.ui.photo.PhotoResultActivity;
import com.talrivel.scanread.ui.photo.TextQrCodeActivity;
import com.talrivel.scanread.bean.QrcodeBean;
import com.talrivel.scanread.ui.query.QueryResultActivity;
import com.talrivel.scanread.ui.query.QueryActivity;
import com.talrivel.scanread.ui.vip.VipActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

import callback.CropCallback;
import util.PathUtils;
import util.TintedDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Most fields hold their defaults until initView fills them; when bottom controls are hidden, the
 * tab, panel and label views stay null, so code that touches them has to check showBottomControls
 * first, as selectTab does.
 */
public class UCropActivitys extends BaseActivity<UCropViewModel, UcropActivityBinding> {


    /**
     * Read from the "type" extra; it picks the sort key in cropImage and the branch in the "-3"
     * event, and it is passed to the view model and to QueryActivity.
     */
    public String cropType;
    /**
     * Read from the "prse" extra and only passed on, to the view model and to QueryActivity.
     */
    public String parseType;
    /**
     * Read from the "angle" extra, defaulting to 0, and only passed on, like parseType.
     */
    public int rotationAngle;
    /**
     * From the "isBack" extra; when true, a finished crop returns just the saved path to the
     * caller instead of opening the query screen.
     */
    public boolean backOnResult = false;


    /**
     * Starting value of compressQuality; initView overwrites it with the CompressionQuality extra,
     * whose own fallback is the same 90.
     */
    public static final int DEFAULT_COMPRESS_QUALITY = 90;
    /**
     * Used when the CompressionFormatName extra is null or empty.
     */
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    /**
     * Tag for the log line written when the loader menu icon cannot be mutated.
     */
    public static final String TAG = "UCropActivity";

    // Allowed gesture values
    private static final int SCALE = 1;
    private static final int ROTATE = 2;
    /**
     * updateGestureEnabled compares these codes by equality, so a tab entry of ALL gets both
     * gestures, SCALE or ROTATE gets one, and any other value, such as 0, gets neither.
     */
    private static final int ALL = 3;

    /**
     * Created only for one specific empty-result message in handleEvent, which it shows for 5000
     * ms.
     */
    public ToastHelper tipToast;
    /**
     * Shows the saved crop after cropping, when the crop and overlay views are hidden.
     */
    public ImageView resultView;
    /**
     * True until the image finishes loading and again from the start of each crop;
     * onPrepareOptionsMenu shows the loader item while it is true and the crop item otherwise.
     */
    public boolean loading = true;

    public int statusBarColor;
    /**
     * Middle line colour of both scroll wheels; it reads the same extra key as activeWidgetColor,
     * so a supplied value sets both and only the resource fallbacks differ.
     */
    public int wheelLineColor;
    public int activeWidgetColor;
    /**
     * Colour filter applied to both menu icons in onCreateOptionsMenu.
     */
    public int toolbarWidgetColor;
    @ColorInt
    public int rootBackgroundColor;
    @DrawableRes
    public int cropIconRes;
    /**
     * Inverse of the HideBottomControls extra; when false, none of the tab views are created.
     */
    public boolean showBottomControls;

    public UCropView cropView;
    public GestureCropImageView cropImageView;
    public OverlayView overlayView;
    public ViewGroup rotateTab, scaleTab, aspectTab;
    public ViewGroup rotatePanel, scalePanel, aspectPanel;
    public TextView rotateTextView, scaleTextView, cropLabel;
    public ImageView cropButtonImage, progressView;
    /**
     * 50 ms transition that selectTab runs on the photo box when tabs switch.
     */
    public AutoTransition autoTransition;
    /**
     * Full-size view below the toolbar, added on top of the photo box; while clickable it takes
     * the touches that would otherwise reach the crop view.
     */
    public View blockingView;
    /**
     * From the scale extra, default true; updateGestureEnabled grants scaling only when this is
     * true.
     */
    public boolean allowScale;
    /**
     * From the rotate extra, default true; rotation is allowed only when this is true.
     */
    public boolean allowRotate;

    static {
        // Lets AppCompat load vector drawables from resources; runs once, when the class is
        // loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * One inflated tab per aspect ratio, in list order; each tab's tag holds its index in this
     * list.
     */
    public final ArrayList<ViewGroup> aspectRatioViews = new ArrayList<>();
    /**
     * Text views of those tabs, in the same order as aspectRatioViews.
     */
    public final ArrayList<AspectRatioTextView> aspectRatioTextViews = new ArrayList<>();

    /**
     * Passed with compressQuality to cropAndSaveImage.
     */
    public Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;
    public int compressQuality = DEFAULT_COMPRESS_QUALITY;
    /**
     * Indexed by tab: 0 scale, 1 rotate, 2 aspect ratio. The default {SCALE, ROTATE, ALL} gives
     * the scale tab scale only, the rotate tab rotate only and the ratio tab both. An intent array replaces it only when it
     * has exactly three entries, because updateGestureEnabled reads indices 0 to 2.
     */
    public int[] allowedGestures = {SCALE, ROTATE, ALL};
    /**
     * Receives load and transform callbacks from cropImageView; it is registered in initView
     * before setImageUri, so the first load reports here.
     */
    public final TransformImageView.TransformImageListener transformListener = new TransformImageView.TransformImageListener() {

        @Override
        public void onLoadComplete() {
            // Fades the crop view to full opacity over 300 ms once the image is ready.
            UCropActivitys.this.cropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
            Uri inputUri = getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri");
            // Leaves the blocking view clickable only for GIF input, so touches reach the crop
            // view for other images; with no input URI it stops being clickable.
            blockingView.setClickable(!(inputUri == null ? true : isNotGifUri(inputUri)));
            loading = false;
            // Rebuilds the menu so onPrepareOptionsMenu swaps the loader item for the crop item.
            supportInvalidateOptionsMenu();
        }

        @Override
        public void onLoadFailure(@NonNull Exception e) {
            setErrorResult(e);
            // Stores the error as the result, then closes the screen.
            onBackPressed();
        }

        @Override
        public void onRotate(float currentAngle) {
            if (rotateTextView != null) {
                // One decimal in the default locale, e.g. 12.34 shows as "12.3°".
                rotateTextView.setText(String.format(Locale.getDefault(), "%.1f°", currentAngle));
            }
        }

        @Override
        public void onScale(float currentScale) {
            if (scaleTextView != null) {
                // Scale as a whole percentage; the cast truncates, so 1.255 shows as "125%".
                scaleTextView.setText(String.format(Locale.getDefault(), "%d%%", (int) (currentScale * 100)));
            }
        }

    };
    public final View.OnClickListener tabClickListener = v -> {
        // Ignores clicks on the tab already selected, so selectTab and its transition run only on
        // a change.
        if (!v.isSelected()) {
            selectTab(v.getId());
        }
    };

    /**
     * Reads the extras, builds the views and starts the load, in an order the code relies on: the
     * listener is set before setImageUri, the target ratio and gesture flags before the first tab
     * selection, and the blocking view is added last so it sits on top.
     */
    @Override

    public void initView() {

        getViewModel();
        binding.setUCropViewModel();
        Intent intent = getIntent();
        cropType = intent.getStringExtra("type");
        parseType = intent.getStringExtra("prse");
        rotationAngle = intent.getIntExtra("angle", 0);
        backOnResult = intent.getBooleanExtra("isBack", false);
        resultView = findViewById(R.id.post_crop);
        // Hands the type, parse type and angle to the view model before the rest of the setup.
        getViewModel().setType(cropType, parseType, rotationAngle);
        statusBarColor = intent.getIntExtra("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(this, R.color.ucrop_color_statusbar));
        final int toolbarColor = intent.getIntExtra("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.ucrop_color_toolbar));
        if (toolbarColor == 0) {
            ContextCompat.getColor(this, R.color.ucrop_color_toolbar);
        }

        // A stored colour of 0 falls back to the status bar resource colour.
        if (statusBarColor == 0) {
            statusBarColor = ContextCompat.getColor(this, R.color.ucrop_color_statusbar);
        }

        ScreenUtil.INSTANCE.getScreenWidth(this);
        statusBarColor = intent.getIntExtra("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(this, R.color.ucrop_color_statusbar));
        intent.getIntExtra("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.ucrop_color_toolbar));
        wheelLineColor = intent.getIntExtra("com.yalantis.ucrop.UcropColorControlsWidgetActive",
                ContextCompat.getColor(this, R.color.ucrop_color_progress_wheel_line));

        activeWidgetColor = intent.getIntExtra("com.yalantis.ucrop.UcropColorControlsWidgetActive",
                ContextCompat.getColor(this, R.color.ucrop_color_widget_active));
        toolbarWidgetColor = intent.getIntExtra("com.yalantis.ucrop.UcropToolbarWidgetColor",
                ContextCompat.getColor(this, R.color.ucrop_color_toolbar_widget));
        intent.getIntExtra("com.yalantis.ucrop.UcropToolbarCancelDrawable", R.drawable.ucrop_ic_cross);
        cropIconRes = intent.getIntExtra("com.yalantis.ucrop.UcropToolbarCropDrawable", R.drawable.ucrop_ic_done);
        String toolbarTitle = intent.getStringExtra("com.yalantis.ucrop.UcropToolbarTitleText");
        if (toolbarTitle == null) {
            toolbarTitle = getResources().getString(R.string.ucrop_label_edit_photo);
        }

        intent.getIntExtra("com.yalantis.ucrop.UcropLogoColor", ContextCompat.getColor(this, R.color.ucrop_color_default_logo));
        boolean hideBottomControls = intent.getBooleanExtra("com.yalantis.ucrop.HideBottomControls", false);
        // Every tab view below exists only when this is true.
        showBottomControls = !hideBottomControls;
        rootBackgroundColor = intent.getIntExtra("com.yalantis.ucrop.UcropRootViewBackgroundColor",
                ContextCompat.getColor(this, R.color.ucrop_color_crop_background));

        cropView = findViewById(R.id.ucrop);
        cropImageView = cropView.getCropImageView();
        overlayView = cropView.getOverlayView();
        // Must be set before setImageUri further down, or onLoadComplete and onLoadFailure would
        // not reach this activity.
        cropImageView.setTransformImageListener(transformListener);


        if (showBottomControls) {

            ViewGroup photoBox = findViewById(R.id.ucrop_photobox);
            ViewGroup controlsWrapper = photoBox.findViewById(R.id.controls_wrapper);
            controlsWrapper.setBackgroundColor(rootBackgroundColor);

            // Attaches the controller layout to the wrapper, so the findViewById calls below can
            // find its tabs and panels.
            LayoutInflater.from(this).inflate(R.layout.layout_crop_controller, controlsWrapper, true);

            autoTransition = new AutoTransition();
            autoTransition.setDuration(50);

            rotateTab = findViewById(R.id.state_rotate_ll);
            // All three tabs share tabClickListener, which forwards to selectTab.
            rotateTab.setOnClickListener(tabClickListener);
            scaleTab = findViewById(R.id.state_scale_ll);
            scaleTab.setOnClickListener(tabClickListener);
            aspectTab = findViewById(R.id.state_aspect_ratio_ll);
            aspectTab.setOnClickListener(tabClickListener);

            rotatePanel = findViewById(R.id.rotate_control_panel);
            scalePanel = findViewById(R.id.scale_control_panel);
            aspectPanel = findViewById(R.id.aspect_control_panel);

            // Index of the ratio tab selected at start; it must be a valid index into the list, or
            // the get below throws IndexOutOfBoundsException.
            int selectedByDefault = intent.getIntExtra("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0);
            ArrayList<AspectRatio> aspectRatioList = intent.getParcelableArrayListExtra("com.yalantis.ucrop.AspectRatioOptions");

            // With no ratio list supplied, five defaults are built and index 2, the labelled 0:0
            // entry, is selected, whatever the selected-index extra says.
            if (aspectRatioList == null || aspectRatioList.isEmpty()) {
                aspectRatioList = new ArrayList<>();
                selectedByDefault = 2;

                aspectRatioList.add(new AspectRatio(null, 1, 1));
                aspectRatioList.add(new AspectRatio(null, 3, 4));
                aspectRatioList.add(new AspectRatio(getString(R.string.ucrop_label_original).toUpperCase(), 0, 0));
                aspectRatioList.add(new AspectRatio(null, 3, 2));
                aspectRatioList.add(new AspectRatio(null, 16, 9));
            }

            // Zero width and weight 1 make every ratio tab take an equal share of the panel; one
            // params object is given to all of them.
            LinearLayout.LayoutParams aspectRatioParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            aspectRatioParams.weight = 1;
            for (AspectRatio aspectRatio : aspectRatioList) {
                // Inflated with no parent, so the layout params are set explicitly on the next
                // line.
                FrameLayout aspectRatioTab = (FrameLayout) getLayoutInflater().inflate(R.layout.ucrop_aspect_ratio, null);
                aspectRatioTab.setLayoutParams(aspectRatioParams);
                AspectRatioTextView aspectRatioTextView = ((AspectRatioTextView) aspectRatioTab.getChildAt(0));
                aspectRatioTextView.setActiveColor(activeWidgetColor);
                aspectRatioTextView.setAspectRatio(aspectRatio);
                aspectRatioTextViews.add(aspectRatioTextView);
                aspectPanel.addView(aspectRatioTab);
                aspectRatioViews.add(aspectRatioTab);
            }

            // Example: a three-item list with a selected index of 5 throws here.
            aspectRatioViews.get(selectedByDefault).setSelected(true);

            for (ViewGroup currentRatioView : aspectRatioViews) {
                // The tag is the tab's position, e.g. the third tab gets 2; the shared click
                // listener class receives the activity.
                currentRatioView.setTag(aspectRatioViews.indexOf(currentRatioView));
                currentRatioView.setOnClickListener(new AspectRatioClickListener(this));
            }

            rotateTextView = findViewById(R.id.text_view_rotate);
            ((HorizontalProgressWheelView) findViewById(R.id.rotate_scroll_wheel)).setScrollingListener(new RotateWheelListener(this));
            ((HorizontalProgressWheelView) findViewById(R.id.rotate_scroll_wheel)).setMiddleLineColor(wheelLineColor);
            findViewById(R.id.wrapper_reset_rotate).setOnClickListener(new ResetRotationClickListener(this));
            findViewById(R.id.wrapper_rotate_by_angle).setOnClickListener(new RotateRightClickListener(this));

            scaleTextView = findViewById(R.id.text_view_scale);
            ((HorizontalProgressWheelView) findViewById(R.id.scale_scroll_wheel)).setScrollingListener(new ScaleWheelListener(this));
            ((HorizontalProgressWheelView) findViewById(R.id.scale_scroll_wheel)).setMiddleLineColor(wheelLineColor);

            ((ImageView) findViewById(R.id.image_view_reset_rotate)).setImageDrawable(new TintedDrawable(((ImageView) findViewById(R.id.image_view_reset_rotate)).getDrawable(), activeWidgetColor));
            ((ImageView) findViewById(R.id.image_view_rotate_90_degree)).setImageDrawable(new TintedDrawable(((ImageView) findViewById(R.id.image_view_rotate_90_degree)).getDrawable(), activeWidgetColor));
            ((ImageView) findViewById(R.id.image_view_rotate_by_angle)).setImageDrawable(new TintedDrawable(((ImageView) findViewById(R.id.image_view_rotate_by_angle)).getDrawable(), activeWidgetColor));
        }

        final Uri inputUri = intent.getParcelableExtra("com.yalantis.ucrop.InputUri");
        final Uri outputUri = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");

        final String compressionFormatName = intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName");
        Bitmap.CompressFormat compressFormat = null;
        // Bitmap.CompressFormat.valueOf accepts only exact constant names such as "PNG" and throws
        // IllegalArgumentException for anything else; null or empty keeps JPEG.
        if (!TextUtils.isEmpty(compressionFormatName)) {
            compressFormat = Bitmap.CompressFormat.valueOf(compressionFormatName);
        }
        this.compressFormat = (compressFormat == null) ? DEFAULT_COMPRESS_FORMAT : compressFormat;

        // Defaults to 90 when the extra is absent.
        compressQuality = intent.getIntExtra("com.yalantis.ucrop.CompressionQuality", 90);
        intent.getBooleanExtra("com.yalantis.ucrop.DragCropFrame", true);
        // Default maximum scale multiplier is 10 and the wrap-to-bounds animation lasts 500 ms.
        cropImageView.setMaxScaleMultiplier(intent.getFloatExtra("com.yalantis.ucrop.MaxScaleMultiplier", 10f));
        cropImageView.setImageToWrapCropBoundsAnimDuration(intent.getIntExtra("com.yalantis.ucrop.ImageToCropBoundsAnimDuration", 500));

        allowScale = intent.getBooleanExtra("com.yalantis.ucrop.scale", true);

        allowRotate = intent.getBooleanExtra("com.yalantis.ucrop.rotate", true);
        final int[] allowedGestures = intent.getIntArrayExtra("com.yalantis.ucrop.AllowedGestures");
        // Only a three-entry array replaces the default, since tab indices 0 to 2 are read from
        // it.
        if (allowedGestures != null && allowedGestures.length == 3) {
            this.allowedGestures = allowedGestures;
        }

        // Freestyle crop is always enabled, whatever the extras say.
        overlayView.setFreestyleCropEnabled(true);

        overlayView.setDimmedColor(intent.getIntExtra("com.yalantis.ucrop.DimmedLayerColor", getResources().getColor(R.color.ucrop_color_default_dimmed)));
        overlayView.setCircleDimmedLayer(intent.getBooleanExtra("com.yalantis.ucrop.CircleDimmedLayer", false));
        overlayView.setShowCropFrame(intent.getBooleanExtra("com.yalantis.ucrop.ShowCropFrame", true));
        overlayView.setCropFrameColor(intent.getIntExtra("com.yalantis.ucrop.CropFrameColor", getResources().getColor(R.color.ucrop_color_default_crop_frame)));
        overlayView.setCropFrameStrokeWidth(intent.getIntExtra("com.yalantis.ucrop.CropFrameStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width)));
        overlayView.setShowCropGrid(intent.getBooleanExtra("com.yalantis.ucrop.ShowCropGrid", true));
        // Grid rows and columns both default to 2.
        overlayView.setCropGridRowCount(intent.getIntExtra("com.yalantis.ucrop.CropGridRowCount", 2));
        overlayView.setCropGridColumnCount(intent.getIntExtra("com.yalantis.ucrop.CropGridColumnCount", 2));
        overlayView.setCropGridColor(intent.getIntExtra("com.yalantis.ucrop.CropGridColor", getResources().getColor(R.color.ucrop_color_default_crop_grid)));
        overlayView.setCropGridStrokeWidth(intent.getIntExtra("com.yalantis.ucrop.CropGridStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width)));

        // Initialize default 'Aspect Ratio' values
        float aspectRatioX = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0);
        float aspectRatioY = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0);

        int aspectRatioSelectedByDefault = intent.getIntExtra("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0);
        ArrayList<AspectRatio> aspectRatioList = intent.getParcelableArrayListExtra("com.yalantis.ucrop.AspectRatioOptions");

        // Explicit X and Y values win: 4 and 3 give a target of about 1.333 and, when the tabs
        // exist, hide the rotate tab.
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            if (rotateTab != null) {
                rotateTab.setVisibility(View.GONE);
            }
            cropImageView.setTargetAspectRatio(aspectRatioX / aspectRatioY);

        } else if (aspectRatioList != null && aspectRatioSelectedByDefault < aspectRatioList.size()) {
            // Reads the raw extra list, not the default list built above, e.g. a selected 16:9
            // entry gives about 1.778; with no extra list the else branch sets 0.
            cropImageView.setTargetAspectRatio(aspectRatioList.get(aspectRatioSelectedByDefault).getAspectRatioX() / aspectRatioList.get(aspectRatioSelectedByDefault).getAspectRatioY());
        } else {
            cropImageView.setTargetAspectRatio(0);
        }

        // Initialize set maximum crop size
        int maxSizeX = intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0);
        int maxSizeY = intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0);
        // A maximum result size is applied only when both sides are positive.
        if (maxSizeX > 0 && maxSizeY > 0) {
            cropImageView.setMaxResultImageSizeX(maxSizeX);
            cropImageView.setMaxResultImageSizeY(maxSizeY);
        }
        // finish() does not end initView, so the setup after this branch still runs on the screen
        // being closed.
        if (inputUri == null || outputUri == null) {
            setErrorResult(new NullPointerException(getString(R.string.ucrop_error_input_data_is_absent)));
            onBackPressed();
        } else {
            try {
                // GIF input turns both gestures off; other images start with the allowScale and
                // allowRotate flags.
                final boolean isUrlNonGif = isNotGifUri(inputUri);
                cropImageView.setRotateEnabled(isUrlNonGif ? allowRotate : isUrlNonGif);
                cropImageView.setScaleEnabled(isUrlNonGif ? allowScale : isUrlNonGif);
                // Starts the image load, whose outcome arrives through transformListener.
                cropImageView.setImageUri(inputUri, outputUri);
            } catch (Exception e) {
                // Any setup exception, including one from isNotGifUri, becomes the error result
                // and closes the screen.
                setErrorResult(e);
                onBackPressed();
            }
        }


        if (showBottomControls) {
            // The rotate tab is hidden when a fixed ratio came in, and then the aspect ratio tab
            // is selected first.
            if (rotateTab.getVisibility() == View.VISIBLE) {
                selectTab(R.id.state_rotate_ll);
            } else {
                selectTab(R.id.state_aspect_ratio_ll);
            }
        } else {
            // With no tabs, only allowScale and allowRotate decide; the allowedGestures entry is
            // never read.
            updateGestureEnabled(0);
        }


        if (blockingView == null) {
            blockingView = new View(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.BELOW, R.id.toolbar);
            blockingView.setLayoutParams(params);
            // Starts clickable, so touches are blocked until onLoadComplete decides.
            blockingView.setClickable(true);
        }
        ((RelativeLayout) findViewById(R.id.ucrop_photobox)).addView(blockingView);

        cropLabel = findViewById(R.id.post_crop_text);

        progressView = findViewById(R.id.scanning_line_image);

        cropButtonImage = findViewById(R.id.tv_search);
        ImageView closeImage = findViewById(R.id.tv_back);
        progressView.post(new NoOpRunnable());
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through the view model instead of finishing directly.
                getViewModel().back();
            }
        });
        cropButtonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the label before the crop starts, matching the crop menu item.
                cropLabel.setVisibility(View.INVISIBLE);
                cropImage();
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.ucrop_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Finishes without changing the result, so an error set just before by setErrorResult is
        // what the caller receives.
        finish();
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both icons are mutated before tinting, so the colour filter does not change drawable
        // state shared with other users.
        getMenuInflater().inflate(R.menu.ucrop_menu_activity, menu);

        MenuItem menuItemLoader = menu.findItem(R.id.menu_loader);
        Drawable menuItemLoaderIcon = menuItemLoader.getIcon();
        if (menuItemLoaderIcon != null) {
            try {
                menuItemLoaderIcon.mutate();
                menuItemLoaderIcon.setColorFilter(toolbarWidgetColor,
                        PorterDuff.Mode.SRC_ATOP);
                menuItemLoader.setIcon(menuItemLoaderIcon);
            } catch (IllegalStateException e) {
                // A failed mutate is only logged; the loader animation still starts.
                Log.i(TAG, String.format("%s - %s", e.getMessage(), getString(R.string.ucrop_mutate_exception_hint)));
            }
            ((Animatable) menuItemLoader.getIcon()).start();
        }

        MenuItem menuItemCrop = menu.findItem(R.id.menu_crop);
        // Loads the icon from cropIconRes, which may come from the intent.
        Drawable menuItemCropIcon = ContextCompat.getDrawable(this, cropIconRes);
        if (menuItemCropIcon != null) {
            menuItemCropIcon.mutate();
            menuItemCropIcon.setColorFilter(toolbarWidgetColor,
                    PorterDuff.Mode.SRC_ATOP);
            menuItemCrop.setIcon(menuItemCropIcon);
        }

        return true;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Every return to this screen after it was stopped starts a new crop and save.
        cropImage();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops crop view animations while the screen is not visible; the check covers a stop
        // before the view was assigned.
        if (cropImageView != null) {
            cropImageView.cancelAllAnimations();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The crop item behaves like the crop button; the home item closes the screen.
        if (item.getItemId() == R.id.menu_crop) {
            cropLabel.setVisibility(View.INVISIBLE);
            cropImage();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Exactly one of the crop and loader items is visible, chosen by loading.
        menu.findItem(R.id.menu_crop).setVisible(!loading);
        menu.findItem(R.id.menu_loader).setVisible(loading);
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Sets UCrop.RESULT_ERROR with the throwable under the Error key; each caller then closes the
     * screen itself.
     */
    public void setErrorResult(Throwable throwable) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", throwable));
    }

    /**
     * Crops the image, then either returns the result path or opens the query screen.
     */

    public void cropImage() {
        // Shows the loader item while the crop is saved.
        loading = true;
        supportInvalidateOptionsMenu();

        cropImageView.cropAndSaveImage(compressFormat, compressQuality,
                new CropCallback() {

                    @Override
                    public void onCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                        // Reports the ratio that was in force when the crop finished.
                        float cropAspectRatio = cropImageView.getTargetAspectRatio();

                        // Result extras use the uCrop key names, so callers can read them as a
                        // uCrop result.
                        setResult(RESULT_OK, new Intent()
                                        .putExtra("com.yalantis.ucrop.OutputUri", resultUri)
                                        .putExtra("com.yalantis.ucrop.CropAspectRatio", cropAspectRatio)
                                        .putExtra("com.yalantis.ucrop.ImageWidth", imageWidth)
                                        .putExtra("com.yalantis.ucrop.ImageHeight", imageHeight)
                                        .putExtra("com.yalantis.ucrop.OffsetX", offsetX)
                                        .putExtra("com.yalantis.ucrop.OffsetY", offsetY)
                        );
                        // Swaps the crop and overlay views for the saved image.
                        cropImageView.setVisibility(View.INVISIBLE);
                        overlayView.setVisibility(View.INVISIBLE);
                        resultView.setVisibility(View.VISIBLE);
                        resultView.setImageURI(resultUri);
                        // This second setResult replaces the uCrop result above with an intent
                        // that carries only the saved file path.
                        if (backOnResult) {
                            Intent intent = new Intent();
                            intent.putExtra("path", resultUri.getPath());
                            setResult(RESULT_OK, intent);
                        } else {
                            // Calls saveEvent on the view model before opening the query screen.
                            getViewModel().saveEvent();
                            String wn;
                            // Sort key: "qrcode" stays "qrcode", certificate types such as
                            // "idcard" give "wzcl", and every other type, including null, gives
                            // "wnsb".
                            if (TextUtils.equals("qrcode", cropType)) {
                                wn = "qrcode";
                            } else {
                                wn = isCertificateType() ? "wzcl" : "wnsb";
                            }

                            // The query screen gets the same type, parse type and angle this
                            // screen received, plus the sort key and the saved file path.
                            Intent intent = new Intent(UCropActivitys.this, QueryActivity.class);
                            intent.putExtra("type", cropType);
                            intent.putExtra("prse", parseType);
                            intent.putExtra("angle", rotationAngle);
                            intent.putExtra("sort", wn);
                            intent.putExtra("path", resultUri.getPath());
                            startActivity(intent);
                        }

                        // The crop screen closes in both branches.
                        finish();
                    }

                    @Override
                    public void onCropFailed(@NonNull Throwable t) {
                        // Stores the error as the result and closes the screen.
                        setErrorResult(t);
                        onBackPressed();
                    }
                });
    }

    /**
     * Returns false when the uri points to a GIF image.
     *
     * @param inputUri image uri to check
     */
    public boolean isNotGifUri(Uri inputUri) {
        String url = inputUri.toString();
        if ((!TextUtils.isEmpty(url) && url.startsWith("http")) || url.startsWith("https")) {
            String url1 = inputUri.toString();
            String extension = ".png";
            try {
                int i = url1.lastIndexOf(".");
                if (i > 0) {
                    extension = url1.substring(i);
                    // Any suffix outside this list counts as ".png", that is, not a GIF.
                    if (!extension.equals(".png") &&
                            !extension.equals(".PNG") &&
                            !extension.equals(".jpg") &&
                            !extension.equals(".jpeg") &&
                            !extension.equals(".JPEG") &&
                            !extension.equals(".WEBP") &&
                            !extension.equals(".bmp") &&
                            !extension.equals(".BMP") &&
                            !extension.equals(".webp") &&
                            !extension.equals(".gif") &&
                            !extension.equals(".GIF")) {
                        extension = ".png";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return !(extension.startsWith(".gif") || extension.startsWith(".GIF"));
        } else {
            String mimeType;
            // Content URIs take their type from the content resolver; other URIs take it from the
            // file extension.
            if (inputUri.getScheme().equals("content")) {
                ContentResolver cr = this.getContentResolver();
                mimeType = cr.getType(inputUri);
            } else {
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(inputUri.toString());
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
            }
            // An unknown type is treated as "image/jpeg", so the URI counts as not a GIF.
            mimeType = TextUtils.isEmpty(mimeType) ? "image/jpeg" : mimeType;
            // A wildcard type is replaced by one built from the real file name, e.g. "scan.GIF"
            // gives "image/GIF", which then counts as a GIF.
            if (mimeType.endsWith("image/*")) {
                String imagePath = PathUtils.getPath(this, inputUri);
                try {
                    if (!TextUtils.isEmpty(imagePath)) {
                        File file = new File(imagePath);
                        String fileName = file.getName();
                        mimeType = "image/" + fileName.substring(fileName.lastIndexOf(".") + 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Only the exact types "image/gif" and "image/GIF" count as GIF.
            return !(mimeType != null && (mimeType.equals("image/gif") || mimeType.equals("image/GIF")));
        }
    }

    private static boolean isNotEmpty(List<?> list) {
        // True only for a list that is non-null and has at least one entry.
        return list != null && !list.isEmpty();
    }

    /**
     * Whether the crop type is one of the certificate and document recognition types.
     */
    public Boolean isCertificateType() {

        // Eight type strings match; TextUtils.equals handles null, so a missing type gives false.
        return (TextUtils.equals("vehicleLicense", cropType)
                || TextUtils.equals("drivingLicense", cropType)
                || TextUtils.equals("bankcard", cropType)
                || TextUtils.equals("idcard", cropType)
                || TextUtils.equals("accurateBasic", cropType)
                || TextUtils.equals("handwriting", cropType)
                || TextUtils.equals("form", cropType)
                || TextUtils.equals("vatInvoice", cropType));
    }


    /**
     * Selects tab and it's content by its id
     *
     * @param tabId - view id of the selected tab
     */
    public void selectTab(@IdRes int tabId) {
        // The tab views are null when the controls were never built.
        if (!showBottomControls) {
            return;
        }
        // Exactly one tab is selected and exactly one panel is visible when tabId is one of the
        // three tabs.
        rotateTab.setSelected(tabId == R.id.state_rotate_ll);
        scaleTab.setSelected(tabId == R.id.state_scale_ll);
        aspectTab.setSelected(tabId == R.id.state_aspect_ratio_ll);

        rotatePanel.setVisibility(tabId == R.id.state_rotate_ll ? View.VISIBLE : View.GONE);
        scalePanel.setVisibility(tabId == R.id.state_scale_ll ? View.VISIBLE : View.GONE);
        aspectPanel.setVisibility(tabId == R.id.state_aspect_ratio_ll ? View.VISIBLE : View.GONE);

        // Runs autoTransition on the photo box, so the label changes below animate over 50 ms.
        TransitionManager.beginDelayedTransition(findViewById(R.id.ucrop_photobox), autoTransition);

        // The value labels show only on their own selected tab.
        scaleTab.findViewById(R.id.text_view_scale).setVisibility(tabId == R.id.state_scale_ll ? View.VISIBLE : View.GONE);
        rotateTab.findViewById(R.id.text_view_state_rotate).setVisibility(tabId == R.id.state_rotate_ll ? View.VISIBLE : View.GONE);
        rotateTab.findViewById(R.id.text_view_rotate).setVisibility(tabId == R.id.state_rotate_ll ? View.VISIBLE : View.GONE);

        // Maps the tab to its index in allowedGestures: scale 0, rotate 1, and aspect ratio or any
        // other id 2.
        if (tabId == R.id.state_scale_ll) {
            updateGestureEnabled(0);
        } else if (tabId == R.id.state_rotate_ll) {
            updateGestureEnabled(1);
        } else {
            updateGestureEnabled(2);
        }
    }

    /**
     * Enables scale and rotate gestures of {@link #cropImageView} as allowed for the given tab.
     *
     * @param tabIndex index into the allowed gestures
     */
    public void updateGestureEnabled(int tabIndex) {
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra("com.yalantis.ucrop.InputUri");
        boolean isUrlNonGif;
        // With no input URI, the image counts as not a GIF.
        if (inputUri == null) {
            isUrlNonGif = true;
        } else {
            isUrlNonGif = isNotGifUri(inputUri);
        }

        // For a GIF nothing changes, so both gestures stay off as set at load.
        if (isUrlNonGif) {
            // With the default array, tab 0 (scale) allows only scaling, tab 1 (rotate) only
            // rotating and tab 2 (aspect) both, each still subject to allowScale and allowRotate.
            cropImageView.setScaleEnabled(allowScale && (!showBottomControls ||
                    allowedGestures[tabIndex] == SCALE || allowedGestures[tabIndex] == ALL));
            cropImageView.setRotateEnabled(allowRotate && (!showBottomControls ||
                    allowedGestures[tabIndex] == ROTATE || allowedGestures[tabIndex] == ALL));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Every event first stops the progress view and makes the window touchable again. Keys "1" and
     * "0" carry ImageDetail, "2" OCRCertifiates, "3" FormBean, "4" and "5" QrcodeBean, "back" closes. Every other
     * key, "-3" included, must carry a String, or the cast in the default branch throws
     * ClassCastException.
     */
    @Override
    public void handleEvent(@NonNull String eventKey, @NonNull Object data) {
        // Stops and hides the scanning line and makes the window touchable again before handling
        // any key.
        progressView.clearAnimation();
        progressView.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        switch (eventKey) {
            case "back":
                finish();
                break;
            case "1":
                ImageDetail detail = (ImageDetail) data;
                Intent resultIntent;

                // The photo result screen opens when any one of the three lists has entries.
                // Otherwise the query result screen opens, marked failed.
                if (isNotEmpty(detail.getProduct() == null ? null : detail.getProduct().getListInfo()) || isNotEmpty(detail.getSimipic() == null ? null : detail.getSimipic().getListThumbUrl()) || isNotEmpty(detail.getSame() == null ? null : detail.getSame().getListSameInfo())) {
                    resultIntent = new Intent(UCropActivitys.this, PhotoResultActivity.class);
                } else {
                    resultIntent = new Intent(UCropActivitys.this, QueryResultActivity.class);
                    // Marks the query result as failed when all three lists are missing or empty.
                    resultIntent.putExtra("isFailed", true);
                }
                resultIntent.putExtra("detail", detail);
                // Both image branches pass an empty "wn" extra.
                resultIntent.putExtra("wn", "");
                startActivity(resultIntent);
                finish();
                break;
            case "0":
                ImageDetail textDetail = (ImageDetail) data;
                Intent textResultIntent = new Intent(UCropActivitys.this, QueryResultActivity.class);
                // The "0" key always opens the query result screen, marked failed when the product
                // list is missing or empty.
                textResultIntent.putExtra("isFailed", !isNotEmpty(textDetail.getProduct() == null ? null : textDetail.getProduct().getListInfo()));
                textResultIntent.putExtra("detail", textDetail);
                textResultIntent.putExtra("wn", "");
                startActivity(textResultIntent);
                finish();
                break;
            case "2":
                OCRCertifiates certifiates = (OCRCertifiates) data;
                Intent certificateIntent = new Intent(UCropActivitys.this, CertificateDisplayActivity.class);
                certificateIntent.putExtra("vabean", certifiates);
                startActivity(certificateIntent);
                finish();
                break;
            case "3":
                FormBean formBean = (FormBean) data;
                Intent formIntent = new Intent(UCropActivitys.this, FormActivity.class);
                // Passes the form result text from getOcrResult to the form screen.
                formIntent.putExtra("formurl", formBean.getOcrResult());
                startActivity(formIntent);
                finish();
                break;
            case "4":
            case "5":
                // Text and QR results open the text screen; other codes (bar codes) the bar code screen.
                QrcodeBean qrcode = (QrcodeBean) data;
                // Key "4" always opens the text screen; key "5" opens the bar code screen unless
                // the OCR type is "qrcode".
                Intent qrIntent = new Intent(UCropActivitys.this, eventKey.equals("5") && !"qrcode".equals(qrcode.getOcrType()) ? BarScanActivity.class : TextQrCodeActivity.class);
                qrIntent.putExtra("qrcode", qrcode);
                startActivity(qrIntent);
                finish();
                break;
            case "-3":
                // adType holds comma-separated keys, e.g. "wzcl,wnsb" allows the frame screen for
                // both groups of types.
                String adtype = SPUtils.getInstance().getString("adType", "");
                if (TextUtils.isEmpty(adtype)) {
                    Toast.makeText(UCropActivitys.this, "您的使用受限制，解锁获取无限权限！", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, VipActivity.class));
                    finish();
                } else {
                    List<String> aditemlist = Arrays.asList(adtype.split(","));
                    // Certificate types need "wzcl" and all other types need "wnsb"; this branch
                    // opens the frame screen without finishing, and any other case shows the limit
                    // message, opens VipActivity and finishes.
                    if (isCertificateType() && aditemlist.contains("wzcl")) {
                        startActivity(new Intent(this, BulletFrameActivity.class).putExtra("type", "wzcl"));
                    } else if (!isCertificateType() && aditemlist.contains("wnsb")) {
                        startActivity(new Intent(this, BulletFrameActivity.class).putExtra("type", "wnsb"));
                    } else {
                        Toast.makeText(UCropActivitys.this, "您的使用受限制，解锁获取无限权限！", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(this, VipActivity.class));
                        finish();
                    }
                }
                // falls through to the message display
            default:
                // Runs for "-3" as well, so its data must be a String message.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                final String msg = (String) data;
                // One specific message is shown for 5000 ms with ToastHelper; any other message
                // uses a long Toast.
                if (TextUtils.equals(msg, "拍照取字结果为空，图中没有文字！")) {
                    tipToast = new ToastHelper(UCropActivitys.this);
                    tipToast.toast.setText(msg);
                    tipToast.showFor(5000L);
                } else {
                    Toast.makeText(UCropActivitys.this, msg, Toast.LENGTH_LONG).show();
                }
                break;
        }

    }
}
