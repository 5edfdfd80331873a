/*
 * Keeps the views of a camera recognition screen in step with a RecognitionViewModel, a definition
 * number and one click listener. Setters and observable-change callbacks mark bits in a shared
 * dirty mask under the instance lock and ask for a rebind. executeBindings later snapshots and
 * clears that mask, reads the view model's observable fields, derives visibility flags and texts,
 * and updates only the views whose inputs are marked. Extra high bits are added to a local copy of
 * the mask during a pass to record which branch of a conditional was taken, so a second operand is
 * read only when the chosen branch needs it. Each observable read goes through updateRegistration,
 * which keeps its change listener on the current view model, and all eleven clickable views share
 * one listener path through onViewClick.
 */
package com.talrivel.scanread.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.base.BindingAdapterKt;
import com.common.frame.widget.CornerImageView;
import com.talrivel.scanread.BR;
import com.talrivel.scanread.R;
import com.talrivel.scanread.camera.CameraXCustomPreviewView;
import com.talrivel.scanread.camera.FocusImageView;
import com.talrivel.scanread.camera.StringScrollPicker;
import com.talrivel.scanread.camera.VerticalTextView;
import com.talrivel.scanread.constant.CommonKt;
import com.talrivel.scanread.ui.recognition.RecognitionViewModel;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that each ClickCallback created in the constructor calls
 * back into onViewClick with its own source id.
 */
public class FragmentRecognitionBindingImpl extends FragmentRecognitionBinding implements ClickCallback.Listener {

    /**
     * Maps layout ids of views that carry no binding expression to their slots 29 to 39 in the
     * bindings array; mapBindings uses it to place them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits. Bits 0x1 to 0x800 stand for the twelve observed view-model fields in
     * the order of onFieldChange. Bits 0x1000, 0x2000 and 0x4000 stand for the three setter
     * variables, and 0x8000 for a full rebind. It starts with every bit set until invalidateAll in
     * the constructor replaces it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second change mask; executeBindings works on a local copy whose bits 1 and 2 record the
     * outcome of the showMake, not-word, not-making test.
     */
    public long mDirtyFlags_1 = -1L;

    /**
     * Declared here rather than in FragmentRecognitionBinding; the private constructor assigns
     * these views from the bindings array.
     */
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * One ClickCallback per clickable view, each built with the source id in its name; the
     * full-rebind branch attaches them and onViewClick receives that id back.
     */
    @Nullable
    public final ClickCallback callback11;
    @Nullable
    public final ClickCallback callback9;
    @Nullable
    public final ClickCallback callback8;
    @Nullable
    public final ClickCallback callback7;
    @Nullable
    public final ClickCallback callback6;
    @Nullable
    public final ClickCallback callback5;
    @Nullable
    public final ClickCallback callback4;
    @Nullable
    public final ClickCallback callback3;
    @Nullable
    public final ClickCallback callback2;
    @Nullable
    public final ClickCallback callback10;
    @Nullable
    public final ClickCallback callback1;

    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;

    static {
        // Indices here continue after the slots of views that have binding expressions, and
        // together they must stay below the size of 40 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_example, 29);
        sViewsWithIds.put(R.id.example_bank_card, 30);
        sViewsWithIds.put(R.id.previewView, 31);
        sViewsWithIds.put(R.id.picker_horizontal, 32);
        sViewsWithIds.put(R.id.focus_view, 33);
        sViewsWithIds.put(R.id.view_example_line1, 34);
        sViewsWithIds.put(R.id.view_example_line2, 35);
        sViewsWithIds.put(R.id.tv_tips, 36);
        sViewsWithIds.put(R.id.layout_example, 37);
        sViewsWithIds.put(R.id.recycler_view, 38);
        sViewsWithIds.put(R.id.group_flashlight, 39);
    }

    /**
     * Inflation entry: mapBindings walks the layout and places its 40 views into an array by
     * tagged index or by sViewsWithIds, then the private constructor takes them out.
     */
    public FragmentRecognitionBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 40, null, sViewsWithIds));
    }

    /**
     * Passes the base class its views by fixed array index, so these indices must match
     * mapBindings and sViewsWithIds; a view of the wrong type at an index fails here with
     * ClassCastException.
     */
    private FragmentRecognitionBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root,
                (ImageButton) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[27],
                (ImageView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[25],
                (TextView) bindings[24],
                (ImageView) bindings[4],
                (TextView) bindings[28],
                (TextView) bindings[20],
                (TextView) bindings[7],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (VerticalTextView) bindings[9],
                (FocusImageView) bindings[33],
                (Group) bindings[39],
                (ImageView) bindings[17],
                (ImageView) bindings[18],
                (ImageView) bindings[15],
                (ImageView) bindings[16],
                (ImageView) bindings[19],
                (CornerImageView) bindings[5],
                (ConstraintLayout) bindings[14],
                (StringScrollPicker) bindings[32],
                (RecyclerView) bindings[38],
                (TextView) bindings[26],
                (CameraXCustomPreviewView) bindings[31],
                (View) bindings[11]
        );

        // Clears the tags that mapBindings used to locate each view; setRootTag afterwards gives
        // the root the binding's own tag.
        this.captureButton.setTag(null);
        this.backImage.setTag(null);
        this.switchDriveText.setTag(null);
        this.optionsImage.setTag(null);
        this.lowDefinitionText.setTag(null);
        this.mediumDefinitionText.setTag(null);
        this.highDefinitionText.setTag(null);
        this.pathActionImage.setTag(null);
        this.switchIdSideText.setTag(null);
        this.frameActionText.setTag(null);
        this.nextText.setTag(null);
        this.moreImage.setTag(null);
        this.rootLayout.setTag(null);
        this.bankTipText.setTag(null);
        this.exampleImage.setTag(null);
        this.cardFrontImage.setTag(null);
        this.bankCardImage.setTag(null);
        this.businessLicenseImage.setTag(null);
        this.cardBackImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.actionLayout.setTag(null);
        // Fields of this class can only be assigned after super returns, since the base
        // constructor receives just the other views.
        this.containerLayout = (ConstraintLayout) bindings[10];
        this.containerLayout.setTag(null);
        this.imageLeft = (ImageView) bindings[12];
        this.imageLeft.setTag(null);
        this.imageRight = (ImageView) bindings[13];
        this.imageRight.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[21];
        this.bottomLayout.setTag(null);
        this.countText = (TextView) bindings[6];
        this.countText.setTag(null);
        this.iconImage = (ImageView) bindings[8];
        this.iconImage.setTag(null);
        this.tipsText.setTag(null);
        this.makingView.setTag(null);
        setRootTag(root);

        // Callbacks must exist before invalidateAll, because the first pass attaches them under
        // the 0x8000 bit and would otherwise set null listeners.
        this.callback2 = new ClickCallback(this, 2);
        this.callback9 = new ClickCallback(this, 9);
        this.callback1 = new ClickCallback(this, 1);
        this.callback8 = new ClickCallback(this, 8);
        this.callback7 = new ClickCallback(this, 7);
        this.callback11 = new ClickCallback(this, 11);
        this.callback6 = new ClickCallback(this, 6);
        this.callback5 = new ClickCallback(this, 5);
        this.callback4 = new ClickCallback(this, 4);
        this.callback10 = new ClickCallback(this, 10);
        this.callback3 = new ClickCallback(this, 3);

        // Schedules the first full pass; no view shows view-model data before it runs.
        invalidateAll();
    }

    /**
     * Reports whether any change bit still waits for executeBindings, reading both masks under the
     * same lock their writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 || mDirtyFlags_1 != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8000 is in every mask in executeBindings, so this forces every view to be rebound.
            // mDirtyFlags_1 is cleared here because its bits are only derived during a pass.
            mDirtyFlags = 0x8000L;
            mDirtyFlags_1 = 0L;
        }
        requestRebind();
    }

    /**
     * Dispatches a change from the observable registered under localFieldId, which is the id given
     * to updateRegistration, to the handler that marks its bit. Returning true tells the base
     * class to schedule a rebind; unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onMakingChanged(fieldId);
            case 1: return onShowNextChanged(fieldId);
            case 2: return onPathListChanged(fieldId);
            case 3: return onTipsChanged(fieldId);
            case 4: return onIsWordChanged(fieldId);
            case 5: return onWordCheckChanged(fieldId);
            case 6: return onShowMakeChanged(fieldId);
            case 7: return onBackIdChanged(fieldId);
            case 8: return onBackDriveChanged(fieldId);
            case 9: return onShowFrameChanged(fieldId);
            case 10: return onOcrTypeChanged(fieldId);
            case 11: return onShowMoreChanged(fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the whole-object change that observable fields and lists report, marks a
     * bit; other ids return false. Bit 0x1 feeds makingView through the 0xc001 mask and the
     * making-dependent flags.
     */
    private boolean onMakingChanged(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        return true;
    }

    /**
     * Bit 0x2 reaches only nextText, through the 0xc006 mask.
     */
    public final boolean onShowNextChanged(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        return true;
    }

    /**
     * Bit 0x4 refreshes the thumbnail, count text, path action visibility and next text.
     */
    public final boolean onPathListChanged(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        return true;
    }

    /**
     * Bit 0x8 updates only the text of tipsText.
     */
    public final boolean onTipsChanged(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x8L; }
        return true;
	}

    /**
     * Bit 0x10 reaches capture, more and tips visibility through the 0xc451, 0xcc51 and 0xc450
     * masks.
     */
    public final boolean onIsWordChanged(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x10L; }
        return true;
    }

    /**
     * Bit 0x20 belongs to a second registration of the same isWord() field, read only for
     * switchDriveText under 0xc421.
     */
    public final boolean onWordCheckChanged(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x20L; }
        return true;
    }

    /**
     * Bit 0x40 feeds the showMake-based conditions for capture, more, tips and the frame action.
     */
    public final boolean onShowMakeChanged(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x40L; }
        return true;
    }

    /**
     * Bit 0x80 updates the switch-side label and the left and right images.
     */
    public final boolean onBackIdChanged(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x80L; }
        return true;
    }

    /**
     * Bit 0x100 updates only the switchDriveText label.
     */
    public final boolean onBackDriveChanged(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x100L; }
        return true;
    }

    /**
     * Bit 0x200 reaches iconImage through the 0xc600 mask.
     */
    public final boolean onShowFrameChanged(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x200L; }
        return true;
    }

    /**
     * Bit 0x800 matches case 11 of onFieldChange, not the order of these methods.
     */
    public final boolean onShowMoreChanged(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x800L; }
        return true;
    }

    /**
     * Bit 0x400 matches case 10 and refreshes every view that depends on the recognition type.
     */
    public final boolean onOcrTypeChanged(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x400L; }
        return true;
    }

    /**
     * Every source id from 1 to 11 forwards to the current mClickListener with the clicked view,
     * so the listener tells the buttons apart by view. The field is read at click time, so a
     * listener set later takes effect without reattaching callbacks. A null listener makes the
     * click do nothing, and other ids fall through.
     */
    @Override
	public final void onViewClick(int sourceId, View view) {

    	View.OnClickListener listener = this.mClickListener;

		boolean value;

		switch (sourceId) {
			case 1:
				value = listener != null;
				if (value) listener.onClick(view);
				break;
			case 2:
				value = listener != null;
				if (value) listener.onClick(view);
				break;
			case 3:
				value = listener != null;
				if (value) listener.onClick(view);
				break;
			case 4:
				value = listener != null;
				if (value) listener.onClick(view);
				break;
			case 5:
				value = listener != null;
				if (value) listener.onClick(view);
				break;
			case 6:
				value = listener != null;
				if (value) listener.onClick(view);
				break;
			case 7:
				value = listener != null;
				if (value) listener.onClick(view);
				break;
			case 8:
				value = listener != null;
				if (value) listener.onClick(view);
				break;
			case 9:
				value = listener != null;
				if (value) listener.onClick(view);
				break;
			case 10:
				value = listener != null;
				if (value) listener.onClick(view);
				break;
			case 11:
				value = listener != null;
				if (value) listener.onClick(view);
				break;
		}

	}

    /**
     * Runs when a rebind is requested: it snapshots the masks, reads each observable whose bit is
     * marked, then applies results to views. 0xc000 appears in most masks, so a new view model or
     * a full rebind refreshes everything built from it. A condition of the form a ? b : false is
     * split: an earlier stage records a's outcome as a high bit, and a later block reads b only if
     * that bit is set.
     */
    @Override
    public final void executeBindings() {

        long dirtyFlags;
        long dirtyFlags_1;

        // Snapshot and reset happen under the lock, so a change arriving during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;

			dirtyFlags_1 = this.mDirtyFlags_1;
			this.mDirtyFlags_1 = 0;
        }

        // ==> source fields
        Integer definition = this.mDefinition;
        // Read once into locals, so a setter running during the pass does not change this pass's
        // values.
        RecognitionViewModel recognitionViewModel = this.mViewModel;
        // <== source fields

		int definitionValue = 0;
		// 0x9000 means the definition changed or a full rebind; safeUnbox turns a null Integer
		// into 0, which definitionSelect then receives.
		if ((dirtyFlags & 0x9000L) != 0) {
			definitionValue = ViewDataBinding.safeUnbox(definition);
		}

		// Locals start at null or false, and where a block below is skipped those defaults are
		// what the later view updates see.
		ObservableField<Boolean> viewModelMaking = null;
		Boolean making = null;
		boolean viewModelMakingFlag = false;

		boolean viewModelShowNextFlag = false;

		ObservableArrayList<String> viewModelPathList = null;
		int viewModelPathListSize = 0;
		String viewModelPathListSizeString = null;
		boolean viewModelPathListNotEmpty = false;

		String tips = null;

		boolean viewModelIsWordFlag = false;
		boolean viewModelIsWordNotFlag = false;

		ObservableField<Boolean> viewModelShowMake = null;
		Boolean viewModelShowMakeGet = null;
		boolean viewModelShowMakeFlag = false;
		boolean viewModelShowMakeNotFlag = false;

		boolean viewModelBackIdFlag = false;
		boolean viewModelBackIdNotFlag = false;
		String viewModelBackIdText = null;

		String viewModelBackDriveString = null;

		ObservableField<String> viewModelOcrType = null;
		String ocrType = null;
		boolean ocrTypeIsBank = false;
		boolean ocrTypeIsBusiness = false;
		boolean ocrTypeIsIdCard = false;
		boolean ocrTypeNotIdCard = false;
		boolean ocrTypeIsIdPhoto = false;
		boolean ocrTypeNotIdPhoto = false;
		boolean ocrTypeIsDrive = false;
		Drawable ocrTypeFront = null;
		Drawable ocrTypeBack = null;

		boolean viewModelShowMoreFlag = false;
		boolean viewModelShowMoreNotFlag = false;

		// 0xcfff covers the twelve field bits plus view model and full rebind, but not 0x1000 or
		// 0x2000, so a definition or listener change skips all view-model reads.
		if ((dirtyFlags & 0xcfffL) != 0) {
			// making
			if ((dirtyFlags & 0xc001L) != 0) {
				// With a null view model the observable stays null; updateRegistration with null
				// drops the listener for this id, and making reads as false.
				if (recognitionViewModel != null) {
					viewModelMaking = recognitionViewModel.getMaking();
				}
				updateRegistration(0, viewModelMaking);
				if (viewModelMaking != null) {
					making = viewModelMaking.get();
				}
				// safeUnbox maps a null Boolean to false, so a missing value counts as not making.
				viewModelMakingFlag = ViewDataBinding.safeUnbox(making);
				if ((dirtyFlags & 0x820000000000L) != 0) {
					if (viewModelMakingFlag) {
						dirtyFlags = dirtyFlags | 0x80000000000000L;
					} else {
						dirtyFlags = dirtyFlags | 0x40000000000000L;
					}
				}
			}

			// showNext
			if ((dirtyFlags & 0xc006L) != 0) {
				ObservableField<Boolean> viewModelShowNext = null;
				if (recognitionViewModel != null) {
					viewModelShowNext = recognitionViewModel.getShowNext();
				}
				updateRegistration(1, viewModelShowNext);

				viewModelShowNextFlag = ViewDataBinding.safeUnbox(viewModelShowNext != null ? viewModelShowNext.get() : null);
				// The high bit records showNext's value; the true bit later brings in the
				// path-list size, which nextVisible needs.
				dirtyFlags |= viewModelShowNextFlag ? 576460752303423488L : 288230376151711744L;
			}

			// pathList
			if ((dirtyFlags & 0xc004L) != 0) {
				if (recognitionViewModel != null) {
					viewModelPathList = recognitionViewModel.getPathList();
				}
				updateRegistration(2, viewModelPathList);
				// A null list counts as size 0, so countText shows 0 and the next and path-action
				// views hide.
				viewModelPathListSize = viewModelPathList != null ? viewModelPathList.size() : 0;
				viewModelPathListSizeString = String.valueOf(viewModelPathListSize);
				viewModelPathListNotEmpty = viewModelPathListSize > 0;
				// Bit 63, Long.MIN_VALUE, records a non-empty list and later selects the first
				// path for the thumbnail; bit 62 records an empty one.
				dirtyFlags |= viewModelPathListNotEmpty ? Long.MIN_VALUE : 4611686018427387904L;
			}

			// tips
			if ((dirtyFlags & 0xc008L) != 0) {
				ObservableField<String> viewModelTips = null;
				if (recognitionViewModel != null) {
					viewModelTips = recognitionViewModel.getTips();
				}
				updateRegistration(3, viewModelTips);
				tips = viewModelTips != null ? viewModelTips.get() : null;
			}

			// isWord
			if ((dirtyFlags & 0xcc51L) != 0) {
				ObservableField<Boolean> viewModelIsWord = null;
				if (recognitionViewModel != null) {
					viewModelIsWord = recognitionViewModel.isWord();
				}
				updateRegistration(4, viewModelIsWord);

				viewModelIsWordFlag = ViewDataBinding.safeUnbox(viewModelIsWord != null ? viewModelIsWord.get() : null);

				if ((dirtyFlags & 0xc451L) != 0) {
					viewModelIsWordNotFlag = !viewModelIsWordFlag;
					// isWord false sets bit 0x2000000000000000, which makes a later block read
					// showMake for the showMake-and-not-word condition.
					dirtyFlags |= viewModelIsWordNotFlag ? 2305843009213693952L : 1152921504606846976L;
				}
			}

			// showMake
			if ((dirtyFlags & 0xc450L) != 0) {
				if (recognitionViewModel != null) {
					viewModelShowMake = recognitionViewModel.getShowMake();
				}
				updateRegistration(6, viewModelShowMake);
				viewModelShowMakeGet = viewModelShowMake != null ? viewModelShowMake.get() : null;
				viewModelShowMakeFlag = ViewDataBinding.safeUnbox(viewModelShowMakeGet);
				viewModelShowMakeNotFlag = !viewModelShowMakeFlag;
				// A true !showMake sets 0x8000000000, which later brings in the id-photo test that
				// tipsVisible needs.
				dirtyFlags |= viewModelShowMakeNotFlag ? 549755813888L : 274877906944L;
			}

			// backId
			if ((dirtyFlags & 0xc081L) != 0) {
				ObservableField<Boolean> viewModelBackId = null;
				if (recognitionViewModel != null) {
					viewModelBackId = recognitionViewModel.isBackID();
				}
				updateRegistration(7, viewModelBackId);
				viewModelBackIdFlag = ViewDataBinding.safeUnbox(viewModelBackId != null ? viewModelBackId.get() : null);
				// backId true sets 0x8000000, one of the bits that make making load later, so
				// imageLeft can use it.
				dirtyFlags |= viewModelBackIdFlag ? 134217728L : 67108864L;
				if ((dirtyFlags & 0xc080L) != 0) {
					dirtyFlags |= viewModelBackIdFlag ? 137438953472L : 68719476736L;
				}

				viewModelBackIdNotFlag = !viewModelBackIdFlag;
				if ((dirtyFlags & 0xc081L) != 0) {
					// backId false sets 0x2000000000000, also in the making mask, so imageRight
					// can use making.
					dirtyFlags |= viewModelBackIdNotFlag ? 562949953421312L : 281474976710656L;
				}

				// One of two fixed labels is chosen by backId only under 0xc080; otherwise the
				// text stays null, and switchIdSideText is not touched because its setText sits
				// under the same mask.
				viewModelBackIdText = (dirtyFlags & 0xc080L) != 0 ? viewModelBackIdFlag ? "  切换到正面" : "  切换到国徽面" : null;
			}

			// backDrive
			if ((dirtyFlags & 0xc100L) != 0) {
				ObservableField<Boolean> viewModelBackDrive = null;
				if (recognitionViewModel != null) {
					viewModelBackDrive = recognitionViewModel.isBackDrive();
				}
				updateRegistration(8, viewModelBackDrive);

				boolean viewModelBackDriveFlag = ViewDataBinding.safeUnbox(
						viewModelBackDrive != null ? viewModelBackDrive.get() : null);
				dirtyFlags |= viewModelBackDriveFlag ? 144115188075855872L : 72057594037927936L;

				// The label for switchDriveText is picked by isBackDrive and applied under 0xc100.
				viewModelBackDriveString = viewModelBackDriveFlag ? "\u5207\u6362\u5230\u4e3b\u9875" : "\u5207\u6362\u5230\u526f\u9875";
			}

			// ocrType
			if ((dirtyFlags & 0xc675L) != 0) {
				if (recognitionViewModel != null) {
					viewModelOcrType = recognitionViewModel.getOcrType();
				}
				updateRegistration(10, viewModelOcrType);
				// A null field gives a null type, and TextUtils.equals then matches none of the
				// fixed type strings below, so the id-card, bank, business and id-photo views
				// hide.
				ocrType = viewModelOcrType != null ? viewModelOcrType.get() : null;

				if ((dirtyFlags & 0xc405L) != 0) {
					ocrTypeIsBank = TextUtils.equals(ocrType, "\u94f6\u884c\u5361");
					dirtyFlags |= ocrTypeIsBank ? 34359738368L : 17179869184L;
				}

				if ((dirtyFlags & 0xc400L) != 0) {
					ocrTypeIsBusiness = TextUtils.equals(ocrType, "\u8425\u4e1a\u6267\u7167");
				}

				if ((dirtyFlags & 0xc601L) != 0) {
					ocrTypeIsIdCard = TextUtils.equals(ocrType, "\u8eab\u4efd\u8bc1");
					if ((dirtyFlags & 0xc401L) != 0) {
						dirtyFlags |= ocrTypeIsIdCard ? 524288L : 262144L;
					}
					if ((dirtyFlags & 0xc400L) != 0) {
						if (ocrTypeIsIdCard) {
							// For the id card, three bits are set at once; for any other type,
							// 0x10000000 later brings in the test for another fixed type that also
							// shows the front and back images.
							dirtyFlags |= 0x200000L | 0x20000000L | 8796093022208L;
						} else {
							dirtyFlags |= 0x100000L | 0x10000000L | 4398046511104L;
						}
					}
					if ((dirtyFlags & 0xc400L) != 0) {
						// Front and back drawables come from two resource pairs chosen by the
						// id-card test, each resolved through AppCompatResources against its own
						// image's context.
						ocrTypeFront = AppCompatResources.getDrawable(cardFrontImage.getContext(),
								ocrTypeIsIdCard ? 2131165378 : 2131165475);
						ocrTypeBack = AppCompatResources.getDrawable(cardBackImage.getContext(),
								ocrTypeIsIdCard ? 2131165379 : 2131165476);
					}
					if ((dirtyFlags & 0xc600L) != 0) {
						// Any type other than the id card sets 0x200000000, which makes showFrame
						// load later for iconImage.
						ocrTypeNotIdCard = !ocrTypeIsIdCard;
						dirtyFlags |= ocrTypeNotIdCard ? 8589934592L : 4294967296L;
					}
				}

				if ((dirtyFlags & 0xc451L) != 0) {
					// The id-photo result feeds capture, more, frame action and bottomLayout;
					// 0x800000000000 marks a type that is not the id photo and later pulls in
					// making.
					ocrTypeIsIdPhoto = TextUtils.equals(ocrType, "\u8bc1\u4ef6\u7167");
					ocrTypeNotIdPhoto = !ocrTypeIsIdPhoto;
					if (ocrTypeNotIdPhoto) {
						dirtyFlags |= 0x800000000000L;
					} else {
						dirtyFlags |= 0x400000000000L;
					}
				}

				if ((dirtyFlags & 0xc421L) != 0) {
					// drive true sets 0x20000000000000, which is in the making mask, so
					// driveMaking can be formed.
					ocrTypeIsDrive = TextUtils.equals(ocrType, "\u884c\u9a76\u8bc1");
					dirtyFlags |= ocrTypeIsDrive ? 9007199254740992L : 4503599627370496L;
				}
			}

			// showMore
			if ((dirtyFlags & 0xcc55L) != 0) {
				ObservableField<Boolean> viewModelShowMore = null;
				if (recognitionViewModel != null) {
					viewModelShowMore = recognitionViewModel.getShowMore();
				}
				updateRegistration(11, viewModelShowMore);
				viewModelShowMoreFlag = ViewDataBinding.safeUnbox(viewModelShowMore != null ? viewModelShowMore.get() : null);
				if ((dirtyFlags & 0xc804L) != 0) {
					// showMore true sets 0x800000, which the path-list block also tests, so
					// pathActionVisible can read list emptiness when only showMore changed.
					dirtyFlags |= viewModelShowMoreFlag ? 8388608L : 4194304L;
				}
				if ((dirtyFlags & 0xcc51L) != 0) {
					viewModelShowMoreNotFlag = !viewModelShowMoreFlag;
					// A true !showMore sets 0x20000000000, part of the 0x820000000000 mask that
					// turns the showMake flag into making-or-not-showMake for the more image.
					dirtyFlags |= viewModelShowMoreNotFlag ? 2199023255552L : 1099511627776L;
				}
			}
		}

		// values needed by conditional expressions evaluated lazily
		if ((dirtyFlags & 0x2822020808800000L) != 0) {
			// Reads making when one of its consumers took the branch that needs it: drive type,
			// backId true or false, bank type, or showMore false.
			if ((dirtyFlags & 0x22020808000000L) != 0) {
				if (recognitionViewModel != null) {
					viewModelMaking = recognitionViewModel.getMaking();
				}
				updateRegistration(0, viewModelMaking);
				if (viewModelMaking != null) {
					making = viewModelMaking.get();
				}
				viewModelMakingFlag = ViewDataBinding.safeUnbox(making);
				if ((dirtyFlags & 0x820000000000L) != 0) {
					if (viewModelMakingFlag) {
						dirtyFlags = dirtyFlags | 0x80000000000000L;
					} else {
						dirtyFlags = dirtyFlags | 0x40000000000000L;
					}
				}
			}
			// Loads the list size when showNext (bit 59) or showMore (0x800000) came out true, so
			// nextVisible and pathActionVisible can test emptiness.
			if ((dirtyFlags & 0x800000000800000L) != 0) {
				if (recognitionViewModel != null) {
					viewModelPathList = recognitionViewModel.getPathList();
				}
				updateRegistration(2, viewModelPathList);
				if (viewModelPathList != null) {
					viewModelPathListSize = viewModelPathList.size();
				}
				viewModelPathListNotEmpty = viewModelPathListSize > 0;
				if ((dirtyFlags & 0xc004L) != 0) {
					dirtyFlags |= viewModelPathListNotEmpty ? Long.MIN_VALUE : 4611686018427387904L;
				}
			}
			// Bit 0x2000000000000000 means not in word mode, so showMake is read for the
			// showMake-and-not-word flag.
			if ((dirtyFlags & 0x2000000000000000L) != 0) {
				if (recognitionViewModel != null) {
					viewModelShowMake = recognitionViewModel.getShowMake();
				}
				updateRegistration(6, viewModelShowMake);
				if (viewModelShowMake != null) {
					viewModelShowMakeGet = viewModelShowMake.get();
				}
				viewModelShowMakeFlag = ViewDataBinding.safeUnbox(viewModelShowMakeGet);
			}
		}

		// Example: showMore true with three paths gives true; showMore false gives false without
		// reading the list.
		boolean pathActionVisible = (dirtyFlags & 0xc804L) != 0 && viewModelShowMoreFlag ? viewModelPathListNotEmpty : false;

		boolean imageRightVisible;
		boolean imageLeftVisible;
		// imageLeft shows for backId with making, and imageRight for the other side with making;
		// with the mask clear both stay false, but the views are not updated either.
		if ((dirtyFlags & 0xc081L) != 0) {
			imageRightVisible = viewModelBackIdNotFlag ? viewModelMakingFlag : false;
			imageLeftVisible = viewModelBackIdFlag ? viewModelMakingFlag : false;
		} else {
			imageLeftVisible = false;
			imageRightVisible = false;
		}

		boolean bankMaking = false;
		// bankMaking is bank type and making; its true bit 0x2000000 later brings in the list for
		// bankTipText.
		if ((dirtyFlags & 0xc405L) != 0) {
			bankMaking = ocrTypeIsBank ? viewModelMakingFlag : false;
			dirtyFlags |= bankMaking ? 33554432L : 16777216L;
		}

		boolean driveMaking = false;
		// driveMaking is drive type and making; its true bit 0x20000 later brings in the
		// word-check field for switchDriveText.
		if ((dirtyFlags & 0xc421L) != 0) {
			driveMaking = ocrTypeIsDrive ? viewModelMakingFlag : false;
			dirtyFlags |= driveMaking ? 131072L : 65536L;
		}

		// Example: showNext true with two paths shows nextText; an empty list or showNext false
		// hides it.
		boolean nextVisible = (dirtyFlags & 0xc006L) != 0 && viewModelShowNextFlag ? viewModelPathListNotEmpty : false;

		// from here on: showMake while not in word mode
		if ((dirtyFlags & 0xc451L) != 0) {
			// Narrows viewModelShowMakeFlag to showMake and not word mode; its true bit
			// 0x200000000000 then brings in making, so the not-making part can be built.
			if (!viewModelIsWordNotFlag) {
				viewModelShowMakeFlag = false;
			}
			dirtyFlags |= viewModelShowMakeFlag ? 35184372088832L : 17592186044416L;
		} else {
			viewModelShowMakeFlag = false;
		}

		boolean viewModelMakingNotFlag;
		String viewModelPathListFirst;
		boolean switchDriveVisible;
		boolean bankTipVisible;
		// Groups the reads that depend on bit 63, 0x200000000000, 0x2000000 and 0x20000; each
		// local gets false or null when its bit is absent.
		if ((dirtyFlags & 0x8000200002020000L) != 0) {
			if ((dirtyFlags & 0x200000000000L) != 0) {
				if (recognitionViewModel != null) {
					viewModelMaking = recognitionViewModel.getMaking();
				}
				updateRegistration(0, viewModelMaking);
				if (viewModelMaking != null) {
					making = viewModelMaking.get();
				}
				viewModelMakingFlag = ViewDataBinding.safeUnbox(making);
				if ((dirtyFlags & 0x820000000000L) != 0) {
					if (viewModelMakingFlag) {
						dirtyFlags = dirtyFlags | 0x80000000000000L;
					} else {
						dirtyFlags = dirtyFlags | 0x40000000000000L;
					}
				}
				viewModelMakingNotFlag = !viewModelMakingFlag;
			} else {
				viewModelMakingNotFlag = false;
			}

			if ((dirtyFlags & 0x8000000002000000L) != 0) {
				ObservableArrayList<String> pathList = recognitionViewModel != null ? recognitionViewModel.getPathList() : viewModelPathList;
				updateRegistration(2, pathList);
				// Bit 63 comes from a positive size earlier in this pass, so get(0) is reached
				// only after a non-empty reading.
				viewModelPathListFirst = (dirtyFlags & 0x8000000000000000L) != 0 && pathList != null ? pathList.get(0) : null;
				// The tip needs an empty list; with a null view model the size computed earlier in
				// the pass is used instead.
				bankTipVisible = (dirtyFlags & 0x2000000L) != 0
						&& (pathList != null ? pathList.size() : viewModelPathListSize) == 0;
			} else {
				viewModelPathListFirst = null;
				bankTipVisible = false;
			}

			// Reads the isWord field again, under registration 5, for switchDriveText.
			if ((dirtyFlags & 0x20000L) != 0) {
				ObservableField<Boolean> viewModelWordCheck = null;
				if (recognitionViewModel != null) {
					viewModelWordCheck = recognitionViewModel.isWord();
				}
				updateRegistration(5, viewModelWordCheck);
				switchDriveVisible = ViewDataBinding.safeUnbox(viewModelWordCheck != null ? viewModelWordCheck.get() : null);
			} else {
				switchDriveVisible = false;
			}
		} else {
			viewModelPathListFirst = null;
			bankTipVisible = false;
			switchDriveVisible = false;
			viewModelMakingNotFlag = false;
		}

		// After this, switchDriveText is visible only for drive type, making and isWord together.
		if ((dirtyFlags & 0xc421L) == 0 || !driveMaking) {
			switchDriveVisible = false;
		}
		// After this, bankTipText is visible only for bank type, making and an empty path list.
		if ((dirtyFlags & 0xc405L) == 0 || !bankMaking) {
			bankTipVisible = false;
		}

		// Together with the earlier narrowing, viewModelMakingNotFlag ends as showMake, not word
		// mode and not making.
		long wordMakeFlags = dirtyFlags & 0xc451L;
		if (wordMakeFlags != 0) {
			if (!viewModelShowMakeFlag) {
				viewModelMakingNotFlag = false;
			}
			// mDirtyFlags_1 bit 2 marks "showMake, not word mode, not making". In that case the
			// id-photo flag is reloaded just below.
			dirtyFlags_1 |= viewModelMakingNotFlag ? 2L : 1L;
		} else {
			viewModelMakingNotFlag = false;
		}

		// The thumbnail gets the first path when the list is non-empty and otherwise the literal
		// in this expression; it stays null when no list-related bit is set, and loadImg is then
		// not called.
		String thumbnailPath = (dirtyFlags & 0xc004L) != 0 ? !viewModelPathListNotEmpty ? "" : viewModelPathListFirst : null;

		// Bit 2 of the second mask means the frame action needs the id-photo test, so the type is
		// read again here.
		if ((dirtyFlags_1 & 0x2L) != 0) {
			if (recognitionViewModel != null) {
				viewModelOcrType = recognitionViewModel.getOcrType();
			}
			updateRegistration(10, viewModelOcrType);
			if (viewModelOcrType != null) {
				ocrType = viewModelOcrType.get();
			}
			ocrTypeIsIdPhoto = TextUtils.equals(ocrType, "\u8bc1\u4ef6\u7167");
			ocrTypeNotIdPhoto = !ocrTypeIsIdPhoto;
			if (wordMakeFlags != 0) {
				if (ocrTypeNotIdPhoto) {
					dirtyFlags |= 0x800000000000L;
				} else {
					dirtyFlags |= 0x400000000000L;
				}
			}
		}

		// frameActionText and actionLayout show for showMake, not word mode, not making, and a
		// type other than the id photo.
		boolean frameActionVisible = (dirtyFlags & 0xc451L) != 0 && viewModelMakingNotFlag ? ocrTypeNotIdPhoto : false;

		// Bit 0x800000000000, not id photo, brings in making, then records its value so showMake
		// is read only when making is false.
		if ((dirtyFlags & 0x800000000000L) != 0) {
			if (recognitionViewModel != null) {
				viewModelMaking = recognitionViewModel.getMaking();
			}
			updateRegistration(0, viewModelMaking);
			if (viewModelMaking != null) {
				making = viewModelMaking.get();
			}
			viewModelMakingFlag = ViewDataBinding.safeUnbox(making);
			if ((dirtyFlags & 0x820000000000L) != 0) {
				if (viewModelMakingFlag) {
					dirtyFlags = dirtyFlags | 0x80000000000000L;
				} else {
					dirtyFlags = dirtyFlags | 0x40000000000000L;
				}
			}
		}

		// Bit 0x40000000000000, making false, reads showMake; its negation feeds tipsVisible and,
		// after the making adjustment, capture and more.
		if ((dirtyFlags & 0x40000000000000L) != 0) {
			if (recognitionViewModel != null) {
				viewModelShowMake = recognitionViewModel.getShowMake();
			}
			updateRegistration(6, viewModelShowMake);
			viewModelShowMakeNotFlag = !ViewDataBinding.safeUnbox(viewModelShowMake != null ? viewModelShowMake.get() : viewModelShowMakeGet);
			if ((dirtyFlags & 0xc450L) != 0) {
				dirtyFlags |= viewModelShowMakeNotFlag ? 549755813888L : 274877906944L;
			}
		}

		if ((dirtyFlags & 0x8000000000L) != 0) {
			if (recognitionViewModel != null) {
				viewModelOcrType = recognitionViewModel.getOcrType();
			}
			updateRegistration(10, viewModelOcrType);
			if (viewModelOcrType != null) {
				ocrType = viewModelOcrType.get();
			}
			ocrTypeIsIdPhoto = TextUtils.equals(ocrType, "\u8bc1\u4ef6\u7167");
			ocrTypeNotIdPhoto = !ocrTypeIsIdPhoto;
			if ((dirtyFlags & 0xc451L) != 0) {
				if (ocrTypeNotIdPhoto) {
					dirtyFlags |= 0x800000000000L;
				} else {
					dirtyFlags |= 0x400000000000L;
				}
			}
		}

		boolean showMakeNotIdPhoto = false;
		// showMakeNotIdPhoto is !showMake and not id photo; its true bit 0x80000000 brings in the
		// id-card test for tipsVisible.
		if ((dirtyFlags & 0xc450L) != 0) {
			showMakeNotIdPhoto = viewModelShowMakeNotFlag ? ocrTypeNotIdPhoto : false;
			dirtyFlags |= showMakeNotIdPhoto ? 2147483648L : 1073741824L;
		}

		if ((dirtyFlags & 0x80000000L) != 0) {
			if (recognitionViewModel != null) {
				viewModelOcrType = recognitionViewModel.getOcrType();
			}
			updateRegistration(10, viewModelOcrType);
			if (viewModelOcrType != null) {
				ocrType = viewModelOcrType.get();
			}
			ocrTypeIsIdCard = TextUtils.equals(ocrType, "\u8eab\u4efd\u8bc1");
			if ((dirtyFlags & 0xc401L) != 0) {
				dirtyFlags |= ocrTypeIsIdCard ? 524288L : 262144L;
			}
			if ((dirtyFlags & 0xc400L) != 0) {
				if (ocrTypeIsIdCard) {
					dirtyFlags |= 0x200000L | 0x20000000L | 8796093022208L;
				} else {
					dirtyFlags |= 0x100000L | 0x10000000L | 4398046511104L;
				}
			}
			ocrTypeNotIdCard = !ocrTypeIsIdCard;
			if ((dirtyFlags & 0xc600L) != 0) {
				dirtyFlags |= ocrTypeNotIdCard ? 8589934592L : 4294967296L;
			}
		}

		// Example: showMake false and a type that is neither the id photo nor the id card gives
		// true; CommonKt.visible also receives isWord.
		boolean tipsVisible = (dirtyFlags & 0xc450L) != 0 && showMakeNotIdPhoto ? ocrTypeNotIdCard : false;

		// Bit 0x80000, id card, loads making for switchIdSideVisible; with a null view model the
		// earlier making value is reused.
		if ((dirtyFlags & 0x80000L) != 0) {
			ObservableField<Boolean> makingField = recognitionViewModel != null ? recognitionViewModel.getMaking() : viewModelMaking;
			updateRegistration(0, makingField);
			viewModelMakingFlag = ViewDataBinding.safeUnbox(makingField != null ? makingField.get() : making);
			if ((dirtyFlags & 0x820000000000L) != 0) {
				if (viewModelMakingFlag) {
					dirtyFlags = dirtyFlags | 0x80000000000000L;
				} else {
					dirtyFlags = dirtyFlags | 0x40000000000000L;
				}
			}
		}

		// showFrame
		boolean viewModelShowFrameFlag;
		// showFrame is read only for a type other than the id card; otherwise it counts as false.
		if ((dirtyFlags & 0x200000000L) != 0) {
			ObservableField<Boolean> viewModelShowFrame = null;
			if (recognitionViewModel != null) {
				viewModelShowFrame = recognitionViewModel.getShowFrame();
			}
			updateRegistration(9, viewModelShowFrame);
			viewModelShowFrameFlag = ViewDataBinding.safeUnbox(viewModelShowFrame != null ? viewModelShowFrame.get() : null);
		} else {
			viewModelShowFrameFlag = false;
		}

		boolean cardImageVisible;
		// For a type other than the id card, the card images show when the type equals one other
		// fixed string; the id card sets them visible below.
		if ((dirtyFlags & 0x10000000L) != 0) {
			if (recognitionViewModel != null) {
				viewModelOcrType = recognitionViewModel.getOcrType();
			}
			updateRegistration(10, viewModelOcrType);
			if (viewModelOcrType != null) {
				ocrType = viewModelOcrType.get();
			}
			cardImageVisible = TextUtils.equals(ocrType, "\u793e\u4fdd\u5361");
		} else {
			cardImageVisible = false;
		}

		// switchIdSideText shows for the id card while making.
		boolean switchIdSideVisible = (dirtyFlags & 0xc401L) != 0 && ocrTypeIsIdCard ? viewModelMakingFlag : false;

		if ((dirtyFlags & 0xc400L) != 0) {
			if (ocrTypeIsIdCard) {
				cardImageVisible = true;
			}
		} else {
			cardImageVisible = false;
		}

		// iconImage shows for a type other than the id card when showFrame is true.
		boolean iconImageVisible = (dirtyFlags & 0xc600L) != 0 ? !ocrTypeNotIdCard ? false : viewModelShowFrameFlag : false;

		// from here on: making or not showMake
		if ((dirtyFlags & 0x820000000000L) != 0) {
			// Turns viewModelShowMakeNotFlag into making or not showMake; outside the
			// 0x820000000000 mask it becomes false. Example: making true with showMake true gives
			// true.
			if (viewModelMakingFlag) {
				viewModelShowMakeNotFlag = true;
			}
		} else {
			viewModelShowMakeNotFlag = false;
		}

		boolean moreMakingFlag = false;
		// moreMakingFlag is !showMore and (making or !showMake); its true bit 0x8000000000000
		// reloads the id-photo test for moreImage.
		if ((dirtyFlags & 0xcc51L) != 0) {
			moreMakingFlag = viewModelShowMoreNotFlag ? viewModelShowMakeNotFlag : false;
			dirtyFlags |= moreMakingFlag ? 2251799813685248L : 1125899906842624L;
		}

		if ((dirtyFlags & 0x8000000000000L) != 0) {
			ObservableField<String> ocrTypeField = recognitionViewModel != null ? recognitionViewModel.getOcrType() : viewModelOcrType;
			updateRegistration(10, ocrTypeField);
			ocrType = ocrTypeField != null ? ocrTypeField.get() : ocrType;
			ocrTypeIsIdPhoto = TextUtils.equals(ocrType, "\u8bc1\u4ef6\u7167");
			ocrTypeNotIdPhoto = !ocrTypeIsIdPhoto;
			if ((dirtyFlags & 0xc451L) != 0) {
				if (ocrTypeNotIdPhoto) {
					dirtyFlags |= 0x800000000000L;
				} else {
					dirtyFlags |= 0x400000000000L;
				}
			}
		}

		long captureFlags = dirtyFlags & 0xc451L;
		// captureButton needs a type other than the id photo and (making or not showMake).
		// Example: making false with showMake true hides it, while making true shows it whatever
		// showMake is.
		boolean captureVisible = captureFlags != 0 ? !ocrTypeNotIdPhoto ? false : viewModelShowMakeNotFlag : false;

		long moreImageFlags = dirtyFlags & 0xcc51L;
		// moreImage needs !showMore, making or not showMake, and a type other than the id photo.
		boolean moreImageVisible = moreImageFlags != 0 ? !moreMakingFlag ? false : ocrTypeNotIdPhoto : false;

		// The capture button, frame action text and action layout share one mask, so they update
		// together.
		if (captureFlags != 0) {
			CommonKt.visible(captureButton, captureVisible, viewModelIsWordFlag);
			BindingAdapterKt.visible(frameActionText, frameActionVisible);
			BindingAdapterKt.visible(actionLayout, frameActionVisible);
		}

		// Click listeners are attached only on a full rebind; the callbacks read the current
		// listener when clicked, so the 0x2000 bit from setClickListener needs no view update.
		if ((dirtyFlags & 0x8000L) != 0) {
			this.backImage.setOnClickListener(callback1);
			this.switchDriveText.setOnClickListener(callback10);
			this.optionsImage.setOnClickListener(callback6);
			this.lowDefinitionText.setOnClickListener(callback7);
			this.mediumDefinitionText.setOnClickListener(callback9);
			this.highDefinitionText.setOnClickListener(callback8);
			this.pathActionImage.setOnClickListener(callback2);
			this.switchIdSideText.setOnClickListener(callback11);
			this.frameActionText.setOnClickListener(callback5);
			this.nextText.setOnClickListener(callback4);
			this.thumbnailImage.setOnClickListener(callback3);
		}

		if ((dirtyFlags & 0xc100L) != 0) {
			TextViewBindingAdapter.setText(switchDriveText, viewModelBackDriveString);
		}

		if ((dirtyFlags & 0xc421L) != 0) {
			BindingAdapterKt.visible(switchDriveText, switchDriveVisible);
		}

		// All three quality texts receive the same definition value on each change.
		if ((dirtyFlags & 0x9000L) != 0) {
			BindingAdapterKt.definitionSelect(lowDefinitionText, definitionValue);
			BindingAdapterKt.definitionSelect(mediumDefinitionText, definitionValue);
			BindingAdapterKt.definitionSelect(highDefinitionText, definitionValue);
		}

		// The path action image, thumbnail and count share the single pathActionVisible result.
		if ((dirtyFlags & 0xc804L) != 0) {
			BindingAdapterKt.visible(pathActionImage, pathActionVisible);
			BindingAdapterKt.visible(thumbnailImage, pathActionVisible);
			BindingAdapterKt.visible(countText, pathActionVisible);
		}

		if ((dirtyFlags & 0xc080L) != 0) {
			TextViewBindingAdapter.setText(switchIdSideText, viewModelBackIdText);
		}

		if ((dirtyFlags & 0xc401L) != 0) {
			BindingAdapterKt.visible(switchIdSideText, switchIdSideVisible);
		}

		if ((dirtyFlags & 0xc006L) != 0) {
			BindingAdapterKt.visible(nextText, nextVisible);
		}

		if (moreImageFlags != 0) {
			CommonKt.visible(moreImage, moreImageVisible, viewModelIsWordFlag);
		}

		if ((dirtyFlags & 0xc405L) != 0) {
			BindingAdapterKt.visible(bankTipText, bankTipVisible);
		}

		// Every view tied to the recognition type refreshes together when the type, the view model
		// or a full rebind is marked; exampleImage receives the raw type string.
		if ((dirtyFlags & 0xc400L) != 0) {
			CommonKt.example(exampleImage, ocrType);
			ImageViewBindingAdapter.setImageDrawable(cardFrontImage, ocrTypeFront);
			BindingAdapterKt.visible(cardFrontImage, cardImageVisible);
			BindingAdapterKt.visible(bankCardImage, ocrTypeIsBank);
			BindingAdapterKt.visible(businessLicenseImage, ocrTypeIsBusiness);
			ImageViewBindingAdapter.setImageDrawable(cardBackImage, ocrTypeBack);
			BindingAdapterKt.visible(cardBackImage, cardImageVisible);
			BindingAdapterKt.visible(containerLayout, ocrTypeIsIdCard);
			BindingAdapterKt.visible(bottomLayout, ocrTypeIsIdPhoto);
		}

		// The thumbnail and count refresh when the list changes; countText shows the size as
		// decimal text.
		if ((dirtyFlags & 0xc004L) != 0) {
			BindingAdapterKt.loadImg(thumbnailImage, thumbnailPath);
			TextViewBindingAdapter.setText(countText, viewModelPathListSizeString);
		}

		// Both side images update under the backId-or-making mask, using the pair computed
		// earlier.
		if ((dirtyFlags & 0xc081L) != 0) {
			BindingAdapterKt.visible(imageLeft, imageLeftVisible);
			BindingAdapterKt.visible(imageRight, imageRightVisible);
		}

		if ((dirtyFlags & 0xc600L) != 0) {
			BindingAdapterKt.visible(iconImage, iconImageVisible);
		}

		if ((dirtyFlags & 0xc008L) != 0) {
			TextViewBindingAdapter.setText(tipsText, tips);
		}

		if ((dirtyFlags & 0xc450L) != 0) {
			CommonKt.visible(tipsText, tipsVisible, viewModelIsWordFlag);
		}

		// makingView follows the making flag directly, false when the field or view model is null.
		if ((dirtyFlags & 0xc001L) != 0) {
			BindingAdapterKt.visible(makingView, viewModelMakingFlag);
		}
    }

	/**
	 * Stores the value, marks 0x1000 under the lock and notifies BR.flashlightId, the same id
	 * setVariable maps to this setter; the rebind then reapplies the three quality texts.
	 */
	@Override
	public final void setDefinition(@Nullable Integer definition) {
		this.mDefinition = definition;
		synchronized (this) {
			mDirtyFlags |= 0x1000L;
		}
		notifyPropertyChanged(BR.flashlightId);
		super.requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object value) {
		// Routes a variable by BR id. The cast throws ClassCastException for a value of the wrong
		// type, and an unknown id returns false without changing anything.
		boolean variableSet = true;
		if (BR.flashlightId == variableId) {
			setDefinition((Integer) value);
		} else if (BR.listener == variableId) {
			setClickListener((View.OnClickListener) value);
		} else if (BR.viewModel == variableId) {
			setViewModel((RecognitionViewModel) value);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Stores the listener and marks 0x2000; no branch of executeBindings tests that bit, because
	 * onViewClick reads the field on each click.
	 */
	@Override
	public final void setClickListener(@Nullable View.OnClickListener clickListener) {
		this.mClickListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 0x2000L;
		}
		notifyPropertyChanged(BR.listener);
		super.requestRebind();
	}

	/**
	 * Marks 0x4000, which is in nearly every mask, so a new view model rereads each observable and
	 * updateRegistration moves the listeners from the old model's fields to the new ones.
	 */
	@Override
	public final void setViewModel(@Nullable RecognitionViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x4000L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
}
